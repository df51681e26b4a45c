package com.garsalix.anpeibao.SubActivity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.StrationCityBean;
import com.garsalix.anpeibao.http.Login;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Statistics screen whose filters live in SharedPreferences rather than fields. "subadid",
 * "subftId" and "suborgId" hold the selection for userMark 1, and "adIdandorgid" holds it for
 * userMark 2 and 3. "tagwarn" holds the tab ("tag"), item type ("tag1") and sort ("tag2"). Every
 * click rereads these files, so the latest committed values drive each request.
 */
public class HoleStatisticsActivity extends TwoBaseAty {

    /**
     * A blank value here clears the stored orgId when tv_holetotal is clicked.
     */
    EditText ed_holetotal;
    TextView tv_holetotal15;
    TextView tv_holetotal16;
    TextView tv_holetotal17;

    TextView tv_holetotal21;
    TextView tv_holetotal25;

    TextView tv_holetotal130;
    TextView tv_holetotal27;
    TextView tv_holetotal28;
    TextView tv_holetotal29;

    /**
     * Selects the request path in every filter click. Only 1, 2 and 3 lead to requests.
     */
    private int userMark;

    /**
     * Stays empty until filled elsewhere; while empty, tv_holetotal30 does nothing.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();

    /**
     * Counter pairs copied into tv_holetotal21 (the ...2 field) and tv_holetotal25 (the ...1
     * field) when tabs 17, 16 and 15 are clicked.
     */
    private int lastVehLW1;
    private int lastVehLW2;
    private int lastDriverLW1;
    private int lastDriverLW2;
    private int lastFirmLW1;
    private int lastFirmLW2;

    /**
     * Only the userMark 2 and 3 requests use these. A page size of 10000 effectively asks for
     * every row on one page, while userMark 1 requests always pass page 1 of size 10.
     */
    private int firstIndex = 1;
    private int pageSize = 10000;


