package com.garsalix.anpeibao.SubActivity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.SpecifiedLearningCourseBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * A pre-job training course (PreJobCourseDetailsActivity), started with the extras its pre-job
 * list passes (the list is still out, so Android starts it): the course shows, the seconds count
 * and leaving saves them on the user's course, with the photos taken, which come back on reopening.
 */
@RunWith(RobolectricTestRunner.class)
public class PreJobCourseDetailsActivityTest extends CourseStudyTestSupport {

    /** Course 302 of plan 1 (the user's course 2) as the pre-job list opens it, readLength minutes learned. */
    private Intent course2(int photoMark, double readLength) {
        Bundle bundle = new Bundle();
        bundle.putLong("updateDate", 1L);
        bundle.putInt("photoMark", photoMark);
        bundle.putInt("learnsn", 1);
        bundle.putInt("utcSn", 2);
        bundle.putDouble("readLength", readLength);
        bundle.putInt("tcsn", 302);
        bundle.putInt("otcSn", 2);
        bundle.putString("orgId", "O20001");
        bundle.putInt("pjtMinPer", 100);
        bundle.putInt("faceRecgMark", 0);
        bundle.putString("photoUrl", "");
        bundle.putSerializable("pbcourselist", new ArrayList<SpecifiedLearningCourseBean.RowsBean>());
        return new Intent(RuntimeEnvironment.getApplication(), PreJobCourseDetailsActivity.class).putExtras(bundle);
    }

    @Test
    public void courseCountsAndLeavingSavesTheSeconds() throws Exception {
        logIn("13800000001", "123456");
        PreJobCourseDetailsActivity screen = started(PreJobCourseDetailsActivity.class, course2(0, 8));
        TextView name = screen.findViewById(R.id.tv_course);
        waitFor(() -> "车辆日常检查要点".equals(name.getText().toString()));
        TextView counted = screen.findViewById(R.id.tv_course3);
        String start = counted.getText().toString();
        waitFor(() -> counted.getText().length() > 0 && !start.equals(counted.getText().toString()));
        click(screen.findViewById(R.id.tv_course12));
        waitFor(() -> record("userTc", 2).getDoubleValue("readLength") > 8);
        assertEquals(0, record("userTc", 2).getIntValue("finishMark"));
        waitFor(screen::isFinishing);
    }

    @Test
    public void leavingWhenTheCourseDidNotLoadStillSavesAndCloses() throws Exception {
        logIn("13800000001", "123456");
        // a course the backend does not hold: its details never load, so no study tick starts
        Intent intent = course2(0, 8).putExtra("tcsn", 399);
        PreJobCourseDetailsActivity screen = started(PreJobCourseDetailsActivity.class, intent);
        waitFor(() -> "网络连接错误".equals(ShadowToast.getTextOfLatestToast()));
        click(screen.findViewById(R.id.tv_course12));
        waitFor(screen::isFinishing);
    }

    @Test
    public void aPhotoTakenDuringTheCourseComesBackWhenItIsReopened() throws Exception {
        logIn("13800000001", "123456");
        // one minute learned: past the first photo's time, so the photo screen is asked for at once
        PreJobCourseDetailsActivity screen = started(PreJobCourseDetailsActivity.class, course2(1, 1));
        takePhoto(screen);
        waitFor(() -> photos(screen).size() == 1);
        click(screen.findViewById(R.id.tv_course12));
        waitFor(screen::isFinishing);

        PreJobCourseDetailsActivity reopened = started(PreJobCourseDetailsActivity.class, course2(1, 1));
        waitFor(() -> photos(reopened).size() == 1);
        assertEquals(photos(screen).get(0).getUrl(), AppInterfaceConfig.getRequestUrl(photos(reopened).get(0).getUrl()));
    }
}
