/*
 * Runs the evaluation as a pager with one question per page. initData reads the extras, hides the
 * camera views and registers with EventBus; requestData loads the questions for psyId. onSuccess
 * stores the questions and builds the pager. Each page's answer arrives as a MessageEventTest1
 * event and is kept in answers, keyed by question sn, so answers survive page changes. The next
 * button moves forward until the last page, where submit checks that every question is answered
 * and sends all answers with upeSn. The finish reply's score opens the result screen and this
 * screen closes.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.ui.BaseActivity;
import com.example.mylibrary.paper.view.QuestionViewPager;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.PsyExamBean;
import com.garsalix.anpeibao.bean.PsychomeExamBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.MessageEventTest1;
import com.githang.statusbar.StatusBarCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Sits one psychometric evaluation. PsychometricsListActivity opens it with upeSn (the record its
 * apply call made), psyName and psyId. The questions of the type come from the backend and are
 * shown one a page by PsyQuestionFragment, whose answers arrive as MessageEventTest1 events. The
 * last page submits every answer; the reply's score opens PsychometricsResultActivity.
 */
public class PsychometricsExamActivity extends BaseActivity {
    private static final int PE_QUESTION_LIST = 1;   //心理测评-题目
    private static final int PE_FINISH = 2;          //心理测评-交卷

    TextView tv_qpName;
    LinearLayout le_course;
    TextView tv_qptName;
    TextView tv_process;
    SurfaceView surfaceSv;
    ImageView id_show_camera_iv;
    ImageView id_show_camera_iv1;
    ImageView id_show_camera_iv2;
    TextView tv_examiantion;
    ImageView img_course2;

    private QuestionViewPager questionViewPager;
    private TextView bt_next;
    private int upeSn;
    private String psyName = "";
    private String psyId = "";
    /**
     * Replaced as a whole by the question-list reply. Until then it is empty, which the next
     * button checks.
     */
    private List<PsyExamBean.RowsBean> questions = new ArrayList<>();
    /** Question sn to the chosen letters. */
    private final Map<Integer, String> answers = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_psychometrics_exam;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        // upeSn is the record that submit sends back; psyId selects the questions that are
        // requested.
        upeSn = bundle.getInt("upeSn");
        psyName = bundle.getString("psyName");
        psyId = bundle.getString("psyId");
        tv_qpName.setText(psyName);
        tv_qptName.setText("心理测评");
        // This evaluation takes no face photos.
        surfaceSv.setVisibility(View.GONE);
        id_show_camera_iv.setVisibility(View.GONE);
        id_show_camera_iv1.setVisibility(View.GONE);
        id_show_camera_iv2.setVisibility(View.GONE);
        tv_examiantion.setOnClickListener(this);
        findViewById(R.id.bt_pre).setOnClickListener(this);
        bt_next = findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        // Registered here and unregistered in onDestroy. Answer events from the question pages are
        // received only while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void requestData() {
        new Login().coursePeQuestionList(psyId, this, PE_QUESTION_LIST);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_examiantion:
                // Toggles the course info panel. Hiding it sets the down3 arrow, and showing it
                // sets top3.
                boolean shown = le_course.getVisibility() == View.VISIBLE;
                le_course.setVisibility(shown ? View.GONE : View.VISIBLE);
                img_course2.setImageResource(shown ? R.mipmap.down3 : R.mipmap.top3);
                break;
            case R.id.bt_pre:
                // Previous stops at the first page.
                if (questionViewPager != null && questionViewPager.getCurrentItem() > 0) {
                    questionViewPager.setCurrentItem(questionViewPager.getCurrentItem() - 1);
                }
                break;
            case R.id.bt_next:
                if (questionViewPager == null || questions.isEmpty()) {
                    return;
                }
                int current = questionViewPager.getCurrentItem();
                // With 10 questions, pages 0 to 8 advance and page 9 submits.
                if (current < questions.size() - 1) {
                    questionViewPager.setCurrentItem(current + 1);
                } else {
                    submit();
                }
                break;
        }
    }

    /** Sends every answer; a question left open is named and nothing is sent. */
    private void submit() {
        JSONArray list = new JSONArray();
        // Questions are checked in pager order, so the first unanswered one is reported. If
        // question 3 is open, the toast reads "第3题未作答" and the pager jumps to index 2.
        for (int i = 0; i < questions.size(); i++) {
            String option = answers.get(questions.get(i).getSn());
            if (TextUtils.isEmpty(option)) {
                showToast("第" + (i + 1) + "题未作答");
                questionViewPager.setCurrentItem(i);
                return;
            }
            JSONObject item = new JSONObject();
            // The payload is a JSON array string of {"qsn": question sn, "userOption": chosen
            // letters}, one entry per question.
            item.put("qsn", questions.get(i).getSn());
            item.put("userOption", option);
            list.add(item);
        }
        new Login().courseUserPEvalFinish(upeSn, list.toJSONString(), this, PE_FINISH);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEventTest1 messageEvent) {
        // Only events with tag 1 carry answers for this screen; others are ignored.
        if (messageEvent.getTag() != 1) {
            return;
        }
        // A radio choice wins, otherwise the checkbox letters are used. A later event for the same
        // sn overwrites the earlier one, so the last choice counts.
        String option = TextUtils.isEmpty(messageEvent.getRadioopition())
                ? messageEvent.getCheckboxopition() : messageEvent.getRadioopition();
        answers.put(messageEvent.getSn(), option);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        switch (id) {
            case PE_QUESTION_LIST:
                // The pager is built only after the questions arrive. Before that,
                // questionViewPager is null and neither pager button does anything.
                questions = JSON.parseObject(result, PsyExamBean.class).getRows();
                initReadViewPager();
                break;
            case PE_FINISH:
                PsychomeExamBean bean = JSON.parseObject(result, PsychomeExamBean.class);
                Bundle bundle = new Bundle();
                // The score, id and name pass to the result screen. This screen then finishes, so
                // back does not return to a submitted evaluation.
                bundle.putInt("score", bean.getData().getScore());
                bundle.putString("psyId", psyId);
                bundle.putString("psyName", psyName);
                startActivity(PsychometricsResultActivity.class, bundle);
                finish();
                break;
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // The server's msg is shown in a dialog for a refused question list or a refused
        // submission.
        HelpUtil.showTiShiDialog(this, msg);
    }

    private void initReadViewPager() {
        questionViewPager = findViewById(R.id.readerViewPager);
        // Each page is created from the question at its position, and the position is passed along
        // with it.
        questionViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return PsyQuestionFragment.newInstance(questions.get(position), position);
            }

            @Override
            public int getCount() {
                return questions.size();
            }
        });
        questionViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showProcess(position);
            }
        });
        // Called directly because onPageSelected does not fire for the page shown first.
        showProcess(0);
    }

    private void showProcess(int position) {
        // At position 0 of 10 this reads "1/10" with "下一题"; at position 9 it reads "10/10" with
        // "提交".
        tv_process.setText((position + 1) + "/" + questions.size());
        bt_next.setText(position == questions.size() - 1 ? "提交" : "下一题");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
