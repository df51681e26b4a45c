package com.garsalix.anpeibao.safelearn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.SpecifiedLearningCourseDetailsActivity;
import com.garsalix.anpeibao.bean.SpecifiedLearningCourseBean;
import com.garsalix.anpeibao.utils.HelpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/**
 * A learning route's courses (SubSpecifiedLearningHomeActivity), started with the extras the route
 * list SpecifiedLearningHomeActivity sends: the courses and the route's progress show, and an
 * unlearned course opens for study.
 */
@RunWith(RobolectricTestRunner.class)
public class SubSpecifiedLearningHomeActivityTest extends CourseStudyTestSupport {

    @Test
    public void routeCoursesShowAndAnUnlearnedOneOpensForStudy() throws Exception {
        logIn("13800000001", "123456");
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                .edit().putString("adId", "500000").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Bundle bundle = new Bundle();
        bundle.putInt("sn", 1);
        bundle.putInt("learnsn", 1);
        bundle.putString("orgId", "O20001");
        bundle.putString("chName", "十二月安全学习");
        bundle.putString("statYm", HelpUtil.getTime(new Date(), "yyyy-MM"));
        bundle.putInt("setChLength", 60);
        bundle.putInt("chNo", 1);
        bundle.putInt("minPer", 100);
        bundle.putInt("allowMuT", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubSpecifiedLearningHomeActivity.class)
                .putExtras(bundle);
        SubSpecifiedLearningHomeActivity screen = started(SubSpecifiedLearningHomeActivity.class, intent);

        ListView list = screen.findViewById(R.id.lv_course);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        TextView progress = screen.findViewById(R.id.tv_actualChLength);
        assertEquals("50%", progress.getText().toString());
        assertEquals("小时", ((TextView) screen.findViewById(R.id.tv_setChLength1)).getText().toString());

        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("车辆日常检查要点".equals(((SpecifiedLearningCourseBean.RowsBean) list.getAdapter().getItem(i)).getCourseName())) {
                position = i;
            }
        }
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SpecifiedLearningCourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(302, next.getIntExtra("tcsn", 0));
        assertEquals(2, next.getIntExtra("sn", 0));
        assertEquals(1, next.getIntExtra("learnsn", 0));
    }
}
