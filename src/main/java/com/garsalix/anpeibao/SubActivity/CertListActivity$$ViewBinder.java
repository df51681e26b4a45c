/*
 * Wires the certificate-list screen's views into fields of CertListActivity and routes its taps to
 * that activity's onClick. bind looks each of eleven views up by resource id in the source, casts
 * it to the field's declared type and stores it on the target. Seven of those views also get a
 * listener that forwards to target.onClick, which tells them apart by view id. unbind clears the
 * same eleven fields, so it is meant to follow bind once the views are no longer needed.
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

/**
 * Generic over T, so the same binder also serves subclasses of CertListActivity; it writes the
 * fields directly, which works because the activity keeps them package-visible and this class sits
 * in the same package.
 */
public class CertListActivity$$ViewBinder<T extends CertListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is absent from
        // the inflated layout, so a renamed or removed view fails here at bind time rather than as
        // a later null field.
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
        target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
        // The debouncing listener drops a click that arrives before its posted re-enable has run
        // on the main thread, so a double tap on back does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The list and the empty-state text both need binding because the activity switches
        // between them by visibility after each list reply.
        view = finder.findRequiredView(source, R.id.ac_certList_rv, "field 'acCertListRv'");
        target.acCertListRv = finder.castView(view, R.id.ac_certList_rv, "field 'acCertListRv'");
        view = finder.findRequiredView(source, R.id.ac_certList_tv_confirm, "field 'acCertListTvConfirm' and method 'onClick'");
        target.acCertListTvConfirm = finder.castView(view, R.id.ac_certList_tv_confirm, "field 'acCertListTvConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_certList_rv_noCert, "field 'acCertListRvNoCert'");
        target.acCertListRvNoCert = finder.castView(view, R.id.ac_certList_rv_noCert, "field 'acCertListRvNoCert'");
        // The hint block has no click handler; requestData only shows or hides it depending on the
        // province.
        view = finder.findRequiredView(source, R.id.ac_certList_ll_hint, "field 'acCertListLlHint'");
        target.acCertListLlHint = finder.castView(view, R.id.ac_certList_ll_hint, "field 'acCertListLlHint'");
        // All five phone views repeat the same pattern and share target.onClick, which separates
        // them by getId, so a sixth number needs both a binding here and a case in that switch.
        view = finder.findRequiredView(source, R.id.ac_certList_tv_mobile1, "field 'acCertListTvMobile1' and method 'onClick'");
        target.acCertListTvMobile1 = finder.castView(view, R.id.ac_certList_tv_mobile1, "field 'acCertListTvMobile1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_certList_tv_mobile2, "field 'acCertListTvMobile2' and method 'onClick'");
        target.acCertListTvMobile2 = finder.castView(view, R.id.ac_certList_tv_mobile2, "field 'acCertListTvMobile2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_certList_tv_mobile3, "field 'acCertListTvMobile3' and method 'onClick'");
        target.acCertListTvMobile3 = finder.castView(view, R.id.ac_certList_tv_mobile3, "field 'acCertListTvMobile3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_certList_tv_mobile4, "field 'acCertListTvMobile4' and method 'onClick'");
        target.acCertListTvMobile4 = finder.castView(view, R.id.ac_certList_tv_mobile4, "field 'acCertListTvMobile4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_certList_tv_mobile5, "field 'acCertListTvMobile5' and method 'onClick'");
        target.acCertListTvMobile5 = finder.castView(view, R.id.ac_certList_tv_mobile5, "field 'acCertListTvMobile5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind so the activity keeps no view references afterwards; the
        // click listeners stay attached to the views and still capture the target.
        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acCertListRv = null;
        target.acCertListTvConfirm = null;
        target.acCertListRvNoCert = null;
        target.acCertListLlHint = null;
        target.acCertListTvMobile1 = null;
        target.acCertListTvMobile2 = null;
        target.acCertListTvMobile3 = null;
        target.acCertListTvMobile4 = null;
        target.acCertListTvMobile5 = null;
    }
}
