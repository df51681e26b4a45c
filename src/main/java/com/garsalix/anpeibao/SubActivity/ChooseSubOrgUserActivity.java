/*
 * Lets the user pick one person from a sub-organisation's user list and hands that choice back to
 * the screen that opened it. initData reads the organisation id from the launching intent.
 * requestData then loads the list, and the search label reloads it filtered by the typed name;
 * both paths go through getSubOrgUser. The reply arrives in onSuccess, which shows either the rows
 * or a no-data image. Tapping a row puts its userId and userName into a result intent and closes
 * the screen.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.PractionerBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChooseSubOrgUserActivity extends TwoBaseAty {

    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    EditText acChooseSubOrgUserEtUserName;
    TextView acChooseSubOrgUserTvSearch;
    ImageView tvNodata;
    RecyclerView acChooseSubOrgUserRv;
    /**
     * Filled from the "beOrgId" extra in initData and sent with every list request, so initData
     * has to run before any call to getSubOrgUser.
     */
    private String subOrgId;

    /**
     * Request code that onSuccess switches on to recognise the list reply.
     */
    private static final int GET_SUBORGUSER_LIST = 1;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("选择被检查人员");
        subOrgId = getIntent().getExtras().getString("beOrgId");

    }

    @Override
    public void requestData() {
        // The first load sends an empty name, which is the same value a search sends when the
        // input is blank after trimming.
        getSubOrgUser("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_suborguser;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        switch (requestCode) {
            case GET_SUBORGUSER_LIST:
                PractionerBean practionerBean = JSON.parseObject(result, PractionerBean.class);
                List<PractionerBean.RowsBean> rows = practionerBean.getRows();
                // Exactly one of the list and the no-data image is visible after each reply: rows
                // show the list, and zero rows show the image.
                if (rows.size() > 0) {
                    acChooseSubOrgUserRv.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.GONE);
                    // A new layout manager and a new adapter are built for each reply, so every
                    // search replaces the earlier results instead of adding to them.
                    LinearLayoutManager llm = new LinearLayoutManager(this);
                    acChooseSubOrgUserRv.setLayoutManager(llm);
                    SubOrgUserAdapter subOrgUserAdapter = new SubOrgUserAdapter(this,rows);
                    acChooseSubOrgUserRv.setAdapter(subOrgUserAdapter);
                } else {
                    acChooseSubOrgUserRv.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);

        // Any failed request shows the failure message in a dialog, and the list and no-data views
        // keep their current state.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * Handles clicks on both the back icon and the search label, as wired by the view binder. Any
     * other id falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_chooseSubOrgUser_tv_search:
                // The input is trimmed, so surrounding spaces never reach the request and input
                // made only of spaces searches with "".
                String userName = acChooseSubOrgUserEtUserName.getText().toString().trim();
                getSubOrgUser(userName);
                break;
        }
    }

    private void getSubOrgUser(String userName) {
        // Passes this activity as the callback, together with GET_SUBORGUSER_LIST, so the reply is
        // routed to the matching case in onSuccess or to onFail.
        new Login().getOwnerAndvehiclelist("", subOrgId, "", userName, 1, "123", "", "", 1, 100, this, GET_SUBORGUSER_LIST);
    }

    //人员列表适配器

    class SubOrgUserAdapter extends RecyclerView.Adapter<SubOrgUserAdapter.ViewHolder> {
        private Context context;
        private List<PractionerBean.RowsBean> lists;
        public SubOrgUserAdapter(Context context,List<PractionerBean.RowsBean> lists){
            this.context = context;
            this.lists =lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent with attachToRoot false: the parent's layout params
            // still apply, but the RecyclerView attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose_suborguser,parent,false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(SubOrgUserAdapter.ViewHolder holder, final int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.tvMobile.setText(lists.get(position).getUserMobile());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id and name are read from the list again at click time, using the
                    // position captured when the row was bound.
                    String userId = lists.get(position).getUserId();
                    String userName = lists.get(position).getUserName();
                    Intent intent = new Intent();
                    intent.putExtra("userId",userId);
                    intent.putExtra("userName",userName);
                    // setResult must be called before finish so that result code 1 and the two
                    // extras reach the calling screen.
                    setResult(1,intent);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvUserName;
            private TextView tvMobile;

            public ViewHolder(View itemView) {
                super(itemView);
                // Both text views are looked up once per holder, so binding a row only has to set
                // their text.
                tvUserName = (TextView) itemView.findViewById(R.id.item_chooseUser_tv_name);
                tvMobile = (TextView) itemView.findViewById(R.id.item_chooseUser_tv_mobile);
            }
        }
    }

}
