/*
 * Both tests build the industry-check screen with an ActivityController from the same four extras
 * and tap its offline button. The first waits for one new userLoopholeExam row, polls for the
 * SubUTECheckActivity whose data extra equals that row's sn, picks the checked company through
 * OrgListActivity's search, hands the result back by hand and expects no signature image; it then
 * pauses and resumes the list screen and expects at least one check listed. The second fills the
 * company, address and both photos with faked results and expects submitting to show 请负责人签字后保存.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.garsalix.anpeibao.SubActivity.OrgListActivity;
import com.garsalix.anpeibao.SubActivity.SubUTECheckActivity;
import com.garsalix.anpeibao.SubActivity.UnitToEnterpriseCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Industry checks (unit to enterprise): an offline check is stored and opens its check screen, and
 * the list shows this month's checks. The safety tab lists no module for it, so the screen is
 * started with the extras that tab would pass.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitToEnterpriseCheckActivityTest extends BackendTestBase {

    @Test
    public void anOfflineCheckIsStoredOpenedAndListed() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnitToEnterpriseCheckActivity.class);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("Mark", 1);
        intent.putExtra("adId", "620000");
        intent.putExtra("orgName", "兰州顺达运输有限公司");
        ActivityController<UnitToEnterpriseCheckActivity> controller =
                Robolectric.buildActivity(UnitToEnterpriseCheckActivity.class, intent).setup();
        UnitToEnterpriseCheckActivity screen = controller.get();
        // The count before the tap lets the wait below detect exactly one new check, whatever rows
        // are seeded.
        int before = server.store().rows("userLoopholeExam").size();

        click(screen.findViewById(R.id.ac_securityCheck_tv_offline));

        waitFor(() -> server.store().rows("userLoopholeExam").size() == before + 1);
        List<JSONObject> rows = server.store().rows("userLoopholeExam");
        JSONObject added = rows.get(rows.size() - 1);
        assertEquals("安全检查线下检查", added.getString("formName"));
        SubUTECheckActivity[] check = new SubUTECheckActivity[1];
        // The one-element array lets the lambda hand the started activity out; an AssertionError
        // from startNext is treated as not started yet and polling goes on.
        waitFor(() -> {
            try {
                check[0] = startNext(SubUTECheckActivity.class);
                // The check screen must belong to the new row: its data extra is compared with
                // that row's sn.
                return check[0].getIntent().getExtras().getInt("data") == added.getIntValue("sn");
            } catch (AssertionError notYet) {
                return false;
            }
        });

        // The checked company is searched by name among the area's companies of the type asked for, and picked.
        click(check[0].findViewById(R.id.re_secion4));
        // The company picker is started for a result; its intent is replayed into a real
        // OrgListActivity so the search runs against the backend.
        Intent pick = shadowOf(check[0]).getNextStartedActivityForResult().intent;
        OrgListActivity orgs = Robolectric.buildActivity(OrgListActivity.class, pick).setup().get();
        ListView found = orgs.findViewById(R.id.listview_message);
        // One child means exactly one company is in the first list, before any search text is
        // given.
        waitFor(() -> found.getChildCount() == 1);
        // The first list is of the dangerous-goods companies, the industry picked at first.
        assertTrue(visibleTexts(found).contains("兰州顺达运输有限公司城关分公司"));
        ((EditText) orgs.findViewById(R.id.ed_secion1)).setText("顺达物流");
        click(orgs.findViewById(R.id.tv_search));
        // A search with no match leaves the ListView with no adapter at all and shows empty_view.
        waitFor(() -> found.getAdapter() == null && orgs.findViewById(R.id.empty_view).isShown());
        ((EditText) orgs.findViewById(R.id.ed_secion1)).setText("顺达");
        click(orgs.findViewById(R.id.tv_search));
        waitFor(() -> found.getChildCount() == 1);
        found.performItemClick(found.getChildAt(0), 0, 0);
        // Clicking the only row sets the picker's result, which is not delivered automatically
        // here, so receiveResult passes its result code and intent back to the check screen.
        shadowOf(check[0]).receiveResult(pick, shadowOf(orgs).getResultCode(), shadowOf(orgs).getResultIntent());
        assertEquals("兰州顺达运输有限公司城关分公司", ((TextView) check[0].findViewById(R.id.tv_user3)).getText().toString());
        // Nobody has signed for the company yet: no signature stands under its pad, so 提交 asks for one.
        assertEquals(View.GONE, check[0].findViewById(R.id.img_sign3).getVisibility());

        LRecyclerView list = screen.findViewById(R.id.listview_message);
        // The pause and resume stand for coming back to the list screen, after which its list must
        // hold the new check.
        controller.pause().resume();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
    }

    @Test
    public void aCheckWithNoInspectorAsksForTheSignatureOnSubmit() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        // Camera permission is granted first so that the photo taps below start an activity for a
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnitToEnterpriseCheckActivity.class)
                .putExtra("orgId", "O20001").putExtra("Mark", 1).putExtra("adId", "620000").putExtra("orgName", "兰州顺达运输有限公司");
        UnitToEnterpriseCheckActivity screen = Robolectric.buildActivity(UnitToEnterpriseCheckActivity.class, intent).setup().get();
        click(screen.findViewById(R.id.ac_securityCheck_tv_offline));
        SubUTECheckActivity[] check = new SubUTECheckActivity[1];
        waitFor(() -> {
            try {
                check[0] = startNext(SubUTECheckActivity.class);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        // Pending backend replies of the check screen are waited for before the form is filled.
        waitFor(BackendTestBase::repliesHandled);

        // The new offline check has no inspector; the company, the address and two photos are given.
        click(check[0].findViewById(R.id.re_secion4));
        Intent pick = shadowOf(check[0]).getNextStartedActivityForResult().intent;
        // The picker is not run here: the result it would return, orgId O20004 with the branch
        // name, is delivered directly with result code 1.
        shadowOf(check[0]).receiveResult(pick, 1, new Intent().putExtra("orgId", "O20004").putExtra("orgName", "兰州顺达运输有限公司城关分公司"));
        ((EditText) check[0].findViewById(R.id.ed_section)).setText("城关区东岗西路");
        // Both photo slots start an activity for a result, each answered with a url extra pointing
        // at a file on the test server.
        for (int slot : new int[] {R.id.img_takephoto, R.id.img_takephoto1}) {
            click(check[0].findViewById(slot));
            Intent camera = shadowOf(check[0]).getNextStartedActivityForResult().intent;
            shadowOf(check[0]).receiveResult(camera, 1, new Intent().putExtra("url", server.getBaseUrl() + "files/module1.png"));
        }

        // Company, address and photos are given but no signature, so the submit tap brings up the
        // dialog asking for one.
        click(check[0].findViewById(R.id.tv_secion8));
        assertTrue(VehicleScreens.dialogTexts().contains("请负责人签字后保存"));
    }
}
