/*
 * Binds each question to a reused holder that has six check boxes and six radio buttons, showing
 * only one set per question. Each bind first clears the holder's listeners and checks, then shows
 * the option texts and attaches new listeners. Those listeners write straight into the item:
 * setSelect on any choice, and setLOOP with whether the current choice equals getRightOption.
 * Check-box answers live in a list local to that bind, so they start empty whenever the row is
 * rebound, together with the cleared ticks.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.CourseDetailSubjectBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.view.LiumRadioGroup;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 课程解读里的测验题（RecyclerView 版）：qType 2 为多选题（复选框），其余为单选题。
 * 选过就标记 select；答对（单选等于正确选项，多选的选项排序后等于正确选项）时标记 LOOP。
 * 选错的选项当场提示 "X不是正确答案"，多选题里选错的选项会被取消勾选。
 */
public class CourseDetailRvSubjectApt extends RecyclerView.Adapter<CourseDetailRvSubjectApt.SubjectHolder> {

    /**
     * Index i names option i: A to F match optionA to optionF, checkBoxs[i] and radioButtons[i].
     * All three must keep six entries in the same order.
     */
    private static final String[] OPTION_NAMES = {"A", "B", "C", "D", "E", "F"};

    private final Context context;
    private final List<CourseDetailSubjectBean.RowsBean> mList;

