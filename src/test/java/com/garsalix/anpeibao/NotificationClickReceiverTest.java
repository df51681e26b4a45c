/*
 * Builds the notification's desc bundle by hand, calls onReceive directly, and polls until an
 * activity start is queued. The notice record is fetched before the screen opens, so the start
 * arrives asynchronously. The started intent must target NoticeItemActivity, with the bundle's sn
 * as noticeSn.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.garsalix.anpeibao.SubActivity.NoticeItemActivity;
import com.garsalix.anpeibao.utils.NotificationClickReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tap on a notice notification: the personal notice is fetched, then the notice opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationClickReceiverTest extends BackendTestBase {

    @Test
    public void aPersonalNoticeOpensAfterItsRecordArrives() throws Exception {
        Bundle desc = new Bundle();
        // This sn of 3 must come back as noticeSn in the started intent.
        desc.putInt("sn", 3);
        desc.putInt("pic_url", 3);
        desc.putInt("sendtag", 2);
        desc.putString("creatime", "2026-12-01 08:00");
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), NotificationClickReceiver.class);
        tap.putExtra("desc", desc);
        new NotificationClickReceiver().onReceive(RuntimeEnvironment.getApplication(), tap);

        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // get, unlike peek, removes the intent from the queue once it has been checked.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoticeItemActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("noticeSn", 0));
    }
}
