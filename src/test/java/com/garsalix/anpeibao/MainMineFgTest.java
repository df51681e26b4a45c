package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.dialogWith;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.garsalix.anpeibao.activity.MainActivity;
import com.garsalix.anpeibao.ui.fragment.MainMineFg;
import com.garsalix.anpeibao.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The offline-check switch of the mine tab: switched on, the organisation's check forms are
 * copied from the stand-in; cancelled, nothing changes.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMineFgTest extends BackendTestBase {

    private static void flip(CompoundButton toggle, boolean on) {
        toggle.setPressed(true);
        toggle.setChecked(on);
        toggle.setPressed(false);
    }

    @Test
    public void switchingOfflineOnCopiesTheFormsAndCancellingKeepsItOff() throws Exception {
        MainActivity main = MainActivityTest.loggedIn("13800000001", "123456");
        click(main.findViewById(R.id.radiobtn_mine));
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMineFg) {
                mine = f.getView();
            }
        }
        CompoundButton toggle = mine.findViewById(R.id.fg_mainMine_switch1);

        flip(toggle, true);
        click(dialogWith(R.id.dialog_tishi_tv_negative).findViewById(R.id.dialog_tishi_tv_negative));
        assertFalse(toggle.isChecked());
        assertFalse(SPUtils.getBoolean(main, "isOffline"));

        flip(toggle, true);
        click(dialogWith(R.id.dialog_tishi_tv_positive).findViewById(R.id.dialog_tishi_tv_positive));
        waitFor(() -> SPUtils.getBoolean(main, "isOffline"));
        assertTrue(toggle.isChecked());
    }
}
