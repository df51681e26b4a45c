/*
 * Binds the eight views of the organisation chooser screen to the target's fields, and hooks the
 * back icon and the search text to onViewClicked through debouncing listeners. unbind sets those
 * same fields back to null. findRequiredView fails when the inflated layout lacks an id, so these
 * ids and the layout have to change together. The activity's initData sets the title text, so bind
 * must run before it.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class ChooseSubOrgActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.ChooseSubOrgActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for each lookup, and every view is stored before the next lookup
    // overwrites it.
    View view;
    // The title only gets a field and no listener; the activity sets its text later.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    // The back icon is both a field and a click source, wired to onViewClicked.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
            // Debouncing drops a click that follows the previous one too quickly, so a double tap
            // on back does not call onViewClicked twice.
            target.onViewClicked(p0);
        }
      });

    {
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
        target.acWhiteTitleTvRight = finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    }
    {
        view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
        target.acThemeRl = finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
    }
    {
        view = finder.findRequiredView(source, R.id.ac_chooseSubOrg_et_orgName, "field 'acChooseSubOrgEtOrgName'");
        target.acChooseSubOrgEtOrgName = finder.castView(view, R.id.ac_chooseSubOrg_et_orgName, "field 'acChooseSubOrgEtOrgName'");
    }
    // The search text calls the same onViewClicked as back, and the activity tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.ac_chooseSubOrg_tv_search, "field 'acChooseSubOrgTvSearch' and method 'onViewClicked'");
    target.acChooseSubOrgTvSearch = finder.castView(view, R.id.ac_chooseSubOrg_tv_search, "field 'acChooseSubOrgTvSearch'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
            target.onViewClicked(p0);
        }
      });

    {
        view = finder.findRequiredView(source, R.id.ac_chooseSubOrg_rv, "field 'acChooseSubOrgRv'");
        target.acChooseSubOrgRv = finder.castView(view, R.id.ac_chooseSubOrg_rv, "field 'acChooseSubOrgRv'");
    }
    {
        // This text is shown in place of the list when a query returns no rows.
        view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
        target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    }
  }

  /**
   * Clears exactly the fields that bind fills; the listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acChooseSubOrgEtOrgName = null;
    target.acChooseSubOrgTvSearch = null;
    target.acChooseSubOrgRv = null;
    target.tvNodata = null;
  }
}
