/*
 * Opens ThreeVehiclesActivity for organisation O20001 with a logged-in user and compares its list
 * with the server store. The expected length is counted from the store: the userVehTeExam rows of
 * user U10001 and organisation O20001 whose creationDate falls in the current month. One case then
 * taps tv_vehicles to start a new check. The other opens the screen while the backend is stopped
 * and pulls to refresh once it is back.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garsalix.anpeibao.SubActivity.ThreeInspectChooseCarActivity;
import com.garsalix.anpeibao.SubActivity.ThreeVehiclesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The list of the vehicle three-checks of the month. Nothing in the build opens it, so Android starts it with the
 * organisation (and freight type) its code reads; a new check starts with choosing the vehicles.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreeVehiclesActivityTest extends BackendTestBase {

    @Test
    public void listsTheMonthsRecordsAndStartsANewCheck() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreeVehiclesActivity.class);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("orgName", "兰州顺达运输");
        intent.putExtra("ftId", 100002);
        ThreeVehiclesActivity screen = Robolectric.buildActivity(ThreeVehiclesActivity.class, intent).setup().get();
        com.github.jdsjlzx.recyclerview.LRecyclerView list = screen.findViewById(R.id.listview_message);
        // The user's three checks of this month.
        long checks = server.store().rows("userVehTeExam").stream().filter(r -> "U10001".equals(r.getString("userId"))
                && "O20001".equals(r.getString("orgId")) && thisMonth(r.getLongValue("creationDate"))).count();
        // LRecyclerView wraps the adapter that holds the rows, so the count comes from
        // getInnerAdapter. The wait only ends when that count equals the store's count.
        waitFor(() -> list.getAdapter() != null && ((com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter) list.getAdapter())
                .getInnerAdapter().getItemCount() == checks);

        click(screen.findViewById(R.id.tv_vehicles));
        // A new check goes to the vehicle picker with examType "1" and the same orgId.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ThreeInspectChooseCarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("examType"));
        assertEquals("O20001", next.getStringExtra("orgId"));
    }

    /** A load that fails while the server is away does not block a later pull-to-refresh. */
    @Test
    public void aPullAfterAFailedLoadListsTheRecords() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreeVehiclesActivity.class);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("orgName", "兰州顺达运输");
        // Stopping the backend before setup makes the first load fail. Waiting for every reply to
        // be handled before restarting makes sure that failure has been processed first.
        stopBackend();
        ThreeVehiclesActivity screen = Robolectric.buildActivity(ThreeVehiclesActivity.class, intent).setup().get();
        waitFor(BackendTestBase::repliesHandled);
        startBackend();
        com.github.jdsjlzx.recyclerview.LRecyclerView list = screen.findViewById(R.id.listview_message);
        long checks = server.store().rows("userVehTeExam").stream().filter(r -> "U10001".equals(r.getString("userId"))
                && "O20001".equals(r.getString("orgId")) && thisMonth(r.getLongValue("creationDate"))).count();

        // refresh runs the same load a pull does, and it must now list all of this month's checks.
        list.refresh();
        waitFor(() -> ((com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount() == checks);
    }
}
