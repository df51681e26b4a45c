/*
 * Tests organisation O20001's practitioner list. PractitionersFragment is hosted in a bare
 * AppCompatActivity with the arguments its host passes, after a login with an organisation. A
 * row's leave control asks for confirmation, and confirming sets that membership's mark to 2. A
 * search by ID number narrows the list to one person. The add screen checks the name and an
 * 11-digit mobile by toast before it stores a new mark-1 row. membership reads the backend store
 * directly, so waits are on stored state.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.business.management.AddNewPractitonersActivity;
import com.garsalix.anpeibao.business.management.fragment.PractitionersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The practitioners of one organisation (PractitionersFragment, given orgId and argusType as its
 * host passes them): the list, making one leave, and adding one (AddNewPractitonersActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class PractitionersFragmentTest extends BackendTestBase {

    static View openPractitioners() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PractitionersFragment fragment = new PractitionersFragment();
        Bundle args = new Bundle();
        args.putString("orgId", "O20001");
        args.putString("argusType", "orgId");
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so getView below returns its view rather
        // than null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    /**
     * Returns the first userOrg row that matches both ids, or null. Callers call getIntValue on
     * the result, so a missing row throws inside the wait.
     */
    static JSONObject membership(String userId, String orgId) {
        for (JSONObject row : server.store().rows("userOrg")) {
            if (userId.equals(row.getString("userId")) && orgId.equals(row.getString("orgId"))) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void listShowsTheOrganisationsPractitionersAndOneLeaves() throws Exception {
        View fragment = openPractitioners();
        waitFor(() -> visibleTexts(fragment).contains("李运"));
        assertTrue(visibleTexts(fragment).contains("13800000002"));

        RecyclerView list = fragment.findViewById(R.id.lv_practitioners);
        // Only laid-out rows are children of the RecyclerView. The tall qualifier keeps the wanted
        // row among them.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains("李运")) {
                click(list.getChildAt(i).findViewById(R.id.tv_practitioners1));
            }
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The newest shown dialog is the leave confirmation.
        Dialog ask = dialogs.get(dialogs.size() - 1);
        assertTrue(visibleTexts(ask.getWindow().getDecorView()).contains("确定离职该从业人员吗?"));
        click(ask.findViewById(R.id.dialog_tishi_tv_positive));
        // A confirmed leave changes the stored row to mark 2 rather than removing it.
        waitFor(() -> membership("U10002", "O20001").getIntValue("mark") == 2);
    }

    @Test
    public void anIdNumberListsThatPractitionerAloneWithHisNumber() throws Exception {
        View fragment = openPractitioners();
        waitFor(() -> visibleTexts(fragment).contains("王修"));
        ((EditText) fragment.findViewById(R.id.ed_practitioners)).setText("620102199001011234");
        click(fragment.findViewById(R.id.tv_serach));
        // Another person vanishing shows that the search reply has replaced the list.
        waitFor(() -> !visibleTexts(fragment).contains("王修"));
        List<String> texts = visibleTexts(fragment);
        assertTrue(texts.toString(), texts.contains("张安") && texts.contains("620102199001011234") && !texts.contains("赵工"));
    }

    @Test
    public void addingAPractitionerChecksTheFormAndStoresHim() throws Exception {
        View fragment = openPractitioners();
        click(fragment.findViewById(R.id.img_add));
        AddNewPractitonersActivity add = startNext(AddNewPractitonersActivity.class);
        // The row count before saving lets the test prove that rejected saves store nothing and
        // find the new row by index.
        int before = server.store().rows("userOrg").size();

        click(add.findViewById(R.id.ac_addPractitioner_tv_save));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.ac_addPractitioner_et_name)).setText("赵强");
        ((EditText) add.findViewById(R.id.ac_addPractitioner_et_mobile)).setText("1380000");
        click(add.findViewById(R.id.ac_addPractitioner_tv_save));
        // A 7-digit mobile fails the 11-digit check, and the count below stays the same.
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().rows("userOrg").size());

        ((EditText) add.findViewById(R.id.ac_addPractitioner_et_mobile)).setText("13800000009");
        ((EditText) add.findViewById(R.id.ac_addPractitioner_et_idcNo)).setText("620102199202023456");
        click(add.findViewById(R.id.ac_addPractitioner_tv_save));
        waitFor(add::isFinishing);
        // The saved practitioner is appended, so the new row sits at index before.
        JSONObject added = server.store().rows("userOrg").get(before);
        assertEquals("赵强", added.getString("userName"));
        assertEquals("O20001", added.getString("orgId"));
        // A new membership starts at mark 1.
        assertEquals(1, added.getIntValue("mark"));

        // Searched by his name, he is listed (the search box holds the name too) with the organisation's name and can leave.
        ((EditText) fragment.findViewById(R.id.ed_practitioners1)).setText("赵强");
        click(fragment.findViewById(R.id.tv_serach));
        RecyclerView list = fragment.findViewById(R.id.lv_practitioners);
        waitFor(() -> visibleTexts(list).contains("赵强"));
        // The searched row must show the organisation's name, and its leave control is tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains("赵强")) {
                assertTrue(visibleTexts(list.getChildAt(i)).toString(), visibleTexts(list.getChildAt(i)).contains("兰州顺达运输有限公司"));
                click(list.getChildAt(i).findViewById(R.id.tv_practitioners1));
            }
        }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tishi_tv_positive));
        // The new user's id comes from the stored row, because the test never chose one.
        waitFor(() -> membership(added.getString("userId"), "O20001").getIntValue("mark") == 2);
    }
}
