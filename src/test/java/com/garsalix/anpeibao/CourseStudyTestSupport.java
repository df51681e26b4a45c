package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import android.app.Activity;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.anpeibao.SubActivity.TakefacePhotoActivity;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.UserManger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Helpers of the course study tests: a logged-in user and a signature drawn on the pad. */
public abstract class CourseStudyTestSupport extends BackendTestBase {

    /** Logs in at the backend stand-in as the login screen does and keeps the user as it does. */
    protected static LoginUserBean logIn(String phone, String password) throws IOException {
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "sys/user/login")
                .post(new FormBody.Builder().add("userAccount", phone).add("userPwd", password).build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            LoginUserBean user = JSON.parseObject(response.body().string(), LoginUserBean.class);
            UserManger.setUserInfo(user);
            return user;
        }
    }

    /** One stroke across the pad, as a finger draws it. */
    protected static void draw(View pad) {
        pad.layout(0, 0, 400, 200);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 220, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 300, 150, 0));
    }

    /**
     * Takes the photo that a study screen asks for: its photo screen leaves the picture (Base64) in
     * IntentUtils and answers 1.
     */
    protected static void takePhoto(Activity screen) throws InterruptedException {
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(TakefacePhotoActivity.class.getName(), camera.getComponent().getClassName());
        Bitmap face = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        IntentUtils.getInstance().setBitmap(Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
        shadowOf(screen).receiveResult(camera, 1, new Intent());
    }

    /** The photos a study screen holds for its course (its strip). */
    @SuppressWarnings("unchecked")
    protected static List<UserTcPhoto> photos(Activity screen) {
        try {
            Field list = screen.getClass().getDeclaredField("photoList");
            list.setAccessible(true);
            return (List<UserTcPhoto>) list.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The backend stand-in's record sn of the given table, as it is now. */
    protected static JSONObject record(String table, int sn) {
        for (JSONObject row : server.store().rows(table)) {
            if (row.getIntValue("sn") == sn) {
                return row;
            }
        }
        throw new AssertionError("no " + table + " " + sn);
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts a screen as Android does; it is stopped after the test, so its study timer stops. */
    protected <T extends Activity> T started(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void stopStartedScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop();
        }
        opened.clear();
    }
}
