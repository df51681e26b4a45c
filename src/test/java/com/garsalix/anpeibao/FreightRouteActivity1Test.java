/*
 * Tests the freight route screen that picks a line and then an environment. Each test logs in and
 * builds the screen with extras for freight type 100001 and check kind "2". The first test follows
 * the picks to the next screen's intent. The second picks a second line while the first line's
 * reply is not yet handled. The third closes the screen while the server is held, then lets the
 * late replies land.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garsalix.anpeibao.SubActivity.DoublePrevControlEmployeeActivity;
import com.garsalix.anpeibao.SubActivity.FreightRouteActivity1;
import com.garsalix.anpeibao.fragment.freightroute.LineTypeFgt1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The freight route of an ordinary freight check, picked by line, then environment.
 * ThreeInspectChooseCarActivity and DailyChooseCarActivity open it for the other freight types
 * (here 100001) with the organisation and check kind.
 */
@RunWith(RobolectricTestRunner.class)
public class FreightRouteActivity1Test extends BackendTestBase {

    @Test
    public void lineAndEnvironmentPickTheRoute() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreightRouteActivity1.class)
                .putExtras(FreightRouteActivityTest.extras(100001, "2"));
        FreightRouteActivity1 screen = Robolectric.buildActivity(FreightRouteActivity1.class, intent).setup().get();
        FreightRouteActivityTest.tapRow(screen, "兰州—定西");
        FreightRouteActivityTest.tapRow(screen, "城市道路");
        // The next button sits on the line page. Its tap records an intent instead of building the
        // next screen.
        click(screen.findViewById(R.id.fg_lineType_tv_next));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DoublePrevControlEmployeeActivity.class.getName(), next.getComponent().getClassName());
        // otlSn 2 is the route the picked line and environment lead to, while examType is the "2"
        // passed in through the extras.
        assertEquals(2, next.getIntExtra("otlSn", 0));
        assertEquals("2", next.getStringExtra("examType"));
    }

    @Test
    public void aLinePickedAgainBeforeTheEnvironmentsArriveShowsTheEnvironmentsOfTheLastLine() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreightRouteActivity1.class)
                .putExtras(FreightRouteActivityTest.extras(100001, "2"));
        FreightRouteActivity1 screen = Robolectric.buildActivity(FreightRouteActivity1.class, intent).setup().get();
        View page = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LineTypeFgt1) {
                page = fragment.getView();
            }
        }
        View root = page;
        waitFor(() -> {
            // Laying out on each poll lets the list create its rows, without which find() sees
            // none.
            FreightRouteActivityTest.layout(screen);
            return FreightRouteActivityTest.find(root, "兰州—武威") != null;
        });
        View first = FreightRouteActivityTest.find(root, "兰州—定西");
        View second = FreightRouteActivityTest.find(root, "兰州—武威");
        // Both texts climb one parent per step, so this assumes the two rows have the same depth
        // from text to clickable view.
        while (!first.hasOnClickListeners()) {
            first = (View) first.getParent();
            second = (View) second.getParent();
        }
        // The environments of the first line have come back (not yet handled) when the second is
        // picked.
        first.performClick();
        // This waits without idling the main looper, so the first line's reply arrives but its
        // handler has not yet run when the second line is picked.
        while (!repliesHandled()) {
            Thread.sleep(20);
        }
        second.performClick();
        waitFor(BackendTestBase::repliesHandled);
        FreightRouteActivityTest.layout(screen);
        // Only the last-picked line's environments may remain once both replies are handled.
        assertNotNull(FreightRouteActivityTest.find(root, "高速、大风"));
        assertNull(FreightRouteActivityTest.find(root, "城市道路"));
    }

    /** Closed before the server answers (held busy here), the screen lets its late lists be. */
    @Test
    public void closedBeforeItsListsArrive() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreightRouteActivity1.class)
                .putExtras(FreightRouteActivityTest.extras(100001, "2"));
        // Holding the store's monitor from setup to destroy makes any server code that locks the
        // store wait until the screen is gone.
        synchronized (server.store()) {
            Robolectric.buildActivity(FreightRouteActivity1.class, intent).setup().pause().stop().destroy();
        }
        while (!repliesHandled()) {
            Thread.sleep(20);
        }
        // Running the main looper delivers the late replies to the destroyed screen. The test has
        // no assertion and passes if that throws nothing.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
