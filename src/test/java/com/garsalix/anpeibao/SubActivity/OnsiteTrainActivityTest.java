/*
 * Tests onsite training across three screens: the trainings list, the sign-in screen and a
 * training's course list. Records are read back from the otUser rows of server.store(). Before
 * each test the platform gets location and camera permissions and a fixed location, and the
 * Geocoder shadow answers every lookup with one address. Sign-in is driven end to end: a face
 * photo written to the file the photo screen names, a drawn signature, then confirm. After that,
 * signInDate is set and the course list opens. Sign-out is checked before a training's end, where
 * nothing is stored, and after it, where signOutDate grows.
 */
package com.garsalix.anpeibao.SubActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.R;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Onsite training: the user's trainings (OnsiteTrainActivity, started by its host with orgId and
 * oprType), signing in with a face photo, a signature and the place (OnsiteSignActivity), the
 * training's courses and signing out (OnsiteCourselistActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OnsiteTrainActivityTest.LanzhouGeocoder.class)
public class OnsiteTrainActivityTest extends CourseStudyTestSupport {

    /**
     * The coordinates every simulated location reports; the geocoder shadow copies them into its
     * address and otherwise ignores them.
     */
    private static final double LAT = 36.0611;
    private static final double LNG = 103.8343;

    @Before
    public void placeAndPermissions() {
        // Granted up front, so any screen that checks these permissions finds them already given.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(lm);
        shadow.setLocationEnabled(true);
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The same point is reported by the network provider and, through the copy, by GPS, so
        // whichever provider a screen listens to yields LAT and LNG.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        here.setTime(System.currentTimeMillis());
        shadow.simulateLocation(here);
        Location gps = new Location(here);
        gps.setProvider(LocationManager.GPS_PROVIDER);
        shadow.simulateLocation(gps);
    }

