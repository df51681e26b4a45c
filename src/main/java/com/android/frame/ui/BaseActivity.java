/*
 * Base for screens. onCreate runs a fixed setup order. The screen itself is the click and HTTP
 * listener, and one lazily created LoadingDialog serves every request it makes. The failure
 * callbacks and onDestroy close that dialog. startActivity(Intent) and finish add a slide
 * transition unless setHasAnimiation(false) was called.
 */
package com.android.frame.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.frame.http.HttpListener;

import butterknife.ButterKnife;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 所有页面的基类。
 * <p>
 * onCreate 依次做：setContentView(getLayoutId())、ButterKnife.bind(this)（字段由各页面的
 * X$$ViewBinder 绑定）、initData()、requestData()。
 * <p>
 * 页面自身就是 View.OnClickListener 和 HttpListener：把 this 传给请求方法，应答回到下面的
 * onSuccess/onError/onFail/onFailure/onParseFail（在主线程）。基类的失败回调只负责关掉加载框，
 * 提示由各页面自己决定。
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, HttpListener {

    private static final String LOG_TAG = "BaseActivity";

    /**
     * Created by the first showLoadingDialog call and reused after that. It stays null until then,
     * which dismissLoadingDialog checks for.
     */
    private LoadingDialog loadingDialog;

    /** 跳转和关闭页面时是否使用切换动画 */
    private boolean hasAnimiation = true;

    /**
     * @return 页面布局
     */
    public abstract int getLayoutId();

    /**
     * 初始化：视图已绑定，在 requestData 之前调用一次。
     */
    public abstract void initData();

    /**
     * 发起页面的首次请求，在 initData 之后调用一次。
     */
    public abstract void requestData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before ButterKnife.bind looks up views, and
        // initData and requestData run after the fields are bound.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
        requestData();
    }

    /**
     * 默认不处理点击，由页面覆盖。
     */
    @Override
    public void onClick(View v) {
    }

    // ---------------------------------------------------------------- 跳转

    /**
     * 打开 cls 页面，bundle 不为空时作为 extras 传过去。
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Goes through the startActivity(Intent) override below, so the transition applies here
        // too.
        startActivity(intent);
    }

    /**
     * 以 requestCode 打开 cls 页面，结果回到 onActivityResult；bundle 不为空时作为 extras 传过去。
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // This call does not pass through the startActivity(Intent) override, so hasAnimiation has
        // no effect on it.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if (hasAnimiation) {
            // overridePendingTransition takes effect only when called right after startActivity or
            // finish. The same pair of platform animations is used for opening and closing.
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (hasAnimiation) {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    /**
     * 设置之后的跳转和关闭是否带切换动画（默认带）。
     */
    public void setHasAnimiation(boolean hasAnimiation) {
        this.hasAnimiation = hasAnimiation;
    }

    // ---------------------------------------------------------------- 提示

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示加载框，msg 为提示文字。已在显示时只更新文字。
     */
    public void showLoadingDialog(String msg) {
        // A dialog shown on a finishing activity would leak its window, so the request is ignored.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The text is set on every call, so a call while the dialog is showing only swaps the
        // text.
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载框；没有在显示时什么也不做。
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before super.onDestroy so it does not outlive the activity's
        // window.
        dismissLoadingDialog();
        super.onDestroy();
    }

    // ---------------------------------------------------------------- HttpListener

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        // Subclasses that override the failure callbacks should call super or close the dialog
        // themselves, or it stays up after a failed request.
        Log.w(LOG_TAG, getClass().getSimpleName() + " " + "onError " + requestCode + ": " + result);
        dismissLoadingDialog();
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        Log.w(LOG_TAG, getClass().getSimpleName() + " " + "onFailure " + requestCode + ": " + errorMsg);
        dismissLoadingDialog();
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // onError has just run for the same failed envelope, so the dialog is usually already
        // closed and this dismiss does nothing.
        dismissLoadingDialog();
    }

    @Override
    public void onParseFail() {
        dismissLoadingDialog();
    }
}
