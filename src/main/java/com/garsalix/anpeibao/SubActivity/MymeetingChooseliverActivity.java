/*
 * Lets the user pick a host from a server-side user query and hands the choice back to the caller.
 * initData reads the organization id from the "StaticData" preferences, and requestData then sends
 * an unfiltered query. The search text sends the same query again, filtered by the typed name and
 * mobile. Replies arrive in onSuccess, matched by request code, and fill the list with a fresh
 * adapter. Tapping a row returns that user's id and name through setResult(1, ...) and closes the
 * screen, while any failure shows the server message in a dialog.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.bean.PractionerBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的会议-选择主播
 */
public class MymeetingChooseliverActivity extends BaseAty {

    /**
     * These view fields are assigned by the ViewBinder and nulled by its unbind, so they must stay
     * visible to that class in the same package.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    EditText acMyMeetChooseLiverEtName;
    EditText acMyMeetChooseLiverEtMobile;
    TextView acMyMeetChooseLiverTvSearch;
    RecyclerView acMyMeetChooseLiverRv;

    /**
     * Organization id read once in initData; when the preferences hold no "orgId" it is the empty
     * string and the query is sent with that.
     */
    private String orgId;
    /**
     * Passed to Login and handed back to onSuccess and onFail, so a reply can be matched to the
     * user query.
     */
    private final static int MEET_FIND_USER = 1;//查询用户

    @Override
    public int getLayoutId() {
        return R.layout.activity_mymeeting_chooseliver;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = preferences.getString("orgId","");
        acWhiteTitleTvTitle.setText("选择主播");
    }

    @Override
    public void requestData() {
        super.requestData();
        meetFindUser("","");
    }

    /**
     * Shared by the back icon and the search text through the binder, so it branches on the view
     * id. Search trims both inputs, for example "  Li " becomes "Li", and whitespace-only input
     * becomes an empty filter.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ac_whiteTitle_iv_back) {
            finish();
        } else if (id == R.id.ac_myMeetChooseLiver_tv_search) {
            String name = acMyMeetChooseLiverEtName.getText().toString().trim();
            String mobile = acMyMeetChooseLiverEtMobile.getText().toString().trim();
            meetFindUser(name,mobile);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == MEET_FIND_USER){
            PractionerBean practionerBean = JSON.parseObject(result, PractionerBean.class);
            List<PractionerBean.RowsBean> rows = practionerBean.getRows();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            acMyMeetChooseLiverRv.setLayoutManager(layoutManager);
            ChooseMeetUserAdapter adapter = new ChooseMeetUserAdapter(this,rows);
            acMyMeetChooseLiverRv.setAdapter(adapter);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Shown for any failed request, including a failed search; the list keeps whatever it
        // showed last.
        HelpUtil.showTiShiDialog(this,msg);
    }

    /**
     * 查询会议用户
     */
    private void meetFindUser(String userName,String userMobile){
        // Only the name, mobile and organization id vary. userVerify, mb, the third argument and
        // departmentId are always sent as empty strings, and the reply comes back under
        // MEET_FIND_USER.
        Login login = new Login();
        String userVerify = "";
        String mb = "";
        String orgIds = orgId;
        String departmentId = "";
        login.meetFindUser(userVerify,mb,"",orgIds,departmentId,userName,userMobile,this,MEET_FIND_USER);
    }


    /**
     * Adapter over the rows of one query reply; it keeps the list it is given, and getItemCount
     * reports that list's size.
     */
    class ChooseMeetUserAdapter extends RecyclerView.Adapter<ChooseMeetUserAdapter.ViewHolder>{

        private Context context;
        private List<PractionerBean.RowsBean> lists;

        public ChooseMeetUserAdapter(Context context, List<PractionerBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false so the RecyclerView can attach the row itself while the
            // parent's layout params still apply.
            View view = LayoutInflater.from(context).inflate(R.layout.item_meet_chooseliver,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.tvAccount.setText(lists.get(position).getUserAccount());
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.tvUserMobile.setText(lists.get(position).getUserMobile());
            // The listener is set again on every bind because holders are recycled across
            // positions, and it reads the row at the position captured here.
            holder.llOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userId = lists.get(position).getUserId();
                    String userName = lists.get(position).getUserName();
                    Intent intent = new Intent();
                    intent.putExtra("liveUserId",userId);
                    intent.putExtra("liveUserName",userName);
                    // The caller receives result code 1 with extras "liveUserId" and
                    // "liveUserName"; finish follows at once, so only one choice is returned.
                    setResult(1,intent);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Finds the row's three text views and its tappable container once per inflated row, so
         * binding only sets text and the listener.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{
            private TextView tvAccount,tvUserName,tvUserMobile;
            private LinearLayout llOption;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvAccount = itemView.findViewById(R.id.item_meetChooseLiver_tv_account);
                tvUserName = itemView.findViewById(R.id.item_meetChooseLiver_tv_name);
                tvUserMobile = itemView.findViewById(R.id.item_meetChooseLiver_tv_mobile);
                llOption = itemView.findViewById(R.id.item_meetChooseLiver_ll_option);
            }
        }
    }

}
