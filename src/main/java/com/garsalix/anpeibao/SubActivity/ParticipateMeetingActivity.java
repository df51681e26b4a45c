/*
 * Shows the people attending one meeting. requestData reads the int extra sn from the launching
 * intent and asks Login for that meeting's attendees, tagging the request with code 1. onSuccess
 * turns the rows into a MeetuserAdapter that shows each attendee's name and mobile. The back image
 * is the only clickable control, and it just closes the screen.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.MeettingUserBean;
import com.garsalix.anpeibao.http.Login;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ParticipateMeetingActivity extends TwoBaseAty {

    ImageView imgMeetback;
    ListView listview_meetting;

    @Override
    public int getLayoutId() {
        return R.layout.activity_participate_meeting;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    }

    @Override
    public void requestData() {
        /**
         *
         * 获取参会人员列表
         *
         */
        Bundle extras = getIntent().getExtras();
        // getInt returns 0 when sn is absent, so a missing extra queries with 0 instead of
        // failing; the extras bundle itself must exist.
        int sn = extras.getInt("sn");
        Login login=new Login();
        // The last argument, 1, is the request code that onSuccess checks for.
        login.getMeetUser(sn,1,10000,this,1);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_meetback:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // This screen's handling runs before super.onSuccess. An empty result returns early, so
        // super.onSuccess is not reached and the list keeps whatever it showed before.
        if (requestCode==1){
            MeettingUserBean meettingUserBean = JSON.parseObject(result, MeettingUserBean.class);
            List<MeettingUserBean.RowsBean> rows = meettingUserBean.getRows();
            if (rows.size()==0){
                return;
            }
            MeetuserAdapter meetuserAdapter=new MeetuserAdapter(this,rows);
            listview_meetting.setAdapter(meetuserAdapter);
        }

        super.onSuccess(result, call, response, requestCode);
    }

    public class MeetuserAdapter extends BaseAdapter {

        private Context mContext;

        public MeetuserAdapter(Context context, List<MeettingUserBean.RowsBean> list) {
            super();
            this.mContext = context;
            this.itemGridList = list;
        }

        private List<MeettingUserBean.RowsBean> itemGridList;

        @Override
        public int getCount() {
            return itemGridList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemGridList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Row views are reused when given, but both TextViews are looked up again on each call
            // because no holder is kept.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.auto_item_layout, null);
            }
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_auto);
            TextView tv_number = (TextView) convertView.findViewById(R.id.tv_auto1);
            String userName = itemGridList.get(position).getUserName();
            String userMobile = itemGridList.get(position).getUserMobile();
            // Every branch sets some text, so a recycled row view never keeps the previous row's
            // name or number.
            if (TextUtils.isEmpty(userName)){
                tv_name.setText("");
            } else {
                tv_name.setText(userName);
            }
            if (userMobile==null){
                tv_number.setText("");
            } else {
                tv_number.setText(userMobile);}
            return convertView;
        }


    }
}
