/*
 * Lists the users of an organization so one can be picked, then submits the pick. requestData asks
 * Login for the users of the "orgId" extra, and the search button repeats that call with the typed
 * text. Both replies arrive in onSuccess with request code 1, which replaces the list and clears
 * the selection. Tapping a row toggles a single selection held in userId and deptName. Confirm
 * sends that pick with the "data" extra under request code 2, and on success the activity returns
 * result code 1 and finishes.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.CheckUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CheckUserActivity extends TwoBaseAty {

    ImageView img_section_back;
    TextView tv_search;
    TextView tv_sectionsure;

    EditText ed_secion1;

    ListView lv_search;

    View empty_view;
    private SearchApt searchApt;
    /**
     * The adapter keeps its own list, but it holds the same row objects as this one. Rows checked
     * or unchecked here therefore show in the list after notifyDataSetChanged.
     */
    ArrayList<CheckUserBean.RowsBean> serachList = new ArrayList<>();
    private String orgId;
    /**
     * Int extra from the launching intent, passed as the first argument of the submit call.
     */
    private int data;
    private ProgressDialog mProgressDialog;
    /**
     * userId and deptName hold the current pick, and null means none. Each new result list resets
     * both.
     */
    private String userId;
    private String deptName;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_section_back:
                finish();
                break;

            case R.id.tv_search:
                String serach = ed_secion1.getText().toString().trim();
                // The trimmed text takes the place of the empty search term that requestData
                // sends, and the reply also comes back with request code 1.
                new Login().getSearchUser(orgId, serach, "123", "", "", "", 1, 10000, this, 1);
                break;

            case R.id.tv_section1:
                // Confirm does nothing unless a user is selected.
                if (!TextUtils.isEmpty(userId)) {

                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("提交...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    // The spinner can't be cancelled. onSuccess or onFail closes it for request
                    // code 2.
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    new Login().getSearchUserAdd(data, userId, deptName, CheckUserActivity.this, 2);

                }
                break;
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        data = bundle.getInt("data");
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Position of the selected row, or -1 for none. It lives in the listener, so it keeps
            // its value between taps and between result lists.
            int currentNum = -1;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // No user is held after a new result list, so no row counts as selected.
                if (userId == null) {
                    currentNum = -1;
                }

                // Every row is unchecked first, so at most one row is checked when the tap
                // finishes.
                for (CheckUserBean.RowsBean rowsBean : serachList) {
                    rowsBean.setChecked(false);
                }

                // Trace: with nothing selected, a tap on row 3 selects it. A second tap on row 3
                // clears the pick, and a later tap on row 5 moves the pick to row 5.
                if (currentNum == -1) {
                    serachList.get(position).setChecked(true);
                    userId = serachList.get(position).getUserId();
                    deptName = serachList.get(position).getDeptName();
                    currentNum = position;
                } else if (currentNum == position) { //说明已经选择过一次了，选中，则必须反选中
                    for (CheckUserBean.RowsBean rowsBean : serachList) {
                        rowsBean.setChecked(false);
                    }
                    userId = null;
                    deptName = null;
                    currentNum = -1;
                } else if (currentNum != position) { //以前选中过一次了，但是现在不是同一个选项
                    for (CheckUserBean.RowsBean rowsBean : serachList) {
                        rowsBean.setChecked(false);
                    }
                    serachList.get(position).setChecked(true);
                    userId = serachList.get(position).getUserId();
                    deptName = serachList.get(position).getDeptName();
                    currentNum = position;
                }

                searchApt.notifyDataSetChanged();

            }
        });


    }

    @Override
    public void requestData() {

        // Loads the first, unfiltered list, whose reply arrives in onSuccess with request code 1.
        new Login().getSearchUser(orgId, "", "123", "", "", "", 1, 10000, this, 1);

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {

        if (requestCode == 1) {
            CheckUserBean checkUserBean = JSON.parseObject(result, CheckUserBean.class);

            List<CheckUserBean.RowsBean> rows = checkUserBean.getRows();
            // The old rows and the pick are dropped before the new rows are applied.
            serachList.clear();
            userId = null;
            deptName = null;
            // An empty result sets an empty adapter, shows the empty view and returns.
            if (rows.size() == 0) {
                searchApt = new SearchApt(this);
                lv_search.setAdapter(searchApt);
                lv_search.setEmptyView(empty_view);
                // This early return also skips the super.onSuccess call at the end.
                return;
            } else {

                serachList.addAll(rows);
                // A fresh adapter is built for each result list, so setDatas never appends onto
                // old rows.
                searchApt = new SearchApt(this);
                searchApt.setDatas(serachList);
                lv_search.setAdapter(searchApt);
            }

        } else if (requestCode == 2) {
            Integer data = JSON.parseObject(result, CheckBean.class).getData();
            // On submit success the activity returns result code 1 with an empty intent, closes
            // the spinner and finishes.
            setResult(1, new Intent());
            mProgressDialog.dismiss();
            finish();

        }

        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Any submit failure closes the progress dialog. Every failure shows the
        // server's message.
        if (requestCode == 2 && mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_user;
    }

    /**
     * Adapter for the result list. Rows are recycled through a ViewHolder stored as the view's
     * tag.
     */
    public class SearchApt extends BaseAdapter {
        private ArrayList<CheckUserBean.RowsBean> mDatas = new ArrayList<>();

        private Context mContext;

        public SearchApt(Context context) {
            mContext = context;
        }

        /**
         * Appends to the rows already held rather than replacing them.
         */
        public void setDatas(ArrayList list) {
            mDatas.addAll(list);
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
            // The row's position serves as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.search_item_layout, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            // The checkbox is set from the row model on every bind, because a recycled view keeps
            // its previous check state.
            if (mDatas.get(position).isChecked()) {
                holder.mCbCheckbox.setChecked(true);
            } else {
                holder.mCbCheckbox.setChecked(false);
            }

            holder.tv_name.setText(mDatas.get(position).getUserName());
            holder.tv_phone.setText(mDatas.get(position).getUserMobile());
            holder.tv_name3.setText(mDatas.get(position).getDeptName());

            return convertView;
        }

        class ViewHolder {

            TextView tv_name;
            TextView tv_phone;
            TextView tv_name3;

            CheckBox mCbCheckbox;

            ViewHolder(View view) {
                // Fills the four fields through the generated row binder.
                ButterKnife.bind(this, view);
            }
        }
    }


}
