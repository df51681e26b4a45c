/*
 * Hosts the business study-plan page for a logged-in user with orgId, adId, minPer, faceRecgMark
 * and ftId arguments. It waits for the plan 道路货运业务经营培训 showing 4学时, then joins the plan through
 * its confirmation dialog. Joining creates a userStc row for U10001 and plan 1 with stType 2 in
 * the server store. The started intent must carry that row's sn as utchSn and the plan as plansn,
 * and SpecifiedLearningBusinessActivity then receives the same sn as sn.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.specifiedLearning.business.SpecifiedLearningBusinessActivity;
import com.garsalix.anpeibao.specifiedLearning.business.SpecifiedLearningBusinessFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The business study plans (a page that no screen of the build hosts, so the test hosts it with
 * the arguments its code reads): a plan not joined yet is joined after a confirmation, the
 * stand-in keeps the user's record of it, and its courses open with that record.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecifiedLearningBusinessFragmentTest extends BackendTestBase {


    @Test
    public void aPlanIsJoinedAfterConfirmingAndItsCoursesOpen() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        SpecifiedLearningBusinessFragment page = new SpecifiedLearningBusinessFragment();
        Bundle args = new Bundle();
        args.putString("orgId", "O20002");
        args.putString("adId", "620000");
        args.putInt("minPer", 60);
        args.putInt("faceRecgMark", 0);
        args.putInt("ftId", 1);
        FragmentActivity host = ExamsProgrammesSupport.host(page, args);
        View root = host.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("道路货运业务经营培训"));
        ViewGroup list = host.findViewById(R.id.lv_splbusiness);
        View plan = ExamsProgrammesSupport.row(list, "道路货运业务经营培训");
        assertTrue(visibleTexts(plan).contains("4学时"));

        // The latest dialog before the click, possibly null, is kept so the wait can tell a new
        // dialog from an old one.
        Dialog before = ShadowDialog.getLatestDialog();
        click(plan.findViewById(R.id.re_specified1));
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(dialog).contains("是否确认参与本次学习计划"));
        click(ExamsProgrammesSupport.textView(dialog, "确定"));
        // The join counts as done only once an activity start is queued, and the store is read
        // after that.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        JSONObject joined = null;
        // The loop keeps the last matching row; if none matches, joined stays null and the next
        // line throws.
        for (JSONObject r : server.store().rows("userStc")) {
            if ("U10001".equals(r.getString("userId")) && r.getIntValue("planSn") == 1) {
                joined = r;
            }
        }
        assertEquals(2, joined.getIntValue("stType"));
        // peekNextStartedActivity leaves the intent queued for startNext below.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(joined.getIntValue("sn"), next.getIntExtra("utchSn", 0));
        assertEquals(1, next.getIntExtra("plansn", 0));
        SpecifiedLearningBusinessActivity courses = startNext(SpecifiedLearningBusinessActivity.class);
        assertEquals(joined.getIntValue("sn"), courses.getIntent().getIntExtra("sn", 0));
    }
}
