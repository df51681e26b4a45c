package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.NoticeItemActivity;
import com.garsalix.anpeibao.SubActivity.NotifyListActivity;
import com.garsalix.anpeibao.activity.MainActivity;
import com.garsalix.anpeibao.ui.fragment.MainNotifyFg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * The user's notices from the notice tab: opening an organisation notice marks it read in the
 * stand-in and shows the notice itself.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyListActivityTest extends BackendTestBase {

    /** The list opened from the notice tab, once it shows its first notice. */
    private static NotifyListActivity openList(View notifyTab) throws Exception {
        click(notifyTab.findViewById(R.id.fg_mainNotice_iv));
        NotifyListActivity list = startNext(NotifyListActivity.class);
        waitFor(() -> visibleTexts(root(list)).contains("关于开展冬季安全大检查的通知"));
        return list;
    }

    /** The row of a notice, the list scrolled to it as a user would. */
    private static View row(NotifyListActivity list, String title) {
        RecyclerView rows = list.findViewById(R.id.listview_message2);
        if (!visibleTexts(rows).contains(title)) {
            rows.scrollBy(0, rows.getHeight());
        }
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains(title)) {
                row = rows.getChildAt(i);
            }
        }
        return row;
    }

    @Test
    public void openingANoticeMarksItReadAndShowsIt() throws Exception {
        MainActivity main = MainActivityTest.loggedIn("13800000001", "123456");
        click(main.findViewById(R.id.radiobtn_find));
        View notifyTab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainNotifyFg) {
                notifyTab = f.getView();
            }
        }
        NotifyListActivity list = openList(notifyTab);
        click(row(list, "关于开展冬季安全大检查的通知"));
        waitFor(() -> {
            Map<String, Object> read = server.store().rows("noticeUser").get(0);
            return Integer.valueOf(1).equals(read.get("viewMark"));
        });
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getIntExtra("noticeSn", 0));
        NoticeItemActivity item = startNext(NoticeItemActivity.class);
        waitFor(() -> visibleTexts(root(item)).contains("关于开展冬季安全大检查的通知"));

        // A personal notice (sendObject 2) is marked read too, and the list shows it read.
        click(row(openList(notifyTab), "驾驶员继续教育安排"));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        startNext(NoticeItemActivity.class);
        NotifyListActivity again = openList(notifyTab);
        waitFor(() -> visibleTexts(row(again, "驾驶员继续教育安排")).contains("已读"));
    }
}
