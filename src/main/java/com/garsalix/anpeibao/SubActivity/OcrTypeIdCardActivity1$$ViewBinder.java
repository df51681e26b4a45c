/*
 * Binds OcrTypeIdCardActivity1's four views by id. Each required view is looked up, cast to its
 * field's type and stored on the target. Each one also gets a debounced click listener that passes
 * the clicked view to onViewClicked. Since all four share that single handler, onViewClicked tells
 * them apart by view id. unbind sets the four fields back to null, so the activity must not use
 * them after unbinding.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class OcrTypeIdCardActivity1$$ViewBinder<T extends OcrTypeIdCardActivity1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the layout lacks this id, the lookup fails with this description, which names both
        // the field and the method that depend on it.
        view = (View) finder.findRequiredView(source, R.id.img_hiddenback, "field 'imgHiddenback' and method 'onViewClicked'");
        target.imgHiddenback = (ImageView) finder.castView(view, R.id.img_hiddenback, "field 'imgHiddenback'");
        // The debounced listener ignores further clicks until the main thread has run once more,
        // so a quick double tap starts one scan rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_ocrTypeIdCard_iv_front, "field 'acOcrTypeIdCardIvFront' and method 'onViewClicked'");
        target.acOcrTypeIdCardIvFront = (ImageView) finder.castView(view, R.id.ac_ocrTypeIdCard_iv_front, "field 'acOcrTypeIdCardIvFront'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_ocrTypeIdCard_iv_back, "field 'acOcrTypeIdCardIvBack' and method 'onViewClicked'");
        target.acOcrTypeIdCardIvBack = (ImageView) finder.castView(view, R.id.ac_ocrTypeIdCard_iv_back, "field 'acOcrTypeIdCardIvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_ocrTypeIdCard_iv_confirm, "field 'acOcrTypeIdCardIvConfirm' and method 'onViewClicked'");
        // The confirm view is a TextView, unlike the three images, so it is cast to that type.
        target.acOcrTypeIdCardIvConfirm = (TextView) finder.castView(view, R.id.ac_ocrTypeIdCard_iv_confirm, "field 'acOcrTypeIdCardIvConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind are left on the views.
        target.imgHiddenback = null;
        target.acOcrTypeIdCardIvFront = null;
        target.acOcrTypeIdCardIvBack = null;
        target.acOcrTypeIdCardIvConfirm = null;
    }
}
