/*
 * Drives the mine tab of a logged-in main screen. One test feeds the fragment a crop result while
 * the backend address points at an unreachable port, then checks that the head image is replaced
 * after the failure toast. The other flips the offline switch and answers its prompt, first with
 * cancel and then with confirm, checking the switch and the saved isOffline flag each time. Both
 * tests find the fragment by scanning the activity's fragments after tapping the mine button.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.dialogWith;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.garsalix.anpeibao.activity.MainActivity;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.ui.fragment.MainMineFg;
import com.garsalix.anpeibao.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/**
 * The offline-check switch of the mine tab: switched on, the organisation's check forms are
 * copied from the stand-in; cancelled, nothing changes.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMineFgTest extends BackendTestBase {

    /**
     * Marks the switch pressed while its checked state changes, as a finger would, and releases it
     * afterwards, so the change reaches the fragment the way a tap does.
     */
    private static void flip(CompoundButton toggle, boolean on) {
        toggle.setPressed(true);
        toggle.setChecked(on);
        toggle.setPressed(false);
    }

    @Test
    public void aHeadPhotoThatFailsToUploadIsTakenBackWithAToast() throws Exception {
        MainActivity main = MainActivityTest.loggedIn("13800000001", "123456");
        click(main.findViewById(R.id.radiobtn_mine));
        // The last MainMineFg among the activity's fragments is kept; if the tab was never added,
        // mine stays null and the test fails at getView.
        MainMineFg mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMineFg) {
                mine = (MainMineFg) f;
            }
        }
        // Lets the tab's initial requests finish before the crop result is fed in.
        waitFor(BackendTestBase::repliesHandled);
        // Writes a 64 by 64 red JPEG into the cache directory to act as the picture the crop
        // screen leaves behind.
        File cropped = new File(main.getCacheDir(), "head.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The request code is private to the fragment, so it is read by reflection; getInt(null)
        // works only because the field is static.
        Field crop = MainMineFg.class.getDeclaredField("REQUEST_CROP_PHOTO");
        crop.setAccessible(true);
        ImageView head = mine.getView().findViewById(R.id.fg_mainMine_riv_headImg);
        Drawable cropShown;
        String backend = AppInterfaceConfig.BASE_URL;
        // Port 1 on the loopback address refuses connections, so the upload fails quickly. The old
        // address is put back in finally because BASE_URL is static and shared by every later
        // test.
        AppInterfaceConfig.BASE_URL = "http://127.0.0.1:1/";
        try {
            // The crop screen hands back the cropped picture; the backend cannot be reached.
            mine.onActivityResult(crop.getInt(null), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cropped)));
            // Captured right after the result, while the cropped picture is still shown, so the
            // last assertion can tell that it was replaced.
            cropShown = head.getDrawable();
            waitFor(() -> "头像上传失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            AppInterfaceConfig.BASE_URL = backend;
        }
        // The cropped picture, never saved, is no longer shown.
        assertNotSame(cropShown, head.getDrawable());
    }

    @Test
    public void switchingOfflineOnCopiesTheFormsAndCancellingKeepsItOff() throws Exception {
        MainActivity main = MainActivityTest.loggedIn("13800000001", "123456");
        click(main.findViewById(R.id.radiobtn_mine));
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMineFg) {
                mine = f.getView();
            }
        }
        CompoundButton toggle = mine.findViewById(R.id.fg_mainMine_switch1);

        // First round: the switch is turned on and the prompt's negative button is tapped, so both
        // the switch and the stored flag must end up off.
        flip(toggle, true);
        click(dialogWith(R.id.dialog_tishi_tv_negative).findViewById(R.id.dialog_tishi_tv_negative));
        assertFalse(toggle.isChecked());
        assertFalse(SPUtils.getBoolean(main, "isOffline"));

        // Second round: confirming starts the copy, and isOffline becomes true only later, so the
        // test waits for it before checking the switch.
        flip(toggle, true);
        click(dialogWith(R.id.dialog_tishi_tv_positive).findViewById(R.id.dialog_tishi_tv_positive));
        waitFor(() -> SPUtils.getBoolean(main, "isOffline"));
        assertTrue(toggle.isChecked());
    }
}
