/*
 * Binds NoticeAuditRecordActivity's back image and record list view from the inflated source,
 * sending debounced back-image clicks to the activity's onClick. unbind nulls both fields so the
 * activity stops holding the views.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class NoticeAuditRecordActivity$$ViewBinder<T extends NoticeAuditRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_safeback, "field 'imgSafeback' and method 'onClick'");
        target.imgSafeback = finder.castView(view, R.id.img_safeback, "field 'imgSafeback'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        // Required as well, so a layout without ac_noticeAuditRecord_rv makes binding fail, with
        // the error naming acNoticeAuditRecordRv.
        target.acNoticeAuditRecordRv = finder.castView(finder.findRequiredView(source, R.id.ac_noticeAuditRecord_rv, "field 'acNoticeAuditRecordRv'"), R.id.ac_noticeAuditRecord_rv, "field 'acNoticeAuditRecordRv'");
    }

    @Override
    public void unbind(T target) {
        target.imgSafeback = null;
        target.acNoticeAuditRecordRv = null;
    }
}
