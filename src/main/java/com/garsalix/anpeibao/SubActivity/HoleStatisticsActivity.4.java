package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.app.pager.PageHelper;
import com.garsalix.anpeibao.bean.WarningDangerBean;
import com.garsalix.anpeibao.http.Login;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 安全漏洞监测统计
 */
public class HoleStatisticsActivity extends TwoBaseAty {

    /**
     * This pages the locally held rows. lastPage and headPage move through it without any new
     * request.
     */
    private PageHelper<WarningDangerBean.RowsBean> mPageDaoImpl;

    /**
     * This is the first row index for the userMark 2 and 3 statistics request. It stays at 1 here.
     */
    private int firstIndex = 1;
    /**
     * This page size is only used for the userMark 2 and 3 statistics request. Together with
     * firstIndex 1, it asks for up to 10,000 rows in a single call, unlike the 10-row pages used
     * for userMark 1.
     */
    private int pageSize = 10000;

    private SubWarnHoleApt subWarnApt;
    /**
     * This shows "current page / total pages" after each page move. It must be bound before
     * lastPage or headPage is called.
     */
    TextView mTvPageNo;

    /**
     * This selects which requests requestData and initHoleData send: 1 for one set, and 2 or 3 for
     * the other. It stays 0 unless it is assigned elsewhere in the class, and then neither method
     * requests anything.
     */
    private int userMark;

    /**
     * This goes to the last page unless the helper already reports being there. Either way, the
     * adapter and the page label are refreshed afterwards. mPageDaoImpl, subWarnApt and mTvPageNo
     * must all be set before this runs.
     */
    private void lastPage() {
        if (mPageDaoImpl.getCurrentPage() == mPageDaoImpl.getPageNum()) {

        } else {
            mPageDaoImpl.lastPage();
        }

        // This runs even when the page did not change, so the list and label are redrawn from the
        // helper's current state every time.
        subWarnApt.setData(mPageDaoImpl.currentList());

        // The label reads, for example, "当前2 页/共 5页" on page 2 of 5. Its wording must match the
        // one built in headPage.
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页" + "/共 " + mPageDaoImpl.getPageNum() + "页");
    }

    /**
     * This is the mirror of lastPage. It returns to page 1 unless already there, then refreshes
     * the list and label the same way.
     */
    private void headPage() {
        //判断当前页是不是第一页
        if (mPageDaoImpl.getCurrentPage() == 1) {

        } else {
            mPageDaoImpl.headPage();
        }

        subWarnApt.setData(mPageDaoImpl.currentList());
        // The label is built exactly as in lastPage so that both buttons show the same format.
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页" + "/共 " + mPageDaoImpl.getPageNum() + "页");
    }

