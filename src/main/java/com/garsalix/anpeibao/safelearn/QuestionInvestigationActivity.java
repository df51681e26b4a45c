/*
 * Loads the questionnaire for the current user and the relSn record, lists each question with its
 * picked answer, and lets a tap pick an option from a dialog. The question JSONObjects in items
 * are shared by the list adapter, the picker dialog and the submit loop: the picked letter is
 * stored on each object as userOption, so rows and the submit check read the same state.
 * Submitting sends one update request per question, and the pending counter holds the replies
 * still outstanding. Only when the last reply succeeds does the screen report success, open the
 * signature screen if signMark asks for it, and close.
 */
package com.garsalix.anpeibao.safelearn;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.SignActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 问卷调查 after a plan's studies (extras "orgId", "relSn", "signMark"): each question is answered
 * by picking one of its options; the answers are sent once all are picked, then the signature
 * follows when signMark is 1 or more.
 */
public class QuestionInvestigationActivity extends TwoBaseAty {

    /**
     * Request codes that tell the replies apart in onSuccess: QUERY_ITEMS for the question list,
     * MOD_OPTION for each per-question answer update.
     */
    private static final int QUERY_ITEMS = 1;
    private static final int MOD_OPTION = 2;
    /**
     * Options are tried as optionA to optionF in this order, and one whose text is empty is left
     * out of the dialog, so a question offers at most six choices.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F"};

    private ListView lvItems;
    /**
     * The raw question rows from the backend; they are also the adapter's data and carry the
     * chosen letter under userOption once picked.
     */
    private final List<JSONObject> items = new ArrayList<>();
    /**
     * Answer updates still waiting for a successful reply; set to the question count on submit and
     * counted down per MOD_OPTION success.
     */
    private int pending;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_investigation;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ((TextView) findViewById(R.id.tv_qi_title)).setText("问卷调查");
        findViewById(R.id.img_qi_back).setOnClickListener(this);
        findViewById(R.id.tv_qi_submit).setOnClickListener(this);
        lvItems = findViewById(R.id.lv_qi_items);
        lvItems.setEmptyView(findViewById(R.id.empty_view));
        lvItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header view is added to the list, so the tapped position indexes items
                // directly.
                pickOption(items.get(position));
            }
        });
    }

    @Override
    public void requestData() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("");
        // relSn falls back to 0 when the extra is missing.
        new Login().getQuestionInvestigation(userId, getIntent().getIntExtra("relSn", 0), this, QUERY_ITEMS);
    }

    /** The options of one question in a list dialog; the picked letter is kept on the question. */
    private void pickOption(final JSONObject item) {
        // letters and labels are filled in step, so the dialog index maps straight to a letter:
        // with optionA and optionC set and optionB empty, index 1 picks C.
        final List<String> letters = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (String letter : LETTERS) {
            String text = item.getString("option" + letter);
            if (!TextUtils.isEmpty(text)) {
                letters.add(letter);
                labels.add(letter + ". " + text);
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(item.getString("itemDesc"))
                .setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Storing the letter on the row object and refreshing the adapter redraws
                        // that row as 已答 with its option text.
                        item.put("userOption", letters.get(which));
                        ((ArrayAdapter<?>) lvItems.getAdapter()).notifyDataSetChanged();
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_qi_back) {
            finish();
        } else if (v.getId() == R.id.tv_qi_submit) {
            // The first unanswered question, counted from 1, is named in the prompt and nothing is
            // sent; if questions 1 and 2 are answered and 3 is not, the message names 第3题.
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.isEmpty(items.get(i).getString("userOption"))) {
                    HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "题未答，请答题");
                    return;
                }
            }
            // With no questions no request would go out and pending would stay 0, so no reply
            // could ever finish the screen.
            if (items.isEmpty()) {
                return;
            }
            showLoadingDialog("");
            // Set before the requests go out so every reply counts down from the full number.
            pending = items.size();
            for (JSONObject item : items) {
                // All updates share MOD_OPTION, so their replies are told apart only by counting,
                // not by which question they belong to.
                new Login().modQuestionInvestigationOption(item.getIntValue("sn"), item.getString("userOption"), this, MOD_OPTION);
            }
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        if (requestCode == QUERY_ITEMS) {
            dismissLoadingDialog();
            // A missing rows array leaves the list empty, and the empty view shows.
            JSONArray rows = JSON.parseObject(result).getJSONArray("rows");
            items.clear();
            for (int i = 0; rows != null && i < rows.size(); i++) {
                items.add(rows.getJSONObject(i));
            }
            // The reused row layout shows the numbered question in tv_record_name, the picked
            // letter with its option text in tv_record_detail, and 未答 or 已答 in tv_record_state.
            lvItems.setAdapter(new ArrayAdapter<JSONObject>(this, R.layout.item_curriulum_record, R.id.tv_record_name, items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    JSONObject item = items.get(position);
                    ((TextView) view.findViewById(R.id.tv_record_name)).setText((position + 1) + ". " + item.getString("itemDesc"));
                    String option = item.getString("userOption");
                    ((TextView) view.findViewById(R.id.tv_record_detail)).setText(TextUtils.isEmpty(option) ? "" : option + ". " + item.getString("option" + option));
                    ((TextView) view.findViewById(R.id.tv_record_state)).setText(TextUtils.isEmpty(option) ? "未答" : "已答");
                    return view;
                }
            });
        } else if (requestCode == MOD_OPTION && --pending == 0) {
            // Reached only on the reply that brings pending to 0; earlier answer replies just
            // count down and go on to the base handler.
            dismissLoadingDialog();
            showToast("提交成功");
            // The signature screen gets relSn as sn, an empty signPicUrl and signMark 1; finish
            // runs in both cases, so this screen always closes.
            if (getIntent().getIntExtra("signMark", 0) >= 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("sn", getIntent().getIntExtra("relSn", 0));
                bundle.putString("signPicUrl", "");
                bundle.putInt("signMark", 1);
                startActivity(SignActivity.class, bundle);
            }
            finish();
        }
        // Base handling runs for every reply, including those handled above.
        super.onSuccess(result, call, response, requestCode);
    }
}
