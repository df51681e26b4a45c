/*
 * Binds five views of the hazard-list layout into ListhiddendangersActivity and routes the back
 * image's clicks to its onClick. bind fills the fields from resource ids, and unbind nulls the
 * same five.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.google.android.material.tabs.TabLayout;

public class ListhiddendangersActivity$$ViewBinder<T extends ListhiddendangersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_hole_title2, "field 'TabLayout2'");
    target.TabLayout2 = finder.castView(view, R.id.tab_hole_title2, "field 'TabLayout2'");
    view = finder.findRequiredView(source, R.id.myviewpager, "field 'myviewpager'");
    target.myviewpager = finder.castView(view, R.id.myviewpager, "field 'myviewpager'");
    // This is the only clickable binding here, and it goes to the same onClick that the activity
    // switches on by id.
    view = finder.findRequiredView(source, R.id.img_list_back, "field 'img_listback' and method 'onClick'");
    target.img_listback = finder.castView(view, R.id.img_list_back, "field 'img_listback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both spinners are bound as plain fields. Their selection listeners are attached in the
    // activity's initData, not here.
    view = finder.findRequiredView(source, R.id.ac_listhidden_sp_year, "field 'acListhiddenSpYear'");
    target.acListhiddenSpYear = finder.castView(view, R.id.ac_listhidden_sp_year, "field 'acListhiddenSpYear'");
    view = finder.findRequiredView(source, R.id.ac_listhidden_sp_type, "field 'acListhiddenSpType'");
    target.acListhiddenSpType = finder.castView(view, R.id.ac_listhidden_sp_type, "field 'acListhiddenSpType'");
  }

  /**
   * After this, the activity's tab, pager, image and spinner fields are null.
   */
  @Override public void unbind(T target) {
    target.TabLayout2 = null;
    target.myviewpager = null;
    target.img_listback = null;
    target.acListhiddenSpYear = null;
    target.acListhiddenSpType = null;
  }
}
