/*
 * Connects AddCarUserActivity's view fields to its inflated layout and routes its clicks to the
 * activity's onClick. bind looks up each id in the source, stores the cast view in the matching
 * field, and attaches one debouncing click listener per clickable view. unbind nulls the same six
 * fields so the activity no longer holds the views.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class AddCarUserActivity$$ViewBinder<T extends AddCarUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error; all six lookups here are required.
    view = finder.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
    target.img_section_back = finder.castView(view, R.id.img_section_back, "field 'img_section_back'");
    // The debouncing listener drops rapid repeat taps, and all three listeners pass the clicked
    // view to the same target.onClick.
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
    // The field tv_sectionsure is bound from R.id.tv_section1, which is the id the activity's
    // onClick matches for the confirm action, so renaming either means updating the other.
    view = finder.findRequiredView(source, R.id.tv_section1, "field 'tv_sectionsure' and method 'onClick'");
    target.tv_sectionsure = finder.castView(view, R.id.tv_section1, "field 'tv_sectionsure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_secion1, "field 'ed_secion1'");
    target.ed_secion1 = finder.castView(view, R.id.ed_secion1, "field 'ed_secion1'");
    view = finder.findRequiredView(source, R.id.listview_message, "field 'lv_search'");
    target.lv_search = finder.castView(view, R.id.listview_message, "field 'lv_search'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // empty_view is declared as a plain View, so no castView is needed.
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
