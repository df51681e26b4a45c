/*
 * Logs in through the app's own login call, then opens the discredit list with listType 0 and
 * waits for a record. It then taps the first row and checks the detail screen's content, penalty
 * and repairable fields.
 */
package com.garsalix.anpeibao.selfinspection;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.selfinspection.query.SelfinspectionDishListActivity;
import com.garsalix.anpeibao.selfinspection.query.SelfinspectionDishinfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A practitioner's illegal discredit records (listType 0) and the detail of one.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfinspectionDishListActivityTest extends BackendTestBase {

    @Test
    public void opensTheDetailOfARecord() throws Exception {
        // Logging in first stores the user through UserManger before the list screen is created.
        // BackendTestBase::waitFor serves as the wait the helper runs until the login reply
        // arrives.
        SelfInspectionScreens.logIn(BackendTestBase::waitFor);
        Bundle extras = SelfInspectionScreens.practitioner();
        // listType is added to a fresh practitioner Bundle, so the other tests' extras are
        // unaffected.
        extras.putInt("listType", 0);
        SelfinspectionDishListActivity list = SelfInspectionScreens.start(SelfinspectionDishListActivity.class, extras);
        waitFor(() -> {
            SelfInspectionScreens.layout(list);
            return visibleTexts(list.getWindow().getDecorView()).contains("疲劳驾驶");
        });
        RecyclerView rows = list.findViewById(R.id.ac_selfInsDishList_rv);
        // getChildAt(0) is the first laid-out row; it exists only because layout ran inside the
        // wait above.
        click(rows.getChildAt(0));
        SelfinspectionDishinfoActivity info = startNext(SelfinspectionDishinfoActivity.class);
        // The detail fields are asserted with no wait, so they are expected to be set as soon as
        // the detail screen is created.
        assertEquals("未按规定时间休息", ((TextView) info.findViewById(R.id.ac_selfInsDishInfo_tv_content)).getText().toString());
        assertEquals("罚款200元", ((TextView) info.findViewById(R.id.ac_selfInsDishInfo_tv_penalties)).getText().toString());
        assertEquals("可修复", ((TextView) info.findViewById(R.id.ac_selfInsDishInfo_tv_isRepairable)).getText().toString());
    }
}
