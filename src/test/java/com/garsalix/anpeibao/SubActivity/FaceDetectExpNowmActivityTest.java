/*
 * Starts each of the two face-check screens with faceRecgMark 0 and an empty photoUrl. Each test
 * then lets the main looper run for two seconds. It checks that the screen has finished, set
 * result code 1 and left a non-empty bitmap in the IntentUtils singleton. The singleton's bitmap
 * is cleared before each start, so a non-empty value afterwards can only come from that screen's
 * run.
 */
package com.garsalix.anpeibao.SubActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.anpeibao.CourseStudyTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The face checks during study (FaceDetectExpNowmActivity, FaceLivenessExpNowmActivity), started
 * with the extras their callers send: the face SDK stand-in's frame is taken as the captured face
 * and handed back to the course screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectExpNowmActivityTest extends CourseStudyTestSupport {

    /**
     * Both screens read the same two extras, so one builder serves them, with only the target
     * class changing.
     */
    private static Intent extras(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("faceRecgMark", 0).putExtra("photoUrl", "");
    }

    @Test
    public void detectionHandsTheFaceBack() {
        IntentUtils.getInstance().setBitmap(null);
        FaceDetectExpNowmActivity screen = Robolectric.buildActivity(FaceDetectExpNowmActivity.class,
                extras(FaceDetectExpNowmActivity.class)).setup().get();
        // Two seconds of looper time let the screen's delayed main-thread work run; nothing else
        // in the test advances the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.isFinishing());
        // The screen reports the captured face with code 1, which is Activity.RESULT_FIRST_USER,
        // not RESULT_OK (-1).
        assertEquals(1, shadowOf(screen).getResultCode());
        assertFalse(IntentUtils.getInstance().getBitmap().isEmpty());
    }

    @Test
    public void livenessHandsTheFaceBack() {
        IntentUtils.getInstance().setBitmap(null);
        FaceLivenessExpNowmActivity screen = Robolectric.buildActivity(FaceLivenessExpNowmActivity.class,
                extras(FaceLivenessExpNowmActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.isFinishing());
        assertEquals(1, shadowOf(screen).getResultCode());
        assertFalse(IntentUtils.getInstance().getBitmap().isEmpty());
    }
}
