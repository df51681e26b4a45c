/*
 * Opens the review screens of a sat paper, the thematic one and the business one, from extras that
 * describe paper 1 of the logged-in user. satPaper() builds the header values. Each test then
 * waits for a question text that only the server's reply can provide, and checks the header fields
 * shown from the extras.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.garsalix.anpeibao.specifiedLearning.business.HaveCourseBusinessExamActivity;
import com.garsalix.anpeibao.thematic.learning.test.HaveTestthematiclearnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Reviews of a sat paper (the thematic and the business one): the header from the extras, the
 * questions with the answers given from the backend stand-in (paper 1 of U10001).
 */
@RunWith(RobolectricTestRunner.class)
public class HaveTestthematiclearnActivityTest extends BackendTestBase {

    private static Bundle satPaper() {
        Bundle extras = new Bundle();
        extras.putInt("havesn", 1);
        // The creation time is simply the current time, since the checks read no date.
        extras.putLong("havecreation", System.currentTimeMillis());
        extras.putInt("haveqpsn", 11);
        extras.putString("haveqptName", "月度考试");
        extras.putString("haveqpName", "安全知识月考");
        extras.putInt("havetotalScore", 100);
        extras.putInt("havepassScore", 60);
        extras.putInt("havescore", 75);
        extras.putInt("havepassMark", 1);
        return extras;
    }

    @Test
    public void aSatThematicPaperShowsItsAnswers() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        HaveTestthematiclearnActivity review = ExamsProgrammesSupport.start(HaveTestthematiclearnActivity.class, satPaper());
        View root = review.getWindow().getDecorView();
        // The question text comes only from the server's reply, so its presence shows the answered
        // questions were loaded.
        waitFor(() -> visibleTexts(root).stream().anyMatch(t -> t.contains("驾驶员连续驾驶机动车")));
        List<String> texts = visibleTexts(root);
        // The paper name is shown after a label prefix and comes from "haveqpName".
        assertTrue(texts.contains("试卷名称：安全知识月考"));
        // The shown score comes from "havescore", not from the reply.
        assertTrue(texts.contains("75"));
    }

    @Test
    public void aSatBusinessPaperShowsItsAnswers() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = satPaper();
        // The business review is given "testEndDate" in addition to the thematic extras.
        extras.putLong("testEndDate", System.currentTimeMillis());
        HaveCourseBusinessExamActivity review = ExamsProgrammesSupport.start(HaveCourseBusinessExamActivity.class, extras);
        View root = review.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).stream().anyMatch(t -> t.contains("驾驶员连续驾驶机动车")));
        // The failure message lists all visible texts, so a mismatch shows what the screen
        // displayed.
        assertTrue(visibleTexts(root).toString(), visibleTexts(root).stream().anyMatch(t -> t.contains("安全知识月考")));
    }
}
