/*
 * Lists the users of an organisation and lets the user pick one row, then adds that user with a
 * second request. initData reads orgId and data from the intent extras and installs the row-click
 * handler. requestData loads the users, and onClick either reloads with the typed keyword or sends
 * the add request with data and userId. Both replies come back through onSuccess and onFail, told
 * apart by id 1 (load) or 2 (add). The choice is held in userId and in the checked flags of
 * serachList's rows, which the adapter reads when drawing.
 */
package com.garsalix.anpeibao.log.book;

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

public class DriverUserActivity extends TwoBaseAty {


    ImageView img_section_back;
    TextView tv_search;
    TextView tv_sectionsure;
    EditText ed_secion1;
    ListView lv_search;
    View empty_view;
    /**
     * Rows of the latest load; the click handler indexes it by list position and flips the checked
     * flags on its rows.
     */
    ArrayList<CheckUserBean.RowsBean> serachList = new ArrayList<>();
    private SearchApt searchApt;
    private String orgId;
    /**
     * Passed unchanged as the first argument of the add request.
     */
    private int data;
    /**
     * Id of the chosen user, or null when no row is chosen; the confirm action does nothing while
     * it is empty.
     */
    private String userId;
    /**
     * Created on each confirm that has a chosen user and dismissed when the add reply arrives,
     * whether it succeeds or fails.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_user;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with orgId and data set.
        orgId = extras.getString("orgId");
        data = extras.getInt("data");
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Position of the checked row, or -1 if none. It lives in the listener, so it survives
            // reloads.
            int currentNum = -1;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A reload sets userId to null, so the stale position is dropped here. For
                // example, after row 3 was checked and a search reloaded the list, tapping row 3
                // checks it instead of being read as a second tap that unchecks it.
                if (userId == null) {
                    currentNum = -1;
                }
                for (CheckUserBean.RowsBean s : serachList) {
                    s.setChecked(false);
                }
                //当前选中项为默认值，即没有项为选中状态
                if (currentNum == -1) {
                    serachList.get(position).setChecked(true);
                    userId = serachList.get(position).getUserId();
                    currentNum = position;
                }
                //当前选项为选中状态
                else if (currentNum == position) {
                    for (CheckUserBean.RowsBean s : serachList) {
                        s.setChecked(false);
                    }
                    // A second tap on the checked row clears the choice, so confirm is ignored
                    // until another row is tapped.
                    userId = null;
                    currentNum = -1;
                }
                //当前选项不为选中状态并且不为默认值
                else if (currentNum != position) {
                    for (CheckUserBean.RowsBean s : serachList) {
                        s.setChecked(false);
                    }
                    serachList.get(position).setChecked(true);
                    userId = serachList.get(position).getUserId();
                    currentNum = position;
                }
                //刷新界面
                searchApt.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void requestData() {
        // Loads with an empty keyword; the trailing 1 matches the id 1 branch of onSuccess, which
        // replaces the list.
        new Login().getSearchUser(orgId, "", "", "1", "","",1,10000, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {

        if (id == 1) {
            CheckUserBean loginBean = JSON.parseObject(result, CheckUserBean.class);
            List<CheckUserBean.RowsBean> rows = loginBean.getRows();
            // Clearing the rows and userId on each load means a choice never outlives the list it
            // was made in.
            serachList.clear();
            userId = null;
            // With no rows the adapter is removed and the empty view is shown instead.
            if(rows.size()==0){
                lv_search.setAdapter(null);
                lv_search.setEmptyView(empty_view);
                return;
            }else{
                serachList.addAll(rows);
                // A fresh adapter is built on each non-empty load. setDatas copies the row
                // references into its own list, so the adapter and serachList share the same row
                // objects and their checked flags.
                searchApt = new SearchApt(this);
                searchApt.setDatas(serachList);
                lv_search.setAdapter(searchApt);
            }

        } else if (id == 2) {
            CheckBean addSuccessBean = JSON.parseObject(result, CheckBean.class);
            Integer.valueOf(addSuccessBean.<Integer>getData());
            Intent mintent = new Intent();
            // Hands result code 1 with an empty intent back to the caller before the screen
            // closes.
            setResult(1, mintent);
            mProgressDialog.dismiss();
            finish();
        }

        // The early return for an empty list skips this call to the base class.
        super.onSuccess(result, call, response, id);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if(requestCode==2){
            // For the add request, the spinner is dismissed here whatever the error code.
            mProgressDialog.dismiss();
        }
        // A failure of either request ends with a tip dialog showing msg.
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // Sends the trimmed keyword as the second argument and is otherwise the same call
                // as requestData, so an empty box reloads every user.
                String trim = ed_secion1.getText().toString().trim();
                new Login().getSearchUser(orgId, trim, "", "1", "","",1,10000, this, 1);
                break;
            case R.id.img_section_back:
                finish();
                break;
            case R.id.tv_section1:
                // Confirm does nothing until a row is chosen, since userId is null before any tap,
                // after a reload and after a second tap on the same row.
                if (!TextUtils.isEmpty(userId)) {
                    mProgressDialog = new ProgressDialog(DriverUserActivity.this, 2);
                    mProgressDialog.setMessage("添加中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);// 点击手机返回键,progressdialog是否隐藏  true可以取消  false不能取消
                    mProgressDialog.show();
                    // The reply comes back with id 2, and both the success and the failure path
                    // dismiss the dialog.
                    new Login().getSearchUserAdd(data,userId,"", this, 2);
                }
                break;
        }
    }

    /**
     * Adapter over its own list of the rows. Each row shows the user name, the mobile number, the
     * getQcNo value and a checkbox that mirrors the row's checked flag.
     */
    public class SearchApt extends BaseAdapter {
        private ArrayList<CheckUserBean.RowsBean> mDatas = new ArrayList<>();
        private Context mContext;

        public SearchApt(Context context) {
            this.mContext = context;
        }

        /**
         * Adds to whatever the adapter already holds; the activity calls it once on each new
         * adapter, so each adapter shows a single load.
         */
        public void setDatas(ArrayList data) {
            mDatas.addAll(data);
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
            // The position doubles as the id.
            return position;
        }

        class ViewHolder {
            TextView tv_name;
            TextView tv_phone;
            TextView tv_name3;
            CheckBox mCbCheckbox;

            /**
             * ButterKnife.bind fills the four row views through the row binder.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

        }

        @Override
        public View getView(int position, View itemView, ViewGroup parent) {
            ViewHolder holder;
            // A null itemView means there is no recycled row, so one is inflated and its holder is
            // stored as the tag. A recycled row reuses the holder from its tag.
            if (itemView == null) {
                itemView = LayoutInflater.from(mContext).inflate(R.layout.search_item_layout, parent, false);
                holder = new ViewHolder(itemView);
                itemView.setTag(holder);
            } else {
                holder = (ViewHolder) itemView.getTag();
            }
            // The checkbox is set both ways on each call because a recycled row may still show the
            // previous row's state.
            if (mDatas.get(position).isChecked()) {
                holder.mCbCheckbox.setChecked(true);
            } else {
                holder.mCbCheckbox.setChecked(false);
            }
            holder.tv_name.setText(mDatas.get(position).getUserName());
            holder.tv_phone.setText(mDatas.get(position).getUserMobile());
            holder.tv_name3.setText(mDatas.get(position).getQcNo());
            return itemView;
        }
    }
}
