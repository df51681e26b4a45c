/*
 * Base for fragments, with the same listener roles as BaseActivity plus the root view's touch
 * listener and an onUserVisible hook. initData and requestData run in onViewCreated, so they run
 * again each time the view is recreated. The LoadingDialog is built on the host activity when
 * first needed and dropped with the view in onDestroyView. Becoming visible through show/hide or
 * the ViewPager hint calls onUserVisible, but only once a view exists.
 */
package com.android.frame.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.frame.http.HttpListener;

import butterknife.ButterKnife;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 所有 Fragment 的基类。
 * <p>
 * onCreateView 用 getLayoutId() 填充布局并 ButterKnife.bind(this, view)，根视图的触摸交给
 * onTouch；onViewCreated 时依次调用 initData()、requestData()。子类在 onDestroyView 里自行
 * ButterKnife.unbind(this)。
 * <p>
 * Fragment 被 show 出来（onHiddenChanged(false)）或在 ViewPager 里切到可见（setUserVisibleHint(true)）
 * 时调用 onUserVisible()。
 * <p>
 * 与 BaseActivity 一样，Fragment 自身是 HttpListener 和点击监听；基类的失败回调只关掉加载框。
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, View.OnTouchListener, HttpListener {

    private static final String LOG_TAG = "BaseFragment";

    /**
     * Built on whatever activity hosts the fragment at the time. It is dropped in onDestroyView
     * and built again on the next show.
     */
    private LoadingDialog loadingDialog;

    /** @return Fragment 的布局 */
    public abstract int getLayoutId();

    /** 视图已绑定后调用一次，在 requestData 之前 */
    public abstract void initData();

    /** 发起首次请求，在 initData 之后调用一次 */
    public abstract void requestData();

    /** Fragment 重新对用户可见时调用 */
    public abstract void onUserVisible();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // onTouch is left to subclasses, since this abstract class does not implement it.
        view.setOnTouchListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, and again each time the view is recreated,
        // e.g. when returning from the back stack.
        initData();
        requestData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // getView() is null before onCreateView and after onDestroyView, so onUserVisible runs
        // only while the views it may use exist.
        if (!hidden && getView() != null) {
            onUserVisible();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager can set the hint before the fragment has a view. This check then skips
        // onUserVisible, and the first display is handled by onViewCreated alone.
        if (isVisibleToUser && getView() != null) {
            onUserVisible();
        }
    }

    // ---------------------------------------------------------------- 跳转与提示

    /**
     * 打开 cls 页面，bundle 不为空时作为 extras 传过去。
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        // Must be called while the fragment is attached, since getActivity() returns null
        // otherwise.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 以 requestCode 打开 cls 页面，结果回到本 Fragment 的 onActivityResult；bundle 不为空时作为 extras 传过去。
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 本 Fragment，供需要 Fragment 参数的地方（如申请权限）使用。
     */
    public Fragment getCurrentFgt() {
        return this;
    }

    public void showToast(Context context, String msg) {
        // Replies arrive through the main handler and can come after the fragment has detached, so
        // a missing context drops the toast instead of failing.
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示加载框，msg 为提示文字。已在显示时只更新文字。
     */
    public void showLoadingDialog(String msg) {
        // Besides a finishing host, a detached fragment has no activity to show a dialog in.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            // Built on the host activity because a dialog needs an activity window.
            loadingDialog = new LoadingDialog(getActivity());
        }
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
    public void onDestroyView() {
        dismissLoadingDialog();
        // Nulling the field makes the next showLoadingDialog build a new dialog on whichever
        // activity hosts the fragment at that point.
        loadingDialog = null;
        super.onDestroyView();
    }

    // ---------------------------------------------------------------- HttpListener

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        // Same rule as BaseActivity: overrides should call super or close the dialog themselves.
        Log.w(LOG_TAG, getClass().getSimpleName() + " onError " + requestCode + ": " + result);
        dismissLoadingDialog();
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        Log.w(LOG_TAG, getClass().getSimpleName() + " onFailure " + requestCode + ": " + errorMsg);
        dismissLoadingDialog();
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // Follows onError for the same failed envelope, so this dismiss usually finds the dialog
        // already closed.
        dismissLoadingDialog();
    }

    @Override
    public void onParseFail() {
        dismissLoadingDialog();
    }
}
