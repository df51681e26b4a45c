/*
 * Shows an earlier signature without allowing edits. initData loads the signPicUrl extra into
 * img_sign with Picasso and falls back to the no_data1 image when the URL is empty; img_sign_back
 * closes the screen.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

public class SignCourseActivity extends TwoBaseAty {
    ImageView img_sign;
    ImageView img_sign_back;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_sign_back:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Nothing is fetched here; all content comes from the intent extras.
     */
    @Override
    public void requestData() {

    }
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        String signPicUrl = bundle.getString("signPicUrl");
        // Both a null and an empty URL show the placeholder image directly.
        if (TextUtils.isEmpty(signPicUrl)) {
            img_sign.setImageResource(R.mipmap.no_data1);
        } else {
            Picasso.with(this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.no_data1).into(img_sign);
            // This listener replaces the one bound to onClick, so with a URL the back button calls
            // finish directly; without a URL it still reaches finish through onClick.
            img_sign_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    finish();
                }
            });

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_course;
    }


}
