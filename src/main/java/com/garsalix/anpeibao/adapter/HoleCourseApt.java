/*
 * Binds hazard report rows: type, title, section number, checker and rectifier names, an optional
 * describer name, three month-and-day dates, and a two-stage progress line for rectification and
 * review. A badge shows the rectification count once it reaches two. Each status is a small
 * integer code that picks a label, a text color and an icon. All values are read from mList at the
 * row's position.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.HoleCourseBean;
import com.garsalix.anpeibao.utils.HelpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HoleCourseApt extends CommonAdapter<HoleCourseBean.RowsBean> {

    private Context context ;
    private final List<HoleCourseBean.RowsBean> mList ;//隐患数据

    public HoleCourseApt(Context context, List<HoleCourseBean.RowsBean> mList, int layoutResId) {
        super(context,mList,layoutResId);
        //获取布局的上下文
        this.context = context ;
        this.mList = mList ;
    }
    private String begin;
    private String end;
    @Override
    public void convert(final ViewHolder holder,final HoleCourseBean.RowsBean item, final int position) {

        TextView tvHole3 = holder.getView(R.id.tv_hole3);//标段编号
        TextView tvTitle9= holder.getView(R.id.tv_title9);//隐患上报时间
        ImageView imgNum = holder.getView(R.id.img_num);//隐患修改数量的图标
        TextView tvCheck = holder.getView(R.id.tv_check);//上报状态
        TextView tvTitle = holder.getView(R.id.tv_title);//隐患类型
        TextView tvTitle2 = holder.getView(R.id.tv_title2);//隐患标题
        TextView tvTitle6 = holder.getView(R.id.tv_title6);//整改状态
        TextView tvTitle7 = holder.getView(R.id.tv_title7);//审核状态
        ImageView imgStat1 = holder.getView(R.id.img_middle);//状态1
        ImageView imgStat2 = holder.getView(R.id.img_endline);//状态线
        ImageView img_plot = holder.getView(R.id.img_end);//状态图标2
        TextView tv_time = holder.getView(R.id.tv_time);//隐患上报时间
        TextView tv_time1 = holder.getView(R.id.tv_time1);//隐患整改时间
        TextView tv_time2 = holder.getView(R.id.tv_time2);//隐患审核时间

        TextView tvCheckUser = holder.getView(R.id.item_holecourse_tv_checkUser);//检查人的名字
        TextView tvRectifyUser = holder.getView(R.id.item_holecourse_tv_rectifyUser);//整改人的名字
        LinearLayout llMUser =holder.getView(R.id.item_holecourse_ll_mUser);//描述人的布局
        TextView tvMUser =holder.getView(R.id.item_holecourse_tv_mUser);//描述人的名字


        String examItem = mList.get(position).getExamItem();//计划名称
        String examItemType= mList.get(position).getExamItemType();//类型
        long lSubmitDate=mList.get(position).getLSubmitDate();//隐患上报时间
        int reformNo = mList.get(position).getReformNo();//隐患整改的次数
        int lastRMark = mList.get(position).getLastRMark();//整改状态
        long lastRDate = mList.get(position).getLastRDate();//隐患时间整改时间
        int lastCMark = mList.get(position).getLastCMark();// 审核状态
        long lastCDate = mList.get(position).getLastCDate();//隐患时间审核时间
        String plateNo = mList.get(position).getPlateNo();//标段编号
        String rUserId = mList.get(position).getRUserId();// 整改人Id
        String mrUserId = mList.get(position).getMrUserId();// 描述人Id
        String mrUserName = mList.get(position).getMrUserName();//描述人姓名
        String userName = mList.get(position).getUserName();//检查人姓名
        String rUserName = mList.get(position).getrUserName();//整改人姓名



        /**判断描述人是否与整改人是同一个人*/
        if (TextUtils.isEmpty(rUserId)||TextUtils.isEmpty(mrUserId)){
            // The describer row is shown only when both ids are present and differ, so a report
            // described by its own rectifier shows no extra name.
            llMUser.setVisibility(View.GONE);
        }else{
            if (rUserId.equals(mrUserId)){
                llMUser.setVisibility(View.GONE);
            }else{
                llMUser.setVisibility(View.VISIBLE);
                tvMUser.setText(mrUserName);
            }

        }

        // Both names go through HelpUtil.judgeStrNull before display, unlike the type, section
        // number and title below, which are set as given.
        tvCheckUser.setText(HelpUtil.judgeStrNull(userName));
        tvRectifyUser.setText(HelpUtil.judgeStrNull(rUserName));

        tvTitle.setText(examItemType);
        tvHole3.setText(plateNo);//标段编号
        tvTitle2.setText(examItem);




        // The submit date fills both tvTitle9 and tv_time; a value of zero or less clears both
        // views.
        if (lSubmitDate>0){
            Date d1 = new Date(lSubmitDate);
            // MM月dd日 keeps only the month and day, in the device's default time zone, so the year
            // is not shown.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
            String time= "" ;

            try {
                time = dateFormat.format(d1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvTitle9.setText(time);
            tv_time.setText(time);
        }else{
            tv_time.setText("");
            tvTitle9.setText("");
        }


         // Counts 0 and 1 hide the badge; 2 and 3 each have their own image, and any count of 4 or
         // more shares the four_gai image.
         if (reformNo==0){
             imgNum.setVisibility(View.GONE);
         }else if(reformNo==1){
             imgNum.setVisibility(View.GONE);
         }else if(reformNo==2){
             imgNum.setVisibility(View.VISIBLE);
             imgNum.setImageResource(R.mipmap.two_gai);
         } else if(reformNo==3){
             imgNum.setVisibility(View.VISIBLE);
             imgNum.setImageResource(R.mipmap.three_gai);
         }else if(reformNo>=4){
             imgNum.setVisibility(View.VISIBLE);
             imgNum.setImageResource(R.mipmap.four_gai);
         }
        // Rectification code 0 means pending and 1 means done; each sets the label, its color and
        // the first stage icon.
        if (lastRMark==0){
            tvTitle6.setTextColor(Color.parseColor("#FFCA5E"));
            tvTitle6.setText("待整改");
            imgStat1.setImageResource(R.mipmap.daitrough);

        }else if(lastRMark==1){
            tvTitle6.setTextColor(Color.parseColor("#007EFF"));
            tvTitle6.setText("整改完成");
            imgStat1.setImageResource(R.mipmap.trough);
        }

        // Review codes 0 (pending) and 1 (passed) both use blue_line and differ only in label,
        // color and end icon; code 2 (rejected) switches the line to gay_line and the end icon to
        // notrough.
        if (lastCMark==0){
            tvTitle7.setTextColor(Color.parseColor("#FFCA5E"));
            tvTitle7.setText("待审核");
            imgStat2.setImageResource(R.mipmap.blue_line);
            img_plot.setImageResource(R.mipmap.daitrough);
        }else if(lastCMark==1){
            tvTitle7.setTextColor(Color.parseColor("#007EFF"));
            tvTitle7.setText("审核通过");
            imgStat2.setImageResource(R.mipmap.blue_line);
            img_plot.setImageResource(R.mipmap.trough);
        }else if(lastCMark==2){
            tvTitle7.setTextColor(Color.parseColor("#C7C7C7"));
            tvTitle7.setText("审核不通过");
            imgStat2.setImageResource(R.mipmap.gay_line);
            img_plot.setImageResource(R.mipmap.notrough);
        }


        // The rectify date uses the same month-day format, and a value of zero or less clears the
        // view, so a recycled row shows no earlier date.
        if (lastRDate>0){
            Date d2 = new Date(lastRDate);
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM月dd日");
            String time1= "" ;

            try {
                time1 = dateFormat2.format(d2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_time1.setText(time1);
        }else{
            tv_time1.setText("");
        }

        // The review date is handled the same way and goes into tv_time2.
        if (lastCDate>0){
            Date d3 = new Date(lastCDate);
            SimpleDateFormat dateFormat3 = new SimpleDateFormat("MM月dd日");
            String time2= "" ;
            try {
                time2 = dateFormat3.format(d3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_time2.setText(time2);
        }else{
            tv_time2.setText("");
        }
    }
}
