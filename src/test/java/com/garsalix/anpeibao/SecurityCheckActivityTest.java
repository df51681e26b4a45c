/*
 * Drives the self-check module end to end against the in-process backend: each test logs in, opens
 * the safety tab's module by id, and starts a check either online, after picking a form in a popup
 * list, or offline. It then checks that exactly one row was added to the server's userLoopholeExam
 * store and that the check screen opened with that row's sn. Shared helpers find views in any
 * window, find text views by their text, pick a checker through CheckUserActivity and reset the
 * double-click time kept by Utils. The static startNextCheck field hands the opened check screen
 * from assertOpensTheNewCheck to the calling test, so that helper must run before pickChecker or
 * any read of startNextCheck.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.garsalix.anpeibao.SubActivity.CheckUserActivity;
import com.garsalix.anpeibao.SubActivity.SecurityCheckActivity;
import com.garsalix.anpeibao.SubActivity.SubSecurityCheckActivity;
import com.garsalix.anpeibao.SubActivity.UTEHiddenManageActivity;
import com.garsalix.anpeibao.activity.MainActivity;
import com.garsalix.anpeibao.bean.AppModule;
import com.garsalix.anpeibao.ui.fragment.MainSafeFg;
import com.garsalix.anpeibao.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The department self-check (security check) from the safety tab: a new check on one of the
 * organisation's forms (online) or without a form (offline) is stored and opens the check screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityCheckActivityTest extends BackendTestBase {

    /** Robolectric's clock starts again in each test: forget the last list/picker tap too. */
    @Before
    public void forgetLastDoubleClickHere() throws Exception {
        forgetLastDoubleClick();
    }

    /**
     * Static so other test classes can call it; setLong takes a null receiver because the field is
     * static, and setAccessible lets the reflective write through.
     */
    static void forgetLastDoubleClick() throws Exception {
        Field last = Utils.class.getDeclaredField("lastDoubleClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** Logs in and taps the safety tab's module with this id. */
    static void openModule(int moduleId) throws Exception {
        // Every test here starts as the same seeded user; the returned MainActivity hosts the tab
        // fragments.
        MainActivity main = MainActivityTest.loggedIn("13800000001", "123456");
        // Tapping the safety radio button shows MainSafeFg, whose view is then found by scanning
        // the attached fragments.
        click(main.findViewById(R.id.radiobtn_safe));
        View safe = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainSafeFg) {
                safe = fragment.getView();
            }
        }
        // The module grid fills from a server reply, so the loop below waits for at least one item
        // before reading it.
        GridView modules = safe.findViewById(R.id.fg_mainSafe_gv_course);
        waitFor(() -> modules.getAdapter() != null && modules.getAdapter().getCount() > 0);
        for (int i = 0; i < modules.getAdapter().getCount(); i++) {
            // Items are AppModule.RowsBean; the first one whose module id matches is clicked. For
            // 20200015, which every test here passes, this starts SecurityCheckActivity.
            if (((AppModule.RowsBean) modules.getAdapter().getItem(i)).getModuleId() == moduleId) {
                // performItemClick with a null view still calls the grid's item-click listener
                // with position i.
                modules.performItemClick(null, i, i);
                return;
            }
        }
        // Reached only when the grid loaded but held no module with this id.
        throw new AssertionError("no module " + moduleId);
    }

    /** A shown view with this id in any window (pickers are PopupWindows). */
    static View shownView(int id) {
        // WindowManagerGlobal's mViews holds the root view of every attached window, PopupWindows
        // included, which the activity's own view tree does not contain; it is read through
        // reflection.
        List<View> roots = ReflectionHelpers.getField(
                ReflectionHelpers.callStaticMethod(WindowManagerGlobal.class, "getInstance"), "mViews");
        // Scanning from the end checks the newest window first, so a popup wins over a view with
        // the same id in a window beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            // isShown needs the view and every ancestor to be visible and attached, which skips
            // dismissed or hidden copies.
            if (found != null && found.isShown()) {
                return found;
            }
        }
        // null means no window shows the id right now; callers poll on this through waitFor.
        return null;
    }

    /** The text view under root that shows this text. */
    static TextView shownViewWithText(View root, String text) {
        // Depth-first with children in order and an exact text match, so when several views show
        // the same text the first in tree order is returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = shownViewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Each new check is a row in the backend's userLoopholeExam table, so this count is how tests
     * see a check being stored.
     */
    private static int checks() {
        return server.store().rows("userLoopholeExam").size();
    }

    /**
     * before must be checks() taken just before the start tap; the helper waits for exactly one
     * more row and takes the last row as the new check.
     */
    private static void assertOpensTheNewCheck(int before) throws Exception {
        waitFor(() -> checks() == before + 1);
        List<JSONObject> rows = server.store().rows("userLoopholeExam");
        JSONObject added = rows.get(rows.size() - 1);
        // startNext throws AssertionError until the check screen has been started, so it is
        // retried inside waitFor and the result kept in startNextCheck.
        waitFor(() -> {
            try {
                startNextCheck = startNext(SubSecurityCheckActivity.class);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        // The check screen is given the new row's sn as its int extra data.
        assertEquals(added.getIntValue("sn"), startNextCheck.getIntent().getExtras().getInt("data"));
        TextView year = startNextCheck.findViewById(R.id.tv_year);
        // The year label is filled once the screen has loaded its check; a text ending in the year
        // character marks that load as done.
        waitFor(() -> year.getText().toString().endsWith("年"));
    }

    /**
     * Written by assertOpensTheNewCheck and read by the test that called it; each new check
     * overwrites it.
     */
    private static SubSecurityCheckActivity startNextCheck;

    @Test
    public void anOnlineCheckOnAPickedFormOpensTheCheck() throws Exception {
        openModule(20200015);
        SecurityCheckActivity screen = startNext(SecurityCheckActivity.class);
        // The online start shows its form list in a PopupWindow, so the list is reached through
        // shownView rather than the activity's views.
        click(screen.findViewById(R.id.ac_securityCheck_tv_online));
        waitFor(() -> shownView(R.id.lv_car1) != null);
        ListView forms = (ListView) shownView(R.id.lv_car1);
        // Taken before both confirm taps, so the refused tap and the accepted one are each
        // measured against it.
        int before = checks();

        // Confirming with no form picked must only show the toast and add no check.
        click(shownView(R.id.tv_secion_sure));
        assertEquals("请选中隐患排查表单项", ShadowToast.getTextOfLatestToast());
        assertEquals(before, checks());

        // A ListView creates its row views only on layout, so it is measured and laid out by hand
        // before its children are read.
        forms.measure(0, 0);
        forms.layout(0, 0, 1000, 1000);
        // Only the row whose radio button shows the wanted form name is checked; the others stay
        // as they are.
        for (int i = 0; i < forms.getChildCount(); i++) {
            RadioButton form = forms.getChildAt(i).findViewById(R.id.tv_car);
            if ("场站消防安全检查表".equals(form.getText().toString())) {
                form.setChecked(true);
            }
        }
        click(shownView(R.id.tv_secion_sure));
        assertOpensTheNewCheck(before);
        List<JSONObject> rows = server.store().rows("userLoopholeExam");
        // The stored check carries the picked form's name.
        assertEquals("场站消防安全检查表", rows.get(rows.size() - 1).getString("formName"));
        // With a checker picked, the list (pulled again) shows the check beside the others, and
        // the check opened from it shows its form's two items.
        pickChecker(startNextCheck);
        LRecyclerView list = screen.findViewById(R.id.listview_message);
        // The LRecyclerView wraps the screen's adapter; the inner adapter holds only the check
        // rows, so its count can be compared with the store.
        RecyclerView.Adapter<?> shown = ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        list.refresh();
        // The expected count is every stored check with examType 4, the rows this list is expected
        // to show.
        waitFor(() -> shown.getItemCount()
                == server.store().rows("userLoopholeExam").stream().filter(r -> r.getIntValue("examType") == 4).count());
        list.measure(0, 0);
        // Laid out tall enough that the last position, taken to be the new check, has a view
        // holder to click.
        list.layout(0, 0, 1000, 4000);
        click(list.findViewHolderForAdapterPosition(shown.getItemCount() - 1).itemView);
        // The check screen loads its form's items into an expandable list grouped by item.
        ExpandableListView items = startNext(SubSecurityCheckActivity.class).findViewById(R.id.secion_expandablelistview);
        waitFor(() -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getGroupCount() == 2);
        // A failed item opens its hazard: the item has none yet, so the screen adds one, and it is saved.
        click(items.getExpandableListAdapter().getChildView(0, 0, false, null, items).findViewById(R.id.img_no));
        UTEHiddenManageActivity hazard = startNext(UTEHiddenManageActivity.class);
        // The hazard screen gets the failed item's sn, and the hazard row the backend adds points
        // back to it through uleiSn.
        int item = hazard.getIntent().getExtras().getInt("sn");
        // The texts are typed only after that hazard row exists and every pending reply has been
        // handled.
        waitFor(() -> repliesHandled() && server.store().rows("userLoophole").stream().anyMatch(h -> h.getIntValue("uleiSn") == item));
        ((EditText) hazard.findViewById(R.id.ed_yinghuo)).setText("灭火器压力不足");
        ((EditText) hazard.findViewById(R.id.ac_uteHidden_et_rectAdvise)).setText("更换灭火器");
        click(hazard.findViewById(R.id.tv_yinghuosure1));
        // Saving must update the hazard linked to the same item, now with the typed description.
        waitFor(() -> server.store().rows("userLoophole").stream().anyMatch(h -> h.getIntValue("uleiSn") == item && "灭火器压力不足".equals(h.getString("loopholeDesc"))));
    }

    /** Picks the second user offered as a checker of the check, as its add button does. */
    private void pickChecker(SubSecurityCheckActivity check) throws Exception {
        // Clears the base class's last-click record before tapping, as forgetLastDoubleClick does
        // for the double-click one.
        forgetLastClick();
        click(check.findViewById(R.id.tv_checkuser2));
        // The started intent is kept because receiveResult must be given the same intent to match
        // the pending request.
        Intent asked = shadowOf(check).peekNextStartedActivityForResult().intent;
        CheckUserActivity users = startNext(CheckUserActivity.class);
        ListView list = users.findViewById(R.id.listview_message);
        // The seeded backend offers four users; position 1 is the second.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        list.performItemClick(null, 1, 1);
        click(users.findViewById(R.id.tv_section1));
        // The picker finishes after confirming; its result is then delivered to the check by hand,
        // since Robolectric does not pass results between activities on its own.
        waitFor(users::isFinishing);
        shadowOf(check).receiveResult(asked, shadowOf(users).getResultCode(), shadowOf(users).getResultIntent());
    }

    @Test
    public void aCheckerPickedForTheCheckIsListedOnIt() throws Exception {
        openModule(20200015);
        SecurityCheckActivity screen = startNext(SecurityCheckActivity.class);
        int before = checks();
        // The offline start needs no form and stores the check straight away.
        click(screen.findViewById(R.id.ac_securityCheck_tv_offline));
        assertOpensTheNewCheck(before);
        SubSecurityCheckActivity check = startNextCheck;
        pickChecker(check);
        // The last userLExamUser row is the checker just picked; its uleSn must equal the check's
        // sn.
        JSONObject added = server.store().rows("userLExamUser").get(server.store().rows("userLExamUser").size() - 1);
        assertEquals(check.getIntent().getExtras().getInt("data"), added.getIntValue("uleSn"));

        ListView checkers = check.findViewById(R.id.lv_checkUser1);
        // The check screen lists exactly the one picked checker.
        waitFor(() -> checkers.getAdapter() != null && checkers.getAdapter().getCount() == 1);
    }

    @Test
    public void aSignatureSignedAgainAndAgainIsSavedEachTime() throws Exception {
        openModule(20200015);
        SecurityCheckActivity screen = startNext(SecurityCheckActivity.class);
        int before = checks();
        click(screen.findViewById(R.id.ac_securityCheck_tv_offline));
        assertOpensTheNewCheck(before);
        SubSecurityCheckActivity check = startNextCheck;
        pickChecker(check);
        ListView checkers = check.findViewById(R.id.lv_checkUser1);
        waitFor(() -> checkers.getAdapter() != null && checkers.getAdapter().getCount() == 1);
        // sn of the checker row; signed reads that row's signPicUrl afresh from the store on each
        // call.
        int checker = server.store().rows("userLExamUser").get(server.store().rows("userLExamUser").size() - 1).getIntValue("sn");
        java.util.function.Supplier<String> signed = () -> server.store().rows("userLExamUser").stream()
                .filter(r -> r.getIntValue("sn") == checker).findFirst().get().getString("signPicUrl");
        // Six rounds of open, draw and confirm on the same checker row, each of which must store a
        // new URL.
        for (int i = 0; i < 6; i++) {
            // Laid out again each round so row 0 exists before its views are looked up.
            checkers.measure(0, 0);
            checkers.layout(0, 0, 1000, 1000);
            View row = checkers.getChildAt(0);
            click(row.findViewById(R.id.tv_after1));
            CourseStudyTestSupport.draw(row.findViewById(R.id.signatureview));
            // Read before the confirm tap, so the wait below accepts only a new, non-null URL.
            String earlier = signed.get();
            click(row.findViewById(R.id.rl_sure));
            // the sixth upload is not left waiting behind five that never ended
            waitFor(() -> signed.get() != null && !signed.get().equals(earlier));
        }
    }

    @Test
    public void anOfflineCheckOpensTheCheck() throws Exception {
        openModule(20200015);
        SecurityCheckActivity screen = startNext(SecurityCheckActivity.class);
        int before = checks();
        // The shortest path: an offline start from the module screen adds one check and opens it.
        click(screen.findViewById(R.id.ac_securityCheck_tv_offline));
        assertOpensTheNewCheck(before);
    }
}
