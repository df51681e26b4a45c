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
        click(notifyTab.findViewById(R.id.fg_mainNotice_iv));
        NotifyListActivity list = startNext(NotifyListActivity.class);
        waitFor(() -> visibleTexts(root(list)).contains("关于开展冬季安全大检查的通知"));

        RecyclerView rows = list.findViewById(R.id.listview_message2);
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains("关于开展冬季安全大检查的通知")) {
                row = rows.getChildAt(i);
            }
        }
        click(row);
        waitFor(() -> {
            Map<String, Object> read = server.store().rows("noticeUser").get(0);
            return Integer.valueOf(1).equals(read.get("viewMark"));
        });
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getIntExtra("noticeSn", 0));
        NoticeItemActivity item = startNext(NoticeItemActivity.class);
        waitFor(() -> visibleTexts(root(item)).contains("关于开展冬季安全大检查的通知"));
    }
}