    @Override
    public void onClick(View view) {
        // Each case reads preferences afresh instead of caching them, so a value committed by one
        // button is seen by the next.
        switch (view.getId()){
            case R.id.img_hiddenback:
                // The four filter files are emptied with commit() before finish(), so the cleared
                // state is on disk when the screen closes. Entering again starts from the
                // defaults: empty ids, ftId 0 and tags 0. Those defaults map to stat type 1, warn
                // type 2 and descending order. "adIdandorgid" is not cleared.
                SharedPreferences sharedPreferences = getSharedPreferences("subadid",MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.commit();
                SharedPreferences sharedPreferences3 = getSharedPreferences("subftId",MODE_PRIVATE);
                SharedPreferences.Editor editor3 = sharedPreferences3.edit();
                editor3.clear();
                editor3.commit();
                SharedPreferences sharedPreferences4 = getSharedPreferences("suborgId",MODE_PRIVATE);
                SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                editor4.clear();
                editor4.commit();
                SharedPreferences sharedPreferences5 = getSharedPreferences("tagwarn",MODE_PRIVATE);
                SharedPreferences.Editor editor5 = sharedPreferences5.edit();
                editor5.clear();
                editor5.commit();
                finish();
                break;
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
            case R.id.tv_holetotal: {
                // queries the range from seven days ago up to yesterday
                long time = new Date().getTime();
                GregorianCalendar startCalendar = new GregorianCalendar();
                startCalendar.setTime(new Date(time - 604800000L));
                // SimpleDateFormat formats in the device's default time zone. The day strings
                // therefore follow the local calendar, not UTC.
                String startDay = new SimpleDateFormat("yyyy-MM-dd").format(startCalendar.getTime());
                GregorianCalendar endCalendar = new GregorianCalendar();
                endCalendar.setTime(new Date(time - 86400000L));
                String endDay = new SimpleDateFormat("yyyy-MM-dd").format(endCalendar.getTime());
                String adIdTotal = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                int ftlIdTotal = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                String orgIdTotal = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                String orgText = orgIdTotal;
                // The org filter is cleared only when the search box is blank or whitespace.
                // Non-empty text does not replace the stored orgId. The stored value is still what
                // gets sent.
                if (ed_holetotal.getText().toString().trim().equals("")){
                    // an empty search box drops the selected organisation
                    SharedPreferences.Editor orgEditor = getSharedPreferences("suborgId",MODE_PRIVATE).edit();
                    orgEditor.putString("orgId","");
                    orgEditor.commit();
                    orgText = "";
                }
                // ftId 0 is the "none selected" default and is sent as an empty string. Any other
                // value is sent as its decimal text, e.g. 37 becomes "37".
                String ftlText = ftlIdTotal==0 ? "" : ""+ftlIdTotal;
                // This click always uses the sub* preference files and fixed page 1 of size 10,
                // whatever userMark is. The tab buttons below send userMark 2 and 3 down a
                // different source.
                new Login().getLoopholeWarning(startDay,endDay,adIdTotal,ftlText,orgText,this,3);
                SharedPreferences tagPreferencesTotal = getSharedPreferences("tagwarn",MODE_PRIVATE);
                int tagTotal = tagPreferencesTotal.getInt("tag",0);
                int tag1Total = tagPreferencesTotal.getInt("tag1",0);
                int tag2Total = tagPreferencesTotal.getInt("tag2",0);
                // "tag" selects the statistics tab, "tag1" alarm (1) or warning (2) items, "tag2" the sort order
                int statType = 1;
                // "tag" 0 (nothing chosen yet) and any unknown value fall back to stat type 1, the
                // same as tab 15.
                if (tagTotal==2){
                    statType = 2;
                }else if (tagTotal==3){
                    statType = 3;
                }
                // The stored selector is inverted here. tag1 2 sends warn type 1, while tag1 1 or
                // the default 0 sends warn type 2.
                int warnType = tag1Total==2 ? 1 : 2;
                // Only tag2 equal to 2 gives ascending order. The default 0 and the value 1 both
                // request descending.
                String order = tag2Total==2 ? "asc" : "desc";
                // Statistics are sent after the date-range request, reusing the filter strings
                // already computed. The trailing 4 matches the code every userMark 1 statistics
                // request passes with this activity.
                new Login().getStatLoopholeWarning(adIdTotal,ftlText,orgText,statType,warnType,0,order,1,10,this,4);
                break;
            }
            case R.id.tv_holetotal15:
                // The tab is committed before any request so later item-type, sort and view-all
                // clicks read it back. This click itself sends stat type 1 directly and never
                // reads "tag".
                SharedPreferences tagwarnSha15=getSharedPreferences("tagwarn",MODE_PRIVATE);
                SharedPreferences.Editor tagwarnEdit15=tagwarnSha15.edit();
                tagwarnEdit15.putInt("tag",1);
                tagwarnEdit15.commit();
                // The selected tab gets white text on holestatisticsbluebtn and the others get
                // #007eff text. Every tab click must restyle all three or two tabs would look
                // selected.
                tv_holetotal15.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal15.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtn));
                tv_holetotal16.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal16.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtnnormal));
                tv_holetotal17.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal17.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbtnleft));
                // Only userMark 1, 2 and 3 send a request. Any other value still recolours the
                // tabs, commits "tag" and updates the two counters below, but sends nothing.
                switch (userMark){
                    case 1:
                        String adId15 = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                        int ftlId15 = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                        String orgId15 = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                        SharedPreferences tagPreferences15=getSharedPreferences("tagwarn",MODE_PRIVATE);
                        // tag1 1 and any value other than 2 produce identical requests (warn type
                        // 2). Only tag1 2 switches to warn type 1. Within each branch, tag2 2
                        // means ascending and every other value means descending.
                        int tag15 = tagPreferences15.getInt("tag1",0);
                        // The ftId-zero split only changes the second argument, "" versus the id
                        // as text. The remaining arguments are the same in both halves.
                        if(ftlId15==0) {
                            if (tag15==1){
                                int tag151 = tagPreferences15.getInt("tag2",0);
                                if (tag151==1){
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,2,0,"desc",1,10,this,4);
                                }else if (tag151==2){
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,2,0,"desc",1,10,this,4);
                                }
                            }else if (tag15==2){
                                int tag152 = tagPreferences15.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,1,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,1,0,"desc",1,10,this,4);
                                }
                            }else{
                                int tag153 = tagPreferences15.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,2,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        else{
                            if (tag15==1) {
                                int tag151 = tagPreferences15.getInt("tag2",0);
                                if (tag151==1){
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,2,0,"desc",1,10,this,4);
                                }else if (tag151==2){
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,2,0,"desc",1,10,this,4);
                                }
                            }
                            else if (tag15==2){
                                int tag152 = tagPreferences15.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,1,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,1,0,"desc",1,10,this,4);
                                }
                            }else {
                                int tag153 = tagPreferences15.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,2,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        break;
                    case 2:
                    case 3:
                        if (userMark ==2||userMark ==3){
                            // userMark 2 and 3 take adId and orgId from "adIdandorgid" instead of
                            // the sub* files, and always send an empty ftId. They also page with
                            // firstIndex and pageSize, not the fixed 1 and 10, and pass 5 instead
                            // of 4.
                            SharedPreferences share15=getSharedPreferences("adIdandorgid",MODE_PRIVATE);
                            String adIdShare15=share15.getString("adId","");
                            String orgIdShare15=share15.getString("orgId","");
                            SharedPreferences tagPreferences151=getSharedPreferences("tagwarn",MODE_PRIVATE);
                            int tag151= tagPreferences151.getInt("tag1",0);
                            if (tag151==1){
                                int tag1511 = tagPreferences151.getInt("tag2",0);
                                if (tag1511==1){
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1511==2){
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,2,0,"desc",firstIndex,pageSize,this,5);
                                }

                            }else if (tag151==2){
                                int tag1512 = tagPreferences151.getInt("tag2",0);
                                if (tag1512==1){
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,1,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1512==2){
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,1,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,1,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }else {
                                int tag1513 = tagPreferences151.getInt("tag2",0);
                                if (tag1513==1){
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1513==2){
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,2,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }

                        }
                        break;
                }
                // These labels show whatever lastFirmLW2 and lastFirmLW1 hold when the click runs.
                // Tab 15 pairs with the Firm counters, tab 16 with Driver and tab 17 with Veh; the
                // LW2 value goes to tv_holetotal21 and LW1 to tv_holetotal25.
                tv_holetotal21.setText(""+lastFirmLW2);
                tv_holetotal25.setText(""+lastFirmLW1);
                break;
            // Same flow as tab 15 with stat type 2 and the Driver counters. The choice is stored
            // as tag 2 so the other buttons rebuild the same stat type.
            case R.id.tv_holetotal16:
                SharedPreferences tagwarnSha16=getSharedPreferences("tagwarn",MODE_PRIVATE);
                SharedPreferences.Editor tagwarnEdit16=tagwarnSha16.edit();
                tagwarnEdit16.putInt("tag",2);
                tagwarnEdit16.commit();
                tv_holetotal16.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal16.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtn));
                tv_holetotal15.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal15.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtnnormal));
                tv_holetotal17.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal17.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtnnormal));
                switch (userMark){
                    case 1:
                        String adId16 = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                        int ftlId16 = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                        String orgId16 = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                        SharedPreferences tagPreferences16=getSharedPreferences("tagwarn",MODE_PRIVATE);
                        int tag16 = tagPreferences16.getInt("tag1",0);
                        if(ftlId16==0) {
                            if (tag16==1){
                                int tag151 = tagPreferences16.getInt("tag2",0);
                                if (tag151==1){
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,2,0,"desc",1,10,this,4);
                                }else if (tag151==2){
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,2,0,"desc",1,10,this,4);
                                }
                            }else if (tag16==2){
                                int tag152 = tagPreferences16.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,1,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,1,0,"desc",1,10,this,4);
                                }
                            }else{
                                int tag153 = tagPreferences16.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,2,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        else{
                            if (tag16==1) {
                                int tag151 = tagPreferences16.getInt("tag2", 0);
                                if (tag151 == 1) {
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,2,0,"desc",1,10,this,4);
                                } else if (tag151 == 2) {
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,2,0,"asc",1,10,this,4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,2,0,"desc",1,10,this,4);
                                }
                            }
                            else if (tag16==2){
                                int tag152 = tagPreferences16.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,1,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,1,0,"desc",1,10,this,4);
                                }
                            }else {
                                int tag153 = tagPreferences16.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,2,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        break;
                    case 2:
                    case 3:
                        if (userMark==2||userMark==3){
                            SharedPreferences share16=getSharedPreferences("adIdandorgid",MODE_PRIVATE);
                            String adIdShare16=share16.getString("adId","");
                            String orgIdShare16=share16.getString("orgId","");
                            SharedPreferences tagPreferences161=getSharedPreferences("tagwarn",MODE_PRIVATE);
                            int tag151= tagPreferences161.getInt("tag1",0);
                            if (tag151==1){
                                int tag1511 = tagPreferences161.getInt("tag2",0);
                                if (tag1511==1){
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1511==2){
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,2,0,"desc",firstIndex,pageSize,this,5);
                                }

                            }else if (tag151==2){
                                int tag1512 = tagPreferences161.getInt("tag2",0);
                                if (tag1512==1){
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,1,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1512==2){
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,1,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,1,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }else {
                                int tag1513 = tagPreferences161.getInt("tag2",0);
                                if (tag1513==1){
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1513==2){
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,2,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }

                        }
                        break;
                }
                tv_holetotal21.setText(""+lastDriverLW2);
                tv_holetotal25.setText(""+lastDriverLW1);
                break;
            // Same flow as tab 15 with stat type 3 and the Veh counters. The choice is stored as
            // tag 3.
            case R.id.tv_holetotal17:
                SharedPreferences tagwarnSha17=getSharedPreferences("tagwarn",MODE_PRIVATE);
                SharedPreferences.Editor tagwarnEdit17=tagwarnSha17.edit();
                tagwarnEdit17.putInt("tag",3);
                tagwarnEdit17.commit();
                tv_holetotal17.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal17.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtn));
                tv_holetotal16.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal16.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtnnormal));
                tv_holetotal15.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal15.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbtnright));
                switch (userMark){
                    case 1:
                        String adId17 = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                        int ftlId17 = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                        String orgId17 = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                        SharedPreferences tagPreferences17=getSharedPreferences("tagwarn",MODE_PRIVATE);
                        int tag17 = tagPreferences17.getInt("tag1",0);
                        if(ftlId17==0) {
                            if (tag17==1){
                                int tag151 = tagPreferences17.getInt("tag2",0);
                                if (tag151==1){
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,2,0,"desc",1,10,this,4);
                                }else if (tag151==2){
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,2,0,"desc",1,10,this,4);
                                }
                            }else if (tag17==2){
                                int tag152 = tagPreferences17.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,1,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,1,0,"desc",1,10,this,4);
                                }
                            }else{
                                int tag153 = tagPreferences17.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,2,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        else{
                            if (tag17==1) {
                                int tag151 = tagPreferences17.getInt("tag2", 0);
                                if (tag151 == 1) {
                                    new Login().getStatLoopholeWarning(adId17, ftlId17 + "", orgId17, 3, 2, 0, "desc", 1, 10, this, 4);
                                } else if (tag151 == 2) {
                                    new Login().getStatLoopholeWarning(adId17, ftlId17 + "", orgId17, 3, 2, 0, "asc", 1, 10, this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId17, ftlId17 + "", orgId17, 3, 2, 0, "desc", 1, 10, this, 4);
                                }
                            }
                            else if (tag17==2){
                                int tag152 = tagPreferences17.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId17,""+ftlId17,orgId17,3,1,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId17,""+ftlId17,orgId17,3,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId17,""+ftlId17,orgId17,3,1,0,"desc",1,10,this,4);
                                }
                            }else {
                                int tag153 = tagPreferences17.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId17,""+ftlId17,orgId17,3,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId17,""+ftlId17,orgId17,3,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId17,""+ftlId17,orgId17,3,2,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        break;
                    case 2:
                    case 3:
                        if (userMark==2||userMark==3){
                            SharedPreferences share17=getSharedPreferences("adIdandorgid",MODE_PRIVATE);
                            String adIdShare17=share17.getString("adId","");
                            String orgIdShare17=share17.getString("orgId","");
                            SharedPreferences tagPreferences171=getSharedPreferences("tagwarn",MODE_PRIVATE);
                            int tag171= tagPreferences171.getInt("tag1",0);
                            if (tag171==1){
                                int tag1711 = tagPreferences171.getInt("tag2",0);
                                if (tag1711==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1711==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"desc",firstIndex,pageSize,this,5);
                                }

                            }else if (tag171==2){
                                int tag1712 = tagPreferences171.getInt("tag2",0);
                                if (tag1712==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,1,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1712==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,1,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,1,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }else {
                                int tag1713 = tagPreferences171.getInt("tag2",0);
                                if (tag1713==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1713==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }
                        }
                        break;
                }
                tv_holetotal21.setText(""+lastVehLW2);
                tv_holetotal25.setText(""+lastVehLW1);
                break;
            case R.id.tv_holetotal27:
                tv_holetotal130.setText("报警项目");
                tv_holetotal27.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal27.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtn));
                tv_holetotal28.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal28.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtnnormal));
                switch (userMark){
                    case 1:
                        String adId27 = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                        int ftlId27 = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                        String orgId27 = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                        SharedPreferences tagPreferences27=getSharedPreferences("tagwarn",MODE_PRIVATE);
                        // The stored tab decides the stat type: 2 and 3 pass through, and 1, 0 or
                        // anything else sends 1. Reading it before the tag1 write does not matter
                        // because a different key is written.
                        int tag27 = tagPreferences27.getInt("tag",0);
                        // tag1 is written only inside the userMark 1, 2 and 3 cases. For any other
                        // userMark the label changes but the alarm/warning choice is not
                        // persisted.
                        SharedPreferences.Editor edit  = tagPreferences27.edit();
                        edit.putInt("tag1",1);
                        edit.commit();
                        if(ftlId27==0) {
                            if (tag27==1){
                                int tag151 = tagPreferences27.getInt("tag2",0);
                                if (tag151==1){
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,1,2,0,"desc",1,10,this,4);
                                }else if (tag151==2){
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,1,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,1,2,0,"desc",1,10,this,4);
                                }
                            }else if (tag27==2){
                                int tag152 = tagPreferences27.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,2,2,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,2,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,2,2,0,"desc",1,10,this,4);
                                }
                            }else if (tag27==3){
                                int tag153 = tagPreferences27.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,3,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,3,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,3,2,0,"desc",1,10,this,4);
                                }
                            }else{
                                int tag153 = tagPreferences27.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,1,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,1,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,1,2,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        else{
                            if (tag27==1) {
                                int tag151 = tagPreferences27.getInt("tag2",0);
                                if (tag151==1){
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,1,2,0,"desc",1,10,this,4);
                                }else if (tag151==2){
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,1,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,1,2,0,"desc",1,10,this,4);
                                }
                            }
                            else if (tag27==2){
                                int tag152 = tagPreferences27.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,2,2,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,2,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,2,2,0,"desc",1,10,this,4);
                                }
                            }else if (tag27==3){
                                int tag153 = tagPreferences27.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,3,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,3,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,3,2,0,"desc",1,10,this,4);
                                }
                            }else{
                                int tag153 = tagPreferences27.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,1,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,1,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,1,2,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        break;
                    case 2:
                    case 3:
                        if (userMark==2||userMark==3){
                            SharedPreferences share17=getSharedPreferences("adIdandorgid",MODE_PRIVATE);
                            String adIdShare17=share17.getString("adId","");
                            String orgIdShare17=share17.getString("orgId","");
                            SharedPreferences tagPreferences171=getSharedPreferences("tagwarn",MODE_PRIVATE);
                            // userMark 2 and 3 map "tag" to stat type exactly as userMark 1 does,
                            // but use the "adIdandorgid" ids and firstIndex/pageSize.
                            int tag171= tagPreferences171.getInt("tag",0);
                            SharedPreferences.Editor editShare  = tagPreferences171.edit();
                            editShare.putInt("tag1",1);
                            editShare.commit();
                            if (tag171==1){
                                int tag1711 = tagPreferences171.getInt("tag2",0);
                                if (tag1711==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1711==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"desc",firstIndex,pageSize,this,5);
                                }

                            }else if (tag171==2){
                                int tag1712 = tagPreferences171.getInt("tag2",0);
                                if (tag1712==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1712==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,2,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }else if (tag171==3){
                                int tag1713 = tagPreferences171.getInt("tag2",0);
                                if (tag1713==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1713==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }else {
                                int tag1713 = tagPreferences171.getInt("tag2",0);
                                if (tag1713==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1713==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }

                        }
                        break;
                }
                break;
            case R.id.tv_holetotal28:
                tv_holetotal130.setText("预警项目");
                tv_holetotal28.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal28.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtn));
                tv_holetotal27.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal27.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtnnormal));
                switch (userMark){
                    case 1:
                        String adId28 = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                        int ftlId28 = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                        String orgId28 = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                        SharedPreferences tagPreferences28=getSharedPreferences("tagwarn",MODE_PRIVATE);
                        int tag28 = tagPreferences28.getInt("tag",0);
                        SharedPreferences.Editor edit  = tagPreferences28.edit();
                        edit.putInt("tag1",2);
                        edit.commit();
                        if(ftlId28==0) {
                            if (tag28==1){
                                int tag151 = tagPreferences28.getInt("tag2",0);
                                if (tag151==1){
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"desc",1,10,this,4);
                                }else if (tag151==2){
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"desc",1,10,this,4);
                                }
                            }else if (tag28==2){
                                int tag152 = tagPreferences28.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,2,1,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,2,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,2,1,0,"desc",1,10,this,4);
                                }
                            }else if (tag28==3){
                                int tag153 = tagPreferences28.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,3,1,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,3,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,3,1,0,"desc",1,10,this,4);
                                }
                            }else{
                                int tag153 = tagPreferences28.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        else{
                            if (tag28==1) {
                                int tag151 = tagPreferences28.getInt("tag2",0);
                                if (tag151==1){
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"desc",1,10,this,4);
                                }else if (tag151==2){
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"desc",1,10,this,4);
                                }
                            }
                            else if (tag28==2){
                                int tag152 = tagPreferences28.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,1,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,1,0,"desc",1,10,this,4);
                                }
                            }else if (tag28==3){
                                int tag153 = tagPreferences28.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,1,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,1,0,"desc",1,10,this,4);
                                }
                            }else{
                                int tag153 = tagPreferences28.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        break;
                    case 2:
                    case 3:
                        if (userMark==2||userMark==3){
                            SharedPreferences share17=getSharedPreferences("adIdandorgid",MODE_PRIVATE);
                            String adIdShare17=share17.getString("adId","");
                            String orgIdShare17=share17.getString("orgId","");
                            SharedPreferences tagPreferences171=getSharedPreferences("tagwarn",MODE_PRIVATE);
                            int tag171= tagPreferences171.getInt("tag",0);
                            SharedPreferences.Editor editShare  = tagPreferences171.edit();
                            editShare.putInt("tag1",2);
                            editShare.commit();
                            if (tag171==1){
                                int tag1711 = tagPreferences171.getInt("tag2",0);
                                if (tag1711==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1711==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"desc",firstIndex,pageSize,this,5);
                                }

                            }else if (tag171==2){
                                int tag1712 = tagPreferences171.getInt("tag2",0);
                                if (tag1712==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,1,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1712==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,1,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,1,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }else if (tag171==3){
                                int tag1713 = tagPreferences171.getInt("tag2",0);
                                if (tag1713==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,1,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1713==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,1,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,1,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }else {
                                int tag1713 = tagPreferences171.getInt("tag2",0);
                                if (tag1713==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1713==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }

                        }
                        break;
                }
                break;
            case R.id.tv_holetotal29:
                // The sort toggle keys off the label text itself. A label matching neither string
                // sends nothing and leaves tag2 unchanged.
                String sortTua = tv_holetotal29.getText().toString();
                // When the label reads ascending it switches to descending and the request uses
                // "desc", so after the click the label names the order just requested. tag2 1 is
                // the stored form of descending.
                if (sortTua.equals("升序排列")){
                    tv_holetotal29.setText("降序排列");
                    switch (userMark){
                        case 1:
                            String adId28 = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                            int ftlId28 = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                            String orgId28 = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                            SharedPreferences tagPreferences28=getSharedPreferences("tagwarn",MODE_PRIVATE);
                            int tag28 = tagPreferences28.getInt("tag",0);
                            int tag281 = tagPreferences28.getInt("tag1",0);
                            // tag2 is committed before the request, so tab and item-type clicks
                            // keep this order. As with tag1, the write happens only for userMark
                            // 1, 2 and 3; other values flip the label without storing anything.
                            SharedPreferences.Editor edit  = tagPreferences28.edit();
                            edit.putInt("tag2",1);
                            edit.commit();
                            if(ftlId28==0) {
                                if (tag28==1){
                                   if (tag281==1){
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,1,2,0,"desc",1,10,this,4);
                                   }else if (tag281==2){
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"desc",1,10,this,4);
                                   }else{
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,1,2,0,"desc",1,10,this,4);
                                   }
                                }else if (tag28==2){
                                   if (tag281==1){
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,2,2,0,"desc",1,10,this,4);
                                   }else if (tag281==2){
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,2,1,0,"desc",1,10,this,4);
                                   }else{
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,2,2,0,"desc",1,10,this,4);
                                   }
                                }else if (tag28==3){
                                   if (tag281==1){
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,3,2,0,"desc",1,10,this,4);
                                   }else if (tag281==2){
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,3,1,0,"desc",1,10,this,4);
                                   }else{
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,3,2,0,"desc",1,10,this,4);
                                   }
                                }else{
                                   if (tag281==1){
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,1,2,0,"desc",1,10,this,4);
                                   }else if (tag281==2){
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"desc",1,10,this,4);
                                   }else{
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,1,2,0,"desc",1,10,this,4);
                                   }
                                }
                            }
                            else{
                                if (tag28==1) {
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,2,0,"desc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"desc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,2,0,"desc",1,10,this,4);
                                    }
                                }
                                else if (tag28==2){
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,2,0,"desc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,1,0,"desc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,2,0,"desc",1,10,this,4);
                                    }
                                }else if (tag28==3){
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,2,0,"desc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,1,0,"desc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,2,0,"desc",1,10,this,4);
                                    }
                                }else{
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,2,0,"desc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"desc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,2,0,"desc",1,10,this,4);
                                    }
                                }
                            }
                            break;
                        case 2:
                        case 3:
                            if (userMark==2||userMark==3){
                                SharedPreferences share17=getSharedPreferences("adIdandorgid",MODE_PRIVATE);
                                String adIdShare17=share17.getString("adId","");
                                String orgIdShare17=share17.getString("orgId","");
                                SharedPreferences tagPreferences171=getSharedPreferences("tagwarn",MODE_PRIVATE);
                                int tag171= tagPreferences171.getInt("tag",0);
                                int tag1711 = tagPreferences171.getInt("tag1",0);
                                SharedPreferences.Editor editShare  = tagPreferences171.edit();
                                editShare.putInt("tag2",1);
                                editShare.commit();
                                if (tag171==1){
                                    if (tag1711==1){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"desc",firstIndex,pageSize,this,5);
                                    }else if (tag1711==2){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"desc",firstIndex,pageSize,this,5);
                                    }else{
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"desc",firstIndex,pageSize,this,5);
                                    }

                                }else if (tag171==2){
                                    if (tag1711==1){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,2,0,"desc",firstIndex,pageSize,this,5);
                                    }else if (tag1711==2){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,1,0,"desc",firstIndex,pageSize,this,5);
                                    }else{
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,2,0,"desc",firstIndex,pageSize,this,5);
                                    }
                                }else if (tag171==3){
                                    if (tag1711==1){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"desc",firstIndex,pageSize,this,5);
                                    }else if (tag1711==2){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,1,0,"desc",firstIndex,pageSize,this,5);
                                    }else{
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"desc",firstIndex,pageSize,this,5);
                                    }
                                }else {
                                    if (tag1711==1){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"desc",firstIndex,pageSize,this,5);
                                    }else if (tag1711==2){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"desc",firstIndex,pageSize,this,5);
                                    }else{
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"desc",firstIndex,pageSize,this,5);
                                    }
                                }

                            }
                            break;
                    }

                }else if (sortTua.equals("降序排列")){
                    tv_holetotal29.setText("升序排列");
                    switch (userMark){
                        case 1:
                            String adId28 = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                            int ftlId28 = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                            String orgId28 = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                            SharedPreferences tagPreferences28=getSharedPreferences("tagwarn",MODE_PRIVATE);
                            int tag28 = tagPreferences28.getInt("tag",0);
                            int tag281 = tagPreferences28.getInt("tag1",0);
                            SharedPreferences.Editor edit  = tagPreferences28.edit();
                            edit.putInt("tag2",2);
                            edit.commit();
                            if(ftlId28==0) {
                                if (tag28==1){
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,1,2,0,"asc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"asc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,1,2,0,"asc",1,10,this,4);
                                    }
                                }else if (tag28==2){
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,2,2,0,"asc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,2,1,0,"asc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,2,2,0,"asc",1,10,this,4);
                                    }
                                }else if (tag28==3){
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,3,2,0,"asc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,3,1,0,"asc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,3,2,0,"asc",1,10,this,4);
                                    }
                                }else{
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,1,2,0,"asc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"asc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,1,2,0,"asc",1,10,this,4);
                                    }
                                }
                            }
                            else{
                                if (tag28==1) {
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,2,0,"asc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"asc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,2,0,"asc",1,10,this,4);
                                    }
                                }
                                else if (tag28==2){
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,2,0,"asc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,1,0,"asc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,2,0,"asc",1,10,this,4);
                                    }
                                }else if (tag28==3){
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,2,0,"asc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,1,0,"asc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,2,0,"asc",1,10,this,4);
                                    }
                                }else{
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,2,0,"asc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"asc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,2,0,"asc",1,10,this,4);
                                    }
                                }
                            }
                            break;
                        case 2:
                        case 3:
                            if (userMark==2||userMark==3){
                                SharedPreferences share17=getSharedPreferences("adIdandorgid",MODE_PRIVATE);
                                String adIdShare17=share17.getString("adId","");
                                String orgIdShare17=share17.getString("orgId","");
                                SharedPreferences tagPreferences171=getSharedPreferences("tagwarn",MODE_PRIVATE);
                                int tag171= tagPreferences171.getInt("tag",0);
                                int tag1711 = tagPreferences171.getInt("tag1",0);
                                SharedPreferences.Editor editShare  = tagPreferences171.edit();
                                editShare.putInt("tag2",2);
                                editShare.commit();
                                if (tag171==1){
                                    if (tag1711==1){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"asc",firstIndex,pageSize,this,5);
                                    }else if (tag1711==2){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"asc",firstIndex,pageSize,this,5);
                                    }else{
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"asc",firstIndex,pageSize,this,5);
                                    }

                                }else if (tag171==2){
                                    if (tag1711==1){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,2,0,"asc",firstIndex,pageSize,this,5);
                                    }else if (tag1711==2){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,1,0,"asc",firstIndex,pageSize,this,5);
                                    }else{
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,2,0,"asc",firstIndex,pageSize,this,5);
                                    }
                                }else if (tag171==3){
                                    if (tag1711==1){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"asc",firstIndex,pageSize,this,5);
                                    }else if (tag1711==2){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,1,0,"asc",firstIndex,pageSize,this,5);
                                    }else{
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"asc",firstIndex,pageSize,this,5);
                                    }
                                }else {
                                    if (tag1711==1){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"asc",firstIndex,pageSize,this,5);
                                    }else if (tag1711==2){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"asc",firstIndex,pageSize,this,5);
                                    }else{
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"asc",firstIndex,pageSize,this,5);
                                    }
                                }

                            }
                            break;
                    }

                }
                break;
            case R.id.tv_holetotal30:
                // With no sub-region entries loaded, the popup is never shown. Returning here is
                // equivalent to break because nothing follows the switch.
                if(nextDataList.size()==0){
                    return;
                }
                showStrationCityPopwindow();
                break;
            case R.id.tv_holetotal2:
                showCompanyPopwindow();
                break;
            // The view-all screen receives the sub* selection and the stored tab, even for
            // userMark 2 and 3. ftId 0 and tag 0 are passed as-is, meaning none chosen.
            case R.id.tv_holetotal32:
                String adId28 = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                int ftlId28 = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                int tag28 = getSharedPreferences("tagwarn",MODE_PRIVATE).getInt("tag",0);
                String orgId28 = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                // Renaming a key here changes what the started activity receives under that name.
                Bundle bundles = new Bundle();
                bundles.putString("adId",adId28);
                bundles.putInt("ftId",ftlId28);
                bundles.putInt("tag",tag28);
                bundles.putString("orgId",orgId28);
                startActivity(HoleStatisticsAllLookActivity.class,bundles);
                break;
            default:
                break;
        }

    }

}
