/*
 * Drives the first registration screen under Robolectric and checks which extras reach the next
 * screen. Each test launches the screen with no extras. It then taps either a fixed organisation
 * entry or a row of the city list, which starts hidden and is shown by tapping its parent entry.
 * Finally it reads the next started intent recorded by the application's shadow and asserts that
 * it targets the department step. Extras are read with 0 as the default, so a missing numeric
 * extra fails its assertion.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.OrgAndDepartActivity;
import com.garsalix.anpeibao.SubActivity.UserRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * User registration's first step (started as Android starts it, no extras): a fixed organisation
 * or a city of the expanded list opens the department step with that choice's extras.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRegisterActivityTest extends BackendTestBase {

    /**
     * Pops the next started activity, so each call consumes one recorded start; if nothing was
     * started the intent is null and getComponent throws before any assertion runs.
     */
    private static Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrgAndDepartActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void aFixedOrganisationOpensTheDepartmentStep() throws Exception {
        UserRegisterActivity reg = AccountNewsTestSupport.launch(UserRegisterActivity.class, null);
        click(reg.findViewById(R.id.ac_userReg_tv_org7));
        Intent next = nextStarted();
        assertEquals(620102, next.getIntExtra("adId", 0));
        assertEquals(2, next.getIntExtra("orgType", 0));
        assertEquals(100001, next.getIntExtra("ftId", 0));
        assertEquals("2BA13AF8-E6FC-5DEA-9471-7E0A00245438", next.getStringExtra("orgId"));
        // Besides starting the next step, the screen finishes itself, so back does not return to
        // it.
        assertEquals(true, reg.isFinishing());
    }

    @Test
    public void aCityOfTheExpandedListOpensTheDepartmentStep() throws Exception {
        UserRegisterActivity reg = AccountNewsTestSupport.launch(UserRegisterActivity.class, null);
        RecyclerView cities = reg.findViewById(R.id.ac_userReg_rv);
        assertEquals(View.GONE, cities.getVisibility());
        click(reg.findViewById(R.id.ac_userReg_tv_parent));
        assertEquals(View.VISIBLE, cities.getVisibility());
        // The list has no child views until it is measured and laid out; the 400 by 2000 bounds
        // give room for child index 2 to exist before it is clicked.
        cities.measure(0, 0);
        cities.layout(0, 0, 400, 2000);
        click(cities.getChildAt(2));
        Intent next = nextStarted();
        assertEquals(620200, next.getIntExtra("adId", 0));
        assertEquals(1, next.getIntExtra("orgType", 0));
        assertEquals("FA48BECF-9E8F-B970-E502-664408AAB35C", next.getStringExtra("orgId"));
    }
}
