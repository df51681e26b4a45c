/*
 * Shows one news comment and its replies, and posts new replies to it. initData reads the comment
 * from the intent extras and shows it with the count that was passed in. requestData then asks for
 * the replies, and the answer replaces both the list and that count. Sending a reply posts it with
 * this comment's sn as the parent, then loads the list again. Both requests report back to the
 * same callbacks, which tell them apart by the REQ_LIST and REQ_ADD ids.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 新闻评论详情：一条评论及其回复，可回复该评论。
 * The news screen opens it for a result (request 0) from a comment row, with the row's "ncSn",
 * "sn", "newsSn", "creationDate" (long), "userName", "comments" and "cmtNo". Replies are the
 * comments of the same news whose parent is this comment's sn; they are listed from the comment's
 * own time up to now, and a reply is added with this comment's sn as its parent. After a reply is
 * added the result is RESULT_OK; the news screen reloads its list when it comes back anyway.
 */
public class CommentNewsActivity extends TwoBaseAty {

    /**
     * Request ids passed to Login and handed back to onSuccess and onFail, which use them to tell
     * the list answer from the add answer.
     */
    private static final int REQ_LIST = 1;
    private static final int REQ_ADD = 2;

    TextView tvUserName;
    TextView tvTime;
    TextView tvContent;
    TextView tvReplyNo;
    ListView lvReply;
    TextView tvEmpty;
    EditText etReply;
    TextView tvSend;

    /** 本条评论的sn，作为回复的上级评论 */
    private int sn;
    private int newsSn;
    private long creationDate;
    private int cmtNo;
    /**
     * Shared with the adapter as the same list object, so any change here must be followed by
     * notifyDataSetChanged.
     */
    private final List<JSONObject> replies = new ArrayList<>();
    private ReplyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_news;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ((TextView) findViewById(R.id.screens_title_text)).setText(R.string.screens_comment_title);
        tvUserName = (TextView) findViewById(R.id.ac_commentNews_tv_userName);
        tvTime = (TextView) findViewById(R.id.ac_commentNews_tv_time);
        tvContent = (TextView) findViewById(R.id.ac_commentNews_tv_content);
        tvReplyNo = (TextView) findViewById(R.id.ac_commentNews_tv_replyNo);
        lvReply = (ListView) findViewById(R.id.ac_commentNews_lv_reply);
        tvEmpty = (TextView) findViewById(R.id.ac_commentNews_tv_empty);
        etReply = (EditText) findViewById(R.id.ac_commentNews_et_reply);
        tvSend = (TextView) findViewById(R.id.ac_commentNews_tv_send);
        findViewById(R.id.screens_title_back).setOnClickListener(this);
        tvSend.setOnClickListener(this);

        // With no extras an empty Bundle stands in, so the ints and creationDate read as 0 and the
        // strings as null.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        sn = extras.getInt("sn");
        newsSn = extras.getInt("newsSn");
        creationDate = extras.getLong("creationDate");
        cmtNo = extras.getInt("cmtNo");
        String userName = extras.getString("userName");
        String comments = extras.getString("comments");
        tvUserName.setText(userName == null ? "" : userName);
        // A creationDate of 0 (missing) leaves the time blank instead of showing the epoch.
        tvTime.setText(creationDate > 0 ? Utils.getTimeFormatText(new Date(creationDate)) : "");
        tvContent.setText(comments == null ? "" : comments);
        // Shows the passed-in count right away; the first list answer overwrites it.
        showReplyNo();

