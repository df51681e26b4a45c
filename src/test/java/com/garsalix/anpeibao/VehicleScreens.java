package com.garsalix.anpeibao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Helpers of the vehicle check tests: a logged-in user, a screen started as Android starts it
 * (intent with extras), and what it shows.
 */
abstract class VehicleScreens extends BackendTestBase {

    /** The list-row and submit guards keep their last tap times in static fields across tests, too. */
    @org.junit.Before
    public void forgetLastRowTap() throws Exception {
        java.lang.reflect.Field last = com.garsalix.anpeibao.utils.Utils.class.getDeclaredField("lastDoubleClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        java.lang.reflect.Field submit = com.garsalix.anpeibao.utils.Utils.class.getDeclaredField("lastClickTime");
        submit.setAccessible(true);
        submit.setLong(null, 0);
    }

    /** Taps a list row (RecyclerView item or any view) after the fast-tap interval has passed. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible text view under root that shows text. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (direct child of a list) that shows text. */
    static View rowWithText(android.view.ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Logs the seeded user U10001 in from the launcher, as a new user would. */
    static void logIn() throws Exception {
        if (com.garsalix.anpeibao.utils.UserManger.isLogin()) {
            return;
        }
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

    /**
     * Shows the fragment with its arguments in a plain activity, as the activity that hosts it
     * (SubThreeVehiclesActivity, CheckLogbookActivity) would.
     */
    static <F extends Fragment> F host(F fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    static List<String> textsOf(Fragment fragment) {
        shadowOf(Looper.getMainLooper()).idle();
        return visibleTexts(fragment.getView());
    }

    static void waitForText(Fragment fragment, String text) throws InterruptedException {
        waitFor(() -> textsOf(fragment).contains(text));
    }

    /** Draws a stroke across a signature pad, as a finger would. */
    static void sign(View pad) {
        if (pad.getWidth() == 0) {
            pad.layout(0, 0, 400, 200);
        }
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 200, 120, 0));
    }

    /** The stored record of table with that sn. */
    static com.alibaba.fastjson.JSONObject record(String table, int sn) {
        for (com.alibaba.fastjson.JSONObject row : server.store().rows(table)) {
            if (String.valueOf(sn).equals(String.valueOf(row.get("sn")))) {
                return row;
            }
        }
        throw new AssertionError("no " + table + " " + sn);
    }
}
