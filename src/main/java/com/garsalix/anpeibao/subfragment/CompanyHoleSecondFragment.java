/*
 * Shows a list of rows, each with an org name and a number, taken from one loophole statistics
 * query. The user can re-run that query with the other filter button or sort order, and the
 * results are paged locally. requestData copies the fragment arguments adId, tag and ftId into the
 * tagsecond preferences and sends the first query. onClick reads those values back, together with
 * the stored button choice tag1 and sort choice tag2, to rebuild the query. Every query passes
 * this fragment and the code 1 to Login; onSuccess handles code 1 by loading the rows into
 * warnlist, wrapping them in a PageHelper and showing the current page through
 * SubWarnSecondHoleApt. The paging buttons then move the PageHelper and push its current page into
 * that same adapter.
 */
package com.garsalix.anpeibao.subfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.SubHoleStatisticsAllLookActivity;
import com.garsalix.anpeibao.app.pager.PageHelper;
import com.garsalix.anpeibao.bean.WarningSecondDangerBean;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The view fields are package-private because the generated ViewBinder assigns them directly. This
 * fragment also acts as the click handler and the network callback for its own queries.
 */
public class CompanyHoleSecondFragment extends TwoBaseFgt {
    /**
     * Every query starts at index 1 with a size of 10000, so one response is expected to carry all
     * rows. Paging then happens only on the client, through PageHelper.
     */
    private int firstIndex=1;
    private int pageSize=10000;
    ListView lv_holesecondtotal;
    View empty_view;
    TextView tv_holesecond27;
    TextView tv_holesecond28;
    TextView tv_holesecond29;

