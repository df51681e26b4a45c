/*
 * Runs the after-trip vehicle return screen, which shows the trip date and plates, collects the
 * inspector's and the manager's drawn signatures, and confirms the return. initData reads the
 * arguments and sets button states. requestData sends two queries, and every reply returns through
 * onSuccess, onFail or onFailure, keyed by request ids 1 to 4. A signature goes from a
 * LinePathView through save to the multipart upload in uploadImg, and the URL that comes back is
 * stored in checkerSignPic or managerSingPic and displayed by setSignPanel.
 */
package com.garsalix.anpeibao.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.bean.VehicleQueryBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.view.LinePathView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Description:出车后 收车
 */
public class AfterCarFragment extends TwoBaseFgt {

    /**
     * These fields are filled by AfterCarFragment$$ViewBinder. They are null before binding and
     * after unbind.
     */
    TextView tv_year, tv_month,tvCar1;
    TextView tv_sure, tv_car, tv_after1;
    LinePathView signatureview;
    ImageView img_sign2;
    TextView fgInCarTvCheckerSave;//勘车人 保存
    RelativeLayout fgInCarRlCheckerSave;
    TextView fgAfterCarTvManageReSign;//管理员 重新签名
    LinePathView fgAfterCarLpvManagePanel;
    ImageView fgAfterCarIvManageSignPic;//管理员 签名
    TextView fgAfterCarTvManageSave;//管理员 保存
    RelativeLayout fgAfterCarRlManageSave;
    LinearLayout fgAfterCarLlManagerSign;//管理员签名部分
    private String plateNo;
    /**
     * Integer from the "data" argument, sent as the first value of every Login request in this
     * class.
     */
    private int data;
    private String type;
    /**
     * Stage flags from the arguments. onClick treats eTimeMark1 or eTimeMark2 equal to 0 as an
     * unfinished earlier stage, and eTimeMark3 equal to 1 as an already confirmed return.
     */
    private int eTimeMark1, eTimeMark2, eTimeMark3;
    /**
     * Stays 0 unless the arguments supply otlSn. It is sent with the confirm request.
     */
    private int otlSn = 0;
    private File fileDir;
    private ProgressDialog mProgressDialog;
    /**
     * Signature URLs from the server, set either by the queries with ids 1 and 4 or by an upload
     * reply. setSignPanel reads them when it shows a saved signature, and confirm sends
     * checkerSignPic.
     */
    private String checkerSignPic;//勘车人签名
    private String managerSingPic;//管理员签名

    @Override
    public int getLayoutId() {
        // The view ids the binder looks up must exist in this layout.
        return R.layout.fragment_after_car;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the views still receive it.
        return false;
    }

    @Override
    public void onUserVisible() {

    }

