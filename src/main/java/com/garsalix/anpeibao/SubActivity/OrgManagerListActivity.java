/*
 * Lists the users of one organization and returns the chosen user to the caller. The organization
 * id comes from the launching intent's orgId extra. requestData loads the users with an empty
 * search, and the search button reloads with the trimmed typed text. Each response refills
 * serachList and builds a fresh SearchApt, and tapping a row sets result code 1 with userName and
 * userId before finishing.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CheckUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OrgManagerListActivity extends TwoBaseAty {

    ImageView img_section_back;
    TextView tv_search;
    TextView tv_sectionsure;
    EditText ed_secion1;
    ListView lv_search;
    View empty_view;


    private SearchApt searchApt;
    /**
     * Rows of the latest response; item clicks index into this list, so it must hold the same
     * rows, in the same order, as the adapter.
     */
    ArrayList<CheckUserBean.RowsBean> serachList = new ArrayList<>();
    /**
     * Taken from the intent extras in initData and sent with every search; the launching intent
     * must carry an extras bundle.
     */
    private String orgId;
    private static final int GET_MANAGERList = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_org_managerlist;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");

        /**
         *
         *设置点击事件
         *
         */
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes serachList rather than the adapter; both hold the same rows in the same
                // order because setDatas copies serachList right after it is filled.
                String userId = serachList.get(position).getUserId();
                String userName = serachList.get(position).getUserName();
                Intent resultIntent = new Intent();
                resultIntent.putExtra("userName", userName);
                resultIntent.putExtra("userId", userId);
                setResult(1, resultIntent);
                finish();
            }
        });


    }

    @Override
    public void requestData() {
        getManagerList("");

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_section_back:
                finish();
                break;
            case R.id.tv_search:
                getManagerList(ed_secion1.getText().toString().trim());
                break;
        }
    }


    private void getManagerList(String data) {
        showLoadingDialog("");
        // data is the search text, empty on the first load; the remaining text filters are passed
        // empty.
        new Login().getSearchUser(orgId, data, "", "", "", "", 1, 10000, this, GET_MANAGERList);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == GET_MANAGERList) {
            dismissLoadingDialog();
            CheckUserBean checkUserBean = JSON.parseObject(result, CheckUserBean.class);
            List<CheckUserBean.RowsBean> rows = checkUserBean.getRows();
            // The list is cleared before the size check, so an empty result also leaves no rows
            // from an earlier search for clicks to reach.
            serachList.clear();
            if (rows.size() == 0) {
                lv_search.setAdapter(null);
                // With no adapter set, the ListView shows empty_view in place of rows.
                lv_search.setEmptyView(empty_view);
                return;
            }
            serachList.addAll(rows);


            // A new adapter is made per response because setDatas appends to the adapter's own
            // list; reusing one would stack rows, so 3 rows followed by 2 would show 5.
            searchApt = new SearchApt(this);
            searchApt.setDatas(serachList);

            lv_search.setAdapter(searchApt);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }


    /**
     * BaseAdapter over its own list of rows that recycles row views through a ViewHolder stored as
     * the view's tag.
     */
    public class SearchApt extends BaseAdapter {
        private ArrayList<CheckUserBean.RowsBean> mDatas = new ArrayList<CheckUserBean.RowsBean>();
        private Context mContext;

        public SearchApt(Context context) {
            this.mContext = context;
        }

        /**
         * 设置数据源
         *
         * @param mDatas
         */
        public void setDatas(ArrayList mDatas) {
            // Appends instead of replacing, copying each element reference from the raw ArrayList,
            // then tells the ListView to redraw.
            this.mDatas.addAll(mDatas);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public CheckUserBean.RowsBean getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row view is inflated only when none is recycled. Its ViewHolder is stored as the
            // tag, so later calls reuse the TextViews already looked up.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_add_caruser, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            //设置值
            holder.tv_name.setText(mDatas.get(position).getUserName());
            holder.tv_phone.setText(mDatas.get(position).getUserMobile());

            return convertView;
        }


        class ViewHolder {
            TextView tv_name;

            TextView tv_phone;


            ViewHolder(View view) {
                // ButterKnife.bind fills tv_name and tv_phone from this row view.
                ButterKnife.bind(this, view);
            }

        }

    }


}
