/*
 * Tests the day list of station checks under Robolectric: today's calendar cell opens the list,
 * and its rows and buttons lead to creating, answering, submitting, deleting or reporting not
 * working, with the backend's userLoopholeExam rows compared after each step. The helpers open,
 * listed, reopened and row are static so that other test classes can reuse them. listed waits for
 * exactly one bound row, so every caller relies on the @Before reset leaving one check for today.
 * reopened builds a new activity from the old intent, which is how a changed state is read after
 * the screen that made it has finished.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.PlateNo2Activity;
import com.garsalix.anpeibao.SubActivity.StationInspectRecordActivity;
import com.garsalix.anpeibao.SubActivity.daily.DailyInspecManageActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NoWorkingActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;


/**
 * One day's station checks of the user (StationInspectRecordActivity), opened from a day of the
 * regular check calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class StationInspectRecordActivityTest extends BackendTestBase {

    /**
     * Each test starts from the seed records (one adds a check, one deletes one), less today's
     * answered daily check (611), so the day holds one unsubmitted check.
     */
    @Before
    public void seedRecords() throws Exception {
        // Restarting the backend discards whatever earlier tests wrote, because each test here
        // adds, answers or removes checks.
        stopBackend();
        startBackend();
        // This has to come after the restart, since it edits the freshly seeded store.
        NewHiddentroubleRegularActivityTest.deleteCheck(611);
    }

    /** From the regular check calendar, today's cell. */
    static StationInspectRecordActivity open() throws Exception {
        // Clicks the le_date view inside today's cell of a newly opened calendar, then takes the
        // list activity that the click started.
        click(NewHiddentroubleRegularActivityTest.today(NewHiddentroubleRegularActivityTest.open()).findViewById(R.id.le_date));
        return listed(startNext(StationInspectRecordActivity.class));
    }

    /** The list once it shows the day's one check. */
    private static StationInspectRecordActivity listed(StationInspectRecordActivity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.ac_chooseCar_rv_inspectList);
        // The count must be exactly 1; a day holding zero or two checks never meets the condition,
        // so the helper keeps waiting instead of returning a screen with the wrong row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View root = screen.getWindow().getDecorView();
        // Forcing a 1080 by 2000 measure and layout gives the recycler a size, so it lays out its
        // rows and the text helpers can read them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
        // Runs the main-looper work queued by the layout before the screen is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The day's list opened again, as its calendar cell opens it. */
    static StationInspectRecordActivity reopened(StationInspectRecordActivity screen) throws Exception {
        // The new activity gets the old intent with its extras, such as the day, so it asks the
        // backend for the same day's checks.
        return listed(Robolectric.buildActivity(StationInspectRecordActivity.class, screen.getIntent()).setup().get());
    }

    /** The day's one row (its time aside): its state and the actions it offers. */
    static List<String> row(StationInspectRecordActivity screen) {
        List<String> texts = visibleTexts(screen.findViewById(R.id.ac_chooseCar_rv_inspectList));
        // Skips index 0; callers compare the rest as a whole list, so any extra label on the row
        // fails those comparisons.
        return texts.subList(1, texts.size());
    }

    @Test
    public void listsTheDaysCheckAndStartsANewOneFromTheForm() throws Exception {
        StationInspectRecordActivity screen = open();
        assertTrue(visibleTexts(screen.findViewById(R.id.ac_chooseCar_rv_inspectList)).contains("未提交"));
        // The new check is appended to the store, so after the tap it sits at index before.
        int before = server.store().rows("userLoopholeExam").size();
        click(screen.findViewById(R.id.tv_hiddensure));
        waitFor(() -> server.store().rows("userLoopholeExam").size() == before + 1);
        JSONObject made = server.store().rows("userLoopholeExam").get(before);
        assertEquals("场站每日隐患排查表", made.getString("formName"));
        waitFor(screen::isFinishing);
        NewHiddentroubleinvestigationChenckActivity check = startNext(NewHiddentroubleinvestigationChenckActivity.class);
        // The answer screen receives the new check's sn as its int extra data, which ties the
        // answers to that row.
        assertEquals(made.getIntValue("sn"), check.getIntent().getIntExtra("data", 0));
        // Yesterday's list, as its cell opens it, holds none of today's checks.
        Intent yesterday = new Intent(screen.getIntent()).putExtra("dateStr", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 24L * 3600 * 1000)));
        // The same intent with dateStr set one day back in yyyy-MM-dd form; the no-data view
        // appearing shows that the list filters by that extra.
        StationInspectRecordActivity dayBefore = Robolectric.buildActivity(StationInspectRecordActivity.class, yesterday).setup().get();
        waitFor(() -> dayBefore.findViewById(R.id.ac_chooseCar_tv_noData).getVisibility() == View.VISIBLE);
    }

    /** The new check has no vehicle: the tractor and trailer picked for it are submitted with it. */
    @Test
    public void theNewCheckIsAnsweredAndSubmittedWithTheVehiclesPickedForIt() throws Exception {
        StationInspectRecordActivity screen = open();
        click(screen.findViewById(R.id.tv_hiddensure));
        waitFor(screen::isFinishing);
        NewHiddentroubleinvestigationChenckActivity check = startNext(NewHiddentroubleinvestigationChenckActivity.class);
        ExpandableListView items = check.findViewById(R.id.hidden_expandablelistview);
        // The form has two item groups; waiting for both keeps the clicks away from an adapter
        // that is still loading.
        waitFor(() -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getGroupCount() == 2);
        // For each group, a freshly built group view supplies the tv_all control that answers the
        // whole group.
        for (int i = 0; i < 2; i++) {
            click(items.getExpandableListAdapter().getGroupView(i, false, null, items).findViewById(R.id.tv_all));
        }
        ((EditText) check.findViewById(R.id.ed_hiddentrouble)).setText("兰州市七里河区停车场");
        NoDrivingActivityTest.signAndSave(check);

        click(check.findViewById(R.id.ac_newHiddentrouble_tv_chooseCar));
        // The chooser is started for a result, and its intent is kept so that the result can be
        // handed back by hand below.
        Intent pick = shadowOf(check).getNextStartedActivityForResult().intent;
        PlateNo2Activity plates = Robolectric.buildActivity(PlateNo2Activity.class, pick).setup().get();
        waitFor(() -> VehicleScreens.textsOf(plates).contains("甘A23456"));
        // The two plates are picked in this order, which gives the joined text, with the first
        // stored as vId and the second as vId2.
        PlateNo2ActivityTest.choose(plates, R.id.ac_chooseCar_rv_bindCark, "甘A12345");
        PlateNo2ActivityTest.choose(plates, R.id.ac_chooseCar_rv_bindCark, "甘A23456");
        click(plates.findViewById(R.id.ac_chooseTwoCar_tv_commit));
        // Passes the chooser's own result code and intent back to the check screen, as a return
        // from the chooser would.
        shadowOf(check).receiveResult(pick, shadowOf(plates).getResultCode(), shadowOf(plates).getResultIntent());
        assertEquals("甘A12345,甘A23456", ((TextView) check.findViewById(R.id.tv_car)).getText().toString());

        click(check.findViewById(R.id.tv_hiddeninvestigationsure));
        waitFor(check::isFinishing);
        // Found by the sn the check screen was opened with, not by position, because the store
        // holds other checks as well.
        JSONObject stored = server.store().rows("userLoopholeExam").stream()
                .filter(r -> r.getIntValue("sn") == check.getIntent().getIntExtra("data", 0)).findFirst().get();
        assertEquals("V30001", stored.getString("vId"));
        assertEquals("V30002", stored.getString("vId2"));
        assertEquals("甘A12345,甘A23456", stored.getString("plateNo"));
        // The record page names its driver.
        DailyInspecManageActivityTest.inOrganisation();
        LRecyclerView records = ExamsProgrammesSupport.start(DailyInspecManageActivity.class, new Bundle()).findViewById(R.id.ac_siDaily_lrv);
        waitFor(() -> ((LRecyclerViewAdapter) records.getAdapter()).getInnerAdapter().getItemCount() == 2);
        assertEquals("张安", ((TextView) DailyInspecManageActivityTest.boundRow(records, "甘A12345,甘A23456").findViewById(R.id.item_sidaily_tv_name)).getText().toString());
    }

    @Test
    public void anUnsubmittedCheckIsDeletedAndTheListEmpties() throws Exception {
        StationInspectRecordActivity screen = open();
        // option2 on the unsubmitted row asks to delete it, behind a confirmation dialog.
        click(screen.findViewById(R.id.item_dailyCar_tv_option2));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(dialog).contains("是否删除该检查记录"));
        click(ExamsProgrammesSupport.textView(dialog, "是"));
        waitFor(() -> screen.findViewById(R.id.ac_chooseCar_tv_noData).getVisibility() == View.VISIBLE);
        // Check 610, the unsubmitted one left by the setup, is gone from the store as well as from
        // the screen.
        assertTrue(server.store().rows("userLoopholeExam").stream().noneMatch(r -> r.getIntValue("sn") == 610));
    }

    /** The day's check answered all 是 and submitted is done; answered again with one 否, it awaits rectification. */
    @Test
    public void aSubmittedCheckShowsItsStateAndNoDelete() throws Exception {
        StationInspectRecordActivity screen = open();
        // option1 on the unsubmitted row opens it for answering.
        click(screen.findViewById(R.id.item_dailyCar_tv_option1));
        NewHiddentroubleinvestigationChenckActivity check = NewHiddentroubleinvestigationChenckActivityTest.loaded(
                startNext(NewHiddentroubleinvestigationChenckActivity.class));
        click(NewHiddentroubleinvestigationChenckActivityTest.group(check, 0).findViewById(R.id.tv_all));
        click(NewHiddentroubleinvestigationChenckActivityTest.group(check, 1).findViewById(R.id.tv_all));
        ((EditText) check.findViewById(R.id.ed_hiddentrouble)).setText("兰州市七里河区停车场");
        NoDrivingActivityTest.signAndSave(check);
        click(check.findViewById(R.id.tv_hiddeninvestigationsure));
        waitFor(check::isFinishing);
        StationInspectRecordActivity done = reopened(screen);
        // With every item answered yes, the row reads done and offers viewing the rectification,
        // with no delete action.
        assertEquals(Arrays.asList("已完成", "查看整改"), row(done));

        click(done.findViewById(R.id.item_dailyCar_tv_option1));
        NewHiddentroubleinvestigationChenckActivity again = NewHiddentroubleinvestigationChenckActivityTest.loaded(
                startNext(NewHiddentroubleinvestigationChenckActivity.class));
        // One item answered no; the wait below lets the reply be handled and item 810's pass mark
        // become 2 before submitting, so the submit carries the changed answer.
        click(NewHiddentroubleinvestigationChenckActivityTest.item(again, 0, 0).findViewById(R.id.img_no));
        waitFor(() -> repliesHandled() && NewHiddentroubleinvestigationChenckActivityTest.passMarkOfItem(810) == 2);
        click(again.findViewById(R.id.tv_hiddeninvestigationsure));
        waitFor(again::isFinishing);
        assertEquals(Arrays.asList("待整改", "查看整改"), row(reopened(done)));
    }

    /** Not working today (the day's check deleted): the signed report is the day's 未上班 row. */
    @Test
    public void notWorkingTodayIsReportedAndListedAsNotAtWork() throws Exception {
        StationInspectRecordActivity screen = open();
        // Deleting 610 after the list was shown leaves the day with no check at all.
        NewHiddentroubleRegularActivityTest.deleteCheck(610);
        click(screen.findViewById(R.id.ac_hidden_tv_notDriving));
        NoWorkingActivity report = startNext(NoWorkingActivity.class);
        assertEquals("O20001", report.getIntent().getStringExtra("orgId"));
        // The list closes itself as it opens the report, which receives the organisation id
        // O20001.
        assertTrue(screen.isFinishing());
        NoDrivingActivityTest.signAndSave(report);
        click(report.findViewById(R.id.tv_hiddeninvestigationsure));
        waitFor(report::isFinishing);
        // The reopened day shows a single row whose only text besides the time is the not-at-work
        // state.
        assertEquals(Arrays.asList("未上班"), row(reopened(screen)));
    }
}
