/*
 * Fills HomeFgt's 26 view fields from its layout and sends clicks on nine of them to the single
 * target.onClick(View) handler. bind looks up each id with findRequiredView, casts it to the
 * field's declared type and assigns it, so the fields are set in one pass or bind throws at the
 * first missing id. Each of the nine clickable views gets its own DebouncingOnClickListener
 * wrapping the same call. unbind nulls the 26 fields in the same order as bind sets them.
 */
package com.garsalix.anpeibao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.utils.marquee.LooperTextView;
import com.garsalix.anpeibao.view.ShowGridView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * T may be HomeFgt or a subclass, and its fields are written directly, so they must not be
 * private.
 */
public class HomeFgt$$ViewBinder<T extends HomeFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only appears in the error raised when the id is missing; it names the field
    // and, for clickable views, the method too.
    view = finder.findRequiredView(source, R.id.fg_home_tv_userName, "field 'fgHomeTvUserName'");
    target.fgHomeTvUserName = finder.castView(view, R.id.fg_home_tv_userName, "field 'fgHomeTvUserName'");
    view = finder.findRequiredView(source, R.id.fg_home_tv_orgName, "field 'fgHomeTvOrgName'");
    target.fgHomeTvOrgName = finder.castView(view, R.id.fg_home_tv_orgName, "field 'fgHomeTvOrgName'");
    // This view is both stored and made clickable, so the error text names the field and the
    // method together.
    view = finder.findRequiredView(source, R.id.fg_home_tv_changeOrg, "field 'fgHomeTvChangeOrg' and method 'onClick'");
    target.fgHomeTvChangeOrg = finder.castView(view, R.id.fg_home_tv_changeOrg, "field 'fgHomeTvChangeOrg'");
    // DebouncingOnClickListener drops clicks until the main thread runs the re-enable step it
    // posts, across all such listeners, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, which is how the shared handler receives the one that
        // fired.
        target.onClick(p0);
      }
    });
    // Same pattern as above: the field is stored first, then the view is wired to onClick.
    view = finder.findRequiredView(source, R.id.fg_home_tv_practitioner, "field 'fgHomeTvPractitioner' and method 'onClick'");
    target.fgHomeTvPractitioner = finder.castView(view, R.id.fg_home_tv_practitioner, "field 'fgHomeTvPractitioner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_home_tv_manager, "field 'fgHomeTvManager' and method 'onClick'");
    target.fgHomeTvManager = finder.castView(view, R.id.fg_home_tv_manager, "field 'fgHomeTvManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_home_tv_header, "field 'fgHomeTvHeader' and method 'onClick'");
    target.fgHomeTvHeader = finder.castView(view, R.id.fg_home_tv_header, "field 'fgHomeTvHeader'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_home_rl_recruit, "field 'fgHomeRlRecruit' and method 'onClick'");
    target.fgHomeRlRecruit = finder.castView(view, R.id.fg_home_rl_recruit, "field 'fgHomeRlRecruit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookup with no click listener; the view is only cast to the field's ShowGridView type.
    view = finder.findRequiredView(source, R.id.fg_home_sgv_study, "field 'fgHomeSgvStudy'");
    target.fgHomeSgvStudy = finder.castView(view, R.id.fg_home_sgv_study, "field 'fgHomeSgvStudy'");
    // ptrMain is the pull-to-refresh layout from the ptr library, bound like any other view.
    view = finder.findRequiredView(source, R.id.ptr_main, "field 'ptrMain'");
    target.ptrMain = finder.castView(view, R.id.ptr_main, "field 'ptrMain'");
    view = finder.findRequiredView(source, R.id.fg_home_tv_unit, "field 'fgHomeTvUnit'");
    target.fgHomeTvUnit = finder.castView(view, R.id.fg_home_tv_unit, "field 'fgHomeTvUnit'");
    view = finder.findRequiredView(source, R.id.fg_home_tv_carowner, "field 'fgHomeTvCarowner' and method 'onClick'");
    target.fgHomeTvCarowner = finder.castView(view, R.id.fg_home_tv_carowner, "field 'fgHomeTvCarowner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is set here; only views whose description names method 'onClick' receive one.
    view = finder.findRequiredView(source, R.id.fg_home_ll_study, "field 'fgHomeLlStudy'");
    target.fgHomeLlStudy = finder.castView(view, R.id.fg_home_ll_study, "field 'fgHomeLlStudy'");
    view = finder.findRequiredView(source, R.id.fg_home_ll_seeMore, "field 'fgHomeLlSeeMore' and method 'onClick'");
    target.fgHomeLlSeeMore = finder.castView(view, R.id.fg_home_ll_seeMore, "field 'fgHomeLlSeeMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to LooperTextView, the field's type, through the same id-based lookup.
    view = finder.findRequiredView(source, R.id.fg_home_ltv, "field 'fgHomeLtv'");
    target.fgHomeLtv = finder.castView(view, R.id.fg_home_ltv, "field 'fgHomeLtv'");
    view = finder.findRequiredView(source, R.id.fg_home_tv_needDealNum, "field 'fgHomeTvNeedDealNum'");
    target.fgHomeTvNeedDealNum = finder.castView(view, R.id.fg_home_tv_needDealNum, "field 'fgHomeTvNeedDealNum'");
    view = finder.findRequiredView(source, R.id.fg_home_sgv_needDeal, "field 'fgHomeSgvNeedDeal'");
    target.fgHomeSgvNeedDeal = finder.castView(view, R.id.fg_home_sgv_needDeal, "field 'fgHomeSgvNeedDeal'");
    view = finder.findRequiredView(source, R.id.fg_home_ll_needDeal, "field 'fgHomeLlNeedDeal'");
    target.fgHomeLlNeedDeal = finder.castView(view, R.id.fg_home_ll_needDeal, "field 'fgHomeLlNeedDeal'");
    // The id uses the fg_manage prefix unlike its neighbours; lookup depends only on R.id, so the
    // prefix has no effect.
    view = finder.findRequiredView(source, R.id.fg_manage_sgv_doubleControl, "field 'fgManageSgvDoubleControl'");
    target.fgManageSgvDoubleControl = finder.castView(view, R.id.fg_manage_sgv_doubleControl, "field 'fgManageSgvDoubleControl'");
    view = finder.findRequiredView(source, R.id.fg_home_ll_doubleControl, "field 'fgHomeLlDoubleControl'");
    target.fgHomeLlDoubleControl = finder.castView(view, R.id.fg_home_ll_doubleControl, "field 'fgHomeLlDoubleControl'");
    view = finder.findRequiredView(source, R.id.fg_manage_sgv_manage, "field 'fgManageSgvManage'");
    target.fgManageSgvManage = finder.castView(view, R.id.fg_manage_sgv_manage, "field 'fgManageSgvManage'");
    view = finder.findRequiredView(source, R.id.fg_home_ll_manage, "field 'fgHomeLlManage'");
    target.fgHomeLlManage = finder.castView(view, R.id.fg_home_ll_manage, "field 'fgHomeLlManage'");
    // The listener is attached after the field is stored, in the same order as for the other
    // clickable views.
    view = finder.findRequiredView(source, R.id.fg_home_tv_showAllTask, "field 'fgHomeTvShowAllTask' and method 'onClick'");
    target.fgHomeTvShowAllTask = finder.castView(view, R.id.fg_home_tv_showAllTask, "field 'fgHomeTvShowAllTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_home_tv_noNeedDeal, "field 'fgHomeTvNoNeedDeal'");
    target.fgHomeTvNoNeedDeal = finder.castView(view, R.id.fg_home_tv_noNeedDeal, "field 'fgHomeTvNoNeedDeal'");
    view = finder.findRequiredView(source, R.id.fg_home_iv_recruit, "field 'fgHomeIvRecruit'");
    target.fgHomeIvRecruit = finder.castView(view, R.id.fg_home_iv_recruit, "field 'fgHomeIvRecruit'");
    // The red point is kept as a plain View, so no cast is done.
    view = finder.findRequiredView(source, R.id.fg_home_view_redPoint, "field 'fgHomeViewRedPoint'");
    target.fgHomeViewRedPoint = view;
    // Ninth and last clickable view, wired the same way as fg_home_tv_changeOrg.
    view = finder.findRequiredView(source, R.id.fg_home_rl_notice, "field 'fgHomeRlNotice' and method 'onClick'");
    target.fgHomeRlNotice = finder.castView(view, R.id.fg_home_rl_notice, "field 'fgHomeRlNotice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    // After this each field reads null until the next bind, so the target no longer holds the
    // views.
    target.fgHomeTvUserName = null;
    target.fgHomeTvOrgName = null;
    target.fgHomeTvChangeOrg = null;
    target.fgHomeTvPractitioner = null;
    target.fgHomeTvManager = null;
    target.fgHomeTvHeader = null;
    target.fgHomeRlRecruit = null;
    target.fgHomeSgvStudy = null;
    target.ptrMain = null;
    target.fgHomeTvUnit = null;
    target.fgHomeTvCarowner = null;
    target.fgHomeLlStudy = null;
    target.fgHomeLlSeeMore = null;
    target.fgHomeLtv = null;
    target.fgHomeTvNeedDealNum = null;
    target.fgHomeSgvNeedDeal = null;
    target.fgHomeLlNeedDeal = null;
    target.fgManageSgvDoubleControl = null;
    target.fgHomeLlDoubleControl = null;
    target.fgManageSgvManage = null;
    target.fgHomeLlManage = null;
    target.fgHomeTvShowAllTask = null;
    target.fgHomeTvNoNeedDeal = null;
    target.fgHomeIvRecruit = null;
    target.fgHomeViewRedPoint = null;
    // Last field cleared; a field added to bind needs a matching line here to be released.
    target.fgHomeRlNotice = null;
  }
}
