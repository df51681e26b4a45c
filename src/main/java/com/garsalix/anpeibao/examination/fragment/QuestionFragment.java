/*
 * Shows one exam question in a pager and reports its answer over EventBus. The question arrives in
 * the arguments as JSON. lazyLoad runs initView only once the view exists and the page is visible,
 * whichever comes last, and again each time the page becomes visible. initView picks the current
 * answer, posts it, fills the type, stem and picture, and rebuilds the option buttons from
 * scratch. Each later edit posts the answer kind it changed and leaves the other field empty.
 */
package com.garsalix.anpeibao.examination.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.mylibrary.paper.utils.QuestionAnswerUtils;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.MessageEventTest1;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试的一道题（翻页器的一页）：题型、题干、可选的图片和选项。单选、判断题用单选按钮，
 * 多选题用复选框，空选项不显示。
 * <p>
 * 作答通过 EventBus 发出 MessageEventTest1(1, 多选答案, sn, 单选答案)，考试页把它存进 "opition"
 * 偏好（checkboxopition+sn / radioopition+sn，以及最后作答的 sn），"确认答案" 时提交。
 * 每次这一页变为可见时也会发出一次当前答案，使 "确认答案" 针对正在看的这道题。
 * 已有的答案先取 "opition" 里存的，没有时取服务器返回的 userOption。
 */
public class QuestionFragment extends Fragment {

    private static final String ARG_BEAN = "bean";
    private static final String ARG_POSITION = "position";
    private static final String PREFS_OPTION = "opition";
    /**
     * There are letters for at most six options; an answer letter beyond F is never matched.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F"};

    /**
     * Null until onCreateView parses the arguments, and lazyLoad waits for it.
     */
    private DaikaoAndHavetestCourseBean.RowsBean rowsBean;
    private int position;
    private View view;
    /**
     * Both flags must be true before lazyLoad draws. isViewCreate is cleared in onDestroyView, so
     * a page that was destroyed and becomes visible again waits for its new view.
     */
    private boolean isViewVisible;
    private boolean isViewCreate;