        adapter = new ReplyAdapter(this, replies);
        lvReply.setAdapter(adapter);
        // The empty view is shown whenever the adapter has no rows, for example when the list
        // answer was empty or could not be parsed.
        lvReply.setEmptyView(tvEmpty);
    }

    @Override
    public void requestData() {
        loadReplies();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.screens_title_back:
                finish();
                break;
            case R.id.ac_commentNews_tv_send: // 发布回复
                // Drops a repeated tap so the same reply is not posted twice.
                if (Utils.isFastClicker()) {
                    return;
                }
                String text = etReply.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    showShort("请输入您要回复的内容");
                    return;
                }
                // Needs a logged-in user id; with no user data it asks the user to log in and
                // sends nothing.
                LoginUserBean.DataBean user = UserManger.getUserInfo().getData();
                if (user == null) {
                    showShort("请先登录");
                    return;
                }
                // The dialog is dismissed by the REQ_ADD branch of onSuccess or by onFail.
                showLoadingDialog("");
                // Argument order is news, parent comment (this sn), user, text; the reply hangs
                // under this comment, not under the news itself.
                new Login().getNewscommentAdd(newsSn, sn, user.getUserId(), text, this, REQ_ADD);
                break;
        }
    }

    /**
     * 回复列表：本条评论时间至今，上级为本条评论，第1页，最多1000条
     */
    private void loadReplies() {
        // Both ends use the same pattern, so the range runs from the comment's own time to the
        // moment of the request.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String begin = format.format(new Date(creationDate));
        String end = format.format(new Date());
        // Asks only for page 1 with up to 1000 rows, so replies past the first page are never
        // shown.
        new Login().getNewscommentList(begin, end, newsSn, sn, 1, 1000, this, REQ_LIST);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id == REQ_LIST) {
            replies.clear();
            // rowsOf never returns null, so a bad body just clears the list and sets the count to
            // 0.
            JSONArray rows = rowsOf(result);
            for (int i = 0; i < rows.size(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // Null entries in the array are skipped, so the count covers only rows that can be
                // drawn.
                if (row != null) {
                    replies.add(row);
                }
            }
            adapter.notifyDataSetChanged();
            // The list is the truth once loaded; the count passed in may be stale.
            cmtNo = replies.size();
            showReplyNo();
        } else if (id == REQ_ADD) {
            dismissLoadingDialog();
            etReply.setText("");
            // Set before reloading so the caller gets RESULT_OK even if the reload later fails.
            setResult(Activity.RESULT_OK);
            showShort("回复成功");
            // Reloads instead of inserting locally, so the new reply gets the server's time and
            // name, and the count is updated by the list branch.
            loadReplies();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        dismissLoadingDialog();
        // The server's msg wins; with none, the fallback text depends on which request failed.
        showShort(TextUtils.isEmpty(msg) ? (requestCode == REQ_ADD ? "回复失败" : "加载回复失败") : msg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int id) {
        super.onFailure(call, errorMsg, id);
        showShort("网络连接错误");
    }

    private void showReplyNo() {
        tvReplyNo.setText(cmtNo + " 条回复");
    }

    private void showShort(String text) {
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the "rows" array of a JSON body, or an empty array when the body is not JSON or has
     * no rows. Example: "{}" gives no rows and "abc" fails to parse; both give an empty array.
     */
    private static JSONArray rowsOf(String body) {
        try {
            JSONObject obj = JSON.parseObject(body);
            JSONArray rows = obj == null ? null : obj.getJSONArray("rows");
            if (rows != null) {
                return rows;
            }
        } catch (Exception e) {
            // not JSON
        }
        return new JSONArray();
    }


    /**
     * 回复列表适配器
     */
    static class ReplyAdapter extends BaseAdapter {
        private final Context context;
        private final List<JSONObject> list;

        ReplyAdapter(Context context, List<JSONObject> list) {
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
            // Reuses the recycled row view and rebinds all three texts each time, so no row keeps
            // text from an earlier position.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_reply, parent, false);
            }
            JSONObject row = list.get(position);
            TextView name = (TextView) convertView.findViewById(R.id.item_commentReply_tv_userName);
            TextView time = (TextView) convertView.findViewById(R.id.item_commentReply_tv_time);
            TextView content = (TextView) convertView.findViewById(R.id.item_commentReply_tv_content);
            String userName = row.getString("userName");
            name.setText(userName == null ? "" : userName);
            // getLongValue gives 0 for a missing field, which leaves the time blank.
            long date = row.getLongValue("creationDate");
            time.setText(date > 0 ? Utils.getTimeFormatText(new Date(date)) : "");
            String comments = row.getString("comments");
            content.setText(comments == null ? "" : comments);
            return convertView;
        }
    }
}
