/*
 * Connects every view field of the home fragment to its view in the inflated layout, and sends
 * clicks from three of those views to the fragment's one onClick handler. bind must run before the
 * fragment reads any of these fields. unbind sets each field that bind filled back to null, and
 * the fragment calls it through ButterKnife.unbind in onDestroyView. The fragment's field names
 * and layout ids must match the pairs used here, or binding fails at runtime.
 */
package com.garsalix.anpeibao.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.MyBanner;
import com.makeramen.roundedimageview.RoundedImageView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The type parameter lets the same binder fill subclasses of the home fragment, since it writes
 * only fields declared on that class.
 */
public class MainHomeFg$$ViewBinder<T extends com.garsalix.anpeibao.ui.fragment.MainHomeFg> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view by id in the source and assigns it to the target field, reusing one local
   * variable for every lookup.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string if the id is not
    // found, so the layout must contain every id listed here.
    view = finder.findRequiredView(source, R.id.fg_mainHome_banner_top, "field 'fgMainHomeBannerTop'");
    // castView converts the found view to the field's declared type, so a view of another class
    // under this id fails at bind time.
    target.fgMainHomeBannerTop = finder.castView(view, R.id.fg_mainHome_banner_top, "field 'fgMainHomeBannerTop'");
    view = finder.findRequiredView(source, R.id.fg_mainHome_ll_courseMore, "field 'fgMainHomeLlCourseMore'");
    target.fgMainHomeLlCourseMore = finder.castView(view, R.id.fg_mainHome_ll_courseMore, "field 'fgMainHomeLlCourseMore'");
    view = finder.findRequiredView(source, R.id.fg_mainHome_gv_course, "field 'fgMainHomeGvCourse'");
    target.fgMainHomeGvCourse = finder.castView(view, R.id.fg_mainHome_gv_course, "field 'fgMainHomeGvCourse'");
    // The description names both the field and onClick because this view also gets a click
    // listener below.
    view = finder.findRequiredView(source, R.id.fg_mainHome_ll_specialMore, "field 'fgMainHomeLlSpecialMore' and method 'onClick'");
    target.fgMainHomeLlSpecialMore = finder.castView(view, R.id.fg_mainHome_ll_specialMore, "field 'fgMainHomeLlSpecialMore'");
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the three clickable views calls the same onClick, which tells them apart by view
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_mainHome_rv_special, "field 'fgMainHomeRvSpecial'");
    target.fgMainHomeRvSpecial = finder.castView(view, R.id.fg_mainHome_rv_special, "field 'fgMainHomeRvSpecial'");
    view = finder.findRequiredView(source, R.id.fg_mainHome_banner_center, "field 'fgMainHomeBannerCenter'");
    target.fgMainHomeBannerCenter = finder.castView(view, R.id.fg_mainHome_banner_center, "field 'fgMainHomeBannerCenter'");
    view = finder.findRequiredView(source, R.id.fg_mainHome_gv_expert, "field 'fgMainHomeGvExpert'");
    target.fgMainHomeGvExpert = finder.castView(view, R.id.fg_mainHome_gv_expert, "field 'fgMainHomeGvExpert'");
    view = finder.findRequiredView(source, R.id.fg_mainHome_nsv, "field 'fgMainHomeNsv'");
    target.fgMainHomeNsv = finder.castView(view, R.id.fg_mainHome_nsv, "field 'fgMainHomeNsv'");
    view = finder.findRequiredView(source, R.id.fg_mainHome_rl_title, "field 'fgMainHomeRlTitle'");
    target.fgMainHomeRlTitle = finder.castView(view, R.id.fg_mainHome_rl_title, "field 'fgMainHomeRlTitle'");
    view = finder.findRequiredView(source, R.id.fg_mainHome_tv_orgName, "field 'fgMainHomeTvOrgName'");
    target.fgMainHomeTvOrgName = finder.castView(view, R.id.fg_mainHome_tv_orgName, "field 'fgMainHomeTvOrgName'");
    // The organisation switch button, the third clickable view, is the one that opens the
    // organisation popup.
    view = finder.findRequiredView(source, R.id.fg_mainHome_tv_changeOrg, "field 'fgMainHomeTvChangeOrg' and method 'onClick'");
    target.fgMainHomeTvChangeOrg = finder.castView(view, R.id.fg_mainHome_tv_changeOrg, "field 'fgMainHomeTvChangeOrg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_mainHome_rl_showOrg, "field 'fgMainHomeRlShowOrg'");
    target.fgMainHomeRlShowOrg = finder.castView(view, R.id.fg_mainHome_rl_showOrg, "field 'fgMainHomeRlShowOrg'");
    view = finder.findRequiredView(source, R.id.fg_mainHome_ll_loginHint, "field 'fgMainHomeLlLoginHint' and method 'onClick'");
    target.fgMainHomeLlLoginHint = finder.castView(view, R.id.fg_mainHome_ll_loginHint, "field 'fgMainHomeLlLoginHint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_mainHome_pfl, "field 'fgMainHomePfl'");
    target.fgMainHomePfl = finder.castView(view, R.id.fg_mainHome_pfl, "field 'fgMainHomePfl'");
    view = finder.findRequiredView(source, R.id.fg_mainHome_tvHint, "field 'fgMainHomeTvHint'");
    target.fgMainHomeTvHint = finder.castView(view, R.id.fg_mainHome_tvHint, "field 'fgMainHomeTvHint'");
    view = finder.findRequiredView(source, R.id.fg_mainHome_riv_pre, "field 'fgMainHomeRivPre'");
    target.fgMainHomeRivPre = finder.castView(view, R.id.fg_mainHome_riv_pre, "field 'fgMainHomeRivPre'");
    view = finder.findRequiredView(source, R.id.fg_mainHome_riv_next, "field 'fgMainHomeRivNext'");
    target.fgMainHomeRivNext = finder.castView(view, R.id.fg_mainHome_riv_next, "field 'fgMainHomeRivNext'");
    // This container gets the banner indicator dots that the fragment builds at runtime.
    view = finder.findRequiredView(source, R.id.viewgroup, "field 'viewgroup'");
    target.viewgroup = finder.castView(view, R.id.viewgroup, "field 'viewgroup'");
  }

  /**
   * Clears the 18 fields set in bind so the fragment holds no views after its view is destroyed;
   * the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.fgMainHomeBannerTop = null;
    target.fgMainHomeLlCourseMore = null;
    target.fgMainHomeGvCourse = null;
    target.fgMainHomeLlSpecialMore = null;
    target.fgMainHomeRvSpecial = null;
    target.fgMainHomeBannerCenter = null;
    target.fgMainHomeGvExpert = null;
    target.fgMainHomeNsv = null;
    target.fgMainHomeRlTitle = null;
    target.fgMainHomeTvOrgName = null;
    target.fgMainHomeTvChangeOrg = null;
    target.fgMainHomeRlShowOrg = null;
    target.fgMainHomeLlLoginHint = null;
    target.fgMainHomePfl = null;
    target.fgMainHomeTvHint = null;
    target.fgMainHomeRivPre = null;
    target.fgMainHomeRivNext = null;
    target.viewgroup = null;
  }
}
