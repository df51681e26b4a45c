package com.garsalix.anpeibao.selfinspection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.UserManger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of this part's tests: the credit screens are started by their host with extras, as
 * Android starts them; the seeded practitioner is U10001 (ID 620102199001011234) in O20001.
 */
final class SelfInspectionScreens {
    static final String USER_ID = "U10001";
    static final String ORG_ID = "O20001";
    static final String IDC_NO = "620102199001011234";

    private SelfInspectionScreens() {
    }

    /** The extras the practitioner's query screens read. */
    static Bundle practitioner() {
        Bundle b = new Bundle();
        b.putString("userId", USER_ID);
        b.putString("orgId", ORG_ID);
        b.putString("idcNo", IDC_NO);
        return b;
    }

    /** The extras the business owner's query screens read. */
    static Bundle owner() {
        Bundle b = new Bundle();
        b.putString("orgId", ORG_ID);
        return b;
    }

    static <T extends Activity> T start(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs the seeded user in through the app's own login call, as LoginActivity1 keeps it. */
    static void logIn(BackendWait wait) throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        new Login().pLogin("13800000001", "123456", new HttpListener() {
            @Override
            public void onSuccess(String result, Call call, Response response, int requestCode) {
                reply.set(result);
            }

            @Override
            public void onError(String result, Call call, Response response, int requestCode) {
            }

            @Override
            public void onFailure(Call call, String errorMsg, int requestCode) {
            }

            @Override
            public void onFail(int code, String result, String url, String msg, int requestCode) {
            }

            @Override
            public void onParseFail() {
            }
        }, 0);
        wait.until(() -> reply.get() != null);
        UserManger.setUserInfo(JSON.parseObject(reply.get(), LoginUserBean.class));
    }

    interface BackendWait {
        void until(BooleanSupplier condition) throws InterruptedException;
    }

    /** Lays the window out again so lists show the rows their adapters got. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> all(List<String> a, List<String> b) {
        List<String> r = new ArrayList<>(a);
        r.addAll(b);
        return r;
    }
}
