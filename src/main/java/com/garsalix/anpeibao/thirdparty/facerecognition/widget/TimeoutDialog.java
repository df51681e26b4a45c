/*
 * Timeout dialog whose three buttons are wired in the constructor. Each tap goes to the
 * OnTimeoutDialogClickListener given through setDialogListener, and without a listener any button
 * just closes the dialog.
 */
package com.garsalix.anpeibao.thirdparty.facerecognition.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garsalix.anpeibao.R;

/**
 * 人脸采集超时的对话框：重新采集、改用相机拍照、返回。
 */
public class TimeoutDialog extends Dialog implements View.OnClickListener {

    private OnTimeoutDialogClickListener listener;

    public TimeoutDialog(Context context) {
        // Built on the R.style.Dialog theme, and the content view is set before the buttons are
        // looked up in it.
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_face_timeout);
        TextView tvRecollect = (TextView) findViewById(R.id.dialog_timeout_tv_recollect);
        TextView tvCamera = (TextView) findViewById(R.id.dialog_timeout_tv_camera);
        TextView tvReturn = (TextView) findViewById(R.id.dialog_timeout_tv_return);
        tvRecollect.setOnClickListener(this);
        tvCamera.setOnClickListener(this);
        tvReturn.setOnClickListener(this);
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, every button only dismisses the dialog.
        if (listener == null) {
            dismiss();
            return;
        }
        // With a listener, the dialog is not dismissed here, so closing it is left to the
        // listener's methods.
        int id = v.getId();
        if (id == R.id.dialog_timeout_tv_recollect) {
            listener.onRecollect();
        } else if (id == R.id.dialog_timeout_tv_camera) {
            listener.useCamera();
        } else if (id == R.id.dialog_timeout_tv_return) {
            listener.onReturn();
        }
    }

    /**
     * 对话框按钮的回调
     */
    public interface OnTimeoutDialogClickListener {
        /** 重新采集 */
        void onRecollect();

        /** 改用相机拍照 */
        void useCamera();

        /** 返回 */
        void onReturn();
    }
}
