/*
 * Tests the vehicle registration list. After login and setting the work organisation, the list
 * shows only the default period's plate. Choosing spinner position 2 must then bring in the other
 * plate. The add button is checked last: it must start the registration screen with an empty sn
 * extra.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static com.garsalix.anpeibao.AccountNewsTestSupport.workIn;
import static com.garsalix.anpeibao.AccountNewsTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.garsalix.anpeibao.SubActivity.EpRegisterListActivity;
import com.garsalix.anpeibao.SubActivity.EpidemicRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The vehicle registrations of the user in the organisation, by period; adding one opens the
 * registration screen with no record.
 */
@RunWith(RobolectricTestRunner.class)
public class EpRegisterListActivityTest extends BackendTestBase {

    @Test
    public void listsTheRegistrationsOfThePeriodChosen() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        workIn("O20001", "兰州顺达运输有限公司");
        EpRegisterListActivity list = launch(EpRegisterListActivity.class, null);
        waitFor(() -> visibleTexts(root(list)).contains("甘A12345"));
        // The default period must leave out the second plate.
        assertFalse(visibleTexts(root(list)).contains("甘A67890"));

        ((Spinner) list.findViewById(R.id.ac_epRegister_sp1)).setSelection(2);
        // the spinner reports the new selection on its next layout pass
        waitFor(() -> {
            View root = root(list);
            // The root is measured with EXACTLY specs and laid out at 1080×1920 inside the
            // condition, so every check forces a fresh layout before the texts are read.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return visibleTexts(root).contains("甘A67890");
        });

        click(list.findViewById(R.id.ac_epRegister_tv_add));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // An empty string marks a new registration; getStringExtra would return null if sn were
        // missing altogether.
        assertEquals("", next.getStringExtra("sn"));
        startNext(EpidemicRegisterActivity.class);
    }
}
