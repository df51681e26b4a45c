/*
 * Lets a user enter or edit one fiscal-fund support record of a self-check and attach one file to
 * it. initData reads the self-check ID and an optional fund ID from the intent; requestData then
 * either leaves an empty form or loads the record (request 1) and its attachment list (request 5).
 * Every server reply comes back through onSuccess keyed by its request number, which fills the
 * form, stores a new fund ID or refreshes the attachment view. An upload goes file picker,
 * onActivityResult, object-storage upload, attach-add request 4, a handler message and a new list
 * request 5, and it needs fundId to be set first.
 */
package com.garsalix.anpeibao.selfbusinessinspection;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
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
import com.garsalix.anpeibao.bean.OwnerFundFindByIdBean;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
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

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description: 经营单位自检【财政资金信息】
 */
public class BusinessSelfinspectionFundActivity extends TwoBaseAty {

    /**
     * Filled in by the companion view binder and set back to null by its unbind.
     */
    ImageView imgBack;
    TextView acSelfInsTvFundDate;
    RadioButton acBusSelfInsRbFundDelete, acBusSelfInsRbFundUnDelete;
    EditText acBusSelfInsEtFundName, acBusSelfInsEtProjectName, acBusSelfInsEtFundAmount, acBusSelfInsEtIssueDocTitle,
            acBusSelfInsEtIssueDocNo, acBusSelfInsEtApprovalAgency;
    LiumRadioGroup acBusSelfInsLrgFund;
    TextView acBusSelfInsTvFundCommit, acBusSelfInsTvCommUploadfile, acBusSelfInsTvCommUploadFile1;
    ImageView acBusSelfInsIvCommUploadImg;

    /**
     * selfCheckId ties a new record to its self-check and is sent only with an add; fundId stays
     * empty for a new record until add response 2 fills it, and whether it is empty decides add
     * versus update throughout.
     */
    private String selfCheckId = null;
    private String fundId = null;
    /**
     * Set only by the date picker or by a loaded record and never read back from the text view, so
     * submit is blocked until one of the two has set it.
     */
    private String approvalDate = null;
    /**
     * Either 0 or 1, sent as its decimal string; changed by the two radio buttons or by a loaded
     * record.
     */
    private int isDeleted = 0;
    /**
     * Serial number of the attachment on display; 0 means none, which makes the attachment button
     * open the file picker, while any other value makes it send a delete.
     */
    private int sn = 0;

