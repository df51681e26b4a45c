package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.dialogWith;
import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static com.garsalix.anpeibao.AccountNewsTestSupport.root;
import static com.garsalix.anpeibao.AccountNewsTestSupport.workIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.MemberMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Membership purchase (member panel, 确认支付): a plan must be chosen, and paying needs WeChat,
 * which is not available here, so no order is placed.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberMsgActivityTest extends BackendTestBase {

    @Test
    public void buyingNeedsAPlanAndWeChat() throws Exception {
        MainActivityTest.loggedIn("13800000002", "654321");
        workIn("O20001", "兰州顺达运输有限公司");
        MemberMsgActivity member = launch(MemberMsgActivity.class, null);
        waitFor(() -> visibleTexts(root(member)).contains("兰州顺达运输有限公司"));
        waitFor(() -> visibleTexts(root(member)).contains("80.0"));
        waitFor(() -> visibleTexts(root(member)).stream().anyMatch(t -> t.startsWith("到期时间：")));

        click(member.findViewById(R.id.ac_memberInfo_tv_confirm));
        assertEquals("请选择包月套餐", ShadowToast.getTextOfLatestToast());

        click(((RecyclerView) member.findViewById(R.id.ac_memberInfo_rv_setmeal)).getChildAt(0));
        forgetLastClick();
        int orders = server.store().rows("payOrder").size();
        click(member.findViewById(R.id.ac_memberInfo_tv_confirm));
        assertTrue(visibleTexts(dialogWith(R.id.dialog_tishi_tv_positive).getWindow().getDecorView())
                .contains("该微信版本不支持微信支付"));
        assertEquals(orders, server.store().rows("payOrder").size());
    }
}
