/*
 * Opens the double-prevention home of one line and follows its link into the risk notice. The
 * organisation is put in "StaticData" and the line number and signature are passed as extras. The
 * test waits for the single line row, checks its name, taps its risk icon and lets the started
 * notice load the same line with two risks.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.DoublePrevControlEmployeeActivity;
import com.garsalix.anpeibao.SubActivity.DoublePrevControlMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The double-prevention home of a line. Nothing in the build opens it, so Android starts it with
 * the line ("sn") and the signature ("signPicUrl") its code reads; the organisation comes from
 * StaticData.
 */
@RunWith(RobolectricTestRunner.class)
public class DoublePrevControlMainActivityTest extends BackendTestBase {

    @Test
    public void showsTheLineAndOpensItsRisks() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Context app = RuntimeEnvironment.getApplication();
        // The home reads the organisation from preferences instead of the intent, so it must be
        // stored before the activity is built.
        app.getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit().putString("orgId", "O20001").commit();
        Intent intent = new Intent(app, DoublePrevControlMainActivity.class);
        intent.putExtra("sn", 1);
        intent.putExtra("signPicUrl", "");
        DoublePrevControlMainActivity screen = Robolectric.buildActivity(DoublePrevControlMainActivity.class, intent).setup().get();
        RecyclerView lines = screen.findViewById(R.id.ac_doublePVMain_rv);
        // Only one line is expected for sn 1 in the fixture data.
        waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 1);
        // The RecyclerView creates no child views until it is measured and laid out, so without
        // these calls getChildAt(0) would return null.
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 4000);
        TextView line = lines.getChildAt(0).findViewById(R.id.item_dpcMain_tv_line);
        assertEquals("兰州—白银危货线", line.getText().toString());

        click(lines.getChildAt(0).findViewById(R.id.item_dpcMain_iv_seeRisk));
        // startNext builds the activity from the intent that the click recorded, so the notice
        // gets exactly the extras the home passed.
        DoublePrevControlEmployeeActivity risks = startNext(DoublePrevControlEmployeeActivity.class);
        TextView shown = risks.findViewById(R.id.ac_dpce_tv_line);
        waitFor(() -> "兰州—白银危货线".equals(shown.getText().toString()));
        RecyclerView riskList = risks.findViewById(R.id.ac_dpce_rv_risk);
        waitFor(() -> riskList.getAdapter() != null && riskList.getAdapter().getItemCount() == 2);
    }
}