    /**
     * 题目按 JSON 放进参数，页面重建时仍能取回。
     */
    public static QuestionFragment newInstance(DaikaoAndHavetestCourseBean.RowsBean rowsBean, int position) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle args = new Bundle();
        // The bean goes in as a JSON string and is parsed back on each view creation, so the
        // fragment works on its own parsed object.
        args.putString(ARG_BEAN, JSON.toJSONString(rowsBean));
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The pager can call this before onCreateView; lazyLoad then does nothing, and
        // onViewCreated draws the page later.
        super.setUserVisibleHint(isVisibleToUser);
        isViewVisible = isVisibleToUser;
        lazyLoad();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_question, container, false);
        if (getArguments() != null) {
            // Without arguments rowsBean stays null and lazyLoad leaves the page empty.
            rowsBean = JSON.parseObject(getArguments().getString(ARG_BEAN), DaikaoAndHavetestCourseBean.RowsBean.class);
            position = getArguments().getInt(ARG_POSITION);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreate = true;
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreate = false;
    }

    /**
     * 视图已建好且这一页可见时（重新）显示题目并发出当前答案。
     */
    private void lazyLoad() {
        // getActivity is checked because initView needs it for the preferences and for the buttons
        // it creates.
        if (!isViewCreate || !isViewVisible || rowsBean == null || getActivity() == null) {
            return;
        }
        initView();
    }

    private void initView() {
        final int sn = rowsBean.getSn();
        String radioAnswer = "";
        String checkAnswer = "";
        SharedPreferences prefs = getActivity().getSharedPreferences(PREFS_OPTION, Context.MODE_PRIVATE);
        String savedRadio = prefs.getString("radioopition" + sn, "");
        String savedCheck = prefs.getString("checkboxopition" + sn, "");
        String userOption = rowsBean.getUserOption() == null ? "" : rowsBean.getUserOption();
        // Question type 2 reads the checkbox key and every other type reads the radio key. A saved
        // value wins only when it is not empty, so a saved radio answer of "" with userOption "B"
        // gives "B".
        if (rowsBean.getQtype() == 2) {
            checkAnswer = !TextUtils.isEmpty(savedCheck) ? savedCheck : userOption;
        } else {
            radioAnswer = !TextUtils.isEmpty(savedRadio) ? savedRadio : userOption;
        }
        // Posted before the views are built, so the exam screen holds this question's answer even
        // if the user changes nothing; only the field that matches the type is filled.
        EventBus.getDefault().post(new MessageEventTest1(1, checkAnswer, sn, radioAnswer));

        TextView tvType = view.findViewById(R.id.fg_question_tv_type);
        TextView tvQuestion = view.findViewById(R.id.fg_question_tv_question);
        ImageView ivQuestion = view.findViewById(R.id.fg_question_iv_img);
        tvType.setText(DaikaoAndHavetestCourseBean.getQuestionTypeStr(rowsBean.getQtype()));
        // The stem is the sequence number, a dot and the text, so seqNo 3 with a null text shows
        // just "3.".
        tvQuestion.setText(rowsBean.getSeqNo() + "." + (rowsBean.getQuestionDesc() == null ? "" : rowsBean.getQuestionDesc()));
        if (TextUtils.isEmpty(rowsBean.getUrl())) {
            ivQuestion.setVisibility(View.GONE);
        } else {
            ivQuestion.setVisibility(View.VISIBLE);
            // A url not starting with http is treated as relative and joined to BASE_URL by
            // getRequestUrl, which drops a leading slash.
            String url = rowsBean.getUrl().startsWith("http") ? rowsBean.getUrl() : AppInterfaceConfig.getRequestUrl(rowsBean.getUrl());
            Glide.with(this).load(url).into(ivQuestion);
        }

        String[] options = {rowsBean.getOptionA(), rowsBean.getOptionB(), rowsBean.getOptionC(),
                rowsBean.getOptionD(), rowsBean.getOptionE(), rowsBean.getOptionF()};
        // 去掉空选项，剩下的按顺序编为 A、B、C…
        List<String> shown = new ArrayList<>();
        for (String option : options) {
            if (!TextUtils.isEmpty(option)) {
                shown.add(option);
            }
        }
        RadioGroup rgOptions = view.findViewById(R.id.fg_question_rg_options);
        LinearLayout llCheckOptions = view.findViewById(R.id.fg_question_ll_check_options);
        if (rowsBean.getQtype() == 2) {
            rgOptions.setVisibility(View.GONE);
            llCheckOptions.setVisibility(View.VISIBLE);
            updateCheckBoxView(llCheckOptions, shown, sn, checkAnswer);
        } else {
            llCheckOptions.setVisibility(View.GONE);
            rgOptions.setVisibility(View.VISIBLE);
            updateRadioView(rgOptions, shown, sn, radioAnswer);
        }
    }

    private void updateRadioView(RadioGroup group, List<String> options, final int sn, String answer) {
        // The listener is removed before the rebuild so that removing buttons and the first
        // check() post no answer events.
        group.setOnCheckedChangeListener(null);
        group.removeAllViews();
        int checkedId = View.NO_ID;
        for (int i = 0; i < options.size() && i < LETTERS.length; i++) {
            RadioButton rb = new RadioButton(getActivity());
            // A generated id lets group.check and findViewById work on a button made at runtime,
            // and the tag keeps its letter.
            rb.setId(View.generateViewId());
            rb.setTag(LETTERS[i]);
            rb.setText(QuestionAnswerUtils.getAnswerStr(i) + options.get(i));
            rb.setTextSize(15);
            rb.setPadding(rb.getPaddingLeft(), 12, rb.getPaddingRight(), 12);
            group.addView(rb, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            // The answer must equal the letter exactly, so a value such as "AB" checks no button.
            if (LETTERS[i].equals(answer)) {
                checkedId = rb.getId();
            }
        }
        if (checkedId != View.NO_ID) {
            group.check(checkedId);
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A cleared group reports an id that matches no child, and then no event is
                // posted.
                View checked = group.findViewById(checkedId);
                if (checked == null) {
                    return;
                }
                String letter = (String) checked.getTag();
                EventBus.getDefault().post(new MessageEventTest1(1, "", sn, letter));
            }
        });
    }

    private void updateCheckBoxView(LinearLayout container, List<String> options, final int sn, String answer) {
        // Rebuilt every time the page becomes visible; the old boxes and their listeners go with
        // the removed views.
        container.removeAllViews();
        final List<String> chosen = new ArrayList<>();
        // Matching uses contains, so "CA" and "AC" both pick A and C; all six letters are tested,
        // even when fewer options are shown.
        for (String letter : LETTERS) {
            if (answer != null && answer.contains(letter)) {
                chosen.add(letter);
            }
        }
        for (int i = 0; i < options.size() && i < LETTERS.length; i++) {
            final String letter = LETTERS[i];
            CheckBox cb = new CheckBox(getActivity());
            cb.setText(QuestionAnswerUtils.getAnswerStr(i) + options.get(i));
            cb.setTextSize(15);
            cb.setPadding(cb.getPaddingLeft(), 12, cb.getPaddingRight(), 12);
            // setChecked runs before the listener is attached, so restoring the answer posts
            // nothing.
            cb.setChecked(chosen.contains(letter));
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (!chosen.contains(letter)) {
                            chosen.add(letter);
                        }
                    } else {
                        // Unchecking a letter that is not in chosen leaves the list unchanged.
                        chosen.remove(letter);
                    }
                    // Every change posts the whole set so far in A to F order: ticking C and then
                    // A posts "C" and then "AC", and unticking them all posts "".
                    EventBus.getDefault().post(new MessageEventTest1(1, joinSorted(chosen), sn, ""));
                }
            });
            container.addView(cb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * 选中的字母按 A 到 F 的顺序连起来，如 [C, A] → "AC"
     */
    private static String joinSorted(List<String> chosen) {
        StringBuilder sb = new StringBuilder();
        for (String letter : LETTERS) {
            if (chosen.contains(letter)) {
                sb.append(letter);
            }
        }
        return sb.toString();
    }
}