    /**
     * Set once the attachment button is tapped; from then on an add response keeps the screen open
     * so the picked file can still be uploaded.
     */
    private boolean isUpdateFile = false;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // The launching intent must carry an extras bundle; fundId may be absent, which marks a
        // new record.
        Bundle extras = getIntent().getExtras();
        selfCheckId = extras.getString("selfCheckId");
        fundId = extras.getString("fundId");
    }

    @Override
    public void requestData() {
        // An empty fundId means a new record, so nothing is loaded and the button reads as submit;
        // otherwise the record and its attachment list are requested and the button reads as
        // modify.
        if (TextUtils.isEmpty(fundId)) {
            acBusSelfInsTvFundCommit.setText("提  交");

        } else {
            new Login().ownerFundFindById(fundId, this, 1);
            new Login().attachListForT(fundId, this, 5);
            acBusSelfInsTvFundCommit.setText("修  改");
        }
    }

    @Override
    public void onClick(View v) {
        // Each case matches one of the six views given a listener by the view binder.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_selfIns_tv_fundDate:
                showDateYearpopwindow(acSelfInsTvFundDate);
                break;
            case R.id.ac_busSelfIns_rb_fundDelete:
                // Only the flag changes here; the buttons' checked state is left to the radio
                // group.
                isDeleted = 1;
                break;
            case R.id.ac_busSelfIns_rb_fundUnDelete:
                isDeleted = 0;
                break;
            case R.id.ac_busSelfIns_tv_fundCommit:
                modifyFundInfo();
                break;
            case R.id.ac_busSelfIns_tv_commUploadFile1:
                isUpdateFile = true;
                if (sn == 0) {
                    // A new record has no fundId yet. This sends the add request, and fundId is
                    // filled only when response 2 arrives. If a required field is empty, no
                    // request is sent and the picker still opens, but its pick is passed over.
                    if (TextUtils.isEmpty(fundId)) {
                        modifyFundInfo();
                    }


                    // ACTION_GET_CONTENT with CATEGORY_OPENABLE and any MIME type lets the user
                    // pick any file that can be opened as a stream; the pick returns to
                    // onActivityResult under REQUEST_CODE.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    // With an attachment present the same button deletes it; response 6 then
                    // resets sn and the views, so the next tap opens the picker.
                    new Login().attachDelete(sn + "", this, 6);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestId) {
        super.onSuccess(result, call, response, requestId);

        // Request numbers are the last argument of each Login call in this class: 1 load record, 2
        // add, 3 update, 4 attach add, 5 attachment list, 6 attach delete.
        switch (requestId) {
            case 1: //运营方-财政资金扶持信息列表（根据主键Id查询）
                parseFundData(result);
                break;
            case 2: //运营方-财政资金扶持信息列表（新增运营方-财政资金扶持信息）
                // The new ID is stored before the isUpdateFile check, so an add sent from the
                // attachment button leaves fundId ready for the pick that follows.
                parseFundAddData(result);

                if (!isUpdateFile) {
                    showToast("获得财政资金扶持信息添加成功");
                    finish();
                }

                break;
            case 3: //运营方-财政资金扶持信息列表（修改）
                showToast("获得财政资金扶持信息提交成功");
                finish();
                break;
            case 4:
                // Upload finished: the list is not requested directly here but through a message,
                // so the reload runs in the handler below.
                Message msg = new Message();
                msg.what = ATTACH_LIST;
                handler.sendMessage(msg);
                break;
            case 5:
                parseAttachListData(result);
                break;
            case 6:
                showToast("附件删除成功");
                // Putting sn back to 0 switches the button to upload mode, and both attachment
                // views are hidden.
                sn = 0;
                acBusSelfInsIvCommUploadImg.setVisibility(View.GONE);
                acBusSelfInsTvCommUploadfile.setVisibility(View.GONE);
                acBusSelfInsTvCommUploadFile1.setText("上传附件");

                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ATTACH_LIST:
                    new Login().attachListForT(fundId, BusinessSelfinspectionFundActivity.this, 5);

                    break;
            }
        }
    };

    private void parseFundAddData(String result) {
        CommendAddBean commendInfo = JSON.parseObject(result, CommendAddBean.class);
        // A reply that parses to nothing leaves fundId unchanged, so the screen still treats the
        // record as new.
        if (commendInfo == null) {
            return;
        }
        fundId = commendInfo.getData();
    }

    private void parseAttachListData(String result) {
        AttachListBean attachListInfo = JSON.parseObject(result, AttachListBean.class);
        if (attachListInfo == null) {
            return;
        }
        // The loading dialog shown before an upload is closed here, when the list comes back,
        // whether or not the list has rows.
        dismissLoadingDialog();

        // no attachment uploaded yet
        if (attachListInfo.getRows() == null || attachListInfo.getRows().isEmpty()) {
            return;
        }

        // Only the first attachment is shown, and its sn switches the button to delete mode.
        AttachListBean.RowsBean attachListBean = attachListInfo.getRows().get(0);

        String attachName = attachListBean.getAttachName() + "." + attachListBean.getFileType();
        String fileType = attachListBean.getFileType();
        String url = attachListBean.getData();
        sn = attachListBean.getSn();

        acBusSelfInsTvCommUploadFile1.setText("删除附件");

        // Exact lowercase match: "jpg" or "png" loads the URL as an image with a placeholder while
        // it loads; any other type, including "JPG", shows name and type as text, e.g. "report.pdf
        // 上传成功".
        if (fileType.equals("jpg") || fileType.equals("png")) {
            acBusSelfInsIvCommUploadImg.setVisibility(View.VISIBLE);
            Picasso.with(BusinessSelfinspectionFundActivity.this).load(Uri.parse(url)).placeholder(R.mipmap
                    .no_data).into(acBusSelfInsIvCommUploadImg);
        } else {
            acBusSelfInsTvCommUploadfile.setVisibility(View.VISIBLE);
            acBusSelfInsTvCommUploadfile.setText(attachName + " 上传成功");
        }
    }

    private void modifyFundInfo() {
        // getString trims, so a field holding only spaces counts as empty and blocks submit.
        String fundName = getString(acBusSelfInsEtFundName);
        String projectName = getString(acBusSelfInsEtProjectName);
        String fundAmount = getString(acBusSelfInsEtFundAmount);
        String issueDocTitle = getString(acBusSelfInsEtIssueDocTitle);
        String issueDocNo = getString(acBusSelfInsEtIssueDocNo);
        String approvalAgency = getString(acBusSelfInsEtApprovalAgency);

        // Checks run in form order and stop at the first empty value with a toast naming it, so no
        // request is sent until all seven values, the picked date included, are present.
        if (TextUtils.isEmpty(fundName)) {
            showToast("请填写财政扶持资金名称");
            return;
        }
        if (TextUtils.isEmpty(projectName)) {
            showToast("请填写获得扶持资金项目名称");
            return;
        }
        if (TextUtils.isEmpty(fundAmount)) {
            showToast("请填写获得扶持资金金额(万元)");
            return;
        }
        if (TextUtils.isEmpty(issueDocTitle)) {
            showToast("请填写扶持资金发布文件标题");
            return;
        }
        if (TextUtils.isEmpty(issueDocNo)) {
            showToast("请填写扶持资金发布文件文号");
            return;
        }
        if (TextUtils.isEmpty(approvalAgency)) {
            showToast("请填写批准机关全称");
            return;
        }
        if (TextUtils.isEmpty(approvalDate)) {
            showToast("请选择批准日期");
            return;
        }
        // Mode 0 is private; orgId is read here but sent only with an add.
        SharedPreferences preferences = getSharedPreferences("StaticData", 0);
        String orgId = preferences.getString("orgId", "");


        // Same fundId test as in requestData: add (response 2) for a new record, otherwise update
        // (response 3) keyed by fundId.
        if (TextUtils.isEmpty(fundId)) {
            new Login().ownerFundAdd(selfCheckId, orgId, fundName, projectName, fundAmount, issueDocTitle, issueDocNo,
                    approvalAgency, approvalDate, isDeleted + "", this, 2);
        } else {
            new Login().ownerFundUpdate(fundId, fundName, projectName, fundAmount, issueDocTitle, issueDocNo,
                    approvalAgency, approvalDate, isDeleted + "", this, 3);
        }

    }

    private void parseFundData(String result) {
        OwnerFundFindByIdBean fundInfo = JSON.parseObject(result, OwnerFundFindByIdBean.class);
        // Null text values become empty strings before display; approvalDate and isDeleted are
        // taken over as they are, so a loaded record can be resubmitted without opening the
        // picker.
        OwnerFundFindByIdBean.DataBean fundBean = fundInfo.getData();

        String fundName = judgeNull(fundBean.getFundName());
        String projectName = judgeNull(fundBean.getProjectName());
        String fundAmount = judgeNull(fundBean.getFundAmount() + "");
        String issueDocTitle = judgeNull(fundBean.getIssueDocTitle());
        String issueDocNo = judgeNull(fundBean.getIssueDocNo());
        String approvalAgency = judgeNull(fundBean.getApprovalAgency());
        isDeleted = fundBean.getIsDeleted();
        approvalDate = fundBean.getApprovalDate();

        acBusSelfInsEtFundName.setText(fundName);
        acBusSelfInsEtProjectName.setText(projectName);
        acBusSelfInsEtFundAmount.setText(fundAmount);
        acBusSelfInsEtIssueDocTitle.setText(issueDocTitle);
        acBusSelfInsEtIssueDocNo.setText(issueDocNo);
        acBusSelfInsEtApprovalAgency.setText(approvalAgency);
        acSelfInsTvFundDate.setText(approvalDate);

        // Any value other than 0 checks the deleted button.
        if (isDeleted == 0) {
            acBusSelfInsRbFundUnDelete.setChecked(true);
        } else {
            acBusSelfInsRbFundDelete.setChecked(true);
        }
    }

    /**
     * 时间选择
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        // On confirm, the formatted date goes both to the text view and to approvalDate, which is
        // what submit sends.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                tv_time.setText(time);
                approvalDate = time;
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("请选择日期")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676")) // 设置选中项文字颜色
                .setTitleColor(Color.parseColor("#767676"))// 标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))// 确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))// 取消按钮文字颜色
                .isCenterLabel(false) // 是否只在选中项显示标签
                .build();

        // The picker always opens at the current date and time, not at a date chosen before.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    public String getTime(Date date) {
        // Only year, month and day are kept, so the hour and minute the picker offers are dropped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private String getString(EditText view) {
        return view.getText().toString().trim();
    }

    private String judgeNull(String content) {
        if (content == null) {
            return "";
        } else {
            return content;
        }
    }

    /**
     * REQUEST_CODE ties the picker result back to onActivityResult; ATTACH_LIST is the only
     * message the handler acts on.
     */
    private static final int REQUEST_CODE = 10;
    private static final int ATTACH_LIST = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {

            String path;
            // A pick while there is no fundId (the add not sent, or not yet answered) is passed
            // over: the attachment would belong to no fund.
            if (data != null && !TextUtils.isEmpty(fundId)) {
                Uri uri = data.getData();
                ContentResolver contentResolver = this.getContentResolver();
                // Queries the provider for the picked URI; the "_data" column gives a file path
                // only where the provider supplies one.
                Cursor cursor = contentResolver.query(uri, null, null, null, null);
                if (cursor == null) {
                    uri.getPath();
                    return;
                } else {
                    if (cursor.moveToFirst()) {
                        // getColumnIndex returns -1 when the column is absent, which leaves path
                        // null.
                        int index = cursor.getColumnIndex("_data");
                        path = index >= 0 ? cursor.getString(index) : null;
                    } else {
                        path = null;
                    }

                    cursor.close();
                }

                // A document without a file path ends here too.
                if (path == null) {
                    return;
                }

                File file = new File(path);
                // 2 * 1024 * 1024 = 2,097,152 bytes, and a file of exactly that size is already
                // rejected.
                if (file.length() >= 2 * 1024 * 1024) {
                    showToast("所选文件过大，请重新选择");

                    return;
                }


                // Only the first two dot-separated parts are used: "scan.pdf" gives the name
                // "scan" and the type "pdf"; a name without a dot has an empty type.
                String[] split = file.getName().split("\\.");
                String attachName = split[0];
                String fileType = split.length > 1 ? split[1] : "";

                // The dialog stays up until the list reload closes it in parseAttachListData.
                showLoadingDialog("文件上传中...");

                // The "4" is passed through unchanged as the attachment type of the later
                // attach-add request.
                uploadFile(this, file, 0x10, "4", attachName, fileType);
            }
        }
    }

    public void uploadFile(Context context, final File file, int request, final String attType, final String attachName,
                           final String fileType) {
        LogUtils.e("测试", "uploadFile: " + context);
        // On upload success the file's access URL is registered against fundId as request 4;
        // fundId is read when this callback runs, not when the upload starts.
        HelpUtil.uploadFile(context, file, request, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean object) {
                String url = object.getData().getObjectAcsUrl();

                new Login().attachAdd(attType, fundId, attachName, fileType, url, BusinessSelfinspectionFundActivity
                        .this, 4);
            }

            @Override
            public void onFail(String reqID, WriterBean fail) {
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_busselfins_fund;
    }
}
