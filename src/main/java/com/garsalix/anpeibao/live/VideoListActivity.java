/*
 * Shows a list of videos for the integer "sn" taken from the launching intent. requestData sends
 * that number to the server through Login, with this activity as the callback. onSuccess parses
 * the reply for the GET_VIDEOLIST code and fills the RecyclerView with a VideoListAdapter. Tapping
 * a row opens VideodetailActivity with that video's omSn and playURL.
 */
package com.garsalix.anpeibao.live;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.bean.MeetVideoListBean;
import com.garsalix.anpeibao.http.Login;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class VideoListActivity extends BaseAty {
    /**
     * Package-private so VideoListActivity$$ViewBinder in the same package can assign them; they
     * stay null until binding runs.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    RecyclerView acVideoListRv;
    private int sn;

    /**
     * Request code that routes the list reply to its branch in onSuccess.
     */
    private static final int GET_VIDEOLIST=1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("视频列表");

    }

    @Override
    public void requestData() {
        super.requestData();

        // The launching intent must carry extras, since getExtras() returns null otherwise; a
        // missing "sn" key reads as 0.
        sn=getIntent().getExtras().getInt("sn");

        getVideoList();
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);

        // A new layout manager and adapter are installed on every matching reply, replacing any
        // earlier list.
        if (requestCode==GET_VIDEOLIST){

            MeetVideoListBean beans=JSON.parseObject(result, MeetVideoListBean.class);
            List<MeetVideoListBean.RowsBean> rows=beans.getRows();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            acVideoListRv.setLayoutManager(linearLayoutManager);
            VideoListAdapter videoListAdapter=new VideoListAdapter(VideoListActivity.this,rows);
            acVideoListRv.setAdapter(videoListAdapter);

        }

    }

    private void getVideoList() {

        Login login = new Login();
        // Decimal text of the field, e.g. 42 becomes "42"; this local hides the field of the same
        // name.
        String sn=this.sn+"";

        login.courseMeetVideoFind(sn, this, GET_VIDEOLIST);

    }


    //视频列表适配器
    class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
        private Context context;
        private List<MeetVideoListBean.RowsBean> lists;

        public VideoListAdapter(Context context,List<MeetVideoListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvVideo;

            public ViewHolder(View itemView) {
                super(itemView);

                tvVideo = (TextView) itemView.findViewById(R.id.item_video_tv);
            }
        }

        @Override
        public VideoListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_video, viewGroup, false);

            return new VideoListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final VideoListAdapter.ViewHolder h, final int pos) {
            // Example: a duration of 125 gives 2 minutes and 5 seconds, shown as "时长：2m5s".
            int minutes = (int) Math.floor(lists.get(pos).getDuration() / 60);
            int seconds = (int) Math.floor(lists.get(pos).getDuration() % 60);
            // Captured as finals for the click listener below; each rebind sets a new listener
            // holding the new row's values.
            final int omSn = lists.get(pos).getOmSn();
            final String playURL  = lists.get(pos).getVedioUrl();

            h.tvVideo.setText("时长：" + minutes + "m" + seconds + "s");

            //item视频点击
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keys omSn and playURL must match the ones VideodetailActivity reads from
                    // its intent.
                    Bundle bundle = new Bundle();
                    bundle.putInt("omSn",omSn);
                    bundle.putString("playURL",playURL);

                    startActivity(VideodetailActivity.class,bundle);
                }
            });


        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }

}
