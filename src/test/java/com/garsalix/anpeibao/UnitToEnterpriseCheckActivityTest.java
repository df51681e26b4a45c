package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.garsalix.anpeibao.SubActivity.SubUTECheckActivity;
import com.garsalix.anpeibao.SubActivity.UnitToEnterpriseCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Industry checks (unit to enterprise): an offline check is stored and opens its check screen, and
 * the list shows this month's checks. The safety tab lists no module for it, so the screen is
 * started with the extras that tab would pass.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitToEnterpriseCheckActivityTest extends BackendTestBase {

    @Test
    public void anOfflineCheckIsStoredOpenedAndListed() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnitToEnterpriseCheckActivity.class);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("Mark", 1);
        intent.putExtra("adId", "620000");
        intent.putExtra("orgName", "兰州顺达运输有限公司");
        ActivityController<UnitToEnterpriseCheckActivity> controller =
                Robolectric.buildActivity(UnitToEnterpriseCheckActivity.class, intent).setup();
        UnitToEnterpriseCheckActivity screen = controller.get();
        int before = server.store().rows("userLoopholeExam").size();

        click(screen.findViewById(R.id.ac_securityCheck_tv_offline));

        waitFor(() -> server.store().rows("userLoopholeExam").size() == before + 1);
        List<JSONObject> rows = server.store().rows("userLoopholeExam");
        JSONObject added = rows.get(rows.size() - 1);
        assertEquals("安全检查线下检查", added.getString("formName"));
        waitFor(() -> {
            try {
                SubUTECheckActivity check = startNext(SubUTECheckActivity.class);
                return check.getIntent().getExtras().getInt("data") == added.getIntValue("sn");
            } catch (AssertionError notYet) {
                return false;
            }
        });

        LRecyclerView list = screen.findViewById(R.id.listview_message);
        controller.pause().resume();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
    }
}
