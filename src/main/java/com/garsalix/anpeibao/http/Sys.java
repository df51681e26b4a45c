/*
 * Sends the system-area requests for notice lookup, issue check submission and check result
 * lookup. Each method follows the same path as the other request classes: build a RequestParams,
 * turn ints into text and resolve the endpoint with AppInterfaceConfig.getRequestUrl. It then
 * passes the request to a new HttpUtils.doCall1 with the caller's listener and requestCode.
 * Nothing is stored, so calls are independent of one another.
 */
package com.garsalix.anpeibao.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.garsalix.anpeibao.config.AppInterfaceConfig;

public class Sys {
    /**
     *
     * @param userId	基层安全人员ID
     * @param listener
     * @param requestCode
     */
     public void noticeQueryForT(String userId, HttpListener listener, int requestCode) {
        // userId is the only parameter sent to the notice endpoint.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall1(AppInterfaceConfig
                .getRequestUrl("sys/notice/findForCheck"), rp,
                listener, requestCode);

       }

    /**
     * 校验结果
     * @param infoType	上报数据类型(20练习;21考试)
     * @param relSn	 关联编号(关联infoType所指定类型编号)
     * @param checkUserId	校验人员id(当前登录人员)
     * @param checkMark	校验状态: 0待核查;1已核查;2驳回
     * @param checkDesc	校验描述
     * @param superiorUserId	一级教练ID(学员不为教练则不需要填写，按普通审核走，如填写则直接流入教练端)
     */
    public void issueCheckuserCheck(int infoType, int relSn,String checkUserId,int checkMark,String checkDesc,String superiorUserId, HttpListener listener, int requestCode) {
        // infoType and checkMark are sent as decimal text, for example an exam report (21) that is
        // rejected (2) goes out as "21" and "2".
        RequestParams rp = new RequestParams();
        rp.addParam("infoType", infoType+"");
        rp.addParam("relSn", relSn+"");
        rp.addParam("checkUserId",checkUserId );
        rp.addParam("checkMark", checkMark+"");
        rp.addParam("checkDesc", checkDesc);
        // superiorUserId is always added; by the doc comment, filling it sends the record straight
        // to the coach side instead of the normal review.
        rp.addParam("superiorUserId", superiorUserId);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall1(AppInterfaceConfig
                .getRequestUrl("sys/issueCheck/userCheck"), rp,
                listener, requestCode);

    }

    /**
     * 查看审核结果
     * @param sn	学证编号
     * @param listener
     * @param requestCode
     */
    public void issueCheckuserFind(int sn, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        // sn is the only value sent and goes out as its decimal text.
        rp.addParam("sn", sn+"");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall1(AppInterfaceConfig
                .getRequestUrl("sys/issueCheck/find"), rp,
                listener, requestCode);

    }


}
