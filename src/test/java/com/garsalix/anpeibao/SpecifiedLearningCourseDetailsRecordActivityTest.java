/*
 * Starts the record screen for a logged-in user with only tcsn set to 1, and waits until the
 * course title 危险源辨识与风险分级管控 is among the visible texts, which shows that the course was fetched
 * from the test server and bound.
 */
package com.garsalix.anpeibao;

import android.os.Bundle;
import android.view.View;

import com.garsalix.anpeibao.SubActivity.SpecifiedLearningCourseDetailsRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A learned course browsed again: the course the extra tcsn names, shown from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SpecifiedLearningCourseDetailsRecordActivityTest extends BackendTestBase {

    @Test
    public void aLearnedCourseIsShownAgain() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putInt("tcsn", 1);
        SpecifiedLearningCourseDetailsRecordActivity screen = ExamsProgrammesSupport.start(SpecifiedLearningCourseDetailsRecordActivity.class, extras);
        View root = screen.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("危险源辨识与风险分级管控"));
    }
}
