/*
 * Shows a themed questionnaire, collects the user's answers and submits them. initData reads the
 * user id and the paper, organisation and questionnaire numbers, then requests the questions. A
 * FIND_QUESTIONNAIRE response fills answerList with one sn/userOption map per row, hides
 * conditional rows and hands the rows to QuestionnaireAdapter. The adapter's radio, checkbox and
 * text listeners write back into answerList at the same index, so answerList and the row list must
 * stay parallel. onClick checks that every shown row is answered, then submits answerList; a
 * MOD_USERQUESTION_ALL success shows a dialog that finishes the activity.
 */
package com.garsalix.anpeibao.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.util.Toolkit;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.QuestionnaireBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.view.LiumRadioGroup;
import com.garsalix.anpeibao.view.MyListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/*
 * 主题问卷调查
 */
public class QuestionnaireFrg extends TwoBaseFgt {
    /**
     * Request ids passed to the Login calls and handed back to onSuccess, which uses them to tell
     * the two responses apart.
     */
    private static final int FIND_QUESTIONNAIRE = 1;
    private static final int MOD_USERQUESTION_ALL = 2;
    @Bind(R.id.fg_thematicQuestionnaire_tv_saveData)
    TextView fgThematicQuestionnaireTvSaveData;
    @Bind(R.id.fg_thematicQuestionnaire_tv_title)
    TextView fgThematicQuestionnaireTvTitle;
    @Bind(R.id.empty_view)
    View empty_view;
    @Bind(R.id.lv_exercise)
    MyListView lv_exercise;

    private int firstIndex = 1;
    private int pageSize = 10000;

