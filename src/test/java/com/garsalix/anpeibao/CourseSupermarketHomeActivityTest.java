/*
 * Logs in and opens CourseSupermarketHomeActivity for O20001 and plan 1 with a statYm month. It
 * waits for an offered course to show and checks that a course already in the plan carries 已加入. It
 * then taps the offered course and waits until its row shows that label too. The userTc table must
 * grow by one, with exactly one row joining U10001, plan 1 and course 1.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.garsalix.anpeibao.safelearn.CourseSupermarketHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The elective course market of a month's plan: the plan's courses show as added, another is added. */
@RunWith(RobolectricTestRunner.class)
public class CourseSupermarketHomeActivityTest extends BackendTestBase {

    @Test
    public void aCourseOnOfferIsAddedToThePlan() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putString("orgId", "O20001");
        extras.putInt("learnsn", 1);
        extras.putString("statYm", "2026-12");
        CourseSupermarketHomeActivity market = ExamsProgrammesSupport.start(CourseSupermarketHomeActivity.class, extras);
        ViewGroup list = market.findViewById(R.id.listview_message);
        waitFor(() -> visibleTexts(list).contains("危险源辨识与风险分级管控"));
        View inPlan = ExamsProgrammesSupport.row(list, "道路运输安全法规");
        assertNotNull(ExamsProgrammesSupport.textView(inPlan, "已加入"));
        // userTc is counted before the tap so the check afterwards shows exactly one row was
        // added.
        int before = server.store().rows("userTc").size();

        View offered = ExamsProgrammesSupport.row(list, "危险源辨识与风险分级管控");
        click(offered.findViewById(R.id.rl_specified_learning));

        // The row is looked up again on every poll, because the list may rebind and replace the
        // view found earlier.
        waitFor(() -> ExamsProgrammesSupport.textView(ExamsProgrammesSupport.row(list, "危险源辨识与风险分级管控"), "已加入") != null);
        assertEquals(before + 1, server.store().rows("userTc").size());
        // utchSn 1 matches the "learnsn" extra; counting exactly one matching row also rules out a
        // duplicate add.
        assertEquals(1, server.store().rows("userTc").stream()
                .filter(r -> "U10001".equals(r.getString("userId")) && r.getIntValue("utchSn") == 1 && r.getIntValue("tcSn") == 1).count());
    }
}