        /**
         * Holds the rows of the latest non-empty response. onSuccess clears and refills it before
         * building the pager over it.
         */
        ArrayList<WarningSecondDangerBean.RowsBean> warnlist=new ArrayList<>();
    /**
     * Rebuilt on each non-empty response. prePage, nextPage, lastPage and headPage all read it, so
     * they rely on such a response having arrived first.
     */
    private PageHelper<WarningSecondDangerBean.RowsBean> mPageDaoImpl;
    /**
     * Container of the paging controls. It is hidden when a response has no rows and shown
     * otherwise.
     */
    RelativeLayout re_num;
    //首页
            TextView mBtnPrePage;
    //尾页
            TextView mBtnNextPage;
    //上一页
            TextView mBtnPreItem;
    //下一页
            TextView mBtnNextItem;
    //当前页
            TextView mTvPageNo;
    /**
     * Handles every click the ViewBinder forwards. The two filter buttons and the sort toggle each
     * save their choice in the tagsecond preferences, then send a fresh query built from all
     * stored choices. tv1 to tv4 move through pages already loaded. Clicks on tv5, or any other
     * id, fall to default and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_holesecond27: {
                // Marks tv_holesecond27 as selected with white text on the filled drawable and
                // resets tv_holesecond28 to blue text on the normal drawable. The tv_holesecond28
                // case does the reverse, so after either click one looks selected and the other
                // does not.
                tv_holesecond27.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holesecond27.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtn));

                tv_holesecond28.setTextColor(Color.parseColor("#007eff"));
                tv_holesecond28.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtnnormal));

                // Mode 0 is Context.MODE_PRIVATE. tag1 is saved as 1 so a later sort toggle
                // rebuilds the query with this button's value. commit writes synchronously, before
                // the reads below run.
                SharedPreferences sharepre1 =getActivity(). getSharedPreferences("tagsecond", 0);
                SharedPreferences.Editor editor1 = sharepre1.edit();
                editor1.putInt("tag1",1);
                editor1.commit();
                // adId, tag and ftId were stored by requestData from the fragment arguments. If
                // requestData has not run, these reads return the defaults: an empty string and 0.
                String adId1 =  sharepre1.getString("adId", "");
                int tag1 =  sharepre1.getInt("tag", 0);
                int ftId1 =  sharepre1.getInt("ftId", 0);
                // When ftId is 0, an empty string is sent as the second query argument. Any other
                // value is sent as its decimal text; for example, 12 becomes "12".
                if(ftId1==0){
                    // tag picks the third argument: 2 and 3 pass through, while 1 and every other
                    // value send 1. Inside each branch tag2 picks the order: 2 sends "asc", and 1
                    // or no stored value sends "desc". This button always sends 2 as the fourth
                    // argument.
                    if(tag1==1){
                        int tag21 =  sharepre1.getInt("tag2", 0);
                        if(tag21==1){
                            // Worked case: ftId 0, tag 1 and tag2 1 give (adId, "", 1, 2, 0,
                            // "desc", 1, 10000, this, 1).
                            new Login().getStatLoopholeSubWarning(adId1,"",1,2,0,"desc",firstIndex,pageSize,this,1);
                        }else if(tag21==2){
                            new Login().getStatLoopholeSubWarning(adId1,"",1,2,0,"asc",firstIndex,pageSize,this,1);
                        }else {
                            new Login().getStatLoopholeSubWarning(adId1,"",1,2,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }else if(tag1==2){
                        int tag2 =  sharepre1.getInt("tag2", 0);
                        if(tag2==1){
                            new Login().getStatLoopholeSubWarning(adId1,"",2,2,0,"desc",firstIndex,pageSize,this,1);
                        }else if(tag2==2){
                            new Login().getStatLoopholeSubWarning(adId1,"",2,2,0,"asc",firstIndex,pageSize,this,1);
                        }else {
                            new Login().getStatLoopholeSubWarning(adId1,"",2,2,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }else if(tag1==3){
                        int tag2 =  sharepre1.getInt("tag2", 0);
                        if(tag2==1){
                            new Login().getStatLoopholeSubWarning(adId1,"",3,2,0,"desc",firstIndex,pageSize,this,1);
                        }else if(tag2==2){
                            new Login().getStatLoopholeSubWarning(adId1,"",3,2,0,"asc",firstIndex,pageSize,this,1);
                        }else {
                            new Login().getStatLoopholeSubWarning(adId1,"",3,2,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }else {
                        int tag2 =  sharepre1.getInt("tag2", 0);
                        if(tag2==1){
                            new Login().getStatLoopholeSubWarning(adId1,"",1,2,0,"desc",firstIndex,pageSize,this,1);
                        }else if(tag2==2){
                            new Login().getStatLoopholeSubWarning(adId1,"",1,2,0,"asc",firstIndex,pageSize,this,1);
                        }else {
                            new Login().getStatLoopholeSubWarning(adId1,"",1,2,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }
                }else {
                    // Same table as above, but the second argument carries ftId. For example, ftId
                    // 7, tag 3 and tag2 2 give (adId, "7", 3, 2, 0, "asc", 1, 10000, this, 1).
                    if(tag1==1){
                        int tag2 =  sharepre1.getInt("tag2", 0);
                        if(tag2==1){
                            new Login().getStatLoopholeSubWarning(adId1,""+ftId1,1,2,0,"desc",firstIndex,pageSize,this,1);
                        }else if(tag2==2){
                            new Login().getStatLoopholeSubWarning(adId1,""+ftId1,1,2,0,"asc",firstIndex,pageSize,this,1);
                        }else {
                            new Login().getStatLoopholeSubWarning(adId1,""+ftId1,1,2,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }else if(tag1==2){
                        int tag2 =  sharepre1.getInt("tag2", 0);
                        if(tag2==1){
                            new Login().getStatLoopholeSubWarning(adId1,""+ftId1,2,2,0,"desc",firstIndex,pageSize,this,1);
                        }else if(tag2==2){
                            new Login().getStatLoopholeSubWarning(adId1,""+ftId1,2,2,0,"asc",firstIndex,pageSize,this,1);
                        }else {
                            new Login().getStatLoopholeSubWarning(adId1,""+ftId1,2,2,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }else if(tag1==3){
                        int tag2 =  sharepre1.getInt("tag2", 0);
                        if(tag2==1){
                            new Login().getStatLoopholeSubWarning(adId1,""+ftId1,3,2,0,"desc",firstIndex,pageSize,this,1);
                        }else if(tag2==2){
                            new Login().getStatLoopholeSubWarning(adId1,""+ftId1,3,2,0,"asc",firstIndex,pageSize,this,1);
                        }else {
                            new Login().getStatLoopholeSubWarning(adId1,""+ftId1,3,2,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }else {
                        int tag2 =  sharepre1.getInt("tag2", 0);
                        if(tag2==1){
                            new Login().getStatLoopholeSubWarning(adId1,""+ftId1,1,2,0,"desc",firstIndex,pageSize,this,1);
                        }else if(tag2==2){
                            new Login().getStatLoopholeSubWarning(adId1,""+ftId1,1,2,0,"asc",firstIndex,pageSize,this,1);
                        }else {
                            new Login().getStatLoopholeSubWarning(adId1,""+ftId1,1,2,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }
                }


                break;
            }
            // Mirror of the tv_holesecond27 case. It saves tag1 as 2, and every query it sends
            // carries 1 as the fourth argument instead of 2. The third argument and the order
            // follow the same tag and tag2 rules.
            case R.id.tv_holesecond28: {
                tv_holesecond28.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holesecond28.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtn));

                tv_holesecond27.setTextColor(Color.parseColor("#007eff"));
                tv_holesecond27.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtnnormal));

                SharedPreferences sharepre2 =getActivity(). getSharedPreferences("tagsecond", 0);
                SharedPreferences.Editor editor2 = sharepre2.edit();
                editor2.putInt("tag1",2);
                editor2.commit();
                String adId2 =  sharepre2.getString("adId", "");
                int tag2 =  sharepre2.getInt("tag", 0);
                int ftId2 =  sharepre2.getInt("ftId", 0);
                if(ftId2==0){
                    if(tag2==1){
                        int tag21 =  sharepre2.getInt("tag2", 0);
                        if(tag21==1){
                            // With ftId 0, tag 1 and tag2 1, this sends (adId, "", 1, 1, 0,
                            // "desc", 1, 10000, this, 1).
                            new Login().getStatLoopholeSubWarning(adId2,"",1,1,0,"desc",firstIndex,pageSize,this,1);
                        }else if(tag21==2){
                            new Login().getStatLoopholeSubWarning(adId2,"",1,1,0,"asc",firstIndex,pageSize,this,1);
                        }else {
                            new Login().getStatLoopholeSubWarning(adId2,"",1,1,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }else if(tag2==2){
                        int tag22 =  sharepre2.getInt("tag2", 0);
                        if(tag22==1){
                            new Login().getStatLoopholeSubWarning(adId2,"",2,1,0,"desc",firstIndex,pageSize,this,1);
                        }else if(tag22==2){
                            new Login().getStatLoopholeSubWarning(adId2,"",2,1,0,"asc",firstIndex,pageSize,this,1);
                        }else {
                            new Login().getStatLoopholeSubWarning(adId2,"",2,1,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }else if(tag2==3){
                        int tag23 =  sharepre2.getInt("tag2", 0);
                        if(tag23==1){
                            new Login().getStatLoopholeSubWarning(adId2,"",3,1,0,"desc",firstIndex,pageSize,this,1);
                        }else if(tag23==2){
                            new Login().getStatLoopholeSubWarning(adId2,"",3,1,0,"asc",firstIndex,pageSize,this,1);
                        }else {
                            new Login().getStatLoopholeSubWarning(adId2,"",3,1,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }else {
                        int tag22 =  sharepre2.getInt("tag2", 0);
                        if(tag22==1){
                            new Login().getStatLoopholeSubWarning(adId2,"",1,1,0,"desc",firstIndex,pageSize,this,1);
                        }else if(tag22==2){
                            new Login().getStatLoopholeSubWarning(adId2,"",1,1,0,"asc",firstIndex,pageSize,this,1);
                        }else {
                            new Login().getStatLoopholeSubWarning(adId2,"",1,1,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }
                }else {
                    if(tag2==1){
                        int tag23 =  sharepre2.getInt("tag2", 0);
                        if(tag23==1){
                            new Login().getStatLoopholeSubWarning(adId2,""+ftId2,1,1,0,"desc",firstIndex,pageSize,this,1);
                        }else if(tag23==2){
                            new Login().getStatLoopholeSubWarning(adId2,""+ftId2,1,1,0,"asc",firstIndex,pageSize,this,1);
                        }else {
                            new Login().getStatLoopholeSubWarning(adId2,""+ftId2,1,1,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }else if(tag2==2){
                        int tag24 =  sharepre2.getInt("tag2", 0);
                        if(tag24==1){
                            new Login().getStatLoopholeSubWarning(adId2,""+ftId2,2,1,0,"desc",firstIndex,pageSize,this,1);
                        }else if(tag24==2){
                            new Login().getStatLoopholeSubWarning(adId2,""+ftId2,2,1,0,"asc",firstIndex,pageSize,this,1);
                        }else {
                            new Login().getStatLoopholeSubWarning(adId2,""+ftId2,2,1,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }else if(tag2==3){
                        int tag25 =  sharepre2.getInt("tag2", 0);
                        if(tag25==1){
                            new Login().getStatLoopholeSubWarning(adId2,""+ftId2,3,1,0,"desc",firstIndex,pageSize,this,1);
                        }else if(tag25==2){
                            new Login().getStatLoopholeSubWarning(adId2,""+ftId2,3,1,0,"asc",firstIndex,pageSize,this,1);
                        }else {
                            new Login().getStatLoopholeSubWarning(adId2,""+ftId2,3,1,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }else {
                        int tag24 =  sharepre2.getInt("tag2", 0);
                        if(tag24==1){
                            new Login().getStatLoopholeSubWarning(adId2,""+ftId2,1,1,0,"desc",firstIndex,pageSize,this,1);
                        }else if(tag24==2){
                            new Login().getStatLoopholeSubWarning(adId2,""+ftId2,1,1,0,"asc",firstIndex,pageSize,this,1);
                        }else {
                            new Login().getStatLoopholeSubWarning(adId2,""+ftId2,1,1,0,"desc",firstIndex,pageSize,this,1);
                        }
                    }
                }
                break;
            }
            // Sort toggle: the label text decides the new order, the label is swapped, and the
            // order is saved as tag2 for the filter buttons to reuse (1 for descending, 2 for
            // ascending). If the label holds neither text, nothing is saved or sent.
            case R.id.tv_holesecond29: {
                String str=tv_holesecond29.getText().toString();
                // When the label reads 升序排列 (ascending), a click switches it to 降序排列 (descending)
                // and sends "desc". The other branch does the opposite, so after a click the label
                // names the order just requested.
                if (str.equals("升序排列")) {
                    tv_holesecond29.setText("降序排列");

                    SharedPreferences sharepre =getActivity(). getSharedPreferences("tagsecond", 0);
                    SharedPreferences.Editor editor = sharepre.edit();
                    editor.putInt("tag2", 1);
                    editor.commit();
                    String adId =  sharepre.getString("adId", "");
                    int tag =  sharepre.getInt("tag", 0);
                    int ftId =  sharepre.getInt("ftId", 0);
                    if(ftId==0){
                        if(tag==1){
                            // Here tag1 picks the fourth argument, the other way round from the
                            // buttons that stored it. tag1 1 (tv_holesecond27) sends 2, tag1 2
                            // (tv_holesecond28) sends 1, and no stored choice sends 2, the same
                            // value requestData used.
                            int tag1 =  sharepre.getInt("tag1", 0);
                            if(tag1==1){
                                new Login().getStatLoopholeSubWarning(adId,"",1,2,0,"desc",firstIndex,pageSize,this,1);
                             }else if(tag1==2){
                                // Worked case: ftId 0, tag 1 and tag1 2 give (adId, "", 1, 1, 0,
                                // "desc", 1, 10000, this, 1).
                                new Login().getStatLoopholeSubWarning(adId,"",1,1,0,"desc",firstIndex,pageSize,this,1);
                            }else {
                                new Login().getStatLoopholeSubWarning(adId,"",1,2,0,"desc",firstIndex,pageSize,this,1);
                            }
                        }else if(tag==2){
                            int tag1 =  sharepre.getInt("tag1", 0);
                            if(tag1==1){
                                new Login().getStatLoopholeSubWarning(adId,"",2,2,0,"desc",firstIndex,pageSize,this,1);
                            }else if(tag1==2){
                                new Login().getStatLoopholeSubWarning(adId,"",2,1,0,"desc",firstIndex,pageSize,this,1);
                            }else {
                                new Login().getStatLoopholeSubWarning(adId,"",2,2,0,"desc",firstIndex,pageSize,this,1);
                            }
                        }else if(tag==3){
                            int tag1 =  sharepre.getInt("tag1", 0);
                            if(tag1==1){
                                new Login().getStatLoopholeSubWarning(adId,"",3,2,0,"desc",firstIndex,pageSize,this,1);
                            }else if(tag1==2){
                                new Login().getStatLoopholeSubWarning(adId,"",3,1,0,"desc",firstIndex,pageSize,this,1);
                            }else {
                                new Login().getStatLoopholeSubWarning(adId,"",3,2,0,"desc",firstIndex,pageSize,this,1);
                            }
                        }else {
                            int tag1 =  sharepre.getInt("tag1", 0);
                            if(tag1==1){
                                new Login().getStatLoopholeSubWarning(adId,"",1,2,0,"desc",firstIndex,pageSize,this,1);
                            }else if(tag1==2){
                                new Login().getStatLoopholeSubWarning(adId,"",1,1,0,"desc",firstIndex,pageSize,this,1);
                            }else {
                                new Login().getStatLoopholeSubWarning(adId,"",1,2,0,"desc",firstIndex,pageSize,this,1);
                            }
                        }
                    }else {
                        // With a non-zero ftId the same table applies, and ftId is sent as text in
                        // the second argument.
                        if(tag==1){
                            int tag1 =  sharepre.getInt("tag1", 0);
                            if(tag1==1){
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,1,2,0,"desc",firstIndex,pageSize,this,1);
                            }else if(tag1==2){
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,1,1,0,"desc",firstIndex,pageSize,this,1);
                            }else {
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,1,2,0,"desc",firstIndex,pageSize,this,1);
                            }
                        }else if(tag==2){
                            int tag1 =  sharepre.getInt("tag1", 0);
                            if(tag1==1){
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,2,2,0,"desc",firstIndex,pageSize,this,1);
                            }else if(tag1==2){
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,2,1,0,"desc",firstIndex,pageSize,this,1);
                            }else {
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,2,2,0,"desc",firstIndex,pageSize,this,1);
                            }
                        }else if(tag==3){
                            int tag1 =  sharepre.getInt("tag1", 0);
                            if(tag1==1){
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,3,2,0,"desc",firstIndex,pageSize,this,1);
                            }else if(tag1==2){
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,3,1,0,"desc",firstIndex,pageSize,this,1);
                            }else {
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,3,2,0,"desc",firstIndex,pageSize,this,1);
                            }
                        }else {
                            int tag1 =  sharepre.getInt("tag1", 0);
                            if(tag1==1){
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,1,2,0,"desc",firstIndex,pageSize,this,1);
                            }else if(tag1==2){
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,1,1,0,"desc",firstIndex,pageSize,this,1);
                            }else {
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,1,2,0,"desc",firstIndex,pageSize,this,1);
                            }
                        }
                    }
                } else if (str.equals("降序排列")) {
                    // Descending label: switches back to ascending, saves tag2 as 2 and sends
                    // "asc", choosing the other arguments exactly as the branch above does.
                    tv_holesecond29.setText("升序排列");

                    SharedPreferences sharepre =getActivity(). getSharedPreferences("tagsecond", 0);
                    SharedPreferences.Editor editor = sharepre.edit();
                    editor.putInt("tag2", 2);
                    editor.commit();
                    String adId =  sharepre.getString("adId", "");
                    int tag =  sharepre.getInt("tag", 0);
                    int ftId =  sharepre.getInt("ftId", 0);
                    if(ftId==0){
                        if(tag==1){
                            int tag1 =  sharepre.getInt("tag1", 0);
                            if(tag1==1){
                                new Login().getStatLoopholeSubWarning(adId,"",1,2,0,"asc",firstIndex,pageSize,this,1);
                             }else if(tag1==2){
                                new Login().getStatLoopholeSubWarning(adId,"",1,1,0,"asc",firstIndex,pageSize,this,1);
                            }else {
                                new Login().getStatLoopholeSubWarning(adId,"",1,2,0,"asc",firstIndex,pageSize,this,1);
                            }
                        }else if(tag==2){
                            int tag1 =  sharepre.getInt("tag1", 0);
                            if(tag1==1){
                                // Worked case: ftId 0, tag 2 and tag1 1 give (adId, "", 2, 2, 0,
                                // "asc", 1, 10000, this, 1).
                                new Login().getStatLoopholeSubWarning(adId,"",2,2,0,"asc",firstIndex,pageSize,this,1);
                            }else if(tag1==2){
                                new Login().getStatLoopholeSubWarning(adId,"",2,1,0,"asc",firstIndex,pageSize,this,1);
                            }else {
                                new Login().getStatLoopholeSubWarning(adId,"",2,2,0,"asc",firstIndex,pageSize,this,1);
                            }
                        }else if(tag==3){
                            int tag1 =  sharepre.getInt("tag1", 0);
                            if(tag1==1){
                                new Login().getStatLoopholeSubWarning(adId,"",3,2,0,"asc",firstIndex,pageSize,this,1);
                            }else if(tag1==2){
                                new Login().getStatLoopholeSubWarning(adId,"",3,1,0,"asc",firstIndex,pageSize,this,1);
                            }else {
                                new Login().getStatLoopholeSubWarning(adId,"",3,2,0,"asc",firstIndex,pageSize,this,1);
                            }
                        }else {
                            int tag1 =  sharepre.getInt("tag1", 0);
                            if(tag1==1){
                                new Login().getStatLoopholeSubWarning(adId,"",1,2,0,"asc",firstIndex,pageSize,this,1);
                            }else if(tag1==2){
                                new Login().getStatLoopholeSubWarning(adId,"",1,1,0,"asc",firstIndex,pageSize,this,1);
                            }else {
                                new Login().getStatLoopholeSubWarning(adId,"",1,2,0,"asc",firstIndex,pageSize,this,1);
                            }
                        }
                    }else {
                        if(tag==1){
                            int tag1 =  sharepre.getInt("tag1", 0);
                            if(tag1==1){
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,1,2,0,"asc",firstIndex,pageSize,this,1);
                            }else if(tag1==2){
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,1,1,0,"asc",firstIndex,pageSize,this,1);
                            }else {
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,1,2,0,"asc",firstIndex,pageSize,this,1);
                            }
                        }else if(tag==2){
                            int tag1 =  sharepre.getInt("tag1", 0);
                            if(tag1==1){
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,2,2,0,"asc",firstIndex,pageSize,this,1);
                            }else if(tag1==2){
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,2,1,0,"asc",firstIndex,pageSize,this,1);
                            }else {
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,2,2,0,"asc",firstIndex,pageSize,this,1);
                            }
                        }else if(tag==3){
                            int tag1 =  sharepre.getInt("tag1", 0);
                            if(tag1==1){
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,3,2,0,"asc",firstIndex,pageSize,this,1);
                            }else if(tag1==2){
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,3,1,0,"asc",firstIndex,pageSize,this,1);
                            }else {
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,3,2,0,"asc",firstIndex,pageSize,this,1);
                            }
                        }else {
                            int tag1 =  sharepre.getInt("tag1", 0);
                            if(tag1==1){
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,1,2,0,"asc",firstIndex,pageSize,this,1);
                            }else if(tag1==2){
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,1,1,0,"asc",firstIndex,pageSize,this,1);
                            }else {
                                new Login().getStatLoopholeSubWarning(adId,""+ftId,1,2,0,"asc",firstIndex,pageSize,this,1);
                            }
                        }
                    }
                }
                break;
            }
            // These ids page through rows already held by mPageDaoImpl and send no query. tv1 goes
            // to the first page and tv4 to the last, whatever the bound field names suggest.
            case R.id.tv1:
                headPage();
                break;
            case R.id.tv2:
                prePage();
                break;
            case R.id.tv3:
                nextPage();
                break;
            case R.id.tv4:
                lastPage();
                break;
            default:
                break;
        }
    }


    @Override
    public void initData() {
        // initUi has an empty body, so initData does no other work.
        initUi();
    }

    /**
     * Copies the arguments into the preferences so the buttons in onClick can rebuild this query
     * later. tag1 and tag2 are cleared here so they match the initial query.
     */
    @Override
    public void requestData() {
        // getArguments must be non-null here. A missing tag or ftId reads as 0, and a missing adId
        // reads as null.
        String adId = getArguments().getString("adId");
        int tag = getArguments().getInt("tag");
        int ftId = getArguments().getInt("ftId");

        SharedPreferences sharepre =getActivity(). getSharedPreferences("tagsecond", 0);
        SharedPreferences.Editor editor = sharepre.edit();
        editor.putString("adId", adId);
        editor.putInt("tag", tag);
        editor.putInt("ftId", ftId);
        // Removing tag1 and tag2 makes a later sort toggle or filter click start from the
        // defaults: fourth argument 2 and descending order. These defaults match the query sent
        // below.
        editor.remove("tag1");
        editor.remove("tag2");
        editor.commit();
        // The first query always uses 2 as the fourth argument and "desc". tag maps to the third
        // argument as in onClick: 2 and 3 pass through, and anything else becomes 1. A non-zero
        // ftId is sent as text; for example, ftId 0 with tag 5 gives (adId, "", 1, 2, 0, "desc",
        // 1, 10000, this, 1).
        if(ftId==0){
                if(tag==1){
                    new Login().getStatLoopholeSubWarning(adId,"",1,2,0,"desc",firstIndex,pageSize,this,1);
                }else if(tag==2){
                    new Login().getStatLoopholeSubWarning(adId,"",2,2,0,"desc",firstIndex,pageSize,this,1);
                }else if(tag==3){
                    new Login().getStatLoopholeSubWarning(adId,"",3,2,0,"desc",firstIndex,pageSize,this,1);
                }else {
                    new Login().getStatLoopholeSubWarning(adId,"",1,2,0,"desc",firstIndex,pageSize,this,1);
                }
        }else {
            if(tag==1){
                new Login().getStatLoopholeSubWarning(adId,ftId+"",1,2,0,"desc",firstIndex,pageSize,this,1);
            }else if(tag==2){
                new Login().getStatLoopholeSubWarning(adId,ftId+"",2,2,0,"desc",firstIndex,pageSize,this,1);
            }else if(tag==3){
                new Login().getStatLoopholeSubWarning(adId,ftId+"",3,2,0,"desc",firstIndex,pageSize,this,1);
            }else {
                new Login().getStatLoopholeSubWarning(adId,ftId+"",1,2,0,"desc",firstIndex,pageSize,this,1);
            }
        }



    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Only responses tagged 1, the code every query in this class passes to Login, are parsed
        // here. Every response still reaches super.onSuccess, except a code-1 response with no
        // rows, which returns early.
        if (what == 1) {
            // fastjson maps the response text onto WarningSecondDangerBean. Its rows list decides
            // between showing the empty view and building the pager.
            WarningSecondDangerBean bean= JSON.parseObject(result, WarningSecondDangerBean.class);
            List<WarningSecondDangerBean.RowsBean> rows=bean.getRows();
            // An empty result hides the paging bar, detaches the adapter and lets the ListView
            // show empty_view.
            if (rows.size()==0){
                re_num.setVisibility(View.GONE);
                lv_holesecondtotal.setAdapter(null);
                lv_holesecondtotal.setEmptyView(empty_view);
                return;
            }
            // Clearing first means warnlist holds only this response's rows, not rows from earlier
            // queries.
            warnlist.clear();
            warnlist.addAll(rows);
            re_num.setVisibility(View.VISIBLE);

            // Page size equals the row count when there are fewer than 10 rows, and 10 otherwise.
            // For example, 7 rows give one page of 7, and 25 rows give pages of 10. The two
            // conditions cover every size, so one branch always assigns the pager.
            if(warnlist.size()<10){
                mPageDaoImpl = new PageHelper<>(warnlist, warnlist.size());
            }else if (warnlist.size()>=10){
                mPageDaoImpl = new PageHelper<WarningSecondDangerBean.RowsBean>(warnlist, 10);
            }
            // A new adapter is built for every response, starting from the pager's current page.
            // The paging methods later swap its list through setData.
            subWarnApt = new SubWarnSecondHoleApt(getContext(), mPageDaoImpl.currentList());
            lv_holesecondtotal.setAdapter(subWarnApt);
            // The label reads 当前X 页/共 Y页 (page X of Y). Each paging method rebuilds it the same
            // way.
            mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum()+ "页");
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * selectIndex is only read in the shown code, so it stays 0 and the check in prePage always
     * passes.
     */
    private int selectIndex = 0;
    /**
     * Steps the pager back when its current page is 1 or more, shows that page, and selects its
     * last row so the list lands at the bottom of the earlier page.
     */
    private void prePage() {
        if (selectIndex == 0) {
            if (mPageDaoImpl.getCurrentPage() >= 1) {
                mPageDaoImpl.prePage();
            }
            subWarnApt.setData(mPageDaoImpl.currentList());
            lv_holesecondtotal.setSelection(subWarnApt.getCount() - 1);
            mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum()+ "页");
        }
    }
    /**
     * Advances the pager when its current page is at most the page count, shows the new page and
     * scrolls to its first row.
     */
    private void nextPage() {
        if (mPageDaoImpl.getCurrentPage() <= mPageDaoImpl.getPageNum()) {
            mPageDaoImpl.nextPage();
        }
        subWarnApt.setData(mPageDaoImpl.currentList());
        lv_holesecondtotal.setSelection(0);
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum()+ "页");
    }
    /**
     * Jumps to the last page unless already there, then refreshes the list and label. Unlike
     * nextPage, it leaves the list selection as it was.
     */
    private void lastPage() {
        if (mPageDaoImpl.getCurrentPage() != mPageDaoImpl.getPageNum()) {//未到尾页
            mPageDaoImpl.lastPage();
        }
        subWarnApt.setData(mPageDaoImpl.currentList());
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum()+ "页");
    }
    /**
     * Jumps to the first page unless already there, then refreshes the list and label.
     */
    private void headPage() {
        if (mPageDaoImpl.getCurrentPage() != 1) {//未到首页
            mPageDaoImpl.headPage();
        }
        subWarnApt.setData(mPageDaoImpl.currentList());
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum()+ "页");
    }

    private void initUi() {
    }

