/*
 * Exercises the offline self-check screens against the device's LitePal database and the
 * in-process backend. Tests seed HiddCheckForm, UserCheckInfo, UserCheckItemInfo, UserHiddInfo and
 * UserRectInfo records, then open SecurityCheckOfflineActivity through open() or
 * SubOfflineSecurityCheckActivity with a data extra holding a check's local id. They assert on
 * what the screen shows, on records read back from LitePal, and on rows added to the server's
 * userLoopholeExam, userLExamItem, userLoophole and userLoopholeReform tables, together with the
 * isUpload flag and onlineSn written back on the device. picture() writes real JPEG files into the
 * external cache so that photo paths in the records point at readable files.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.garsalix.anpeibao.SubActivity.SecurityCheckOfflineActivity;
import com.garsalix.anpeibao.SubActivity.SubOfflineSecurityCheckActivity;
import com.garsalix.anpeibao.entity.HiddCheckForm;
import com.garsalix.anpeibao.entity.UserCheckInfo;
import com.garsalix.anpeibao.entity.UserCheckItemInfo;
import com.garsalix.anpeibao.entity.UserHiddInfo;
import com.garsalix.anpeibao.entity.UserRectInfo;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Offline checks kept on the device (LitePal): a new check on the one form kept for the
 * organisation is stored on the device and opens its check screen; with no form kept, the check
 * is refused; two hazards rectified on the device are uploaded, each with its own rectification
 * and signature. The safety tab shows this module only from its saved copy, so the screen is
 * started with the extras the tab would pass.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityCheckOfflineActivityTest extends BackendTestBase {

    /**
     * Logs in before building the screen, grants storage and camera permissions up front, and
     * passes the organisation and Mark extras; setup() takes the activity through create, start
     * and resume.
     */
    private static SecurityCheckOfflineActivity open() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityCheckOfflineActivity.class);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("Mark", 1);
        return Robolectric.buildActivity(SecurityCheckOfflineActivity.class, intent).setup().get();
    }

    @Test
    public void aCheckOnTheKeptFormIsStoredOnTheDevice() throws Exception {
        // Exactly one form kept on the device for O20001; the start button uses it.
        HiddCheckForm form = new HiddCheckForm();
        form.setOrgId("O20001");
        form.setFormName("车辆日常安全检查表");
        form.save();
        SecurityCheckOfflineActivity screen = open();
        // Reset right before the start tap, after open() has logged in and built the screen.
        SecurityCheckActivityTest.forgetLastDoubleClick();

        click(screen.findViewById(R.id.ac_securityCheck_tv_online));

        // findLast returns the newest UserCheckInfo, the one the tap saved, which must carry the
        // kept form's name.
        UserCheckInfo stored = DataSupport.findLast(UserCheckInfo.class);
        assertEquals("车辆日常安全检查表", stored.getHcFormName());
        SubOfflineSecurityCheckActivity check = startNext(SubOfflineSecurityCheckActivity.class);
        // The check screen is given the local LitePal id, not a server sn.
        assertEquals(stored.getId(), check.getIntent().getExtras().getInt("data"));
    }

    @Test
    public void uploadsADoneCheckWithItsItems() throws Exception {
        // A finished check with one item, both only on the device; the upload must copy both to
        // the server.
        UserCheckInfo done = new UserCheckInfo();
        done.setOrgId("O20001");
        done.setUserId("U10001");
        done.setHcFormName("车辆日常安全检查表");
        done.setCreationDate(System.currentTimeMillis());
        done.setAddress("兰州市城关区");
        done.setPassMark(1);
        done.save();
        UserCheckItemInfo item = new UserCheckItemInfo();
        // ucSn ties the item to its check's local id, which LitePal sets on save, so the check is
        // saved first.
        item.setUcSn(done.getId());
        item.setExamItemType("车辆");
        item.setExamItem("轮胎");
        item.setPassMark(1);
        item.save();
        SecurityCheckOfflineActivity screen = open();
        LRecyclerView list = screen.findViewById(R.id.listview_message);
        // The list fills after the screen starts, so at least one row is awaited before it is laid
        // out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The first text view in tree order showing the upload label.
        TextView upload = SecurityCheckActivityTest.shownViewWithText(list, "上传");
        // Counted before the tap so the upload must add exactly one check row.
        int before = server.store().rows("userLoopholeExam").size();

        click(upload);

        // The record is read again on every poll, since the object saved above is not refreshed by
        // the screen's write.
        waitFor(() -> DataSupport.where("id=" + done.getId()).findFirst(UserCheckInfo.class).isUpload());
        List<JSONObject> checks = server.store().rows("userLoopholeExam");
        assertEquals(before + 1, checks.size());
        JSONObject uploaded = checks.get(checks.size() - 1);
        assertEquals("车辆日常安全检查表", uploaded.getString("formName"));
        List<JSONObject> items = server.store().rows("userLExamItem");
        JSONObject stored = items.get(items.size() - 1);
        assertEquals("轮胎", stored.getString("examItem"));
        // After upload the item's onlineSn on the device equals the sn of the last userLExamItem
        // row, linking the two copies.
        assertEquals(stored.getLongValue("sn"), DataSupport.where("id=" + item.getId()).findFirst(UserCheckItemInfo.class).getOnlineSn());
    }

    /** A check on a form with no items (the server pairs no items) uploads too. */
    @Test
    public void uploadsADoneCheckWithoutItems() throws Exception {
        UserCheckInfo done = new UserCheckInfo();
        done.setOrgId("O20001");
        done.setUserId("U10001");
        done.setCreationDate(System.currentTimeMillis());
        // No form name and no items saved for this check; passMark 6.
        done.setPassMark(6);
        done.save();
        LRecyclerView list = open().findViewById(R.id.listview_message);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        click(SecurityCheckActivityTest.shownViewWithText(list, "上传"));

        // Waits for handled replies as well, so the dialog check below sees the state after the
        // last reply.
        waitFor(() -> DataSupport.where("id=" + done.getId()).findFirst(UserCheckInfo.class).isUpload() && repliesHandled());
        // The most recent dialog must no longer be showing once the upload has finished.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The list holds the checks of the screen's organisation in the month shown (this one). */
    @Test
    public void listsOnlyThisOrganisationsChecksOfTheMonth() throws Exception {
        // Each row is organisation, age in milliseconds and passMark: one this month for O20001,
        // one this month for another organisation, and one 400 days old for O20001. 400 × 24 ×
        // 3600 × 1000 = 34,560,000,000 ms, beyond int range, so the long literal 400L keeps the
        // product from overflowing.
        Object[][] checks = {{"O20001", 0L, 1}, {"O20002", 0L, 2}, {"O20001", 400L * 24 * 3600 * 1000, 6}};
        for (Object[] c : checks) {
            UserCheckInfo check = new UserCheckInfo();
            check.setOrgId((String) c[0]);
            check.setCreationDate(System.currentTimeMillis() - (Long) c[1]);
            check.setPassMark((Integer) c[2]);
            check.save();
        }
        LRecyclerView list = open().findViewById(R.id.listview_message);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // Only the first row may be listed: the status text for passMark 1 appears, while those
        // the other two rows would show do not.
        List<String> shown = visibleTexts(list);
        assertTrue(shown.contains("已检查无隐患"));
        assertFalse(shown.contains("待整改"));
        assertFalse(shown.contains("未出车"));
    }

    /** A picture as the app keeps it: the photo screen saves at most 1280 px at JPEG 90. */
    private static String picture(String name, int width, int height) throws Exception {
        // Each distinct name gives its own file under the external cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name + ".jpg");
        // Creates the cache directory if it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank ARGB bitmap of the given size, compressed to JPEG at quality 90, gives a
            // decodable file of that size.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The absolute path is what the records store as a photo url.
        return file.getAbsolutePath();
    }

    /** Deleting the first of three photos moves the other two up a slot, on the screen and in the record. */
    @Test
    public void deletingTheFirstPhotoKeepsTheOthers() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        UserCheckInfo check = new UserCheckInfo();
        check.setOrgId("O20001");
        // Three real files fill the three photo slots of the check.
        String[] photos = {picture("p1", 640, 480), picture("p2", 640, 480), picture("p3", 640, 480)};
        check.setPhotoUrl1(photos[0]);
        check.setPhotoUrl2(photos[1]);
        check.setPhotoUrl3(photos[2]);
        check.save();
        // The screen loads the check by its local id from the data extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubOfflineSecurityCheckActivity.class)
                .putExtra("data", check.getId()).putExtra("orgId", "O20001").putExtra("isUpload", false);
        SubOfflineSecurityCheckActivity screen = Robolectric.buildActivity(SubOfflineSecurityCheckActivity.class, intent).setup().get();

        // The delete control for the first photo asks for confirmation in a dialog; confirming it
        // removes photo 1.
        click(screen.findViewById(R.id.tv_check4));
        click(SecurityCheckActivityTest.shownViewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));

        // The image views carry their file path as content description, so slots are compared by
        // path: slot 0 now shows photo 2 and slot 1 photo 3.
        assertEquals(photos[1], screen.findViewById(R.id.img_takephoto).getContentDescription());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img_takephoto1).getVisibility());
        assertEquals(photos[2], screen.findViewById(R.id.img_takephoto1).getContentDescription());

        // A photo taken in the freed slot is kept with the two others.
        click(screen.findViewById(R.id.img_takephoto2));
        String taken = picture("p4", 640, 480);
        // The photo screen's reply is simulated: result code 1 with the new file's path under
        // localurl, delivered for the intent the tap started.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, 1, new Intent().putExtra("localurl", taken));
        UserCheckInfo kept = DataSupport.where("id=" + check.getId()).findFirst(UserCheckInfo.class);
        // The record's three url fields hold the two shifted photos and then the new one, in that
        // order.
        assertEquals(java.util.Arrays.asList(photos[1], photos[2], taken), java.util.Arrays.asList(kept.getPhotoUrl1(), kept.getPhotoUrl2(), kept.getPhotoUrl3()));
    }

    @Test
    public void uploadsAHazardWithTheRectificationMadeOnTheDevice() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        UserCheckInfo done = new UserCheckInfo();
        done.setOrgId("O20001");
        done.setHcFormName("场站消防安全检查表");
        // The check itself is already uploaded; only its hazards and their rectifications remain
        // on the device.
        done.setPassMark(2);
        done.setIsUpload(true);
        done.save();
        String[] items = {"灭火器在有效期内", "疏散通道畅通"};
        for (int i = 0; i < 2; i++) {
            UserCheckItemInfo item = new UserCheckItemInfo();
            item.setUcSn(done.getId());
            item.setExamItemType("消防");
            item.setExamItem(items[i]);
            item.setPassMark(2);
            // 832 + i gives 832 and 833, the server sns of the two items, under which the uploaded
            // hazards are filed.
            item.setOnlineSn(832 + i);
            item.save();
            UserHiddInfo hazard = new UserHiddInfo();
            // Each record points to its parent's local id, so each parent is saved before its
            // child is built.
            hazard.setHciSn(item.getId());
            hazard.setHiddLevel(3);
            hazard.setHiddDesc("灭火器过期");
            hazard.setPhotoUrl1(picture("hazard" + i, 1280, 960));
            hazard.save();
            UserRectInfo rect = new UserRectInfo();
            rect.setUhSn(hazard.getId());
            rect.setReformCost(120f);
            rect.setReformDesc("整改" + i);
            rect.setReformUrl1(picture("reform" + i, 1280, 960));
            rect.setSignUrl(picture("sign" + i, 720, 400));
            rect.save();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubOfflineSecurityCheckActivity.class)
                .putExtra("data", done.getId()).putExtra("orgId", "O20001").putExtra("isUpload", true);
        // The decor view is laid out 720 px wide so every row of the screen exists and can be
        // found by its text.
        View screen = Robolectric.buildActivity(SubOfflineSecurityCheckActivity.class, intent).setup().get().getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        screen.layout(0, 0, 720, screen.getMeasuredHeight());

        for (int i = 0; i < 2; i++) {
            // Finds the view showing the item's text, then the upload label within its parent, so
            // each item's own button is tapped.
            click(SecurityCheckActivityTest.shownViewWithText((View) SecurityCheckActivityTest.shownViewWithText(screen, items[i]).getParent(), "上传"));
            // The progress dialog shown during the upload closes when it ends.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            List<JSONObject> hazards = server.store().rows("userLoophole");
            // The last userLoophole row is the hazard just uploaded; its sn is what the
            // rectification's ulSn must match.
            String ulSn = hazards.get(hazards.size() - 1).getString("sn");
            List<JSONObject> reforms = server.store().rows("userLoopholeReform").stream()
                    .filter(r -> ulSn.equals(r.getString("ulSn"))).collect(Collectors.toList());
            // Exactly one rectification per hazard, with the device's description and cost, the
            // logged-in user's id and a photo URL under the server's files path.
            assertEquals(1, reforms.size());
            assertEquals("整改" + i, reforms.get(0).getString("reformDesc"));
            assertEquals(120, reforms.get(0).getIntValue("reformCost"));
            assertEquals("U10001", reforms.get(0).getString("rUserId"));
            assertTrue(reforms.get(0).getString("rPhotoUrl1").startsWith(server.getBaseUrl() + "files/"));
            String sign = reforms.get(0).getString("signPicUrl");
            // The signature URL is traced back to its upload row, with the stored ${BASE}
            // placeholder replaced, to show the file sent was this item's own signature; without a
            // match the URL itself is compared and the assertion fails.
            assertEquals("sign" + i + ".jpg", server.store().rows("upload").stream()
                    .filter(u -> u.getString("url").replace("${BASE}", server.getBaseUrl()).equals(sign))
                    .map(u -> u.getString("fileName")).findFirst().orElse(sign));
        }
    }

    @Test
    public void aSixthCheckWithAPhotoStillUploads() throws Exception {
        // Six finished checks for the same organisation, each with a photo file and one item.
        for (int i = 0; i < 6; i++) {
            UserCheckInfo done = new UserCheckInfo();
            done.setOrgId("O20001");
            done.setUserId("U10001");
            done.setHcFormName("车辆日常安全检查表");
            done.setCreationDate(System.currentTimeMillis());
            done.setPassMark(1);
            done.setPhotoUrl1(picture("check" + i, 640, 480));
            done.save();
            UserCheckItemInfo item = new UserCheckItemInfo();
            item.setUcSn(done.getId());
            item.setExamItem("轮胎");
            item.setPassMark(1);
            item.save();
        }
        SecurityCheckOfflineActivity screen = open();
        LRecyclerView list = screen.findViewById(R.id.listview_message);
        int before = server.store().rows("userLoopholeExam").size();

        // One upload per round: the first upload label still shown is tapped and the server count
        // must reach before + i, e.g. before + 6 in the last round.
        for (int i = 1; i <= 6; i++) {
            // The list is awaited and laid out again each round before its upload label is looked
            // up.
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 6);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            click(SecurityCheckActivityTest.shownViewWithText(list, "上传"));
            int uploaded = before + i;
            waitFor(() -> server.store().rows("userLoopholeExam").size() == uploaded && repliesHandled());
        }
    }

    @Test
    public void refusesACheckWithoutAKeptForm() throws Exception {
        // No HiddCheckForm is saved, so the organisation has no kept form.
        SecurityCheckOfflineActivity screen = open();
        SecurityCheckActivityTest.forgetLastDoubleClick();

        click(screen.findViewById(R.id.ac_securityCheck_tv_online));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog shows the missing-form message and no check is stored on the device.
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("请维护隐患排查表单！"));
        assertEquals(0, DataSupport.count(UserCheckInfo.class));
    }
}
