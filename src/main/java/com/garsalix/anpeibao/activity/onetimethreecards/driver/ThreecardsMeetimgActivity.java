/*
 * Runs the driver's pre-shift meeting signing screen: the user draws a signature, it is written to
 * a JPEG and posted as a multipart form, and the image URL the server returns is shown in an image
 * view. The view binder fills the fields, initData sets the status bar, title and target folder,
 * and every bound click goes through onViewClicked. Saving runs save, then uploadImg, whose OkHttp
 * callbacks run off the main thread and hand UI changes back through runOnUiThread. Re-signing
 * returns the screen to drawing mode, and JZ video players are reset when the activity is
 * destroyed.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.driver;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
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

/**
 * 驾驶员班前会签字页
 */
public class ThreecardsMeetimgActivity extends BaseAty {

    /**
     * Filled by the view binder by id, so these stay package-visible and must not be used before
     * binding.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    TextView acTcMeetingTvMeetingName;
    MyJZVideoPlayerStandard acTcMeetingVideo;
    TextView acTcMeetingTvMsg;
    TextView acTcMeetingTvReSign;
    LinePathView acTcMeetingLpv;
    ImageView acTcMeetingIvSignImg;
    TextView acTcMeetingTvSaveImg;
    RelativeLayout acTcMeetingRlSaveImg;
    TextView acTcMeetingTvConfirm;
    RecyclerView acTcMeetingRvParent;
    /**
     * onPause pauses video only when this holds text; TextUtils.isEmpty treats both null and zero
     * length as no video.
     */
    private CharSequence accessVideoUrl;
    /**
     * Path set once in initData; save treats it as a directory and places each signature file
     * inside it.
     */
    private File fileDir;

