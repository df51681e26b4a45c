/*
 * Binds CheckUserActivity's views by id into its fields. Clicks on the back icon, the search
 * button and the confirm button go to the activity's onClick through a debouncing listener, which
 * ignores rapid repeat clicks. findRequiredView fails with the given description if an id is
 * absent from the layout. unbind nulls the same six fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class CheckUserActivity$$ViewBinder<T extends CheckUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
    target.img_section_back = finder.castView(view, R.id.img_section_back, "field 'img_section_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm field tv_sectionsure is bound to R.id.tv_section1, which is the id the
    // activity's onClick switch matches.
    view = finder.findRequiredView(source, R.id.tv_section1, "field 'tv_sectionsure' and method 'onClick'");
    target.tv_sectionsure = finder.castView(view, R.id.tv_section1, "field 'tv_sectionsure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_secion1, "field 'ed_secion1'");
    target.ed_secion1 = finder.castView(view, R.id.ed_secion1, "field 'ed_secion1'");
    // The list and its empty view bound here are the ones the activity fills after each search.
    view = finder.findRequiredView(source, R.id.listview_message, "field 'lv_search'");
    target.lv_search = finder.castView(view, R.id.listview_message, "field 'lv_search'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = view;
  }

  @Override public void unbind(T target) {
    target.img_section_back = null;
    target.tv_search = null;
    target.tv_sectionsure = null;
    target.ed_secion1 = null;
    target.lv_search = null;
    target.empty_view = null;
  }
}
