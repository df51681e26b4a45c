package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.garsalix.anpeibao.fragment.SafeLearnFgt;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The other version's learning tab (no screen of the build hosts it, so the test hosts it in a
 * plain activity; it reads no arguments): its pages list the plans of the company kept in
 * "StaticData".
 */
@RunWith(RobolectricTestRunner.class)
public class SafeLearnFgtTest extends BackendTestBase {

    @Test
    public void theTabListsTheKeptCompanysPlansAndCourses() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit()
                .putString("orgId", "O20002").commit();
        FragmentActivity host = ExamsProgrammesSupport.host(new SafeLearnFgt(), null);
        TabLayout tabs = host.findViewById(R.id.tab_FindFragment_title);
        assertEquals(2, tabs.getTabCount());
        assertEquals("指定学习", tabs.getTabAt(0).getText().toString());
        waitFor(() -> host.findViewById(R.id.lv_splbusiness) != null
                && visibleTexts(host.findViewById(R.id.lv_splbusiness)).contains("企业安全生产指定学习"));

        tabs.getTabAt(1).select();
        waitFor(() -> host.findViewById(R.id.lv_coursesuperbusinessmarket) != null
                && visibleTexts(host.findViewById(R.id.lv_coursesuperbusinessmarket)).contains("车辆安全技术培训"));
    }
}
