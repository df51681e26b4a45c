/*
 * Puts the views of the driver-user search screen into its activity fields. bind finds each
 * required view in the source by resource id and casts it to the field's type. For the back image,
 * the search text and the confirm text it also attaches a click listener that forwards to the
 * activity's onClick. unbind sets the same six fields back to null. bind must run before the
 * activity reads any of these fields.
 */
package com.garsalix.anpeibao.log.book;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class DriverUserActivity$$ViewBinder<T extends DriverUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
    target.img_section_back = finder.castView(view, R.id.img_section_back, "field 'img_section_back'");
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // quick double tap reaches onClick once.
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
    // The confirm field is bound to the view with id tv_section1, which is the id the activity's
    // onClick matches for the add action.
    view = finder.findRequiredView(source, R.id.tv_section1, "field 'tv_sectionsure' and method 'onClick'");
    target.tv_sectionsure = finder.castView(view, R.id.tv_section1, "field 'tv_sectionsure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_secion1 = finder.castView(finder.findRequiredView(source, R.id.ed_secion1, "field 'ed_secion1'"), R.id.ed_secion1, "field 'ed_secion1'");
    target.lv_search = finder.castView(finder.findRequiredView(source, R.id.listview_message, "field 'lv_search'"), R.id.listview_message, "field 'lv_search'");
    // empty_view stays a plain View with no cast; the activity sets it as the list's empty view
    // when a load returns no rows.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind(T target) {
    target.img_section_back = null;
    target.tv_search = null;
    target.tv_sectionsure = null;
    target.ed_secion1 = null;
    target.lv_search = null;
    target.empty_view = null;
  }
}
