/*
 * Drives the organisation hazard-list screen, which is started directly with an organisation id
 * and a user type after a password login. The screen holds a ViewPager of hazard pages with a
 * TabLayout of titles, and a level spinner that reloads the pages. Each test reaches a page's
 * ListView through the pager adapter and waits for the asynchronous fill. It forces a layout so
 * that rows exist as child views, then taps rows and checks the extras or contents of the activity
 * started next. User type 1 yields five tabs and user type 0 yields four.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.garsalix.anpeibao.SubActivity.ListhiddendangersActivity;
import com.garsalix.anpeibao.SubActivity.ZSYRectifyhiddenroadActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.DangerManagementActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hazard lists of an organisation by check kind (ListhiddendangersActivity; nothing opens it,
 * Android starts it with "orgId" and "userType"), here its safety-check page (SafetyExampleFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class ListhiddendangersActivityTest extends BackendTestBase {

    /**
     * Logs in through the launcher first, then builds the screen with the organisation id and the
     * given user type as extras; setup runs it through create, start and resume.
     */
    private static ListhiddendangersActivity open(int userType) throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListhiddendangersActivity.class);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("userType", userType);
        return Robolectric.buildActivity(ListhiddendangersActivity.class, intent).setup().get();
    }

    /**
     * Measures and lays out the whole window at an exact 1080 by 4000 pixels, so the ListView
     * creates child rows for visibleTexts to read; the idle then runs any work posted during
     * layout.
     */
    private static void layout(ListhiddendangersActivity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The safety-check page's list (the third page). */
    private static ListView safetyList(ListhiddendangersActivity screen) {
        ViewPager pager = screen.findViewById(R.id.myviewpager);
        // Selecting the third page makes the pager attach that page's fragment, and the idle lets
        // the pending fragment work finish before its view is read.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // getItem must hand back the fragment the pager has already attached, because a fresh
        // instance would have no view and getView would return null.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.listview_hole);
    }

    @Test
    public void listsTheSafetyCheckHazardsAndOpensOne() throws Exception {
        ListhiddendangersActivity screen = open(1);
        TabLayout tabs = screen.findViewById(R.id.tab_hole_title2);
        // User type 1 gets the full set of five tabs.
        assertEquals(5, tabs.getTabCount());
        ListView list = safetyList(screen);
        // 全部隐患 (the level first chosen): the general hazard and the major one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Laying out again after the rows load makes the visible children show the loaded texts.
        layout(screen);
        assertTrue(visibleTexts(list).contains("防护栏"));

        // With a null view and position and id 0, this fires the list's item-click listener for
        // the first row, as a tap would.
        list.performItemClick(null, 0, 0);
        ZSYRectifyhiddenroadActivity next = startNext(ZSYRectifyhiddenroadActivity.class);
        // The tapped row's serial number and the section-inspection flag reach the rectification
        // screen as extras.
        assertEquals(7, next.getIntent().getIntExtra("sn", 0));
        assertEquals("sectioninspection", next.getIntent().getStringExtra("loopholeflag"));
    }

    @Test
    public void aDriverOpensADayCheckHazardFromItsPage() throws Exception {
        ListhiddendangersActivity screen = open(0);
        ViewPager pager = screen.findViewById(R.id.myviewpager);
        // Page 0 is current from the start, so its fragment view exists without selecting it
        // first.
        ListView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.listview_hole);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // Under user type 0, the second row opens the hazard detail screen, which loads its
        // description from the backend.
        list.performItemClick(null, 1, 1);
        DangerManagementActivity hazard = startNext(DangerManagementActivity.class);
        EditText description = hazard.findViewById(R.id.ed_yinghuo);
        waitFor(() -> "灭火器压力不足".equals(description.getText().toString()));
    }

    @Test
    public void theLevelFilterReloadsThePagesAndADriverHasNoIndustryPage() throws Exception {
        ListhiddendangersActivity screen = open(0);
        // A driver (userType 0) sees one tab fewer than userType 1.
        assertEquals(4, ((TabLayout) screen.findViewById(R.id.tab_hole_title2)).getTabCount());
        ListView list = safetyList(screen);
        waitFor(() -> list.getAdapter() != null);
        layout(screen);
        // "重大事故隐患" sends level 3.
        ((Spinner) screen.findViewById(R.id.ac_listhidden_sp_type)).setSelection(2);
        // AdapterView delivers item-selected callbacks during layout, so the screen is laid out
        // again to make the spinner's listener fire and the pages reload.
        layout(screen);
        waitFor(() -> visibleTexts(list).contains("危化品仓库"));
        // Only the major hazard remains under that level.
        assertEquals(1, list.getAdapter().getCount());
    }
}
