/*
 * Starts the route course screen with the full bundle its list sends for course 303. It then waits
 * until the course title has loaded, checks that the course web view is visible, and waits until
 * the study counter shows a nonzero digit.
 */
package com.garsalix.anpeibao.SubActivity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.SpecifiedLearningCourseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Studying an unlearned course of a learning route (SpecifiedLearningCourseDetailsActivity), started
 * with the extras the route's course list sends for its third course: the course shows and its
 * study seconds count.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecifiedLearningCourseDetailsActivityTest extends CourseStudyTestSupport {

    @Test
    public void courseShowsAndItsStudySecondsCount() throws Exception {
        logIn("13800000001", "123456");
        Bundle bundle = new Bundle();
        bundle.putInt("actualChLength", 30);
        bundle.putInt("photoNum", 0);
        bundle.putInt("tcsn", 303);
        bundle.putInt("otcSn", 3);
        bundle.putInt("sn", 3);
        bundle.putDouble("readLength", 0);
        bundle.putSerializable("CourseDetailList", new ArrayList<SpecifiedLearningCourseBean.RowsBean>());
        bundle.putString("orgId", "O20001");
        bundle.putString("statYm", "2026-12");
        bundle.putInt("minPer", 100);
        bundle.putInt("photoMark", 0);
        bundle.putInt("signMark", 0);
        bundle.putInt("learnsn", 1);
        bundle.putInt("faceRecgMark", 0);
        bundle.putString("photoUrl", "");
        bundle.putInt("qpSn", 0);
        bundle.putInt("evaluationLevel", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecifiedLearningCourseDetailsActivity.class)
                .putExtras(bundle);
        SpecifiedLearningCourseDetailsActivity screen = started(SpecifiedLearningCourseDetailsActivity.class, intent);

        TextView name = screen.findViewById(R.id.tv_course);
        // Waiting for the title first means the course details have arrived before the counter is
        // checked.
        waitFor(() -> "突发事件应急处置".equals(name.getText().toString()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wb_course).getVisibility());
        TextView counted = screen.findViewById(R.id.tv_course3);
        // The regex passes once any digit from 1 to 9 appears anywhere in the text: "00:00" does
        // not match but "00:01" does, so a counter still showing only zeros keeps the wait going.
        waitFor(() -> counted.getText().toString().matches(".*[1-9].*"));
    }
}
