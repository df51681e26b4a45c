/* Stand-in for the Baidu face SDK (com.baidu.idl.face.platform), a vendor SDK that needs the camera and the vendor's licence. Not the real library. */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Part of the Baidu face SDK stand-in (vendor SDK, not the real one): the plain screen of the two
 * capture activities: a dark panel with a tip text and the mViewBg veil above it (hidden at first).
 */
final class FaceScreen {

    final TextView tips;
    final View viewBg;

    FaceScreen(Activity activity) {
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.parseColor("#222222"));
        tips = new TextView(activity);
        tips.setTextColor(Color.WHITE);
        tips.setGravity(Gravity.CENTER);
        tips.setTextSize(18);
        tips.setText("请正对手机，将面部移入框内");
        root.addView(tips, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        viewBg = new View(activity);
        viewBg.setBackgroundColor(Color.parseColor("#99000000"));
        viewBg.setVisibility(View.GONE);
        root.addView(viewBg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        activity.setContentView(root);
    }
}
