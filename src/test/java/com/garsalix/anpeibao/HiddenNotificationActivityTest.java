/*
 * Tests of the hidden-danger notification list, run under Robolectric against the backend that
 * BackendTestBase runs. Each test logs a manager in, starts the list for one organisation through
 * an intent, and waits for its rows. The level, check-kind and period spinners are changed with
 * pick, which forces a layout so that the selection reaches the screen and the list is requested
 * again. lists then compares the rows with the expected hazards, in order. Rows still awaiting
 * rectification refuse to open and show a dialog, while a rectified row opens its detail screen,
 * where the review is passed and the list is reloaded.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.garsalix.anpeibao.SubActivity.HiddenNotificationActivity;
import com.garsalix.anpeibao.SubActivity.UTEHiddenManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** An organisation's hidden-danger list by check kind and time window. Android starts it with the organisation. */
@RunWith(RobolectricTestRunner.class)
public class HiddenNotificationActivityTest extends BackendTestBase {

    private static HiddenNotificationActivity open() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        return list();
    }

    /** The list of O20001 as Android starts it for a logged-in manager. */
    static HiddenNotificationActivity list() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HiddenNotificationActivity.class);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("userType", 1);
        return Robolectric.buildActivity(HiddenNotificationActivity.class, intent).setup().get();
    }

    private static void tapRow(ListView list, int position) {
        // The row is a fresh view from the adapter and is never attached to the list. The position
        // is also passed as the item id, so a listener that reads the id gets the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void anUnrectifiedDailyHazardIsListedButNotOpened() throws Exception {
        HiddenNotificationActivity screen = open();
        ListView list = screen.findViewById(R.id.ac_hiddennotify_lv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("待整改"));

        tapRow(list, 0);
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("隐患未整改，暂不能查看"));
        // No started activity means the unrectified row showed the refusal dialog instead of
        // opening its detail.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Picks a spinner's item; the spinner reports it on its next layout pass. */
    static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        View root = spinner.getRootView();
        // An exact 1080 by 1920 pixel measure gives the root a size, so layout really places the
        // spinner. Idling the main looper then runs the selection callback that layout posts.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean lists(ListView list, String... hazards) {
        // Returns false until every pending reply is handled and the row count equals the number
        // of hazards given. With no hazards it waits for an empty list, as
        // aLevelWithoutHazardsEmptiesTheList does.
        if (!repliesHandled() || list.getAdapter() == null || list.getAdapter().getCount() != hazards.length) {
            return false;
        }
        for (int i = 0; i < hazards.length; i++) {
            if (!visibleTexts(list.getAdapter().getView(i, null, list)).contains(hazards[i])) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void eachHazardLevelListsItsHazards() throws Exception {
        HiddenNotificationActivity screen = open();
        ListView list = screen.findViewById(R.id.ac_hiddennotify_lv);
        waitFor(() -> list.getAdapter() != null);
        // 安全例检 (routine checks) under 全部隐患; choosing a level or a period asks for the list again.
        pick(screen.findViewById(R.id.ac_hiddennotify_sp_status), 2);
        waitFor(() -> lists(list, "防护栏", "危化品仓库"));
        // Level and period are both changed before waiting. Index 1 of each must leave only the
        // first hazard, and index 2 of each only the second.
        pick(screen.findViewById(R.id.ac_listhidden_sp_type), 1);
        pick(screen.findViewById(R.id.ac_hiddennotify_sp_chooseDate), 1);
        waitFor(() -> lists(list, "防护栏"));
        pick(screen.findViewById(R.id.ac_listhidden_sp_type), 2);
        pick(screen.findViewById(R.id.ac_hiddennotify_sp_chooseDate), 2);
        waitFor(() -> lists(list, "危化品仓库"));
    }

    @Test
    public void aLevelWithoutHazardsEmptiesTheList() throws Exception {
        HiddenNotificationActivity screen = open();
        ListView list = screen.findViewById(R.id.ac_hiddennotify_lv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // 日排查 (daily checks) has no 重大事故隐患: choosing that level alone asks again and gets none.
        pick(screen.findViewById(R.id.ac_listhidden_sp_type), 2);
        waitFor(() -> lists(list));
        // Layout is forced again because a ListView adds its row views only during layout. Without
        // it the child count would be zero whatever the adapter held.
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void theIndustryCheckPageListsThisMonthsHazardsAndOpensARectifiedOne() throws Exception {
        HiddenNotificationActivity screen = open();
        ListView list = screen.findViewById(R.id.ac_hiddennotify_lv);
        waitFor(() -> list.getAdapter() != null);
        ((Spinner) screen.findViewById(R.id.ac_hiddennotify_sp_status)).setSelection(4);
        waitFor(() -> list.getAdapter().getCount() == 2 && visibleTexts(list.getAdapter().getView(0, null, list)).contains("安全警示标志"));
        assertTrue(visibleTexts(list.getAdapter().getView(1, null, list)).contains("待整改"));

        tapRow(list, 1);
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("隐患未整改，暂不能查看"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapRow(list, 0);
        UTEHiddenManageActivity hazard = startNext(UTEHiddenManageActivity.class);
        EditText description = hazard.findViewById(R.id.ed_yinghuo);
        waitFor(() -> "危货仓库未张贴安全警示标志".equals(description.getText().toString()));
        // Its submitted rectification waits for U10001's review: he passes it with a signature.
        waitFor(() -> hazard.findViewById(R.id.le_hole2).isShown() && repliesHandled());
        click(hazard.findViewById(R.id.img_jige));
        VehicleScreens.sign(hazard.findViewById(R.id.signatureview));
        click(hazard.findViewById(R.id.tv_yinghuosure4));
        waitFor(hazard::isFinishing);
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        // Switching to index 3 and back to 4 makes the screen ask for the list again. Re-selecting
        // the position a Spinner already holds fires no selection event.
        pick(screen.findViewById(R.id.ac_hiddennotify_sp_status), 3);
        pick(screen.findViewById(R.id.ac_hiddennotify_sp_status), 4);
        // The reviewed hazard now leads the list with the passed-review state (审核通过), and the
        // count stays at two.
        waitFor(() -> repliesHandled() && list.getAdapter().getCount() == 2
                && visibleTexts(list.getAdapter().getView(0, null, list)).contains("审核通过"));
    }
}
