/*
 * Hosts RoutineExaminationFragment in a bare FragmentActivity under android.R.id.content, with the
 * four arguments it reads. The test waits for its list to fill from the backend, then lays the
 * window out so rows have views to tap. With userType 1, both hazards of organisation O20001 are
 * listed. Tapping an unrectified one only shows a dialog, and tapping a rectified one opens its
 * investigation with its sn. With userType 0, a single hazard is listed.
 */
package com.garsalix.anpeibao;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.garsalix.anpeibao.SubActivity.HiddenTroubleInvestigationActivity;
import com.garsalix.anpeibao.bean.HoleCourseBean;
import com.garsalix.anpeibao.fragment.RoutineExaminationFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The routine-check hazards of an organisation (RoutineExaminationFragment, a page of the
 * hidden-danger screens, which are not in the build: the test hosts it with the arguments they
 * pass, "orgId", "datetime", "userType", "topMark").
 */
@RunWith(RobolectricTestRunner.class)
public class RoutineExaminationFragmentTest extends BackendTestBase {

    /** The list's 0.5 s tap guard keeps this test's last tap time; later tests start a new clock. */
    @After
    public void forgetLastListTap() throws Exception {
        // The field is static, so it is set on null. Setting it to 0 puts the last tap far in the
        // past for the next test's first tap.
        java.lang.reflect.Field last = com.garsalix.anpeibao.utils.Utils.class.getDeclaredField("lastDoubleClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    private static FragmentActivity host(int userType) throws Exception {
        ExamsProgrammesSupport.loggedIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoutineExaminationFragment fragment = new RoutineExaminationFragment();
        Bundle args = new Bundle();
        args.putString("orgId", "O20001");
        args.putString("datetime", "2020年01月01日");
        args.putInt("userType", userType);
        args.putString("topMark", "0");
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so its view and list exist as soon as
        // host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    private static void layout(FragmentActivity host) {
        View root = host.getWindow().getDecorView();
        // Measures and lays out the window at 1080 by 4000 pixels so the ListView creates child
        // views for its rows, which tapRow can then find.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        // Idling runs whatever the layout posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds an adapter index by exam item, so the tap does not depend on row order. If no row has
     * that item, it fails and names the item.
     */
    private static int position(ListView list, String examItem) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (examItem.equals(((HoleCourseBean.RowsBean) list.getAdapter().getItem(i)).getExamItem())) {
                return i;
            }
        }
        throw new AssertionError(examItem);
    }

    @Test
    public void listsTheOrganisationsHazardsAndOpensARectifiedOne() throws Exception {
        FragmentActivity host = host(1);
        ListView list = host.findViewById(R.id.listview_hole);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        layout(host);
        View root = host.getWindow().getDecorView();
        // Not rectified yet: a manager only gets the notice.
        ExamsProgrammesSupport.tapRow(root, "配电箱");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(host.getApplication()).getNextStartedActivity());
        // Rectified: its investigation opens (a second later: the list takes one tap per 0.5 s).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Taps by position rather than by view, so the row does not need to be located on screen.
        // The one-second idle above clears the tap guard.
        list.performItemClick(null, position(list, "安全出口"), 0);
        HiddenTroubleInvestigationActivity next = startNext(HiddenTroubleInvestigationActivity.class);
        // sn 6 is the rectified hazard's sn, handed on as the intent extra.
        assertEquals(6, next.getIntent().getIntExtra("sn", 0));
    }

    @Test
    public void aDriverSeesOnlyHisOwnHazards() throws Exception {
        FragmentActivity host = host(0);
        ListView list = host.findViewById(R.id.listview_hole);
        waitFor(() -> list.getAdapter() != null);
        layout(host);
        // userType 0 narrows the same organisation's hazards to the one row for 配电箱.
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(visibleTexts(host.getWindow().getDecorView()).contains("配电箱"));
    }
}
