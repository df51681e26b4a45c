/*
 * Each test restarts the backend, so the store holds only its seed records. It then logs in and
 * opens SectionInspectionActivity for organisation O20001 with ftId 0 and a warning type.
 * shownList waits until the wrapped inner adapter holds the single seeded check, sn 606. It then
 * lays the window out so the row views can be clicked. The tests open that check, create one from
 * a form picked in a dialog, delete the check, and read the statistics. They compare store rows
 * before and after each step to see what the screen sent.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.SectionInspecStaticActivity;
import com.garsalix.anpeibao.SubActivity.SectionInspectionActivity;
import com.garsalix.anpeibao.SubActivity.SubSectionInspectionActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The routine checks of the month (SectionInspectionActivity; nothing opens it, Android starts it
 * with "orgId", "ftId" and "warningType"): list, new check from the organisation's form, delete,
 * statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionInspectionActivityTest extends BackendTestBase {

    /** Each test starts from the seed records (one test deletes the check another opens). */
    @Before
    public void seedRecords() throws Exception {
        // Stopping and then starting the backend resets its store, so the deletion of sn 606 in
        // one test cannot empty the list for another.
        stopBackend();
        startBackend();
    }

    static SectionInspectionActivity open(String warningType) throws Exception {
        ExamsProgrammesSupport.loggedIn();
        // start is kept separate, so a second screen can be opened without logging in again, as
        // the statistics test does for warning type 1.
        return start(warningType);
    }

    static SectionInspectionActivity start(String warningType) {
        Bundle extras = new Bundle();
        extras.putString("orgId", "O20001");
        extras.putInt("ftId", 0);
        extras.putString("warningType", warningType);
        return ExamsProgrammesSupport.start(SectionInspectionActivity.class, extras);
    }

    static LRecyclerView shownList(SectionInspectionActivity screen) throws Exception {
        LRecyclerView list = screen.findViewById(R.id.listview_message);
        // Reads the count from the inner adapter that LRecyclerViewAdapter wraps. With the seed
        // records that count is 1.
        waitFor(() -> ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount() == 1);
        View root = screen.getWindow().getDecorView();
        // Measures and lays out the window at 1080 by 2000, then idles, so the row has a view to
        // click and to search in.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static List<JSONObject> checks(String uleSnField, Object value) {
        // The first argument is passed to rows() as the table name. Rows are kept when their uleSn
        // matches value, and both sides are compared as strings, so 606 and "606" match.
        return server.store().rows(uleSnField).stream().filter(r -> String.valueOf(value).equals(String.valueOf(r.get("uleSn")))).collect(Collectors.toList());
    }

    @Test
    public void listsTheMonthsCheckAndOpensIt() throws Exception {
        SectionInspectionActivity screen = open("0");
        LRecyclerView list = shownList(screen);
        assertTrue(visibleTexts(list).contains("检查时间"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        SubSectionInspectionActivity next = startNext(SubSectionInspectionActivity.class);
        // 606 is the seeded check's sn, handed to the sub-screen in the "data" extra.
        assertEquals(606, next.getIntent().getIntExtra("data", 0));
    }

    @Test
    public void aNewCheckTakesTheItemsOfThePickedForm() throws Exception {
        SectionInspectionActivity screen = open("0");
        shownList(screen);
        // The count taken before the click is used below both to wait for the new row and as its
        // index.
        int before = server.store().rows("userLoopholeExam").size();
        click(screen.findViewById(R.id.tv_section));
        waitFor(() -> SecurityCheckActivityTest.shownView(R.id.lv_car1) != null);
        ListView forms = (ListView) SecurityCheckActivityTest.shownView(R.id.lv_car1);
        // measure(0, 0) is unspecified in both directions. The 1000 by 1000 layout after it makes
        // child 1, the second form, exist so it can be clicked.
        forms.measure(0, 0);
        forms.layout(0, 0, 1000, 1000);
        click(forms.getChildAt(1));
        click(SecurityCheckActivityTest.shownView(R.id.tv_secion_sure));
        waitFor(() -> server.store().rows("userLoopholeExam").size() == before + 1);
        // The new check is appended, so its index equals the row count taken before.
        JSONObject made = server.store().rows("userLoopholeExam").get(before);
        assertEquals("车辆安全例检表", made.getString("formName"));
        // The picked vehicle form gave the new check two items, found by its sn in
        // "userLExamItem".
        assertEquals(2, checks("userLExamItem", made.get("sn")).size());
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        SubSectionInspectionActivity next = startNext(SubSectionInspectionActivity.class);
        assertEquals(made.getIntValue("sn"), next.getIntent().getIntExtra("data", 0));
        // The vehicle form's check asks for its vehicles and practitioners.
        waitFor(() -> ((TextView) next.findViewById(R.id.tv_year)).getText().toString().endsWith("日"));
        assertEquals(View.VISIBLE, next.findViewById(R.id.re_secion4).getVisibility());
    }

    @Test
    public void anUnsubmittedCheckIsDeletedAfterConfirmation() throws Exception {
        SectionInspectionActivity screen = open("0");
        LRecyclerView list = shownList(screen);
        // Finds the delete button inside the single listed row.
        click(list.findViewById(R.id.tv_sncion_del));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(dialog).contains("是否确定删除"));
        click(ExamsProgrammesSupport.textView(dialog, "删除"));
        // The deletion is confirmed in the store: no "userLoopholeExam" row keeps sn 606.
        waitFor(() -> server.store().rows("userLoopholeExam").stream().noneMatch(r -> r.getIntValue("sn") == 606));
    }

    @Test
    public void theStatisticsCountTheMonthsChecksAndMajorHazardChecksHaveNone() throws Exception {
        SectionInspectionActivity screen = open("0");
        shownList(screen);
        click(screen.findViewById(R.id.sectionstatic));
        SectionInspecStaticActivity stats = startNext(SectionInspecStaticActivity.class);
        // Total and unsubmitted are both 1, because the only check this month is the unsubmitted
        // seed.
        waitFor(() -> "1".equals(((TextView) stats.findViewById(R.id.sis_tv_total)).getText().toString()));
        assertEquals("1", ((TextView) stats.findViewById(R.id.sis_tv_unsubmitted)).getText().toString());

        // Warning type 1 opens the major-hazard variant, with no statistics button and its own
        // title.
        SectionInspectionActivity major = start("1");
        assertEquals(View.GONE, major.findViewById(R.id.sectionstatic).getVisibility());
        assertEquals("重大隐患排查", ((TextView) major.findViewById(R.id.textView)).getText().toString());
    }
}
