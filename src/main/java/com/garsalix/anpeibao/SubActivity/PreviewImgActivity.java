/*
 * Shows one image full screen. initData loads the "imgUrl" extra with Picasso into the photo view
 * and shows the nophoto placeholder until the image loads. A tap on the image closes the screen.
 */
package com.garsalix.anpeibao.SubActivity;

import android.net.Uri;
import android.os.Bundle;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

public class PreviewImgActivity extends TwoBaseAty {


    /**
     * Set by the generated view binder before initData uses it.
     */
    PhotoView photoview;

    @Override
    public void initData() {
       Bundle bundle= getIntent().getExtras();
       String imgUrl= bundle.getString("imgUrl");
       Picasso.with(this).load(Uri.parse(imgUrl)).placeholder(R.mipmap.nophoto).into(photoview);

    }
    public void onClick() {
            finish();
    }
    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.photo_view_layout;
    }
}
