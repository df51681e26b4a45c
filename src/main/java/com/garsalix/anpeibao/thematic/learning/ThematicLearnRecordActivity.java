/*
 * Loads the logged-in user's thematic study records in one request and shows them in a ListView.
 * requestData sends findByCond with MARK_THEMATIC. onSuccess clears records and keeps each
 * non-null entry of the "rows" array as a raw JSONObject. RecordAdapter reads fields from those
 * objects by key when it draws a row. The failure callbacks leave records untouched and only show
 * messages.
 */
package com.garsalix.anpeibao.thematic.learning;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.http.Course;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 专题学习记录：当前用户参加过的专题培训。
 * Opened from "more" under the home tab's special trainings (and the manager home) with
 * "rolename" and "adId"; the records belong to the logged-in user whatever the role, so neither
 * narrows the list. The records are the user's thematic study hours (findByCond with mark 12, the
 * same request the thematic screens use for their record), one row per topic with its
 * organisation, start date, hours and whether it is finished.
 */
public class ThematicLearnRecordActivity extends TwoBaseAty {

    /**
     * 取用方式：专题学习
     */
    static final int MARK_THEMATIC = 12;
    /**
     * The only request code this screen sends; onSuccess ignores any other id.
     */
    private static final int REQ_RECORDS = 1;

    ListView lvRecord;
    TextView tvEmpty;

    /**
     * Rows stay as JSONObject, so a missing key gives a default value when read instead of failing
     * a bean mapping.
     */
    private final List<JSONObject> records = new ArrayList<>();
    private RecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_thematic_learn_record;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ((TextView) findViewById(R.id.screens_title_text)).setText(R.string.screens_record_title);
        lvRecord = (ListView) findViewById(R.id.ac_thematicRecord_lv);
        tvEmpty = (TextView) findViewById(R.id.ac_thematicRecord_tv_empty);
        // The title bar's back button is handled in onClick.
        findViewById(R.id.screens_title_back).setOnClickListener(this);
        adapter = new RecordAdapter(this, records);
        lvRecord.setAdapter(adapter);
        // tvEmpty shows while records is empty: before the answer arrives, and after an empty or
        // unparseable one.
        lvRecord.setEmptyView(tvEmpty);
    }

    @Override
    public void requestData() {
        LoginUserBean.DataBean user = UserManger.getUserInfo().getData();
        if (user == null) {
            // Not logged in: nothing to list.
            return;
        }
        // Closed in onSuccess or onFail; onFailure here leaves it to the base class.
        showLoadingDialog("");
        new Course().findByCond(user.getUserId(), MARK_THEMATIC, this, REQ_RECORDS);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.screens_title_back) {
            finish();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id == REQ_RECORDS) {
            dismissLoadingDialog();
            // Cleared before parsing, so a malformed answer leaves an empty list instead of the
            // old rows.
            records.clear();
            try {
                JSONObject obj = JSON.parseObject(result);
                JSONArray rows = obj == null ? null : obj.getJSONArray("rows");
                if (rows != null) {
                    for (int i = 0; i < rows.size(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        // Null entries in the array are skipped.
                        if (row != null) {
                            records.add(row);
                        }
                    }
                }
            } catch (Exception e) {
                // not JSON: the list stays empty
            }
            // Runs after the catch as well, so bad input still redraws the list and shows the
            // empty view.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        dismissLoadingDialog();
        // An empty server message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int id) {
        super.onFailure(call, errorMsg, id);
        // Shown without checking the id, since this screen sends only one request.
        showToast("网络连接错误");
    }

    /**
     * 学习记录适配器
     */
    static class RecordAdapter extends BaseAdapter {
        private final Context context;
        /**
         * Holds the same list object the activity fills, so notifyDataSetChanged after editing
         * records is enough.
         */
        private final List<JSONObject> list;

        RecordAdapter(Context context, List<JSONObject> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public JSONObject getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when no recycled row is offered; the child views are looked up again
            // on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_thematic_learn_record, parent, false);
            }
            JSONObject row = list.get(position);
            TextView name = (TextView) convertView.findViewById(R.id.item_thematicRecord_tv_stName);
            TextView org = (TextView) convertView.findViewById(R.id.item_thematicRecord_tv_orgName);
            TextView date = (TextView) convertView.findViewById(R.id.item_thematicRecord_tv_date);
            TextView hours = (TextView) convertView.findViewById(R.id.item_thematicRecord_tv_chNo);
            TextView state = (TextView) convertView.findViewById(R.id.item_thematicRecord_tv_state);
            name.setText(textOf(row, "stName"));
            org.setText(textOf(row, "orgName"));
            // fastjson's getLongValue gives 0 for a missing key, which shows the label with no
            // date.
            long creationDate = row.getLongValue("creationDate");
            date.setText(creationDate > 0
                    ? "开始日期：" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(creationDate))
                    : "开始日期：");
            // A missing chNo shows as 0.
            hours.setText("学时：" + row.getIntValue("chNo"));
            // A finishMark of 1 or more reads as finished; 0, or a missing value, reads as in
            // progress.
            state.setText(row.getIntValue("finishMark") >= 1 ? "已完成" : "学习中");
            return convertView;
        }

        /**
         * Turns a missing or null value into an empty string, so setText never receives null.
         */
        private static String textOf(JSONObject row, String key) {
            String value = row.getString(key);
            return value == null ? "" : value;
        }
    }
}
