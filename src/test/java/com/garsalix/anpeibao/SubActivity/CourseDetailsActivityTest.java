package com.garsalix.anpeibao.SubActivity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A plan course's study screen (CourseDetailsActivity, which nothing in the build opens), started as
 * Android starts it with the extras its code reads: the course shows and its study seconds count.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsActivityTest extends CourseStudyTestSupport {

    @Test
    public void courseShowsAndItsStudySecondsCount() throws Exception {
        logIn("13800000001", "123456");
        Bundle bundle = new Bundle();
        bundle.putInt("tcsn", 302);
        bundle.putInt("minPer", 100);
        bundle.putString("orgId", "O20001");
        bundle.putString("setYm", "2026-12");
        bundle.putInt("photoMark", 0);
        bundle.putInt("signMark", 0);
        bundle.putInt("learnsn", 1);
        bundle.putInt("faceRecgMark", 0);
        bundle.putInt("qpSn", 0);
        bundle.putString("photoUrl", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class)
                .putExtras(bundle);
        CourseDetailsActivity screen = started(CourseDetailsActivity.class, intent);

        TextView name = screen.findViewById(R.id.tv_course);
        waitFor(() -> "车辆日常检查要点".equals(name.getText().toString()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wb_course).getVisibility());
        TextView counted = screen.findViewById(R.id.tv_course3);
        waitFor(() -> counted.getText().toString().matches(".*[1-9].*"));
    }
}
