package com.garsalix.anpeibao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.garsalix.anpeibao.LoginActivity1;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

/**
 * 启动页：显示片刻后进入主页。
 * LoginActivity1 opens it after a login and when a session already exists. With a logged-in user
 * it goes on to MainActivity; without one it goes to LoginActivity1. Either way it closes itself,
 * so back from the next screen does not return here.
 */
public class SplashActivity extends TwoBaseAty {

    /**
     * How long the splash stays on screen, in ms.
     */
    public static final long SPLASH_DELAY = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable goNext = new Runnable() {
        @Override
        public void run() {
            goNext();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    }

    @Override
    public void requestData() {
        // Posted once per creation; onDestroy removes it, so a splash closed early opens nothing.
        handler.postDelayed(goNext, SPLASH_DELAY);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 登录状态下进入主页，否则进入登录页
     */
    private void goNext() {
        if (isFinishing()) {
            return;
        }
        Intent intent;
        if (UserManger.isLogin()) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LoginActivity1.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(goNext);
        super.onDestroy();
    }
}
