/*
 * Binds the fourteen view fields of ZSYThreeRegularDetailActivity to views in its layout and
 * routes clicks on four of those views to the activity's onClick. bind must run before the
 * activity reads any of these fields, because they stay null until then. unbind sets them back to
 * null. Each lookup reuses one local view variable, so each listener is attached to the view found
 * just before it.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;

public class ZSYThreeRegularDetailActivity$$ViewBinder<T extends ZSYThreeRegularDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Looks up each id in source with findRequiredView, which throws with the quoted description
     * if the layout lacks that id. castView then casts the view to the field's type, so a type
     * mismatch fails here rather than later in the activity.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // Only img_back, tv_rest, ac_subSectionInspection_rl_save1 and
        // ac_zsythreeRegular_tv_confirm get listeners. All four forward to the single
        // target.onClick, which switches on the view id. The debouncing listener drops a click
        // that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fields without a listener are bound only so the activity can read and update them.
        view = finder.findRequiredView(source, R.id.ac_zsythreeRegular_tv_start, "field 'acZsythreeRegularTvStart'");
        target.acZsythreeRegularTvStart = finder.castView(view, R.id.ac_zsythreeRegular_tv_start, "field 'acZsythreeRegularTvStart'");
        view = finder.findRequiredView(source, R.id.ac_zsythreeRegular_tv_adName, "field 'acZsythreeRegularTvAdName'");
        target.acZsythreeRegularTvAdName = finder.castView(view, R.id.ac_zsythreeRegular_tv_adName, "field 'acZsythreeRegularTvAdName'");
        view = finder.findRequiredView(source, R.id.ac_zsythreeRegular_tv_end, "field 'acZsythreeRegularTvEnd'");
        target.acZsythreeRegularTvEnd = finder.castView(view, R.id.ac_zsythreeRegular_tv_end, "field 'acZsythreeRegularTvEnd'");
        view = finder.findRequiredView(source, R.id.ac_zsythreeRegular_iv_front, "field 'acZsythreeRegularIvFront'");
        target.acZsythreeRegularIvFront = finder.castView(view, R.id.ac_zsythreeRegular_iv_front, "field 'acZsythreeRegularIvFront'");
        view = finder.findRequiredView(source, R.id.ac_zsythreeRegular_iv_back, "field 'acZsythreeRegularIvBack'");
        target.acZsythreeRegularIvBack = finder.castView(view, R.id.ac_zsythreeRegular_iv_back, "field 'acZsythreeRegularIvBack'");
        view = finder.findRequiredView(source, R.id.ac_zsythreeRegular_wvm, "field 'acZsythreeRegularWvm'");
        target.acZsythreeRegularWvm = finder.castView(view, R.id.ac_zsythreeRegular_wvm, "field 'acZsythreeRegularWvm'");
        view = finder.findRequiredView(source, R.id.tv_checksign, "field 'tvChecksign'");
        target.tvChecksign = finder.castView(view, R.id.tv_checksign, "field 'tvChecksign'");
        view = finder.findRequiredView(source, R.id.tv_rest, "field 'tvRest' and method 'onClick'");
        target.tvRest = finder.castView(view, R.id.tv_rest, "field 'tvRest'");
        // This must stay before view is reassigned at the next lookup; moving it down would attach
        // the listener to the signature view instead.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.signatureview1, "field 'signatureview1'");
        target.signatureview1 = finder.castView(view, R.id.signatureview1, "field 'signatureview1'");
        view = finder.findRequiredView(source, R.id.img_sign3, "field 'imgSign3'");
        target.imgSign3 = finder.castView(view, R.id.img_sign3, "field 'imgSign3'");
        view = finder.findRequiredView(source, R.id.ac_subSectionInspection_tv_save1, "field 'acSubSectionInspectionTvSave1'");
        target.acSubSectionInspectionTvSave1 = finder.castView(view, R.id.ac_subSectionInspection_tv_save1, "field 'acSubSectionInspectionTvSave1'");
        // The activity's setSignPanel also toggles this layout's clickability, so the listener
        // responds to taps only while the panel is in its unsaved state.
        view = finder.findRequiredView(source, R.id.ac_subSectionInspection_rl_save1, "field 'acSubSectionInspectionRlSave1' and method 'onClick'");
        target.acSubSectionInspectionRlSave1 = finder.castView(view, R.id.ac_subSectionInspection_rl_save1, "field 'acSubSectionInspectionRlSave1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_zsythreeRegular_tv_confirm, "field 'acZsythreeRegularTvConfirm' and method 'onClick'");
        target.acZsythreeRegularTvConfirm = finder.castView(view, R.id.ac_zsythreeRegular_tv_confirm, "field 'acZsythreeRegularTvConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears all fourteen fields so the activity no longer holds its views. The click listeners
     * set in bind are not removed and stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.acZsythreeRegularTvStart = null;
        target.acZsythreeRegularTvAdName = null;
        target.acZsythreeRegularTvEnd = null;
        target.acZsythreeRegularIvFront = null;
        target.acZsythreeRegularIvBack = null;
        target.acZsythreeRegularWvm = null;
        target.tvChecksign = null;
        target.tvRest = null;
        target.signatureview1 = null;
        target.imgSign3 = null;
        target.acSubSectionInspectionTvSave1 = null;
        target.acSubSectionInspectionRlSave1 = null;
        target.acZsythreeRegularTvConfirm = null;
    }
}
