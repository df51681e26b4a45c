/*
 * Starts the information-check screen for user 13800000001 with a full set of launch extras, then
 * checks three outcomes against the test server. A registered ID fills a one-item district spinner
 * and, on confirm, writes city and sex into the user row and starts ThematiclearningActivity. An
 * ID with no record brings up a dialog showing 暂无数据 and keeps the form section hidden. A short ID
 * or an empty name is refused by toast, with the user row unchanged. open builds each screen, and
 * user reads the U10001 row from the store anew on each call, so waits see fresh values.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.ShanDongCheckActivity;
import com.garsalix.anpeibao.thematic.learning.ThematiclearningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The information check before a free special-topic course: the trainee's name and ID number are
 * looked up in the provincial register, the district is confirmed, the account takes the ID
 * number, and the course opens. The screens that open it are not in the build, so Android starts
 * it with the extras its code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class ShanDongCheckActivityTest extends BackendTestBase {

    /**
     * Only name and idcNo vary between tests; every other extra is fixed, including the zeros.
     */
    private static ShanDongCheckActivity open(String name, String idcNo) throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShanDongCheckActivity.class);
        intent.putExtra("chargeMark", 0);
        intent.putExtra("stId", 250002);
        intent.putExtra("uschSn", 0);
        intent.putExtra("payMark", 0);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("userName", name);
        intent.putExtra("idcNo", idcNo);
        intent.putExtra("themeType", 0);
        return Robolectric.buildActivity(ShanDongCheckActivity.class, intent).setup().get();
    }

    /**
     * Searches the store again on each call, so a wait can observe the row changing; it throws
     * AssertionError rather than returning null when U10001 is absent.
     */
    private static JSONObject user() {
        for (JSONObject u : server.store().rows("user")) {
            if ("U10001".equals(u.getString("userId"))) {
                return u;
            }
        }
        throw new AssertionError("no U10001");
    }

    @Test
    public void aRegisteredTraineeConfirmsTheDistrictAndStartsTheCourse() throws Exception {
        ShanDongCheckActivity screen = open("张安", "620102199001011234");
        Spinner districts = screen.findViewById(R.id.ac_sdcheck_sp_tmoName);
        // Exactly one district is expected for this ID, so waiting for a count of 1 also means the
        // lookup reply has been applied.
        waitFor(() -> districts.getAdapter() != null && districts.getAdapter().getCount() == 1);
        assertEquals("历下区", districts.getAdapter().getItem(0));

        click(screen.findViewById(R.id.ac_trainCycle_tv_confirm));

        // city is stored as a code and a district name joined by an underscore, as in 370102_历下区.
        waitFor(() -> "370102_历下区".equals(user().getString("city")));
        // sex is written along with city by the same confirm.
        assertEquals("M", user().getString("sex"));
        waitFor(() -> {
            // peekNextStartedActivity leaves the intent queued, so the check can be repeated while
            // waiting.
            Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && ThematiclearningActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void anUnregisteredTraineeIsToldSo() throws Exception {
        // With this ID the lookup yields no record.
        ShanDongCheckActivity screen = open("张安", "370102199202023456");
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && visibleTexts(dialog.getWindow().getDecorView()).contains("暂无数据");
        });
        // The section with id ac_sdcheck_ll stays GONE when the lookup finds nothing.
        assertEquals(View.GONE, screen.findViewById(R.id.ac_sdcheck_ll).getVisibility());
    }

    @Test
    public void refusesAnInvalidIdNumber() throws Exception {
        ShanDongCheckActivity screen = open("张安", "620102199001011234");
        Spinner districts = screen.findViewById(R.id.ac_sdcheck_sp_tmoName);
        // Waiting for the spinner's adapter ensures the lookup has finished before the fields are
        // edited.
        waitFor(() -> districts.getAdapter() != null);
        // Snapshot taken after the lookup; it is compared at the end to show that neither refused
        // confirm changed the user.
        JSONObject before = user();
        ((EditText) screen.findViewById(R.id.ac_sdcheck_et_idNum)).setText("62010219900101");
        // A 14-character ID with the name still filled gives the ID toast.
        click(screen.findViewById(R.id.ac_trainCycle_tv_confirm));
        assertEquals("身份证号不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.ac_sdcheck_et_name)).setText("");
        // With the ID still 14 characters, clearing the name changes the toast to 请输入姓名, so the
        // name is validated before the ID number.
        click(screen.findViewById(R.id.ac_trainCycle_tv_confirm));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(before, user());
    }
}
