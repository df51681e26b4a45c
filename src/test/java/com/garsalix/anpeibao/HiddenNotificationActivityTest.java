package com.garsalix.anpeibao;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.garsalix.anpeibao.SubActivity.HiddenNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An organisation's hidden-danger list by check kind and time window. Android starts it with the organisation. */
@RunWith(RobolectricTestRunner.class)
public class HiddenNotificationActivityTest extends BackendTestBase {

    private static HiddenNotificationActivity open() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HiddenNotificationActivity.class);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("userType", 1);
        return Robolectric.buildActivity(HiddenNotificationActivity.class, intent).setup().get();
    }

    private static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void anUnrectifiedDailyHazardIsListedButNotOpened() throws Exception {
        HiddenNotificationActivity screen = open();
        ListView list = screen.findViewById(R.id.ac_hiddennotify_lv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("待整改"));

        tapRow(list, 0);
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("隐患未整改，暂不能查看"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
