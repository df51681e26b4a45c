/*
 * Runs an interactive face liveness check with the AliveDetector SDK on a camera preview and
 * reports the outcome to the caller. onCreate binds the views and reads the photo URL, then
 * initView and initData start detection. Listener callbacks arrive on the SDK's threads: they
 * advance the step counter and post indicator, animation and tip updates to the UI thread. On a
 * pass, the token and the photo URL are posted to the server, and the response body is returned as
 * the activity result. A timeout shows a retry dialog that resets the counter and the views before
 * detection starts again.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.FaceLiveUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.github.mmin18.widget.RealtimeBlurView;
import com.netease.nis.alivedetected.ActionType;
import com.netease.nis.alivedetected.AliveDetector;
import com.netease.nis.alivedetected.DetectedListener;
import com.netease.nis.alivedetected.NISCameraPreview;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FaceLivenessYidunActivity extends AppCompatActivity {
    private static final String TAG = "测试";
    private AliveDetector aliveDetector;
    private ActionType[] mActions;
    /**
     * Index into mActions of the step being checked; starts at 0 and is reset to 0 on retry.
     */
    private int mCurrentCheckStepIndex = 0;
    private ActionType mCurrentActionType = ActionType.ACTION_STRAIGHT_AHEAD;
    private boolean isOpenVoice = true;
    private MediaPlayer mPlayer = null;
    /**
     * Maps action keys to the tip text shown for each action; filled once in initData.
     */
    private Map<String, String> stateTipMap = new HashMap<>();
    private ProgressDialog progressDialog = null;

    /**
     * Set from the launching intent and sent with the token on upload.
     */
    private String photoUrl = "";

    // 以下控件由 FaceLivenessYidunActivity$$ViewBinder 绑定
    NISCameraPreview surfaceView;
    FrameLayout cameraFrameLayout;
    RelativeLayout viewTipBackground;
    RealtimeBlurView blurView;
    TextView tvErrorTip;
    ImageView faceOutline;
    ImageView imgBtnBack;
    ImageView ivVoice;
    RelativeLayout rlTitle;
    TextView tvTip;

    ImageView gifAction;
    TextView tvStep1;
    ViewStub vsStep2;
    ViewStub vsStep3;
    ViewStub vsStep4;
    /**
     * Looked up by ID rather than bound, because these views live inside stubs and may not be in
     * the hierarchy yet.
     */
    private TextView tvStep2;
    private TextView tvStep3;
    private TextView tvStep4;
    private TextView[] tvSteps;
    private ViewStub[] vsSteps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets full window brightness and keeps the screen on, so the face stays lit and the
        // display does not sleep during the check.
        FaceLiveUtil.setWindowBrightness(this, 1f);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_test_facelive);
        // Must come after setContentView, because binding searches the inflated layout.
        ButterKnife.bind(this);

        tvStep2 = findViewById(R.id.tv_step_2);
        tvStep3 = findViewById(R.id.tv_step_3);
        tvStep4 = findViewById(R.id.tv_step_4);

        // The caller must put extras containing "photoUrl" on the intent.
        Bundle bundle = getIntent().getExtras();
        photoUrl = bundle.getString("photoUrl");

        initView();
    }

    private void initView() {
        mPlayer = new MediaPlayer();
        progressDialog = new ProgressDialog(FaceLivenessYidunActivity.this);
        progressDialog.setTitle("云端检测中");

        surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        tvSteps = new TextView[]{tvStep2, tvStep3, tvStep4};
        vsSteps = new ViewStub[]{vsStep2, vsStep3, vsStep4};

        // Back stops detection and returns result code 0 with an empty intent. The upload path
        // uses code 2, so callers can tell the two apart.
        imgBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aliveDetector.stopDetect();

                Intent intent = new Intent();
                setResult(0, intent);
                finish();
            }
        });

        initData();
    }

    private void initData() {

        stateTipMap.put("straight_ahead", "请正对手机屏幕，将面部移入框内");
        stateTipMap.put("open_mouth", "张张嘴");
        stateTipMap.put("turn_head_to_left", "慢慢左转头");
        stateTipMap.put("turn_head_to_right", "慢慢右转头");
        stateTipMap.put("blink_eyes", "眨眨眼");


        surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        // The detector comes from getInstance, and the listener must be set before startDetect so
        // that no callback is missed.
        aliveDetector = AliveDetector.getInstance();

        // 初始化活体检测SDK,传入上下文变量
        // SurfaceView资源
        // 您申请的产品ID
        aliveDetector.init(this, surfaceView, "YOUR_YIDUN_PRODUCT_ID");
        // 设置检测监听回调
        aliveDetector.setDetectedListener(new DetectedListener() {

            @Override
            public void onReady(boolean init) {
                if (init) {
                    LogUtils.e(TAG, "活体检测引擎初始化完成");
                } else {
                    LogUtils.e(TAG, "活体检测引擎初始化失败");
                }
            }

            @Override
            public void onActionCommands(ActionType[] action) {
                // Stores the action sequence that later steps index into. The indicator count is
                // the length of the joined ID string minus one. For example, a 4-character command
                // gives index 3, which shows stubs 2 and 3.
                mActions = action;
                String command = buildActionCommand(action);
                LogUtils.e(TAG, "活体检测动作序列为：" + command);
                showIndicatorOnUiThread(command.length() - 1);
            }

            @Override
            public void onStateTipChanged(ActionType actionType, String tip) {

                LogUtils.e(TAG, "actionType: " + actionType.actionTip + " stateTip：" + tip + " CurrentCheckStepIndex:" + mCurrentCheckStepIndex);

                LogUtils.e(TAG, "onStateTipChanged: " + actionType.getActionID() + " " + mCurrentActionType.getActionID());
                // The step advances only on a passed event whose ID differs from the current
                // action's. Example: with 4 actions and the index at 0, a pass moves it to 1;
                // updateIndicator(1) changes nothing, updateGif(1) loads the animation for
                // mActions[1], and mActions[1] becomes the current action.
                if (actionType == ActionType.ACTION_PASSED && actionType.getActionID() != mCurrentActionType.getActionID()) {
                    mCurrentCheckStepIndex++;
                    if (mCurrentCheckStepIndex < mActions.length) {
                        // Copies the index into a final local, because the runnable runs later on
                        // the UI thread while the field may already have moved on.
                        final int stepIndex = mCurrentCheckStepIndex;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateIndicatorOnUiThread(stepIndex);
                            }
                        });
                        mCurrentActionType = mActions[mCurrentCheckStepIndex];
                    }
                }
                LogUtils.e(TAG, "onStateTipChanged: " + actionType);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Non-error actions show their mapped tip, and straight-ahead clears it.
                        // ACTION_ERROR shows the SDK's own tip in the error overlay.
                        switch (actionType) {
                            case ACTION_BLINK_EYES:
                                setTipText(stateTipMap.get("blink_eyes"), false);
                                break;
                            case ACTION_OPEN_MOUTH:
                                setTipText(stateTipMap.get("open_mouth"), false);
                                break;
                            case ACTION_STRAIGHT_AHEAD:
                                setTipText("", false);
                                break;
                            case ACTION_TURN_HEAD_TO_LEFT:
                                setTipText(stateTipMap.get("turn_head_to_left"), false);
                                break;
                            case ACTION_TURN_HEAD_TO_RIGHT:
                                setTipText(stateTipMap.get("turn_head_to_right"), false);
                                break;
                            case ACTION_ERROR:
                                setTipText(tip, true);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }

            @Override
            public void onPassed(boolean ret, String token) {
                LogUtils.e(TAG, "onPassed: 检测通过");
                // The dialog opened in onCheck is dismissed whether or not the check passed. Only
                // a passing result uploads the token; a failure is only logged, and the activity
                // stays open.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (ret) {
                    LogUtils.e(TAG, "活体检测通过，token is " + token);

                    // 上传数据
                    appCourseUploadYidun(token);
                } else {
                    LogUtils.e(TAG, "活体检测不通过,token is " + token);
                }
            }

            @Override
            public void onCheck() {
                // Skips showing the dialog while the activity is finishing.
                if (!isFinishing()) {
                    progressDialog.show();
                }
            }

            @Override
            public void onError(int errCode, String msg, String token) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                LogUtils.e(TAG, "listener [onError] 活体检测出错，原因：" + msg + " token：" + token);

            }

            @Override
            public void onOverTime() {
                // Only the retry button has a listener; it resets the step state and the animation
                // before restarting detection.
                FaceLiveUtil.showDialog(FaceLivenessYidunActivity.this, "检测超时", "请在规定时间内完成动作", "重试", "返回首页", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        resetIndicator();
                        resetGif();
                        aliveDetector.startDetect();
                    }
                });
                // Detection is set to sensitivity 1 and a 30,000 ms (30 s) timeout. It restarts,
                // with the step counter and animation reset, only when the user presses "重试"
                // in the dialog.
                aliveDetector.setSensitivity(1);
                aliveDetector.setTimeOut(30000);
            }
        });
        // 调用开始检测方法
        aliveDetector.startDetect();


    }

    /**
     * Concatenates the action IDs and skips null entries, so an empty array or an all-null array
     * gives "".
     */
    private String buildActionCommand(ActionType[] actions) {
        StringBuffer buffer = new StringBuffer();
        for (ActionType type : actions) {
            if (null != type) {
                buffer.append(type.getActionID());
            }
        }
        if (TextUtils.isEmpty(buffer.toString())) {
            return "";
        }
        return buffer.toString();
    }

    /**
     * Reveals as many stubs as there are steps after the first and re-reads each step text view
     * once its stub is visible. Index 1 or any unlisted value leaves only step 1 shown.
     */
    private void showIndicatorOnUiThread(final int index) {
        switch (index) {
            case 1:
                break;
            case 2:
                vsStep2.setVisibility(View.VISIBLE);
                tvStep2 = findViewById(R.id.tv_step_2);
                break;
            case 3:
                vsStep2.setVisibility(View.VISIBLE);
                tvStep2 = findViewById(R.id.tv_step_2);
                vsStep3.setVisibility(View.VISIBLE);
                tvStep3 = findViewById(R.id.tv_step_3);
                break;
            case 4:
                vsStep2.setVisibility(View.VISIBLE);
                tvStep2 = findViewById(R.id.tv_step_2);
                vsStep3.setVisibility(View.VISIBLE);
                tvStep3 = findViewById(R.id.tv_step_3);
                vsStep4.setVisibility(View.VISIBLE);
                tvStep4 = findViewById(R.id.tv_step_4);
                break;

        }
    }

    private void updateIndicatorOnUiThread(final int index) {

        // Called through runOnUiThread, because both methods change views.
        updateIndicator(index);
        updateGif(index);
    }

    /**
     * Marks the current step and every step before it. Example with index 3: the step 1 and 2
     * numbers are cleared, steps 2 and 3 get the focus background, and step 3 shows "3". Index 1
     * does nothing, because step 1 is already showing "1".
     */
    private void updateIndicator(final int index) {
        switch (index) {
            case 1:
                break;
            case 2:
                tvStep1.setText("");
                tvStep2.setText("2");
                setTextViewFocus(tvStep2);
                break;
            case 3:
                tvStep1.setText("");
                tvStep2.setText("");
                setTextViewFocus(tvStep2);

                tvStep3.setText("3");
                setTextViewFocus(tvStep3);
                break;
            case 4:
                tvStep1.setText("");
                tvStep2.setText("");
                setTextViewFocus(tvStep2);

                tvStep3.setText("");
                setTextViewFocus(tvStep3);

                tvStep4.setText("4");
                setTextViewFocus(tvStep4);
                break;

        }
    }

    private void updateGif(final int index) {
        // Picks the animation for the action at the given step. Actions without an animation, such
        // as straight-ahead, are only logged.
        switch (mActions[index]) {
            case ACTION_OPEN_MOUTH:

                Glide.with(this).asGif().load(R.drawable.afl_open_mouth).into(gifAction);
                break;
            case ACTION_BLINK_EYES:
                Glide.with(this).asGif().load(R.drawable.afl_open_eyes).into(gifAction);
                break;
            case ACTION_TURN_HEAD_TO_LEFT:
                Glide.with(this).asGif().load(R.drawable.afl_turn_left).into(gifAction);
                break;
            case ACTION_TURN_HEAD_TO_RIGHT:
                Glide.with(this).asGif().load(R.drawable.afl_turn_right).into(gifAction);
                break;
            default:
                LogUtils.e(TAG, "不支持的类型");
                break;
        }
    }

    /**
     * Returns the counter and the current action to their start values and restores step 1's
     * number. The null checks are needed because a step view stays null when its stub was never
     * shown; visible steps are cleared, unfocused and hidden.
     */
    private void resetIndicator() {
        mCurrentCheckStepIndex = 0;
        mCurrentActionType = ActionType.ACTION_STRAIGHT_AHEAD;
        tvStep1.setText("1");
        tvTip.setText("");

        if (tvStep2 != null && tvStep2.getVisibility() == View.VISIBLE) {
            tvStep2.setText("");
            setTextViewUnFocus(tvStep2);
            tvStep2.setVisibility(View.GONE);
        }
        if (tvStep3 != null && tvStep3.getVisibility() == View.VISIBLE) {
            tvStep3.setText("");
            setTextViewUnFocus(tvStep3);
            tvStep3.setVisibility(View.GONE);
        }
        if (tvStep4 != null && tvStep4.getVisibility() == View.VISIBLE) {
            tvStep4.setText("");
            setTextViewUnFocus(tvStep4);
            tvStep4.setVisibility(View.GONE);
        }
    }

    private void resetGif() {
        // Loads the front-facing still image, not a GIF, as the idle picture before the first
        // action.
        Glide.with(this).load(R.mipmap.afl_pic_front_2x).into(gifAction);
    }

    private void setTextViewFocus(TextView textView) {
        textView.setBackgroundResource(R.drawable.afl_circle_tv_focus);

    }

    private void setTextViewUnFocus(TextView textView) {
        textView.setBackgroundResource(R.drawable.afl_circle_tv_un_focus);
    }

    /**
     * 设置提示文字
     */
    private void setTipText(String tip, Boolean error) {
        // Error tips turn two known SDK messages into two-line wording; any other error text is
        // shown as is. The background and blur overlay are shown along with it.
        if (error) {
            switch (tip) {
                case "请移动人脸到摄像头视野中间":
                    tvErrorTip.setText("请正对手机屏幕\n将面部移入框内");
                    break;
                case "请正视摄像头视野中间并保持不动":
                    tvErrorTip.setText("请正视摄像头\n并保持不动");
                    break;
                default:
                    tvErrorTip.setText(tip);
                    break;
            }
            viewTipBackground.setVisibility(View.VISIBLE);
            blurView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, hides the overlay but keeps its space in the layout. The error
            // text is also cleared so that it does not reappear with the overlay.
            viewTipBackground.setVisibility(View.INVISIBLE);
            blurView.setVisibility(View.INVISIBLE);
            tvTip.setText(tip);
            tvErrorTip.setText("");

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released on every destroy, but the detector is stopped and destroyed only
        // when the activity is finishing. A destroy for another reason, such as a configuration
        // change, leaves the shared detector instance alive.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (isFinishing()) {
            if (null != aliveDetector) {
                aliveDetector.stopDetect();
                aliveDetector.destroy();
            }
        }
    }


    /**
     * 上传易盾检测token和照片地址
     */
    private void appCourseUploadYidun(String token) {
        OkHttpClient okHttpClient = new OkHttpClient();
        // Sends the token and the photo URL as multipart form fields.
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);

        multipartBody.addFormDataPart("token", token);
        multipartBody.addFormDataPart("photoUrl", photoUrl);


        MultipartBody requestBody = multipartBody.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadAPPYidun")
                .post(requestBody)
                .build();

        final Call call = okHttpClient.newCall(request);
        // enqueue sends the request asynchronously. On failure the error is only logged and the
        // activity stays open.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //请求成功执行的方法
                String string = response.body().string();
                LogUtils.e(TAG, "onResponse: " + string);

                // The raw response body goes back to the caller under the "str" extra, with result
                // code 2.
                Intent intent = new Intent();
                intent.putExtra("str", string);
                setResult(2, intent);
                finish();
            }
        });
    }

}
