/*
 * Tests the trip-check screen, built directly from an Intent carrying the plate, vehicle id, check
 * sn, tab index and eTimeMark1 extras. Most tests open check 40. The helpers wait for the address
 * field to show a stage's stored address, which signals that the record has loaded. Tests that
 * write use check 501 or a middle-stage log. They read back the test server's userVehTeExam,
 * userVehTeeItem and userVteDRec rows to see what was sent.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.dangerlogbook.DangerCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The checks before, during and after a dangerous-goods trip. The screens that open it (vehicle
 * pick, driving log) are not in the build yet, so Android starts it with the extras they pass.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerCheckActivityTest extends BackendTestBase {

    /** Trip check 40 (its before-trip check done) as its driver opens it, on the before-trip tab once its record has come. */
    private static DangerCheckActivity openTripCheck40() throws Exception {
        // Logs in as the driver and opens the before-trip tab, whose stored address is expected.
        MainActivityTest.loggedIn("13800000001", "123456");
        return openTripCheck40(0, "兰州市城关区东岗西路");
    }

    /** Trip check 40 on tab index, once the address of that stage has come. */
    private static DangerCheckActivity openTripCheck40(int index, String stageAddress) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DangerCheckActivity.class);
        intent.putExtra("plateNo", "甘A12345");
        intent.putExtra("vid", "V30001");
        // The check sn and the tab index are int extras. Tests pass index 0 for before the trip, 1
        // for during it and 2 for after it.
        intent.putExtra("sn", 40);
        intent.putExtra("index", index);
        // eTimeMark1 1 is passed when the before-trip stage is done; the item-pass test passes 0.
        intent.putExtra("eTimeMark1", 1);
        // setup() runs the create, start and resume steps, so the screen starts its requests here.
        DangerCheckActivity screen = Robolectric.buildActivity(DangerCheckActivity.class, intent).setup().get();

        // the screen shows a stored stage's address here, whichever tab is open
        TextView address = screen.findViewById(R.id.ac_dangerCheck_tv_bAddressAuto);
        // The wait ends only when that exact address is shown, so a stage still loading keeps it
        // polling.
        waitFor(() -> stageAddress.equals(address.getText().toString()));
        return screen;
    }

    @Test
    public void showsTheStoredBeforeTripCheck() throws Exception {
        DangerCheckActivity screen = openTripCheck40();
        // The weather field is filled from the stored before-trip record.
        assertEquals("晴", ((EditText) screen.findViewById(R.id.ac_dangerCheck_et_weather)).getText().toString());
    }

    @Test
    public void eachStageTabShowsOnlyItsOwnStage() throws Exception {
        DangerCheckActivity screen = openTripCheck40();
        // The before-trip tab should show the main-vehicle pick but neither the log button nor the
        // signature.
        List<String> before = visibleTexts(screen.getWindow().getDecorView());
        assertTrue(before.toString(), before.contains("选择主车"));
        assertFalse(before.toString(), before.contains("添加行车记录"));
        assertFalse(before.toString(), before.contains("驾驶员签名"));

        click(screen.findViewById(R.id.ac_dangerCheck_rl_after));
        // Switching tabs can load data, so the test waits for replies and idles before reading
        // texts.
        waitFor(BackendTestBase::repliesHandled);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> after = visibleTexts(screen.getWindow().getDecorView());
        assertTrue(after.toString(), after.contains("驾驶员签名"));
        assertFalse(after.toString(), after.contains("选择主车"));
        assertFalse(after.toString(), after.contains("添加行车记录"));
    }

    @Test
    public void aSubmittedMiddleStageKeepsItsOwnAddressBesideTheBeforeTripOne() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        // On tab 1 the before-trip address is still shown, because the middle stage has none
        // stored yet.
        DangerCheckActivity middle = openTripCheck40(1, "兰州市城关区东岗西路");
        waitFor(BackendTestBase::repliesHandled);
        click(middle.findViewById(R.id.ac_dangerCheck_ll_middleConfirm));
        // Submitting with no address is refused with a dialog.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请输入地址后再提交"));

        ((EditText) middle.findViewById(R.id.ac_dangerCheck_et_mAddressInput)).setText("白银市平川区服务区");
        click(middle.findViewById(R.id.ac_dangerCheck_ll_middleConfirm));
        // A successful submit closes the screen and shows a toast.
        waitFor(middle::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Reopening shows each tab's own address: the middle one is now stored, and the
        // before-trip one is unchanged.
        openTripCheck40(1, "白银市平川区服务区");
        openTripCheck40(0, "兰州市城关区东岗西路");
    }

    @Test
    public void anAfterTripCommentLeavesTheInTripStageUnchecked() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DangerCheckActivity.class).putExtra("plateNo", "甘A12345")
                .putExtra("vid", "V30001").putExtra("sn", 501).putExtra("index", 2).putExtra("eTimeMark1", 1);
        // Trip check 501 is opened on its after-trip tab.
        DangerCheckActivity screen = Robolectric.buildActivity(DangerCheckActivity.class, intent).setup().get();
        waitFor(BackendTestBase::repliesHandled);
        ((EditText) screen.findViewById(R.id.ac_dangerCheck_et_aSimpleRecord)).setText("到达兰州东站，一路正常");
        click(screen.findViewById(R.id.ac_dangerCheck_tv_aSaveComment));
        // Saving a comment leaves the screen open, so the test waits for the toast instead.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject record = CourseStudyTestSupport.record("userVehTeExam", 501);
        assertEquals("到达兰州东站，一路正常", record.getString("comments"));
        // eTimeMark2 stays 0, so the comment does not mark the in-trip stage as checked.
        assertEquals(0, record.getIntValue("eTimeMark2"));
    }

    @Test
    public void passingACheckItemStoresItAndKeepsTheScreenOpen() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DangerCheckActivity.class).putExtra("plateNo", "甘A12345")
                .putExtra("vid", "V30001").putExtra("sn", 501).putExtra("index", 0).putExtra("eTimeMark1", 0);
        DangerCheckActivity screen = Robolectric.buildActivity(DangerCheckActivity.class, intent).setup().get();
        // img_yes exists only once the first item row has been drawn.
        waitFor(() -> screen.findViewById(R.id.img_yes) != null);
        click(screen.findViewById(R.id.img_yes));
        waitFor(BackendTestBase::repliesHandled);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        // Item 801 is stored with passMark 1, and the screen stays open.
        assertEquals(1, CourseStudyTestSupport.record("userVehTeeItem", 801).getIntValue("passMark"));
    }

    @Test
    public void aDriveRecordTypedInKilogramsIsSentInTons() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DangerCheckActivity.class).putExtra("plateNo", "甘A12345")
                .putExtra("vid", "V30001").putExtra("sn", 40).putExtra("index", 1).putExtra("eTimeMark1", 1);
        DangerCheckActivity middle = Robolectric.buildActivity(DangerCheckActivity.class, intent).setup().get();
        EditText load = middle.findViewById(R.id.ac_dangerCheck_et_mActTon);
        // The load field is filled from the before-trip record, so both conditions must hold
        // before the unit is switched.
        waitFor(() -> repliesHandled() && load.length() > 0);
        click(middle.findViewById(R.id.ac_dangerCheck_rb_mActKg)); // the before-trip 28 t shows as 28000 kg
        ((EditText) middle.findViewById(R.id.ac_dangerCheck_et_mStopPlace)).setText("白银服务区");
        click(middle.findViewById(R.id.ac_dangerCheck_tv_addLog));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // 28000 kg divided by 1000 gives the 28.0 t that is sent. The new log is the first
        // userVteDRec row.
        assertEquals(28.0, server.store().rows("userVteDRec").get(0).getDoubleValue("actualLoad"), 0.0001);
    }

    @Test
    public void aSavedBeforeTripCheckShowsItsStoredStartPlace() throws Exception {
        DangerCheckActivity screen = openTripCheck40();
        waitFor(BackendTestBase::repliesHandled);
        // The start place is filled from the stored record once replies are in.
        assertEquals("兰州西固油库", ((EditText) screen.findViewById(R.id.ac_dangerCheck_et_bStartPlace)).getText().toString());
    }
}