    @Override
    public int getLayoutId() {
        return R.layout.activity_threecards_meetimg;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("班前会议记录表");
        // Builds the path under the app's external cache image folder, with a millisecond
        // timestamp in the last name, so each new instance of the screen gets its own path.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void requestData() {
        super.requestData();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            // Undoes the success state that uploadImg sets: hides the server image, shows the pad,
            // makes the save container focusable again with a blue background, restores the label
            // and wipes the old strokes.
            case R.id.ac_tcMeeting_tv_reSign://重新签名
                acTcMeetingIvSignImg.setVisibility(View.GONE);
                acTcMeetingLpv.setVisibility(View.VISIBLE);
                acTcMeetingRlSaveImg.setFocusable(true);
                acTcMeetingRlSaveImg.setBackgroundColor(getResources().getColor(R.color.project_blue));
                acTcMeetingTvSaveImg.setText("保存");
                acTcMeetingLpv.clear();
                break;
            case R.id.ac_tcMeeting_rl_saveImg:
                //保存签名图片并上传
                save(fileDir, acTcMeetingLpv);
                break;
            case R.id.ac_tcMeeting_tv_confirm:
                // Moves on to ThreecardsRiskActivity, passing null as the second argument.
                startActivity(ThreecardsRiskActivity.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // msg is shown to the user as the dialog text.
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            MyJZVideoPlayerStandard.goOnPlayOnPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets every JZ player on the way out so playback does not outlive the screen.
        Jzvd.resetAllVideos();
    }

    /**
     * 保存图片-上传
     */
    private void save(File file, LinePathView linePathView) {
        // mkdirs also creates any missing parent folders before the image is written inside.
        if (!file.exists()) {
            file.mkdirs();
        }
        //获取当前系统时间
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        File imagefile = new File(file, time + ".jpg");

        String str = imagefile.getAbsolutePath();
        // getTouched gates the save: with no stroke drawn, nothing is written or uploaded and the
        // user is asked to sign.
        if (linePathView.getTouched()) {
            try {
                linePathView.save(str);
            } catch (IOException e) {
                // A failed save is logged and shown, and nothing is uploaded.
                e.printStackTrace();
                HelpUtil.showTiShiDialog(this, "签名保存失败，请重试");
                return;
            }
            // Reached only after the image was written without an exception.
            uploadImg(imagefile);
        } else {
            HelpUtil.showTiShiDialog(this, "请从业人员签字再提交");
        }
    }

    /**
     * 签名图片上传
     */
    private void uploadImg(File file) {
        MediaType mediaType = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // save always passes a file, so both form parts are added on that path.
        if (file != null) {
            // Sent as form field vehExamImg under the file's timestamp name; the file contents are
            // read when the request body is written out.
            builder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(mediaType, file));
            //oprType 8：从业人员签字
            builder.addFormDataPart("oprType", "8");
        }

        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        // enqueue returns at once and calls back on an OkHttp worker thread, which is why each
        // branch posts its dialog or view changes to the UI thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.showTiShiDialog(ThreecardsMeetimgActivity.this, "上传失败，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, so it is called once, before the
                // status check.
                String result = response.body().string();
                LogUtils.e("上传成功", result);
                // Only a 2xx reply is parsed; any other status leaves signByBean null and ends in
                // the failure dialog below.
                final SignByBean signByBean = response.isSuccessful() ? JSON.parseObject(result, SignByBean.class) : null;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // data holds the signature image URL; without it nothing on screen changes
                        // and the user is told to retry.
                        if (signByBean == null || TextUtils.isEmpty(signByBean.getData())) {
                            HelpUtil.showTiShiDialog(ThreecardsMeetimgActivity.this, "上传失败，请重试");
                            return;
                        }
                        // Marks the signature as saved: shows the image view, turns the save
                        // container green and unfocusable and relabels it, all of which the
                        // re-sign branch reverses.
                        acTcMeetingIvSignImg.setVisibility(View.VISIBLE);
                        acTcMeetingRlSaveImg.setBackgroundResource(R.drawable.shape_hidden_green);
                        acTcMeetingRlSaveImg.setFocusable(false);
                        acTcMeetingTvSaveImg.setText("已保存");

                        //加载签名图片
                        Picasso.with(ThreecardsMeetimgActivity.this).load(Uri.parse(signByBean.getData()))
                                .placeholder(R.mipmap.no_data1)
                                .into(acTcMeetingIvSignImg);
                    }
                });
            }
        });
    }

    /**
     * Lists one row per string, showing the string as the row's name; the list is kept by
     * reference, so callers that change it must notify the adapter.
     */
    class UserBaseMsgAdapter extends RecyclerView.Adapter<UserBaseMsgAdapter.ViewHolder> {
        private List<String> parsets;
        private Context context;

        public UserBaseMsgAdapter(Context context, List<String> parsets) {
            this.context = context;
            this.parsets = parsets;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_tcmeeting_parent, parent,
                    false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.tvName.setText(parsets.get(position));
            // Holders are reused, so the tap listeners are set again on every bind rather than
            // once in the holder.
            holder.ivNormal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            holder.ivUnNormal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count follows the list size, so an empty list shows no rows.
            return parsets.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvName;
            private ImageView ivNormal;
            private ImageView ivUnNormal;
            private RelativeLayout itemRl;
            private RecyclerView itemRv;

            /**
             * Looks up the row's views once per holder; findViewById gives null for any id the
             * item layout lacks.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.item_tcMeetingP_tv_name);
                ivNormal = itemView.findViewById(R.id.item_tcMeetingP_iv_normal);
                ivUnNormal = itemView.findViewById(R.id.item_tcMeetingP_iv_unnormal);
                itemRl = itemView.findViewById(R.id.item_tcMeetingP_rl);
                itemRv = itemView.findViewById(R.id.item_tcMeetingP_rv);
            }
        }
    }

    /**
     * Same pattern as the adapter above, using the child row layout with a name and two tap
     * targets.
     */
    class UserCertMsgAdapter extends RecyclerView.Adapter<UserCertMsgAdapter.ViewHolder> {
        private List<String> lists;
        private Context context;

        public UserCertMsgAdapter(Context context, List<String> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_tcmeeting_child, parent,
                    false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.tvName.setText(lists.get(position));
            holder.ivBring.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            holder.ivUnBring.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvName;
            private ImageView ivBring;
            private ImageView ivUnBring;

            /**
             * Views are found once here and reused on every later bind of this holder.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.item_tcMeetingC_tv_name);
                ivBring = itemView.findViewById(R.id.item_tcMeetingC_iv_bring);
                ivUnBring = itemView.findViewById(R.id.item_tcMeetingC_iv_unBring);
            }
        }
    }

}
