/*
 * Checks that a reported payment success is checked against the backend bill before anything is
 * announced. The test instance registers itself on the default EventBus around each test and
 * records the type of every MessageEvent. A bill is created over plain HTTP and its sn is stored
 * in the msg preferences. The screen is then fed a successful PayResp twice: first while the bill
 * is unpaid, then after the test marks it paid.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The WeChat pay result screen, started by the host: a reported success is checked against the
 * stand-in's bill, which answers unpaid until the test itself marks it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest extends BackendTestBase {
    /**
     * Event types in the order they arrive; the tests only read it after waiting.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getType());
    }

    @Before
    public void listen() {
        // Registering in @Before and unregistering in @After keeps this instance from catching
        // events posted during other tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts the form straight to the test server, not through the app, and returns the whole body;
     * the try-with-resources closes the response.
     */
    private static String post(String path, FormBody body) throws Exception {
        Request request = new Request.Builder().url(server.getBaseUrl() + path).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    private static PayResp paid() {
        PayResp resp = new PayResp();
        // errCode 0 is the success code of the pay response.
        resp.errCode = 0;
        return resp;
    }

    @Test
    public void anUnpaidBillPostsNothingAndAPaidOneReportsTheMembership() throws Exception {
        String order = post("pay/payOrder/addForVip", new FormBody.Builder()
                .add("userId", "U10002").add("orgId", "O20001").add("tivpSn", "1").build());
        String sn = JSON.parseObject(order).getJSONObject("data").getString("sn");
        SharedPreferences msg = RuntimeEnvironment.getApplication().getSharedPreferences("msg", Context.MODE_PRIVATE);
        msg.edit().putString("msg", sn).putInt("paytag", 10).commit();

        WXPayEntryActivity first = launch(WXPayEntryActivity.class, null);
        first.onResp(paid());
        // The screen finishes before the bill check answers.
        waitFor(first::isFinishing);
        // The bill state reply arrives after the screen has closed.
        Thread.sleep(300);
        // Idling after the sleep runs the late reply's main-thread work before the assertions, so
        // an unpaid answer has had its chance to act.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
        // Unpaid: no event was posted and the stored sn is kept.
        assertEquals(sn, msg.getString("msg", ""));

        // Test code alone marks the bill paid.
        post("pay/payOrder/mod", new FormBody.Builder().add("sn", sn).add("payMark", "1").build());
        WXPayEntryActivity second = launch(WXPayEntryActivity.class, null);
        second.onResp(paid());
        waitFor(() -> !events.isEmpty());
        assertEquals(Integer.valueOf(22), events.get(0));
        // Paid: the first event has type 22 and the stored sn is cleared to an empty string.
        assertEquals("", msg.getString("msg", ""));
    }
}
