/*
 * Tests the discredit-record screens of a logged-in owner whose orgId is stored before each test.
 * openList starts the list with a listType and waits for an expected first text. Record type 0
 * opens its detail screen, and from there a repair application is checked field by field,
 * submitted, and then reopened read-only while it waits. Two photo tests use filledApplication,
 * upload gallery photos into the application, and restart the backend afterwards so the others
 * start from the seed. List type 1 opens a different detail screen.
 */
package com.garsalix.anpeibao.selfinspection;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.selfbusinessinspection.query.BusinessCreditRepaireAddActivity;
import com.garsalix.anpeibao.selfbusinessinspection.query.BusinessSelfinspectionDishListActivity;
import com.garsalix.anpeibao.selfbusinessinspection.query.BusinessSelfinspectionDishinfoActivity;
import com.garsalix.anpeibao.selfbusinessinspection.query.BusinessSelfinspectionOtherDishinfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A business owner's discredit records (started by its host with orgId and listType), the detail
 * of one, and the credit-repair application it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessSelfinspectionDishListActivityTest extends BackendTestBase {

    /**
     * Runs before every test: logging in first, then orgId, which the screens opened below are
     * started with.
     */
    @Before
    public void loggedIn() throws Exception {
        SelfInspectionScreens.logIn(BackendTestBase::waitFor);
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                .edit().putString("orgId", SelfInspectionScreens.ORG_ID).commit();
    }

    /**
     * listType chooses which records are listed, and the tests use 0 and 1. Polling for firstText
     * ensures rows exist before a child is clicked.
     */
    private static BusinessSelfinspectionDishListActivity openList(int listType, String firstText) throws Exception {
        Bundle extras = SelfInspectionScreens.owner();
        extras.putInt("listType", listType);
        BusinessSelfinspectionDishListActivity list = SelfInspectionScreens.start(BusinessSelfinspectionDishListActivity.class, extras);
        waitFor(() -> {
            // Laying out on each poll creates the RecyclerView children for rows that arrive after
            // the reply.
            SelfInspectionScreens.layout(list);
            return visibleTexts(list.getWindow().getDecorView()).contains(firstText);
        });
        return list;
    }

    /**
     * Sets a form field directly, as if typed.
     */
    private static void set(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void appliesForTheRepairOfAnIllegalRecord() throws Exception {
        BusinessSelfinspectionDishListActivity list = openList(0, "车辆未按规定年审");
        RecyclerView rows = list.findViewById(R.id.ac_selfInsDishList_rv);
        // getChildAt(0) is the first laid-out row, which relies on the layout done in openList.
        click(rows.getChildAt(0));
        BusinessSelfinspectionDishinfoActivity info = startNext(BusinessSelfinspectionDishinfoActivity.class);
        TextView apply = info.findViewById(R.id.ac_busDishInfo_tv_applyRepair);
        waitFor(() -> "申请修复".contentEquals(apply.getText()));
        assertEquals("罚款1000元", ((TextView) info.findViewById(R.id.ac_busDishInfo_tv_penalties)).getText().toString());

        click(apply);
        BusinessCreditRepaireAddActivity add = startNext(BusinessCreditRepaireAddActivity.class);
        // On an empty form the first check reported is the owner name.
        click(add.findViewById(R.id.ac_selfIns_tv_commCommit));
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        set(add, R.id.ac_selfIns_et_ownerName, "兰州顺达运输有限公司");
        set(add, R.id.ac_selfIns_et_businessLicense, "91620102MA00000001");
        set(add, R.id.ac_selfIns_et_contact, "赵安全");
        set(add, R.id.ac_selfIns_et_phone, "12345");
        set(add, R.id.ac_selfIns_et_address, "兰州市城关区示例路8号");
        set(add, R.id.ac_selfIns_et_email, "sd@example.com");
        set(add, R.id.ac_selfIns_et_rectifySituation, "已补办年审");
        // Every field is filled except that the phone is 12345, so the phone check fails.
        click(add.findViewById(R.id.ac_selfIns_tv_commCommit));
        assertEquals("联系电话不正确", ShadowToast.getTextOfLatestToast());
        // A rejected form sends nothing, so no application row exists yet.
        assertEquals(0, server.store().rows("ownerCreditRepair").size());

        set(add, R.id.ac_selfIns_et_phone, "13900000001");
        click(add.findViewById(R.id.ac_selfIns_tv_commCommit));
        // With a valid phone the submit goes through and exactly one application is stored.
        waitFor(() -> server.store().rows("ownerCreditRepair").size() == 1);
        JSONObject application = server.store().rows("ownerCreditRepair").get(0);
        // discreditId OS1 ties the application to the clicked record, and state 1 is what the new
        // application is stored with.
        assertEquals("OS1", application.getString("discreditId"));
        assertEquals("已补办年审", application.getString("rectifySituation"));
        assertEquals(1, application.getIntValue("state"));

        // The record now shows its application waiting for review.
        click(rows.getChildAt(0));
        BusinessSelfinspectionDishinfoActivity again = startNext(BusinessSelfinspectionDishinfoActivity.class);
        TextView state = again.findViewById(R.id.ac_busDishInfo_tv_applyRepair);
        waitFor(() -> "等待审核".contentEquals(state.getText()));

        // While it waits, the application opens read-only with what was sent.
        click(state);
        BusinessCreditRepaireAddActivity view = startNext(BusinessCreditRepaireAddActivity.class);
        EditText situation = view.findViewById(R.id.ac_selfIns_et_rectifySituation);
        assertEquals("已补办年审", situation.getText().toString());
        // A disabled field together with the 修改 button text marks the view mode, not a new form.
        assertEquals(false, situation.isEnabled());
        assertEquals("修改", ((TextView) view.findViewById(R.id.ac_selfIns_tv_commCommit)).getText().toString());
    }

    /** Opens the repair application of the first illegal record, filled in, with photos allowed. */
    private static BusinessCreditRepaireAddActivity filledApplication() throws Exception {
        BusinessSelfinspectionDishListActivity list = openList(0, "车辆未按规定年审");
        click(((RecyclerView) list.findViewById(R.id.ac_selfInsDishList_rv)).getChildAt(0));
        BusinessSelfinspectionDishinfoActivity info = startNext(BusinessSelfinspectionDishinfoActivity.class);
        TextView apply = info.findViewById(R.id.ac_busDishInfo_tv_applyRepair);
        waitFor(() -> "申请修复".contentEquals(apply.getText()));
        click(apply);
        BusinessCreditRepaireAddActivity add = startNext(BusinessCreditRepaireAddActivity.class);
        set(add, R.id.ac_selfIns_et_ownerName, "兰州顺达运输有限公司");
        set(add, R.id.ac_selfIns_et_businessLicense, "91620102MA00000001");
        set(add, R.id.ac_selfIns_et_contact, "赵安全");
        set(add, R.id.ac_selfIns_et_phone, "13900000001");
        set(add, R.id.ac_selfIns_et_address, "兰州市城关区示例路8号");
        set(add, R.id.ac_selfIns_et_email, "sd@example.com");
        set(add, R.id.ac_selfIns_et_rectifySituation, "已补办年审");
        // Granting READ_EXTERNAL_STORAGE up front lets the gallery pick proceed without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return add;
    }

    @Test
    public void sixPhotosOfAnApplicationAreAllRecorded() throws Exception {
        BusinessCreditRepaireAddActivity add = filledApplication();
        // The count is taken first because the store may already hold attach rows.
        int before = server.store().rows("attach").size();
        // OkHttp runs at most five calls to a host at once: an upload that kept its thread after
        // the reply would leave the sixth photo waiting.
        int[] slots = {R.id.img_takephoto, R.id.img_takephoto1, R.id.img_takephoto2,
                R.id.img_takephoto3, R.id.img_takephoto4, R.id.img_takephoto5};
        for (int i = 0; i < slots.length; i++) {
            // Each slot gets its own file, so six distinct uploads are made.
            File photo = new File(add.getCacheDir(), "repair" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // A blank 60x60 bitmap saved as JPEG at quality 90 gives a real image file for the
                // upload.
                Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            click(add.findViewById(slots[i]));
            // The wait expects the click on a filled form to have produced the application row,
            // and all replies to be handled before a photo is chosen.
            waitFor(() -> server.store().rows("ownerCreditRepair").size() == 1 && repliesHandled());
            // Taps tv_choicephoto in the latest popup, which starts the pick activity whose intent
            // is read on the next line.
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_choicephoto));
            shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(photo)));
            // Copied into a final local for the lambda. With before = 3, the wait expects 4 after
            // the first photo and 9 after the sixth.
            int photos = before + i + 1;
            waitFor(() -> server.store().rows("attach").size() == photos);
        }
        // The other tests apply for this record anew: start again from the seed.
        stopBackend();
        startBackend();
    }

    @Test
    public void aGalleryPhotoIsUploadedWithoutChangingTheOriginal() throws Exception {
        BusinessCreditRepaireAddActivity add = filledApplication();
        File photo = new File(add.getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Read before the upload so the file can be compared afterwards.
        byte[] original = Files.readAllBytes(photo.toPath());
        int before = server.store().rows("attach").size();
        click(add.findViewById(R.id.img_takephoto));
        waitFor(() -> server.store().rows("ownerCreditRepair").size() == 1 && repliesHandled());
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_choicephoto));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> server.store().rows("attach").size() == before + 1);
        // The photo on disk is unchanged byte for byte, so any processing for the upload did not
        // write back to it.
        assertArrayEquals(original, Files.readAllBytes(photo.toPath()));
        // The other tests apply for this record anew: start again from the seed.
        stopBackend();
        startBackend();
    }

    @Test
    public void showsAnotherDiscreditRecord() throws Exception {
        // listType 1 lists other discredit records, whose rows open
        // BusinessSelfinspectionOtherDishinfoActivity.
        BusinessSelfinspectionDishListActivity list = openList(1, "未按时报送统计报表");
        RecyclerView rows = list.findViewById(R.id.ac_selfInsDishList_rv);
        click(rows.getChildAt(0));
        BusinessSelfinspectionOtherDishinfoActivity info = startNext(BusinessSelfinspectionOtherDishinfoActivity.class);
        TextView apply = info.findViewById(R.id.ac_selfInsDishInfo_tv_applyRepair);
        waitFor(() -> "申请修复".contentEquals(apply.getText()));
        List<String> texts = visibleTexts(info.getWindow().getDecorView());
        // The detail screen shows the record's category text.
        assertEquals(true, texts.contains("一般失信行为"));
    }
}
