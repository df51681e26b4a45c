/*
 * Lets the user add a commendation to a self-inspection record, or edit an existing one, and
 * attach a single file to it. The intent extras decide the mode: with a commendId the record and
 * its attachment list are fetched and shown, without one the commit button sends an add. Server
 * calls go through Login with a numeric request code and onSuccess dispatches on it, so the codes
 * 1 to 6 must stay distinct. An upload runs picker, size check, storage upload, attach request,
 * then a list refresh that sets sn; commendId, sn, isDeleted and issueDate are shared across these
 * callbacks.
 */
package com.garsalix.anpeibao.selfbusinessinspection;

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
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.AttachListBean;
import com.garsalix.anpeibao.bean.CommendAddBean;
import com.garsalix.anpeibao.bean.OwnerCommendFindByIdBean;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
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

import okhttp3.Call;
import okhttp3.Response;

public class BusinessSelfinspectionCommendActivity extends TwoBaseAty {

    /**
     * Assigned by the generated view binder, which writes these fields directly, so they stay
     * package-visible.
     */
    ImageView imgBack;
    EditText acBusSelfInsEtCommendTitle;
    EditText acBusSelfInsEtCommendNo;
    EditText acBusSelfInsEtIssueAgency;
    EditText acBusSelfInsEtContent;
    TextView acBusSelfInsTvCommDate;
    RadioButton acBusSelfInsRbCommDelete;
    RadioButton acBusSelfInsRbCommUnDelete;
    LiumRadioGroup acBusSelfInsLrgComm;
    ImageView acBusSelfInsIvCommUploadImg;
    TextView acBusSelfInsTvCommUploadfile;
    TextView acBusSelfInsTvCommUploadFile1;
    TextView acBusSelfInsTvCommCommit;
    LinearLayout acBusSelfInspectionLlCommendation;

    /**
     * Self-inspection record the new commendation belongs to; read from the extras and sent only
     * with an add.
     */
    private String selfCheckId = null;
    /**
     * Empty until a commendation exists; set from the extras when editing, or from an add's
     * response. It selects add versus update in modifyCommendInfo and is the owner id for every
     * attachment call.
     */
    private String commendId = null;
    /**
     * Stays null until the date picker or the fetched record supplies it, and modifyCommendInfo
     * refuses to send without it.
     */
    private String issueDate = null;
    /**
     * 0 or 1, set by the radio buttons or the fetched record and sent as its decimal string, "0"
     * or "1".
     */
    private int isDeleted = 0;
    /**
     * Serial number of the current attachment, 0 when there is none; the upload button deletes
     * when it is non-zero and opens the picker when it is 0.
     */
    private int sn = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_busselfins_commend;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(BusinessSelfinspectionCommendActivity.this, Color.parseColor("#1F80C4"));

