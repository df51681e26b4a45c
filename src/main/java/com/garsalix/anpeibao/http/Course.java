/*
 * Builds and sends the course-related requests for spot checks, coach hour lists, spot-check
 * signing and student hour lookups. Each method packs its arguments into a fresh RequestParams and
 * turns int values into decimal text. It resolves a relative endpoint path through
 * AppInterfaceConfig.getRequestUrl and hands everything to a new HttpUtils via doCall1. The
 * caller's listener and requestCode travel with the call, so one listener can tell apart several
 * requests. The class holds no fields and no state between calls, so methods may be called in any
 * order.
 */
package com.garsalix.anpeibao.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.garsalix.anpeibao.config.AppInterfaceConfig;

public class Course {
    /**
     *  *拍照抽查
     * @param adId	行政区划编号
     * @param channelId	渠道编号
     * @param ftId	业务类别编号
     * @param orgName	机构全称
     * @param planYm	计划年月
     * @param firstIndex	起始位置
     * @param pageSize	每页条数
     */
    public void queryForSpot( String adId,String channelId,String ftId,String orgName,String planYm, int firstIndex,int pageSize,HttpListener listener,int requestCode) {
        // Paging is by start position rather than page number, so firstIndex and pageSize are sent
        // as given; for example firstIndex 11 with pageSize 10 goes out as "11" and "10".
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("channelId", channelId);
        rp.addParam("ftId", ftId);
        rp.addParam("orgName", orgName);
        rp.addParam("planYm", planYm);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        // A new HttpUtils is made per call, so nothing is kept or reused between requests.
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall1(AppInterfaceConfig
                .getRequestUrl("course/orgStatT/queryForSpot"), rp, listener,
                requestCode);
    }

    /**
     * 获取教练学时情况列表
     * @param orgId
     * @param setYm
     * @param firstIndex
     * @param pageSize
     * 教练学时情况列表
     */
    public void findByFilterForT(String orgId,String setYm, String name ,int rtype, int finishMark,int mark,int topMark,int pjtMark, int firstIndex,
                                  int pageSize,HttpListener listener,int requestCode) {
        // Every filter, including all five int flags, is always added as text; this method has no
        // way to leave a filter out.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("setYm", setYm);
        rp.addParam("name", name);
        rp.addParam("rtype", rtype+"");
        rp.addParam("finishMark", finishMark+"");
        rp.addParam("mark", mark+"");
        rp.addParam("topMark", topMark+"");
        rp.addParam("pjtMark", pjtMark+"");
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        HttpUtils httpUtils = new HttpUtils();
        // The same listener and requestCode are passed through untouched, so the response arrives
        // tagged with the code the caller chose.
        httpUtils.doCall1(AppInterfaceConfig
                        .getRequestUrl("course/useTcHour/findByFilterForT"), rp,  listener, requestCode
        );
    }
    /**
     * 抽查签名
     *
     * @param sn                 学证ID
     * @param spotCheckUserId 抽查管理员ID
     * @param spotCheckMark      抽查标记0未抽查1已抽查2违规驳回
     * @param spotCheckDesc    抽查描述
     */

    public void spotCheckUTCH(int sn, String spotCheckUserId,int spotCheckMark,String spotCheckDesc,HttpListener listener,int requestCode) {
        // spotCheckMark is sent as its decimal text, so per the doc comment above a rejected check
        // (2) goes out as "2".
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("spotCheckUserId", spotCheckUserId);
        rp.addParam("spotCheckMark", spotCheckMark +"");
        rp.addParam("spotCheckDesc", spotCheckDesc);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall1(AppInterfaceConfig
                        .getRequestUrl("course/useTcHour/spotCheckUTCH"), rp,  listener, requestCode
        );
    }




    /**
     * 获取取用学时学员数据
     * @param userId	用户(学员)ID
     * @param mark	取用方式:0自主添加学时;1教练员添加学时;2管理员添加学时;3平台赠送学时;4其他
     */
    public void findByCond(String userId,int mark, HttpListener listener, int requestCode) {
        // Only two values are sent: the student id and the take-up mode, which by the doc comment
        // ranges 0 to 4.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("mark", mark+"");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall1(AppInterfaceConfig
                .getRequestUrl("course/userStcHour/findByCond"), rp,
                listener, requestCode);
    }


}
