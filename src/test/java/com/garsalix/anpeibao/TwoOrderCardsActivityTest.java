/*
 * Starts the reading-task screen with different idcNo extras, each answered by the backend with a
 * different task state. A task to read makes the WebView visible, loads the item page for that ID
 * number and hides the message layout. The other states show their message text, and the paused
 * screen's back button finishes the activity.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.garsalix.anpeibao.SubActivity.TwoOrderCardsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Today's reading task ("两单两卡") of an ID number, by the state the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class TwoOrderCardsActivityTest extends VehicleScreens {

    @Test
    public void aTaskToReadOpensItsPage() throws Exception {
        TwoOrderCardsActivity screen = start(TwoOrderCardsActivity.class, extras("idcNo", "620102199404044567"));
        WebView page = (WebView) find(screen, R.id.ac_twoOrderCards_wv);
        waitFor(() -> page.getVisibility() == View.VISIBLE);
        // The expected URL is the server base URL plus the item path with the ID number as idno,
        // so a change to either part changes this string.
        assertEquals(server.getBaseUrl() + "app_cpzx/ldlkItem?idno=620102199404044567", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, find(screen, R.id.ac_twoOrderCards_ll).getVisibility());
    }

    @Test
    public void otherStatesShowTheirMessage() throws Exception {
        TwoOrderCardsActivity none = start(TwoOrderCardsActivity.class, extras("idcNo", "620102199001011234"));
        waitForText(none, "今日暂无任务");
        // Each state gets its own started activity; the completed message holds a line break, so
        // the match must include the "\n".
        TwoOrderCardsActivity done = start(TwoOrderCardsActivity.class, extras("idcNo", "620102199202022345"));
        waitForText(done, "已完成今日\n“两单两卡”阅读");
        TwoOrderCardsActivity paused = start(TwoOrderCardsActivity.class, extras("idcNo", "620102199303033456"));
        waitForText(paused, "任务已暂停");
        assertTrue(textsOf(paused).contains("两单两卡"));
        click(find(paused, R.id.ac_twoOrderCards_tv_back));
        assertTrue(paused.isFinishing());
    }
}
