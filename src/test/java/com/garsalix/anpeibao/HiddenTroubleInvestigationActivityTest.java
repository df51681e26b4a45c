package com.garsalix.anpeibao;

import com.garsalix.anpeibao.SubActivity.HiddenTroubleInvestigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Hazard investigation of one inspection item (state of the rectification, its review). Nothing in the build opens it yet, so Android starts it with the extras its callers
 * pass.
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenTroubleInvestigationActivityTest extends BackendTestBase {

    @Test
    public void showsTheItemsHazard() throws Exception {
        DangerManagementActivityTest.openHazard(HiddenTroubleInvestigationActivity.class, 1, "左后轮胎花纹磨损超限", "loopholeType", 3);
    }
}
