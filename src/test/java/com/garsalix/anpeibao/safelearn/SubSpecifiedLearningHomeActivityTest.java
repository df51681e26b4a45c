package com.garsalix.anpeibao.safelearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.SpecifiedLearningCourseDetailsActivity;
import com.garsalix.anpeibao.SubActivity.SpecifiedLearningCourseDetailsAgainActivity;
import com.garsalix.anpeibao.bean.SpecifiedLearningCourseBean;
import com.garsalix.anpeibao.utils.HelpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

/**
 * A learning route's courses (SubSpecifiedLearningHomeActivity), started with the extras the route
 * list SpecifiedLearningHomeActivity sends: the courses and the route's progress show, an
 * unlearned course opens for study, and the photos taken in its courses show with the route and
 * with a relearned course.
 */
@RunWith(RobolectricTestRunner.class)
public class SubSpecifiedLearningHomeActivityTest extends CourseStudyTestSupport {

    /** Route 1 (plan 1) as the route list opens it, each course asking for photoMark photos. */
    private SubSpecifiedLearningHomeActivity route(int photoMark) {
        return route(photoMark, "500000");
    }

    /** The same route, with the region code adId the home tab stored for the organisation. */
    private SubSpecifiedLearningHomeActivity route(int photoMark, String adId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                .edit().putString("adId", adId).commit();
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
        bundle.putInt("photoMark", photoMark);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubSpecifiedLearningHomeActivity.class)
                .putExtras(bundle);
        return started(SubSpecifiedLearningHomeActivity.class, intent);
    }

    /** The position of the named course in the route's list, once the list shows its three courses. */
    private static int position(ListView list, String name) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((SpecifiedLearningCourseBean.RowsBean) list.getAdapter().getItem(i)).getCourseName())) {
                return i;
            }
        }
        throw new AssertionError("no course " + name);
    }

    /** The row of the named course, as the route's list shows it. */
    private static View row(SubSpecifiedLearningHomeActivity home, String name) throws InterruptedException {
        ListView list = home.findViewById(R.id.lv_course);
        int position = position(list, name);
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps the named course: the screen the route opens for it. */
    private static Intent open(SubSpecifiedLearningHomeActivity home, String name) throws InterruptedException {
        ListView list = home.findViewById(R.id.lv_course);
        int position = position(list, name);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }

    @Test
    public void routeCoursesShowAndAnUnlearnedOneOpensForStudy() throws Exception {
        logIn("13800000001", "123456");
        SubSpecifiedLearningHomeActivity screen = route(0);
        Intent next = open(screen, "车辆日常检查要点");
        TextView progress = screen.findViewById(R.id.tv_actualChLength);
        assertEquals("50%", progress.getText().toString());
        assertEquals("小时", ((TextView) screen.findViewById(R.id.tv_setChLength1)).getText().toString());
        assertEquals(SpecifiedLearningCourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(302, next.getIntExtra("tcsn", 0));
        assertEquals(2, next.getIntExtra("sn", 0));
        assertEquals(1, next.getIntExtra("learnsn", 0));
    }

    @Test
    public void aRouteOpensForAnOrganisationWithoutARegionCode() throws Exception {
        logIn("13800000001", "123456");
        SubSpecifiedLearningHomeActivity screen = route(0, "");
        assertEquals("学时", ((TextView) screen.findViewById(R.id.tv_setChLength1)).getText().toString());
    }

    @Test
    public void theRouteShowsThePhotosTakenInItsCourses() throws Exception {
        logIn("13800000001", "123456");
        SubSpecifiedLearningHomeActivity home = route(3);
        GridView photos = home.findViewById(R.id.gv_parent);
        waitFor(() -> photos.getAdapter() != null);
        int before = photos.getAdapter().getCount();
        SpecifiedLearningCourseDetailsActivity course = started(SpecifiedLearningCourseDetailsActivity.class,
                open(home, "车辆日常检查要点"));
        // 8 of its 20 minutes learned: two of its three photos are due, one after the other
        takePhoto(course);
        TextView studied = course.findViewById(R.id.tv_course3);
        String paused = studied.getText().toString();
        takePhoto(course);
        waitFor(() -> !paused.equals(studied.getText().toString())); // the time counts again once the photo is in
        click(course.findViewById(R.id.tv_course12));
        waitFor(course::isFinishing);

        SubSpecifiedLearningHomeActivity again = route(3);
        GridView grid = again.findViewById(R.id.gv_parent);
        waitFor(() -> grid.getAdapter() != null);
        click(again.findViewById(R.id.tv_learnphoto1));
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(before + 2, grid.getAdapter().getCount());
    }

    @Test
    public void aPhotoTakenWhileRelearningACourseIsShownWithIt() throws Exception {
        logIn("13800000001", "123456");
        SubSpecifiedLearningHomeActivity home = route(1);
        click(row(home, "道路运输安全法规").findViewById(R.id.tv_learn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tishi_tv_positive));
        Intent relearn = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(SpecifiedLearningCourseDetailsAgainActivity.class.getName(), relearn.getComponent().getClassName());
        // a relearn starts at 0: here at a second before the course's 30 minutes, so its photo is due
        // at once and the course is handed in by itself a second later
        SpecifiedLearningCourseDetailsAgainActivity again = started(SpecifiedLearningCourseDetailsAgainActivity.class,
                relearn.putExtra("readLength", 29.99));
        takePhoto(again);
        waitFor(again::isFinishing);

        View course = row(route(1), "道路运输安全法规");
        Dialog before = ShadowDialog.getLatestDialog();
        click(course.findViewById(R.id.tv_learnphoto));
        // the course's photos open (a course without photos says 您在本课程没有学习照片。)
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                || ShadowDialog.getLatestDialog() != before);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
