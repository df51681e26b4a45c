package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.garsalix.anpeibao.SubActivity.ZSYRectifyhiddenroadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * One hidden-danger record of a security check, as its checker sees it. Nothing in the build opens
 * it yet, so Android starts it with the extras its callers pass.
 */
@RunWith(RobolectricTestRunner.class)
public class ZSYRectifyhiddenroadActivityTest extends BackendTestBase {

    @Test
    public void showsTheSecurityCheckItemsHazard() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZSYRectifyhiddenroadActivity.class);
        intent.putExtra("sn", 3);
        intent.putExtra("loopholeflag", "securitycheck");
        intent.putExtra("plateNo", "甘A12345");
        intent.putExtra("orgId", "O20001");
        intent.putExtra("examItemType", "1");
        intent.putExtra("examItem", "消防通道");
        intent.putExtra("userType", 1);
        ZSYRectifyhiddenroadActivity screen = Robolectric.buildActivity(ZSYRectifyhiddenroadActivity.class, intent).setup().get();
        EditText description = screen.findViewById(R.id.ed_yinghuo);
        waitFor(() -> "消防通道堆放杂物".equals(description.getText().toString()));
        assertEquals("消防通道堆放杂物", description.getText().toString());
    }
}
