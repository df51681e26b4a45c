/*
 * Logs in, switches MainActivity to the safety tab, taps its company-study row and waits until the
 * started SubCompanyLearnActivity lists the seeded plan.
 */
package com.garsalix.anpeibao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garsalix.anpeibao.SubActivity.SubCompanyLearnActivity;
import com.garsalix.anpeibao.activity.MainActivity;
import com.garsalix.anpeibao.ui.fragment.MainSafeFg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The company study plans of the safety tab. */
@RunWith(RobolectricTestRunner.class)
public class SubCompanyLearnActivityTest extends BackendTestBase {

    @Test
    public void theCompanyPlanIsListed() throws Exception {
        MainActivity main = MainActivityTest.loggedIn("13800000001", "123456");
        click(main.findViewById(R.id.radiobtn_safe));
        // The tab's view is found by type among the fragment manager's fragments; if several
        // MainSafeFg exist, the last one wins.
        View safe = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainSafeFg) {
                safe = f.getView();
            }
        }
        // Copied into an effectively final local so the lambda below can read it.
        View tab = safe;
        waitFor(() -> visibleTexts(tab).contains("子公司学习"));
        ExamsProgrammesSupport.tapRow(tab, "子公司学习");
        shadowOf(Looper.getMainLooper()).idle();
        // The tapped row only queues an activity start; this step takes that activity so its
        // content can be checked.
        SubCompanyLearnActivity plans = startNext(SubCompanyLearnActivity.class);
        View root = plans.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("岗前安全培训"));
    }
}
