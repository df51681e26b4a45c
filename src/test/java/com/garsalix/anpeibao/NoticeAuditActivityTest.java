/*
 * Tests the notice audit list, its detail screen, and the audit history against the backend store.
 * row() finds a list row by title among the laid-out children. launchRecord taps a row's record
 * link, checks the sn in the intent, and starts the record screen. The superior is picked by
 * starting the picker, tapping a person, and handing the picker's result back to the detail screen
 * by hand.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static com.garsalix.anpeibao.AccountNewsTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.enterpricelearningaudit.NoticeAuditActivity;
import com.garsalix.anpeibao.enterpricelearningaudit.NoticeAuditDetailActivity;
import com.garsalix.anpeibao.enterpricelearningaudit.NoticeAuditRecordActivity;
import com.garsalix.anpeibao.enterpricelearningaudit.SuperiorLeaderAuditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Notice audit: the notices the user audits, one audited (a refusal needs its reason) and its
 * audit history.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeAuditActivityTest extends BackendTestBase {

    /** Each test audits notice 5 from the seed: an audited notice is no longer offered for audit. */
    @Before
    public void freshBackend() throws Exception {
        // Stopping before starting gives each test a backend seeded again from scratch.
        stopBackend();
        startBackend();
    }

    private static View row(NoticeAuditActivity audit, String title) {
        RecyclerView list = audit.findViewById(R.id.ac_noticeAudit_rv);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        // Throws instead of returning null, so a missing row fails with its title in the message.
        throw new AssertionError("no notice " + title);
    }

    private static NoticeAuditActivity openList() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        NoticeAuditActivity audit = launch(NoticeAuditActivity.class, null);
        // Polling for a title also waits for the list request to answer.
        waitFor(() -> visibleTexts(root(audit)).contains("驾驶员安全承诺书签订通知"));
        return audit;
    }

    @Test
    public void aRefusalNeedsItsReasonAndShowsInTheHistory() throws Exception {
        NoticeAuditActivity audit = openList();
        View pending = row(audit, "关于春运安全生产工作的通知（待审）");
        assertTrue(visibleTexts(pending).contains("待审核"));
        click(pending);
        NoticeAuditDetailActivity detail = startNext(NoticeAuditDetailActivity.class);
        waitFor(() -> visibleTexts(root(detail)).contains("关于春运安全生产工作的通知（待审）"));

        // Choosing the refusal and committing with an empty reason must be stopped by a toast,
        // leaving the screen open.
        click(detail.findViewById(R.id.ac_noticeDetail_tv_auditUnPass));
        click(detail.findViewById(R.id.ac_noticeDetail_tv_commit));
        assertEquals("请填写审核不通过的原因", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        ((EditText) detail.findViewById(R.id.ac_noticeDetail_et_reason)).setText("日期有误");
        click(detail.findViewById(R.id.ac_noticeDetail_tv_commit));
        waitFor(detail::isFinishing);
        // A new list instance loads from the backend, where the refused notice should now show its
        // refused state.
        NoticeAuditActivity reopened = launch(NoticeAuditActivity.class, null);
        waitFor(() -> visibleTexts(root(reopened)).contains("未通过"));

        // The first list's row is used for the record link; notice 5 is the one just refused.
        NoticeAuditRecordActivity record = launchRecord(audit, "关于春运安全生产工作的通知（待审）", 5);
        waitFor(() -> visibleTexts(root(record)).contains("日期有误"));
        assertTrue(visibleTexts(root(record)).contains("审核人：张安"));
    }

    @Test
    public void theHistoryOfAnAuditedNoticeShowsItsAuditor() throws Exception {
        NoticeAuditActivity audit = openList();
        assertTrue(visibleTexts(row(audit, "驾驶员安全承诺书签订通知")).contains("已通过"));
        NoticeAuditRecordActivity record = launchRecord(audit, "驾驶员安全承诺书签订通知", 6);
        waitFor(() -> visibleTexts(root(record)).contains("内容无误"));
        assertTrue(visibleTexts(root(record)).contains("审核人：张安"));

        // an audited notice opens without the audit's controls
        click(row(audit, "驾驶员安全承诺书签订通知"));
        NoticeAuditDetailActivity detail = startNext(NoticeAuditDetailActivity.class);
        assertFalse(visibleTexts(root(detail)).contains("审核通过"));
        assertFalse(visibleTexts(root(detail)).contains("提交"));
    }

    @Test
    public void aPassGoesOnToTheSuperiorPicked() throws Exception {
        NoticeAuditActivity audit = openList();
        click(row(audit, "关于春运安全生产工作的通知（待审）"));
        NoticeAuditDetailActivity detail = startNext(NoticeAuditDetailActivity.class);
        click(detail.findViewById(R.id.ac_noticeDetail_tv_auditPass));
        click(detail.findViewById(R.id.ac_noticeDetail_tv_superior));
        // The request intent is peeked before startNext consumes it, because receiveResult needs
        // that intent to route the result.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        SuperiorLeaderAuditActivity leaders = startNext(SuperiorLeaderAuditActivity.class);
        RecyclerView people = leaders.findViewById(R.id.ac_superiorLeaderAudit_rv);
        // More than one child means the picker list has loaded. The loop then keeps the last row
        // holding the wanted name, or null if none does.
        waitFor(() -> people.getChildCount() > 1);
        View other = null;
        for (int i = 0; i < people.getChildCount(); i++) {
            if (visibleTexts(people.getChildAt(i)).contains("李运")) {
                other = people.getChildAt(i);
            }
        }
        click(other);
        assertTrue(leaders.isFinishing());
        // The picker's result code and intent are handed to the detail screen explicitly rather
        // than being left to the framework.
        shadowOf(detail).receiveResult(asked, shadowOf(leaders).getResultCode(), shadowOf(leaders).getResultIntent());
        assertTrue(visibleTexts(root(detail)).contains("李运"));

        click(detail.findViewById(R.id.ac_noticeDetail_tv_commit));
        waitFor(detail::isFinishing);
        // Some issueCheck row must link to notice 5, carry the picked superior's user id, and have
        // checkMark 1.
        assertTrue(server.store().rows("issueCheck").stream().anyMatch(r -> "5".equals(String.valueOf(r.get("relSn")))
                && "U10002".equals(r.get("superiorUserId")) && "1".equals(String.valueOf(r.get("checkMark")))));
    }

    private static NoticeAuditRecordActivity launchRecord(NoticeAuditActivity audit, String title, int sn) {
        click(row(audit, title).findViewById(R.id.item_auditNotice_tv_record));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // The record screen must be asked for the same notice sn as the row that was tapped.
        assertEquals(sn, next.getIntExtra("sn", 0));
        return startNext(NoticeAuditRecordActivity.class);
    }
}
