/*
 * Connects MyMeetingActivity's view fields to the views in its layout, and sends clicks on the
 * back image and the create text to the activity's onClick. bind must run before the activity
 * reads these fields, and unbind clears them afterwards.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class MyMeetingActivity$$ViewBinder<T extends MyMeetingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the click method, and is used in the error
        // message if the view cannot be found.
        view = finder.findRequiredView(source, R.id.img_meetback, "field 'imgMeetback' and method 'onClick'");
        target.imgMeetback = finder.castView(view, R.id.img_meetback, "field 'imgMeetback'");
        // A debouncing listener passes the click to target.onClick, which switches on the view id
        // to choose the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_company = finder.castView(finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'"), R.id.tv_company, "field 'tv_company'");
        target.lv_meetting = finder.castView(finder.findRequiredView(source, R.id.lv_meetting, "field 'lv_meetting'"), R.id.lv_meetting, "field 'lv_meetting'");
        // empty_view is kept as a plain View, so it needs no cast.
        target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        view = finder.findRequiredView(source, R.id.ac_myMeeting_tv_create, "field 'acMyMeetingTvCreate' and method 'onClick'");
        target.acMyMeetingTvCreate = finder.castView(view, R.id.ac_myMeeting_tv_create, "field 'acMyMeetingTvCreate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Setting every bound field to null releases the activity's references to its views.
        target.imgMeetback = null;
        target.tv_company = null;
        target.lv_meetting = null;
        target.empty_view = null;
        target.acMyMeetingTvCreate = null;
    }
}
