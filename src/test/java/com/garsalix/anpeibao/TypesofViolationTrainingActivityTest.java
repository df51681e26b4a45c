/*
 * Opens the violation-training screen for an organisation, waits for its types and the price
 * reply, then taps a type's apply button to get the vehicle popup. With O20001, confirming adds a
 * row to userViolationTraining with the user, the plate and vttSn 1, and the screen finishes. With
 * O20002, confirming starts the payment screen with the typed plate; its pay button only shows a
 * dialog and the table's row count stays the same. trainings() is read before and after each
 * confirm to detect the new row.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.IllegalLearningPaymentActivity;
import com.garsalix.anpeibao.SubActivity.TypesofViolationTrainingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Applying for a violation training: the organisation's types in use, a vehicle picked, and the
 * training stored at no charge (O20001, price 0) or the payment screen (O20002, 30 yuan), where
 * WeChat Pay is not available and no order is placed.
 */
@RunWith(RobolectricTestRunner.class)
public class TypesofViolationTrainingActivityTest extends BackendTestBase {

    /**
     * Static so other tests can reuse it; it returns only once at least one visible text ends in
     * 违章培训 and repliesHandled() reports true.
     */
    static TypesofViolationTrainingActivity open(String orgId) throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putString("orgId", orgId);
        extras.putString("adId", "620000");
        extras.putString("jumpType", "homeFgt");
        TypesofViolationTrainingActivity screen = ExamsProgrammesSupport.start(TypesofViolationTrainingActivity.class, extras);
        // the price (request 3), which the popup's confirm reads, is asked for with the list
        waitFor(() -> !visibleTexts(screen.getWindow().getDecorView()).stream().noneMatch(t -> t.endsWith("违章培训")) && repliesHandled());
        return screen;
    }

    /** Taps the apply button of the type named and waits for the vehicle popup. */
    static View applyFor(TypesofViolationTrainingActivity screen, String type) throws Exception {
        // The type's row is taken as the parent of the text view showing its name, and the apply
        // button tv_typesof5 is looked up inside that row, so the name view must sit directly in
        // the row.
        View row = ExamsProgrammesSupport.textView(screen.getWindow().getDecorView(), type);
        click(((View) row.getParent()).findViewById(R.id.tv_typesof5));
        // The popup is tracked by the application's shadow; after it appears, pending main-thread
        // work is run before its content view is returned.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return popup.getContentView();
    }

    /**
     * Counts rows of userViolationTraining in the backend store; tests compare it before and after
     * a confirm rather than against a fixed number.
     */
    static long trainings() {
        return server.store().rows("userViolationTraining").size();
    }

    @Test
    public void aTrainingOfNoChargeIsStoredWithThePickedVehicle() throws Exception {
        TypesofViolationTrainingActivity screen = open("O20001");
        List<String> texts = visibleTexts(screen.getWindow().getDecorView());
        assertTrue(texts.contains("申请违章培训种类"));
        assertTrue(texts.contains("超速行驶违章培训"));
        assertTrue(texts.contains("30分钟"));
        assertFalse(texts.contains("已停用的培训种类"));

        View popup = applyFor(screen, "超速行驶违章培训");
        // 甘A12345 is offered and 甘B45678 is not; the row stored below carries 甘A12345 although no
        // vehicle is tapped.
        assertTrue(visibleTexts(popup).contains("甘A12345"));
        assertFalse(visibleTexts(popup).contains("甘B45678"));
        long before = trainings();
        click(popup.findViewById(R.id.tv_two_sure));
        waitFor(() -> trainings() == before + 1);
        List<JSONObject> rows = server.store().rows("userViolationTraining");
        // The row added by the confirm is read as the last one in the table.
        JSONObject added = rows.get(rows.size() - 1);
        assertEquals("U10001", added.getString("userId"));
        assertEquals("甘A12345", added.getString("plateNo"));
        assertEquals(1, added.getIntValue("vttSn"));
        // A stored free training ends with the screen finishing, which is polled because it
        // follows the store reply.
        waitFor(screen::isFinishing);
    }

    @Test
    public void aPlateTypedAfterTappingAVehicleIsTheOneStored() throws Exception {
        TypesofViolationTrainingActivity screen = open("O20001");
        View popup = applyFor(screen, "超速行驶违章培训");
        // Tapping tv_car before typing into ed_car checks that the text typed afterwards, not the
        // tapped vehicle, is what gets stored.
        click(popup.findViewById(R.id.tv_car));
        EditText plate = popup.findViewById(R.id.ed_car);
        plate.setText("甘B99999");
        // Pending main-thread work runs before the read-back, so any listener that rewrote the
        // field would already have done so.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("甘B99999", plate.getText().toString());
        long before = trainings();
        click(popup.findViewById(R.id.tv_two_sure));
        waitFor(() -> trainings() == before + 1);
        List<JSONObject> rows = server.store().rows("userViolationTraining");
        assertEquals("甘B99999", rows.get(rows.size() - 1).getString("plateNo"));
    }

    @Test
    public void aPricedTrainingGoesToPaymentWhereNoOrderIsPlacedWithoutWeChat() throws Exception {
        TypesofViolationTrainingActivity screen = open("O20002");
        View popup = applyFor(screen, "超载运输违章培训");
        ((EditText) popup.findViewById(R.id.ed_car)).setText("甘B99999");
        click(popup.findViewById(R.id.tv_two_sure));
        // startNext takes the activity the confirm launched; its intent carries the typed plate,
        // and the page shows the 30 yuan price formatted as 30.0.
        IllegalLearningPaymentActivity pay = startNext(IllegalLearningPaymentActivity.class);
        assertEquals("甘B99999", pay.getIntent().getStringExtra("plateNo"));
        assertTrue(visibleTexts(pay.getWindow().getDecorView()).contains("违章培训费用：30.0元"));

        long before = trainings();
        click(pay.findViewById(R.id.ac_illegalPay_tv_pay));
        // The tap shows the dialog at once, with no wait, and the unchanged count below shows no
        // training row was added.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该微信版本不支持微信支付"));
        assertEquals(before, trainings());
    }
}
