/*
 * Lets the user pick one person from an organisation's user list and hands that choice back to the
 * caller. initData reads orgId and data from the launching intent and installs a single-selection
 * click handler. requestData fetches the users, onSuccess (request id 1) fills serachList and a
 * new SearchApt, and the search button repeats the query with the typed text. Once a user is
 * chosen, the confirm button may post an add request (id 2) and returns userName and userId with
 * result code 1. Selection is held both in the RowsBean checked flags and in the userId, userName
 * and deptName fields.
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
import com.garsalix.anpeibao.bean.CheckUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AddCarUserActivity extends TwoBaseAty {
    ImageView img_section_back;
    TextView tv_search;
    TextView tv_sectionsure;
    EditText ed_secion1;
    ListView lv_search;
    View empty_view;
    private String orgId;
    private String userId;//选中人员的userId
    private String userName;//选中人员的userName
    private String deptName;
    /**
     * Rows of the latest response. The adapter copies these element references, so checked flags
     * set here show in the list after notifyDataSetChanged.
     */
    ArrayList<CheckUserBean.RowsBean> serachList = new ArrayList<>();
    private SearchApt searchApt;
    /**
     * A non-zero value makes the confirm button send the add request with it; zero skips that
     * request.
     */
    private int data;
    private ProgressDialog mProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car_user;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(AddCarUserActivity.this, Color.parseColor("#1F80C4"));
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        orgId = bundle.getString("orgId");
        // If the extra is missing, getInt yields 0, which disables the add request on confirm.
        data = bundle.getInt("data");
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Position of the current selection in serachList, or -1 for none; it lives only
            // inside this listener.
            int currentNum = -1;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // onSuccess nulls userId on every reload, so this drops a position that belonged
                // to the previous list.
                if (userId == null) {
                    currentNum = -1;
                }
                for (CheckUserBean.RowsBean rowsBean : serachList) {
                    rowsBean.setChecked(false);
                }
                // Example: tapping row 3 with nothing selected checks row 3 and sets currentNum to
                // 3. Tapping row 3 again clears everything and sets userId to null and currentNum
                // to -1. Tapping row 5 while row 3 is selected checks row 5 and sets currentNum to
                // 5.
                if (currentNum == -1) {//之前没有选中项
                    serachList.get(position).setChecked(true);
                    userId = serachList.get(position).getUserId();
                    userName = serachList.get(position).getUserName();
                    deptName = serachList.get(position).getDeptName();
                    currentNum = position;
                } else if (currentNum == position) {//如果上次点到这里就清空
                    for (CheckUserBean.RowsBean rowsBean : serachList) {
                        rowsBean.setChecked(false);
                    }
                    userName = null;
                    userId = null;
                    currentNum = -1;
                } else if (currentNum != position) {//如果不相等那么就定位
                    for (CheckUserBean.RowsBean rowsBean : serachList) {
                        rowsBean.setChecked(false);
                    }
                    userId = serachList.get(position).getUserId();
                    userName = serachList.get(position).getUserName();
                    deptName = serachList.get(position).getDeptName();
                    serachList.get(position).setChecked(true);
                    currentNum = position;
                }
                // The flags were changed in place, so a redraw is enough to update every checkbox.
                searchApt.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void requestData() {
        // Needs orgId from initData. It passes empty strings for the other filters and page 1 with
        // size 10000, and request id 1 routes the reply to onSuccess.
        new Login().getSearchUser(orgId, "", "", "", "", "", 1, 10000, AddCarUserActivity.this, 1);
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int id) {
        if (id == 1) {
            CheckUserBean user = JSON.parseObject(data, CheckUserBean.class);
            List<CheckUserBean.RowsBean> rows = user.getRows();
            // A reload replaces the list and clears the chosen user, which resets the click
            // handler's currentNum on the next tap.
            serachList.clear();
            userId = null;
            userName = null;
            // With no rows the new adapter stays empty and the list shows empty_view instead.
            if (rows.size() == 0) {
                searchApt = new SearchApt(AddCarUserActivity.this);
                lv_search.setAdapter(searchApt);
                lv_search.setEmptyView(empty_view);
                return;
            } else {
                serachList.addAll(rows);
                // A fresh adapter is built each time because setDatas appends rather than
                // replaces.
                searchApt = new SearchApt(AddCarUserActivity.this);
                searchApt.setDatas(serachList);
                lv_search.setAdapter(searchApt);
            }
        }
        super.onSuccess(data, call, response, id);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // A failed add request (id 2) closes the progress dialog, whatever the error code. Every
        // failure still shows the tip dialog with msg.
        if (requestCode == 2 && mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(AddCarUserActivity.this, msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_section_back://返回
                finish();
                break;
            case R.id.tv_section1://确定按钮
                // Confirm does nothing until a row is selected.
                if (!TextUtils.isEmpty(userId)) {
                    if (data != 0) {
                        // Sends data, userId and deptName as request id 2; a failure of it closes
                        // the progress dialog in onFail. The result is set and the screen closed
                        // without waiting for the reply.
                        new Login().getSearchUserAdd(data, userId, deptName, AddCarUserActivity.this, 2);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("userName", userName);
                    intent.putExtra("userId", userId);
                    // Result code 1 carries userName and userId back to the caller.
                    setResult(1, intent);
                    finish();
                }
                break;
            case R.id.tv_search://搜索
                String user = ed_secion1.getText().toString().trim();
                // Same query as requestData but with the trimmed text as the second argument; the
                // reply goes through onSuccess and clears any selection.
                new Login().getSearchUser(orgId, user, "", "", "", "", 1, 10000, AddCarUserActivity.this, 1);
                break;
        }
    }


    public class SearchApt extends BaseAdapter {

        /**
         * Own list filled by setDatas; it holds the same RowsBean objects as serachList.
         */
        private ArrayList<CheckUserBean.RowsBean> mDatas = new ArrayList<CheckUserBean.RowsBean>();
        private Context mContext;

        public SearchApt(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Appends to the current data rather than replacing it, then redraws.
         */
        public void setDatas(ArrayList mDatas) {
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
            // The position doubles as the id, so an id names a different row after a reload.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Inflate and bind a holder only for new rows; recycled rows reuse the holder stored
            // in the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.search_item_layout, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The checkbox is set both ways because a recycled row keeps the state of the row it
            // last showed.
            if (mDatas.get(position).isChecked()) {
                viewHolder.mCbCheckbox.setChecked(true);
            } else {
                viewHolder.mCbCheckbox.setChecked(false);
            }
            viewHolder.tv_name.setText(mDatas.get(position).getUserName());//人员名字
            viewHolder.tv_phone.setText(mDatas.get(position).getUserMobile());//手机号
            viewHolder.tv_name3.setText(mDatas.get(position).getDeptName());//所属部门
            return convertView;
        }

        class ViewHolder {
            TextView tv_name;
            TextView tv_phone;
            TextView tv_name3;
            CheckBox mCbCheckbox;

            ViewHolder(View view) {
                // Fills the four fields from the row through the generated ViewHolder binder.
                ButterKnife.bind(this, view);
            }
        }


    }

}
