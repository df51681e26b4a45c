/*
 * Covers the job-risk version of the employee notice, opened directly with the extras its code
 * reads after logging in and seeding the "dailyData" vehicle preferences. The test waits for the
 * two cards to load from the test backend, then taps the read button. It checks that the new
 * userLoopholeExam row carries the one seeded plate and that the hidden-trouble check screen is
 * started next.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.DoublePrevControlEmployee1Activity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The employee's risk notice (job risk version). Nothing in the build opens it, so Android starts
 * it with the line, check kind and organisation its code reads; the vehicles come in "dailyData".
 */
@RunWith(RobolectricTestRunner.class)
public class DoublePrevControlEmployee1ActivityTest extends BackendTestBase {

    @Test
    public void readingTheNoticeStartsTheDailyCheck() throws Exception {
        // The login comes first so the screen's requests run with a known session.
        MainActivityTest.loggedIn("13800000001", "123456");
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the activity sees the vehicle in onCreate. Only vid
        // and plateNo are set, with no second vehicle, so the stored plate is expected without a
        // comma.
        app.getSharedPreferences("dailyData", Context.MODE_PRIVATE).edit()
                .putString("vid", "V30001").putString("plateNo", "甘A12345").commit();
        Intent intent = new Intent(app, DoublePrevControlEmployee1Activity.class);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("otlSn", 1);
        intent.putExtra("lineName", "兰州—白银危货线");
        intent.putExtra("examType", "3");
        intent.putExtra("userPostStr", "驾驶员");
        intent.putExtra("signPicUrl", "");
        intent.putExtra("dateStr", "");
        DoublePrevControlEmployee1Activity screen = Robolectric.buildActivity(DoublePrevControlEmployee1Activity.class, intent).setup().get();
        RecyclerView cards = screen.findViewById(R.id.ac_dpcm_rv_twoCard);
        // Replies arrive asynchronously, so waitFor polls until the adapter holds the two cards
        // that the test backend returns.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);

        // Counting rows first lets get(before) pick exactly the row this click adds, whatever rows
        // the store already holds.
        int before = server.store().rows("userLoopholeExam").size();
        click(screen.findViewById(R.id.ac_dpcm_tv_readed));
        waitFor(screen::isFinishing);
        JSONObject record = server.store().rows("userLoopholeExam").get(before);
        assertEquals("甘A12345", record.getString("plateNo"));
        // getNextStartedActivity takes the intent Robolectric recorded when the screen started its
        // successor.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewHiddentroubleinvestigationChenckActivity.class.getName(), next.getComponent().getClassName());
    }
}
