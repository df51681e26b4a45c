/*
 * Shows all questions of one thematic topic as a practice list; tapping a question shows or hides
 * its answer. stId from the arguments drives a single request for the whole list. onSuccess and
 * onFail replace questionList and clear answerShown together, and ExercisesAdapter reads both when
 * it draws a row. A tap only flips the tapped position in answerShown and redraws the list.
 */
package com.garsalix.anpeibao.thematic.learning;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 专题学习---题库。列出本专题（参数 stId）的全部题目：题型、题干和不为空的选项；点一道题显示/收起
 * 正确答案，用来练习。参数与其他页签共用 ThematiclearningActivity 的 Bundle。
 */
public class ExercisesthematiclearingFragment extends TwoBaseFgt {

    private static final int QUESTION_LIST = 1;

    ListView lv_exercises;
    TextView empty_view;

    /**
     * Backing list given to ExercisesAdapter. The field is final and the list is changed in place.
     */
    private final List<DaikaoAndHavetestCourseBean.RowsBean> questionList = new ArrayList<>();
    /**
     * 已显示答案的题目位置。
     */
    private final Set<Integer> answerShown = new HashSet<>();
    private ExercisesAdapter exercisesAdapter;
    private int stId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercisesthematiclearing;
    }

    @Override
    public void initData() {
        View view = getView();
        lv_exercises = (ListView) view.findViewById(R.id.lv_exercises);
        empty_view = (TextView) view.findViewById(R.id.empty_view);

        Bundle arguments = getArguments();
        if (arguments != null) {
            stId = arguments.getInt("stId");
        }

        exercisesAdapter = new ExercisesAdapter(questionList);
        lv_exercises.setAdapter(exercisesAdapter);
        // The empty view shows whenever the list has no rows, including after a failed load.
        lv_exercises.setEmptyView(empty_view);
        lv_exercises.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // remove returns false when the position was absent, so one tap adds the position
                // and the next tap removes it.
                if (!answerShown.remove(position)) {
                    answerShown.add(position);
                }
                exercisesAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        // Asks for page 1 with a page size of 10000, so the question bank arrives in one answer.
        new Login().getThematicQuestionList(stId, 1, 10000, this, QUESTION_LIST);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Closed for any request code, before the branch.
        dismissLoadingDialog();
        if (requestCode == QUESTION_LIST) {
            List<DaikaoAndHavetestCourseBean.RowsBean> rows = JSON.parseObject(result, DaikaoAndHavetestCourseBean.class).getRows();
            questionList.clear();
            // Positions are cleared together with the list; otherwise an old position would show
            // the answer of whatever question now sits there.
            answerShown.clear();
            // Null rows leave the list empty.
            if (rows != null) {
                questionList.addAll(rows);
            }
            exercisesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == QUESTION_LIST) {
            // 题库为空时只显示空视图。
            questionList.clear();
            answerShown.clear();
            exercisesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 一道题：序号和题型、题干、选项（每行一个，空选项不显示）、答案。
     */
    private class ExercisesAdapter extends CommonAdapter<DaikaoAndHavetestCourseBean.RowsBean> {

        ExercisesAdapter(List<DaikaoAndHavetestCourseBean.RowsBean> datas) {
            super(getActivity(), datas, R.layout.item_thematic_exercise);
        }

        @Override
        public void convert(ViewHolder holder, DaikaoAndHavetestCourseBean.RowsBean row, int position) {
            TextView question = holder.getView(R.id.tv_exercise_question);
            TextView options = holder.getView(R.id.tv_exercise_options);
            TextView answer = holder.getView(R.id.tv_exercise_answer);

            // When the type label is empty the 【】 part is left out. For example, position 0 with
            // label "T" and text "Q" gives "1.【T】Q".
            String type = DaikaoAndHavetestCourseBean.getQuestionTypeStr(row.getQtype());
            question.setText((position + 1) + "." + (TextUtils.isEmpty(type) ? "" : "【" + type + "】")
                    + (row.getQuestionDesc() == null ? "" : row.getQuestionDesc()));

            StringBuilder sb = new StringBuilder();
            appendOption(sb, "A", row.getOptionA());
            appendOption(sb, "B", row.getOptionB());
            appendOption(sb, "C", row.getOptionC());
            appendOption(sb, "D", row.getOptionD());
            appendOption(sb, "E", row.getOptionE());
            appendOption(sb, "F", row.getOptionF());
            options.setText(sb.toString());
            // The options view is hidden when all six options are empty.
            options.setVisibility(sb.length() == 0 ? View.GONE : View.VISIBLE);

            // The answer text is chosen by position, so it follows the tap toggle stored in
            // answerShown.
            if (answerShown.contains(position)) {
                answer.setText("答案：" + (row.getRightOption() == null ? "" : row.getRightOption()));
            } else {
                answer.setText("点击查看答案");
            }
        }

        /**
         * Adds "letter.option" and puts a newline before every entry but the first. For example, A
         * "x", B empty and C "y" give "A.x\nC.y".
         */
        private void appendOption(StringBuilder sb, String letter, String option) {
            if (TextUtils.isEmpty(option)) {
                return;
            }
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(letter).append('.').append(option);
        }
    }
}
