/*
 * Binds OrgListActivity's views to its fields by resource id and sends clicks on the back image,
 * the search text and the section text to the activity's single onClick handler. bind needs the
 * layout to be in place, because every lookup is required and fails when its id is absent. unbind
 * later clears each field it set.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class OrgListActivity$$ViewBinder<T extends OrgListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each click listener is a DebouncingOnClickListener, so rapid repeated taps are debounced
    // before they reach target.onClick, which tells the views apart by id.
    view = finder.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
    target.img_section_back = finder.castView(view, R.id.img_section_back, "field 'img_section_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field tv_sectionsure is filled from the view with id tv_section1, so renaming either the
    // field or the id means changing both this lookup and the cast below.
    view = finder.findRequiredView(source, R.id.tv_section1, "field 'tv_sectionsure' and method 'onClick'");
    target.tv_sectionsure = finder.castView(view, R.id.tv_section1, "field 'tv_sectionsure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_secion1, "field 'ed_secion1'");
    target.ed_secion1 = finder.castView(view, R.id.ed_secion1, "field 'ed_secion1'");
    view = finder.findRequiredView(source, R.id.listview_message, "field 'lv_search'");
    target.lv_search = finder.castView(view, R.id.listview_message, "field 'lv_search'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // empty_view is stored as a plain View, so it needs no cast.
    target.empty_view = view;
    view = finder.findRequiredView(source, R.id.ac_orgList_sp, "field 'acOrgListSp'");
    target.acOrgListSp = finder.castView(view, R.id.ac_orgList_sp, "field 'acOrgListSp'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
  }

  /**
   * Nulls exactly the eight fields that bind set, including tvNodata and the spinner, so the
   * activity stops referencing its views.
   */
  @Override public void unbind(T target) {
    target.img_section_back = null;
    target.tv_search = null;
    target.tv_sectionsure = null;
    target.ed_secion1 = null;
    target.lv_search = null;
    target.empty_view = null;
    target.acOrgListSp = null;
    target.tvNodata = null;
  }
}
