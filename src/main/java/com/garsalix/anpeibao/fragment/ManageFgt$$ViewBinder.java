/*
 * Binds the management home screen's views into ManageFgt fields and routes clicks on seven of
 * them to the fragment's single onClick handler. bind looks each view up by id and casts it to the
 * field's type; a missing view fails with the quoted field description. unbind clears every field
 * that bind set, so the fragment keeps no views after teardown.
 */
package com.garsalix.anpeibao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.utils.marquee.LooperTextView;
import com.garsalix.anpeibao.view.ShowGridView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ManageFgt$$ViewBinder<T extends ManageFgt> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.fgHomeTvUserName = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.fg_home_tv_userName, "field 'fgHomeTvUserName'"), R.id.fg_home_tv_userName, "field 'fgHomeTvUserName'");
        target.fgHomeTvOrgName = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.fg_home_tv_orgName, "field 'fgHomeTvOrgName'"), R.id.fg_home_tv_orgName, "field 'fgHomeTvOrgName'");
        // The found view is kept in a local so the same instance gets both the field and the click
        // listener; the description names both uses, so a missing-view error points at each of
        // them.
        View view = (View) finder.findRequiredView(source, R.id.fg_home_tv_changeOrg, "field 'fgHomeTvChangeOrg' and method 'onClick'");
        target.fgHomeTvChangeOrg = (TextView)finder.castView(view, R.id.fg_home_tv_changeOrg, "field 'fgHomeTvChangeOrg'");
        // Butter Knife's DebouncingOnClickListener ignores a click that arrives before its
        // re-enable from the previous click has run. All clickable views share target.onClick,
        // which must tell them apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {

                target.onClick(p0);
            }
        });

        // The local view is reused for each clickable view; each listener captures target, not the
        // view.
        view = (View) finder.findRequiredView(source, R.id.fg_home_tv_practitioner, "field 'fgHomeTvPractitioner' and method 'onClick'");
        target.fgHomeTvPractitioner = (TextView)finder.castView(view, R.id.fg_home_tv_practitioner, "field 'fgHomeTvPractitioner'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fg_home_tv_manager, "field 'fgHomeTvManager' and method 'onClick'");
        target.fgHomeTvManager = (TextView)finder.castView(view, R.id.fg_home_tv_manager, "field 'fgHomeTvManager'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fg_home_tv_header, "field 'fgHomeTvHeader' and method 'onClick'");
        target.fgHomeTvHeader = (TextView)finder.castView(view, R.id.fg_home_tv_header, "field 'fgHomeTvHeader'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that take no click are found and cast inline, with no listener attached.
        target.ptrMain = (PtrClassicFrameLayout)finder.castView((View) finder.findRequiredView(source, R.id.ptr_main, "field 'ptrMain'"), R.id.ptr_main, "field 'ptrMain'");
        target.fgHomeTvUnit = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.fg_home_tv_unit, "field 'fgHomeTvUnit'"), R.id.fg_home_tv_unit, "field 'fgHomeTvUnit'");
        target.fgHomeTvCarowner = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.fg_home_tv_carowner, "field 'fgHomeTvCarowner'"), R.id.fg_home_tv_carowner, "field 'fgHomeTvCarowner'");
        view = (View) finder.findRequiredView(source, R.id.fg_home_ll_seeMore, "field 'fgHomeLlSeeMore' and method 'onClick'");
        target.fgHomeLlSeeMore = (LinearLayout)finder.castView(view, R.id.fg_home_ll_seeMore, "field 'fgHomeLlSeeMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fg_home_iv_news, "field 'fgHomeIvNews' and method 'onClick'");
        target.fgHomeIvNews = (ImageView)finder.castView(view, R.id.fg_home_iv_news, "field 'fgHomeIvNews'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // fgHomeLtv and fgHomeSgvSpecial use the app's own view classes; castView fails if the
        // layout declares another type under those ids.
        target.fgHomeLtv = (LooperTextView)finder.castView((View) finder.findRequiredView(source, R.id.fg_home_ltv, "field 'fgHomeLtv'"), R.id.fg_home_ltv, "field 'fgHomeLtv'");
        target.fgHomeLlSpec = (LinearLayout)finder.castView((View) finder.findRequiredView(source, R.id.fg_home_ll_spec, "field 'fgHomeLlSpec'"), R.id.fg_home_ll_spec, "field 'fgHomeLlSpec'");
        view = (View) finder.findRequiredView(source, R.id.fg_home_tv_specialRecord, "field 'fgHomeTvSpecialRecord' and method 'onClick'");
        target.fgHomeTvSpecialRecord = (TextView)finder.castView(view, R.id.fg_home_tv_specialRecord, "field 'fgHomeTvSpecialRecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.fgHomeSgvSpecial = (ShowGridView)finder.castView((View) finder.findRequiredView(source, R.id.fg_home_sgv_special, "field 'fgHomeSgvSpecial'"), R.id.fg_home_sgv_special, "field 'fgHomeSgvSpecial'");
        target.fgHomeLlNoSpecial = (LinearLayout)finder.castView((View) finder.findRequiredView(source, R.id.fg_home_ll_noSpecial, "field 'fgHomeLlNoSpecial'"), R.id.fg_home_ll_noSpecial, "field 'fgHomeLlNoSpecial'");
    }

    /**
     * Nulls exactly the sixteen fields that bind assigned; the click listeners stay set on the
     * views themselves.
     */
    @Override
    public void unbind(T target) {
        target.fgHomeTvUserName = null;
        target.fgHomeTvOrgName = null;
        target.fgHomeTvChangeOrg = null;
        target.fgHomeTvPractitioner = null;
        target.fgHomeTvManager = null;
        target.fgHomeTvHeader = null;
        target.ptrMain = null;
        target.fgHomeTvUnit = null;
        target.fgHomeTvCarowner = null;
        target.fgHomeLlSeeMore = null;
        target.fgHomeIvNews = null;
        target.fgHomeLtv = null;
        target.fgHomeLlSpec = null;
        target.fgHomeTvSpecialRecord = null;
        target.fgHomeSgvSpecial = null;
        target.fgHomeLlNoSpecial = null;
    }
}
