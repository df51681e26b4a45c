/*
 * Binds a MyjobSearchActivity to its layout. bind looks up thirteen views by resource ID, casts
 * each to its field's widget type and stores it on the target. Nine of those views get a click
 * listener that forwards to the target's single onClick, which tells them apart by view ID. unbind
 * nulls the same thirteen fields so the activity drops its view references. Every lookup is
 * required, so a layout lacking any of these IDs makes bind throw instead of leaving a field null.
 */
package com.garsalix.anpeibao.recruit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The type parameter lets the same binder fill subclasses of MyjobSearchActivity, since it only
 * touches fields and the onClick method they inherit.
 */
public class MyjobSearchActivity$$ViewBinder<T extends MyjobSearchActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view goes through two steps: findRequiredView locates it in source and castView checks
     * it against the field's type. The quoted description only feeds the error message when either
     * step fails.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup; it keeps the uncast view so the click listener can be attached
        // after the cast field has been stored.
        View view;
        view = (View) finder.findRequiredView(source, R.id.img_recruitback, "field 'img_recruitback' and method 'onClick'");
        target.img_recruitback = (ImageView) finder.castView(view, R.id.img_recruitback, "field 'img_recruitback'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            // The debouncing listener drops a click that arrives while an earlier one is still
            // pending on the main thread, so a double tap reaches onClick once.
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title text and both edit fields get no listener; their description strings name only
        // the field, unlike the clickable views, whose strings also mention onClick.
        view = (View) finder.findRequiredView(source, R.id.tv_title1, "field 'tv_title1'");
        target.tv_title1 = (TextView) finder.castView(view, R.id.tv_title1, "field 'tv_title1'");
        view = (View) finder.findRequiredView(source, R.id.ed_recruit, "field 'ed_recruit'");
        target.ed_recruit = (EditText) finder.castView(view, R.id.ed_recruit, "field 'ed_recruit'");
        view = (View) finder.findRequiredView(source, R.id.ed_recruit1, "field 'ed_recruit1'");
        target.ed_recruit1 = (EditText) finder.castView(view, R.id.ed_recruit1, "field 'ed_recruit1'");
        view = (View) finder.findRequiredView(source, R.id.tv_myjobsure, "field 'tv_myjobsure' and method 'onClick'");
        target.tv_myjobsure = (TextView) finder.castView(view, R.id.tv_myjobsure, "field 'tv_myjobsure'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.re_mujob, "field 're_mujob' and method 'onClick'");
        // The row that opens the info-type list is a RelativeLayout, so its cast target differs
        // from the text and image views around it.
        target.re_mujob = (RelativeLayout) finder.castView(view, R.id.re_mujob, "field 're_mujob'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_myjob1, "field 'tv_myjob1'");
        target.tv_myjob1 = (TextView) finder.castView(view, R.id.tv_myjob1, "field 'tv_myjob1'");
        view = (View) finder.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
        target.img_takephoto = (ImageView) finder.castView(view, R.id.img_takephoto, "field 'img_takephoto'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_job6, "field 'tv_job6' and method 'onClick'");
        target.tv_job6 = (TextView) finder.castView(view, R.id.tv_job6, "field 'tv_job6'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1' and method 'onClick'");
        target.img_takephoto1 = (ImageView) finder.castView(view, R.id.img_takephoto1, "field 'img_takephoto1'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_job7, "field 'tv_job7' and method 'onClick'");
        target.tv_job7 = (TextView) finder.castView(view, R.id.tv_job7, "field 'tv_job7'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto2, "field 'img_takephoto2' and method 'onClick'");
        target.img_takephoto2 = (ImageView) finder.castView(view, R.id.img_takephoto2, "field 'img_takephoto2'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_job8, "field 'tv_job8' and method 'onClick'");
        target.tv_job8 = (TextView) finder.castView(view, R.id.tv_job8, "field 'tv_job8'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears every field that bind filled, in the same order; the listeners stay attached to the
     * views themselves.
     */
    @Override
    public void unbind(T target) {
        target.img_recruitback = null;
        target.tv_title1 = null;
        target.ed_recruit = null;
        target.ed_recruit1 = null;
        target.tv_myjobsure = null;
        target.re_mujob = null;
        target.tv_myjob1 = null;
        target.img_takephoto = null;
        target.tv_job6 = null;
        target.img_takephoto1 = null;
        target.tv_job7 = null;
        target.img_takephoto2 = null;
        target.tv_job8 = null;
    }
}
