/*
 * Looks up NoticeAuditActivity's back image and list view in the inflated source and assigns them
 * to the activity. Clicks on the back image go through a debouncing listener to the activity's
 * onClick. Unbinding clears both references.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class NoticeAuditActivity$$ViewBinder<T extends NoticeAuditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup, so binding fails if the layout lacks img_safeback; the quoted text
        // names the field and method in that error.
        view = finder.findRequiredView(source, R.id.img_safeback, "field 'imgSafeback' and method 'onClick'");
        target.imgSafeback = finder.castView(view, R.id.img_safeback, "field 'imgSafeback'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.acNoticeAuditRv = finder.castView(finder.findRequiredView(source, R.id.ac_noticeAudit_rv, "field 'acNoticeAuditRv'"), R.id.ac_noticeAudit_rv, "field 'acNoticeAuditRv'");
    }

    @Override
    public void unbind(T target) {
        target.imgSafeback = null;
        target.acNoticeAuditRv = null;
    }
}
