/*
 * Drives the payment screen with a zero-price training in its extras, waits for the price and the
 * description to render, then taps a pay option and checks the payOrder table in the backend
 * store. The order count is read before the launch, so the assertions hold whatever orders the
 * seed or earlier tests left behind.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.thematic.learning.NewPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The settlement centre: the training's description, and a free training is confirmed at once; the
 * stand-in keeps its order unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPaymentActivityTest extends BackendTestBase {

    @Test
    public void theDescriptionShowsAndAFreeTrainingIsConfirmedWithoutPaying() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        // Snapshot taken before the screen opens, so that only the difference after the tap is
        // checked.
        List<JSONObject> orders = server.store().rows("payOrder");
        Bundle extras = new Bundle();
        extras.putInt("stId", 100101);
        extras.putString("stName", "道路运输企业主要负责人安全培训");
        extras.putString("orgId", "O20001");
        extras.putInt("paytag", 1);
        extras.putFloat("price", 0f);
        NewPaymentActivity pay = ExamsProgrammesSupport.start(NewPaymentActivity.class, extras);
        // A price of 0f shows as "0.00元". Both texts arrive asynchronously, so they are polled
        // rather than asserted.
        waitFor(() -> visibleTexts(pay.getWindow().getDecorView()).contains("0.00元"));
        waitFor(() -> visibleTexts(pay.getWindow().getDecorView()).contains("道路运输企业主要负责人安全培训，按要求完成学习与考试。"));

        click(pay.findViewById(R.id.tv_pay3));
        // The screen finishing is taken as the sign that the order request has completed. The row
        // checks below depend on that.
        waitFor(pay::isFinishing);
        List<JSONObject> after = server.store().rows("payOrder");
        assertEquals(orders.size() + 1, after.size());
        // The newest row is taken to be the one just created, which assumes the store appends rows
        // in insertion order.
        JSONObject order = after.get(after.size() - 1);
        assertEquals("3", order.getString("payType"));
        assertEquals("100101", order.getString("stId"));
        assertEquals(0, order.getIntValue("payMark"));
    }
}
