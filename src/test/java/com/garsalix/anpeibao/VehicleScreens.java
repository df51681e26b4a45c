package com.garsalix.anpeibao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Helpers of the vehicle-checks tests: a logged-in user, a screen started as Android starts it
 * (intent with extras), and what it shows.
 */
abstract class VehicleScreens extends BackendTestBase {

    /** Logs the seeded user U10001 in from the launcher, as a new user would. */
    static void logIn() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
    }

    /** Starts the screen with the extras its code reads, created and shown. */
    static <T extends Activity> T start(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    static Bundle extras(Object... keysAndValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object v = keysAndValues[i + 1];
            if (v instanceof Integer) {
                b.putInt(key, (Integer) v);
            } else {
                b.putString(key, (String) v);
            }
        }
        return b;
    }

    static List<String> textsOf(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return visibleTexts(activity.getWindow().getDecorView());
    }

    static void waitForText(Activity activity, String text) throws InterruptedException {
        waitFor(() -> textsOf(activity).contains(text));
    }

    /** The texts of the newest showing dialog. */
    static List<String> dialogTexts() {
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return visibleTexts(dialogs.get(i).getWindow().getDecorView());
            }
        }
        throw new AssertionError("no dialog shows");
    }

    static View find(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
