/*
 * Receives WeChat SDK callbacks for login and share. onCreate builds an IWXAPI client, registers
 * the app id and passes the launching intent to the SDK, which then calls onResp on this activity.
 * onResp shows a long toast for the cancel, auth-denied, ban and unsupported error codes. Every
 * branch finishes the activity, so it never stays on screen after handling a result.
 */
package com.garsalix.anpeibao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{


    private static final String TAG = "WXEntryActivity";

    /**
     * Compared with resp.getType() only in the cancel branch, to choose between the login and
     * share cancel messages.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same app id string is used to create the client and to register it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The SDK parses the launching intent and reports back through onReq or onResp on this
        // instance.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Only the error code picks the branch; the response type matters only for the cancel text.
     */
    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, "onResp:------>");
        String result = "";
        Log.i(TAG, "error_code:---->" + resp.errCode);
        int type = resp.getType();

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // Type 1 gives the login-cancel text and type 2 the share-cancel text; any other
                // type gives an empty string, which is still passed to showToast.
                result = type == RETURN_MSG_TYPE_LOGIN ? "取消了微信登录" : type == RETURN_MSG_TYPE_SHARE ? "取消了微信分享" : "";
                showToast(result);
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "拒绝授权微信登录";
                showToast(result);
                finish();
                break;

            case BaseResp.ErrCode.ERR_BAN:

                //微信签名不一致
                result = "微信签名不一致";
                showToast(result);
                finish();
                break;

            case BaseResp.ErrCode.ERR_UNSUPPORT:

                //未安装微信或微信版本不支持
                result = "未安装微信或微信版本不支持";
                showToast(result);
                finish();
                break;

            // Any other code, success included, closes silently with no toast.
            default:
                finish();
                break;
        }
    }



    private void showToast(String content){
        Toast.makeText(this, content, Toast.LENGTH_LONG).show();
        
    }
}
