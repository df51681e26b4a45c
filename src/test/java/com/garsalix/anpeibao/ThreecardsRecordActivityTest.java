/*
 * Walks the driver's one-meeting-three-cards screens against the test server: the record list, the
 * meeting signature, the risk and emergency cards with their countdowns, and the three-page work
 * card. Each screen is either built directly by Robolectric or taken with startNext after a click
 * on the screen before it. Signatures are drawn by dispatching a three-point touch stroke, and
 * dialogs are read through ShadowDialog. A submission is judged by the ProgressDialogs shown:
 * there must be exactly one, and it must no longer be showing once the reply is handled. The
 * Before method leaves every case logged in, with organisation O20001 in StaticData.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.anpeibao.activity.onetimethreecards.driver.ThreecardsEmergeActivity;
import com.garsalix.anpeibao.activity.onetimethreecards.driver.ThreecardsMeetimgActivity;
import com.garsalix.anpeibao.activity.onetimethreecards.driver.ThreecardsRecordActivity;
import com.garsalix.anpeibao.activity.onetimethreecards.driver.ThreecardsRiskActivity;
import com.garsalix.anpeibao.activity.onetimethreecards.driver.ThreecardsWorkActivity;
import com.garsalix.anpeibao.activity.onetimethreecards.driver.fragment.AftDepartureFragment;
import com.garsalix.anpeibao.activity.onetimethreecards.driver.fragment.MidDepartureFragment;
import com.garsalix.anpeibao.view.LinePathView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The driver's one-meeting-three-cards: the record list (started as Android starts it), the
 * pre-shift meeting signature, the risk card with its vehicles, the emergency card and the work
 * card, each opened from the one before.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreecardsRecordActivityTest extends BackendTestBase {

    /** The driver is logged in and his organisation chosen, as the earlier screens leave it. */
    @Before
    public void driverOfFirstOrganisation() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        // commit writes the preference at once, so it is in place before any screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                .edit().putString("orgId", "O20001").commit();
        // The last-click time is cleared, so the first click of each case is not dropped as a
        // repeat.
        forgetLastClick();
    }

    /**
     * Only dialogs still showing are read, because ShadowDialog keeps every dialog ever shown,
     * dismissed ones included.
     */
    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                texts.addAll(visibleTexts(dialog.getWindow().getDecorView()));
            }
        }
        return texts;
    }

    /**
     * Draws one stroke: down at (10,10), a move to (60,40) 10 ms later, and up at (90,80) at 20
     * ms. All three events share the down time t, which is enough for the pad to count as touched.
     */
    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 80, 0));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void meetingSignatureIsUploadedAndTheCardsFollow() throws Exception {
        // The record list is built without extras, as Android would start it.
        ThreecardsRecordActivity record = Robolectric.buildActivity(ThreecardsRecordActivity.class).setup().get();
        assertEquals("一会三卡", text(record, R.id.ac_whiteTitle_tv_title));
        click(record.findViewById(R.id.ac_threeCards_tv_add));
        ThreecardsMeetimgActivity meeting = startNext(ThreecardsMeetimgActivity.class);
        assertEquals("班前会议记录表", text(meeting, R.id.ac_whiteTitle_tv_title));

        // The signature is drawn, saved and uploaded; the screen shows it as saved.
        draw(meeting.findViewById(R.id.ac_tcMeeting_lpv));
        // Saving uploads the drawn signature. The label turning to 已保存 marks the upload as
        // answered, and the signed image is then shown.
        click(meeting.findViewById(R.id.ac_tcMeeting_rl_saveImg));
        waitFor(() -> "已保存".equals(text(meeting, R.id.ac_tcMeeting_tv_saveImg)));
        assertEquals(View.VISIBLE, meeting.findViewById(R.id.ac_tcMeeting_iv_signImg).getVisibility());

        // Signing again shows the pad anew.
        click(meeting.findViewById(R.id.ac_tcMeeting_tv_reSign));
        assertEquals("保存", text(meeting, R.id.ac_tcMeeting_tv_saveImg));
        assertFalse(((LinePathView) meeting.findViewById(R.id.ac_tcMeeting_lpv)).getTouched());

        // Confirm moves on to the risk card even though the pad has just been cleared.
        click(meeting.findViewById(R.id.ac_tcMeeting_tv_confirm));
        ThreecardsRiskActivity risk = startNext(ThreecardsRiskActivity.class);
        assertEquals("营运车辆风险提示卡", text(risk, R.id.ac_whiteTitle_tv_title));
        // The driver's two bound vehicles.
        RecyclerView plates = risk.findViewById(R.id.ac_tcRisk_rv_plateNo);
        waitFor(() -> plates.getAdapter() != null);
        assertEquals(2, plates.getAdapter().getItemCount());

        // Picking a vehicle of the organisation shows its plate.
        click(risk.findViewById(R.id.ac_tcRisk_tv_chooseOrgCar));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView orgCars = dialog.findViewById(R.id.pw_chooseCar_rv_user);
        waitFor(() -> orgCars.getAdapter() != null);
        // The organisation's three vehicles in use (a fourth is out of use).
        assertEquals(3, orgCars.getAdapter().getItemCount());
        // The dialog's list is measured at exactly 800 by 1600 px and laid out so its rows become
        // child views. Row 0 holds 甘A12345.
        orgCars.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        orgCars.layout(0, 0, 800, 1600);
        click(orgCars.getChildAt(0));
        // Picking a row closes the dialog and writes that plate on the card.
        assertFalse(dialog.isShowing());
        assertEquals("甘A12345", text(risk, R.id.ac_tcRisk_tv_orgPlateNo));

        // The card is read for ten seconds before it can be confirmed.
        assertFalse(risk.findViewById(R.id.ac_tcRisk_ll_confirm).isClickable());
        // Eleven seconds of main-looper time run the ten-second countdown past its end, after
        // which confirm becomes clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(risk.findViewById(R.id.ac_tcRisk_ll_confirm).isClickable());
        click(risk.findViewById(R.id.ac_tcRisk_ll_confirm));
        ThreecardsEmergeActivity emerge = startNext(ThreecardsEmergeActivity.class);
        assertEquals("营运车辆应急处置卡", text(emerge, R.id.ac_whiteTitle_tv_title));

        // The emergency card has the same lock, and after 11 seconds its countdown text is hidden.
        assertFalse(emerge.findViewById(R.id.ac_tcEmerge_ll_confirm).isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.GONE, emerge.findViewById(R.id.ac_tcEmerge_tv_countdown).getVisibility());
        click(emerge.findViewById(R.id.ac_tcEmerge_ll_confirm));
        ThreecardsWorkActivity work = startNext(ThreecardsWorkActivity.class);
        // The work card holds three pages.
        assertEquals(3, ((ViewPager) work.findViewById(R.id.myviewpager)).getAdapter().getCount());

        // Leaving the work card asks first.
        work.onBackPressed();
        assertTrue(dialogTexts().contains("是否放弃本次编辑"));
        assertFalse(work.isFinishing());
    }

    @Test
    public void inspectionDoneSubmitsTheBeforeTripCheck() throws Exception {
        // Camera permission is granted up front, so the photo button starts the camera activity
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ThreecardsWorkActivity work = Robolectric.buildActivity(ThreecardsWorkActivity.class).setup().get();
        waitFor(() -> repliesHandled());
        // The first fragment is the before-trip page.
        View page = work.getSupportFragmentManager().getFragments().get(0).getView();

        // Photo 1 is taken and uploaded; the other photos and the signature are optional.
        click(page.findViewById(R.id.img_takephoto));
        Intent camera = shadowOf(work).getNextStartedActivity();
        // The camera result is supplied with request code 1 and a url under the test server's
        // files. The photo slot then offers 删除.
        shadowOf(work).receiveResult(camera, 1, new Intent().putExtra("url", server.getBaseUrl() + "files/advert1.png"));
        assertEquals("删除", ((TextView) page.findViewById(R.id.tv_first)).getText().toString());
        // Any dialog the photo step left open is closed before submitting.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }

        click(page.findViewById(R.id.tv_vehicles));
        waitFor(() -> repliesHandled());
        shadowOf(Looper.getMainLooper()).idle();
        // The check is sent, and the page is not left blocked once it is answered.
        int submits = 0;
        // getShownDialogs also lists dismissed dialogs, so this counts every ProgressDialog shown
        // during the case: there must be exactly one, and none still up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog) {
                submits++;
                assertFalse(dialog.isShowing());
            }
        }
        assertEquals(1, submits);
    }

    @Test
    public void inTripCheckIsSubmitted() throws Exception {
        ThreecardsWorkActivity work = Robolectric.buildActivity(ThreecardsWorkActivity.class).setup().get();
        waitFor(() -> repliesHandled());
        View page = null;
        // The in-trip page is found by its type, and if several fragments match, the last one
        // wins.
        for (Fragment fragment : work.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MidDepartureFragment) {
                page = fragment.getView();
            }
        }
        click(page.findViewById(R.id.tv_vehicles));
        waitFor(() -> repliesHandled());
        shadowOf(Looper.getMainLooper()).idle();
        // The check is sent, and its answer takes the blocking dialog down.
        int submits = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog) {
                submits++;
                assertFalse(dialog.isShowing());
            }
        }
        assertEquals(1, submits);
    }

    @Test
    public void afterTripCheckerSaveWithoutASignatureAsksForIt() {
        ThreecardsWorkActivity work = Robolectric.buildActivity(ThreecardsWorkActivity.class).setup().get();
        View page = null;
        // The after-return page is found by its type, in the same way as the in-trip page.
        for (Fragment fragment : work.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AftDepartureFragment) {
                page = fragment.getView();
            }
        }
        // Saving the checker part without a signature lists the missing worker signature in a
        // dialog.
        click(page.findViewById(R.id.fg_inCar_rl_checkerSave));
        assertTrue(dialogTexts().contains("请完善从业人员签名;"));
    }

    @Test
    public void unsignedMeetingIsNotUploaded() {
        // On a fresh meeting screen with an untouched pad, saving only shows the prompt, keeping
        // the 保存 label and leaving the signed image hidden.
        ThreecardsMeetimgActivity meeting = Robolectric.buildActivity(ThreecardsMeetimgActivity.class).setup().get();
        click(meeting.findViewById(R.id.ac_tcMeeting_rl_saveImg));
        assertTrue(dialogTexts().contains("请从业人员签字再提交"));
        assertEquals("保存", text(meeting, R.id.ac_tcMeeting_tv_saveImg));
        assertEquals(View.GONE, meeting.findViewById(R.id.ac_tcMeeting_iv_signImg).getVisibility());
    }
}
