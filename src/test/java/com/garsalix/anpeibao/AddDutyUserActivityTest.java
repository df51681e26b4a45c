/*
 * Tests the duty picker on a 360x640 dp screen, started with an organisation and an empty vehicle.
 * Once the replies are handled, the test measures and lays out the whole window by hand so child
 * views get real sizes. It then reads the visible texts of each tab. The second test picks a
 * leader, switches tabs away and back, and checks that the pick's chip is hidden.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.AddDutyUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The duty picker as a hazard's rectifier is picked (ZSYRectifyhiddenroadActivity sends the
 * organisation and no vehicle): the 队员 tab shows the member search and list only, the 领导 tab the
 * leader search only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AddDutyUserActivityTest extends BackendTestBase {

    @Test
    public void eachTabShowsOnlyItsOwnSearch() throws Exception {
        // The login comes before the screen is built, so it is in place when the screen starts.
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDutyUserActivity.class);
        intent.putExtra("orgId", "O20001");
        // An empty vid means no vehicle, as the rectifier screen sends it.
        intent.putExtra("vid", "");
        intent.putExtra("modDutyUser", false);
        intent.putExtra("sn1", 3);
        intent.putExtra("dateStr", "");
        AddDutyUserActivity screen = Robolectric.buildActivity(AddDutyUserActivity.class, intent).setup().get();
        RecyclerView members = screen.findViewById(R.id.ac_addCarUser_rv_allEmployee);
        // Both the handled replies and the adapter must be in place before the layout below, or
        // the list would be measured empty.
        waitFor(() -> repliesHandled() && members.getAdapter() != null);
        View page = screen.getWindow().getDecorView();
        // The window is measured and laid out at its current size, so the RecyclerView places its
        // children and their bounds can be checked.
        page.measure(View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(page.getHeight(), View.MeasureSpec.EXACTLY));
        page.layout(0, 0, page.getWidth(), page.getHeight());

        // The hint texts tell the tabs apart: 请输入用户姓名 belongs to the member search and 请输入管理人员姓名
        // to the leader search.
        List<String> memberTab = visibleTexts(page);
        assertTrue(memberTab.toString(), memberTab.contains("请输入用户姓名"));
        assertFalse(memberTab.toString(), memberTab.contains("请输入管理人员姓名"));
        // The member list is tall enough on a phone's screen to show its first member whole.
        assertTrue("list " + members.getHeight() + "px", members.getChildCount() > 0
                && members.getChildAt(0).getBottom() <= members.getHeight());

        // Switching to the leader tab fills a second list, so the wait repeats before the texts
        // are read again.
        click(screen.findViewById(R.id.ac_dutyUser_tv_manager));
        RecyclerView leaders = screen.findViewById(R.id.ac_addCarUser_rv_allManager);
        waitFor(() -> repliesHandled() && leaders.getAdapter() != null);
        List<String> leaderTab = visibleTexts(page);
        assertTrue(leaderTab.toString(), leaderTab.contains("请输入管理人员姓名"));
        assertFalse(leaderTab.toString(), leaderTab.contains("请输入用户姓名"));
    }

    @Test
    public void aLeaderPickedBeforeSwitchingTabsIsDropped() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDutyUserActivity.class);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("vid", "");
        // Only the organisation and vid are sent here; the other extras keep their defaults.
        AddDutyUserActivity screen = Robolectric.buildActivity(AddDutyUserActivity.class, intent).setup().get();
        // The leader tab is opened at once, without first waiting for the member list.
        click(screen.findViewById(R.id.ac_dutyUser_tv_manager));
        RecyclerView leaders = screen.findViewById(R.id.ac_addCarUser_rv_allManager);
        waitFor(() -> repliesHandled() && leaders.getAdapter() != null);
        View page = screen.getWindow().getDecorView();
        page.measure(View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(page.getHeight(), View.MeasureSpec.EXACTLY));
        page.layout(0, 0, page.getWidth(), page.getHeight());
        // Child 0 exists only after the forced layout above; clicking it picks the first leader
        // and shows its chip.
        click(leaders.getChildAt(0));
        View chip = screen.findViewById(R.id.ac_addCarUser_rl_manager_choose1);
        assertEquals(View.VISIBLE, chip.getVisibility());

        // The test goes to the member tab and back, then waits for pending replies before checking
        // that the leader chip is hidden.
        click(screen.findViewById(R.id.ac_dutyUser_tv_employee));
        click(screen.findViewById(R.id.ac_dutyUser_tv_manager));
        waitFor(AddDutyUserActivityTest::repliesHandled);
        assertEquals(View.GONE, chip.getVisibility());
    }
}
