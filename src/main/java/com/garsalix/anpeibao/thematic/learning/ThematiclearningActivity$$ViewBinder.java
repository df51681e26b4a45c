/*
 * Copies views from the activity's layout into its package-visible fields and sends clicks on the
 * back view to the activity's onClick. unbind clears the same fields. ButterKnife calls bind with
 * a Finder and a source, and later calls unbind, so every field set in bind has a matching null in
 * unbind.
 */
package com.garsalix.anpeibao.thematic.learning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The type bound T lets the generated code assign directly to the activity's fields, so those
 * fields cannot be private.
 */
public class ThematiclearningActivity$$ViewBinder<T extends ThematiclearningActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails with the given description in its message when the id is missing
        // from the layout. castView then checks the view against the field's declared type.
        target.TabLayout2 = finder.castView((View) finder.findRequiredView(source, R.id.tab_FindFragment_title2, "field 'TabLayout2'"), R.id.tab_FindFragment_title2, "field 'TabLayout2'");
        target.myviewpager = finder.castView((View) finder.findRequiredView(source, R.id.myviewpager, "field 'myviewpager'"), R.id.myviewpager, "field 'myviewpager'");
        View view;
        // One lookup serves both the field and the click handler, so the view is kept in a local
        // until the listener is attached.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        // The debouncing listener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap on back reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.img_thematicle = finder.castView((View) finder.findRequiredView(source, R.id.img_thematicle, "field 'img_thematicle'"), R.id.img_thematicle, "field 'img_thematicle'");
        target.le_thematic1 = finder.castView((View) finder.findRequiredView(source, R.id.le_thematic1, "field 'le_thematic1'"), R.id.le_thematic1, "field 'le_thematic1'");
        target.tv_thembgm4 = finder.castView((View) finder.findRequiredView(source, R.id.tv_thembgm4, "field 'tv_thembgm4'"), R.id.tv_thembgm4, "field 'tv_thembgm4'");
        target.tv_thembgm5 = finder.castView((View) finder.findRequiredView(source, R.id.tv_thembgm5, "field 'tv_thembgm5'"), R.id.tv_thembgm5, "field 'tv_thembgm5'");
        target.tv_thembgm6 = finder.castView((View) finder.findRequiredView(source, R.id.tv_thembgm6, "field 'tv_thembgm6'"), R.id.tv_thembgm6, "field 'tv_thembgm6'");
        target.tv_thembgm7 = finder.castView((View) finder.findRequiredView(source, R.id.tv_thembgm7, "field 'tv_thembgm7'"), R.id.tv_thembgm7, "field 'tv_thembgm7'");
        target.tv_thembgm8 = finder.castView((View) finder.findRequiredView(source, R.id.tv_thembgm8, "field 'tv_thembgm8'"), R.id.tv_thembgm8, "field 'tv_thembgm8'");

    }

    /**
     * Dropping these references lets the views be garbage collected after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.TabLayout2 = null;
        target.myviewpager = null;
        target.img_back = null;
        target.img_thematicle = null;
        target.le_thematic1 = null;
        target.tv_thembgm4 = null;
        target.tv_thembgm5 = null;
        target.tv_thembgm6 = null;
        target.tv_thembgm7 = null;
        target.tv_thembgm8 = null;
    }
}
