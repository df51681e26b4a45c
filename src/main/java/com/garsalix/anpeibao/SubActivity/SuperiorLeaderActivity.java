/*
 * Lets the reviewer pick one superior from the organisation's people and submit the review to
 * them. initData reads the four extras, falls back to the current user as reviewer, and binds
 * leaderList to the adapter. requestData then loads everyone; search reloads with the typed name.
 * Taps keep a single selection, held both in the rows' checked flags and in chosenLeader. These
 * two are reset together on every list reply or list failure. Submit needs a choice and a
 * signature. It shows a blocking progress dialog, and onSuccess, onFail and onFailure tell the two
 * requests apart by request code.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CheckUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 提交上级领导审核。隐患整改审核页在"合格"后签名上传，再以 snShenhe（审核记录）、checkUserId（本次审核人）、
 * orgId、signshenPicUrl（审核人签名）打开本页；这里列出本单位人员，选一位上级领导（不能是自己）后提交，
 * 成功时发出 "Activityfinishsn"，让打开本页的审核页清掉草稿并关闭，本页也关闭。
 */
public class SuperiorLeaderActivity extends TwoBaseAty {

    /**
     * Request codes that route each reply to the list handling or the submit handling.
     */
    private static final int LEADER_LIST = 1;
    private static final int SUBMIT_SUPERIOR = 2;

    ImageView img_back;
    EditText ed_leader_name;
    TextView tv_search;
    ListView lv_leader;
    TextView empty_view;
    TextView tv_submit;

    /**
     * Stays 0 when the extras lack "snShenhe".
     */
    private int snShenhe;
    private String checkUserId;
    private String orgId;
    private String signshenPicUrl;

