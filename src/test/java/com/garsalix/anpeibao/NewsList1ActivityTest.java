/*
 * Launches the past-year news list, waits for two recent items, and checks that an expired item is
 * absent. It then taps one item's row and checks that the detail intent carries sn 4 before
 * starting BannerItemAty.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static com.garsalix.anpeibao.AccountNewsTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.NewsList1Activity;
import com.garsalix.anpeibao.activity.BannerItemAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The news of the past year: older news stays out, a tap opens the news item.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsList1ActivityTest extends BackendTestBase {

    @Test
    public void listsThePastYearsNewsAndOpensOne() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        NewsList1Activity news = launch(NewsList1Activity.class, null);
        waitFor(() -> visibleTexts(root(news)).contains("货运车辆年审新规解读"));
        waitFor(() -> visibleTexts(root(news)).contains("危险货物运输管理要点"));
        assertFalse(visibleTexts(root(news)).contains("往年安全资讯（已过期）"));

        RecyclerView list = news.findViewById(R.id.listview_message);
        // Stays -1 only when no laid-out child holds the title, and getChildAt(-1) then returns
        // null.
        int first = -1;
        // Only children currently laid out are searched, so the title must be on screen. If
        // several children match, the last one wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains("货运车辆年审新规解读")) {
                first = i;
            }
        }
        click(list.getChildAt(first));
        // peek leaves the intent queued, so startNext can still launch it afterwards.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(4, next.getIntExtra("sn", 0));
        startNext(BannerItemAty.class);
    }
}
