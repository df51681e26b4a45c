package com.garsalix.anpeibao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.SPUtils;
import com.garsalix.anpeibao.utils.SharePerferenceUtils;
import com.garsalix.anpeibao.utils.Utils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend stand-in on a free port for each test class and points the app at it. The
 * screens and the stand-in read the hour and the day from the clock (study is refused from 23:00
 * to 6:00, records seeded hours ago count as today's), so each class runs in the time zone where it
 * is noon now, on the same day as in UTC, whatever the machine's hour.
 */
public abstract class BackendTestBase {
    protected static BackendServer server;
    private static TimeZone machineZone;

    @BeforeClass
    public static void startBackend() throws Exception {
        machineZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - OffsetDateTime.now(ZoneOffset.UTC).getHour())));
        server = new BackendServer();
        server.start(0);
        System.setProperty("anpeibao.baseUrl", server.getBaseUrl());
        AppInterfaceConfig.BASE_URL = server.getBaseUrl();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        TimeZone.setDefault(machineZone);
    }

    /**
     * Each test starts Robolectric's clock anew, but the fast-click guard keeps the last click
     * time of an earlier test in a static field.
     */
    @Before
    public void forgetLastClick() throws Exception {
        Field last = Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /**
     * SPUtils and SharePerferenceUtils keep the preferences they first opened in a static field, so without this a test
     * would read an earlier test's values (e.g. isOffline) instead of its own application's.
     */
    @Before
    public void forgetCachedPreferences() {
        SPUtils.setSp(null);
        SharePerferenceUtils.setSp(null);
    }

    /**
     * Whether a stored time lies in this month: the month lists show no other, and on the 1st a
     * record seeded a day ago is last month's.
     */
    protected static boolean thisMonth(long time) {
        java.text.SimpleDateFormat month = new java.text.SimpleDateFormat("yyyy-MM");
        return month.format(new java.util.Date(time)).equals(month.format(new java.util.Date()));
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** No call of the app is out any more: their replies are posted to the main looper. */
    protected static boolean repliesHandled() {
        try {
            Field client = com.android.frame.http.HttpUtils.class.getDeclaredField("CLIENT");
            client.setAccessible(true);
            return ((okhttp3.OkHttpClient) client.get(null)).dispatcher().runningCallsCount() == 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps a view as a user would: a user's taps are seconds apart, but Robolectric's clock stands
     * still, so the app's tap guards (Utils) are cleared first; ButterKnife's listener takes one
     * click per frame and is enabled again by a post to the tapped view, which never runs when an
     * earlier tap's view was not attached, so it is enabled here too; the main looper runs after each.
     */
    protected static void click(View view) {
        try {
            for (String name : new String[] {"lastClickTime", "lastDoubleClickTime"}) {
                Field last = Utils.class.getDeclaredField(name);
                last.setAccessible(true);
                last.setLong(null, 0);
            }
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, created and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T startNext(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The texts of the visible text views under root, in layout order. */
    protected static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
