package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.MajorRiskAnnounceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The major risk notice. Nothing in the build opens it, so Android starts it with the extras its
 * code reads; the organisation's double-prevention mode ("dpcMark", stored by the home tab) picks the
 * work cycle list (1, 兰州顺达) or the risk management flow (0, 兰州安捷).
 */
@RunWith(RobolectricTestRunner.class)
public class MajorRiskAnnounceActivityTest extends BackendTestBase {

    /** Logs in from the launcher, works in orgName and opens the notice for it as its host would. */
    private static MajorRiskAnnounceActivity open(String orgName) throws Exception {
        MainActivityTest.loggedInTo("13800000001", "123456", orgName);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MajorRiskAnnounceActivity.class);
        intent.putExtra("orgId", RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId", ""));
        intent.putExtra("userType", 1);
        return Robolectric.buildActivity(MajorRiskAnnounceActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheOrganisationsOperationsWithTheirRisks() throws Exception {
        MajorRiskAnnounceActivity screen = open("兰州顺达运输有限公司");
        RecyclerView list = screen.findViewById(R.id.ac_majobRiskAnnounce_rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View first = list.getChildAt(0);
        assertEquals("危险货物装卸", ((TextView) first.findViewById(R.id.item_dpcmJob_tv_jobName)).getText().toString());
        assertTrue(visibleTexts(first).contains("静电未导除"));
    }

    @Test
    public void showsTheRiskFlowWithoutTheWorkCycle() throws Exception {
        MajorRiskAnnounceActivity screen = open("兰州安捷物流有限公司");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ac_dpc_ll_riskFlow).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ac_dpc_ll_jobList).getVisibility());
    }
}
