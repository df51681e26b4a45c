/*
 * Plays one video and lists its comments. initData reads the stored orgId, the current userId, and
 * the playURL and omSn from the intent. It then starts playback through video() and asks the
 * server for comments with getCommentList(). The reply comes back to onSuccess under
 * GET_COMMENT_LIST and fills the RecyclerView through CommentListAdapter, while a failed request
 * shows its message in a dialog. onDestroy resets the players so playback ends with the screen.
 */
package com.garsalix.anpeibao.live;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.bean.CommentListBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class VideodetailActivity extends BaseAty {

    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    ImageView ivBack;
    TextView tvTitle;
    RecyclerView acVideoDetailRv;
    private String userId;
    private String orgId;
    private String playURL;
    private int omSn;
    private static final int GET_COMMENT_LIST=1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_videodetail;
    }


    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // An empty string is the fallback when no orgId has been stored.
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sharedPreferences.getString("orgId", "");
        userId = UserManger.getUserInfo().getData().getUserId();
        playURL=getIntent().getStringExtra("playURL");
        // Defaults to 0 when the intent has no omSn, and that 0 is still sent as the comment
        // filter.
        omSn=getIntent().getIntExtra("omSn",0);

        video(playURL);

        getCommentList();

    }

    private void video(String playURL) {
        // TextUtils.isEmpty covers both null and "", so a missing URL hides the player instead of
        // starting it.
        if (TextUtils.isEmpty(playURL)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            JZDataSource jzDataSource = new JZDataSource(playURL, "");
            // Adds a Referer header to the request the player makes for this source.
            jzDataSource.headerMap.put("Referer", "https://video.example/");
            jcVideoPlayerStandard.setUp(jzDataSource, JzvdStd.SCREEN_NORMAL);

            // Playback starts at once; the cover image is loaded into the thumbnail view after
            // this call.
            jcVideoPlayerStandard.startVideo();
            //显示封面图
            Picasso.with(getApplicationContext()).load(R.mipmap.video).into(jcVideoPlayerStandard.thumbImageView);
            // progressBar is reached through the class, so this enables a static bar shared by
            // every JzvdStd instance.
            JzvdStd.progressBar.setEnabled(true);
            jcVideoPlayerStandard.isFinished = true;

        }
    }

    public void onViewClicked(View view) {
        // Only the back view id is handled; other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.img_meetback:
                finish();
                break;

        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Other request codes are left to the base class call above.
        if (requestCode == GET_COMMENT_LIST) {
            CommentListBean beans=JSON.parseObject(result,CommentListBean.class);
            List<CommentListBean.RowsBean> list;
            list = beans.getRows();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            acVideoDetailRv.setLayoutManager(linearLayoutManager);
            CommentListAdapter commentListAdapter = new CommentListAdapter(VideodetailActivity.this,list);
            acVideoDetailRv.setAdapter(commentListAdapter);

        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // msg is shown as given, in a dialog rather than a toast.
        HelpUtil.showTiShiDialog(this,msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets every Jzvd player, so playback does not outlive this activity.
        Jzvd.resetAllVideos();
    }



    class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {
        private Context context;
        private List<CommentListBean.RowsBean> lists;

        public CommentListAdapter(Context context,List<CommentListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvOrgUserName;
            private TextView tvComment;


            public ViewHolder(View itemView) {
                super(itemView);

                tvOrgUserName = (TextView) itemView.findViewById(R.id.item_play_tv_orgUserName);
                tvComment = (TextView) itemView.findViewById(R.id.item_play_tv_comment);

            }
        }

        @Override
        public CommentListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_play_comment, viewGroup, false);

            return new CommentListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final CommentListAdapter.ViewHolder h, final int pos) {
            // Example: org "A" and user "B" show as "A - B".
            h.tvOrgUserName.setText(lists.get(pos).getOrgName() + " - " + lists.get(pos).getUserName());
            h.tvComment.setText(lists.get(pos).getMessageContent());

            // Forced visible on each bind, whatever its state in the row layout.
            h.tvComment.setVisibility(View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }

    @Override
    public void showToast(String str) {
        // Uses the application context so the toast holds no reference to this activity.
        Toast.makeText(getApplicationContext(),str,Toast.LENGTH_SHORT).show();
    }

    private void getCommentList(){
        Login login = new Login();
        // omSn is sent as decimal text under the name olSn, e.g. 7 becomes "7".
        String olSn = this.omSn + "";
        String messageTitle = "";
        String messageSort = "";
        // Fixed filter values sent with every request; the title and sort values are empty.
        String messageState = "0";
        String pageNum = "10";
        login.getCommentList(olSn, messageTitle, messageSort, messageState, pageNum, this, GET_COMMENT_LIST);
    }


}
