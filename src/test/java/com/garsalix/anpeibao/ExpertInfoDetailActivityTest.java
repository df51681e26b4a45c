/*
 * Checks that tapping an expert in the home tab's expert grid opens the detail screen with that
 * expert's stored title. It logs in, finds the home fragment's view, waits for the grid rows and
 * taps the row that shows the seeded expert's name.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.root;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.activity.MainActivity;
import com.garsalix.anpeibao.ui.activity.ExpertInfoDetailActivity;
import com.garsalix.anpeibao.ui.fragment.MainHomeFg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An expert of the home tab opens with the details the stand-in holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertInfoDetailActivityTest extends BackendTestBase {

    @Test
    public void anExpertOpensFromTheHomeTab() throws Exception {
        MainActivity main = MainActivityTest.loggedIn("13800000001", "123456");
        View home = null;
        // If several MainHomeFg fragments are attached, the last one in the list is used.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainHomeFg) {
                home = f.getView();
            }
        }
        RecyclerView experts = home.findViewById(R.id.fg_mainHome_gv_expert);
        // The grid is filled by a reply, so it has no children until then.
        waitFor(() -> experts.getChildCount() > 0);
        View first = null;
        for (int i = 0; i < experts.getChildCount(); i++) {
            if (visibleTexts(experts.getChildAt(i)).contains("吴敏")) {
                first = experts.getChildAt(i);
            }
        }
        // If no row shows the name, first is still null here and the click fails the test.
        click(first);
        ExpertInfoDetailActivity expert = startNext(ExpertInfoDetailActivity.class);
        waitFor(() -> visibleTexts(root(expert)).contains("应急救援培训师"));
    }
}