    public CourseDetailRvSubjectApt(Context context, List<CourseDetailSubjectBean.RowsBean> list) {
        this.context = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public SubjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_subject_rv, parent, false);
        return new SubjectHolder(view);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final SubjectHolder holder, int position) {
        // Final, so the listeners created below write to this question even after the holder is
        // reused.
        final CourseDetailSubjectBean.RowsBean item = mList.get(position);
        // Numbering is one-based: position 0 shows "1. " before the question text.
        holder.tvCourse.setText((position + 1) + ". " + item.getQuestionDesc());

        // Hiding the image for a question without url keeps a recycled row from showing the
        // previous question's picture.
        if (TextUtils.isEmpty(item.getUrl())) {
            holder.imgCourseItem.setVisibility(View.GONE);
        } else {
            holder.imgCourseItem.setVisibility(View.VISIBLE);
            // 完整的 OSS 地址直接加载，其余按服务器相对路径拼接
            String url = item.getUrl().contains("aliyuncs.com") ? item.getUrl() : AppInterfaceConfig.getRequestUrl(item.getUrl());
            Picasso.with(context).load(Uri.parse(url)).placeholder(R.mipmap.no_data2).into(holder.imgCourseItem);
        }

        // Null or empty option texts hide their buttons in buttonShow, so a question with fewer
        // options shows fewer buttons.
        final String[] content = {item.getOptionA(), item.getOptionB(), item.getOptionC(),
                item.getOptionD(), item.getOptionE(), item.getOptionF()};

        // 复用的条目先清掉上一题的监听和选中状态
        holder.radioGroup.setOnCheckedChangeListener(null);
        // The group's listener was removed just before, so this clear cannot mark the new item as
        // answered.
        holder.radioGroup.clearCheck();
        for (CheckBox checkBox : holder.checkBoxs) {
            checkBox.setOnClickListener(null);
            // Unticked so a recycled row starts blank, matching the fresh empty answers list
            // created below.
            checkBox.setChecked(false);
        }

        // qType 2 shows the check boxes; any other value shows the radio group.
        if (item.getqType() == 2) {
            holder.checkboxLl.setVisibility(View.VISIBLE);
            holder.radioGroup.setVisibility(View.GONE);
            buttonShow(holder.checkBoxs, content);
        } else {
            holder.checkboxLl.setVisibility(View.GONE);
            holder.radioGroup.setVisibility(View.VISIBLE);
            buttonShow(holder.radioButtons, content);
        }

        // One list per bind, shared by all six check-box listeners. Letters are added in click
        // order, so listToStr sorts them before comparing.
        final List<String> answers = new ArrayList<>();
        for (int i = 0; i < holder.checkBoxs.length; i++) {
            final int index = i;
            holder.checkBoxs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox checkBox = holder.checkBoxs[index];
                    String option = OPTION_NAMES[index];
                    // isChecked is read after the click has toggled the box, so false means the
                    // user just unticked it.
                    if (!checkBox.isChecked()) {
                        answers.remove(option);
                        // select is cleared only when no ticked option remains.
                        if (answers.isEmpty()) {
                            item.setSelect(false);
                        }
                    } else {
                        item.setSelect(true);
                        answers.add(option);
                        // A null right option becomes an empty string, which contains no letter,
                        // so every tick is then treated as wrong.
                        String right = item.getRightOption() == null ? "" : item.getRightOption();
                        // Wrongness is judged letter by letter. With right option "AC", ticking B
                        // shows "B不是正确答案" and unticks B, while A and C stay ticked.
                        if (!right.contains(option)) {
                            showToastDialog(option);
                            checkBox.setChecked(false);
                            answers.remove(option);
                        }
                    }
                    // Recomputed after every click, including rejected ones. For right option
                    // "AC", ticking C then A gives [C, A], which becomes "AC", so LOOP is true;
                    // unticking A leaves "C", so LOOP is false. A null right option never equals
                    // the joined string.
                    item.setLOOP(listToStr(answers).equals(item.getRightOption()));
                }
            });
        }

        holder.radioGroup.setOnCheckedChangeListener(new LiumRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(LiumRadioGroup group, int checkedId) {
                // Maps the checked id back to a button index; an id of no button, such as -1,
                // leaves index at -1 and the method returns.
                int index = -1;
                for (int i = 0; i < holder.radioButtons.length; i++) {
                    if (holder.radioButtons[i].getId() == checkedId) {
                        index = i;
                    }
                }
                if (index < 0) {
                    return;
                }
                item.setSelect(true);
                String option = OPTION_NAMES[index];
                // A single choice is right only when its letter equals the whole right option, as
                // "B" against "B".
                if (option.equals(item.getRightOption())) {
                    item.setLOOP(true);
                } else {
                    // A wrong choice still counts as selected, and resetting LOOP records a change
                    // from right to wrong.
                    item.setLOOP(false);
                    showToastDialog(option);
                }
            }
        });
    }

    /**
     * 空选项隐藏，其余显示为 "B. 内容"
     */
    private void buttonShow(Button[] buttons, String[] content) {
        // content must have at least as many entries as buttons; both have six here.
        for (int i = 0; i < buttons.length; i++) {
            if (TextUtils.isEmpty(content[i])) {
                buttons[i].setVisibility(View.GONE);
            } else {
                buttons[i].setVisibility(View.VISIBLE);
                buttons[i].setText(OPTION_NAMES[i] + ". " + content[i]);
            }
        }
    }

    /**
     * A new dialog is built and shown for each wrong choice, so several quick wrong ticks open
     * several dialogs.
     */
    private void showToastDialog(String option) {
        TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
        builder.setMessage(option + "不是正确答案");
        builder.setTitle("提示:");
        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 多选答案排序后连成字符串，如 [C, A] → "AC"
     */
    private static String listToStr(List<String> list) {
        // Sorting a copy leaves the click-ordered list used by the listeners unchanged.
        List<String> sorted = new ArrayList<>(list);
        Collections.sort(sorted);
        StringBuilder sb = new StringBuilder();
        for (String s : sorted) {
            sb.append(s);
        }
        return sb.toString();
    }

    static class SubjectHolder extends RecyclerView.ViewHolder {
        final TextView tvCourse;
        final ImageView imgCourseItem;
        final LinearLayout checkboxLl;
        final LiumRadioGroup radioGroup;
        final CheckBox[] checkBoxs;
        final RadioButton[] radioButtons;

        /**
         * Views are looked up once per holder and reused on every bind; the array order fixes
         * which view is option A through F.
         */
        SubjectHolder(View view) {
            super(view);
            tvCourse = (TextView) view.findViewById(R.id.tv_course2);
            imgCourseItem = (ImageView) view.findViewById(R.id.img_course_item);
            checkboxLl = (LinearLayout) view.findViewById(R.id.checkbox_ll);
            radioGroup = (LiumRadioGroup) view.findViewById(R.id.course_rg);
            checkBoxs = new CheckBox[]{
                    (CheckBox) view.findViewById(R.id.checkbox_course0),
                    (CheckBox) view.findViewById(R.id.checkbox_course1),
                    (CheckBox) view.findViewById(R.id.checkbox_course2),
                    (CheckBox) view.findViewById(R.id.checkbox_course3),
                    (CheckBox) view.findViewById(R.id.checkbox_course4),
                    (CheckBox) view.findViewById(R.id.checkbox_course5)};
            radioButtons = new RadioButton[]{
                    (RadioButton) view.findViewById(R.id.radioButton_course),
                    (RadioButton) view.findViewById(R.id.radioButton_course1),
                    (RadioButton) view.findViewById(R.id.radioButton_course2),
                    (RadioButton) view.findViewById(R.id.radioButton_course3),
                    (RadioButton) view.findViewById(R.id.radioButton_course4),
                    (RadioButton) view.findViewById(R.id.radioButton_course5)};
        }
    }
}
