package com.garsalix.anpeibao;

import com.garsalix.anpeibao.SubActivity.SecurityCheckManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One security check item as its manager sees it: the hazard, its rectification and review. Nothing in the build opens it yet, so Android starts it with the extras its callers
 * pass.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityCheckManagerActivityTest extends BackendTestBase {

    @Test
    public void showsTheItemsHazard() throws Exception {
        DangerManagementActivityTest.openHazard(SecurityCheckManagerActivity.class, 3, "消防通道堆放杂物");
    }
}
