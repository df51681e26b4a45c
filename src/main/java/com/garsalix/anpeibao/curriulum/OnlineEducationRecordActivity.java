/*
 * Lists exam records through the TwoBaseAty hooks. initData sets up the title, the back button and
 * the list with its empty view. requestData asks Login for the records of the "orgId" extra and
 * the logged-in user, with request code 1. onSuccess closes the loading dialog opened there,
 * parses the JSON reply into HaveTestBean rows and binds them to the list.
 */
package com.garsalix.anpeibao.curriulum;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.HaveTestBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The current user's sat exam papers in one organisation of the user's history (extra "orgId"):
 * per paper its name, the score of the total, and whether it passed.
 */
public class OnlineEducationRecordActivity extends TwoBaseAty {

    private ListView lvRecord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_curriulum_record;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ((TextView) findViewById(R.id.tv_record_title)).setText("考试记录");
        findViewById(R.id.img_record_back).setOnClickListener(this);
        lvRecord = findViewById(R.id.lv_record);
        // The empty view shows whenever the adapter has no rows, including before the reply
        // arrives.
        lvRecord.setEmptyView(findViewById(R.id.empty_view));
    }

    @Override
    public void requestData() {
        // Needs a logged-in user, because the user id is read straight from the stored user info.
        String userId = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("");
        // Request code 1 comes back in onSuccess; it is the only request this screen makes.
        new Login().getOnlineEducationRecord(getIntent().getStringExtra("orgId"), userId, this, 1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_record_back) {
            finish();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        dismissLoadingDialog();
        final List<HaveTestBean.RowsBean> rows = JSON.parseObject(result, HaveTestBean.class).getRows();
        // ArrayAdapter is given tv_record_name as its text view, so it first writes the row's
        // toString there; getView then overwrites all three texts from the row.
        lvRecord.setAdapter(new ArrayAdapter<HaveTestBean.RowsBean>(this, R.layout.item_curriulum_record, R.id.tv_record_name, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                HaveTestBean.RowsBean row = rows.get(position);
                ((TextView) view.findViewById(R.id.tv_record_name)).setText(row.getQpName());
                ((TextView) view.findViewById(R.id.tv_record_detail)).setText("得分" + row.getScore() + " / 总分" + row.getTotalScore());
                ((TextView) view.findViewById(R.id.tv_record_state)).setText(row.getPassMark() == 1 ? "合格" : "不合格");
                return view;
            }
        });
        super.onSuccess(result, call, response, requestCode);
    }
}
