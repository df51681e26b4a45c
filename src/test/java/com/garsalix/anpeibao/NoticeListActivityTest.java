/*
 * Tests the organisation notice list in three ways: a tap opens the notice with its noticeSn,
 * notices are filtered by the userDepts preference, and paging continues past pages of other
 * departments. Extra notices go in through the backend's add endpoint before launch. userDepts,
 * and in the last test orgId, are written to the StaticData preferences the screen reads.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static com.garsalix.anpeibao.AccountNewsTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.NoticeItemActivity;
import com.garsalix.anpeibao.SubActivity.NoticeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The notices of the user's organisation; a tap opens the notice with its record numbers.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest extends BackendTestBase {

    @Test
    public void listsTheUsersNoticesAndOpensOne() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        NoticeListActivity notices = launch(NoticeListActivity.class, null);
        waitFor(() -> visibleTexts(root(notices)).contains("安全例会通知"));

        RecyclerView list = notices.findViewById(R.id.listview_message2);
        // Stays -1 only when no laid-out child holds the title. If several children match, the
        // last one wins.
        int row = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains("安全例会通知")) {
                row = i;
            }
        }
        click(list.getChildAt(row));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // The notice's noticeSn from the tapped row must reach the next screen.
        assertEquals(2, next.getIntExtra("noticeSn", 0));
        startNext(NoticeItemActivity.class);
    }

    /** Departments are kept as "13,": a notice of department 3 is not the user's, one of 13 is. */
    @Test
    public void showsOnlyTheNoticesOfTheUsersDepartments() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        // commit() writes synchronously, so the preference is in place before the screen launches.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit()
                .putString("userDepts", "13,").commit();
        // Department 3 is chosen because "3" occurs inside "13,". Only a match on whole entries
        // keeps it out while letting 13 in.
        for (String[] notice : new String[][] {{"3", "第三车队例会"}, {"13", "第十三车队例会"}}) {
            DailyTrainingExaminationItemActivityTest.post("sys/noticeUser/add", "noticeSn", "9", "noticeTitle", notice[1],
                    "userId", "U10001", "orgId", "O20001", "adType", "3", "sendObject", "1", "deptSn", notice[0]);
        }
        NoticeListActivity notices = launch(NoticeListActivity.class, null);
        RecyclerView list = notices.findViewById(R.id.listview_message2);
        waitFor(() -> {
            // Each poll lays the list out at 1000x4000 so enough rows are bound to be read.
            list.layout(0, 0, 1000, 4000);
            return visibleTexts(list).contains("第十三车队例会");
        });
        assertFalse(visibleTexts(list).contains("第三车队例会"));
    }

    /** Pages of 15 where few or none are the user's (1 seeded, 29 of department 3) still page on. */
    @Test
    public void loadsTheNextPagesAfterPagesOfOtherDepartments() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit()
                .putString("userDepts", "13,").putString("orgId", "O20002").commit();
        for (int i = 0; i < 30; i++) {
            DailyTrainingExaminationItemActivityTest.post("sys/noticeUser/add", "noticeSn", "9", "noticeTitle", i < 29 ? "第三车队例会" : "第十三车队例会",
                    "userId", "U10001", "orgId", "O20002", "adType", "3", "sendObject", "1", "deptSn", i < 29 ? "3" : "13");
        }
        NoticeListActivity notices = launch(NoticeListActivity.class, null);
        RecyclerView list = notices.findViewById(R.id.listview_message2);
        waitFor(() -> {
            list.layout(0, 0, 1000, 4000);
            // Waits for the seeded notice and for repliesHandled, so scrolling starts only after
            // the first page has been dealt with.
            return visibleTexts(list).contains("物流园区消防演练通知") && repliesHandled();
        });
        // Each stop at the end of the list asks for the next page, as the user's scrolling does.
        waitFor(() -> {
            list.layout(0, 0, 1000, 4000);
            // Each round repeats the layout and the idle signal, asking for at most one more page,
            // until the department 13 notice shows.
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            return visibleTexts(list).contains("第十三车队例会");
        });
    }
}
