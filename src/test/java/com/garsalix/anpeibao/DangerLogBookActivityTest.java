package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import com.garsalix.anpeibao.log.book.DangerLogBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The hazard recorded in a driving log book check. Nothing in the build opens it yet, so Android starts it with the extras its callers
 * pass.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerLogBookActivityTest extends BackendTestBase {

    @Test
    public void showsTheLogBooksHazard() throws Exception {
        DangerManagementActivityTest.openHazard(DangerLogBookActivity.class, 4, "行车记录仪未开启");
    }

    @Test
    public void aRectificationIsRefusedUntilSigned() throws Exception {
        DangerManagementActivityTest.rectify(DangerManagementActivityTest.openHazard(DangerLogBookActivity.class, 4, "行车记录仪未开启"), "已开启行车记录仪");
        assertEquals("已开启行车记录仪", server.store().rows("userLoopholeReform").get(3).getString("reformDesc"));
    }
}
