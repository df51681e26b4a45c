/*
 * Hosts MineFgt in a bare AppCompatActivity and checks the daily sign-in against the backend's
 * userPoint table. openMine logs in with an organisation, commits the fragment synchronously and
 * waits until the profile's user name shows, so callers start with loaded views. latestPopup
 * returns the content view of the newest popup, where the sign-in messages appear.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.fragment.MineFgt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The other version's mine tab (MineFgt, which no screen hosts, shown in a plain activity): the
 * profile it loads and the daily sign-in, which earns points once a day.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFgtTest extends BackendTestBase {

    /** U10001, working in O20001, with the tab shown once its profile has arrived. */
    static View openMine() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        // The bare activity only provides android.R.id.content as a container for the fragment.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFgt fragment = new MineFgt();
        // commitNow attaches the fragment at once, so getView on the next line is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View mine = fragment.getView();
        // The profile name appearing marks the profile request as answered.
        waitFor(() -> visibleTexts(mine).contains("张安"));
        return mine;
    }

    private static View latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup.getContentView();
    }

    @Test
    public void dailySignInEarnsPointsOnceADay() throws Exception {
        View mine = openMine();
        TextView points = mine.findViewById(R.id.fg_mine_tv_curPointNo);
        // The seeded account starts at zero points.
        assertEquals("0", points.getText().toString());

        click(mine.findViewById(R.id.fg_mine_tv_dailySign));
        // The points label changes only once the server answers the sign-in, so the test waits for
        // it to read 5.
        waitFor(() -> "5".equals(points.getText().toString()));
        assertEquals("恭喜您获得5积分!", ((TextView) latestPopup().findViewById(R.id.tv_signin)).getText().toString());
        // Counts this user's sign-in rows in userPoint. Exactly 2 is expected after this one tap.
        int signIns = 0;
        for (JSONObject row : server.store().rows("userPoint")) {
            if ("U10001".equals(row.getString("userId")) && "签到".equals(row.getString("pointType"))) {
                signIns++;
            }
        }
        assertEquals(2, signIns);
        click(latestPopup().findViewById(R.id.tv_signin1));

        forgetLastClick();
        // A second sign-in on the same day opens the popup holding tv_signin2 instead, and the
        // points stay at 5.
        click(mine.findViewById(R.id.fg_mine_tv_dailySign));
        waitFor(() -> latestPopup().findViewById(R.id.tv_signin2) != null);
        assertEquals("5", points.getText().toString());
    }
}
