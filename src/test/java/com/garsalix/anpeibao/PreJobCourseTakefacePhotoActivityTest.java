/*
 * Starts the pre-job face photo screen with face recognition mark 1 and an empty photo URL, then
 * reads the newest toast. The assertion uses startsWith, so only the opening of the no-camera
 * message is fixed and any text after it may change.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.garsalix.anpeibao.SubActivity.PreJobCourseTakefacePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pre-job face photo: the camera is not available here, and the screen says so. */
@RunWith(RobolectricTestRunner.class)
public class PreJobCourseTakefacePhotoActivityTest extends BackendTestBase {

    @Test
    public void withoutACameraTheUserIsTold() {
        Bundle extras = new Bundle();
        extras.putInt("faceRecgMark", 1);
        extras.putString("photoUrl", "");
        ExamsProgrammesSupport.start(PreJobCourseTakefacePhotoActivity.class, extras);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("此设备无法使用相机"));
    }
}
