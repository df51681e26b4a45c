/*
 * Binds rows of pending exams: an end date, the paper type and paper name joined by a dash, an
 * icon for the retake mark, and a label for who published the paper. The item argument is not
 * read; every value comes from mList at the given position, which is the same list handed to the
 * base adapter.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.DaikaoBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DaiKaoAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
    private Context context ;
    private List<DaikaoBean.RowsBean> mList ;
    public DaiKaoAdapter(Context context, List<DaikaoBean.RowsBean> data, int layoutResId) {
        super(context,data,layoutResId);
        this.context = context ;
        this.mList = data;
    }
    @Override
    public void convert(ViewHolder holder, DaikaoBean.RowsBean item, int position) {
        TextView tv_time = holder.getView(R.id.tv_daikao);//获取时间显示的textView
        TextView tv_title = holder.getView(R.id.tv_daikao1);//获取标题显示的textView
        ImageView img_dot = holder.getView(R.id.img_daikao);//获取补考标识显示的imageView
        TextView tv_source = holder.getView(R.id.tv_daikao2);//获取来源显示的textView
        // The first of the two end dates that is above zero is shown; if neither is, the label
        // appears with no date.
        long taskLongTime = mList.get(position).getTestEndDate();//待考时间结束的时间撮
        long longTime =  mList.get(position).getAqpTestEndDate();//普通的时间撮
        Date date;
        String time= "" ;
        if (taskLongTime>0){
            date = new Date(taskLongTime);
            // Formats epoch milliseconds in the device's default time zone as year, month and day
            // with Chinese units.
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy年MM月dd日");
            try {
                time =  dateFormat1.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_time.setText("结束日期:"+time);
        }else if(longTime>0){
            date = new Date(longTime);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            try {
                time = dateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_time.setText("结束日期:"+time);
        } else{
            tv_time.setText("结束日期:");
        }
        tv_title.setText(mList.get(position).getQptName()+"—"+mList.get(position).getQpName());
         // A mark of 1 shows the retake icon and 0 shows the regular one.
         int muMark = mList.get(position).getMuMark();//获取补考标识
         if (muMark==1){
             img_dot.setImageResource(R.mipmap.bukaodaikao);
         }else if(muMark==0) {
             img_dot.setImageResource(R.mipmap.icon_08);
         }
        // An empty source and "org" both read 企业发布, while "ad" reads 区划发布.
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
