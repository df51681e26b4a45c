/*
 * Hosts the driving-log fragment directly and lists log-book hazards. Its extras are an
 * organisation, the first of the current month as a formatted date, and a user type, under a tall
 * 2000dp screen configuration. User type 0 lists only the user's own log hazards, and user type 1
 * lists the organisation's. tapRow clicks the laid-out row showing a given text. A tap either
 * starts the hazard screen, whose serial and loaded description are checked, or, for a manager on
 * an unrectified hazard, shows a refusal dialog and starts no activity.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.garsalix.anpeibao.fragment.LogdrivierbookFragment;
import com.garsalix.anpeibao.log.book.DangerLogBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The driving log tab of the hazard list (ListhiddendangersActivity, out of the build): the
 * log-book hazards of the user (userType 0) or of the organisation (userType 1) since the first
 * of the month; a row opens its hazard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class LogdrivierbookFragmentTest extends VehicleScreens {

    private static LogdrivierbookFragment open(int userType) throws Exception {
        logIn();
        Calendar cal = Calendar.getInstance();
        // The date is built from today with the day of month set to 1, then formatted as a
        // four-digit year, a two-digit month and a two-digit day, each followed by its Chinese
        // unit character.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        String datetime = new SimpleDateFormat("yyyy年MM月dd日").format(cal.getTime());
        return host(new LogdrivierbookFragment(),
                extras("orgId", "O20001", "datetime", datetime, "userType", userType, "topMark", "0"));
    }

    private static void tapRow(LogdrivierbookFragment page, String text) {
        ListView list = page.getView().findViewById(R.id.listview_log);
        // Only laid-out children are searched, so a row outside the laid-out area is not found.
        // Position and id are both the child index, which matches the adapter position only while
        // the list is scrolled to the top.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                list.performItemClick(list.getChildAt(i), i, i);
                // The idle runs whatever the click posted, such as starting an activity or showing
                // a dialog.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails with the missing text rather than clicking nothing silently.
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void theUsersLogHazardsAreListedAndOneOpens() throws Exception {
        LogdrivierbookFragment page = open(0);
        waitForText(page, "后视镜");
        assertFalse(textsOf(page).contains("安全锤"));

        forgetLastClick();
        tapRow(page, "后视镜");
        // peek leaves the intent queued for startNext below.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // The tapped row passes sn 5 to the detail screen, which loads that hazard's description.
        assertEquals(5, next.getIntExtra("sn", 0));
        DangerLogBookActivity hazard = startNext(DangerLogBookActivity.class);
        android.widget.EditText description = hazard.findViewById(R.id.ed_yinghuo);
        waitFor(() -> "右后视镜镜片破裂".equals(description.getText().toString()));
    }

    @Test
    public void aManagerCannotOpenAnUnrectifiedHazard() throws Exception {
        LogdrivierbookFragment page = open(1);
        waitForText(page, "安全锤");
        // User type 1 lists the user's hazard along with the other ones of the organisation.
        assertTrue(textsOf(page).contains("后视镜"));

        forgetLastClick();
        tapRow(page, "安全锤");
        // A manager tapping an unrectified hazard gets only this notice dialog.
        assertTrue(dialogTexts().contains("隐患未整改，暂不能查看"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
