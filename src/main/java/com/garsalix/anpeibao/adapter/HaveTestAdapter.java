/*
 * Binds rows of taken exams: the exam date, the paper names, the total, pass and achieved scores,
 * a pass or fail image, a retake icon and the publishing source. As in the pending-exam rows,
 * every field is read from mList at the position rather than from the item argument.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.HaveTestBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HaveTestAdapter extends CommonAdapter<HaveTestBean.RowsBean> {
    private Context context ;
    private List<HaveTestBean.RowsBean> mList ;
    public HaveTestAdapter(Context context, List<HaveTestBean.RowsBean> data, int layoutResId) {
        super(context,data,layoutResId);
        this.context = context ;
        this.mList = data;
    }
    @Override
    public void convert(ViewHolder holder, HaveTestBean.RowsBean item, int position) {
        TextView tv_time = holder.getView(R.id.tv_havetest);//获取时间显示的textView
        TextView tv_title = holder.getView(R.id.tv_havetest1);//获取标题显示的textview
        TextView tv_total = holder.getView(R.id.tv_havetest3);//获取试卷总分数显示的Textview
        TextView tv_qualified_grade = holder.getView(R.id.tv_havetest11);//及格分数显示的Textview
        TextView tv_grade = holder.getView(R.id.tv_havetest4);//获取分数显示的Textview
        ImageView img_qualified = holder.getView(R.id.tv_havetest5);//及格或者不及格显示的imageview
        TextView tv_source = holder.getView(R.id.tv_havetest2);//来源显示的textview
        ImageView img_dot = holder.getView(R.id.img_havetest);//补考图标的显示
        // Only a creation time above zero is formatted, in the device's default time zone; zero or
        // less leaves the label without a date.
        long longTime =  mList.get(position).getCreationDate();//获取普通的时间撮
        Date date;
        String time= "" ;
        if (longTime>0){
            date = new Date(longTime);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            try {
                time = dateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_time.setText("考试日期:"+time);
        }else {
            tv_time.setText("考试日期:");
        }

        tv_title.setText(mList.get(position).getQptName()+"—"+mList.get(position).getQpName());
        // The three scores are appended to their labels exactly as the getters return them, with
        // no rounding or formatting.
        tv_total.setText("试卷总分数:"+mList.get(position).getTotalScore());
        tv_qualified_grade.setText("及格分:"+mList.get(position).getPassScore());
        tv_grade.setText("试卷分数:"+mList.get(position).getScore());
        // Only a pass mark of 1 shows the pass image; every other value shows the fail image.
        if (mList.get(position).getPassMark()==1){//及格
            img_qualified.setImageResource(R.mipmap.jige);
        }else {
            img_qualified.setImageResource(R.mipmap.nojige);
        }
        // A mark of 1 selects the retake icon and 0 selects the regular one.
        int muMark =  mList.get(position).getMuMark();
        if (muMark==1){
            img_dot.setImageResource(R.mipmap.bukaohavetest);
        }else if(muMark==0){
            img_dot.setImageResource(R.mipmap.icon_07);
        }

        // Empty and "org" both map to 企业发布, and "ad" maps to 区划发布.
        String paperSource = mList.get(position).getPaperSource();
        if (TextUtils.isEmpty(paperSource)){
            tv_source.setText("企业发布");
        }else if (paperSource.equals("ad")){
            tv_source.setText("区划发布");
        }else if(paperSource.equals("org")){
            tv_source.setText("企业发布");
        }


    }
}
