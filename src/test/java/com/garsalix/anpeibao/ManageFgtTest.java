package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garsalix.anpeibao.SubActivity.NoticeListActivity;
import com.garsalix.anpeibao.fragment.ManageFgt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The other version's management tab (ManageFgt, which no screen hosts, shown in a plain activity):
 * it greets the logged-in user, shows the organisation the stand-in lists for them, offers their
 * organisations to switch to, and its see-more row opens the notice list.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageFgtTest extends BackendTestBase {

    /** The tab, hosted in a plain activity, once the user's organisation has arrived. */
    private static View openManage() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ManageFgt fragment = new ManageFgt();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View manage = fragment.getView();
        TextView orgName = manage.findViewById(R.id.fg_home_tv_orgName);
        waitFor(() -> orgName.getText().length() > 0);
        return manage;
    }

    @Test
    public void showsUserAndOrganisationAndOpensNoticeList() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        View manage = openManage();
        TextView orgName = manage.findViewById(R.id.fg_home_tv_orgName);
        assertEquals("您好，张安", ((TextView) manage.findViewById(R.id.fg_home_tv_userName)).getText().toString());
        assertTrue(orgName.getText().toString(), orgName.getText().toString().startsWith("兰州"));

        // U10001 works in two organisations: switching lists both.
        waitFor(() -> {
            click(manage.findViewById(R.id.fg_home_tv_changeOrg));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        ListView companies = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_company);
        assertEquals(2, companies.getAdapter().getCount());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        click(manage.findViewById(R.id.fg_home_ll_seeMore));
        startNext(NoticeListActivity.class);
    }

    /** A user who works in one organisation only is offered no list to switch to. */
    @Test
    public void changeOrgOffersNothingWithOneOrganisation() throws Exception {
        MainActivityTest.loggedIn("13800000002", "654321");
        View single = openManage();
        // Wait until the organisations to switch between have arrived (the switch list's adapter).
        java.lang.reflect.Field list = ManageFgt.class.getDeclaredField("popWindowApt");
        list.setAccessible(true);
        ManageFgt fragment = (ManageFgt) ((AppCompatActivity) single.getContext()).getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> {
            try {
                return list.get(fragment) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        click(single.findViewById(R.id.fg_home_tv_changeOrg));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** A company position saved for a user with more companies falls back to the one company there is. */
    @Test
    public void aSavedCompanyPositionPastTheListShowsTheFirstCompany() throws Exception {
        MainActivityTest.loggedIn("13800000002", "654321");
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", android.content.Context.MODE_PRIVATE)
                .edit().putInt("orgListPosition", 1).commit();
        TextView orgName = openManage().findViewById(R.id.fg_home_tv_orgName);
        assertTrue(orgName.getText().toString(), orgName.getText().length() > 0);
    }
}
