package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.SecurityCheckDangerActivity;
import com.garsalix.anpeibao.SubActivity.UTEHiddenManageActivity;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The month's hazards ("安全隐患排查"): the organisation's hazards reported this month, and one
 * hazard's rectification opened from the list and reviewed. The safety tab lists only the study, online
 * education and self-check modules, so its case for this module is never reached; the screen is
 * started with the extras that tab would pass.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityCheckDangerActivityTest extends BackendTestBase {

    @Before
    public void forgetLastDoubleClick() throws Exception {
        SecurityCheckActivityTest.forgetLastDoubleClick();
    }


    @Test
    public void listsThisMonthsHazardsAndOpensOne() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityCheckDangerActivity.class);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("Mark", 1);
        intent.putExtra("adId", "620000");
        intent.putExtra("photoMark", 0);
        intent.putExtra("orgName", "兰州顺达运输有限公司");
        SecurityCheckDangerActivity screen = Robolectric.buildActivity(SecurityCheckDangerActivity.class, intent).setup().get();
        ListView hazards = screen.findViewById(R.id.listview_hole);
        waitFor(() -> hazards.getAdapter() != null && hazards.getAdapter().getCount() == 1);

        hazards.performItemClick(null, 0, 0);
        UTEHiddenManageActivity hazard = startNext(UTEHiddenManageActivity.class);
        EditText description = hazard.findViewById(R.id.ed_yinghuo);
        waitFor(() -> "消防通道堆放杂物".equals(description.getText().toString()));
        assertEquals(3, hazard.getIntent().getExtras().getInt("sn"));

        // The reviewer passes the rectification with a signature: the review names its record.
        click(hazard.findViewById(R.id.tv_yinghuosure4));
        assertEquals("请对整改信息进行审核", ShadowToast.getTextOfLatestToast());
        waitFor(() -> hazard.findViewById(R.id.le_hole2).getVisibility() == View.VISIBLE);
        click(hazard.findViewById(R.id.img_jige));
        VehicleScreens.sign(hazard.findViewById(R.id.signatureview));
        int reviews = server.store().rows("userLReformCheck").size();
        click(hazard.findViewById(R.id.tv_yinghuosure4));
        waitFor(() -> server.store().rows("userLReformCheck").size() == reviews + 1);
        JSONObject review = server.store().rows("userLReformCheck").get(reviews);
        assertEquals(3, review.getIntValue("ulrSn"));
        assertEquals(1, review.getIntValue("checkMark"));
    }

    /** The hazard screen of sn, started with the extras the list passes, once its hazard and review are read. */
    private static UTEHiddenManageActivity open(int sn, String hazard) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UTEHiddenManageActivity.class);
        intent.putExtra("sn", sn).putExtra("orgId", "O20001").putExtra("examItemType", "").putExtra("examItem", "");
        UTEHiddenManageActivity screen = Robolectric.buildActivity(UTEHiddenManageActivity.class, intent).setup().get();
        EditText description = screen.findViewById(R.id.ed_yinghuo);
        waitFor(() -> hazard.equals(description.getText().toString()));
        waitFor(() -> repliesHandled() && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        return screen;
    }

    @Test
    public void aSaveOrReviewThatFailsTakesItsSpinnerDown() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        UTEHiddenManageActivity hazard = open(3, "消防通道堆放杂物");
        // Meanwhile the review it read is deleted, so the server refuses the verdict.
        new OkHttpClient().newCall(new Request.Builder().url(AppInterfaceConfig.BASE_URL + "vehicle/userLReformCheck/del")
                .post(new FormBody.Builder().add("sn", "3").build()).build()).execute().close();
        click(hazard.findViewById(R.id.img_jige));
        VehicleScreens.sign(hazard.findViewById(R.id.signatureview));
        click(hazard.findViewById(R.id.tv_yinghuosure4));
        waitFor(() -> repliesHandled() && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("审核记录不存在"));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));

        // An unrectified hazard saved with the network down; the backend starts again from the
        // seed, as the other test reviews hazard 3.
        UTEHiddenManageActivity unrectified = open(831, "应急预案未按期演练");
        stopBackend();
        try {
            click(unrectified.findViewById(R.id.tv_yinghuosure1));
            waitFor(BackendTestBase::repliesHandled);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        } finally {
            startBackend();
        }
    }
}
