/*
 * Shows one psychology exam question as checkboxes (qtype 2) or radio buttons (any other type),
 * and builds them only once the fragment's view exists and it is visible to the user. Each answer
 * change is written to the "ExaminationActivity" shared preferences under a key suffixed with the
 * question's sn. It is also posted on the default EventBus as a MessageEventTest1, whose second
 * argument carries the multi-select letter string and whose fourth carries the single answer. The
 * bean's question_select fields hold the chosen option indexes, and they decide which buttons
 * start checked when the view is rebuilt.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garsalix.anpeibao.R;
import com.example.mylibrary.paper.utils.QuestionAnswerUtils;
import com.garsalix.anpeibao.bean.PsyExamBean;
import com.garsalix.anpeibao.utils.MessageEventTest1;
import com.example.mylibrary.paper.utils.QuestionAnswerUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PsyQuestionFragment extends Fragment {

    /**
     * Bundle keys for the question bean and its position.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private PsyExamBean.RowsBean rowsBean;
    private int position;


    /**
     * Option texts A to F. The list is refilled on every initView so a rebuilt view does not keep
     * the previous entries.
     */
    ArrayList<String> opitionList =new ArrayList<>();//选项列表

    /**
     * Per-option selection markers copied from the bean. A slot holds its own index when that
     * option is chosen and -1 when it is not, so slot 2 holding 2 means the third option is
     * ticked.
     */
    ArrayList<Integer> checkboxList =new ArrayList<>();

    public static PsyQuestionFragment newInstance(PsyExamBean.RowsBean rowsBean,
                                                  int position) {
        PsyQuestionFragment fragment = new PsyQuestionFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, rowsBean);
        // position is stored as a boxed Integer; getInt in onCreateView still reads it back
        // because Bundle keeps the object and casts it on read.
        args.putSerializable(ARG_PARAM2, position);
        fragment.setArguments(args);
        return fragment;
    }
    private View view;
    private boolean isViewVisible;// 当前页面可见性
    private boolean isViewCreate;// 当前页面视图是否已经被创建

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The visibility hint can arrive before the view exists. lazyLoad then returns early and
        // onViewCreated performs the load instead.
        if (isVisibleToUser) {
            isViewVisible = true;
            lazyLoad();
        } else {
            isViewVisible = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.daikaotest_item, container, false);
        if (getArguments() != null) {
            // Arguments are read here, so rowsBean is already set before onViewCreated can trigger
            // initView.
            rowsBean = (PsyExamBean.RowsBean) getArguments().getSerializable(ARG_PARAM1);
            position = getArguments().getInt(ARG_PARAM2);

        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as ready; together with the visibility flag this gates lazyLoad.
        isViewCreate = true;
        lazyLoad();
    }

    private void lazyLoad(){
        // Both flags must be true: initView needs the inflated view for findViewById, and rowsBean
        // is only assigned in onCreateView. Every later switch back to visible runs initView again
        // and rebuilds the question.
        if (!isViewCreate || !isViewVisible) {
            return;
        }
        initView();
    }

    private void initView() {
        final int sn = rowsBean.getSn();

        //记录用户作答数据
        if (TextUtils.isEmpty(rowsBean.getUserOption())) {
            //没有作答记录时，获取本地保存的已答选项
            SharedPreferences preferences = getActivity().getSharedPreferences("ExaminationActivity", Context.MODE_PRIVATE);
            // With no answer in the bean, restore whatever this device saved for this sn and
            // broadcast it. Both keys default to empty, so an unanswered question posts two empty
            // strings.
            String checkboxopition =preferences.getString("checkboxopition"+sn,"");
            String radioopition = preferences.getString("radioopition"+sn,"");
            EventBus.getDefault().post(new MessageEventTest1(1, checkboxopition,sn,radioopition));
        } else {
            // Types 1 and 3 carry a single answer, which is posted in the fourth slot; type 2
            // carries a letter string, which is posted in the second slot.
            if (rowsBean.getQtype() == 3 || rowsBean.getQtype() ==1) {
                //单选或者判断
                EventBus.getDefault().post(new MessageEventTest1(1, "", sn, rowsBean.getUserOption()));

            } else if (rowsBean.getQtype() == 2  ) {
                //多选
                //保存多选答案
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("ExaminationActivity", Context.MODE_PRIVATE).edit();
                // The bean's answer is saved first so that later checkbox toggles append to it or
                // remove from it, rather than starting from empty.
                editor.putString("checkboxopition"+sn, rowsBean.getUserOption());
                // commit writes synchronously, so the value is stored before the event below is
                // posted.
                editor.commit();

                EventBus.getDefault().post(new MessageEventTest1(1, rowsBean.getUserOption(), sn, ""));
            }

        }
        TextView tv_daikao_test = view.findViewById(R.id.tv_daikao_test);
        TextView tv_daikao_test2 = view.findViewById(R.id.tv_daikao_test2);
        tv_daikao_test2.setVisibility(View.GONE);//隐藏第二个题干
        String opitionA = rowsBean.getOptionA();
        String opitionB = rowsBean.getOptionB();
        String opitionC = rowsBean.getOptionC();
        String opitionD = rowsBean.getOptionD();
        String opitionE = rowsBean.getOptionE();
        String opitionF = rowsBean.getOptionF();
        opitionList.clear();
        opitionList.add(opitionA);
        opitionList.add(opitionB);
        opitionList.add(opitionC);
        opitionList.add(opitionD);
        opitionList.add(opitionE);
        opitionList.add(opitionF);

        ArrayList<String> opitionList1 = new ArrayList<>();
        opitionList1.clear();
        for (int i = 0; i < opitionList.size(); i++) {//删多余的选项；
            // Empty options are dropped but the rest keep their order. For example, with C empty,
            // D's text moves into slot 2, and the listeners record it as C.
            if (!TextUtils.isEmpty(opitionList.get(i))){
                opitionList1.add(opitionList.get(i));
            }
        }

        int question_select1 = rowsBean.getQuestion_select1();
        int question_select2 = rowsBean.getQuestion_select2();
        int question_select3 = rowsBean.getQuestion_select3();
        int question_select4 = rowsBean.getQuestion_select4();
        int question_select5 = rowsBean.getQuestion_select5();
        int question_select6 = rowsBean.getQuestion_select6();
        checkboxList.clear();
        checkboxList.add(question_select1);
        checkboxList.add(question_select2);
        checkboxList.add(question_select3);
        checkboxList.add(question_select4);
        checkboxList.add(question_select5);
        checkboxList.add(question_select6);
        ArrayList<Integer> checkboxList2 =new ArrayList<>();
        checkboxList2.clear();
        // Only the first N markers are kept, N being the number of non-empty options, so markers
        // line up with the rendered buttons by position.
        for (int i = 0; i <opitionList1.size() ; i++) {
            checkboxList2.add(checkboxList.get(i));

        }

        tv_daikao_test.setText(rowsBean.getSeqNo() + "." + rowsBean.getQuestionDesc());
        // qtype 2 is multi-select; every other type uses radio buttons.
        if (rowsBean.getQtype() == 2) {
            updateCheckBoxView(opitionList1,sn,checkboxList2);
        } else {
            updateRadioView(opitionList1,sn);
        }
    }

    private void updateCheckBoxView(ArrayList<String> opitionList,final int sn,ArrayList<Integer> checkboxList1) {

        LinearLayout mLinContainer = view.findViewById(R.id.check_options);

        // 清空历史
        mLinContainer.removeAllViews();
        for (int i = 0; i < opitionList.size(); i++) {
            String s = opitionList.get(i);

            final CheckBox cb = (CheckBox) LayoutInflater.from(getActivity()).inflate(R.layout.item_checkbox_new, null);

            String answerStr = QuestionAnswerUtils.getAnswerStr(i);
            cb.setText(answerStr + s);
            // The tag holds the option index, which the listener maps to a letter A to F.
            cb.setTag(i);
            // The checked state is set before the listener is attached, so restoring it neither
            // rewrites preferences nor posts events.
            if (checkboxList1.get(i) == i) {//设置是否选中
                cb.setChecked(true);

            } else {
                cb.setChecked(false);

            }
            // 多选的选择监听
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){//选中的
                        SharedPreferences preferences = getActivity().getSharedPreferences("ExaminationActivity",Context.MODE_PRIVATE);
                        // The stored letter string is re-read on each toggle rather than cached,
                        // so each change builds on the latest saved value. Letters are appended in
                        // click order: stored "AC" plus B gives "ACB".
                        String checkboxopition =preferences.getString("checkboxopition"+sn,"");
                        int index = (int) buttonView.getTag();
                        StringBuffer stringBuffer = new StringBuffer(checkboxopition);
                        if (index == 0) {
                            stringBuffer.append("A");
                            rowsBean.setQuestion_select1(0);
                        } else if (index == 1) {
                            stringBuffer.append("B");
                            rowsBean.setQuestion_select2(1);

                        } else if (index == 2) {
                            stringBuffer.append("C");
                            rowsBean.setQuestion_select3(2);

                        } else if (index == 3) {
                            stringBuffer.append("D");
                            rowsBean.setQuestion_select4(3);

                        } else if (index == 4) {
                            stringBuffer.append("E");
                            rowsBean.setQuestion_select5(4);

                        } else if (index == 5) {
                            stringBuffer.append("F");
                            rowsBean.setQuestion_select6(5);

                        }

                            //记录多选数据
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("checkboxopition"+sn, stringBuffer.toString());
                            // The last touched sn is also kept under the shared key "sn".
                            editor.putInt("sn",sn);
                            editor.commit();
                        EventBus.getDefault().post(new MessageEventTest1(1, stringBuffer.toString(),sn,""));



                    } else {//未选中的做相同处理

                        SharedPreferences preferences = getActivity().getSharedPreferences("ExaminationActivity",Context.MODE_PRIVATE);
                        String checkboxopitionA =preferences.getString("checkboxopition"+sn,"");

                        int index = (int) buttonView.getTag();
                        String checkboxopitionA1 = "";
                        if (index == 0) {
                            // Unchecking removes every occurrence of the letter and resets the
                            // marker to -1; for example, "ACB" with A unchecked becomes "CB".
                            checkboxopitionA1 = checkboxopitionA.replace("A","");
                            rowsBean.setQuestion_select1(-1);//表示不选择

                        } else if (index == 1) {
                            checkboxopitionA1 = checkboxopitionA.replace("B","");
                            rowsBean.setQuestion_select2(-1);

                        } else if (index == 2) {
                            checkboxopitionA1 = checkboxopitionA.replace("C","");
                            rowsBean.setQuestion_select3(-1);

                        } else if (index == 3) {
                            checkboxopitionA1 = checkboxopitionA.replace("D","");
                            rowsBean.setQuestion_select4(-1);

                        } else if (index == 4) {
                            checkboxopitionA1 = checkboxopitionA.replace("E","");
                            rowsBean.setQuestion_select5(-1);

                        } else if (index == 5) {
                            checkboxopitionA1 = checkboxopitionA.replace("F","");
                            rowsBean.setQuestion_select6(-1);

                        }
                        //记录多选数据
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("checkboxopition"+sn, checkboxopitionA1);
                        editor.putInt("sn",sn);
                        editor.commit();
                        // The reduced string is posted just as a check would be, so subscribers
                        // always receive the full current selection rather than a delta.
                        EventBus.getDefault().post(new MessageEventTest1(1, checkboxopitionA1,sn,""));
                    }
                }
            });

            mLinContainer.addView(cb);
        }
    }

    private void updateRadioView(ArrayList<String> opitionList,final int sn) {
        // Index of the option to pre-select, or -1 when the bean's question_select matches none of
        // the rendered options.
        int position = -1;
        RadioGroup layout = view.findViewById(R.id.rg_options);

        // Cleared first because initView can run again on the same view.
        layout.removeAllViews();

        for (int i = 0; i < opitionList.size(); i++) {
            String s = opitionList.get(i);

            // Inflated without a parent, so layout params from the XML are not applied; they are
            // set explicitly below.
            RadioButton rb = (RadioButton)LayoutInflater.from(getActivity()).inflate(R.layout.item_radio_new,null,true);

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            rb.setLayoutParams(params);

            String answerStr = QuestionAnswerUtils.getAnswerStr(i);
            rb.setText(answerStr + s);
            rb.setTag(i);
            // The view id equals the option index so that layout.check(position) below can select
            // the button by id.
            rb.setId(i);
            final RadioButton finalRb = rb;
            if (rowsBean.getQuestion_select() == i) {
                position = i;
            }
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {
						// Index 0 to 5 maps to A to F; answers stays empty for any other index.
						int index = (int) buttonView.getTag();
                        String answers = "";
                        if (index==0){
                            rowsBean.setQuestion_select(0);
                            answers = "A";
						}else if (index==1){
                            rowsBean.setQuestion_select(1);
                            answers = "B";
                        }else  if (index==2){
                            rowsBean.setQuestion_select(2);
                            answers = "C";
                        }else  if (index==3){
                            rowsBean.setQuestion_select(3);
                            answers = "D";
                        }else  if (index==4){
                            rowsBean.setQuestion_select(4);
                            answers = "E";
                        }else  if (index==5){
                            rowsBean.setQuestion_select(5);
                            answers = "F";
                        }
                        finalRb.setChecked(true);
                        //记录单选数据
                         final SharedPreferences.Editor editor = getActivity().getSharedPreferences("ExaminationActivity", Context.MODE_PRIVATE).edit();
                        // A new choice overwrites the stored single answer for this sn, unlike the
                        // checkbox string, which grows and shrinks.
                        editor.putString("radioopition"+sn, answers);
                        editor.putInt("sn",sn);
                        editor.commit();
                        EventBus.getDefault().post(new MessageEventTest1(1,"",sn,answers));

                    }

                }
            });
            layout.addView(rb);
        }
        if (position != -1) {
            // The listener is already attached, so checking the restored option here also rewrites
            // the preference and posts the answer again.
            layout.clearCheck();
            layout.check(position);
        }
    }
}
