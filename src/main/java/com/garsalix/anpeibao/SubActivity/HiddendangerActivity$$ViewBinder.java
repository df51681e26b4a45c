/*
 * Binds the danger-level picker's back image, confirm text, list and empty placeholder into
 * HiddendangerActivity and clears them on unbind. No click listeners are set here; the activity
 * attaches its own in initData.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class HiddendangerActivity$$ViewBinder<T extends HiddendangerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_section_back, "field 'img_section_back'");
    target.img_section_back = finder.castView(view, R.id.img_section_back, "field 'img_section_back'");
    // Ids and fields differ: tv_section1 fills tv_sectionsure and listview_message fills
    // lv_search.
    view = finder.findRequiredView(source, R.id.tv_section1, "field 'tv_sectionsure'");
    target.tv_sectionsure = finder.castView(view, R.id.tv_section1, "field 'tv_sectionsure'");
    view = finder.findRequiredView(source, R.id.listview_message, "field 'lv_search'");
    target.lv_search = finder.castView(view, R.id.listview_message, "field 'lv_search'");
    // empty_view is typed as a plain View, so it is stored directly without castView.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = view;
  }

  @Override
  public void unbind(T target) {
    target.img_section_back = null;
    target.tv_sectionsure = null;
    target.lv_search = null;
    target.empty_view = null;
  }
}
