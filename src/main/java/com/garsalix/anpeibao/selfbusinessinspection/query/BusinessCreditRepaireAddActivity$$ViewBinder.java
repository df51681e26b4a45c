/*
 * Binds the views of the credit repair form layout to the matching fields of the target activity,
 * looking each one up by id in the source. It routes clicks on the back arrow, the commit label,
 * the six photo slots, their six delete labels and the first row container to the target's single
 * onClick, which switches on the view id. bind must run before the activity touches any of these
 * fields, because they stay null until then. unbind sets every field that bind assigned back to
 * null, so the activity no longer holds the view hierarchy. If a required id is missing from the
 * inflated layout, the library's findRequiredView throws and names the description string.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The generic bound T lets the same binder serve subclasses of the activity. The fields it writes
 * must not be private, because they are assigned directly from this class in the same package.
 */
public class BusinessCreditRepaireAddActivity$$ViewBinder<T extends BusinessCreditRepaireAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup; only the cast result is kept on the target.
        View view;
        // The description string is used only to build the error message when the view is missing
        // or has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        // castView checks that the found view really is an ImageView and fails with the field
        // description if it is not.
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener is the library's click wrapper that drops rapid repeated
        // clicks before they reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same target.onClick, so adding a clickable
                // view here also needs a matching case there.
                target.onClick(p0);
            }
        });
        // The apply date label is bound with no click handler; the activity only writes today's
        // date into it.
        view = (View) finder.findRequiredView(source, R.id.ac_selfIns_tv_applyDate, "field 'acSelfInsTvApplyDate'");
        target.acSelfInsTvApplyDate = (TextView) finder.castView(view, R.id.ac_selfIns_tv_applyDate, "field 'acSelfInsTvApplyDate'");
        view = (View) finder.findRequiredView(source, R.id.ac_selfIns_et_ownerName, "field 'acSelfInsEtOwnerName'");
        target.acSelfInsEtOwnerName = (EditText) finder.castView(view, R.id.ac_selfIns_et_ownerName, "field 'acSelfInsEtOwnerName'");
        view = (View) finder.findRequiredView(source, R.id.ac_selfIns_et_businessLicense, "field 'acSelfInsEtBusinessLicense'");
        target.acSelfInsEtBusinessLicense = (EditText) finder.castView(view, R.id.ac_selfIns_et_businessLicense, "field 'acSelfInsEtBusinessLicense'");
        view = (View) finder.findRequiredView(source, R.id.ac_selfIns_et_contact, "field 'acSelfInsEtContact'");
        target.acSelfInsEtContact = (EditText) finder.castView(view, R.id.ac_selfIns_et_contact, "field 'acSelfInsEtContact'");
        view = (View) finder.findRequiredView(source, R.id.ac_selfIns_et_phone, "field 'acSelfInsEtPhone'");
        target.acSelfInsEtPhone = (EditText) finder.castView(view, R.id.ac_selfIns_et_phone, "field 'acSelfInsEtPhone'");
        view = (View) finder.findRequiredView(source, R.id.ac_selfIns_et_address, "field 'acSelfInsEtAddress'");
        target.acSelfInsEtAddress = (EditText) finder.castView(view, R.id.ac_selfIns_et_address, "field 'acSelfInsEtAddress'");
        view = (View) finder.findRequiredView(source, R.id.ac_selfIns_et_email, "field 'acSelfInsEtEmail'");
        target.acSelfInsEtEmail = (EditText) finder.castView(view, R.id.ac_selfIns_et_email, "field 'acSelfInsEtEmail'");
        view = (View) finder.findRequiredView(source, R.id.ac_selfIns_et_rectifySituation, "field 'acSelfInsEtRectifySituation'");
        target.acSelfInsEtRectifySituation = (EditText) finder.castView(view, R.id.ac_selfIns_et_rectifySituation, "field 'acSelfInsEtRectifySituation'");
        view = (View) finder.findRequiredView(source, R.id.ac_selfIns_et_comments, "field 'acSelfInsEtComments'");
        target.acSelfInsEtComments = (EditText) finder.castView(view, R.id.ac_selfIns_et_comments, "field 'acSelfInsEtComments'");
        // The commit label gets a listener here. The activity may later call setClickable(false)
        // on it in read-only mode.
        view = (View) finder.findRequiredView(source, R.id.ac_selfIns_tv_commCommit, "field 'acSelfInsTvCommCommit' and method 'onClick'");
        target.acSelfInsTvCommCommit = (TextView) finder.castView(view, R.id.ac_selfIns_tv_commCommit, "field 'acSelfInsTvCommCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto, "field 'imgTakephoto' and method 'onClick'");
        target.imgTakephoto = (ImageView) finder.castView(view, R.id.img_takephoto, "field 'imgTakephoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_job1, "field 'tvJob1' and method 'onClick'");
        target.tvJob1 = (TextView) finder.castView(view, R.id.tv_job1, "field 'tvJob1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto1, "field 'imgTakephoto1' and method 'onClick'");
        target.imgTakephoto1 = (ImageView) finder.castView(view, R.id.img_takephoto1, "field 'imgTakephoto1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_job2, "field 'tvJob2' and method 'onClick'");
        target.tvJob2 = (TextView) finder.castView(view, R.id.tv_job2, "field 'tvJob2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto2, "field 'imgTakephoto2' and method 'onClick'");
        target.imgTakephoto2 = (ImageView) finder.castView(view, R.id.img_takephoto2, "field 'imgTakephoto2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_job3, "field 'tvJob3' and method 'onClick'");
        target.tvJob3 = (TextView) finder.castView(view, R.id.tv_job3, "field 'tvJob3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // leParent is given a click listener, but the activity's onClick has no case for its id,
        // so a click on it does nothing.
        view = (View) finder.findRequiredView(source, R.id.le_parent, "field 'leParent' and method 'onClick'");
        target.leParent = (LinearLayout) finder.castView(view, R.id.le_parent, "field 'leParent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto3, "field 'imgTakephoto3' and method 'onClick'");
        target.imgTakephoto3 = (ImageView) finder.castView(view, R.id.img_takephoto3, "field 'imgTakephoto3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_job4, "field 'tvJob4' and method 'onClick'");
        target.tvJob4 = (TextView) finder.castView(view, R.id.tv_job4, "field 'tvJob4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto4, "field 'imgTakephoto4' and method 'onClick'");
        target.imgTakephoto4 = (ImageView) finder.castView(view, R.id.img_takephoto4, "field 'imgTakephoto4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_job5, "field 'tvJob5' and method 'onClick'");
        target.tvJob5 = (TextView) finder.castView(view, R.id.tv_job5, "field 'tvJob5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_takephoto5, "field 'imgTakephoto5' and method 'onClick'");
        target.imgTakephoto5 = (ImageView) finder.castView(view, R.id.img_takephoto5, "field 'imgTakephoto5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_job6, "field 'tvJob6' and method 'onClick'");
        target.tvJob6 = (TextView) finder.castView(view, R.id.tv_job6, "field 'tvJob6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // leParent1 is bound without a listener. It is the second row of photo slots, which
        // setPicBitmap makes visible.
        view = (View) finder.findRequiredView(source, R.id.le_parent1, "field 'leParent1'");
        target.leParent1 = (LinearLayout) finder.castView(view, R.id.le_parent1, "field 'leParent1'");
    }

    /**
     * After unbind, any use of these fields by the target (for example a late network callback)
     * would see null views.
     */
    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order they were bound; the listeners stay on the views
        // themselves.
        target.imgBack = null;
        target.acSelfInsTvApplyDate = null;
        target.acSelfInsEtOwnerName = null;
        target.acSelfInsEtBusinessLicense = null;
        target.acSelfInsEtContact = null;
        target.acSelfInsEtPhone = null;
        target.acSelfInsEtAddress = null;
        target.acSelfInsEtEmail = null;
        target.acSelfInsEtRectifySituation = null;
        target.acSelfInsEtComments = null;
        target.acSelfInsTvCommCommit = null;
        target.imgTakephoto = null;
        target.tvJob1 = null;
        target.imgTakephoto1 = null;
        target.tvJob2 = null;
        target.imgTakephoto2 = null;
        target.tvJob3 = null;
        target.leParent = null;
        target.imgTakephoto3 = null;
        target.tvJob4 = null;
        target.imgTakephoto4 = null;
        target.tvJob5 = null;
        target.imgTakephoto5 = null;
        target.tvJob6 = null;
        target.leParent1 = null;
    }
}
