package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static com.garsalix.anpeibao.AccountNewsTestSupport.root;
import static org.junit.Assert.assertEquals;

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
        int row = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains("安全例会通知")) {
                row = i;
            }
        }
        click(list.getChildAt(row));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(2, next.getIntExtra("noticeSn", 0));
        startNext(NoticeItemActivity.class);
    }
}
