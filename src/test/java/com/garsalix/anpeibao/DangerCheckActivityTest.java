package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garsalix.anpeibao.dangerlogbook.DangerCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The checks before, during and after a dangerous-goods trip. The screens that open it (vehicle
 * pick, driving log) are not in the build yet, so Android starts it with the extras they pass.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerCheckActivityTest extends BackendTestBase {

    @Test
    public void showsTheStoredBeforeTripCheck() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DangerCheckActivity.class);
        intent.putExtra("plateNo", "甘A12345");
        intent.putExtra("vid", "V30001");
        intent.putExtra("sn", 40);
        intent.putExtra("index", 0);
        DangerCheckActivity screen = Robolectric.buildActivity(DangerCheckActivity.class, intent).setup().get();

        TextView address = screen.findViewById(R.id.ac_dangerCheck_tv_bAddressAuto);
        waitFor(() -> "兰州市城关区东岗西路".equals(address.getText().toString()));
        assertEquals("晴", ((EditText) screen.findViewById(R.id.ac_dangerCheck_et_weather)).getText().toString());
    }
}
