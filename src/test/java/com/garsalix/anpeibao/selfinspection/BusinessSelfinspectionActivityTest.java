/*
 * Tests a business owner's self-inspection screens against BackendTestBase's backend. @Before logs
 * in and stores the orgId that the add forms read from the "StaticData" preferences. openSelfCheck
 * starts the main screen for self-check SC1. As these tests use it, the spinner's selection picks
 * the sub-form list: 1 funds, 2 commendations, 3 rewards, 4 tasks and 5 projects. Add and edit
 * screens are started by tapping, and each result is checked in a backend table and in the latest
 * toast. Uploads go through pickThroughUpload, which registers the PickedFiles provider under
 * "picked.files" and returns its URI as the picker's result. Tests that upload delete again, so
 * the seeded attachments stay in place.
 */
package com.garsalix.anpeibao.selfinspection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.selfbusinessinspection.BusinessSelfinspectionActivity;
import com.garsalix.anpeibao.selfbusinessinspection.BusinessSelfinspectionCommendActivity;
import com.garsalix.anpeibao.selfbusinessinspection.BusinessSelfinspectionFundActivity;
import com.garsalix.anpeibao.selfbusinessinspection.BusinessSelfinspectionProjectActivity;
import com.garsalix.anpeibao.selfbusinessinspection.BusinessSelfinspectionRewardActivity;
import com.garsalix.anpeibao.selfbusinessinspection.BusinessSelfinspectionTaskActivity;
import com.garsalix.anpeibao.selfinspection.BusinessSelfinspectionCommendActivityTest.PickedFiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A business owner's self-inspection (started by its host with "selfCheckId" and "orgId"): its
 * base form, the lists of its other forms and the add/edit screens they open.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessSelfinspectionActivityTest extends BackendTestBase {

    @Before
    public void loggedInWithOrganisation() throws Exception {
        // waitFor is passed in as a method reference, so that SelfInspectionScreens can wait for
        // the login the same way the tests wait.
        SelfInspectionScreens.logIn(BackendTestBase::waitFor);
        // The organisation the app keeps for the forms' adds.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                .edit().putString("orgId", SelfInspectionScreens.ORG_ID).commit();
    }

    /**
     * The main screen needs both extras; the forms it opens file their records under SC1.
     */
    private static BusinessSelfinspectionActivity openSelfCheck() {
        Bundle extras = new Bundle();
        extras.putString("selfCheckId", "SC1");
        extras.putString("orgId", SelfInspectionScreens.ORG_ID);
        return SelfInspectionScreens.start(BusinessSelfinspectionActivity.class, extras);
    }

    private static String text(View root, int id) {
        // EditText and Button are both TextViews, so this one cast reads labels and input fields
        // alike.
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the picker's confirm button: the date becomes today. */
    private static void confirmPicker() {
        // The latest dialog is the date picker opened by the tap just before this call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickButton(dialog.getWindow().getDecorView(), "确定");
    }

    /**
     * Searches the view tree depth-first and clicks only the first Button whose text equals label;
     * the true result ends the search.
     */
    private static boolean clickButton(View view, String label) {
        // contentEquals compares the label with the button's CharSequence text without needing a
        // String.
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            click(view);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickButton(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void showsTheBaseFormAndAddsACommendation() throws Exception {
        BusinessSelfinspectionActivity a = openSelfCheck();
        View root = a.getWindow().getDecorView();
        // The form is filled from a reply, so the test waits for the seeded licence number before
        // reading other fields.
        waitFor(() -> text(root, R.id.ac_selfIns_et_ownerLicenseNum).equals("甘交运管字620102000001号"));
        assertEquals("王顺达", text(root, R.id.ac_selfIns_et_legalName));

        // The commendations form lists the seeded one.
        ((Spinner) a.findViewById(R.id.ac_businessSelfInspection_sp_sp1)).setSelection(2);
        // Each poll lays the screen out, so the list's rows exist before their texts are searched.
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            return visibleTexts(root).contains("平安交通示范企业");
        });

        click(a.findViewById(R.id.ac_businessSelfInspection_ll_commendationAdd));
        BusinessSelfinspectionCommendActivity add = startNext(BusinessSelfinspectionCommendActivity.class);
        ((EditText) add.findViewById(R.id.ac_busSelfIns_et_commendTitle)).setText("优秀驾驶员所在单位");
        ((EditText) add.findViewById(R.id.ac_busSelfIns_et_commendNo)).setText("LZ-2026-099");
        ((EditText) add.findViewById(R.id.ac_busSelfIns_et_issueAgency)).setText("兰州市交通运输局");
        // Without a date nothing is sent.
        click(add.findViewById(R.id.ac_busSelfIns_tv_commCommit));
        // The checks run in field order, and the first empty one is named: the content is checked
        // before the date.
        assertEquals("请填写表彰内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.ac_busSelfIns_et_content)).setText("年度安全生产先进");
        click(add.findViewById(R.id.ac_busSelfIns_tv_commCommit));
        assertEquals("请选择表彰日期", ShadowToast.getTextOfLatestToast());
        // The refused submits stored nothing, so the table still holds only the seeded
        // commendation.
        assertEquals(1, server.store().rows("ownerCommend").size());

        click(add.findViewById(R.id.ac_busSelfIns_tv_commDate));
        // Confirming the picker sets today's date, which is the last missing field.
        confirmPicker();
        click(add.findViewById(R.id.ac_busSelfIns_tv_commCommit));
        waitFor(add::isFinishing);
        assertEquals("自检表彰添加成功", ShadowToast.getTextOfLatestToast());
        List<JSONObject> rows = server.store().rows("ownerCommend");
        assertEquals(2, rows.size());
        // The new commendation is added after the seeded one, at index 1.
        JSONObject added = rows.get(1);
        assertEquals("优秀驾驶员所在单位", added.getString("commendTitle"));
        assertEquals("SC1", added.getString("selfCheckId"));
        assertEquals(SelfInspectionScreens.ORG_ID, added.getString("orgId"));
        // The stored row's commendId is set to its own sn.
        assertEquals(added.getString("sn"), added.getString("commendId"));
    }

    @Test
    public void editsACommendationOpenedFromTheList() throws Exception {
        BusinessSelfinspectionActivity a = openSelfCheck();
        View root = a.getWindow().getDecorView();
        ((Spinner) a.findViewById(R.id.ac_businessSelfInspection_sp_sp1)).setSelection(2);
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            return visibleTexts(root).contains("平安交通示范企业");
        });
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.ac_businessSelfInspection_rv_commendation);
        // The first row is the seeded commendation; tapping it opens the form in edit mode, filled
        // from the backend.
        click(list.getChildAt(0));
        BusinessSelfinspectionCommendActivity edit = startNext(BusinessSelfinspectionCommendActivity.class);
        waitFor(() -> text(edit.getWindow().getDecorView(), R.id.ac_busSelfIns_et_commendTitle).equals("平安交通示范企业"));
        ((EditText) edit.findViewById(R.id.ac_busSelfIns_et_content)).setText("复核通过");
        click(edit.findViewById(R.id.ac_busSelfIns_tv_commCommit));
        waitFor(edit::isFinishing);
        // Editing updates the seeded row in place rather than adding a row.
        assertEquals("复核通过", server.store().rows("ownerCommend").get(0).getString("content"));
    }

    @Test
    public void savingTheBaseFormChecksIdentityNumbers() throws Exception {
        BusinessSelfinspectionActivity a = openSelfCheck();
        View root = a.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.ac_selfIns_et_legalName).equals("王顺达"));

        ((EditText) a.findViewById(R.id.ac_selfIns_et_legalIdCertNum)).setText("12345");
        click(a.findViewById(R.id.ac_businessSelfIns_tv_edit));
        assertEquals("法人身份证号码不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.ac_selfIns_et_legalIdCertNum)).setText("");
        click(a.findViewById(R.id.ac_businessSelfIns_tv_edit));
        // An empty number gets a different message from a malformed one.
        assertEquals("请输入法人身份证号码", ShadowToast.getTextOfLatestToast());
        // After both refusals, the stored number is still the seeded one.
        assertEquals("620102197805061234", server.store().rows("ownerSelfCheck").get(0).getString("legalCertNum"));

        ((EditText) a.findViewById(R.id.ac_selfIns_et_legalIdCertNum)).setText("62010219800101123X");
        ((EditText) a.findViewById(R.id.ac_selfIns_et_mobile)).setText("13900000009");
        click(a.findViewById(R.id.ac_businessSelfIns_tv_edit));
        waitFor(a::isFinishing);
        JSONObject saved = server.store().rows("ownerSelfCheck").get(0);
        assertEquals("62010219800101123X", saved.getString("legalCertNum"));
        assertEquals("13900000009", saved.getString("mobile"));
    }

    @Test
    public void addsATaskAfterItsFieldsAreFilled() throws Exception {
        BusinessSelfinspectionActivity a = openSelfCheck();
        ((Spinner) a.findViewById(R.id.ac_businessSelfInspection_sp_sp1)).setSelection(4);
        click(a.findViewById(R.id.ac_businessSelfInspection_ll_taskAdd));
        BusinessSelfinspectionTaskActivity task = startNext(BusinessSelfinspectionTaskActivity.class);
        // On an empty form, the first check is for the task name.
        click(task.findViewById(R.id.ac_selfIns_tv_taskCommit));
        assertEquals("请填写任务名称", ShadowToast.getTextOfLatestToast());
        ((EditText) task.findViewById(R.id.ac_selfIns_et_taskName)).setText("冬季煤炭保供运输");
        ((EditText) task.findViewById(R.id.ac_selfIns_et_dispatchOrg)).setText("兰州市发改委");
        ((EditText) task.findViewById(R.id.ac_selfIns_et_completion)).setText("已完成");
        click(task.findViewById(R.id.ac_selfIns_tv_taskCommit));
        assertEquals("请选择完成日期", ShadowToast.getTextOfLatestToast());
        // Without a date nothing is sent, so the only task row is still the seeded one.
        assertEquals(1, server.store().rows("ownerTask").size());
        click(task.findViewById(R.id.ac_selfIns_tv_completeDate));
        confirmPicker();
        click(task.findViewById(R.id.ac_selfIns_tv_taskCommit));
        waitFor(task::isFinishing);
        JSONObject added = server.store().rows("ownerTask").get(1);
        assertEquals("冬季煤炭保供运输", added.getString("taskName"));
        assertEquals("SC1", added.getString("selfCheckId"));
        // The picker's date is stored in yyyy-MM-dd form.
        assertTrue(added.getString("completeDate").matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    @Test
    public void editsARewardAndDeletesItsAttachment() throws Exception {
        BusinessSelfinspectionActivity a = openSelfCheck();
        View root = a.getWindow().getDecorView();
        ((Spinner) a.findViewById(R.id.ac_businessSelfInspection_sp_sp1)).setSelection(3);
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            return visibleTexts(root).contains("春运保障");
        });
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.ac_businessSelfInspection_rv_reward);
        click(list.getChildAt(0));
        com.garsalix.anpeibao.selfbusinessinspection.BusinessSelfinspectionRewardActivity edit =
                startNext(com.garsalix.anpeibao.selfbusinessinspection.BusinessSelfinspectionRewardActivity.class);
        View editRoot = edit.getWindow().getDecorView();
        // An existing attachment shows as the upload message, and the upload button's label turns
        // to 删除附件.
        waitFor(() -> text(editRoot, R.id.ac_selfIns_tv_rewardUploadfile).equals("春运保障通报.pdf 上传成功"));
        assertEquals("删除附件", text(editRoot, R.id.ac_selfIns_tv_rewardUploadFile1));
        waitFor(() -> "春运保障".equals(text(editRoot, R.id.ac_selfIns_et_projectName)));

        // While an attachment exists, the same button deletes it instead of uploading.
        click(edit.findViewById(R.id.ac_selfIns_tv_rewardUploadFile1));
        // The seeded reward's attachment was the only row in the table, so the table becomes
        // empty.
        waitFor(() -> server.store().rows("attach").isEmpty());
        waitFor(() -> "上传附件".equals(text(editRoot, R.id.ac_selfIns_tv_rewardUploadFile1)));
        assertEquals("附件删除成功", ShadowToast.getTextOfLatestToast());
        // A picked document whose query gives no row has no path: it is passed over.
        pickThroughUpload(edit, R.id.ac_selfIns_tv_rewardUploadFile1, null);
        assertTrue(server.store().rows("attach").isEmpty());
        // Then a real document is picked on the same form; the helper deletes it again afterwards.
        uploadsADocumentWithoutAType(edit, R.id.ac_selfIns_tv_rewardUploadFile1);

        ((EditText) edit.findViewById(R.id.ac_selfIns_et_issueAgency)).setText("兰州市人民政府");
        click(edit.findViewById(R.id.ac_selfIns_tv_rewardCommit));
        waitFor(edit::isFinishing);
        assertEquals("兰州市人民政府", server.store().rows("ownerReward").get(0).getString("issueAgency"));
        // Opened again without attachments, it offers an upload.
        BusinessSelfinspectionRewardActivity again = openForm(BusinessSelfinspectionRewardActivity.class, "rewardId", "REW1");
        // repliesHandled makes sure the attachment reply has also been applied before the label is
        // read.
        waitFor(() -> "兰州市人民政府".equals(text(again.getWindow().getDecorView(), R.id.ac_selfIns_et_issueAgency)) && repliesHandled());
        assertEquals("上传", text(again.getWindow().getDecorView(), R.id.ac_selfIns_tv_rewardUploadFile1));
    }

    @Test
    public void addsAFundAndAProject() throws Exception {
        BusinessSelfinspectionActivity a = openSelfCheck();
        ((Spinner) a.findViewById(R.id.ac_businessSelfInspection_sp_sp1)).setSelection(1);
        click(a.findViewById(R.id.ac_businessSelfInspection_ll_fundAdd));
        com.garsalix.anpeibao.selfbusinessinspection.BusinessSelfinspectionFundActivity fund =
                startNext(com.garsalix.anpeibao.selfbusinessinspection.BusinessSelfinspectionFundActivity.class);
        ((EditText) fund.findViewById(R.id.ac_busSelfIns_et_fundName)).setText("客运站改造补助");
        ((EditText) fund.findViewById(R.id.ac_busSelfIns_et_projectName)).setText("城关客运站改造");
        click(fund.findViewById(R.id.ac_busSelfIns_tv_fundCommit));
        // The name fields are filled, so the first field the check finds empty is the amount.
        assertEquals("请填写获得扶持资金金额(万元)", ShadowToast.getTextOfLatestToast());
        ((EditText) fund.findViewById(R.id.ac_busSelfIns_et_fundAmount)).setText("50");
        ((EditText) fund.findViewById(R.id.ac_busSelfIns_et_issueDocTitle)).setText("关于下达客运站改造补助的通知");
        ((EditText) fund.findViewById(R.id.ac_busSelfIns_et_issueDocNo)).setText("兰交〔2026〕7号");
        ((EditText) fund.findViewById(R.id.ac_busSelfIns_et_approvalAgency)).setText("兰州市交通运输局");
        click(fund.findViewById(R.id.ac_selfIns_tv_fundDate));
        confirmPicker();
        click(fund.findViewById(R.id.ac_busSelfIns_tv_fundCommit));
        waitFor(fund::isFinishing);
        // The new fund follows the seeded one, at index 1, and its fundId equals its sn.
        JSONObject addedFund = server.store().rows("ownerFund").get(1);
        assertEquals("客运站改造补助", addedFund.getString("fundName"));
        assertEquals(addedFund.getString("sn"), addedFund.getString("fundId"));

        ((Spinner) a.findViewById(R.id.ac_businessSelfInspection_sp_sp1)).setSelection(5);
        click(a.findViewById(R.id.ac_businessSelfInspection_ll_projectAdd));
        com.garsalix.anpeibao.selfbusinessinspection.BusinessSelfinspectionProjectActivity project =
                startNext(com.garsalix.anpeibao.selfbusinessinspection.BusinessSelfinspectionProjectActivity.class);
        ((EditText) project.findViewById(R.id.ac_selfIns_et_projectName)).setText("车联网安全示范");
        ((EditText) project.findViewById(R.id.ac_selfIns_et_construction)).setText("建设中");
        click(project.findViewById(R.id.ac_selfIns_tv_projectDate));
        confirmPicker();
        click(project.findViewById(R.id.ac_selfIns_tv_projectCommit));
        // With the date set, the one field still missing is the level spinner.
        assertEquals("请选择项目等级（部/省）", ShadowToast.getTextOfLatestToast());
        ((Spinner) project.findViewById(R.id.ac_selfIns_sp_projectLevel)).setSelection(2);
        // The form is laid out again after the selection and before the commit is tapped.
        SelfInspectionScreens.layout(project);
        click(project.findViewById(R.id.ac_selfIns_tv_projectCommit));
        waitFor(project::isFinishing);
        JSONObject addedProject = server.store().rows("ownerProject").get(1);
        assertEquals("车联网安全示范", addedProject.getString("projectName"));
        // The level is stored as the selected position, 2.
        assertEquals(2, addedProject.getIntValue("projectLevel"));
    }

    /** Makes path the picker's answer, taps the form's upload button and picks the document. */
    private static void pickThroughUpload(Activity form, int uploadId, String path) {
        // The static path is what the provider answers when queried, so it must be set before the
        // pick is delivered.
        PickedFiles.path = path;
        Robolectric.setupContentProvider(PickedFiles.class, "picked.files");
        click(form.findViewById(uploadId));
        // The upload tap starts the picker for a result; that intent is answered with RESULT_OK
        // and the provider's URI.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.files/1")));
    }

    /**
     * A document whose name has no dot, picked on form, is uploaded under its whole name without
     * a type; it is deleted again, so the seeded attachments stay the only ones.
     */
    static void uploadsADocumentWithoutAType(Activity form, int uploadId) throws Exception {
        // The file name has no dot, so no type can be split off it.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "批复文件");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // The bytes form a minimal PDF; only the file name matters to the checks below.
            out.write("%PDF-1.4\n%%EOF\n".getBytes("UTF-8"));
        }
        // The count before the upload fixes the index at which the new row is expected.
        int before = server.store().rows("attach").size();
        pickThroughUpload(form, uploadId, picked.getAbsolutePath());
        waitFor(() -> "删除附件".equals(text(form.getWindow().getDecorView(), uploadId)));
        List<JSONObject> rows = server.store().rows("attach");
        assertEquals(before + 1, rows.size());
        assertEquals("批复文件", rows.get(before).getString("attachName"));
        // With no dot in the name, fileType is stored as an empty string and attachName keeps the
        // whole name.
        assertEquals("", rows.get(before).getString("fileType"));
        // Tapping the now-delete button removes the upload, returning the table to the count it
        // had before.
        click(form.findViewById(uploadId));
        waitFor(() -> "上传附件".equals(text(form.getWindow().getDecorView(), uploadId)));
    }

    /** The form of type for the record named by key and id (a new one without them). */
    private static <T extends Activity> T openForm(Class<T> type, String key, String id) {
        Bundle extras = new Bundle();
        extras.putString("selfCheckId", "SC1");
        // With a null key, no record id is passed and the form opens as a new record.
        if (key != null) {
            extras.putString(key, id);
        }
        return SelfInspectionScreens.start(type, extras);
    }

    /**
     * On a new form left empty, nothing is added, so a file picked through its upload button has
     * no record to belong to: it is neither uploaded nor stored.
     */
    private static void uploadsNothingForAnEmptyNewForm(Class<? extends Activity> type, int uploadId) throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "附件.pdf");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write("%PDF-1.4\n%%EOF\n".getBytes("UTF-8"));
        }
        int before = server.store().rows("attach").size();
        // A new empty form is opened, so its upload finds no record to attach the file to.
        pickThroughUpload(openForm(type, null, null), uploadId, picked.getAbsolutePath());
        // An upload shows its loading dialog until the attachment list comes back.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // The attachment count is unchanged, so nothing was stored.
        assertEquals(before, server.store().rows("attach").size());
    }

    @Test
    public void aFileIsNotUploadedForAProjectNotYetAdded() throws Exception {
        // Project, commendation and fund forms share the upload id
        // ac_busSelfIns_tv_commUploadFile1; rewards have their own.
        uploadsNothingForAnEmptyNewForm(BusinessSelfinspectionProjectActivity.class, R.id.ac_busSelfIns_tv_commUploadFile1);
    }

    @Test
    public void aFileIsNotUploadedForACommendationNotYetAdded() throws Exception {
        uploadsNothingForAnEmptyNewForm(BusinessSelfinspectionCommendActivity.class, R.id.ac_busSelfIns_tv_commUploadFile1);
    }

    @Test
    public void aFileIsNotUploadedForAFundNotYetAdded() throws Exception {
        uploadsNothingForAnEmptyNewForm(BusinessSelfinspectionFundActivity.class, R.id.ac_busSelfIns_tv_commUploadFile1);
    }

    @Test
    public void aFileIsNotUploadedForARewardNotYetAdded() throws Exception {
        uploadsNothingForAnEmptyNewForm(BusinessSelfinspectionRewardActivity.class, R.id.ac_selfIns_tv_rewardUploadFile1);
    }

    /** Tapping upload on a filled new reward adds it; the file picked then is stored for the new reward. */
    @Test
    public void uploadsAnAttachmentOfANewReward() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "通报.pdf");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write("%PDF-1.4\n%%EOF\n".getBytes("UTF-8"));
        }
        // Unlike the empty forms above, this new reward has a name, an issuing agency and a date
        // filled in.
        BusinessSelfinspectionRewardActivity add = openForm(BusinessSelfinspectionRewardActivity.class, null, null);
        ((EditText) add.findViewById(R.id.ac_selfIns_et_projectName)).setText("安全生产月");
        ((EditText) add.findViewById(R.id.ac_selfIns_et_issueAgency)).setText("兰州市交通运输局");
        click(add.findViewById(R.id.ac_selfIns_tv_rewardDate));
        confirmPicker();
        PickedFiles.path = picked.getAbsolutePath();
        Robolectric.setupContentProvider(PickedFiles.class, "picked.files");
        // Tapping upload on the unsaved reward adds it first; the picker is started only after
        // that.
        click(add.findViewById(R.id.ac_selfIns_tv_rewardUploadFile1));
        // The new reward is the second row; the wait also covers the reply, so that its id is
        // known to the form.
        waitFor(() -> server.store().rows("ownerReward").size() == 2 && repliesHandled());
        // Running the main looper's pending work lets the picker start that follows the add.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.files/1")));
        waitFor(() -> "删除附件".equals(text(add.getWindow().getDecorView(), R.id.ac_selfIns_tv_rewardUploadFile1)));
        JSONObject attach = server.store().rows("attach").get(server.store().rows("attach").size() - 1);
        // The attachment is filed under the new reward's rewardId.
        assertEquals(server.store().rows("ownerReward").get(1).getString("rewardId"), attach.getString("businessId"));
        // The name is stored without its .pdf ending.
        assertEquals("通报", attach.getString("attachName"));
        // Deleted again, so the seeded reward's attachment stays the only one.
        click(add.findViewById(R.id.ac_selfIns_tv_rewardUploadFile1));
        waitFor(() -> "上传附件".equals(text(add.getWindow().getDecorView(), R.id.ac_selfIns_tv_rewardUploadFile1)));
    }

    /** A picked document without a path is passed over; one without a type is uploaded. */
    @Test
    public void aFundsDocumentWithoutAPathIsPassedOverAndOneWithoutATypeUploaded() throws Exception {
        int before = server.store().rows("attach").size();
        // FUN1 is an existing fund, so the form has a record to file the upload under.
        BusinessSelfinspectionFundActivity fund = openForm(BusinessSelfinspectionFundActivity.class, "fundId", "FUN1");
        // The null path leaves the attachment table as it was.
        pickThroughUpload(fund, R.id.ac_busSelfIns_tv_commUploadFile1, null);
        assertEquals(before, server.store().rows("attach").size());
        uploadsADocumentWithoutAType(fund, R.id.ac_busSelfIns_tv_commUploadFile1);
    }

    @Test
    public void aProjectsDocumentWithoutAPathIsPassedOverAndOneWithoutATypeUploaded() throws Exception {
        int before = server.store().rows("attach").size();
        // PRO1 is an existing project, opened as its edit form.
        BusinessSelfinspectionProjectActivity project = openForm(BusinessSelfinspectionProjectActivity.class, "projectId", "PRO1");
        pickThroughUpload(project, R.id.ac_busSelfIns_tv_commUploadFile1, null);
        assertEquals(before, server.store().rows("attach").size());
        uploadsADocumentWithoutAType(project, R.id.ac_busSelfIns_tv_commUploadFile1);
    }
}
