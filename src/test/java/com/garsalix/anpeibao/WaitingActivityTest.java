/*
 * Launches the maintenance screen with a hintMsg extra and checks that both that hint and the
 * screen's fixed heading are shown. It then taps the back arrow in the title bar and checks that
 * the screen finishes.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static com.garsalix.anpeibao.AccountNewsTestSupport.root;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.garsalix.anpeibao.activity.WaitingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The maintenance screen shows the hint it is started with; the back arrow closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class WaitingActivityTest extends BackendTestBase {

    @Test
    public void showsTheHintAndCloses() {
        Bundle extras = new Bundle();
        extras.putString("hintMsg", "系统维护至明早八点");
        WaitingActivity waiting = launch(WaitingActivity.class, extras);
        // Texts are read from the visible views under the root, so a hint view that stays hidden
        // fails this check.
        assertTrue(visibleTexts(root(waiting)).contains("系统维护至明早八点"));
        assertTrue(visibleTexts(root(waiting)).contains("系统升级中..."));
        click(waiting.findViewById(R.id.ac_whiteTitle_iv_back));
        assertTrue(waiting.isFinishing());
    }
}
