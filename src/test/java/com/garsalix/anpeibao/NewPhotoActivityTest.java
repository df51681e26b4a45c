/*
 * Two head-photo screen tests. The first writes a real JPEG into the cache, hands it to
 * onActivityResult under the private REQUEST_PICK code, and polls the user row until photoUrl
 * changes. The second opens the upload popup, picks the camera entry, and checks that the popup
 * shown next is dismissed once the activity is torn down.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.PopupWindow;

import com.garsalix.anpeibao.SubActivity.NewPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/**
 * A new head photo: the picture the gallery hands back is uploaded and becomes the user's photo
 * in the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPhotoActivityTest extends BackendTestBase {

    /**
     * Finds the user row by userId. get() throws NoSuchElementException when no row matches, so a
     * missing seed user fails the test instead of yielding null.
     */
    private static Object photoOf(String userId) {
        return server.store().rows("user").stream().filter(u -> userId.equals(u.get("userId")))
                .findFirst().get().get("photoUrl");
    }

    @Test
    public void aPickedPictureBecomesTheHeadPhoto() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Object before = photoOf("U10001");
        Bundle extras = new Bundle();
        // String.valueOf passes a missing photo on as the text "null" rather than a null extra.
        extras.putString("photoUrl1", String.valueOf(before));
        NewPhotoActivity photo = launch(NewPhotoActivity.class, extras);

        // The picture must exist on disk and decode as an image, since the screen reads it through
        // the Uri. A 64x64 red bitmap at JPEG quality 90 keeps it small.
        File picture = new File(photo.getCacheDir(), "head.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // REQUEST_PICK is read by reflection, so the result carries the same request code the
        // screen compares against. getInt(null) works because the field is static.
        Field pick = NewPhotoActivity.class.getDeclaredField("REQUEST_PICK");
        pick.setAccessible(true);
        // The gallery answers the pick request with the picture chosen.
        photo.onActivityResult(pick.getInt(null), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // String forms are compared so that a null photo before and a set photo after still count
        // as a change.
        waitFor(() -> !String.valueOf(before).equals(String.valueOf(photoOf("U10001"))));
        // The stand-in keeps the uploaded file and stores its address.
        assertTrue(String.valueOf(photoOf("U10001")).endsWith(".jpg"));
        assertNotEquals(before, photoOf("U10001"));
    }

    @Test
    public void thePermissionNoteClosesWithTheScreen() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        ActivityController<NewPhotoActivity> screen = Robolectric.buildActivity(NewPhotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewPhotoActivity.class).putExtra("photoUrl1", "")).setup();
        click(screen.get().findViewById(R.id.tv_uponline));
        // The latest popup here is the choice sheet. Tapping its camera entry brings up a new
        // popup, which then becomes the latest one.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_takephoto));
        // The camera is not granted, so the permission note shows while the system asks.
        PopupWindow note = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(note.isShowing());

        // The note must close only through this teardown. Without it, isShowing would still report
        // true.
        screen.pause().stop().destroy();
        assertFalse(note.isShowing());
    }
}
