/*
 * Drives the course-study photo and face screens under Robolectric. Each test builds an activity
 * with the extras it reads and runs the main looper so the screen can capture and finish. It then
 * checks result code 1, the result intent's "url" and the rows the server's store gained. Upload
 * checks count rows of "upload" or "userVtcPhoto" before the screen starts and wait for the count
 * to grow, because the upload can still be in flight when the screen finishes. The camera-app
 * tests act as the camera: they read EXTRA_OUTPUT from the capture intent, write a JPEG to the
 * matching cache file, then deliver the activity result.
 */
package com.garsalix.anpeibao.SubActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.anpeibao.CourseStudyTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The photo and face screens of course study, started with the extras their code reads: the
 * camera stand-in's frame is shrunk, turned and stamped (TakePhotoActivity,
 * TakePhotoIllegallearningActivity), the camera app's picture is stamped and uploaded
 * (TakePhotoNewActivity); the face SDK stand-in's frame is uploaded as the face of a violation
 * course (FaceDetectExpIllegalActivity, FaceLivenessExpIllegalActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class TakePhotoActivityTest extends CourseStudyTestSupport {

    /**
     * Points the intent at the given class and runs create, start and resume through setup, so the
     * returned activity has already run its start-up code; extras put on the intent beforehand are
     * kept.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Face captures of a violation course are stored as rows here; tests compare the size before
     * and after, and read the new rows by index starting at the earlier count.
     */
    private static List<JSONObject> facePhotos() {
        return server.store().rows("userVtcPhoto");
    }

    @Test
    public void takePhotoReturnsTheProcessedFrameAndUploadsIt() throws Exception {
        // Counted before the screen starts, so the later wait looks for exactly one more row
        // whatever earlier tests uploaded.
        int before = server.store().rows("upload").size();
        TakePhotoActivity screen = start(TakePhotoActivity.class, new Intent());
        // Running the queued main-thread work lets the screen take its frame, process it and
        // finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // A kept photo is reported with result code 1, not RESULT_OK (-1).
        assertEquals(1, shadowOf(screen).getResultCode());
        File photo = new File(shadowOf(screen).getResultIntent().getStringExtra("url"));
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and allocates
        // no bitmap.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getAbsolutePath(), size);
        // the 480 x 640 frame, turned a quarter
        assertTrue(size.outWidth + "x" + size.outHeight, size.outWidth > size.outHeight);
        // The upload runs after the result is set, so the test waits for before + 1 rows instead
        // of checking at once.
        waitFor(() -> server.store().rows("upload").size() == before + 1);
    }

    @Test
    public void violationPhotoKeepsAnEncodedCopyForTheFaceCheck() {
        // Cleared first, so the non-empty check below can pass only if this screen stored its own
        // encoded copy.
        IntentUtils.getInstance().setBitmap(null);
        TakePhotoIllegallearningActivity screen = start(TakePhotoIllegallearningActivity.class,
                new Intent().putExtra("uvtSn", 1).putExtra("snapTime", "120").putExtra("userId", "U10001"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(screen).getResultCode());
        assertTrue(new File(shadowOf(screen).getResultIntent().getStringExtra("url")).isFile());
        // A non-empty value shows the screen left an encoded copy of the photo in the IntentUtils
        // singleton for the face check that follows.
        assertFalse(IntentUtils.getInstance().getBitmap().isEmpty());
    }

    @Test
    public void faceChecksOfAViolationCourseStoreTheCapturedFace() throws Exception {
        int before = facePhotos().size();
        // Each screen gets a copy made with new Intent(extras), so the snapTime override for the
        // liveness screen does not leak into the detect screen's intent.
        Intent extras = new Intent().putExtra("uvtSn", 1).putExtra("snapTime", "300").putExtra("userId", "U10001");
        FaceDetectExpIllegalActivity detect = start(FaceDetectExpIllegalActivity.class, new Intent(extras));
        // Two seconds of looper time let delayed capture work run before the screen is expected to
        // have finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(detect.isFinishing());
        assertEquals(1, shadowOf(detect).getResultCode());
        waitFor(() -> facePhotos().size() == before + 1);
        // Rows are appended in order, so the first new one is at index before; its uvtcSn must
        // match the uvtSn extra 1 and its snapTime the extra 300.
        JSONObject photo = facePhotos().get(before);
        assertEquals("1", String.valueOf(photo.get("uvtcSn")));
        assertEquals("300", String.valueOf(photo.get("snapTime")));
        assertTrue(photo.getString("url").contains("/files/"));

        // snapTime 600 sets this capture's row, at index before + 1, apart from the detect
        // screen's 300.
        FaceLivenessExpIllegalActivity liveness = start(FaceLivenessExpIllegalActivity.class,
                new Intent(extras).putExtra("snapTime", "600"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(liveness.isFinishing());
        waitFor(() -> facePhotos().size() == before + 2);
        assertEquals("600", String.valueOf(facePhotos().get(before + 1).get("snapTime")));
    }

    @Test
    public void backingOutOfTheCameraAfterAFaceTimeoutIsNoCapture() {
        // Only create() is run, without start or resume, so no automatic capture begins and the
        // test drives the timeout path by hand.
        FaceDetectExpIllegalActivity detect = Robolectric.buildActivity(FaceDetectExpIllegalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FaceDetectExpIllegalActivity.class)
                        .putExtra("uvtSn", 1).putExtra("snapTime", "300").putExtra("userId", "U10001")).create().get();
        // the timeout dialog's "use camera", then back on the photo screen
        detect.useCamera();
        // The intent that useCamera started for a result is fed back as cancelled, as backing out
        // of the camera would.
        Intent camera = shadowOf(detect).getNextStartedActivityForResult().intent;
        shadowOf(detect).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertTrue(detect.isFinishing());
        // the course screen takes no data as a capture left undone
        assertNull(shadowOf(detect).getResultIntent());

        // The liveness screen takes the same path and must also finish without result data.
        FaceLivenessExpIllegalActivity liveness = Robolectric.buildActivity(FaceLivenessExpIllegalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FaceLivenessExpIllegalActivity.class)
                        .putExtra("uvtSn", 1).putExtra("snapTime", "300").putExtra("userId", "U10001")).create().get();
        liveness.useCamera();
        shadowOf(liveness).receiveResult(shadowOf(liveness).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(liveness).getResultIntent());
    }

    @Test
    public void newPhotoFromTheCameraAppIsStampedAndUploaded() throws Exception {
        int before = server.store().rows("upload").size();
        // index 0 is sent here, and the upload row is expected to carry index 1 with oprType 6.
        TakePhotoNewActivity screen = start(TakePhotoNewActivity.class,
                new Intent().putExtra("takePhotoType", 0).putExtra("index", 0).putExtra("sn", 5).putExtra("oprType", "6"));
        // The screen opens the camera app during start-up, so the capture intent is already queued
        // after setup.
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // the camera app writes its picture where it is told
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap frame = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        // (the shared file of that address, in the app's external cache "image" folder)
        File shared = new File(new File(screen.getExternalCacheDir(), "image"), output.getLastPathSegment());
        // Written before the result is delivered, because the screen reads this file once
        // RESULT_OK arrives.
        try (OutputStream out = new FileOutputStream(shared)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with an empty intent, the way camera apps that wrote to EXTRA_OUTPUT return no
        // data.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent());
        waitFor(screen::isFinishing);

        assertEquals(1, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getStringExtra("url").contains("/files/"));
        List<JSONObject> rows = server.store().rows("upload");
        assertEquals(before + 1, rows.size());
        JSONObject upload = rows.get(rows.size() - 1);
        assertEquals("1", String.valueOf(upload.get("index")));
        assertEquals("6", String.valueOf(upload.get("oprType")));
    }

    @Test
    public void aPhotoTakenWhileTheScreenWasRecreatedIsStillUploaded() throws Exception {
        // Cleared before as well as after, so this test's FileProvider addresses resolve against
        // its own external cache directory.
        forgetFileProviderRoots();
        try {
            recreatedWhileTheCameraAppIsInFront();
        } finally {
            // FileProvider keeps the roots it first read in a static map, and each test has its own
            // cache directory
            forgetFileProviderRoots();
        }
    }

    /**
     * Reaches FileProvider's private static sCache by reflection and empties it, so the next
     * lookup reads the roots afresh.
     */
    private static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * The camera result arrives only after the activity has been recreated, so the new instance
     * must still find the output address and upload the photo.
     */
    private void recreatedWhileTheCameraAppIsInFront() throws Exception {
        int before = server.store().rows("upload").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakePhotoNewActivity.class)
                .putExtra("takePhotoType", 0).putExtra("index", 0).putExtra("sn", 5).putExtra("oprType", "6");
        ActivityController<TakePhotoNewActivity> controller = Robolectric.buildActivity(TakePhotoNewActivity.class, intent).setup();
        Intent capture = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // turned while the camera app is in front
        controller.recreate();
        // After recreate the controller holds a new activity, so the file location and the result
        // go to it, not to the first instance.
        TakePhotoNewActivity screen = controller.get();
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap frame = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(new File(new File(screen.getExternalCacheDir(), "image"), output.getLastPathSegment()))) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent());
        waitFor(screen::isFinishing);
        assertEquals(1, shadowOf(screen).getResultCode());
        // Exactly one new row shows the recreated screen uploaded the photo once.
        assertEquals(before + 1, server.store().rows("upload").size());
    }
}
