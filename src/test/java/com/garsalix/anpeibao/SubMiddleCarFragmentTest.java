/*
 * Hosts SubMiddleCarFragment for vehicle record 501 after logging in. A quick phrase fills the
 * note and is stored as comments with eTimeMark2 set to 1. A pasted text is cut at 85 characters.
 * An empty note, or eTimeMark1 0, only shows a dialog and leaves the record's updateDate
 * unchanged.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.garsalix.anpeibao.fragment.SubMiddleCarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The in-trip record of a vehicle three-check: the note, its quick phrases and its submission. */
@RunWith(RobolectricTestRunner.class)
public class SubMiddleCarFragmentTest extends VehicleScreens {

    /**
     * eTimeMark1 is the only varying extra: 1 lets the note be submitted and 0 triggers the
     * departure-check refusal; eTimeMark2 starts at 0, so the submission is what sets it.
     */
    private static SubMiddleCarFragment open(int eTimeMark1) throws Exception {
        logIn();
        return host(new SubMiddleCarFragment(), extras("plateNo", "甘A12345", "data", 501,
                "eTimeMark1", eTimeMark1, "eTimeMark2", 0, "type", "employee"));
    }

    @Test
    public void aQuickPhraseIsSubmittedAsTheTripNote() throws Exception {
        SubMiddleCarFragment page = open(1);
        waitForText(page, "车牌号1:甘A12345");
        click(page.getView().findViewById(R.id.tv_middle1));
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView quick = popup.getContentView().findViewById(R.id.lv_quick);
        // Laid out by hand so performItemClick acts on a sized list; position 1 is the second
        // phrase.
        quick.layout(0, 0, 480, 800);
        quick.performItemClick(null, 1, 1);
        assertEquals("路况不太好", ((EditText) page.getView().findViewById(R.id.ed_middlw)).getText().toString());

        click(page.getView().findViewById(R.id.tv_middle2));
        waitFor(() -> page.getActivity().isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("路况不太好", record("userVehTeExam", 501).getString("comments"));
        // eTimeMark2 moving from 0 to 1 marks the in-trip record as done.
        assertEquals(1, record("userVehTeExam", 501).getIntValue("eTimeMark2"));
    }

    @Test
    public void aPastedNoteOverTheLimitKeepsItsFirst85Characters() throws Exception {
        SubMiddleCarFragment page = open(1);
        EditText note = page.getView().findViewById(R.id.ed_middlw);
        StringBuilder text = new StringBuilder();
        // Nine copies of an 11-character sentence make 99 characters, 14 past the limit, so only
        // the first 85 remain.
        for (int i = 0; i < 9; i++) {
            text.append("车辆运行正常路况良好。");
        }
        note.setText(text);
        assertEquals(text.substring(0, 85), note.getText().toString());
    }

    @Test
    public void anEmptyNoteOrAMissingDepartureCheckSendsNothing() throws Exception {
        SubMiddleCarFragment page = open(1);
        // Read before either attempt, so an unchanged updateDate at the end shows neither refused
        // submission reached the server.
        Object updated = record("userVehTeExam", 501).get("updateDate");
        // Waits until the page has filled its date field, so the note is cleared only after
        // loading.
        waitFor(() -> ((android.widget.TextView) page.getView().findViewById(R.id.tv_year)).length() > 0);
        ((EditText) page.getView().findViewById(R.id.ed_middlw)).setText("");
        click(page.getView().findViewById(R.id.tv_middle2));
        assertTrue(dialogTexts().contains("请完善行车情况简要记录"));

        SubMiddleCarFragment before = open(0);
        click(before.getView().findViewById(R.id.tv_middle2));
        assertTrue(dialogTexts().contains("请完善出车前提交"));
        assertEquals(updated, record("userVehTeExam", 501).get("updateDate"));
    }
}
