package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garsalix.anpeibao.fragment.NoticeFragment;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The other version's notice tab (NoticeFragment, which no screen hosts, shown in a plain
 * activity): its badge shows while the user has unread notices.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest extends BackendTestBase {

    @Test
    public void theBadgeShowsTheUsersUnreadNotices() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NoticeFragment fragment = new NoticeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View badge = fragment.getView().findViewById(R.id.rl_msg_countFrame);
        // The layout shows the badge; the stand-in's count decides it once it answers.
        badge.setVisibility(View.GONE);
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
