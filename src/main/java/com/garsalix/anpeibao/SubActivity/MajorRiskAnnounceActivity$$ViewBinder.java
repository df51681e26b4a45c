/*
 * Binds the views of MajorRiskAnnounceActivity onto the activity's fields and routes its clicks.
 * bind looks up each required view by id in the source, casts it to its widget type and stores it
 * on the target. The back image and the confirm text also get a debouncing click listener that
 * calls target.onViewClicked with the clicked view. unbind sets the same seven fields back to
 * null, so the activity must not touch them after that.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class MajorRiskAnnounceActivity$$ViewBinder<T extends MajorRiskAnnounceActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.textView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
        // The view is kept in a local first because it is needed twice: once cast into the field
        // and once to attach the click listener. findRequiredView fails with the given description
        // if the layout has no such id.
        View view = (View) finder.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
        target.imgBack2 = (ImageView) finder.castView(view, R.id.img_back2, "field 'imgBack2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);

            }
        });
        target.acMajobRiskAnnounceRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ac_majobRiskAnnounce_rv, "field 'acMajobRiskAnnounceRv'"), R.id.ac_majobRiskAnnounce_rv, "field 'acMajobRiskAnnounceRv'");
        target.tvNodata = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'"), R.id.tv_nodata, "field 'tvNodata'");
        // The same local is reused for the confirm text, which needs the same two steps as the
        // back image.
        view = (View) finder.findRequiredView(source, R.id.ac_majobRiskAnnounce_tv_confirm, "field 'acMajobRiskAnnounceTvConfirm' and method 'onViewClicked'");
        target.acMajobRiskAnnounceTvConfirm = (TextView) finder.castView(view, R.id.ac_majobRiskAnnounce_tv_confirm, "field 'acMajobRiskAnnounceTvConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.acDpcLlJobList = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ac_dpc_ll_jobList, "field 'acDpcLlJobList'"), R.id.ac_dpc_ll_jobList, "field 'acDpcLlJobList'");
        target.acDpcLlRiskFlow = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ac_dpc_ll_riskFlow, "field 'acDpcLlRiskFlow'"), R.id.ac_dpc_ll_riskFlow, "field 'acDpcLlRiskFlow'");
    }

    /**
     * Clears every field that bind set, in the same order, so the activity no longer holds the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.textView = null;
        target.imgBack2 = null;
        target.acMajobRiskAnnounceRv = null;
        target.tvNodata = null;
        target.acMajobRiskAnnounceTvConfirm = null;

        target.acDpcLlJobList = null;
        target.acDpcLlRiskFlow = null;
    }
}
