package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.SubSectionInspectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * One routine check (SubSectionInspectionActivity, opened by SectionInspectionActivity with the
 * record's sn as "data"): its items by category, an item answered, the refusals of an incomplete
 * check, and the submission.
 */
@RunWith(RobolectricTestRunner.class)
public class SubSectionInspectionActivityTest extends BackendTestBase {

    private static SubSectionInspectionActivity open() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putInt("data", 606);
        extras.putString("orgId", "O20001");
        extras.putInt("itemPhotoMark", 0);
        extras.putString("warningType", "0");
        SubSectionInspectionActivity screen = ExamsProgrammesSupport.start(SubSectionInspectionActivity.class, extras);
        ExpandableListView items = screen.findViewById(R.id.secion_expandablelistview);
        waitFor(() -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getGroupCount() == 1);
        return screen;
    }

    private static JSONObject stored(String table, int sn) {
        return server.store().rows(table).stream().filter(r -> r.getIntValue("sn") == sn).findFirst().get();
    }

    private static String shownDialogText() {
        shadowOf(Looper.getMainLooper()).idle();
        return String.join("|", visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void aCheckWithEveryItemAnsweredIsSubmitted() throws Exception {
        SubSectionInspectionActivity screen = open();
        ExpandableListView list = screen.findViewById(R.id.secion_expandablelistview);
        ExpandableListAdapter items = list.getExpandableListAdapter();
        assertEquals(2, items.getChildrenCount(0));
        View second = items.getChildView(0, 1, false, null, list);
        click(second.findViewById(R.id.img_yes));
        waitFor(() -> stored("userLExamItem", 821).getIntValue("passMark") == 1);

        ((EditText) screen.findViewById(R.id.ed_section)).setText("兰州市城关区东岗西路1号");
        click(screen.findViewById(R.id.tv_secion8));
        waitFor(screen::isFinishing);
        assertEquals("兰州市城关区东岗西路1号", stored("userLoopholeExam", 606).getString("examAddress"));
    }

    @Test
    public void anIncompleteCheckIsRefusedAndNothingIsSent() throws Exception {
        SubSectionInspectionActivity screen = open();
        // No address: the location stand-in finds none.
        click(screen.findViewById(R.id.tv_secion8));
        assertTrue(shownDialogText().contains("请输入地址后再提交"));
        // An item still unanswered.
        ((EditText) screen.findViewById(R.id.ed_section)).setText("兰州市城关区东岗西路1号");
        click(screen.findViewById(R.id.tv_secion8));
        assertTrue(shownDialogText().contains("请检查: 安全出口畅通"));
        assertNull(stored("userLoopholeExam", 606).get("examAddress"));
        assertTrue(!screen.isFinishing());
    }
}
