/*
 * Handles the WeChat payment result. onCreate and onNewIntent pass the incoming intent to the SDK,
 * which calls onResp. On a success code it reads a bill ID from the "msg" preferences and asks the
 * server for that bill's state. On a confirmed paid (1) or failed (2) state it posts an EventBus
 * MessageEvent chosen by the stored "paytag" and clears the preferences. A common error shows a
 * dialog, and a user cancel closes at once; both also clear the "msg" preferences.
 */
package com.garsalix.anpeibao.wxapi;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.PaymentResultBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent; handling it again sends
		// each new result delivered to this existing instance through onResp.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		LogUtils.e("测试", "onResp: "+resp.getType());
		// Only responses of type 5 are processed; any other type returns without finishing the
		// activity.
		if (resp.getType() == 5) {
			// errCode 0 is the SDK's success code, but nothing is posted until the server confirms
			// the bill's state below.
			if (resp.errCode == 0) {

				LogUtils.e("测试", "支付成功");
				SharedPreferences sp = getSharedPreferences("msg", MODE_PRIVATE);
				// Bill ID appended to the findState URL.
				String ID = sp.getString("msg","");
				OkGoUtil.getInstance();
				((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL+"sys/firmBill/findState/"+ID)     // 请求方式和请求url
						.tag(this))                             // 请求的 tag, 主要用于取消对应的请求
						.execute(new StringCallback() {

							@Override
							public void onSuccess(String s, Call call, Response response) {
								LogUtils.e("测试", "onSuccess: "+s);
								PaymentResultBean paymentResultBean = JSON.parseObject(s,PaymentResultBean.class);
								// Data 1 means paid and 2 means failed; any other value posts
								// nothing and leaves the preferences in place.
								if (paymentResultBean.getData()==1){  //1是支付成功
									SharedPreferences sp = getSharedPreferences("msg", MODE_PRIVATE);
									// paytag defaults to 0 when missing, and only 1 to 13 map to
									// an event. For example, paytag 4 posts MessageEvent(6) here
									// and MessageEvent(4) on failure. A paytag of 0 or 14 posts
									// nothing, but the preferences are still cleared.
									int aa = sp.getInt("paytag",0);
									if (aa==1){
										EventBus.getDefault().post(new MessageEvent(1));
									}else if (aa==2){
										EventBus.getDefault().post(new MessageEvent(2));
									}else if (aa==3){
										EventBus.getDefault().post(new MessageEvent(3));
									}else if (aa==4){
										EventBus.getDefault().post(new MessageEvent(6));
									}else if (aa==5){
										EventBus.getDefault().post(new MessageEvent(7));
									}else if (aa==6){
										EventBus.getDefault().post(new MessageEvent(8));
									}else if (aa==7){
										EventBus.getDefault().post(new MessageEvent(10));
									}else if (aa==8){
										EventBus.getDefault().post(new MessageEvent(17));
									}else if (aa==9){
										EventBus.getDefault().post(new MessageEvent(20));
									}else if (aa==10){
										EventBus.getDefault().post(new MessageEvent(22));
									}else if (aa==11){
										EventBus.getDefault().post(new MessageEvent(24));
									}else if (aa==12){
										EventBus.getDefault().post(new MessageEvent(26));
									}else if (aa==13){
										EventBus.getDefault().post(new MessageEvent(28));
									}

									// clear wipes every key in "msg", both the bill ID and paytag;
									// commit writes synchronously before the callback returns.
									SharedPreferences.Editor spe = sp.edit();
									spe.clear();
									spe.commit();
								}else if (paymentResultBean.getData()==2){   //2是支付失败
									SharedPreferences sp = getSharedPreferences("msg", MODE_PRIVATE);
									// Same paytag range as the paid branch, but each tag maps to a
									// different failure event code; for example, paytag 1 posts 12
									// instead of 1.
									int aa = sp.getInt("paytag",0);
									if (aa==1){
										EventBus.getDefault().post(new MessageEvent(12));
									}else if (aa==2){
										EventBus.getDefault().post(new MessageEvent(13));
									}else if (aa==3){
										EventBus.getDefault().post(new MessageEvent(14));
									}else if (aa==4){
										EventBus.getDefault().post(new MessageEvent(4));
									}else if (aa==5){
										EventBus.getDefault().post(new MessageEvent(5));
									}else if (aa==6){
										EventBus.getDefault().post(new MessageEvent(9));
									}else if (aa==7){
										EventBus.getDefault().post(new MessageEvent(11));
									}else if (aa==8){
										EventBus.getDefault().post(new MessageEvent(16));
									}else if (aa==9){
										EventBus.getDefault().post(new MessageEvent(19));
									}else if (aa==10){
										EventBus.getDefault().post(new MessageEvent(21));
									}else if (aa==11){
										EventBus.getDefault().post(new MessageEvent(23));
									}else if (aa==12){
										EventBus.getDefault().post(new MessageEvent(25));
									}else if (aa==13){
										EventBus.getDefault().post(new MessageEvent(27));
									}

									SharedPreferences.Editor spe = sp.edit();
									spe.clear();
									spe.commit();
								}
							}

							@Override
							public void onError(Call call, Response response, Exception e) {
								super.onError(call, response, e);

							}
						});
				// Runs right after the request is queued, so the activity finishes without waiting
				// for onSuccess.
				finish();
			} else if (resp.errCode == -1) {  //-1失败
				// errCode -1 shows a dialog containing the code through the
				// pay_result_callback_msg string. The preferences are cleared and the activity
				// closed only when the user taps the button.
				final TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
				builder.setMessage(getString(R.string.pay_result_callback_msg, String.valueOf(resp.errCode)));
				builder.setTitle("提示:");
				builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						//清空sharepreference里的值
						SharedPreferences sp = getSharedPreferences("msg", MODE_PRIVATE);
						SharedPreferences.Editor spe = sp.edit();
						spe.clear();
						spe.commit();
						finish();
					}
				});
				builder.create().show();
			} else if (resp.errCode == -2) {
				// errCode -2, the SDK's user-cancel code, clears the preferences and closes
				// without a message; codes other than 0, -1 and -2 do nothing.
				SharedPreferences sp = getSharedPreferences("msg", MODE_PRIVATE);
				SharedPreferences.Editor spe = sp.edit();
				spe.clear();
				spe.commit();
				finish();
			}
		}
	}

}
