/*
 * Tests of individual registration that reach into the screen's private popups by reflection to
 * pick a row by its text. pick and readStatement depend on field names of
 * IndividualRegistrationActivity, so renaming those fields breaks these tests with an
 * AssertionError or a reflection error. One test fills every choice, reads the statement, requests
 * a code and checks the saved user row. The other checks that submits are refused in order
 * (statement first, then city, then industry) without adding a user.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garsalix.anpeibao.SubActivity.IndividualRegistrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * Registration of a user of no organisation: region, industry and sex are picked from lists, the
 * statement must be read, the code comes from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class IndividualRegistrationActivityTest extends BackendTestBase {

    /** Picks the row showing label in the list of the popup the screen keeps in popupField. */
    private static void pick(IndividualRegistrationActivity reg, String popupField, int listId, String label) throws Exception {
        Field field = IndividualRegistrationActivity.class.getDeclaredField(popupField);
        field.setAccessible(true);
        // The popup field must already hold a PopupWindow whose content view contains listId, so
        // the tap on its opener row has to come first.
        ListView list = ((PopupWindow) field.get(reg)).getContentView().findViewById(listId);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (visibleTexts(row).contains(label)) {
                // The adapter's own item id is passed, so listeners that read the id see the real
                // one. Idling then lets the choice update the screen.
                list.performItemClick(row, i, adapter.getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test when no row shows the label, for example when the list has not loaded
        // yet.
        throw new AssertionError("no row " + label);
    }

    private static String text(IndividualRegistrationActivity reg, int id) {
        return ((TextView) reg.findViewById(id)).getText().toString();
    }

    private static String lastDialogText() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Joining with | lets callers search for a message with contains. The last shown dialog is
        // used, and an empty list of shown dialogs would throw.
        return String.join("|", visibleTexts(dialogs.get(dialogs.size() - 1).getWindow().getDecorView()));
    }

    /** Reads the statement: its accept row takes a tap once its 15 s have run. */
    private static void readStatement(IndividualRegistrationActivity reg) {
        click(reg.findViewById(R.id.ac_individualReg_ll));
        // Sixteen seconds of looper time clear the 15-second countdown with one to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        Field field;
        try {
            field = IndividualRegistrationActivity.class.getDeclaredField("pwStatementLl");
            field.setAccessible(true);
            click((View) field.get(reg));
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an AssertionError, so the helper needs no throws
            // clause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void registersWithRegionIndustryAndCode() throws Exception {
        IndividualRegistrationActivity reg = launch(IndividualRegistrationActivity.class, null);
        // 选择市 (choose city) in the city field shows that the region list has loaded.
        waitFor(() -> "选择市".equals(text(reg, R.id.tv_registration2)));
        click(reg.findViewById(R.id.re_registration1));
        pick(reg, "mStratisCityPopWindow", R.id.lv_strationcity, "成都市");
        // The picked city has no districts, shown as 暂无区县.
        waitFor(() -> "暂无区县".equals(text(reg, R.id.tv_registration3)));
        click(reg.findViewById(R.id.re_registration3));
        pick(reg, "mchoiceCompanyPopWindow", R.id.lv_choicecompany, "道路城市客运");
        click(reg.findViewById(R.id.re_registration4));
        // The sex popup reuses the list id of the industry popup.
        pick(reg, "mchoiceSEXPopWindow", R.id.lv_choicecompany, "女");
        readStatement(reg);

        ((EditText) reg.findViewById(R.id.et_registration)).setText("刘敏");
        ((EditText) reg.findViewById(R.id.et_registration2)).setText("pass123");
        ((EditText) reg.findViewById(R.id.et_registration3)).setText("pass123");
        ((EditText) reg.findViewById(R.id.et_registration4)).setText("13800000007");
        click(reg.findViewById(R.id.tv_code));
        // The code is read from the server's record of what it sent to that number.
        waitFor(() -> server.lastCode("13800000007") != null && repliesHandled());
        ((EditText) reg.findViewById(R.id.et_registration5)).setText(server.lastCode("13800000007"));
        click(reg.findViewById(R.id.tv_sure));

        waitFor(reg::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> user = server.store().rows("user").stream()
                .filter(u -> "13800000007".equals(u.get("userMobile"))).findFirst().get();
        assertEquals("刘敏", user.get("userName"));
        // The saved user holds F for the female choice, the region id of the picked city and the
        // industry id of the picked row.
        assertEquals("F", user.get("sex"));
        assertEquals("510100", user.get("adId"));
        assertEquals(2, ((Number) user.get("ftId")).intValue());
    }

    @Test
    public void theStatementComesFirstThenEachMissingChoiceIsRefused() throws Exception {
        IndividualRegistrationActivity reg = launch(IndividualRegistrationActivity.class, null);
        // Users and dialogs are counted before the first tap, so later checks compare against this
        // state.
        int users = server.store().rows("user").size();
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(reg.findViewById(R.id.tv_sure));
        // Unread, the statement opens instead of a refusal.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        readStatement(reg);
        click(reg.findViewById(R.id.tv_sure));
        // With the statement read, the first refusal asks for a choice down to city level.
        assertTrue(lastDialogText().contains("请您选择到市区划"));

        waitFor(() -> "选择市".equals(text(reg, R.id.tv_registration2)));
        click(reg.findViewById(R.id.re_registration1));
        pick(reg, "mStratisCityPopWindow", R.id.lv_strationcity, "成都市");
        waitFor(() -> "暂无区县".equals(text(reg, R.id.tv_registration3)));
        click(reg.findViewById(R.id.tv_sure));
        // A city alone is not enough; the industry classification is asked for next.
        assertTrue(lastDialogText().contains("请您选择行业分类"));
        assertEquals(users, server.store().rows("user").size());
    }
}