    @Override
    public void requestData() {
        // These ids come from "adIdandorgid", while initHoleData reads "subadid" and "suborgId".
        // The two methods can therefore query different areas or organisations. Missing entries
        // are sent as "".
        SharedPreferences spffg = getSharedPreferences("adIdandorgid", Context.MODE_PRIVATE);
        String adId = spffg.getString("adId", "");
        String orgId = spffg.getString("orgId", "");

        // Only userMark values 1, 2 and 3 start requests. Any other value, including the field's
        // default of 0, leaves the screen without data.
        switch (userMark) {
            // Only this case loads the division and dictionary data before the warning requests.
            // Cases 2 and 3 skip both.
            case 1:
                initstrationDivision(adId);
                initdataDict();
                // Both offsets fit in an int before they are subtracted from the long. A week is
                // 1000*60*60*24*7 = 604,800,000 ms, which is below 2,147,483,647, so the product
                // does not overflow. Making the multiplier larger, for example 30 days
                // (2,592,000,000), would overflow unless one factor is made long.
                long currentTimeMillis = new Date().getTime();

                // 一周前到昨天
                Date monthDate = new Date(currentTimeMillis - 1000 * 60 * 60 * 24 * 7);
                GregorianCalendar monthCal = new GregorianCalendar();
                monthCal.setTime(monthDate);
                SimpleDateFormat monthSdf = new SimpleDateFormat("yyyy-MM-dd");
                String monthStr = monthSdf.format(monthCal.getTime());
                String checkdatefrom = monthStr;
                // The window runs from seven days ago to one day ago, both formatted as yyyy-MM-dd
                // in the device's default time zone. For example, a request made on 2020-03-10
                // sends "2020-03-03" to "2020-03-09", so today is never included. Because fixed
                // millisecond offsets are subtracted rather than calendar days, a daylight-saving
                // change can move either bound by an hour. The formatted date can shift when that
                // happens near midnight.
                Date todayDate = new Date(currentTimeMillis - 1000 * 60 * 60 * 24);
                GregorianCalendar todayCal = new GregorianCalendar();
                todayCal.setTime(todayDate);
                SimpleDateFormat todaySdf = new SimpleDateFormat("yyyy-MM-dd");
                String todayStr = todaySdf.format(todayCal.getTime());
                String checkdateto = todayStr;
                new Login().getLoopholeWarning(checkdatefrom, checkdateto, adId, "", "", HoleStatisticsActivity.this, 3);


                // With userMark 1, orgId is sent as "" and only page 1 with 10 rows is requested,
                // tagged 4. With userMark 2 or 3, the real orgId is sent and rows start at
                // firstIndex with pageSize, tagged 5. The two result sets differ in size, so
                // anything that consumes them must tell them apart by this last number.
                new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                break;
            case 2:
            case 3:

                long currentTimeMillis1 = new Date().getTime();

                Date monthDate1 = new Date(currentTimeMillis1 - 1000 * 60 * 60 * 24 * 7);
                GregorianCalendar monthCal1 = new GregorianCalendar();
                monthCal1.setTime(monthDate1);
                SimpleDateFormat monthSdf1 = new SimpleDateFormat("yyyy-MM-dd");
                String monthStr1 = monthSdf1.format(monthCal1.getTime());
                String checkdatefrom1 = monthStr1;
                Date todayDate1 = new Date(currentTimeMillis1 - 1000 * 60 * 60 * 24);
                GregorianCalendar todayCal1 = new GregorianCalendar();
                todayCal1.setTime(todayDate1);
                SimpleDateFormat todaySdf1 = new SimpleDateFormat("yyyy-MM-dd");
                String todayStr1 = todaySdf1.format(todayCal1.getTime());
                String checkdateto1 = todayStr1;

                // The warning list uses the same one-week window as case 1, but here it is
                // narrowed by orgId instead of "".
                new Login().getLoopholeWarning(checkdatefrom1, checkdateto1, adId, "", orgId, HoleStatisticsActivity.this, 3);

                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);


                break;
        }
    }

    /**
     * This runs only for userMark 1 and makes no request for any other value. It always sends one
     * warning-list request (tag 3) and one statistics request (tag 4) over the same one-week
     * window as requestData.
     */
    private void initHoleData() {
        if (userMark == 1) {
            long currentTimeMillis1 = new Date().getTime();

            Date monthDate1 = new Date(currentTimeMillis1 - 1000 * 60 * 60 * 24 * 7);
            GregorianCalendar monthCal1 = new GregorianCalendar();
            monthCal1.setTime(monthDate1);
            SimpleDateFormat monthSdf1 = new SimpleDateFormat("yyyy-MM-dd");
            String monthStr1 = monthSdf1.format(monthCal1.getTime());
            String checkdatefrom1 = monthStr1;
            Date todayDate1 = new Date(currentTimeMillis1 - 1000 * 60 * 60 * 24);
            GregorianCalendar todayCal1 = new GregorianCalendar();
            todayCal1.setTime(todayDate1);
            SimpleDateFormat todaySdf1 = new SimpleDateFormat("yyyy-MM-dd");
            String todayStr1 = todaySdf1.format(todayCal1.getTime());
            String checkdateto1 = todayStr1;


            SharedPreferences adIdpqrt = getSharedPreferences("subadid", Context.MODE_PRIVATE);
            // adId and orgId default to "" when absent, and are then sent as empty filters.
            String adId = adIdpqrt.getString("adId", "");
            SharedPreferences ftidy = getSharedPreferences("subftId", Context.MODE_PRIVATE);
            int ftId = ftidy.getInt("ftId", 0);
            SharedPreferences orid = getSharedPreferences("suborgId", Context.MODE_PRIVATE);
            String orgId = orid.getString("orgId", "");
            // ftId reads as 0 when "subftId" has no entry. In that case the fleet argument goes
            // out as "" in both requests below; any other value goes out as its decimal text, so
            // 12 is sent as "12".
            if (ftId == 0) {
                new Login().getLoopholeWarning(checkdatefrom1, checkdateto1, adId, "", orgId, HoleStatisticsActivity.this, 3);


                SharedPreferences tagwarnpw = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                int tag = tagwarnpw.getInt("tag", 0);

                // The three stored flags map to request arguments in a fixed way. tag 1, 2 or 3 is
                // passed through as the fourth argument, and any other value, including a missing
                // one (0), falls back to 1. tag1 == 2 sends 1 as the fifth argument, and every
                // other tag1 value sends 2. tag2 == 2 sends "asc", and every other tag2 value
                // sends "desc". For example, tag=3, tag1=2, tag2=2 gives (3, 1, 0, "asc"), and all
                // three flags unset gives (1, 2, 0, "desc"). Every branch asks for page 1 with 10
                // rows and tags the call with 4, so editing one leaf without its siblings breaks
                // this mapping.
                if (tag == 1) {
                    int tag1 = tagwarnpw.getInt("tag1", 0);
                    if (tag1 == 1) {
                        int tag2 = tagwarnpw.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else if (tag1 == 2) {
                        // This reads the same "tagwarn" file as tagwarnpw, so tag2 here cannot
                        // differ from a read through the earlier handle.
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    }

                } else if (tag == 2) {
                    SharedPreferences tagwarnpw1 = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                    int tag1 = tagwarnpw1.getInt("tag1", 0);
                    if (tag1 == 1) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else if (tag1 == 2) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    }

                } else if (tag == 3) {
                    SharedPreferences tagwarnpw2 = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                    int tag1 = tagwarnpw2.getInt("tag1", 0);
                    if (tag1 == 1) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else if (tag1 == 2) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    }
                } else {
                    SharedPreferences tagwarnpw3 = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                    int tag1 = tagwarnpw3.getInt("tag1", 0);
                    if (tag1 == 1) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else if (tag1 == 2) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    }
                }


            } else {
                new Login().getLoopholeWarning(checkdatefrom1, checkdateto1, adId, ftId + "", orgId, HoleStatisticsActivity.this, 3);


                SharedPreferences tagwarnpw4 = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                int tag = tagwarnpw4.getInt("tag", 0);

                // This block applies the same tag/tag1/tag2 mapping as the ftId == 0 block above.
                // The only difference is that the fleet argument is ftId as text instead of "".
                if (tag == 1) {
                    int tag1 = tagwarnpw4.getInt("tag1", 0);
                    if (tag1 == 1) {
                        int tag2 = tagwarnpw4.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else if (tag1 == 2) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    }

                } else if (tag == 2) {
                    SharedPreferences tagwarnpw7 = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                    int tag1 = tagwarnpw7.getInt("tag1", 0);
                    if (tag1 == 1) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else if (tag1 == 2) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    }

                } else if (tag == 3) {
                    SharedPreferences tagwarnpw5 = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                    int tag1 = tagwarnpw5.getInt("tag1", 0);
                    if (tag1 == 1) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else if (tag1 == 2) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    }
                } else {
                    SharedPreferences tagwarnpw6 = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                    int tag1 = tagwarnpw6.getInt("tag1", 0);
                    if (tag1 == 1) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else if (tag1 == 2) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    }
                }


            }


        }

    }
}