        Bundle bundle = getIntent().getExtras();
        // A missing or empty commendId leaves the screen in add mode.
        selfCheckId = bundle.getString("selfCheckId");
        commendId = bundle.getString("commendId");
    }

    @Override
    public void requestData() {
        // Edit mode fires two independent requests: code 1 fills the form and code 5 shows the
        // existing attachment, in whichever order they return.
        if (TextUtils.isEmpty(commendId)){
            acBusSelfInsTvCommCommit.setText("提  交");
        }else {
            //第一次进来的时候
            new Login().ownerCommendFindById(commendId, this, 1);

            new Login().attachListForT(commendId, this, 5);

            acBusSelfInsTvCommCommit.setText("修  改");
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_busSelfIns_tv_commDate:
                showDateYearpopwindow(acBusSelfInsTvCommDate);
                break;
            case R.id.ac_busSelfIns_tv_commCommit:
                modifyCommendInfo();
                break;
            // The radio buttons only update the field; the value is sent on the next commit.
            case R.id.ac_busSelfIns_rb_commDelete:
                isDeleted = 1;
                break;
            case R.id.ac_busSelfIns_rb_commUnDelete:
                isDeleted = 0;
                break;
            // When an attachment exists (sn non-zero) the button deletes it with request 6;
            // otherwise it opens the picker. isUpdateFile is set first so that a successful add
            // keeps the screen open.
            case R.id.ac_busSelfIns_tv_commUploadFile1:
                isUpdateFile = true;
                if (sn==0){
                    // The add is sent asynchronously and the picker opens straight after without
                    // waiting; if validation fails no add is sent at all.
                    if (TextUtils.isEmpty(commendId)){
                        //首先添加一条表彰内容
                        modifyCommendInfo();
                    }
                    Intent germaneFileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    germaneFileIntent.addCategory(Intent.CATEGORY_OPENABLE);  //设置类别为可打开的普通文件
                    germaneFileIntent.setType("*/*");
                    startActivityForResult(germaneFileIntent, REQUEST_CODE);
                }else {
                    new Login().attachDelete(""+sn, this, 6);
                }
                break;
        }
    }

    private boolean isUpdateFile = false;
    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        super.onSuccess(json, call, response, requestCode);
        // Codes: 1 fetch record, 2 add, 3 update, 4 attachment added, 5 attachment list, 6
        // attachment deleted.
        switch (requestCode){
            case 1:
                parseCommentData(json);
                break;
            case 2:
                parseCommentAddData(json);
                // A plain add closes the screen; an add started from the upload button keeps it
                // open so the picked file can attach to the new commendId.
                if (!isUpdateFile){
                    showToast("自检表彰添加成功");
                    finish();
                }
                break;
            case 3:
                showToast("自检表彰信息提交成功");
                finish();
                break;
            case 4:
                // The refresh after an attachment is added goes through the handler, so it is sent
                // from the main thread's message queue rather than inside this callback.
                Message message = new Message();
                message.what = ATTACH_LIST;
                handler.sendMessage(message);
                break;
            case 5:
                parseAttachListData(json);
                break;
            case 6:
                showToast("附件删除成功");
                // Resetting sn to 0 turns the button back into an upload, and both previews are
                // hidden.
                sn = 0;
                acBusSelfInsIvCommUploadImg.setVisibility(View.GONE);
                acBusSelfInsTvCommUploadfile.setVisibility(View.GONE);
                acBusSelfInsTvCommUploadFile1.setText("上传附件");
                break;
        }
    }

    /**
     * The add response's data becomes commendId, which the later attachment calls and the next
     * commit, now an update, use.
     */
    private void parseCommentAddData(String json) {
        CommendAddBean supervisorBean = JSON.parseObject(json, CommendAddBean.class);
        if (supervisorBean==null){
            return;
        }
        commendId = supervisorBean.getData();
    }

    private void parseAttachListData(String json) {
        AttachListBean attachListBean = JSON.parseObject(json, AttachListBean.class);
        if (attachListBean==null){
            return;
        }
        // The loading dialog shown before an upload is dismissed here, once the refreshed list
        // arrives, and only when the body parsed.
        dismissLoadingDialog();
        if (attachListBean.getRows()==null||attachListBean.getRows().isEmpty()){
            return;
        }
        // Only the first row is shown. Example: attachName "report" with fileType "pdf" shows
        // "report.pdf 上传成功"; a fileType of exactly "jpg" or "png", lowercase only, loads the data
        // URL into the image view instead.
        AttachListBean.RowsBean data = attachListBean.getRows().get(0);
        String allName = data.getAttachName()+"."+data.getFileType();
        String fileType = data.getFileType();
        String uploadImg = data.getData();
        sn = data.getSn();
        acBusSelfInsTvCommUploadFile1.setText("删除附件");
        if (fileType.equals("jpg")||fileType.equals("png")){
            acBusSelfInsIvCommUploadImg.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(uploadImg)).placeholder(R.mipmap.no_data).into(acBusSelfInsIvCommUploadImg);
        }else {
            acBusSelfInsTvCommUploadfile.setVisibility(View.VISIBLE);
            acBusSelfInsTvCommUploadfile.setText(allName+" 上传成功");
        }


    }

    /**
     * judgeNull turns null fields into empty strings so setText shows a blank; the fetched
     * isDeleted and issueDate overwrite the fields, so an unchanged commit resends them.
     */
    private void parseCommentData(String json) {
        OwnerCommendFindByIdBean ownerCommendFindByIdBean = JSON.parseObject(json, OwnerCommendFindByIdBean.class);
        OwnerCommendFindByIdBean.DataBean data = ownerCommendFindByIdBean.getData();
        String commendTitle = judgeNull(data.getCommendTitle());
        String commendNo = judgeNull(data.getCommendNo());
        String issueAgency = judgeNull(data.getIssueAgency());
        String content = judgeNull(data.getContent());
        isDeleted = data.getIsDeleted();
        issueDate = judgeNull(data.getIssueDate());

        acBusSelfInsEtCommendTitle.setText(commendTitle);
        acBusSelfInsEtCommendNo.setText(commendNo);
        acBusSelfInsEtIssueAgency.setText(issueAgency);
        acBusSelfInsEtContent.setText(content);
        acBusSelfInsTvCommDate.setText(issueDate);

        // Checking one button leaves the group to uncheck the other; 0 means not deleted.
        if (isDeleted==0){
            acBusSelfInsRbCommUnDelete.setChecked(true);
        }else {
            acBusSelfInsRbCommDelete.setChecked(true);
        }

    }

    /**
     * REQUEST_CODE matches the picker started in onClick; ATTACH_LIST is the handler message that
     * refreshes the attachment list.
     */
    private static final int REQUEST_CODE = 10;
    private static final int ATTACH_LIST = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results of the file picker started with REQUEST_CODE are handled. A cancelled pick
        // returns null data. A pick while there is no commendId (the add not sent, or not yet
        // answered) is passed over too: the attachment would belong to no commendation.
        if (requestCode == REQUEST_CODE) {
            if (data == null || TextUtils.isEmpty(commendId)) {
                return;
            }
            Uri uri = data.getData();

            //如果是content的方式
            ContentResolver resolver = this.getContentResolver();
            Cursor cursor = resolver.query(uri, null, null, null, null);
            String path;
            if (cursor == null) {
                uri.getPath();
                return;
            } else {
                if (cursor.moveToFirst()) {
                    // The DATA column holds a file path only for some providers; the index test
                    // keeps getString from reading column -1.
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    path = index >= 0 ? cursor.getString(index) : null;
                } else {
                    path = null;
                }
                cursor.close();
            }
            // A document without a file path is passed over, as a null cursor is.
            if (path == null) {
                return;
            }
            File file = new File(path);

            // 2*1024*1024 = 2,097,152 bytes; a file of exactly that size is already refused.
            if (file.length()>=2*1024*1024){
                showToast("所选文件过大，请重新选择");
                return;
            }

            String fileName = file.getName();
            // Split on the dot: "report.pdf" gives attachName "report" and fileType "pdf"; a name
            // without a dot has an empty fileType.
            String[] fileSplitStr = fileName.split("\\.");
            String attachName = fileSplitStr[0];            //文件名
            String fileType = fileSplitStr.length > 1 ? fileSplitStr[1] : "";              //文件类型

            SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
            String orgId = sharedPreferences.getString("orgId","");

            showLoadingDialog("文件上传中...");
            String attType = "5";

            // 16 is the request code handed to HelpUtil.uploadFile; attType "5" is sent with the
            // attachment record.
            uploadFile(this,file,16,attType,attachName,fileType);
        }
    }

    /**
     * 修改自检信息
     */
    private void modifyCommendInfo() {

        UserManger.getUserInfo().getData().getUserId();

        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        String orgId = sharedPreferences.getString("orgId", "");

        // getString trims, so a field of only spaces counts as empty and stops the send. Checks
        // run title, number, agency, content, date, and only the first missing one is reported.
        String commendTitle = getString(acBusSelfInsEtCommendTitle);
        String commendNo = getString(acBusSelfInsEtCommendNo);
        String issueAgency = getString(acBusSelfInsEtIssueAgency);
        String content = getString(acBusSelfInsEtContent);

        if (TextUtils.isEmpty(commendTitle)){
            showToast("请填写表彰文件标题");
            return;
        }else if (TextUtils.isEmpty(commendNo)){
            showToast("请填写表彰文件文号");
            return;
        }else if (TextUtils.isEmpty(issueAgency)){
            showToast("请填写表彰发布单位全称");
            return;
        }else if (TextUtils.isEmpty(content)){
            showToast("请填写表彰内容");
            return;
        }else if (TextUtils.isEmpty(issueDate)){
            showToast("请选择表彰日期");
            return;
        }

        //第一次添加数据
        if (TextUtils.isEmpty(commendId)){
            // Add (code 2) needs selfCheckId and orgId; update (code 3) identifies the record by
            // commendId alone.
            new Login().ownerCommendAdd(selfCheckId, orgId, commendTitle, commendNo, issueAgency,
                    content, issueDate, isDeleted+"",BusinessSelfinspectionCommendActivity.this, 2);
        }else {
            //从页面过来的修改数据
            new Login().ownerCommendUpdate(commendId, commendTitle,commendNo, issueAgency,content,
                    issueDate, isDeleted + "",BusinessSelfinspectionCommendActivity.this,3);
        }
    }

    /**
     * The storage upload runs first; only its success callback sends attachAdd with the returned
     * access URL, reading commendId at that moment, and attachAdd's success (code 4) triggers the
     * list refresh that sets sn.
     */
    public void uploadFile(Context context, File file, int requestCode, String attType, String attachName, String fileType) {
        LogUtils.e("测试", "uploadFile: " + context);
        HelpUtil.uploadFile(context, file, requestCode, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean writerBean) {
                String objectAcsUrl = writerBean.getData().getObjectAcsUrl();

                new Login().attachAdd(attType, commendId, attachName, fileType, objectAcsUrl,
                        BusinessSelfinspectionCommendActivity.this, 4);
            }

            @Override
            public void onFail(String errorMessage, WriterBean writerBean) {

            }
        });
    }






    /**
     * 时间选择器
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        // The picker shows year, month and day only, wraps its wheels and opens on the current
        // date; a confirmed choice updates both the text view and issueDate, which the commit
        // reads.
        final TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                tv_time.setText(time);
                issueDate = time;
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
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }

    /**
     * yyyy-MM-dd pads month and day to two digits, so month 3, day 5 gives a string ending in
     * "-03-05".
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private String getString(EditText editText) {
        return editText.getText().toString().trim();
    }

    private String judgeNull(String str) {
        if (str == null) {
            str = "";
        }
        return str;
    }

    /**
     * Created on the main thread with the activity, so handleMessage runs there; it requests the
     * attachment list for the current commendId, answered as code 5.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ATTACH_LIST) {
                Login login = new Login();
                login.attachListForT(commendId, BusinessSelfinspectionCommendActivity.this, 5);
            }
        }
    };

    

}
