/*
 * Looks up the activity's ID-number input and the row that holds it by resource id, casts each
 * view and stores it in the matching activity field. unbind clears both fields so the activity no
 * longer holds the views.
 */
package com.garsalix.anpeibao.thirdparty.ocr.demo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class OcrTypeIdCardActivity$$ViewBinder<T extends OcrTypeIdCardActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field name when the id is missing from the
        // layout, rather than leaving the field null.
        target.acOcrIdCardEtIdNum = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ac_ocrIdCard_et_idNum, "field 'acOcrIdCardEtIdNum'"),
                R.id.ac_ocrIdCard_et_idNum, "field 'acOcrIdCardEtIdNum'");
        target.acOcrIdCardLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ac_ocrIdCard_ll, "field 'acOcrIdCardLl'"),
                R.id.ac_ocrIdCard_ll, "field 'acOcrIdCardLl'");
    }

    @Override
    public void unbind(T target) {
        target.acOcrIdCardEtIdNum = null;
        target.acOcrIdCardLl = null;
    }

}
