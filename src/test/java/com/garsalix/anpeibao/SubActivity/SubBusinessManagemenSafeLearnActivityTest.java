/*
 * Walks the self-chosen learning flow. courseIntent starts the course list with orgId O20001 and
 * ftId 1, waits for its two rows, clicks one and captures the intent the list sends; Robolectric
 * does not launch that activity, so each test starts AutonomousLearningCourseDetailActivity from
 * the captured intent by hand. What the detail screen did is then read from the test server's
 * userCustomTc and userTcPhoto tables, or from the drawables in its photo slots.
 */
package com.garsalix.anpeibao.SubActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.DailyTrainingExaminationItemActivityTest;
import com.garsalix.anpeibao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Self-chosen learning: Android starts the course list with the organisation and training type;
 * a course opens its study screen (AutonomousLearningCourseDetailActivity), which counts and
 * saves the seconds, with the study photos taken, when left, and refuses a submit before the
 * required share is studied.
 */
@RunWith(RobolectricTestRunner.class)
public class SubBusinessManagemenSafeLearnActivityTest extends CourseStudyTestSupport {

    private Intent courseIntent(int position) throws Exception {
        // The one-argument form passes photoMark 0.
        return courseIntent(position, 0);
    }

    private Intent courseIntent(int position, int photoMark) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubBusinessManagemenSafeLearnActivity.class)
                .putExtra("orgId", "O20001").putExtra("ftId", 1).putExtra("photoMark", photoMark);
        SubBusinessManagemenSafeLearnActivity list = started(SubBusinessManagemenSafeLearnActivity.class, intent);
        ListView lv = list.findViewById(R.id.lv_record);
        // Waits until an adapter is set and it holds exactly 2 rows; a list with any other count
        // keeps the wait going until waitFor gives up.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        assertTrue(visibleTexts(lv).toString(), visibleTexts(lv).contains("车辆日常检查要点"));
        // getChildAt(position) needs that row's view to exist, so position must be a row that is
        // laid out; the position also serves as the item id.
        lv.performItemClick(lv.getChildAt(position), position, position);
        // getNextStartedActivityForResult takes the intent the list sent through
        // startActivityForResult. Returning it lets the test start the detail screen with exactly
        // the extras the list put in.
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(AutonomousLearningCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void listOpensACourseThatCountsAndSavesWhenLeft() throws Exception {
        logIn("13800000001", "123456");
        AutonomousLearningCourseDetailActivity screen = started(AutonomousLearningCourseDetailActivity.class, courseIntent(0));
        TextView name = screen.findViewById(R.id.tv_course);
        waitFor(() -> "危险源辨识与风险分级管控".equals(name.getText().toString()));
        TextView counted = screen.findViewById(R.id.tv_course3);
        String start = counted.getText().toString();
        waitFor(() -> counted.getText().length() > 0 && !start.equals(counted.getText().toString()));
        // Leaving through tv_course12 writes the counted seconds to user course row 61; the wait
        // passes once its readLength exceeds 5, and finishMark must stay 0, so leaving saves time
        // without finishing the course.
        click(screen.findViewById(R.id.tv_course12));
        waitFor(() -> record("userCustomTc", 61).getDoubleValue("readLength") > 5);
        assertEquals(0, record("userCustomTc", 61).getIntValue("finishMark"));
    }

    @Test
    public void aStudyPhotoIsKeptWithTheCourseAndShownOnReopening() throws Exception {
        logIn("13800000001", "123456");
        Intent course = courseIntent(0, 2);
        // The sn extra from the list is the one the kept photo rows are filtered on below.
        int sn = course.getIntExtra("sn", 0);
        // five minutes learned: past the first photo's time, so the photo screen is asked for at once
        AutonomousLearningCourseDetailActivity screen = started(AutonomousLearningCourseDetailActivity.class, course);
        takePhoto(screen);
        waitFor(() -> photos(screen).size() == 1);
        click(screen.findViewById(R.id.tv_course12));
        waitFor(screen::isFinishing);
        List<JSONObject> kept = server.store().rows("userTcPhoto").stream()
                .filter(row -> row.getIntValue("utcSn") == sn).collect(Collectors.toList());
        assertEquals(1, kept.size());
        assertTrue(kept.toString(), kept.get(0).getString("url").startsWith("files/"));

        AutonomousLearningCourseDetailActivity reopened = started(AutonomousLearningCourseDetailActivity.class, courseIntent(0, 2));
        waitFor(() -> photos(reopened).size() == 1);
        // The reopened screen shows the stored relative url unchanged.
        assertEquals(kept.get(0).getString("url"), photos(reopened).get(0).getUrl());
    }

    @Test
    public void aSubmitBeforeTheRequiredShareIsRefused() throws Exception {
        logIn("13800000001", "123456");
        // commit() writes the minPer of 80 synchronously, so the value is stored before the screen
        // is started.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", android.content.Context.MODE_PRIVATE)
                .edit().putInt("minPer", 80).commit();
        AutonomousLearningCourseDetailActivity screen = started(AutonomousLearningCourseDetailActivity.class, courseIntent(0));
        TextView name = screen.findViewById(R.id.tv_course);
        waitFor(() -> "危险源辨识与风险分级管控".equals(name.getText().toString()));
        // The value is taken after the title has loaded; the delta of 0.0 demands the exact same
        // value afterwards, so a refused submit must save no time.
        double before = record("userCustomTc", 61).getDoubleValue("readLength");
        click(screen.findViewById(R.id.tv_course10));
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("学习时间不足，不能提交。"));
        assertEquals(before, record("userCustomTc", 61).getDoubleValue("readLength"), 0.0);
    }

    /** The resource a photo slot of the screen shows: tongming empty, no_data a photo loading. */
    private static int slot(AutonomousLearningCourseDetailActivity screen, int id) {
        // getCreatedFromResId returns the resource id the drawable was built from, so a slot can
        // be compared with R.mipmap ids.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aCourseKeepsItsTwoPhotosWhenADoublePreventionCourseIsSaved() throws Exception {
        logIn("13800000001", "123456");
        Intent intent = courseIntent(0);
        // Two photos are stored on this course's own row through saveForCustom, then one on a risk
        // course through saveForRisk, before the screen opens.
        DailyTrainingExaminationItemActivityTest.post("course/userCustomTc/saveForCustom", "sn", "" + intent.getIntExtra("sn", 0), "photoList",
                "[{\"url\":\"files/own1.png\",\"snapTime\":\"00:05\"},{\"url\":\"files/own2.png\",\"snapTime\":\"00:10\"}]");
        DailyTrainingExaminationItemActivityTest.post("course/userRiskCourse/saveForRisk", "sn", "0", "sracSn", "7", "tcSn", "1",
                "photoList", "[{\"url\":\"files/risk.png\",\"snapTime\":\"00:05\"}]");
        AutonomousLearningCourseDetailActivity screen = started(AutonomousLearningCourseDetailActivity.class, intent);
        // The first slot is waited on because the photo list arrives after the screen starts. Once
        // it shows no_data, the second slot is checked directly, and the third must still be
        // tongming, so the risk course's photo did not fill it.
        waitFor(() -> slot(screen, R.id.id_show_camera_iv) == R.mipmap.no_data);
        assertEquals(R.mipmap.no_data, slot(screen, R.id.id_show_camera_iv1));
        assertEquals(R.mipmap.tongming, slot(screen, R.id.id_show_camera_iv2));
    }
}
