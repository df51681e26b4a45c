/*
 * Lets the user add or edit one reward entry that belongs to a self-check record, and attach a
 * single file to it. initData reads selfCheckId and rewardId from the intent extras. When a
 * rewardId is present, requestData loads the entry and its attachment list. Each network reply
 * arrives in onSuccess with the id its caller chose: 1 load, 2 add, 3 update, 4 attachment add, 5
 * attachment list, 6 attachment delete. A picked file under 2 MB goes to HelpUtil.uploadFile, then
 * to attachAdd, and the reply to that posts a handler message that reloads the list. Field sn
 * holds the current attachment's number and decides whether the attachment button uploads or
 * deletes.
 */
package com.garsalix.anpeibao.selfbusinessinspection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.AttachListBean;
import com.garsalix.anpeibao.bean.CommendAddBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.OwnerRewardFindByIdBean;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.view.LiumRadioGroup;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import butterknife.Bind;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 自检-奖励通报
 */
public class BusinessSelfinspectionRewardActivity extends TwoBaseAty {

    /**
     * These views are assigned by the generated ViewBinder before initData runs and are set to
     * null again by its unbind.
     */
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.ac_selfIns_et_projectName)
    EditText acSelfInsEtProjectName;
    @Bind(R.id.ac_selfIns_et_issueAgency)
    EditText acSelfInsEtIssueAgency;
    @Bind(R.id.ac_selfIns_tv_rewardDate)
    TextView acSelfInsTvRewardDate;
    @Bind(R.id.ac_selfIns_rb_rewardDelete)
    RadioButton acSelfInsRbRewardDelete;
    @Bind(R.id.ac_selfIns_rb_rewardUnDelete)
    RadioButton acSelfInsRbRewardUnDelete;
    @Bind(R.id.ac_selfIns_lrg_comm)
    LiumRadioGroup acSelfInsLrgComm;
    @Bind(R.id.ac_selfIns_iv_rewardUploadImg)
    ImageView acSelfInsIvRewardUploadImg;
    @Bind(R.id.ac_selfIns_tv_rewardUploadfile)
    TextView acSelfInsTvRewardUploadfile;
    @Bind(R.id.ac_selfIns_tv_rewardUploadFile1)
    TextView acSelfInsTvRewardUploadFile1;
    @Bind(R.id.ac_selfIns_tv_rewardCommit)
    TextView acSelfInsTvRewardCommit;

    /**
     * Sent only when a new entry is added, to link it to its self-check record.
     */
    private String selfCheckId = null;// 自检信息id
    /**
     * An empty value means a new entry. The id 2 reply fills it, after which saves become updates
     * and uploads can attach to it.
     */
    private String rewardId = null;
    /**
     * Validation checks this field, not the date text view. The picker and parseRewardData keep
     * the two in step.
     */
    private String rewardDate = null;
    /**
     * Sent to the server as the string "0" or "1".
     */
    private int isDeleted = 0;// 默认0： 未删除
    /**
     * The number of the current attachment, taken from the first row of the attachment list; 0
     * means there is none.
     */
    private int sn = 0;
    private static final int REQUEST_CODE = 10;
    /**
     * Once the attachment button has been pressed, the add reply no longer closes the screen, so
     * the picked file can still be uploaded to the new entry.
     */
    private boolean isUpdateFile = false; // 是否需要修改文件

    @Override
    public int getLayoutId() {
        return R.layout.activity_busselfins_reward;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras = getIntent().getExtras();
        selfCheckId = extras.getString("selfCheckId");
        rewardId = extras.getString("rewardId");
    }

    @Override
    public void requestData() {
        // Without a rewardId the screen starts empty for a new entry. Otherwise the entry and its
        // attachments are fetched, and their replies come back as ids 1 and 5.
        if (TextUtils.isEmpty(rewardId)) {
            acSelfInsTvRewardCommit.setText("提  交");
        } else {
            new Login().ownerRewardFindById(rewardId, this, 1);
            new Login().attachListForT(rewardId, this, 5);
            acSelfInsTvRewardCommit.setText("修  改");
        }

    }

    @Override
    @OnClick({R.id.img_back, R.id.ac_selfIns_tv_rewardDate, R.id.ac_selfIns_rb_rewardDelete, R.id.ac_selfIns_rb_rewardUnDelete, R.id.ac_selfIns_tv_rewardUploadFile1, R.id.ac_selfIns_tv_rewardCommit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_selfIns_tv_rewardDate:
                showDateYearpopwindow(acSelfInsTvRewardDate);
                break;
            case R.id.ac_selfIns_rb_rewardDelete:
                isDeleted = 1;
                break;
            case R.id.ac_selfIns_rb_rewardUnDelete:
                isDeleted = 0;
                break;
            case R.id.ac_selfIns_tv_rewardUploadFile1:
                isUpdateFile = true;
                // With no entry saved yet, modifyRewardInfo sends the add, provided validation
                // passes, while the chooser opens. The add reply must set rewardId before the pick
                // returns for the upload to go ahead.
                if (sn == 0) {// 说明没有上传或者没有保存过，先保存，执行上传文件。
                    if (TextUtils.isEmpty(rewardId)) {
                        modifyRewardInfo();
                    }
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    startActivityForResult(intent, REQUEST_CODE);
                } else {// 删除文件
                    // An existing attachment is deleted by its number; the id 6 reply resets the
                    // button.
                    new Login().attachDelete(sn + "", this, 6);// 删除附件
                }
                break;
            case R.id.ac_selfIns_tv_rewardCommit:
                modifyRewardInfo();
                break;
        }
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        switch (id) {
            case 1:
                parseRewardData(result);
                break;
            case 2:
                // The add reply carries the new entry's id. Keeping it makes a later upload attach
                // to this entry and a later commit update it instead of adding a second one.
                rewardId = JSON.parseObject(result, CommendAddBean.class).getData();
                if (!isUpdateFile) {// 当前没有提交文件
                    showToast("自检奖励信息添加成功");
                    finish();
                }
                break;
            case 3:
                showToast("自检奖励信息提交成功");
                finish();
                break;
            // The attachment is saved. The message goes through the handler, which reloads the
            // list with id 5 so that the preview and sn reflect the new file.
            case 4:
                Message message = new Message();
                message.what = COMPLETED;
                handler.sendMessage(message);
                break;
            case 5:
                parseAttachListData(result);
                break;
            case 6:
                // Returns the screen to its no-attachment state: sn is 0 and both previews are
                // hidden, so the next press uploads again.
                showToast("附件删除成功");
                sn = 0;
                acSelfInsIvRewardUploadImg.setVisibility(View.GONE);
                acSelfInsTvRewardUploadfile.setVisibility(View.GONE);
                acSelfInsTvRewardUploadFile1.setText("上传附件");
                break;
        }
    }

    /**
     * 解析方法---解析附件列表
     *
     * @param result
     */
    private void parseAttachListData(String result) {
        AttachListBean bean = JSON.parseObject(result, AttachListBean.class);
        if (null == bean) return;
        // Closes the loading dialog that was opened for an upload.
        dismissLoadingDialog();
        // A reward without attachments keeps its upload button.
        if (bean.getRows() == null || bean.getRows().isEmpty()) return;
        // Only the first attachment row is shown and tracked.
        AttachListBean.RowsBean rowsBean = bean.getRows().get(0);
        // Name "report" with type "pdf" gives "report.pdf" for the label.
        String attachName = rowsBean.getAttachName() + "." + rowsBean.getFileType();
        String fileType = rowsBean.getFileType();
        String url = rowsBean.getData();
        // Storing the number flips the attachment button to delete on its next press.
        sn = rowsBean.getSn();
        acSelfInsTvRewardUploadFile1.setText("删除附件");
        // Only the exact lower-case types "jpg" and "png" are previewed as an image; any other
        // type shows its file name as text.
        if (fileType.equals("jpg") || fileType.equals("png")) {
            acSelfInsIvRewardUploadImg.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(url)).placeholder(R.mipmap.no_data).into(acSelfInsIvRewardUploadImg);
        } else {
            acSelfInsTvRewardUploadfile.setVisibility(View.VISIBLE);
            acSelfInsTvRewardUploadfile.setText(attachName + " 上传成功");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // A pick while there is no rewardId (the add not sent, or not yet answered) is passed
            // over: the attachment would belong to no reward.
            if (data == null || TextUtils.isEmpty(rewardId)) return;
            Uri uri = data.getData();
            // Resolves the chosen content Uri through the resolver and reads its "_data" column to
            // get a file path. getColumnIndex gives -1 when that column is absent, which leaves
            // path null.
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                String path = uri.getPath();
                return;
            }
            String path = null;
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                path = index >= 0 ? cursor.getString(index) : null;
            }
            cursor.close();
            // A document without a file path is passed over, as a null cursor is.
            if (path == null) return;
            File file = new File(path);
            // The limit is 2,097,152 bytes: a file of exactly that size is rejected, and one byte
            // less is uploaded.
            if (file.length() >= 1024 * 1024 * 2) {
                showToast("所选文件过大，请重新选择");
                return;
            }
            // Splits on the dot: "report.pdf" gives name "report" and type "pdf"; a name without a
            // dot has an empty type.
            String[] names = file.getName().split("\\.");
            String attachName = names[0];
            String fileType = names.length > 1 ? names[1] : "";
            SharedPreferences sharePreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
            String orgId = sharePreferences.getString("orgId", "");

            showLoadingDialog("文件上传中...");
            // The values 16 and "6" are passed through unchanged, to HelpUtil and to attachAdd in
            // the success callback.
            uploadFile(this, file, 16, "6", attachName, fileType);
        }
    }

    /**
     * 解析数据
     */
    private void parseRewardData(String result) {
        // Fills the form from the loaded entry, the id 1 reply.
        OwnerRewardFindByIdBean.DataBean dataBean = JSON.parseObject(result, OwnerRewardFindByIdBean.class).getData();
        // Keeping the loaded date in the field lets a commit pass validation without a new date
        // being picked.
        rewardDate = dataBean.getRewardDate();
        isDeleted = dataBean.getIsDeleted();
        acSelfInsTvRewardDate.setText(rewardDate);
        acSelfInsEtProjectName.setText(judgeNull(dataBean.getProjectName()));
        acSelfInsEtIssueAgency.setText(judgeNull(dataBean.getIssueAgency()));
        // A value of 0 checks the not-deleted button; any other value checks the deleted one.
        if (isDeleted == 0) {
            acSelfInsRbRewardUnDelete.setChecked(true);
        } else {
            acSelfInsRbRewardDelete.setChecked(true);
        }
    }

    /**
     * Checks project name, then agency, then date, shows a message for the first one missing and
     * sends nothing. Otherwise it sends an add (reply id 2) with selfCheckId and the stored orgId,
     * which defaults to "", or an update (reply id 3) when rewardId is set.
     */
    private void modifyRewardInfo() {

        LoginUserBean loginUserBean = UserManger.getUserInfo();
        LoginUserBean.DataBean userData = loginUserBean.getData();

        SharedPreferences sharePreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        String orgId = sharePreferences.getString("orgId", "");

        userData.getUserId();
        String projectName = getString(acSelfInsEtProjectName);
        String issueAgency = getString(acSelfInsEtIssueAgency);
        if (TextUtils.isEmpty(projectName)) {
            showToast("请填写获得奖励项目名称");
            return;
        }
        if (TextUtils.isEmpty(issueAgency)) {
            showToast("请填写奖励发布单位全称");
            return;
        }
        if (TextUtils.isEmpty(rewardDate)) {
            showToast("请选择获奖日期");
            return;
        }
        if (TextUtils.isEmpty(rewardId)) {
            new Login().ownerRewardAdd(selfCheckId, orgId, projectName, issueAgency, rewardDate, isDeleted + "", this, 2);
        } else {
            new Login().ownerRewardUpdate(rewardId, projectName, issueAgency, rewardDate, isDeleted + "", this, 3);
        }
    }


    /**
     * 上传文件
     */
    public void uploadFile(Context context, File file, int requestCode, final String type, final String attachName, final String fileType) {//上传文件到oss
        // The success callback reads rewardId when it runs, so it uses the id known at that
        // moment. The failure callback switches to the UI thread before closing the dialog and
        // showing the message.
        HelpUtil.uploadFile(context, file, requestCode, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean bean) {
                String acsUrl = bean.getData().getObjectAcsUrl();
                new Login().attachAdd(type, rewardId, attachName, fileType, acsUrl, BusinessSelfinspectionRewardActivity.this, 4);
            }

            @Override
            public void onFail(String msg, WriterBean bean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        showToast("上传失败");
                    }
                });
            }
        });
    }

    private static final int COMPLETED = 0;
    /**
     * Created while the activity is constructed, so it handles its messages on that thread's
     * looper. Only COMPLETED is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COMPLETED:
                    new Login().attachListForT(rewardId, BusinessSelfinspectionRewardActivity.this, 5);
                    break;
            }
        }
    };


    private void showDateYearpopwindow(final TextView textView) {
        //时间选择器
        final TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                textView.setText(time);
                rewardDate = time;
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("请选择日期")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false)
                .build();
        // The picker always opens on the current date, not on the saved one.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    public String getTime(Date date) {
        // Formats the date as zero-padded year, month and day joined by dashes, the form saved as
        // rewardDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Lets a missing server value clear an input instead of passing null to setText.
     */
    private String judgeNull(String string) {
        if (null == string) {
            return "";
        }
        return string;
    }

    /**
     * The trim makes input of only spaces count as empty in the required-field checks.
     */
    private String getString(EditText editText) {
        return editText.getText().toString().trim();
    }
}
