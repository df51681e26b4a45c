/*
 * Shows a waiting notice: initData fills the hint text from the launching intent, loads an image
 * into the top view and sets the title, and the back icon's onClick closes the screen.
 */
package com.garsalix.anpeibao.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.frame.ui.BaseActivity;
import com.garsalix.anpeibao.R;
import com.bumptech.glide.Glide;

public class WaitingActivity extends BaseActivity {

    ImageView acWaitIv;
    TextView acWaitTvHintMsg;
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_waiting;
    }

    @Override
    public void initData(){
       // The bound views are used directly, so bind must have run before initData.
       String hintMsg = this.getIntent().getStringExtra("hintMsg");
        acWaitTvHintMsg.setText(hintMsg);
        // Glide.with(this) ties the image load to this activity's lifecycle.
        Glide.with(this).load(R.drawable.img_waitingupdate).into(acWaitIv);
        acWhiteTitleTvTitle.setText("系统升级中...");
    }

    public void onClick() {
        finish();
    }

    @Override
    public void requestData() {

    }
}
