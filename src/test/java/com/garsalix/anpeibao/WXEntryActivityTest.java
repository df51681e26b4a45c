package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garsalix.anpeibao.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The WeChat login and share result screen, started by the host: a refusal is said, and the
 * screen always closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest extends BackendTestBase {

    @Test
    public void aCancelledLoginIsSaidAndTheScreenCloses() {
        WXEntryActivity entry = launch(WXEntryActivity.class, null);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        assertEquals("取消了微信登录", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }
}
