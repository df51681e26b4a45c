/*
 * Handles the broadcast fired when a push notice is tapped. It reads sn, a notice id, a send tag
 * and a creation time from the "desc" bundle, then makes one server request chosen by the tag. Tag
 * 2 sends a GET to sys/noticeUser/{sn}, tag 1 POSTs the current user id and sn as JSON to
 * sys/noticeOrg/modMark, and any other tag does nothing. NoticeItemActivity opens only after the
 * request succeeds; a failure shows a toast instead.
 */
package com.garsalix.anpeibao.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.SubActivity.NoticeItemActivity;
import com.garsalix.anpeibao.config.AppInterfaceConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 推送点击跳转通知详情广播接收类
 */

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        //获取intent发送过来的参数
        Bundle bundle = intent.getBundleExtra("desc");

        final int sn = bundle.getInt("sn");
        // The int stored under "pic_url" is passed on to the activity as "noticeSn", the key it reads.
        final int noticeSn = bundle.getInt("pic_url");
        // 标记对应界面显示
        final int sendtag = bundle.getInt("sendtag");
        // 通知创建时间
        final String creatime = bundle.getString("creatime");
        //待请求返回，跳转至详情页面
        if(sendtag == 2){
            // sn is appended to the path, so sn 42 requests BASE_URL plus sys/noticeUser/42; the
            // response body is not read, and success alone opens the page.
            RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/noticeUser/"+ sn);
            XUtil.http().get(params,new Callback1.CommonCallback<String>(){

                @Override
                public void onSuccess(String result) {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the receiver's Context is not an
                    // Activity.
                    Intent intent = new Intent(context,NoticeItemActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("noticeSn",noticeSn);
                    intent.putExtra("creatime",creatime);
                    context.startActivity(intent);
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Toast.makeText(context,"网络连接错误",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancelled(Callback1.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
        else if(sendtag == 1){
            // A user must be logged in, since the user id comes from UserManger.getUserInfo()
            // data.
            String userId = UserManger.getUserInfo().getData().getUserId();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userId",userId);
                jsonObject.put("sn",sn);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL+"sys/noticeOrg/modMark");
            params.setAsJsonContent(true);// 携带json参数
            params.setBodyContent(jsonObject.toString());
            // Sends a body such as {"userId":"u1","sn":7}. As with the GET, the page opens on
            // success whatever the reply contains.
            XUtil.http().post(params,new Callback1.CommonCallback<String>(){

                @Override
                public void onSuccess(String result) {
                    Intent intent = new Intent(context,NoticeItemActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("noticeSn",noticeSn);
                    intent.putExtra("creatime",creatime);
                    context.startActivity(intent);
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Toast.makeText(context,"网络连接错误",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancelled(Callback1.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });

        }

    }
}
