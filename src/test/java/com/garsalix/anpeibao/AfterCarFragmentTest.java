/*
 * Hosts the after-return page of three-check record 502 (or 501) for an employee. It checks
 * re-signing and return confirmation against the backend records. The eTimeMark extras give the
 * state of the earlier stages. A refused confirmation must leave no progress dialog showing.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import com.garsalix.anpeibao.fragment.AfterCarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The after-return page of a vehicle three-check: the checker's signature and confirming the return. */
@RunWith(RobolectricTestRunner.class)
public class AfterCarFragmentTest extends VehicleScreens {

    /**
     * Only eTimeMark2 varies: 1 when the in-trip stage is done, 0 when it is not. eTimeMark1 stays
     * 1 and eTimeMark3 stays 0.
     */
    private static AfterCarFragment open(int eTimeMark2) throws Exception {
        logIn();
        return host(new AfterCarFragment(), extras("plateNo", "甘A23456", "data", 502, "eTimeMark1", 1,
                "eTimeMark2", eTimeMark2, "eTimeMark3", 0, "type", "employee"));
    }

    @Test
    public void theCheckerSignsAgainAndConfirmsTheReturn() throws Exception {
        AfterCarFragment page = open(1);
        // The page opens with the stored signature shown as saved; its URL is kept so it can be
        // compared after re-signing.
        waitForText(page, "已保存");
        String before = record("userVehTeExam", 502).getString("signPicUrl");

        // tv_after1 reopens signing, turning the button back to 保存.
        click(page.getView().findViewById(R.id.tv_after1));
        assertTrue(textsOf(page).contains("保存"));
        sign(page.getView().findViewById(R.id.signatureview));
        click(page.getView().findViewById(R.id.fg_inCar_rl_checkerSave));
        waitForText(page, "已保存");

        // Confirming sets eTimeMark3 to 1 and finishes the activity; a new signature URL under
        // /files/ replaces the one read before.
        click(page.getView().findViewById(R.id.tv_middle2));
        waitFor(() -> page.getActivity().isFinishing());
        assertEquals("确认收车成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, record("userVehTeExam", 502).getIntValue("eTimeMark3"));
        String after = record("userVehTeExam", 502).getString("signPicUrl");
        assertNotEquals(before, after);
        assertTrue(after.contains("/files/"));
    }

    @Test
    public void theReturnWaitsForTheInTripRecord() throws Exception {
        AfterCarFragment page = open(0);
        // updateDate is read before and after to show that the refused confirmation wrote nothing.
        Object updated = record("userVehTeExam", 502).get("updateDate");
        click(page.getView().findViewById(R.id.tv_middle2));
        // With eTimeMark2 at 0, the page shows 请完善行车中提交 in a dialog instead of confirming.
        assertTrue(dialogTexts().contains("请完善行车中提交"));
        assertEquals(updated, record("userVehTeExam", 502).get("updateDate"));
    }

    @Test
    public void aFailedReturnConfirmationDoesNotLeaveTheScreenBlocked() throws Exception {
        logIn();
        AfterCarFragment page = host(new AfterCarFragment(), extras("plateNo", "甘A12345", "data", 501, "eTimeMark1", 1,
                "eTimeMark2", 1, "eTimeMark3", 0, "type", "employee"));
        // Record 501 is loaded first and then deleted on the backend, so the confirmation targets
        // a record that no longer exists.
        waitFor(() -> repliesHandled());
        // The record is removed meanwhile, so the confirmation is refused.
        DailyTrainingExaminationItemActivityTest.post("vehicle/userVehTeExam/del", "sn", "501");
        click(page.getView().findViewById(R.id.tv_middle2));
        waitFor(() -> repliesHandled());
        // Idling the main looper runs any posted dismiss before the dialogs are checked.
        shadowOf(Looper.getMainLooper()).idle();
        int progress = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog) {
                progress++;
                assertFalse(dialog.isShowing());
            }
        }
        // Exactly one progress dialog was shown for the request and it must be closed; the error
        // 记录不存在 appears in another dialog.
        assertEquals(1, progress);
        assertTrue(dialogTexts().contains("记录不存在"));
    }
}
