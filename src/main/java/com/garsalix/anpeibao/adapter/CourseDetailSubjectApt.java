/*
 * Binds each question row of a course quiz: it shows the numbered question text, an optional
 * picture, and either six check boxes for multiple choice or a six-button radio group for single
 * choice, hiding options whose text is empty. The user's picks are kept per question object in two
 * identity maps, so a recycled row is redrawn with that question's own ticks, and each pick is
 * checked against getRightOption as soon as it is made. A wrong pick raises a dialog. The bean's
 * select flag records whether anything is chosen, and its LOOP flag records whether the current
 * answer is correct.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.CourseDetailSubjectBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.view.LiumRadioGroup;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程解读 试题的adapter
 */
public class CourseDetailSubjectApt extends CommonAdapter<CourseDetailSubjectBean.RowsBean> {
    /**
     * Reassigned on every convert call, so these fields hold only the views of the row bound last;
     * the listeners below work through local arrays captured for each row instead.
     */
    private RadioButton radioButtonA, radioButtonB, radioButtonC, radioButtonD, radioButtonE, radioButtonF;
    private LiumRadioGroup  radioGroup;
    private CheckBox checkBoxA, checkBoxB, checkBoxC, checkBoxD, checkBoxE, checkBoxF;
    private LinearLayout checkbox_ll;
    private Context context ;
    private final List<CourseDetailSubjectBean.RowsBean> mList ;//试题数据
    /**
     * Keys are compared by reference, so two question beans with equal fields keep separate
     * answers, and a freshly loaded bean object starts with none.
     */
    private final Map<CourseDetailSubjectBean.RowsBean, List<String>> answerMap = new IdentityHashMap<>();//多选答案按试题保存
    /**
     * Holds the view id of the chosen radio button, which convert hands back to radioGroup.check
     * when the row is bound again.
     */
    private final Map<CourseDetailSubjectBean.RowsBean, Integer> checkedMap = new IdentityHashMap<>();//单选答案按试题保存
    public CourseDetailSubjectApt(Context context, List<CourseDetailSubjectBean.RowsBean> mList, int layoutResId) {
        super(context,mList,layoutResId);
        //获取布局的上下文
        this.context = context ;
        this.mList = mList ;
    }
    @Override
    public void convert(final ViewHolder holder,final CourseDetailSubjectBean.RowsBean item, final int position) {

        TextView tvCourse = holder.getView(R.id.tv_course2); //试题的标题
        ImageView imgCourseItem = holder.getView(R.id.img_course_item);//试题的解析图片显示的ImageView
        // Questions are numbered from 1, e.g. position 0 shows "1. " before the question text.
        tvCourse.setText((position+1)+". "+mList.get(position).getQuestionDesc());

        // With no URL the picture is hidden; otherwise Picasso shows the placeholder until the
        // load completes.
        if (TextUtils.isEmpty(mList.get(position).getUrl())){
            imgCourseItem.setVisibility(View.GONE);
        }else{
            imgCourseItem.setVisibility(View.VISIBLE);
            // A URL containing aliyuncs.com is loaded as given; any other URL is first passed
            // through AppInterfaceConfig.getRequestUrl.
            if (mList.get(position).getUrl().contains("aliyuncs.com")){
                Picasso.with(context).load(Uri.parse(mList.get(position).getUrl())).placeholder(R.mipmap.no_data2).into(imgCourseItem);
            }else{
                Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(mList.get(position).getUrl()))).placeholder(R.mipmap.no_data2).into(imgCourseItem);
            }

        }


        checkbox_ll = holder.getView(R.id.checkbox_ll);
        checkBoxA = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course0);
        checkBoxB = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course1);
        checkBoxC = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course2);
        checkBoxD = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course3);
        checkBoxE = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course4);
        checkBoxF = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course5);
        radioGroup = holder.getView(R.id.course_rg);
        radioButtonA = (RadioButton) radioGroup.findViewById(R.id.radioButton_course);
        radioButtonB = (RadioButton) radioGroup.findViewById(R.id.radioButton_course1);
        radioButtonC = (RadioButton) radioGroup.findViewById(R.id.radioButton_course2);
        radioButtonD = (RadioButton) radioGroup.findViewById(R.id.radioButton_course3);
        radioButtonE = (RadioButton) radioGroup.findViewById(R.id.radioButton_course4);
        radioButtonF = (RadioButton) radioGroup.findViewById(R.id.radioButton_course5);
        final CheckBox[] checkBoxs = {checkBoxA,checkBoxB,checkBoxC,checkBoxD,checkBoxE,checkBoxF};
        final RadioButton[] radioButtons = {radioButtonA,radioButtonB,radioButtonC,radioButtonD,radioButtonE,radioButtonF};
        // Index i of content, optionName, checkBoxs and radioButtons all refer to the same option,
        // from A to F.
        final String[] content = {mList.get(position).getOptionA(),mList.get(position).getOptionB(),mList.get(position).getOptionC(),mList.get(position).getOptionD(),mList.get(position).getOptionE(),mList.get(position).getOptionF()}; //选项的内容
        final String[] optionName = {"A","B","C","D","E","F"};

        // A qType of 2 shows the check boxes; every other value shows the radio group.
        if (mList.get(position).getqType()==2){//多选题
            checkbox_ll.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.GONE);
            buttonShow(checkBoxs,content,optionName);
        } else {
            checkbox_ll.setVisibility(View.GONE);
            radioGroup.setVisibility(View.VISIBLE);
            buttonShow(radioButtons,content,optionName);
        }


        // This list is kept per question, so it survives when the row is rebound.
        // It only ever keeps letters that are contained in getRightOption, because a wrong letter
        // is removed right after it is added.
        List<String> savedAnswers = answerMap.get(item);
        if (savedAnswers == null){
            savedAnswers = new ArrayList<>();
            answerMap.put(item, savedAnswers);
        }
        final List<String> answers = savedAnswers ;//多选答案的存储
        for (int i=0;i<checkBoxs.length;i++){
            final int finalI = i;
            // Restores the saved ticks; setChecked does not fire the click listener, so restoring
            // does not rerun the answer checks or raise dialogs.
            checkBoxs[i].setChecked(answers.contains(optionName[i]));
            // A click toggles the box before this listener runs, so isChecked already gives the
            // new state.
            checkBoxs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                        //取消勾选
                        if (!checkBoxs[finalI].isChecked()){
                            answers.remove(optionName[finalI]);
                            if (answers.size()<=0){
                                item.setSelect(false);
                            }
                        }else{
                            //设置选中状态
                            item.setSelect(true);
                            answers.add(optionName[finalI]);
                            // A letter counts as right if it occurs anywhere in getRightOption; a
                            // wrong one is reported, unticked and taken back out, e.g. with right
                            // option "AC", ticking B leaves answers unchanged.
                            if (!mList.get(position).getRightOption().contains(optionName[finalI])){
                                showToastDialog(optionName[finalI]);
                                checkBoxs[finalI].setChecked(false);
                                answers.remove(optionName[finalI]);
                                if (answers.size()<=0){
                                    item.setSelect(false);
                                }
                            }

                        }
                        // listToStr sorts answers in place, so the stored list stays in
                        // alphabetical order after every click.
                        LogUtils.e("测试","CourseDetailSubjectApt: "+listToStr(answers));
                        //保存
                        if (mList.get(position).getRightOption().equals(listToStr(answers))){
                            // Correct only when the sorted letters, joined, equal getRightOption
                            // exactly, e.g. ticking C then A gives "AC", which matches "AC" but
                            // not "A,C" or "CA".
                            item.setLOOP(true);
                        }else{
                            item.setLOOP(false);
                        }
                }
            });
        }

        // A recycled row still holds the previous question's radio: show this question's own choice
        // before its listener is attached.
        radioGroup.setOnCheckedChangeListener(null);
        // check is called while no listener is set, so restoring a saved or empty choice raises no
        // dialog and leaves select and LOOP untouched.
        Integer savedId = checkedMap.get(item);
        radioGroup.check(savedId == null ? View.NO_ID : savedId);
         radioGroup.setOnCheckedChangeListener(new LiumRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(LiumRadioGroup group, int checkedId) {
                // Saved before grading, so the choice survives rebinding even when it is wrong.
                checkedMap.put(item, checkedId);
                item.setSelect(true);
                // Each case compares one letter with the whole right option, so a single-choice
                // question counts as correct only when getRightOption is exactly that letter.
                switch (checkedId){
                    case R.id.radioButton_course:
                        if ("A".equals(mList.get(position).getRightOption())){
                            item.setLOOP(true);
                        }else{
                            item.setLOOP(false);
                            showToastDialog("A"); //选项错误
                        }

                        break;
                    case R.id.radioButton_course1:
                        if ("B".equals(mList.get(position).getRightOption())){
                            item.setLOOP(true);
                        }else{
                            item.setLOOP(false);
                            showToastDialog("B");
                        }
                        break;
                    case R.id.radioButton_course2:
                        if ("C".equals(mList.get(position).getRightOption())){
                            item.setLOOP(true);
                        }else{
                            item.setLOOP(false);
                            showToastDialog("C");
                        }
                        break;
                    case R.id.radioButton_course3:
                        if ("D".equals(mList.get(position).getRightOption())){
                            item.setLOOP(true);
                        }else{
                            item.setLOOP(false);
                            showToastDialog("D");
                        }
                        break;
                    case R.id.radioButton_course4:
                        if ("E".equals(mList.get(position).getRightOption())){
                            item.setLOOP(true);
                        }else{
                            item.setLOOP(false);
                            showToastDialog("E");
                        }
                        break;
                    case R.id.radioButton_course5:
                        if ("F".equals(mList.get(position).getRightOption())){
                            item.setLOOP(true);
                        }else{
                            item.setLOOP(false);
                            showToastDialog("F");
                        }
                        break;
                }
            }
        });
    }
    /**
     * Takes Button[] so that both the CheckBox and the RadioButton arrays fit, and content and
     * optionName must hold at least button.length entries. An option with empty text is hidden,
     * e.g. a question with only A and B filled shows two buttons.
     */
    private void buttonShow(Button[] button,String[] content,String[] optionName){
        for (int i=0;i<button.length;i++){
            if (TextUtils.isEmpty(content[i])){
                button[i].setVisibility(View.GONE);
            }else{
                button[i].setVisibility(View.VISIBLE);
                button[i].setText(optionName[i]+". "+content[i]);
            }
        }

    }
    /**
     * 弹窗显示
     */
    private void showToastDialog(String s){
        // Builds a new dialog for each wrong pick, e.g. s "B" gives the message "B不是正确答案"; the
        // positive button only dismisses it.
        TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
        builder.setMessage(s + "不是正确答案");
        builder.setTitle("提示:");

        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });

        builder.create().show();

    }

    /**
     * 把多选的答案 排列并且转成 String
     */
    private String listToStr( List<String> list){
        // Sorts the caller's list itself, not a copy, then joins the letters with no separator,
        // e.g. [C, A] becomes [A, C] and returns "AC"; an empty list gives an empty string.
        String answerStr = "";
        //排序
        Collections.sort(list);
        for (int i=0;i<list.size();i++){
            answerStr = answerStr + list.get(i);
        }
        return answerStr;
    }
}
