/*
 * Binds each course row from the list that ListBaseAdapter holds, reading the item at the position
 * from getDataList().
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.AddittionCourseBean;

/**
 * The additional courses of a violation training, one a row: name, length, minutes learned and
 * whether it is learned.
 */
public class AdditionCourseApt extends ListBaseAdapter<AddittionCourseBean.RowsBean> {

    public AdditionCourseApt(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_addition_course;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // position must lie within getDataList(). For example, courseLength 30 and havedLength 12
        // read 课程时长：30分钟，已学：12分钟. finishMark 1 shows 已学完, and any other value shows 未学完.
        AddittionCourseBean.RowsBean row = getDataList().get(position);
        ((TextView) holder.getView(R.id.item_addCourse_tv_name)).setText(row.getCourseName());
        ((TextView) holder.getView(R.id.item_addCourse_tv_length)).setText("课程时长：" + row.getCourseLength() + "分钟，已学：" + row.getHavedLength() + "分钟");
        ((TextView) holder.getView(R.id.item_addCourse_tv_state)).setText(row.getFinishMark() == 1 ? "已学完" : "未学完");
    }
}
