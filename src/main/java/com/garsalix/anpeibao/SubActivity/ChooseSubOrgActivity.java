/*
 * Lists the sub-organisations under the stored orgId, optionally filtered by a typed name, and
 * returns the tapped one to the calling screen. initData reads orgId from the "StaticData"
 * preferences and sets the title. requestData and the search button both call getSubOrgList, which
 * always tags its request with GET_SUBORG_LIST. onSuccess uses that tag to rebuild the list or
 * show the no-data text. Tapping a row puts its id and name into the result intent with result
 * code 1 and finishes the activity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.BussinessListBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选择子公司
 */
public class ChooseSubOrgActivity extends TwoBaseAty {

    /**
     * Request id that ties getSubOrgList to its branch in onSuccess.
     */
    private static final int GET_SUBORG_LIST = 1;
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    EditText acChooseSubOrgEtOrgName;
    TextView acChooseSubOrgTvSearch;
    RecyclerView acChooseSubOrgRv;
    TextView tvNodata;
    private String orgId;
    /**
     * Neither paging value changes here, so every request sends 0 and 100.
     */
    private int firstIndex = 0;
    private int pageSize = 100;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("选择被检查企业");

        SharedPreferences staticData = getSharedPreferences("StaticData", MODE_PRIVATE);
        // Falls back to an empty string when nothing is stored, and that value is sent unchanged
        // with every request.
        orgId = staticData.getString("orgId", "");

    }

    @Override
    public void requestData() {
        // An empty name asks for the list without a name filter.
        getSubOrgList("");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_chooseSubOrg_tv_search:
                // The field is trimmed, so a blank field sends the same request as the first load.
                getSubOrgList(acChooseSubOrgEtOrgName.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        // The base handler runs first; only GET_SUBORG_LIST responses are handled here.
        super.onSuccess(result, call, response, id);
        switch (id) {
            case GET_SUBORG_LIST:
                BussinessListBean bussinessListBean = JSON.parseObject(result, BussinessListBean.class);
                List<BussinessListBean.RowsBean> rows = bussinessListBean.getRows();
                // A non-empty result gets a new manager and adapter. An empty one only hides the
                // list and shows the no-data text, leaving the old adapter in place.
                if (rows.size() > 0) {
                    acChooseSubOrgRv.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.GONE);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    acChooseSubOrgRv.setLayoutManager(linearLayoutManager);
                    SubOrgAdapter subOrgAdapter = new SubOrgAdapter(this, rows);
                    acChooseSubOrgRv.setAdapter(subOrgAdapter);
                } else {
                    acChooseSubOrgRv.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // Any failed request shows the server message in a prompt dialog.
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }

    // 获取子公司列表
    private void getSubOrgList(String orgName) {
        // Only orgName varies between calls; the other arguments are fixed.
        new Login().getBussinessmanagementlist(orgId, "", "", orgName, 1, "", firstIndex, pageSize, this, GET_SUBORG_LIST);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_suborg;
    }

    class SubOrgAdapter extends RecyclerView.Adapter<SubOrgAdapter.ViewHolder> {

        private Context context;
        private List<BussinessListBean.RowsBean> lists;

        public SubOrgAdapter(Context context, List<BussinessListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against the parent without attaching keeps the item root's layout params
            // and leaves attachment to the RecyclerView.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_choose_suborg, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvOrgName.setText(lists.get(position).getOrgName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id and name are read from the list again at tap time, using the position
                    // captured at bind.
                    String orgName = lists.get(position).getOrgName();
                    String orgId = lists.get(position).getOrgId();
                    //把返回数据存到Intent中
                    Intent intent = new Intent();
                    intent.putExtra("choosedOrgId", orgId);
                    intent.putExtra("choosedOrgName", orgName);
                    // The result code is 1, not RESULT_OK, which is -1, so the caller has to check
                    // for 1 before reading choosedOrgId and choosedOrgName.
                    setResult(1, intent);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The item count follows the list from the latest non-empty response.
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvOrgName;

            public ViewHolder(View itemView) {
                super(itemView);
                // The holder looks up the name TextView once, so binding only sets its text.
                tvOrgName = (TextView) itemView.findViewById(R.id.item_chooseSubOrg_tv_orgName);
            }
        }
    }
}
