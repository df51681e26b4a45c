/*
 * Logs in, starts the proof screen with its certificate extras, then waits for the holder's ID
 * number to appear, which shows that the backend lookup has filled in the holder before the other
 * texts are read.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.garsalix.anpeibao.safelearn.StubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The study proof: the certificate from the extras, the holder from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StubActivityTest extends BackendTestBase {

    @Test
    public void theProofShowsTheHolderAndTheCourse() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putInt("sn", 7);
        extras.putString("chName", "道路普通货运继续教育");
        extras.putLong("endDate", 1767225600000L);
        extras.putString("orgId", "O20001");
        // The signature picture is served from the test server's files path.
        extras.putString("signPicUrl", server.getBaseUrl() + "files/head2.png");
        StubActivity proof = ExamsProgrammesSupport.start(StubActivity.class, extras);
        View root = proof.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("620102199001011234"));
        List<String> texts = visibleTexts(root);
        assertTrue(texts.contains("张安"));
        assertTrue(texts.contains("道路普通货运继续教育"));
        // The certificate number reads as NO. followed by text ending in the sn extra 7; on
        // failure the message prints every text.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("NO.") && t.endsWith("7")));
    }
}
