/*
 * Checks the single-person picker. It opens with the organisation and, optionally, a check record
 * number, then waits for the list of four people. It searches by name, picks a row and confirms.
 * Confirming returns the person to the caller. With a record number, the person is also added to
 * that record, which the test reads back through server.store().
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.AddCarUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Picking one person of the organisation, started with the extras its callers send: the
 * organisation, and for a check record its number ("data"), which adds the person to the record.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCarUserActivityTest extends BackendTestBase {

    /**
     * A data of 0 means no record, and then the extra is left out entirely rather than sent as 0.
     */
    private static AddCarUserActivity open(int data) {
        Bundle extras = new Bundle();
        extras.putString("orgId", "O20001");
        if (data != 0) {
            extras.putInt("data", data);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCarUserActivity.class).putExtras(extras);
        return Robolectric.buildActivity(AddCarUserActivity.class, intent).setup().get();
    }

    private static void pick(ListView list, int position) {
        // getView with a null convertView builds a fresh row for the position. performItemClick
        // then runs the list's item listener as a tap would, with the position also passed as the
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void searchedPersonIsPickedAndAddedToTheCheck() throws Exception {
        AddCarUserActivity people = open(12);
        ListView list = people.findViewById(R.id.listview_message);
        // Four is the organisation's full list before any search; waiting for it keeps the test
        // from acting on a list that is still loading.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);

        ((EditText) people.findViewById(R.id.ed_secion1)).setText("李运");
        click(people.findViewById(R.id.tv_search));
        // Searching 李运 narrows the list to one row, so position 0 is that person.
        waitFor(() -> list.getAdapter().getCount() == 1);
        pick(list, 0);
        click(people.findViewById(R.id.tv_section1));
        assertTrue(people.isFinishing());
        assertEquals(1, shadowOf(people).getResultCode());
        assertEquals("U10002", shadowOf(people).getResultIntent().getStringExtra("userId"));
        assertEquals("李运", shadowOf(people).getResultIntent().getStringExtra("userName"));
        // The backend write can land after the screen finishes, so the store is polled for a
        // userLExamUser row that ties U10002 to record 12 with department 车队.
        waitFor(() -> {
            for (JSONObject row : server.store().rows("userLExamUser")) {
                if ("U10002".equals(row.getString("userId")) && row.getIntValue("uleSn") == 12 && "车队".equals(row.getString("deptName"))) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void nothingPickedConfirmsNothing() throws Exception {
        AddCarUserActivity people = open(0);
        ListView list = people.findViewById(R.id.listview_message);
        waitFor(() -> list.getAdapter() != null);
        // Confirming with nothing picked keeps the screen open with the list shown.
        click(people.findViewById(R.id.tv_section1));
        assertFalse(people.isFinishing());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void aPersonPickedFromANewSearchIsReturned() throws Exception {
        AddCarUserActivity people = open(0);
        ListView list = people.findViewById(R.id.listview_message);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        // A pick is made before a search that empties the list; only the later pick, from the new
        // results, must come back.
        pick(list, 0);
        EditText name = people.findViewById(R.id.ed_secion1);
        name.setText("无此人");
        click(people.findViewById(R.id.tv_search));
        // 无此人 matches nobody, so the list drops to zero rows.
        waitFor(() -> list.getAdapter().getCount() == 0);

        name.setText("李运");
        click(people.findViewById(R.id.tv_search));
        waitFor(() -> list.getAdapter().getCount() == 1);
        pick(list, 0);
        click(people.findViewById(R.id.tv_section1));
        assertTrue(people.isFinishing());
        // The id returned is the one picked after the second search.
        assertEquals("U10002", shadowOf(people).getResultIntent().getStringExtra("userId"));
    }
}
