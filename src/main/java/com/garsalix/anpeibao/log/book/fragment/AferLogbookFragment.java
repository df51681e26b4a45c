/*
 * Shows and edits one drive log: a driving description, a row for each driver who must sign, and,
 * for the manager role, an audit box. initData reads the log id and role from the arguments, and
 * requestData loads the record. A signature drawn in a row is saved as a JPEG, uploaded with
 * OkHttp, then attached to the driver through Login with request code 2. onSuccess closes the
 * screen after code 1 (save) or 3 (audit) and reloads the driver list after code 2, as does an
 * EventBus event of type 18.
 */
package com.garsalix.anpeibao.log.book.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.LogBookDetalisBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.CustomProgressDialog;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.MyListView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AferLogbookFragment extends TwoBaseFgt {
    /**
     * Content type for the signature part of the multipart upload body.
     */
    private static final MediaType MEDIA_TYPE_JPEG= MediaType.parse("image/jpeg");
    EditText ed_log11;
    MyListView lv_checkUser1;
    TextView tvLogsure;
    EditText fgAfterLogBookEtAuditContent;
    TextView fgAfterLogBookTvAudit;
    LinearLayout fgAfterLogBookLlAudit;
    /**
     * Backing list of drivers; the adapter is given this same list, so blanking a signature URL in
     * a row is seen by the save check in onClick.
     */
    private List<LogBookDetalisBean.DataBean.UserLExamUsersBean> ExamUsersList = new ArrayList<>();
    private DriverUseApt driverUseApt;
    private CustomProgressDialog dialog;
    /**
     * One client is kept for all signature uploads made from this fragment.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Log id from the arguments; it ends both fetch URLs and is sent with the save and audit
     * requests.
     */
    private int data;
    private String type;
    private static final int LOGBOOT_SPOTCHECK = 3;
    /**
     * Set once in initData to a timestamp-named path under the external cache image folder; save
     * uses it as the parent of each signature file.
     */
    private File fileDir ;//创建的目标文件夹

    @Override
    public int getLayoutId() {
        return R.layout.fragment_afer_logbook;
    }

    @Override
    public void onClick(View view) {
        // Both buttons bound with onClick land here and are told apart by id.
        switch (view.getId()) {
            case R.id.tv_logsure:
                String string=ed_log11.getText().toString().trim();
                if (TextUtils.isEmpty(string)){
                    showToast("请输入行车情况记录");
                    return;
                }else{
                    // Every driver must have a signature URL; the first row without one stops the
                    // save with a toast naming that driver. An empty list passes the loop.
                    for (int i=0;i<ExamUsersList.size();i++){
                        String url = ExamUsersList.get(i).getSignPicUrl();
                        String userName = ExamUsersList.get(i).getUserName();
                        if (TextUtils.isEmpty(url)){
                            showToast("驾驶员"+userName+",请签字后保存");
                            return;
                        }
                    }
                }
                // The trailing 1 is the request code that onSuccess matches to dismiss the dialog
                // and finish the activity.
                showLoadingDialog("");
                new Login().getUserlogdes(data,3,string,this, 1);
                break;
            case R.id.fg_afterLogBook_tv_audit:
                String text = fgAfterLogBookEtAuditContent.getText().toString().trim();
                if (TextUtils.isEmpty(text)){
                    showToast(getContext(),"请填写审核描述");
                    return;
                }
                // The audit text is sent with request code 3, which onSuccess handles by finishing
                // the activity.
                logBookSpotCheck(text);//日志审核，提交

        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves touch events to the views.
        return false;
    }

    @Override
    public void initData() {
        // Registration is paired with the unregister in onDestroy, so type 18 events reach
        // onEventMainThread only while the fragment lives.
        EventBus.getDefault().register(this);
        // The file name is the current time in milliseconds and stays fixed for the fragment's
        // life.
        fileDir = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // The listener only shows the cursor on press and returns false, so the EditText still
        // handles focus and typing.
        ed_log11.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN://手指触摸屏幕
                        ed_log11.setCursorVisible(true);// 在按下的时候在显示光标
                        break;
                    case MotionEvent.ACTION_MOVE://手指在屏幕上滑动
                        break;
                    case MotionEvent.ACTION_UP://手指从屏幕上抬起
                        break;
                }
                return false;
            }
        });
        Bundle arguments = getArguments();
        // Arguments must carry the int data and a non-null type; type is compared with equals here
        // and in every adapter row.
        data=arguments.getInt("data");
        type = arguments.getString("type");
        // Manager mode makes the description read-only, hides the save button and shows the audit
        // area; other types keep the driver view.
        if (type.equals("manager")){
            ed_log11.setFocusable(false);
            ed_log11.setFocusableInTouchMode(false);
            tvLogsure.setVisibility(View.GONE);
            fgAfterLogBookLlAudit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestData() {
        showLoadingDialog("加载中...");
        // The log id is appended to the path, e.g. data 57 requests .../findBySnForDriveLog/57.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySnForDriveLog/" + data);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                LogBookDetalisBean logBookDetalisBean = JSON.parseObject(result, LogBookDetalisBean.class);
                LogBookDetalisBean.DataBean data = logBookDetalisBean.getData();
                List<LogBookDetalisBean.DataBean.UserLExamUsersBean> userLExamUsers = data.getUserLExamUsers();
                // With no drivers the method returns early, leaving the description, audit fields
                // and list untouched.
                if (userLExamUsers.size()==0){
                    return;
                }
                int spotCheckMark = data.getSpotCheckMark();
                String spotCheckDesc = data.getSpotCheckDesc();

                // When the mark is 1, the stored audit text is shown, the audit button is hidden
                // and the text is locked, so no second audit can be sent.
                if (spotCheckMark==1){
                    fgAfterLogBookEtAuditContent.setText(spotCheckDesc);
                    fgAfterLogBookTvAudit.setVisibility(View.GONE);
                    fgAfterLogBookEtAuditContent.setFocusable(false);
                    fgAfterLogBookEtAuditContent.setFocusableInTouchMode(false);
                }
                ExamUsersList.clear();
                ExamUsersList.addAll(userLExamUsers);
                // A fresh adapter is built on each load rather than notifying the old one; it
                // shares ExamUsersList.
                driverUseApt = new DriverUseApt(getActivity(), ExamUsersList, R.layout.checkuser_item_layout);
                lv_checkUser1.setAdapter(driverUseApt);
                String dDesc = data.getDDesc();
                // The description is filled last, so it is set only when drivers exist.
                ed_log11.setText(dDesc);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On error a toast is shown and the dialog is closed; the list keeps whatever it
                // held.
                showToast("网络连接错误");
                dismissLoadingDialog();
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Fetches the same record as requestData but only refreshes the driver rows, with no loading
     * dialog and without touching the description or audit fields. It runs after a signature is
     * attached and on event type 18.
     */
    private void nofyaptsignData() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySnForDriveLog/" + data);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogBookDetalisBean logBookDetalisBean = JSON.parseObject(result, LogBookDetalisBean.class);
                LogBookDetalisBean.DataBean data = logBookDetalisBean.getData();
                List<LogBookDetalisBean.DataBean.UserLExamUsersBean> userLExamUsers = data.getUserLExamUsers();
                // An empty result keeps the current rows instead of clearing them.
                if (userLExamUsers.size()==0){
                    return;
                }else{
                    ExamUsersList.clear();
                    ExamUsersList.addAll(userLExamUsers);
                }
                driverUseApt = new DriverUseApt(getActivity(), ExamUsersList, R.layout.checkuser_item_layout);
                lv_checkUser1.setAdapter(driverUseApt);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failure here only shows a toast; there is no dialog to close.
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Request codes: 1 comes from the save in onClick, 2 from initchecksigndata and
        // LOGBOOT_SPOTCHECK from logBookSpotCheck; other codes only reach the superclass.
        if (requestCode == 1) {
            dismissLoadingDialog();
            // Finishing the host activity closes this fragment after a successful save.
            getActivity().finish();
        }else if (requestCode == 2){
            nofyaptsignData();
        }else if (requestCode == LOGBOOT_SPOTCHECK){
            showToast(getContext(),"审查完成");
            getActivity().finish();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Any failed request shows the returned msg in a dialog.
        HelpUtil.showTiShiDialog(getContext(),msg);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for request 1001 are checked by HelpUtil.isGrantPermission; others only reach
        // the superclass.
        if (requestCode == 1001) {
            HelpUtil.isGrantPermission(getContext(), 1);
        }
    }

    //数据适配器：
    public class DriverUseApt extends CommonAdapter<LogBookDetalisBean.DataBean.UserLExamUsersBean> {
        private Context context;
        private final List<LogBookDetalisBean.DataBean.UserLExamUsersBean> mList;

        /**
         * datas is stored as mList as well as given to the superclass, so convert reads rows by
         * position from the same list.
         */
        public DriverUseApt(Context context, List<LogBookDetalisBean.DataBean.UserLExamUsersBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
            this.mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, LogBookDetalisBean.DataBean.UserLExamUsersBean bean, final int position) {

            final TextView tv_check = holder.getView(R.id.tv_checksign);
            TextView tv_after = holder.getView(R.id.tv_after1);
            TextView tv_sure = holder.getView(R.id.tv_sure);
            RelativeLayout rl_sure = holder.getView(R.id.rl_sure);
            final LinePathView signatureview = holder.getView(R.id.signatureview);
            final ImageView img_sign2 = holder.getView(R.id.img_sign2);
            final String userName = mList.get(position).getUserName();
            final String signPicUrl = mList.get(position).getSignPicUrl();

            // Re-sign swaps back to an empty pad and blanks the row's URL in ExamUsersList, so the
            // log cannot be saved until a new signature is uploaded.
            tv_after.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Both row buttons first return on a fast repeat click, then refuse the
                    // manager role, so managers can view signatures but never change them.
                    if (Utils.isFastClicker()){
                        return;
                    }
                    if (type.equals("manager")) {
                        showToast(getContext(),"已提交的检查记录，不能重新修改");
                        return;
                    }
                    img_sign2.setVisibility(View.GONE);
                    signatureview.setVisibility(View.VISIBLE);
                    signatureview.clear();
                    ExamUsersList.get(position).setSignPicUrl("");
                }
            });
            rl_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()){
                        return;
                    }
                    if (type.equals("manager")) {
                        showToast(getContext(),"已提交的检查记录，不能重新修改");
                        return;
                    }
                    // The driver's sn travels with the signature so the uploaded URL is attached
                    // to that driver afterwards.
                    int sn = mList.get(position).getSn();
                    save(fileDir, sn, signatureview);
                }
            });

            tv_check.setText("驾驶员(" + userName + ")签名");
            // With an empty URL, managers see only the image view and the method returns before
            // the save button is styled; drivers get the pad and an active save button.
            if (TextUtils.isEmpty(signPicUrl)) {

                if (type.equals("manager")) {
                    img_sign2.setVisibility(View.VISIBLE);
                    return;
                }
                img_sign2.setVisibility(View.GONE);
                signatureview.setVisibility(View.VISIBLE);
                rl_sure.setBackgroundColor(getResources().getColor(R.color.project_blue));
                // setOnClickListener above already makes the view clickable, so these calls come
                // after it and set the final state; a row with a URL ends unclickable.
                rl_sure.setClickable(true);
                tv_sure.setText("保存");
            } else {
                img_sign2.setVisibility(View.VISIBLE);
                rl_sure.setBackgroundResource(R.drawable.shape_hidden_green);
                rl_sure.setClickable(false);
                tv_sure.setText("已保存");
                // Picasso fills the image from the stored URL and shows the no-data image until it
                // loads.
                Picasso.with(getActivity()).load(Uri.parse(signPicUrl))
                        .placeholder(R.mipmap.no_data2)
                        .into(img_sign2);
            }


        }

    }

    /**
     * Writes the drawn signature to a yyyyMMddHHmmss.jpg file under the given path and uploads it;
     * e.g. a save at 14:05:09 gives a name ending in 140509.jpg.
     */
    private void save(File file, int sn, LinePathView signatureview) {
        // mkdirs creates the folder and any missing parents before the file is written.
        if (!file.exists()) {//判断文件夹是否存在
            file.mkdirs();//如果不存在就创建文件夹
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String str = dateFormat.format(new Date());
        String filename = str + ".jpg";
        File img = new File(file, filename);
        String filepath = img.getAbsolutePath();
        // getTouched gates the save so an untouched pad is never written or uploaded, and only a
        // toast is shown.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filepath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadImg(img,sn);
        } else {
            Toast.makeText(getActivity(), "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }
    //上传图片
    private void uploadImg(File file, final int sn) {

        // The form carries the JPEG under vehExamImg plus oprType "8".
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("vehExamImg", filename, body);
            builder.addFormDataPart("oprType", "8");
        }
        MultipartBody multipartBody = builder.build();
        // The progress dialog opened here is dismissed in both the failure callback and the
        // response callback.
        dialog = CustomProgressDialog.show(getActivity(), "保存中...", true,null);
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(multipartBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure only the log and the dialog dismissal happen; the row keeps its pad
                // and no URL is set.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body is read once as a string and parsed as a SignByBean whose data
                // is the stored image URL.
                String string = response.body().string();
                SignByBean signByBean = JSON.parseObject(string, SignByBean.class);
                dialog.dismiss();
                String url = signByBean.getData();
                // OkHttp calls back on a worker thread, so the request is sent from the main
                // thread, which already has a Looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Passing the URL and sn on starts request code 2, whose success reloads
                        // the driver list.
                        initchecksigndata(url, sn);
                    }
                });
                LogUtils.e("上传成功", string);
            }
        });
    }

    private  void initchecksigndata(String url, int sn) {//提交司机签名信息
        // Login receives this fragment and code 2, so its result arrives in onSuccess.
        new Login().getUserModlySignName(sn, url, this,2);
    }

    /*
     * 获取文件路径
     */
    private String getFilePath(File file) {

        // Builds a path the same way save does: a yyyyMMddHHmmss.jpg name under the given folder,
        // logged before it is returned.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String str = format.format(new Date());
        String file_name = str + ".jpg";
        LogUtils.e("filename", "---" + file_name);
        File fileN = new File(file, file_name);

        return fileN.getAbsolutePath();
    }

    @Override
    public void onUserVisible() {

    }

    /*
    *     日志审核，提交
    * */
    private void logBookSpotCheck(String desc) {
        // The audit carries the log id as a string and the logged-in user's id from UserManger.
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().logBookSpotCheck(data+"",userId,desc,this,LOGBOOT_SPOTCHECK);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the bus registration made in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only type 18 is handled; it reloads the driver rows without the loading dialog.
        if (event.getType() == 18) {
            nofyaptsignData();
        }

    }
}
