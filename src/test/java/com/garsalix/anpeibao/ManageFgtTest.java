package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garsalix.anpeibao.SubActivity.NoticeListActivity;
import com.garsalix.anpeibao.fragment.ManageFgt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The other version's management tab (ManageFgt, which no screen hosts, shown in a plain activity):
 * it greets the logged-in user, shows the organisation the stand-in lists for them, and its
 * see-more row opens the notice list.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageFgtTest extends BackendTestBase {

    @Test
    public void showsUserAndOrganisationAndOpensNoticeList() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ManageFgt fragment = new ManageFgt();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View manage = fragment.getView();
        TextView orgName = manage.findViewById(R.id.fg_home_tv_orgName);
        waitFor(() -> orgName.getText().length() > 0);
        assertEquals("您好，张安", ((TextView) manage.findViewById(R.id.fg_home_tv_userName)).getText().toString());
        assertTrue(orgName.getText().toString(), orgName.getText().toString().startsWith("兰州"));

        click(manage.findViewById(R.id.fg_home_ll_seeMore));
        startNext(NoticeListActivity.class);
    }
}
