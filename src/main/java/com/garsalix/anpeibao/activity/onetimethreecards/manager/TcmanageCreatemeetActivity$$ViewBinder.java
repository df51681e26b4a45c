/*
 * Connects a TcmanageCreatemeetActivity instance to its inflated layout. bind finds each of the
 * screen's views by resource id in source, casts it to the type of the matching field on the
 * target and stores it there. unbind clears those same fields back to null. Twelve of the views
 * also get a DebouncingOnClickListener that passes the clicked view to the target's single
 * onViewClicked handler, which tells them apart by id. bind must run before activity code reads
 * these fields, and after unbind every one of them is null again.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.manager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The type parameter lets this binder fill any subclass of the activity, since it only touches the
 * fields and the handler that TcmanageCreatemeetActivity declares.
 */
public class TcmanageCreatemeetActivity$$ViewBinder<T extends TcmanageCreatemeetActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * finder decides how views are looked up, and source is the object they are searched in. Each
     * findRequiredView call throws with the field and handler named in its description string when
     * the id is absent. castView throws with the same description when the view's class does not
     * fit the field's type. So a layout change shows up here at bind time, not later as a null
     * field or a ClassCastException inside the activity.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every view that needs both a field and a listener. Each
        // setOnClickListener therefore acts on the view found just before it, and moving one away
        // from its lookup would attach the handler to the wrong view.
        View view;
        // Views that need no click handler are found and cast in one expression and are never held
        // in view.
        target.acWhiteTitleTvTitle = finder.castView(finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'"), R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap
        // reaches onViewClicked once. target is final so that the anonymous class can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acWhiteTitleTvRight = finder.castView(finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'"), R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
        target.acThemeRl = finder.castView(finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'"), R.id.ac_theme_rl, "field 'acThemeRl'");
        target.acManageCMTvMeetName = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_tv_meetName, "field 'acManageCMTvMeetName'"), R.id.ac_manageCM_tv_meetName, "field 'acManageCMTvMeetName'");
        // A tap on the start-time text reaches onViewClicked, which opens the date-time picker.
        view = finder.findRequiredView(source, R.id.ac_manageCM_tv_startTime, "field 'acManageCMTvStartTime' and method 'onViewClicked'");
        target.acManageCMTvStartTime = finder.castView(view, R.id.ac_manageCM_tv_startTime, "field 'acManageCMTvStartTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field here is a Spinner, so castView needs the layout to hold a Spinner under this
        // id. It gets no click listener, because its changes arrive through the item-selected
        // listener that initData installs.
        target.acManageCMTvMeetLength = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_tv_meetLength, "field 'acManageCMTvMeetLength'"), R.id.ac_manageCM_tv_meetLength, "field 'acManageCMTvMeetLength'");
        target.acManageCMTvEndTime = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_tv_endTime, "field 'acManageCMTvEndTime'"), R.id.ac_manageCM_tv_endTime, "field 'acManageCMTvEndTime'");
        // Each weather row pairs an image, stored so it can show the radio-style indicator, with
        // its enclosing LinearLayout, which is the part that takes the click. Rows 2 to 4 repeat
        // this pattern with ids ending in their number.
        target.acManageCMIvWeather1 = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_iv_weather1, "field 'acManageCMIvWeather1'"), R.id.ac_manageCM_iv_weather1, "field 'acManageCMIvWeather1'");
        view = finder.findRequiredView(source, R.id.ac_manageCM_ll_weather1, "field 'acManageCMLlWeather1' and method 'onViewClicked'");
        target.acManageCMLlWeather1 = finder.castView(view, R.id.ac_manageCM_ll_weather1, "field 'acManageCMLlWeather1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acManageCMIvWeather2 = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_iv_weather2, "field 'acManageCMIvWeather2'"), R.id.ac_manageCM_iv_weather2, "field 'acManageCMIvWeather2'");
        view = finder.findRequiredView(source, R.id.ac_manageCM_ll_weather2, "field 'acManageCMLlWeather2' and method 'onViewClicked'");
        target.acManageCMLlWeather2 = finder.castView(view, R.id.ac_manageCM_ll_weather2, "field 'acManageCMLlWeather2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acManageCMIvWeather3 = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_iv_weather3, "field 'acManageCMIvWeather3'"), R.id.ac_manageCM_iv_weather3, "field 'acManageCMIvWeather3'");
        view = finder.findRequiredView(source, R.id.ac_manageCM_ll_weather3, "field 'acManageCMLlWeather3' and method 'onViewClicked'");
        target.acManageCMLlWeather3 = finder.castView(view, R.id.ac_manageCM_ll_weather3, "field 'acManageCMLlWeather3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acManageCMIvWeather4 = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_iv_weather4, "field 'acManageCMIvWeather4'"), R.id.ac_manageCM_iv_weather4, "field 'acManageCMIvWeather4'");
        view = finder.findRequiredView(source, R.id.ac_manageCM_ll_weather4, "field 'acManageCMLlWeather4' and method 'onViewClicked'");
        target.acManageCMLlWeather4 = finder.castView(view, R.id.ac_manageCM_ll_weather4, "field 'acManageCMLlWeather4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two user-mode texts and the two video-mode texts that follow all go to
        // onViewClicked, where each pair's styles are swapped.
        view = finder.findRequiredView(source, R.id.ac_manageCM_tv_allUser, "field 'acManageCMTvAllUser' and method 'onViewClicked'");
        target.acManageCMTvAllUser = finder.castView(view, R.id.ac_manageCM_tv_allUser, "field 'acManageCMTvAllUser'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_manageCM_tv_chooseUser, "field 'acManageCMTvChooseUser' and method 'onViewClicked'");
        target.acManageCMTvChooseUser = finder.castView(view, R.id.ac_manageCM_tv_chooseUser, "field 'acManageCMTvChooseUser'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_manageCM_tv_seeUser, "field 'acManageCMTvSeeUser' and method 'onViewClicked'");
        target.acManageCMTvSeeUser = finder.castView(view, R.id.ac_manageCM_tv_seeUser, "field 'acManageCMTvSeeUser'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_manageCM_tv_defaultVideo, "field 'acManageCMTvDefaultVideo' and method 'onViewClicked'");
        target.acManageCMTvDefaultVideo = finder.castView(view, R.id.ac_manageCM_tv_defaultVideo, "field 'acManageCMTvDefaultVideo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_manageCM_tv_orgVideo, "field 'acManageCMTvOrgVideo' and method 'onViewClicked'");
        target.acManageCMTvOrgVideo = finder.castView(view, R.id.ac_manageCM_tv_orgVideo, "field 'acManageCMTvOrgVideo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The ten plate-number EditText fields only get stored here, with no listener attached.
        target.acManageCMEtPlateNo1 = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_et_plateNo1, "field 'acManageCMEtPlateNo1'"), R.id.ac_manageCM_et_plateNo1, "field 'acManageCMEtPlateNo1'");
        target.acManageCMEtPlateNo2 = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_et_plateNo2, "field 'acManageCMEtPlateNo2'"), R.id.ac_manageCM_et_plateNo2, "field 'acManageCMEtPlateNo2'");
        target.acManageCMEtPlateNo3 = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_et_plateNo3, "field 'acManageCMEtPlateNo3'"), R.id.ac_manageCM_et_plateNo3, "field 'acManageCMEtPlateNo3'");
        target.acManageCMEtPlateNo4 = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_et_plateNo4, "field 'acManageCMEtPlateNo4'"), R.id.ac_manageCM_et_plateNo4, "field 'acManageCMEtPlateNo4'");
        target.acManageCMEtPlateNo5 = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_et_plateNo5, "field 'acManageCMEtPlateNo5'"), R.id.ac_manageCM_et_plateNo5, "field 'acManageCMEtPlateNo5'");
        target.acManageCMEtPlateNo6 = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_et_plateNo6, "field 'acManageCMEtPlateNo6'"), R.id.ac_manageCM_et_plateNo6, "field 'acManageCMEtPlateNo6'");
        target.acManageCMEtPlateNo7 = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_et_plateNo7, "field 'acManageCMEtPlateNo7'"), R.id.ac_manageCM_et_plateNo7, "field 'acManageCMEtPlateNo7'");
        target.acManageCMEtPlateNo8 = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_et_plateNo8, "field 'acManageCMEtPlateNo8'"), R.id.ac_manageCM_et_plateNo8, "field 'acManageCMEtPlateNo8'");
        target.acManageCMEtPlateNo9 = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_et_plateNo9, "field 'acManageCMEtPlateNo9'"), R.id.ac_manageCM_et_plateNo9, "field 'acManageCMEtPlateNo9'");
        target.acManageCMEtPlateNo10 = finder.castView(finder.findRequiredView(source, R.id.ac_manageCM_et_plateNo10, "field 'acManageCMEtPlateNo10'"), R.id.ac_manageCM_et_plateNo10, "field 'acManageCMEtPlateNo10'");
        // This is the last lookup in bind. If this id were missing, every earlier field would
        // already be assigned when the exception is thrown.
        view = finder.findRequiredView(source, R.id.ac_manageCM_tv_confirm, "field 'acManageCMTvConfirm' and method 'onViewClicked'");
        target.acManageCMTvConfirm = finder.castView(view, R.id.ac_manageCM_tv_confirm, "field 'acManageCMTvConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Sets each of the 32 fields assigned in bind back to null, so the activity no longer refers
     * to the views. The click listeners set in bind stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acWhiteTitleTvRight = null;
        target.acThemeRl = null;
        target.acManageCMTvMeetName = null;
        target.acManageCMTvStartTime = null;
        target.acManageCMTvMeetLength = null;
        target.acManageCMTvEndTime = null;
        target.acManageCMIvWeather1 = null;
        target.acManageCMLlWeather1 = null;
        target.acManageCMIvWeather2 = null;
        target.acManageCMLlWeather2 = null;
        target.acManageCMIvWeather3 = null;
        target.acManageCMLlWeather3 = null;
        target.acManageCMIvWeather4 = null;
        target.acManageCMLlWeather4 = null;
        target.acManageCMTvAllUser = null;
        target.acManageCMTvChooseUser = null;
        target.acManageCMTvSeeUser = null;
        target.acManageCMTvDefaultVideo = null;
        target.acManageCMTvOrgVideo = null;
        target.acManageCMEtPlateNo1 = null;
        target.acManageCMEtPlateNo2 = null;
        target.acManageCMEtPlateNo3 = null;
        target.acManageCMEtPlateNo4 = null;
        target.acManageCMEtPlateNo5 = null;
        target.acManageCMEtPlateNo6 = null;
        target.acManageCMEtPlateNo7 = null;
        target.acManageCMEtPlateNo8 = null;
        target.acManageCMEtPlateNo9 = null;
        target.acManageCMEtPlateNo10 = null;
        target.acManageCMTvConfirm = null;
    }
}