    /** The platform's geocoder as on a device in Lanzhou: every place is in 兰州市. */
    @Implements(Geocoder.class)
    public static class LanzhouGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setCountryName("中国");
            address.setAdminArea("甘肃省");
            address.setLocality("兰州市");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }

    private static OnsiteTrainActivity openTrainings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnsiteTrainActivity.class)
                .putExtra("orgId", "O20001").putExtra("oprType", 1);
        return Robolectric.buildActivity(OnsiteTrainActivity.class, intent).setup().get();
    }

    private static OnsiteSignActivity openSign(String ootSn) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnsiteSignActivity.class)
                .putExtra("ootSn", ootSn).putExtra("oprType", 1);
        return Robolectric.buildActivity(OnsiteSignActivity.class, intent).setup().get();
    }

    /**
     * String.valueOf lets ootSn match whether the row holds it as a number or as text, while
     * userId is compared as text. No matching row gives null, so a caller chaining getLongValue
     * would throw NullPointerException.
     */
    private static JSONObject otUser(String ootSn, String userId) {
        for (JSONObject row : server.store().rows("otUser")) {
            if (ootSn.equals(String.valueOf(row.get("ootSn"))) && userId.equals(row.getString("userId"))) {
                return row;
            }
        }
        return null;
    }

    /** A value the screen keeps for its sign-in request (it shows only as a loaded picture). */
    private static String field(Activity screen, String name) {
        try {
            // getDeclaredField looks only at the screen's own class, so a name declared in a
            // superclass ends in AssertionError. A null field reads as an empty string, which the
            // waits below treat as not yet set.
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            Object v = f.get(screen);
            return v == null ? "" : v.toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String dialogText() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog shown yet, this gives an empty string, so contains checks simply fail and
        // waitFor keeps polling.
        return dialog == null ? "" : String.join(" ", visibleTexts(dialog.getWindow().getDecorView()));
    }

    @Test
    public void trainingsListLeadsToSignInOrToTheCourses() throws Exception {
        logIn("13800000001", "123456");
        OnsiteTrainActivity screen = openTrainings();
        RecyclerView list = screen.findViewById(R.id.listview_message);
        // A RecyclerView creates and binds its rows only during layout. Each poll therefore
        // measures it and lays it out at 480 by 2000 pixels before reading the visible texts.
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 2000);
            return visibleTexts(list).contains("危险货物装卸现场培训");
        });
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).contains("冬季道路运输安全现场培训"));
        // One row shows 已完成 and another 未完成, the finished and unfinished states.
        assertTrue(visibleTexts(list).contains("已完成"));
        assertTrue(visibleTexts(list).contains("未完成"));

        // not signed in yet: the sign-in screen; signed in: the training's courses
        View first = null;
        View second = null;
        // Rows are found by training name, not by position, since the list order is not asserted.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = visibleTexts(list.getChildAt(i));
            if (texts.contains("冬季道路运输安全现场培训")) {
                first = list.getChildAt(i);
            } else if (texts.contains("危险货物装卸现场培训")) {
                second = list.getChildAt(i);
            }
        }
        first.performClick();
        OnsiteSignActivity sign = startNext(OnsiteSignActivity.class);
        // The chosen training's number reaches the sign-in screen as the string "1", the same form
        // openSign passes.
        assertEquals("1", sign.getIntent().getStringExtra("ootSn"));
        forgetLastClick();
        second.performClick();
        OnsiteCourselistActivity courses = startNext(OnsiteCourselistActivity.class);
        ListView courseList = courses.findViewById(R.id.lv_course);
        // The training that opens the course list has exactly one course.
        waitFor(() -> courseList.getAdapter() != null && courseList.getAdapter().getCount() == 1);
    }

    @Test
    public void signingInWithFaceSignatureAndPlaceOpensTheCoursesAndSigningOutFinishes() throws Exception {
        logIn("13800000002", "654321");
        // commit writes the head photo address synchronously, so it is stored before the sign-in
        // screen starts and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit()
                .putString("personphotoUrl", server.getBaseUrl() + "files/head2.png").commit();
        OnsiteSignActivity screen = openSign("1");
        // A non-empty address shows the location and geocoder lookup have finished before the
        // photo is taken.
        waitFor(() -> ((TextView) screen.findViewById(R.id.ac_onsiteScan_tv_address)).getText().length() > 0);

        // the face photo comes back from the photo screen as its path
        click(screen.findViewById(R.id.ac_onsiteScan_iv_toTakePhoto));
        Intent photoRequest = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(TakefacePhotoActivity.class.getName(), photoRequest.getComponent().getClassName());
        TakefacePhotoActivity camera = Robolectric.buildActivity(TakefacePhotoActivity.class, photoRequest).setup().get();
        // TakefacePhotoActivity asks for a capture in turn and keeps the target path in photoFile.
        // The test writes a 60 by 80 grey JPEG at quality 90 there before returning RESULT_OK for
        // the capture.
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        File face = new File(field(camera, "photoFile"));
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(face)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        // The sign-in screen receives exactly the result code and intent the photo screen set, so
        // whatever that screen returns reaches it unchanged.
        shadowOf(screen).receiveResult(photoRequest, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        draw(screen.findViewById(R.id.signatureview));
        click(screen.findViewById(R.id.tv_sure));
        // the face matched and the signature is stored: both addresses are kept for the sign-in,
        // beside the training's place and start (their own reply), which the sign-in checks
        waitFor(() -> !field(screen, "signPhotoUrl").isEmpty() && !field(screen, "signPic").isEmpty()
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);

        click(screen.findViewById(R.id.ac_onsiteScan_tv_confirm));
        // the stand-in stores the sign-in before it replies: wait for the reply to open the courses
        waitFor(() -> otUser("1", "U10002").getLongValue("signInDate") > 0
                && String.valueOf(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
                        .contains(OnsiteCourselistActivity.class.getSimpleName()));
        // Both stored addresses point under /files/, so the sign-in carried the uploaded addresses
        // for the face photo and the signature.
        JSONObject row = otUser("1", "U10002");
        assertTrue(row.getString("signPhotoUrl").contains("/files/"));
        assertTrue(row.getString("signPicUrl").contains("/files/"));

        // signed in: the training's courses; its end is hours away, so signing out is not yet open
        OnsiteCourselistActivity courses = startNext(OnsiteCourselistActivity.class);
        ListView list = courses.findViewById(R.id.lv_course);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The list's items are SpecifiedLearningCourseBean.RowsBean objects, so the first one's
        // course name can be read directly.
        assertEquals("冬季冰雪路面驾驶要点", ((com.garsalix.anpeibao.bean.SpecifiedLearningCourseBean.RowsBean) list.getAdapter().getItem(0)).getCourseName());
        // the training's end (its own reply) decides whether signing out is open
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Idling the main looper runs reply callbacks still queued there before the sign-out
        // click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(courses.findViewById(R.id.ac_onsiteTrain_iv_signOut));
        // signOutDate stays 0 for U10002 on training 1, so the refused sign-out stored nothing.
        assertEquals(0L, otUser("1", "U10002").getLongValue("signOutDate"));
    }

    @Test
    public void signingOutOfAnEndedTrainingFinishesIt() throws Exception {
        logIn("13800000001", "123456");
        // The course list is started directly for training 2, skipping the trainings list and the
        // sign-in screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnsiteCourselistActivity.class)
                .putExtra("ootSn", "2").putExtra("oprType", 1);
        OnsiteCourselistActivity courses = Robolectric.buildActivity(OnsiteCourselistActivity.class, intent).setup().get();
        ListView list = courses.findViewById(R.id.lv_course);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The old value is read first because the test needs a later sign-out time, not merely a
        // non-zero one.
        long before = otUser("2", "U10001").getLongValue("signOutDate");
        click(courses.findViewById(R.id.ac_onsiteTrain_iv_signOut));
        waitFor(() -> dialogText().contains("签退成功"));
        assertTrue(otUser("2", "U10001").getLongValue("signOutDate") > before);
    }

    @Test
    public void signInRefusals() throws Exception {
        // not on the training's list
        logIn("13800000002", "654321");
        // User U10002 is refused for training 2 as soon as the screen loads, without any click.
        OnsiteSignActivity notListed = openSign("2");
        waitFor(() -> dialogText().contains("您不能参加本次培训！"));

        // nothing uploaded yet
        logIn("13800000001", "123456");
        OnsiteSignActivity screen = openSign("1");
        // The assertion follows the click with no wait, so this refusal appears synchronously.
        click(screen.findViewById(R.id.ac_onsiteScan_tv_confirm));
        assertTrue(dialogText().contains("请上传签到头像！"));

        // a face photo with no stored head photo to compare it with
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit()
                .putString("personphotoUrl", "").commit();
        OnsiteSignActivity noHead = openSign("1");
        click(noHead.findViewById(R.id.ac_onsiteScan_iv_toTakePhoto));
        Intent photoRequest = shadowOf(noHead).getNextStartedActivityForResult().intent;
        // The photo screen is skipped here: the result carries the file's path in a url extra.
        File face = new File(noHead.getCacheDir(), "face2.jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(face)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(noHead).receiveResult(photoRequest, Activity.RESULT_OK, new Intent().putExtra("url", face.getAbsolutePath()));
        waitFor(() -> dialogText().contains("人脸比对失败"));
        // After the failed comparison the photo is not kept for sign-in, so confirm is refused
        // with the same message as when nothing was uploaded.
        click(noHead.findViewById(R.id.ac_onsiteScan_tv_confirm));
        assertTrue(dialogText().contains("请上传签到头像！"));
        // signInDate 0 for U10001 on training 1 confirms that none of the refusals stored a
        // sign-in.
        assertEquals(0L, otUser("1", "U10001").getLongValue("signInDate"));
    }
}
