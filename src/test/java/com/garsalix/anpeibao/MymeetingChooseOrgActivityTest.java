/*
 * Tests the list of organisations attending an organisation meeting and the screen that adds more.
 * Results are checked by counting rows in the server's orgMeetingOrg table. The first case opens
 * meeting 2's list, moves on to the add screen, ticks one organisation among the laid-out rows and
 * adds it. The second case opens the add screen directly for meeting 3 and adds every organisation
 * of one type at once.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.MymeetingChooseOrgActivity;
import com.garsalix.anpeibao.SubActivity.MymeetingChooseOrgmoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An organisation meeting's attending organisations: the list (MymeetingChooseOrgActivity, as the
 * organisation meeting screen opens it with the saved meeting's "sn") and adding more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MymeetingChooseOrgActivityTest extends BackendTestBase {

    /**
     * Counts the orgMeetingOrg rows linking orgId to meeting omSn, so a duplicate add would count
     * 2 and a missing one 0; the tests expect exactly 1 or 0.
     */
    static int attending(String orgId, int omSn) {
        int n = 0;
        for (JSONObject row : server.store().rows("orgMeetingOrg")) {
            if (orgId.equals(row.getString("orgId")) && omSn == row.getIntValue("omSn")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void attendingOrganisationsAreListedAndMoreAdded() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MymeetingChooseOrgActivity.class);
        intent.putExtra("sn", "2");
        MymeetingChooseOrgActivity orgs = Robolectric.buildActivity(MymeetingChooseOrgActivity.class, intent).setup().get();
        MyMeetingActivityTest.waitForText(orgs, "兰州安捷物流有限公司");

        click(orgs.findViewById(R.id.ac_myMeetOrgChoose_tv_chooseOrg));
        MymeetingChooseOrgmoreActivity more = startNext(MymeetingChooseOrgmoreActivity.class);
        MyMeetingActivityTest.waitForText(more, "兰州旧城客运有限公司");
        RecyclerView list = more.findViewById(R.id.ac_myMeetingCM_rv);
        // A RecyclerView's children are only its laid-out rows, so the organisation is found only
        // when it is on screen; the tall w400dp-h2000dp window keeps more rows laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains("兰州旧城客运有限公司")) {
                click(list.getChildAt(i).findViewById(R.id.item_meetOrgMore_iv_choose));
            }
        }
        click(more.findViewById(R.id.ac_myMeetingCM_tv_add));
        // Adding is answered by the server, so the test polls the store; O20002 must still count
        // exactly once for meeting 2 after the add.
        waitFor(() -> attending("O20003", 2) == 1);
        assertEquals(1, attending("O20002", 2));
    }

    @Test
    public void batchAddingAddsTheOrganisationsOfTheBatchType() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MymeetingChooseOrgmoreActivity.class);
        // Meeting 3 has no attending organisations; the other case adds O20003 to meeting 2.
        intent.putExtra("sn", "3");
        MymeetingChooseOrgmoreActivity more = Robolectric.buildActivity(MymeetingChooseOrgmoreActivity.class, intent).setup().get();
        Spinner batchType = more.findViewById(R.id.ac_myMeetingCM_sp_orgType1);
        // The test waits for the spinner's adapter before picking, since the pick needs entries to
        // choose from.
        waitFor(() -> batchType.getAdapter() != null);
        HiddenNotificationActivityTest.pick(batchType, 2); // 道路城市客运
        click(more.findViewById(R.id.ac_myMeetingCM_tv_addMore));
        waitFor(() -> attending("O20003", 3) == 1);
        // The batch adds only organisations of the chosen type: O20003 joins meeting 3 and O10001
        // does not.
        assertEquals(0, attending("O10001", 3));
    }
}