/**
 * Returns the layout that holds the ids the ViewBinder looks up.
 */
@Override
 public int getLayoutId() {
            return R.layout.fragment_company_hole_second;
        }

    /**
     * Returning false leaves touch events unconsumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * No loading happens here when the fragment becomes visible.
     */
    @Override
    public void onUserVisible() {
    }

    /**
     * Adapter over one page of rows. Each row shows orgName and liNo, and a tap opens
     * SubHoleStatisticsAllLookActivity for that org. It is an inner class so row clicks can call
     * the fragment's startActivity(Class, Bundle).
     */
    public class SubWarnSecondHoleApt extends BaseAdapter {

        private Context mContext;
        private List<WarningSecondDangerBean.RowsBean> mDatas;

        public SubWarnSecondHoleApt(Context context, List<WarningSecondDangerBean.RowsBean> datas) {
            this.mContext = context;
            this.mDatas = datas;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, and getItem likewise returns null instead of
            // indexing it.
            return null == mDatas ? 0 : mDatas.size();
        }

        @Override
        public Object getItem(int i) {
            return null == mDatas ? null : mDatas.get(i);
        }

        /**
         * Replaces the list reference and tells the ListView to redraw. The paging methods call
         * this with the pager's current page.
         */
        public void setData(List<WarningSecondDangerBean.RowsBean> datas) {
            this.mDatas = datas;
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup parent) {
            ViewHolder holder;
            // Each row is inflated once and its views are cached in a ViewHolder tag, so recycled
            // rows skip findViewById.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.warndanger_item_layout, parent, false);
                holder = new ViewHolder();
                holder.re_item = (RelativeLayout) view.findViewById(R.id.re_warndanger);
                holder.nameView = (TextView) view.findViewById(R.id.tv_warn);
                holder.nameView1 = (TextView) view.findViewById(R.id.tv_warn1);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            String orgName=mDatas.get(i).getOrgName();
            int liNo=mDatas.get(i).getLiNo();
            holder.nameView.setText(orgName);
            // liNo is an int, so it is turned into text by concatenation. Passing the int to
            // setText directly would be read as a string resource id.
            holder.nameView1.setText(""+liNo);
            // The listener is set again on every bind so it captures the current position i, not
            // the one the recycled view had before.
            holder.re_item.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {

                    // When Utils.isFastDoubleClick returns true, the click is dropped and no
                    // screen is opened.
                    if (Utils.isFastDoubleClick()){
                        return;
                    }
                    // orgId and orgName are read at click time from mDatas, so they come from
                    // whatever list the adapter holds when the row is tapped.
                    String orgId=mDatas.get(i).getOrgId();
                    String orgName=mDatas.get(i).getOrgName();
                    Bundle bd = new Bundle();
                    bd.putString("orgId", orgId);
                    bd.putString("orgName", orgName);
                    startActivity(SubHoleStatisticsAllLookActivity.class, bd);
                }
            });
            return view;
        }

        class ViewHolder {

            public RelativeLayout re_item;
            public TextView nameView;
            public TextView nameView1;
        }
    }
    /**
     * Created in onSuccess and read by the paging methods. It is null until the first non-empty
     * response.
     */
    private SubWarnSecondHoleApt subWarnApt;
}
