/*
 * Binds the list screen's views from the inflated layout into the activity's package-visible
 * fields and routes clicks on the back image and the add text to the activity's onViewClicked.
 * bind must run before the activity reads those fields; unbind clears them again so the activity
 * no longer holds the views.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class EpEscalationListActivity$$ViewBinder<T extends EpEscalationListActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        target.textView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
        // One lookup serves both the field and the click listener. The longer description names
        // both uses, so a missing id is reported against each of them.
        View view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener drops rapid repeated taps, so a double tap on back does not call
        // finish twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.acEscalationSp = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.ac_escalation_sp, "field 'acEscalationSp'"), R.id.ac_escalation_sp, "field 'acEscalationSp'");
        target.acEscalationLrv = (LRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ac_escalation_lrv, "field 'acEscalationLrv'"), R.id.ac_escalation_lrv, "field 'acEscalationLrv'");
        // The empty placeholder is kept as a plain View with no cast, since the code only shows
        // it, hides it or sets its click listener.
        target.empty_view = (View) finder.findRequiredView(source, R.id.tv_nodata, "field 'empty_view'");
        // The local variable is reused for the second clickable view. It is reassigned only after
        // the first listener has been attached.
        view = (View) finder.findRequiredView(source, R.id.ac_escalation_tv_add, "field 'acEscalationTvAdd' and method 'onViewClicked'");
        target.acEscalationTvAdd = (TextView) finder.castView(view, R.id.ac_escalation_tv_add, "field 'acEscalationTvAdd'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every field that bind set, so nothing keeps a reference to the destroyed layout.
     */
    @Override
    public void unbind(T target)
    {
        target.textView = null;
        target.imgBack = null;
        target.acEscalationSp = null;
        target.acEscalationLrv = null;
        target.empty_view = null;
        target.acEscalationTvAdd = null;
    }
}
