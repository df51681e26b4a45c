/*
 * Logs in as 13800000001 (user U10001) and drives the personal information screen two ways.
 * Through the mine tab, it checks the shown name, then checks that a sex chosen on SexActivity is
 * written as "F" into the user's backend row. Launched directly, the signature popup's drawing
 * must end up stored as the row's signUrl. Both results are read from the backend's user table,
 * not from the screen.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static com.garsalix.anpeibao.AccountNewsTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.garsalix.anpeibao.SubActivity.PersonalInformationActivity;
import com.garsalix.anpeibao.SubActivity.SexActivity;
import com.garsalix.anpeibao.activity.MainActivity;
import com.garsalix.anpeibao.ui.fragment.MainMineFg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Personal information from the mine tab: the user's data as the stand-in holds it, a new sex
 * saved there, and a drawn signature uploaded as the user's.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationActivityTest extends BackendTestBase {

    @Test
    public void showsTheUserAndSavesANewSex() throws Exception {
        MainActivity main = MainActivityTest.loggedIn("13800000001", "123456");
        click(main.findViewById(R.id.radiobtn_mine));
        View mine = null;
        // The mine tab's view is found by scanning the attached fragments for a MainMineFg.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMineFg) {
                mine = f.getView();
            }
        }
        click(mine.findViewById(R.id.fg_mainMine_ll_idMsg));
        PersonalInformationActivity info = startNext(PersonalInformationActivity.class);
        waitFor(() -> visibleTexts(root(info)).contains("张安"));

        // The tap on the row comes right after the tap that opened this screen, so the click guard
        // is cleared first.
        forgetLastClick();
        click(info.findViewById(R.id.re_person1));
        SexActivity sex = startNext(SexActivity.class);
        // img_id1 is the option whose save the assertion expects as "F" in the user row.
        click(sex.findViewById(R.id.img_id1));
        click(sex.findViewById(R.id.tv_imput));
        waitFor(sex::isFinishing);
        assertEquals("F", server.store().rows("user").stream()
                .filter(u -> "U10001".equals(u.get("userId"))).findFirst().get().get("sex"));
    }

    @Test
    public void aDrawnSignatureIsStoredAsTheUsersSignature() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        PersonalInformationActivity info = launch(PersonalInformationActivity.class, null);
        click(info.findViewById(R.id.re_person7));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View pad = popup.findViewById(R.id.signatureview);
        // The popup's pad is laid out by hand at 400×200, so the drawn strokes land inside a sized
        // view.
        pad.layout(0, 0, 400, 200);
        ZSYThreeRegularActivityTest.sign(pad);
        click(popup.findViewById(R.id.tv_sure));

        // Waits until the upload has written a signUrl into U10001's row.
        waitFor(() -> server.store().rows("user").stream()
                .filter(u -> "U10001".equals(u.get("userId"))).findFirst().get().get("signUrl") != null);
    }
}
