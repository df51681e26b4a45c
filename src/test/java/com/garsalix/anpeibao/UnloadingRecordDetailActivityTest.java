/*
 * Opens unloading records by sn with camera, storage and location permissions granted, on a tall
 * w400dp-h1400dp screen. Record 801 gets a vehicle from the plate picker's result, an address and
 * all three photos; saving moves on to 第二次 and stores the vehicle, address, photo URLs and a
 * first-round time in userUnload. Record 803 reports a missing plate, then 请上传安全阀图片 with only the
 * first photo, and keeps firstExam at 0. Record 802 shows its bottom bar; signing, saving and
 * confirming finish the screen with 提交成功 and a stored signature URL.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.PlateNo2Activity;
import com.garsalix.anpeibao.SubActivity.TakePhotoVehTeeActivity;
import com.garsalix.anpeibao.SubActivity.UnloadingRecordDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An unloading record: each round's three photos with the vehicle and address, then the signed submission. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class UnloadingRecordDetailActivityTest extends VehicleScreens {

    /**
     * Waits for 第一次 so the record and its first round have loaded before callers touch the screen.
     */
    private static UnloadingRecordDetailActivity open(int sn) throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        UnloadingRecordDetailActivity screen = start(UnloadingRecordDetailActivity.class, extras("sn", sn, "orgId", "O20001"));
        waitForText(screen, "第一次");
        return screen;
    }

    /** Takes photo slot (0..2) of the open round: the photo screen answers the address of the uploaded picture. */
    private static void photo(UnloadingRecordDetailActivity screen, int slot, String file) {
        textsOf(screen);
        ViewGroup rows = (ViewGroup) find(screen, R.id.ac_unloadRecordDetail_rv);
        // If the round list has no children yet, the whole window is measured and laid out at its
        // current size so the rows are created before one is clicked.
        if (rows.getChildCount() == 0) {
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
        }
        // The last child is used as the open round's row.
        View row = rows.getChildAt(rows.getChildCount() - 1);
        // slot indexes this array, so only 0, 1 and 2 are valid; any other value throws
        // ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.item_unloadRecord_iv_img1, R.id.item_unloadRecord_iv_img2, R.id.item_unloadRecord_iv_img3};
        click(row.findViewById(ids[slot]));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Every photo slot must start TakePhotoVehTeeActivity; its answer is given with result
        // code 1 and a url extra of the uploaded file.
        assertEquals(TakePhotoVehTeeActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(screen).receiveResult(camera, 1, new Intent().putExtra("url", server.getBaseUrl() + "files/" + file));
    }

    @Test
    public void aRoundIsSavedWithItsVehicleAddressAndPhotos() throws Exception {
        UnloadingRecordDetailActivity screen = open(801);
        click(find(screen, R.id.ac_newHiddentrouble_tv_chooseCar));
        // The vehicle button starts PlateNo2Activity for a result; plateNo, vid and vtId are
        // handed back directly instead of running the picker.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PlateNo2Activity.class.getName(), picker.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker, 1, new Intent().putExtra("plateNo", "甘A12345")
                .putExtra("vid", "V30001").putExtra("vtId", "103006"));
        assertTrue(textsOf(screen).contains("甘A12345"));
        ((EditText) find(screen, R.id.ed_hiddentrouble)).setText("七里河站场2号卸料口");
        photo(screen, 0, "module1.png");
        photo(screen, 1, "module2.png");
        photo(screen, 2, "module3.png");

        // Saving a complete first round opens the next one, and waiting for 第二次 makes sure the
        // save finished before the store is read.
        click(find(screen, R.id.ac_unloadRecordDetail_tv_save));
        waitForText(screen, "第二次");
        JSONObject stored = record("userUnload", 801);
        assertEquals("V30001", stored.getString("vId"));
        assertEquals("甘A12345", stored.getString("plateNo"));
        // The stored examAddress only has to end with the typed text, so anything placed before it
        // does not fail the test.
        assertTrue(stored.getString("examAddress").endsWith("七里河站场2号卸料口"));
        assertTrue(stored.getString("firstPhotoUrl3").endsWith("files/module3.png"));
        // A firstExam time above 0 is the sign that the first round was stored.
        assertTrue(stored.getLongValue("firstExam") > 0);
        assertTrue(textsOf(screen).stream().anyMatch(t -> t.startsWith("提交时间：")));
    }

    @Test
    public void aRoundNeedsTheVehicleTheAddressAndEveryPhoto() throws Exception {
        UnloadingRecordDetailActivity screen = open(803);
        // With nothing filled, the first missing item reported is the plate.
        click(find(screen, R.id.ac_unloadRecordDetail_tv_save));
        assertTrue(dialogTexts().contains("请选择车牌号"));

        click(find(screen, R.id.ac_newHiddentrouble_tv_chooseCar));
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, 1, new Intent().putExtra("plateNo", "甘A12345")
                .putExtra("vid", "V30001").putExtra("vtId", "103006"));
        ((EditText) find(screen, R.id.ed_hiddentrouble)).setText("卸料口");
        photo(screen, 0, "module1.png");
        click(find(screen, R.id.ac_unloadRecordDetail_tv_save));
        assertTrue(dialogTexts().contains("请上传安全阀图片"));
        // firstExam still being 0 shows that the incomplete round was not stored.
        assertEquals(0L, record("userUnload", 803).getLongValue("firstExam"));
    }

    @Test
    public void afterThreeRoundsTheSignedRecordIsSubmitted() throws Exception {
        UnloadingRecordDetailActivity screen = open(802);
        // The bottom bar appears only after the record loads, so its visibility is polled before
        // the signature pad is used.
        waitFor(() -> find(screen, R.id.ac_unloadRecordDetail_ll_bottom).getVisibility() == View.VISIBLE);
        assertTrue(textsOf(screen).contains("兰州市七里河区站场"));

        sign(find(screen, R.id.signatureview));
        click(find(screen, R.id.ac_siDailyDetail_rl_employeeSave));
        // The signature save must show 已保存 before the confirm button submits the whole record.
        waitForText(screen, "已保存");
        click(find(screen, R.id.tv_hiddeninvestigationsure));
        waitFor(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(record("userUnload", 802).getString("signPicUrl"));
        // fourthExam stays 0, so submitting after three rounds stores no fourth round.
        assertEquals(0L, record("userUnload", 802).getLongValue("fourthExam"));
    }
}
