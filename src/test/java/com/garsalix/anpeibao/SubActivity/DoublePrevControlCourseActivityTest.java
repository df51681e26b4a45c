package com.garsalix.anpeibao.SubActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The double-prevention course (DoublePrevControlCourseActivity), started as the employee's risk
 * measure list starts it: the course plays as its type says, the study seconds count and are saved.
 */
@RunWith(RobolectricTestRunner.class)
public class DoublePrevControlCourseActivityTest extends CourseStudyTestSupport {

    private static DoublePrevControlCourseActivity open(int tcSn, double readLength) {
        Bundle bundle = new Bundle();
        bundle.putInt("tcSn", tcSn);
        bundle.putInt("utcSn", 0);
        bundle.putInt("sracSn", 7);
        bundle.putDouble("readLength", readLength);
        bundle.putString("riskMeasureName", "动火作业审批");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoublePrevControlCourseActivity.class)
                .putExtras(bundle);
        return Robolectric.buildActivity(DoublePrevControlCourseActivity.class, intent).setup().get();
    }

    private static List<JSONObject> records() {
        return server.store().rows("userRiskCourse");
    }

    @Test
    public void htmlCourseCountsSecondsAndSavesThemOnLeaving() throws Exception {
        logIn("13800000001", "123456");
        int before = records().size();
        DoublePrevControlCourseActivity screen = open(1, 0);
        TextView name = screen.findViewById(R.id.tv_course);
        waitFor(() -> "危险源辨识与风险分级管控".equals(name.getText().toString()));
        assertEquals("动火作业审批", ((TextView) screen.findViewById(R.id.ac_dpcCourse_tv_measure)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wb_course).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.pdfView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.videoplayer).getVisibility());
        TextView counted = screen.findViewById(R.id.tv_course3);
        waitFor(() -> counted.getText().toString().endsWith("02"));
        click(screen.findViewById(R.id.tv_course12));
        waitFor(() -> records().size() == before + 1);
        JSONObject saved = records().get(records().size() - 1);
        assertEquals("1", saved.getString("tcSn"));
        assertEquals("7", saved.getString("sracSn"));
        assertEquals("0", saved.getString("finishMark"));
        assertTrue(saved.toString(), Double.parseDouble(saved.getString("readLength")) > 0);
        waitFor(screen::isFinishing);
    }
}
