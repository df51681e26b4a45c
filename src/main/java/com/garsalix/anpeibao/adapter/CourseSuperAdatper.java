/*
 * Binds a course list row from the adapter's data list, filling in the course name and the course
 * length labeled in minutes; getLayoutId supplies the row layout.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.CourseSuperBean;

public class CourseSuperAdatper extends ListBaseAdapter<CourseSuperBean.RowsBean> {
    protected Context context = null;
    public CourseSuperAdatper(Context context){
        super(context);
        this.context = context;
    }
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        CourseSuperBean.RowsBean rowsBean = getDataList().get(position);
        ImageView imgCourseLogo = holder.getView(R.id.img_course);
        TextView tvCourseName = holder.getView(R.id.tv_course);
        TextView tvCourseLength = holder.getView(R.id.tv_course2);

        tvCourseName.setText(rowsBean.getCourseName() );
        // Shows e.g. "课程时长:45分" for a course length of 45.
        tvCourseLength.setText("课程时长:"+rowsBean.getCourseLength()+"分");

    }

    @Override
    public int getLayoutId() {
        return R.layout.course_item_layout;
    }

}
