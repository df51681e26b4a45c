/*
 * Loads the photos for one record from the course/userQpPhoto endpoint and shows them in a grid,
 * keyed by the integer "uqpSn" intent extra. requestData sends a GET tagged with this activity. On
 * success the JSON is parsed into ExaminationPhotosBean, and its rows feed ExaminationPhotosApt,
 * which loads each URL into an ImageView with Picasso.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.ExaminationPhotosBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ExaminationPhotosActivity extends TwoBaseAty {
    GridView gv_photo;
    ImageView img_photo_back;

    @Override
    public int getLayoutId() {
        return R.layout.activity_examination_photos;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    }

    @Override
    public void requestData() {
        // The launching intent must carry extras. A missing "uqpSn" key reads as 0, and that value
        // is appended to the path as it is.
        int uqpSn = getIntent().getExtras().getInt("uqpSn");
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/userQpPhoto/" + uqpSn).tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        ExaminationPhotosBean examinationPhotosBean = JSON.parseObject(result, ExaminationPhotosBean.class);
                        // A missing or empty row list returns early and leaves the grid without an
                        // adapter.
                        List<ExaminationPhotosBean.RowsBean> rows = examinationPhotosBean.getRows();
                        if (rows == null || rows.size() == 0) {

                            return;
                        }
                        // 设置适配器
                        ExaminationPhotosApt examinationPhotosApt = new ExaminationPhotosApt(ExaminationPhotosActivity.this, rows, R.layout.gv_test_photo_item);
                        // Each successful response builds a new adapter that replaces the grid's
                        // contents.
                        gv_photo.setAdapter(examinationPhotosApt);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_photo_back:
                finish();
                break;
        }

    }

    /**
     * 图片适配器
     */
    public class ExaminationPhotosApt extends CommonAdapter<ExaminationPhotosBean.RowsBean> {
        private Context mContext;
        private final List<ExaminationPhotosBean.RowsBean> mList;

        public ExaminationPhotosApt(Context context, List<ExaminationPhotosBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.mContext = context;
            this.mList = list;
        }

        @Override
        public void convert(ViewHolder holder, ExaminationPhotosBean.RowsBean rowsBean, int position) {
            // Reads the URL from mList by position, which is the list handed to the constructor.
            String url = mList.get(position).getUrl();
            ImageView imageView = (ImageView) holder.getView(R.id.img_parent);
            // The no_data image is shown while Picasso loads the parsed URI into the cell.
            Picasso.with(mContext).load(Uri.parse(url)).placeholder(R.mipmap.no_data).into(imageView);
        }
    }
}
