/*
 * Shows the people already chosen for one meeting and lets the user remove them. initData takes
 * the meeting's sn from the launching intent and the logged-in user's id, and requestData then
 * loads the list for that sn. A delete runs only after the user confirms in a dialog, and it sends
 * the person row's own sn with the user id. When the delete succeeds, onSuccess loads the list
 * again, so rows disappear by reloading from the server rather than by local edits. Any failure
 * shows the server message in a dialog.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.bean.MeettingUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的会议-查看已选人员
 */
public class MymeetingSeeuserActivity extends BaseAty {

    /**
     * Assigned by the ViewBinder and nulled by its unbind, so these fields must stay visible to
     * that class in the same package.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    RecyclerView acMyMeetSeeUserRv;

    /**
     * Meeting identifier from the "sn" extra; Bundle.getInt yields 0 when the key is absent, and
     * getMeetUser sends whatever value is here.
     */
    private int sn;
    /**
     * Logged-in user's id, read once and sent with every delete request.
     */
    private String userId;

    /**
     * onSuccess uses these codes to tell a list load from a delete reply.
     */
    private final static int GET_MEETUSER = 1;//获取已选人员
    private final static int DEL_MEETUSER = 2;//删除已选人员

    @Override
    public int getLayoutId() {
        return R.layout.activity_mymeeting_seeuser;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("查看已选人员");
        userId = UserManger.getUserInfo().getData().getUserId();
        Bundle extras = getIntent().getExtras();
        sn = extras.getInt("sn");
    }

    @Override
    public void requestData() {
        super.requestData();
        getMeetUser();
    }

    /**
     * Bound only to the back icon, so it needs no view argument and simply closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == GET_MEETUSER){
            MeettingUserBean meettingUserBean = JSON.parseObject(result, MeettingUserBean.class);
            List<MeettingUserBean.RowsBean> rows = meettingUserBean.getRows();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            acMyMeetSeeUserRv.setLayoutManager(layoutManager);
            SeeMeetUserAdapter adapter = new SeeMeetUserAdapter(this, rows);
            acMyMeetSeeUserRv.setAdapter(adapter);
        }else if (requestCode == DEL_MEETUSER){
            // Reloading after a delete is what removes the deleted row, since the adapter's list
            // is never edited in place.
            getMeetUser();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this,msg);
    }

    /**
     * 获取参加会议人员
     */
    private void getMeetUser(){
        Login login = new Login();
        // The fixed 1 and 1000 are sent with the meeting sn on every load, and the screen shows
        // however many rows the reply holds.
        login.getMeetUser(sn,1,1000,this,GET_MEETUSER);
    }

    /**
     * 删除已选人员
     */
    private void delMeetUser(int meetUserSn){
        Login login = new Login();
        // meetUserSn is the sn of a person row, not the meeting's sn field; the reply arrives
        // under DEL_MEETUSER and triggers a reload.
        login.delMeetUser(meetUserSn,userId,this,DEL_MEETUSER);
    }


    /**
     * Adapter over the rows of one load; it keeps the list it is given, and getItemCount reports
     * that list's size.
     */
    class SeeMeetUserAdapter extends RecyclerView.Adapter<SeeMeetUserAdapter.ViewHolder>{
        private Context context;
        private List<MeettingUserBean.RowsBean> lists;

        public SeeMeetUserAdapter(Context context, List<MeettingUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public SeeMeetUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_meet_seeuser,parent,false);
            return new SeeMeetUserAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SeeMeetUserAdapter.ViewHolder holder, final int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.tvUserMobile.setText(lists.get(position).getUserMobile());
            // Tapping delete only opens a confirmation dialog. The request goes out from onSure,
            // and the cancel callback does nothing.
            holder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showTiShiDialog(MymeetingSeeuserActivity.this, "是否要删除该用户", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // This local sn shadows the meeting's sn field; it is the row's own
                            // sn, taken from the position captured when the row was bound.
                            int sn = lists.get(position).getSn();
                            delMeetUser(sn);
                        }
                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Finds the row's name, mobile and delete views once per inflated row, so binding only
         * sets text and the listener.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{
            private TextView tvUserName,tvUserMobile,tvDel;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvUserName = itemView.findViewById(R.id.item_meetSeeUser_tv_name);
                tvUserMobile = itemView.findViewById(R.id.item_meetSeeUser_tv_mobile);
                tvDel = itemView.findViewById(R.id.item_meetSeeUser_tv_del);
            }
        }
    }

}