    /**
     * Writes the panel's drawing to a timestamped JPEG inside fileDir and uploads it. type goes on
     * to uploadImg, where it decides which signature URL the reply fills. Nothing is written or
     * sent until the panel has been touched.
     */
    private void save(File fileDir,LinePathView signatureview,final String type) {
        // Creates the folder and any missing parents on first use.
        if (!fileDir.exists()) {
            fileDir.mkdirs();// 创建文件夹

        }
        // The pattern gives 14 digits, so a name is 14 digits plus ".jpg", 18 characters. Two
        // saves within the same second map to the same file name.
        final SimpleDateFormat sdf =  new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = sdf.format(new Date())+".jpg";
        final File imgFile = new File(fileDir,fileName);
        // This path is imgFile's, which lets uploadImg read back the file the panel just wrote.
        String string = imgFile.getAbsolutePath();
        // getTouched keeps an untouched panel from being uploaded; in that case the user is asked
        // to finish signing.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(string);
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadImg(imgFile,type);

        } else {
            HelpUtil.showTiShiDialog(getContext(), "请完善签名");
        }
    }

    /**
     * Content type of the file part, parsed once for the class.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * One client per fragment instance, reused for all of its uploads.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Posts file as a multipart form to the uploadImg endpoint asynchronously, then parses the
     * reply's data field through SignByBean as the image URL. The callbacks run on OkHttp's
     * background thread, so view work is posted to the UI thread, and it is skipped when
     * getActivity() is null. A type of "employee" fills the inspector URL; any other value fills
     * the manager URL and saves it on the server.
     */
    private void uploadImg(File file, final String type) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // With a null file the form has no parts, so oprType is not sent either.
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("vehExamImg", filename, body);
            builder.addFormDataPart("oprType","8");
        }
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure is logged and shown in a toast. The panel stays in edit state.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络连接错误");
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // body().string() reads the whole body once. OkHttp calls onResponse for any HTTP
                // status, so an error body is parsed the same way.
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                final String data = JSON.parseObject(string, SignByBean.class).getData();
                 final Activity activity = getActivity();
                 if (activity == null) {
                     return;
                 }
                 // The "employee" value comes from the inspector save button, and "manager" comes
                 // from the manager save button.
                 if(type.equals("employee")){
                     // The field is set on the background thread before the runnable reads it on
                     // the UI thread.
                     checkerSignPic = data;
                     activity.runOnUiThread(new Runnable() {
                         @Override
                         public void run() {
                             setSignPanel(img_sign2,checkerSignPic,fgInCarRlCheckerSave,fgInCarTvCheckerSave,1);
                         }
                     });
                 }else {
                     managerSingPic = data;
                     // modExamerSignPUrl builds a ProgressDialog, so it runs on the UI thread.
                     activity.runOnUiThread(new Runnable() {
                         @Override
                         public void run() {
                             modExamerSignPUrl(data);
                         }
                     });
                 }

            }
        });
    }
    /**
     * Confirms the return, sending data1 as the inspector signature URL. The non-cancelable
     * spinner stays until the reply to request 2 dismisses it, whether that reply is a success or
     * a failure.
     */
    private void initsureData(String data1) {

        mProgressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("确认收车中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // Reply id 2 goes to onSuccess's confirm branch, which closes the activity.
        new Login().getUserVehTeExamAfterSure(data, 1, data1, otlSn, "", "", this, 2);
    }


    /**
     * 用时间戳生成文件名并返回
     */
    private String getFilePath(File fileDir) {
        //文件命名格式：日期.jpg
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // Uses the same 14-digit timestamp naming as save. It only builds a path and creates no
        // file.
        String fileName = sdf.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + fileName);
        File imgFile = new File(fileDir, fileName);
        return imgFile.getAbsolutePath();
    }


    @Override
    public void initData() {
        // fileDir is a File in the external cache's image folder, named with the current
        // millisecond time plus ".jpg". save uses it as the folder that holds the signature files.
        fileDir = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        if (getArguments() != null) {
            plateNo = getArguments().getString("plateNo");
            String plateNo1 = getArguments().getString("plateNo2");
            // The second plate line is shown only when the plateNo2 argument is non-empty.
            if(!TextUtils.isEmpty(plateNo1)){
                tvCar1.setVisibility(View.VISIBLE);
                tvCar1.setText("车牌号2:"+plateNo1);
            }
            tv_car.setText("车牌号1:"+plateNo);
            data = getArguments().getInt("data");
            eTimeMark1 = getArguments().getInt("eTimeMark1");
            eTimeMark2 = getArguments().getInt("eTimeMark2");
            eTimeMark3 = getArguments().getInt("eTimeMark3");
            type = getArguments().getString("type");
            otlSn = getArguments().getInt("otlSn");
        }
        // A manager has no confirm button but sees the inspector's signature image and the manager
        // signing block.
        if (type.equals("manager")) {
            tv_sure.setVisibility(View.GONE);
            img_sign2.setVisibility(View.VISIBLE);
            fgAfterCarLlManagerSign.setVisibility(View.VISIBLE);
        }
        // This is the same flag that makes a confirm tap return early. When it is 1, confirm and
        // inspector re-sign are disabled and get the nobutton background; otherwise both are
        // enabled with the selector background.
        if (eTimeMark3 == 1) {
            tv_sure.setEnabled(false);
            tv_after1.setEnabled(false);
            tv_after1.setBackgroundResource(R.drawable.nobutton);
            tv_sure.setBackgroundResource(R.drawable.nobutton);
        } else {
            tv_sure.setEnabled(true);
            tv_after1.setEnabled(true);
            tv_sure.setBackgroundResource(R.drawable.shape_forget_selector);
            tv_after1.setBackgroundResource(R.drawable.shape_forget_selector);
        }
    }

    @Override
    public void requestData() {
        // Request id 1 loads the date and the inspector signature, and getManagerSign sends id 4
        // for the manager signature. The replies update different views, so they can arrive in
        // either order.
        new Login().getDailyThreeVehiclesCourse(data, 1, this, 1);
        getManagerSign();//获取 管理员签名
    }

    @Override
    public void onClick(View v) {
        // The binder registers this method on five views, and each case matches one of their ids.
        switch (v.getId()) {

            case R.id.tv_middle2://出车后确认收车
                // The checks run in stage order. The before-trip and during-trip marks must both
                // be non-zero, and a tap on an already confirmed return does nothing.
                if (eTimeMark1 == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "请完善出车前提交");
                    return;
                }
                if (eTimeMark2 == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "请完善行车中提交");
                    return;
                }
                if (eTimeMark3 == 1) {
                    return;
                }
                // Sends checkerSignPic as it stands, whether it came from request 1 or from the
                // latest upload.
                initsureData(checkerSignPic);
                break;
            case R.id.tv_after1://勘车人 重新签名
                if (type.equals("manager")) {//管理员进来的 不响应 防止管理员误输入
                    return;
                } else {//勘车人 进入
                    // Puts the bottom bar back into its clickable save state and hides the saved
                    // image, then clears the drawing.
                    setSignPanel(img_sign2,checkerSignPic,fgInCarRlCheckerSave,fgInCarTvCheckerSave,0);
                    signatureview.clear();
                }
                break;
            // The same type check as re-sign, so a manager cannot upload through the inspector
            // panel.
            case R.id.fg_inCar_rl_checkerSave:
                if (type.equals("manager")) {//管理员进来的 不响应 防止管理员误输入
                    return;
                } else {//勘车人 进入
                    save(fileDir, signatureview,"employee");
                }
                break;

            // The manager cases are not checked against type, but the manager block is made
            // visible only when type is "manager".
            case R.id.fg_afterCar_rl_manageSave://管理员 提交签名
                save(fileDir, fgAfterCarLpvManagePanel,"manager");
                break;
            case R.id.fg_afterCar_tv_manageReSign://管理员 重新签名
                setSignPanel(fgAfterCarIvManageSignPic,managerSingPic,fgAfterCarRlManageSave,fgAfterCarTvManageSave,0);
                fgAfterCarLpvManagePanel.clear();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        // Replies are told apart by the id passed to each Login call: 1 is the trip query, 2 is
        // the confirmed return, 3 is the saved manager signature, and 4 is the manager signature
        // query.
        if (id == 1) {
            VehicleQueryBean.DataBean data1 = JSON.parseObject(result, VehicleQueryBean.class).getData();
            long creationDate = data1.getCreationDate();
            SimpleDateFormat sdf =new SimpleDateFormat("yyyy年MM月dd日");
            String format;
            // A creationDate of 0 or less falls back to the current date.
            if(creationDate > 0){
                format = sdf.format(new Date(creationDate));
            }else {
                format = sdf.format(new Date());
            }
            // The pattern begins with a four-digit year and its 年 suffix. substring(0, 5)
            // therefore gives the year with its suffix, and substring(5) gives the MM月dd日 part.
            String year = format.substring(0, 5);
            String month = format.substring(5);
            tv_year.setText(year);
            tv_month.setText(month);
            checkerSignPic = data1.getSignPicUrl();
            // The saved signature is shown and the bar locked only when the server already holds a
            // URL. Otherwise the panel stays ready for drawing.
            if(!TextUtils.isEmpty(data1.getSignPicUrl())){
                setSignPanel(img_sign2,checkerSignPic,fgInCarRlCheckerSave,fgInCarTvCheckerSave,1);
            }

        } else if (id == 2) {
            mProgressDialog.dismiss();
            // Closing the host activity ends the screen once the return is confirmed.
            getActivity().finish();
            showToast("确认收车成功");
        } else if (id == 3) {//管理员签名提交回调
            mProgressDialog.dismiss();
            showToast("管理员签名完成");
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // managerSingPic was set by the upload reply before request 3 went out, so the
                    // image shows the URL that was just uploaded.
                    setSignPanel(fgAfterCarIvManageSignPic,managerSingPic,fgAfterCarRlManageSave,fgAfterCarTvManageSave,1);
                }
            });
        } else if (id == 4) {//请求管理员签名数据回调
            VehicleQueryBean queryBean = JSON.parseObject(result, VehicleQueryBean.class);
            VehicleQueryBean.DataBean data = queryBean.getData();
            // The URL is stored even when empty. The panel is switched to display mode only when
            // the URL is non-empty.
            managerSingPic = data.getExamerSignPicUrl();
            if(!TextUtils.isEmpty(data.getExamerSignPicUrl())){
                setSignPanel(fgAfterCarIvManageSignPic,managerSingPic,fgAfterCarRlManageSave,fgAfterCarTvManageSave,1);
            }

        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Only requests 2 and 3 open the spinner, so only their failures close it. The null check
        // covers a failure that arrives before any dialog was created.
        if ((requestCode == 2 || requestCode == 3) && mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // msg is shown as-is for every failed request id.
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // Transport failures close the spinner the same way but show no dialog here.
        if ((requestCode == 2 || requestCode == 3) && mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 显示图片  禁用view
     * @param imageView 显示图片视图
     * @param url 图片url
     * @param relativeLayout 底部条
     * @param textView 底部文字
     * @param type 0是重新签名 1是显示签名
     */
    private void setSignPanel(ImageView imageView, String url, RelativeLayout relativeLayout,TextView textView,int type){
        // Mode 0 hides the image so the drawing panel is used, and turns the bar blue, clickable
        // and labeled 保存. Any other mode loads url with Picasso, showing a placeholder until the
        // image arrives, and makes the bar green and unclickable.
        if(type == 0){ //重新输入 显示签名板
            imageView.setVisibility(View.GONE);
            relativeLayout.setBackgroundColor(getResources().getColor(R.color.project_blue));
            relativeLayout.setClickable(true);
            textView.setText("保存");

        }else { //显示回填
            imageView.setVisibility(View.VISIBLE);
            Picasso.with(getContext()).load(Uri.parse(url)).placeholder(R.mipmap.no_data1).into(imageView);
            relativeLayout.setBackgroundResource(R.drawable.shape_hidden_green);
            relativeLayout.setClickable(false);
            textView.setText("已保存");
        }
    }

    /**
     * Saves the manager signature URL, and the reply comes back as id 3. It is posted to the UI
     * thread from the upload callback.
     */
    private void modExamerSignPUrl(String data1) {
        // Replaces any earlier dialog reference. The reply to request 3 dismisses this dialog.
        mProgressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("保存中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // Reads the user id from the logged-in user data held by UserManger and sends it with the
        // manager URL as request id 3.
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getUserVehTeExambeforeSure(data, 4, data1, userId, this, 3);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is handled here, and it re-checks the permission through
        // HelpUtil.
        if (requestCode == 1001) {
            HelpUtil.isGrantPermission(getContext(), 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void getManagerSign(){
        // The same query as requestData's first call, but with 3 as its second value and reply id
        // 4, and that branch reads only the manager signature URL.
        new Login().getDailyThreeVehiclesCourse(data, 3, this, 4);
    }



}