    /**
     * Handed to the adapter once, then cleared and refilled in place, never replaced.
     * notifyDataSetChanged is enough to show new contents.
     */
    private final List<CheckUserBean.RowsBean> leaderList = new ArrayList<>();
    private LeaderAdapter leaderAdapter;
    /**
     * 选中的上级领导；没有选中时为 null。
     */
    private CheckUserBean.RowsBean chosenLeader;
    /**
     * Created anew for each submit. dismissProgress tolerates it being null.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_superior_leader;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        img_back = (ImageView) findViewById(R.id.img_back);
        ed_leader_name = (EditText) findViewById(R.id.ed_leader_name);
        tv_search = (TextView) findViewById(R.id.tv_search);
        lv_leader = (ListView) findViewById(R.id.lv_leader);
        empty_view = (TextView) findViewById(R.id.empty_view);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        img_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras, all four fields keep their defaults, so orgId is null in the list
        // request.
        if (bundle != null) {
            snShenhe = bundle.getInt("snShenhe");
            checkUserId = bundle.getString("checkUserId");
            orgId = bundle.getString("orgId");
            signshenPicUrl = bundle.getString("signshenPicUrl");
        }
        // 没有指定审核人时，本次审核人就是当前用户。
        if (TextUtils.isEmpty(checkUserId)) {
            checkUserId = UserManger.getUserInfo().getData().getUserId();
        }

        leaderAdapter = new LeaderAdapter(leaderList);
        lv_leader.setAdapter(leaderAdapter);
        lv_leader.setEmptyView(empty_view);
        lv_leader.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CheckUserBean.RowsBean row = leaderAdapter.getItem(position);
                String userId = UserManger.getUserInfo().getData().getUserId();
                // Both the current user and checkUserId are refused. A row whose userId is null
                // passes this check.
                if (row.getUserId() != null && (row.getUserId().equals(userId) || row.getUserId().equals(checkUserId))) {
                    HelpUtil.showTiShiDialog(SuperiorLeaderActivity.this, "请选择其他领导");
                    return;
                }
                // 单选：再点一次已选中的人即取消。
                boolean checked = !row.isChecked();
                // All flags are cleared before the tapped row is set, so at most one row is
                // checked. For example, A is checked and B is tapped: A turns false, B turns true,
                // and chosenLeader becomes B. Tapping B again clears everything and sets
                // chosenLeader to null.
                for (CheckUserBean.RowsBean rowsBean : leaderList) {
                    rowsBean.setChecked(false);
                }
                row.setChecked(checked);
                chosenLeader = checked ? row : null;
                leaderAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void requestData() {
        // An empty name loads everyone in the organisation.
        getLeaderList("");
    }

    private void getLeaderList(String name) {
        showLoadingDialog("");
        // Page 1 with size 10000, so one reply carries the whole list.
        new Login().getSearchUser(orgId, name, "123", "", "", "", 1, 10000, this, LEADER_LIST);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:
                // The text is trimmed, and an empty box reloads everyone.
                getLeaderList(ed_leader_name.getText().toString().trim());
                break;
            case R.id.tv_submit:
                // The leader is checked before the signature, so a missing choice is reported
                // first.
                if (chosenLeader == null) {
                    HelpUtil.showTiShiDialog(this, "请选择上级领导");
                    return;
                }
                if (TextUtils.isEmpty(signshenPicUrl)) {
                    HelpUtil.showTiShiDialog(this, "请完善签名");
                    return;
                }
                // The dialog is not cancelable, so back cannot close it while the submit runs.
                // dismissProgress closes it in every reply path.
                mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("提交中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                // Sends the review record, the reviewer's signature, the reviewer and the chosen
                // leader's id.
                new Login().getUserLReformCheckAddSuperior(snShenhe, signshenPicUrl, checkUserId,
                        chosenLeader.getUserId(), this, SUBMIT_SUPERIOR);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == LEADER_LIST) {
            dismissLoadingDialog();
            // Null rows leave the list empty. The previous choice is dropped in any case.
            List<CheckUserBean.RowsBean> rows = JSON.parseObject(result, CheckUserBean.class).getRows();
            // 每次查询替换整个列表，原先的选择作废。
            leaderList.clear();
            chosenLeader = null;
            if (rows != null) {
                leaderList.addAll(rows);
            }
            leaderAdapter.notifyDataSetChanged();
        } else if (requestCode == SUBMIT_SUPERIOR) {
            dismissProgress();
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            // The event is posted before finish(). The text "Activityfinishsn" is what identifies
            // it to its receivers.
            EventBus.getDefault().post(new MessageEvent("Activityfinishsn"));
            finish();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // A failed list request also empties the list and the choice, so no stale selection can be
        // submitted. The server's message is shown for both request codes.
        super.onFail(code, result, url, msg, requestCode);
        dismissProgress();
        if (requestCode == LEADER_LIST) {
            leaderList.clear();
            chosenLeader = null;
            leaderAdapter.notifyDataSetChanged();
        }
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        // A network failure leaves the list as it was and only closes the submit dialog.
        super.onFailure(call, errorMsg, requestCode);
        dismissProgress();
        HelpUtil.showTiShiDialog(this, "网络连接失败，请稍后重试");
    }

    private void dismissProgress() {
        // Guards against a dialog that was never created or is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 人员条目：姓名、手机号、部门和是否选中。
     */
    private class LeaderAdapter extends CommonAdapter<CheckUserBean.RowsBean> {

        LeaderAdapter(List<CheckUserBean.RowsBean> datas) {
            super(SuperiorLeaderActivity.this, datas, R.layout.item_superior_leader_pick);
        }

        @Override
        public void convert(ViewHolder holder, CheckUserBean.RowsBean row, int position) {
            TextView name = holder.getView(R.id.tv_leader_name);
            TextView phone = holder.getView(R.id.tv_leader_phone);
            TextView dept = holder.getView(R.id.tv_leader_dept);
            CheckBox checkBox = holder.getView(R.id.cb_leader);
            name.setText(row.getUserName() == null ? "" : row.getUserName());
            phone.setText(row.getUserMobile() == null ? "" : row.getUserMobile());
            dept.setText(row.getDeptName() == null ? "" : row.getDeptName());
            checkBox.setChecked(row.isChecked());
        }
    }
}
