/*
 * Connects the commendation screen's layout to its activity: bind looks up fourteen views by id
 * and casts each into the matching activity field. Six of them (back, date, the two delete radio
 * buttons, upload and commit) also get a click listener that forwards to the activity's single
 * onClick, which switches on the view id. unbind sets the same fourteen fields back to null. bind
 * needs the layout already inflated, since every lookup is required.
 */
package com.garsalix.anpeibao.selfbusinessinspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * Writes the target's fields directly, so those fields must stay non-private and in this package,
 * and T may be the activity or a subclass of it.
 */
public class BusinessSelfinspectionCommendActivity$$ViewBinder<T extends BusinessSelfinspectionCommendActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds each view that needs both a field and a listener, so it is looked up once and
        // reused for the cast and for setOnClickListener.
        View view;
        // findRequiredView fails with an exception carrying this description when the id is absent
        // from the inflated layout, so a renamed or removed view shows up at bind time rather than
        // as a null field later.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener ignores clicks on any view bound this way until the main thread
        // has run the re-enable it posts after the current click, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that only need a field, such as these four text inputs, are found and cast in one
        // expression with no listener.
        target.acBusSelfInsEtCommendTitle = finder.castView(finder.findRequiredView(source, R.id.ac_busSelfIns_et_commendTitle, "field 'acBusSelfInsEtCommendTitle'"), R.id.ac_busSelfIns_et_commendTitle, "field 'acBusSelfInsEtCommendTitle'");
        target.acBusSelfInsEtCommendNo = finder.castView(finder.findRequiredView(source, R.id.ac_busSelfIns_et_commendNo, "field 'acBusSelfInsEtCommendNo'"), R.id.ac_busSelfIns_et_commendNo, "field 'acBusSelfInsEtCommendNo'");
        target.acBusSelfInsEtIssueAgency = finder.castView(finder.findRequiredView(source, R.id.ac_busSelfIns_et_issueAgency, "field 'acBusSelfInsEtIssueAgency'"), R.id.ac_busSelfIns_et_issueAgency, "field 'acBusSelfInsEtIssueAgency'");
        target.acBusSelfInsEtContent = finder.castView(finder.findRequiredView(source, R.id.ac_busSelfIns_et_content, "field 'acBusSelfInsEtContent'"), R.id.ac_busSelfIns_et_content, "field 'acBusSelfInsEtContent'");
        view = finder.findRequiredView(source, R.id.ac_busSelfIns_tv_commDate, "field 'acBusSelfInsTvCommDate' and method 'onClick'");
        target.acBusSelfInsTvCommDate = finder.castView(view, R.id.ac_busSelfIns_tv_commDate, "field 'acBusSelfInsTvCommDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_busSelfIns_rb_commDelete, "field 'acBusSelfInsRbCommDelete' and method 'onClick'");
        target.acBusSelfInsRbCommDelete = finder.castView(view, R.id.ac_busSelfIns_rb_commDelete, "field 'acBusSelfInsRbCommDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both radio buttons report through onClick, where each sets the activity's deleted flag;
        // the group itself, acBusSelfInsLrgComm, gets no listener.
        view = finder.findRequiredView(source, R.id.ac_busSelfIns_rb_commUnDelete, "field 'acBusSelfInsRbCommUnDelete' and method 'onClick'");
        target.acBusSelfInsRbCommUnDelete = finder.castView(view, R.id.ac_busSelfIns_rb_commUnDelete, "field 'acBusSelfInsRbCommUnDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.acBusSelfInsLrgComm = finder.castView(finder.findRequiredView(source, R.id.ac_busSelfIns_lrg_comm, "field 'acBusSelfInsLrgComm'"), R.id.ac_busSelfIns_lrg_comm, "field 'acBusSelfInsLrgComm'");
        target.acBusSelfInsIvCommUploadImg = finder.castView(finder.findRequiredView(source, R.id.ac_busSelfIns_iv_commUploadImg, "field 'acBusSelfInsIvCommUploadImg'"), R.id.ac_busSelfIns_iv_commUploadImg, "field 'acBusSelfInsIvCommUploadImg'");
        target.acBusSelfInsTvCommUploadfile = finder.castView(finder.findRequiredView(source, R.id.ac_busSelfIns_tv_commUploadfile, "field 'acBusSelfInsTvCommUploadfile'"), R.id.ac_busSelfIns_tv_commUploadfile, "field 'acBusSelfInsTvCommUploadfile'");
        view = finder.findRequiredView(source, R.id.ac_busSelfIns_tv_commUploadFile1, "field 'acBusSelfInsTvCommUploadFile1' and method 'onClick'");
        target.acBusSelfInsTvCommUploadFile1 = finder.castView(view, R.id.ac_busSelfIns_tv_commUploadFile1, "field 'acBusSelfInsTvCommUploadFile1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each commit tap that reaches onClick sends its own add or update request, so debouncing
        // here limits duplicate requests from rapid taps.
        view = finder.findRequiredView(source, R.id.ac_busSelfIns_tv_commCommit, "field 'acBusSelfInsTvCommCommit' and method 'onClick'");
        target.acBusSelfInsTvCommCommit = finder.castView(view, R.id.ac_busSelfIns_tv_commCommit, "field 'acBusSelfInsTvCommCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.acBusSelfInspectionLlCommendation = finder.castView(finder.findRequiredView(source, R.id.ac_busSelfInspection_ll_commendation, "field 'acBusSelfInspectionLlCommendation'"), R.id.ac_busSelfInspection_ll_commendation, "field 'acBusSelfInspectionLlCommendation'");
    }

    /**
     * Nulls every field bind set, in the same order, so the activity keeps no view references
     * after unbinding; the listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.acBusSelfInsEtCommendTitle = null;
        target.acBusSelfInsEtCommendNo = null;
        target.acBusSelfInsEtIssueAgency = null;
        target.acBusSelfInsEtContent = null;
        target.acBusSelfInsTvCommDate = null;
        target.acBusSelfInsRbCommDelete = null;
        target.acBusSelfInsRbCommUnDelete = null;
        target.acBusSelfInsLrgComm = null;
        target.acBusSelfInsIvCommUploadImg = null;
        target.acBusSelfInsTvCommUploadfile = null;
        target.acBusSelfInsTvCommUploadFile1 = null;
        target.acBusSelfInsTvCommCommit = null;
        target.acBusSelfInspectionLlCommendation = null;
    }
}