    private String userId = "";//用户id
    private int stId;//试卷编号（主题问卷编号）
    private String orgId = "";//企业id
    private int qnSn;//问卷编号
    /**
     * condQiSn holds the condQiSn of the last conditional row loaded, meaning the qiSn of the
     * question it depends on. condStatus is false while that row is hidden. Together they make
     * convert number later questions one lower.
     */
    private int condQiSn;
    private boolean condStatus = true;
    /**
     * One map per question, in server order. Key sn is the row's sn and key userOption is the
     * current answer: a single label such as B, a sorted string such as ACD, or free text. It is
     * seeded from getUserOption, so it may start null.
     */
    private List<Map<String, String>> answerList = new ArrayList<>();
    /**
     * The same list object the adapter shows after loading. The adapter flips its showLayout flags
     * and onClick reads them, so only visible rows are validated.
     */
    private List<QuestionnaireBean.RowsBean> questionListTmp = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thematic_questionnaire;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fg_thematicQuestionnaire_tv_saveData) {//提交问卷
            // Every answerList entry of a shown row must be non-empty before submitting. Rows with
            // hidden layouts are skipped.
            for (int i = 0; i < answerList.size(); i++) {
                // TextUtils.isEmpty treats a null userOption as empty, so a row the server sent
                // without an answer also blocks submission.
                if (questionListTmp.get(i).isShowLayout() && TextUtils.isEmpty(answerList.get(i).get("userOption"))) {
                    HelpUtil.showTiShiDialog(getContext(), "请完善表单信息");
                    return;
                }
            }
            saveQuestionnaire();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void initData() {
        userId = UserManger.getUserInfo().getData().getUserId();
        // Bundle.getInt returns 0 when a key is missing, so stId and qnSn default to 0 if the
        // caller left them out.
        stId = getArguments().getInt("stId");
        orgId = getArguments().getString("orgId");
        qnSn = getArguments().getInt("qnSn");
        getQuestionnaire();
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestId) {
        super.onSuccess(result, call, response, requestId);
        if (requestId == FIND_QUESTIONNAIRE) {
            QuestionnaireBean questionnaireBean = JSON.parseObject(result, QuestionnaireBean.class);
            QuestionnaireBean.DataBean dataBean = questionnaireBean.getData();
            fgThematicQuestionnaireTvTitle.setText(dataBean.getQnTitle());
            List<QuestionnaireBean.RowsBean> questionList = questionnaireBean.getRows();
            // Each row gets its answer map at the same index, which lets the adapter and onClick
            // reach a row's answer by position alone.
            for (int i = 0; i < questionList.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("sn", questionList.get(i).getSn() + "");
                map.put("userOption", questionList.get(i).getUserOption());
                answerList.add(map);
                // A non-zero condQiSn marks a row that should appear only after the question it
                // depends on gets its condOption. The row starts hidden and condStatus is set to
                // false so numbering skips it.
                if (questionList.get(i).getCondQiSn() != 0) {
                    condQiSn = questionList.get(i).getCondQiSn();
                    condStatus = false;
                    questionList.get(i).setShowLayout(false);
                }
            }
            // Keeps a reference to the displayed rows so onClick can check which rows are
            // currently shown.
            questionListTmp = questionList;
            QuestionnaireAdapter adapter = new QuestionnaireAdapter(getContext(), questionList, R.layout.item_questionnaire);
            lv_exercise.setAdapter(adapter);
        } else if (requestId == MOD_USERQUESTION_ALL) {
            // After a successful submission the user confirms the dialog, and the hosting activity
            // closes.
            TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
            builder.setTitle("提示:");
            builder.setMessage("提交成功");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            });
            builder.create().show();
        }
    }

    /**
     * 获取主题问卷内容
     */
    private void getQuestionnaire() {
        // The numeric ids are sent as strings. The response comes back through onSuccess with
        // FIND_QUESTIONNAIRE.
        new Login().userQuestionnaire(userId, orgId, qnSn + "", stId + "", this, FIND_QUESTIONNAIRE);
    }

    /**
     * 提交主题问卷
     */
    private void saveQuestionnaire() {
        // Passes the whole answerList through Toolkit.getJson, including the entries of rows that
        // are currently hidden.
        new Login().modUserQuestionnaireAll(Toolkit.getJson(answerList), this, MOD_USERQUESTION_ALL);
    }

    /**
     * Renders one questionnaire row per list item. The view fields are reassigned on every convert
     * call, so they only refer to the row being bound at that moment. The listeners therefore rely
     * on final locals captured at bind time.
     */
    public class QuestionnaireAdapter extends CommonAdapter<QuestionnaireBean.RowsBean> {
        private final List<QuestionnaireBean.RowsBean> mList;
        private Context context;
        private LinearLayout itemReExecise;
        private LinearLayout checkbox_ll, llItemEtLayout;
        private TextView tvType;
        private EditText etItem;
        private CheckBox checkBoxA, checkBoxB, checkBoxC, checkBoxD, checkBoxE, checkBoxF;
        private RadioButton radioButtonA, radioButtonB, radioButtonC, radioButtonD, radioButtonE, radioButtonF;
        private LiumRadioGroup radioGroup;


        public QuestionnaireAdapter(Context context, List<QuestionnaireBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
            this.mList = datas;
        }


        @Override
        public void convert(ViewHolder holder, QuestionnaireBean.RowsBean item, final int position) {
            TextView tvTitle = holder.getView(R.id.tv_course2);
            checkbox_ll = holder.getView(R.id.checkbox_ll);
            checkBoxA = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course0);
            checkBoxB = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course1);
            checkBoxC = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course2);
            checkBoxD = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course3);
            checkBoxE = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course4);
            checkBoxF = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course5);
            radioGroup = (LiumRadioGroup) holder.getView(R.id.course_rg);
            radioButtonA = (RadioButton) radioGroup.findViewById(R.id.radioButton_course);
            radioButtonB = (RadioButton) radioGroup.findViewById(R.id.radioButton_course1);
            radioButtonC = (RadioButton) radioGroup.findViewById(R.id.radioButton_course2);
            radioButtonD = (RadioButton) radioGroup.findViewById(R.id.radioButton_course3);
            radioButtonE = (RadioButton) radioGroup.findViewById(R.id.radioButton_course4);
            radioButtonF = (RadioButton) radioGroup.findViewById(R.id.radioButton_course5);

            llItemEtLayout = holder.getView(R.id.item_CourseDetail_editll);
            etItem = holder.getView(R.id.item_courseDetail_et);
            tvType = holder.getView(R.id.tv_type);
            itemReExecise = holder.getView(R.id.re_execise);

            final CheckBox[] checkBoxs = {checkBoxA, checkBoxB, checkBoxC, checkBoxD, checkBoxE, checkBoxF};
            final RadioButton[] radioButtons = {radioButtonA, radioButtonB, radioButtonC, radioButtonD, radioButtonE, radioButtonF};
            // Each row carries six option texts. buttonShow hides any empty one, so a question can
            // offer fewer than six choices.
            String[] answer = {mList.get(position).getOptionA(), mList.get(position).getOptionB(), mList.get(position).getOptionC(), mList.get(position).getOptionD(), mList.get(position).getOptionE(), mList.get(position).getOptionF()};
            final String[] numLables = {"A", "B", "C", "D", "E", "F"};

            final int fillType = mList.get(position).getFillType();
            // The answer is read from answerList rather than the row, so choices made since
            // loading survive scrolling and rebinding.
            final String userAnswer = answerList.get(position).get("userOption");
            boolean isShowLayout = mList.get(position).isShowLayout();

            // Rows after the conditional question are numbered one lower while it is hidden.
            // Example: qiSn 1, 2, 3 with row 2 depending on qiSn 1 and hidden gives condQiSn 1, so
            // the row at position 2 shows "2." instead of "3.".
            if (item.getQiSn() > condQiSn && !condStatus) {
                tvTitle.setText(position + "." + item.getItemTitle());
            } else {
                tvTitle.setText((position + 1) + "." + item.getItemTitle());
            }
            if (isShowLayout) {
                itemReExecise.setVisibility(View.VISIBLE);
                if (fillType == 1) {//单选
                    tvType.setText("单选");
                    radioGroup.setVisibility(View.VISIBLE);
                    checkbox_ll.setVisibility(View.GONE);
                    llItemEtLayout.setVisibility(View.GONE);
                    buttonShow(radioButtons, answer, numLables);
                } else if (fillType == 2) {//多选
                    tvType.setText("多选");
                    radioGroup.setVisibility(View.GONE);
                    checkbox_ll.setVisibility(View.VISIBLE);
                    llItemEtLayout.setVisibility(View.GONE);
                    buttonShow(checkBoxs, answer, numLables);
                } else if (fillType == 3) {//判断
                    tvType.setText("判断");
                    radioGroup.setVisibility(View.VISIBLE);
                    checkbox_ll.setVisibility(View.GONE);
                    llItemEtLayout.setVisibility(View.GONE);
                    buttonShow(radioButtons, answer, numLables);
                } else {//填空
                    tvType.setText("填空");
                    radioGroup.setVisibility(View.GONE);
                    checkbox_ll.setVisibility(View.GONE);
                    llItemEtLayout.setVisibility(View.VISIBLE);
                }
            } else {
                itemReExecise.setVisibility(View.GONE);
            }
            //显示答案----------------------------
            etItem.removeTextChangedListener((TextWatcher) etItem.getTag(R.id.item_courseDetail_et));
            etItem.setText("");
            // All six radio buttons and checkboxes are reset first because the row view may be
            // recycled from a different question.
            for (int i = 0; i < radioButtons.length; i++) {
                radioButtons[i].setChecked(false);
                checkBoxs[i].setChecked(false);
            }

            if (!TextUtils.isEmpty(userAnswer)) {
                if (fillType == 1 || fillType == 3) {  //单选、判断
                    for (int i = 0; i < radioButtons.length; i++) {
                        if (numLables[i].equals(userAnswer)) {
                            radioButtons[i].setChecked(true);
                        }
                    }
                } else if (fillType == 2) {//多选
                    for (int i = 0; i < checkBoxs.length; i++) {
                        // contains matches single letters, so a stored answer of ACE ticks A, C
                        // and E.
                        if (userAnswer.contains(numLables[i])) {
                            checkBoxs[i].setChecked(true);
                        }
                    }
                } else {  //填空

                    etItem.setText(userAnswer);
                }
            }

            // Created on each bind and seeded with the labels ticked for the current answer.
            final List<String> list = new ArrayList<>();
            for (int i = 0; i < checkBoxs.length; i++) {
                if (checkBoxs[i].isChecked()) list.add(numLables[i]);
            }

            //勾选后的多选框作为答案-------------------------------------------------
            for (int i = 0; i < checkBoxs.length; i++) {
                final int finalI = i;
                final CheckBox[] finalCheckBoxs = checkBoxs;
                checkBoxs[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!finalCheckBoxs[finalI].isChecked()) {
                            list.remove(numLables[finalI]);
                            if (list.size() <= 0) {
                                item.setSelect(false);

                            }

                        } else {
                            item.setSelect(true);
                            list.add(numLables[finalI]);
                        }
                        answerList.get(position).put("userOption", listToStr(list));
                    }
                });
            }
            //勾选后的单选框作为答案------------------------------------------------------
            for (int i = 0; i < radioButtons.length; i++) {
                final int finalI = i;
                radioButtons[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setSelect(true);

                        answerList.get(position).put("userOption", numLables[finalI]);
                        // Only the next row is checked for a dependency. If it depends on this
                        // question, it is shown when the chosen label equals its condOption and
                        // hidden otherwise. notifyDataSetChanged then rebinds every row so
                        // visibility and numbering refresh. Example: a next row with condOption B
                        // appears on choosing B and disappears on choosing A.
                        if (position < mList.size() - 1 && item.getQiSn() == mList.get(position + 1).getCondQiSn()) {
                            if (numLables[finalI].equals(mList.get(position + 1).getCondOption())) {
                                mList.get(position + 1).setShowLayout(true);
                                condStatus = true;
                            } else {
                                condStatus = false;
                                mList.get(position + 1).setShowLayout(false);
                            }
                            notifyDataSetChanged();
                        }

                    }

                });
            }
            //填空后作为答案-------------------------------------------------------
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every keystroke stores the full text, so the answer is already current when
                    // save is tapped, without waiting for focus loss.
                    answerList.get(position).put("userOption", s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            etItem.addTextChangedListener(watcher);
            // Stored under the EditText's own id so the next convert on this recycled view can
            // find and remove it.
            etItem.setTag(R.id.item_courseDetail_et, watcher);

        }

        /**
         * 按钮显示
         */

        private void buttonShow(Button[] bs, String[] answer, String[] numLables) {
            // RadioButton and CheckBox both extend Button, so either array fits here. answer and
            // numLables are indexed together with bs and need at least bs.length entries; convert
            // always passes six of each.
            for (int i = 0; i < bs.length; i++) {
                if (TextUtils.isEmpty(answer[i])) {
                    bs[i].setVisibility(View.GONE);
                } else {
                    bs[i].setVisibility(View.VISIBLE);//显示
                    bs[i].setText(numLables[i] + ". " + answer[i]);
                }
            }
        }

        /**
         * 集合返回字符串
         */
        private String listToStr(List<String> list) {
            // Sorts the caller's list in place, so later clicks keep working on the sorted order.
            // An empty list yields an empty string, which onClick treats as unanswered.
            String strTitle = "";
            Collections.sort(list);
            for (int i = 0; i < list.size(); i++) {
                strTitle = strTitle + list.get(i);
            }
            return strTitle;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind so the view fields are null once the view hierarchy is
        // destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bound fields stay null until the base class has inflated the layout and this bind
        // runs.
        ButterKnife.bind(this, view);
        return view;
    }
}
