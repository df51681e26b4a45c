/*
 * Edits one project record, adding it when the intent brings no projectId, and manages one
 * attachment file. Each server call through Login carries an integer id, and its reply reaches
 * onSuccess, which switches on it: 1 fills the form, 2 and 3 answer an add or an update, 4 an
 * attachment add, 5 an attachment list and 6 a delete. projectId and sn steer the paths: an empty
 * projectId means add rather than update, and a nonzero sn means an attachment exists, so the
 * upload button deletes it. An upload runs picker, size check, HelpUtil upload, attachAdd, then a
 * list reload.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.AttachListBean;
import com.garsalix.anpeibao.bean.CommendAddBean;
import com.garsalix.anpeibao.bean.OwnerProjectFindByIdBean;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BusinessSelfinspectionProjectActivity extends TwoBaseAty {

    /**
     * Matched in onActivityResult to recognise the file picker's reply.
     */
    private static final int REQUEST_CODE = 10;
    /**
     * The message code the handler reads as a request to reload the attachment list.
     */
    private static final int ATTACH_LIST = 0;
    EditText acSelfInsEtProjectName;

    Spinner acSelfInsSpProjectLevel;

    EditText acSelfInsEtConstruction;

    TextView acSelfInsTvProjectDate;

    RadioButton acSelfInsRbProjectDelete;

    RadioButton acSelfInsRbProjectUnDelete;

    LiumRadioGroup acSelfInsLrgProject;

    TextView acSelfInsTvProjectCommit;
    ImageView acBusSelfInsIvCommUploadImg;
    TextView acBusSelfInsTvCommUploadfile;
    TextView acBusSelfInsTvCommUploadFile1;
    LinearLayout acSelfInspectionLlProject;

    ImageView imgBack;
    /**
     * Both ids come from the launching intent; projectId is also set by a successful add, after
     * which a commit sends an update instead of a second add.
     */
    private String selfCheckId = null;
    private String projectId = null;
    private String projectDate = null;
    /**
     * Sent to the server as "0" or "1"; set by the radio buttons or by the loaded record.
     */
    private int isDeleted = 0;
    /**
     * Spinner position: 0 is the prompt entry and blocks a commit, 1 and 2 are the two levels, and
     * the position is sent unchanged as the level value.
     */
    private int projectLevel = 0;
    private List<String> levels=new ArrayList<>();
    /**
     * Serial number of the shown attachment, 0 while there is none; it is the key sent to
     * attachDelete.
     */
    private int sn=0;
    /**
     * Set by the upload button so that a successful add keeps the screen open for the pending
     * file; once set it stays true for this screen.
     */
    private boolean isUpdateFile=false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_busselfins_project;
    }

    /**
     * The extras are read without a null check, so the screen expects a bundle; the spinner gets
     * its adapter here, which setSelection in parseProjectData relies on.
     */
    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        selfCheckId = bundle.getString("selfCheckId");
        projectId = bundle.getString("projectId");
        initSpinner();
    }

    /**
     * With a projectId it requests the record and its attachments and labels the button for an
     * update; otherwise the button reads as submit and the form starts empty.
     */
    @Override
    public void requestData() {
        if (TextUtils.isEmpty(projectId)){
            acSelfInsTvProjectCommit.setText("提  交");
        }else {
            new Login().ownerProjectFindById(projectId,this,1);
            new Login().attachListForT(projectId,this,5);
            acSelfInsTvProjectCommit.setText("修  改");
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;

            case R.id.ac_selfIns_tv_projectDate:

                showDateYearpopwindow(acSelfInsTvProjectDate);
                break;
            // The two radio buttons write isDeleted directly; the group's checked state is never
            // read at commit.
            case R.id.ac_selfIns_rb_projectDelete:
                isDeleted = 1;
                break;

            case R.id.ac_selfIns_rb_projectUnDelete:
                isDeleted = 0;
                break;
            case R.id.ac_selfIns_tv_projectCommit:
                modifyProjectInfo();
                break;

            // With no attachment the button opens the system picker for any openable file; with
            // one it sends a delete instead, and a further tap is needed to upload.
            case R.id.ac_busSelfIns_tv_commUploadFile1:
                isUpdateFile=true;
                if (sn==0) {
                    // A new project is added first so its reply can supply the projectId the file
                    // will belong to; if validation stops the add, the picker still opens but its
                    // result is dropped.
                    if (TextUtils.isEmpty(projectId))
                        modifyProjectInfo();
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    startActivityForResult(intent, REQUEST_CODE);
                    break;
                }else {
                    new Login().attachDelete(sn+"",BusinessSelfinspectionProjectActivity.this,6);
                }
                break;
        }

    }


    /**
     * The base handler runs first; then the id given when the call was made picks the branch.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        switch (id) {
            case 1:
                //查询
                parseProjectData(result);
                break;
            case 2:
                //新增
                parseFundAddData(result);
                // An add started from the upload button leaves the screen open with the new
                // projectId so the file can follow; a plain add finishes.
                if (!isUpdateFile) {
                    showToast("自检部省级示范试点项目添加成功");
                    finish();
                }
                break;
            case 3:
                showToast("自检部省级示范试点项目提交成功");
                finish();
                break;
            case 4:
                // The reload is posted through the handler rather than called here; its reply
                // refreshes sn and the preview.
                Message message=new Message();
                message.what=ATTACH_LIST;
                handler.sendMessage(message);
                break;

            case 5:
                parseAttachListData(result);
                break;
            case 6:
                showToast("附件删除成功");
                // Resetting sn and hiding both previews turns the button back into an upload
                // button.
                sn=0;
                acBusSelfInsIvCommUploadImg.setVisibility(View.GONE);
                acBusSelfInsTvCommUploadfile.setVisibility(View.GONE);
                acBusSelfInsTvCommUploadFile1.setText("上传附件");
                break;
        }
    }

    /**
     * Created on the activity's thread, so reloads are sent from there; ATTACH_LIST is the only
     * message it handles.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case ATTACH_LIST:
                    new Login().attachListForT(projectId,BusinessSelfinspectionProjectActivity.this,5);
                    break;
            }
        }
    };

    /**
     * The add reply's data field holds the new project's id.
     */
    private void parseFundAddData(String result) {
        CommendAddBean bean = JSON.parseObject(result, CommendAddBean.class);
        if (bean==null) return;
        projectId=bean.getData();
    }

    /**
     * Only the first row is shown, and its sn switches the button to delete. The type test is
     * case-sensitive: only "jpg" and "png" get an image preview, and anything else shows a text
     * line, e.g. name "plan" and type "pdf" show "plan.pdf" with the success suffix.
     */
    private void parseAttachListData(String result) {
        AttachListBean listBean = JSON.parseObject(result,AttachListBean.class);
        if (listBean ==null) return;
        dismissLoadingDialog();
        if (listBean.getRows() == null || listBean.getRows().isEmpty()) return;
        AttachListBean.RowsBean bean= listBean.getRows().get(0);
        String filename=bean.getAttachName()+"."+bean.getFileType();
        String fileType=bean.getFileType();
        String attachUrl=bean.getData();
        sn=bean.getSn();
        acBusSelfInsTvCommUploadFile1.setText("删除附件");
        if (fileType.equals("jpg") || fileType.equals("png")){
            acBusSelfInsIvCommUploadImg.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(attachUrl))
                    .placeholder(R.mipmap.no_data)
                    .into(acBusSelfInsIvCommUploadImg);
        }else {
            acBusSelfInsTvCommUploadfile.setVisibility(View.VISIBLE);
            acBusSelfInsTvCommUploadfile.setText(filename+" 上传成功");
        }
    }

    /**
     * Checks name, construction, date and level in that order, stopping at the first gap with a
     * toast; then adds with selfCheckId and the stored orgId, or updates by projectId. Trimmed
     * input means whitespace alone counts as empty.
     */
    private void modifyProjectInfo() {

        UserManger.getUserInfo().getData();
        SharedPreferences sp = getSharedPreferences("StaticData", 0);
        String orgId = sp.getString("orgId", "");
        String projectName = getString(acSelfInsEtProjectName);
        String constructions = getString(acSelfInsEtConstruction);
        if (TextUtils.isEmpty(projectName) ){
            showToast("请填写承担项目名称");
            return;
        }
        if (TextUtils.isEmpty(constructions)){
            showToast("请填写建设情况");
            return;
        }

        if (TextUtils.isEmpty(projectDate)){
            showToast("请选择承担时间");
            return;
        }

        if (projectLevel==0){
            showToast("请选择项目等级（部/省）");
            return;
        }

        if (TextUtils.isEmpty(projectId)){
            //新增
            new Login().ownerProjectAdd(selfCheckId,orgId,projectName,projectLevel +"",
                    constructions,projectDate,isDeleted+"",this,2);
        }else {
            //修改
            new Login().ownerProjectUpdate(projectId,projectName,projectLevel+"",constructions,projectDate,
                    isDeleted+"",this,3);
        }
    }

    /**
     * Position 0 is a prompt; choosing it sets projectLevel to 0, which modifyProjectInfo refuses.
     */
    private void initSpinner() {
        levels.add("项目等级（部/省）");
        levels.add("部级");
        levels.add("省级");
        ArrayAdapter levelAdapter=new ArrayAdapter(this, android.R.layout.simple_spinner_item,levels);
        levelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acSelfInsSpProjectLevel.setAdapter(levelAdapter);
        acSelfInsSpProjectLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                projectLevel=position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Copies the record into both the commit fields and the widgets; setSelection treats the
     * stored level as a spinner position, and the selection listener then writes that same value
     * back. Null texts become empty, and isDeleted 0 checks the keep button while any other value
     * checks delete.
     */
    private void parseProjectData(String result) {
        OwnerProjectFindByIdBean bean = JSON.parseObject(result, OwnerProjectFindByIdBean.class);
        OwnerProjectFindByIdBean.DataBean data = bean.getData();
        isDeleted=data.getIsDeleted();
        projectDate=data.getProjectDate();
        projectLevel=data.getProjectLevel();
        //设置Edittext
        String projectNa = judgeNull(data.getProjectName());
        String construction = judgeNull(data.getConstruction());

        acSelfInsEtProjectName.setText(projectNa);
        acSelfInsEtConstruction.setText(construction);
        acSelfInsSpProjectLevel.setSelection(projectLevel);

        acSelfInsTvProjectDate.setText(projectDate);
        //设置radioGroup
        if (isDeleted==0){
            acSelfInsRbProjectUnDelete.setChecked(true);
        }else {
            acSelfInsRbProjectDelete.setChecked(true);
        }
    }

    /**
     * The wheels cover year to minute, but getTime keeps only the day, so projectDate is always in
     * yyyy-MM-dd form; the picker opens at the current date rather than the last one chosen.
     */
    private void showDateYearpopwindow(final TextView tv_time){
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time=getTime(date);
                tv_time.setText(time);
                projectDate=time;
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();


        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();


    }


    /**
     * A new formatter per call, using the device's default time zone and locale.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Trimmed, so input of only spaces comes back as an empty string.
     */
    private String getString(EditText editText) {
        return editText.getText().toString().trim();
    }
    /**
     * 判断数据是否为null
     * @param msg
     * @return
     */
    private String judgeNull(String msg){
        return msg==null?"":msg;
    }

    /**
     * A cancelled pick returns null data and is ignored, as is a pick while there is no projectId
     * (the add not sent, or not yet answered): the attachment would belong to no project. The
     * path comes from the MediaStore DATA column of the first cursor row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (data == null || TextUtils.isEmpty(projectId)) {
                return;
            } else {
                Uri uri = data.getData();
                ContentResolver resolver = getContentResolver();
                Cursor cursor = resolver.query(uri, null, null, null, null);
                String path = null;
                if (cursor == null) {
                    // 文件管理器
                    uri.getPath();
                    return;
                } else {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        path = index >= 0 ? cursor.getString(index) : null;
                    }
                    cursor.close();
                }
                // A document without a file path is passed over, as a null cursor is.
                if (path == null) {
                    return;
                }
                File file = new File(path);
                // The limit is 2 × 1024 × 1024 = 2,097,152 bytes; a file of exactly that size is
                // refused too.
                if (file.length() >= 1024 * 1024 * 2) {
                    showToast("所选文件过大，请重新选择");
                    return;
                }
                String fileName = file.getName();
                // Split on every dot: "a.b.pdf" gives name "a" and type "b"; a name without a dot
                // has an empty type.
                String[] str = fileName.split("\\.");
                SharedPreferences sp = getSharedPreferences("StaticData", 0);
                String orgId = sp.getString("orgId", "");
                // This dialog is dismissed when the reloaded attachment list is parsed.
                showLoadingDialog("文件上传中...");
                // The two fixed values are passed unchanged to the upload and to the attachment
                // record.
                uploadFile(this, file,16,"7",str[0],str.length > 1 ? str[1] : "");
            }

        }
    }

    /**
     * On success the returned object URL is registered with attachAdd under the projectId current
     * at that moment, whose reply triggers the list reload; a failed upload does nothing here.
     */
    public void uploadFile(Context context, File file, int uploadType, final String attType, final String attachName,
                           final String fileType) {
        LogUtils.e("测试","uploadFile: "+context);
        HelpUtil.uploadFile(context, file, uploadType, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean bean) {
                String objectAcsUrl = bean.getData().getObjectAcsUrl();
                new Login().attachAdd(attType, projectId, attachName, fileType, objectAcsUrl, BusinessSelfinspectionProjectActivity.this,4);

            }

            @Override
            public void onFail(String requestId, WriterBean bean) {
            }
        });
    }
}
