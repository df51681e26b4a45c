package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.garsalix.anpeibao.thematic.learning.AlltopicsActivity;
import com.garsalix.anpeibao.thematic.learning.NewPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The study topics of a company head (started by Android with the extras its code reads): a
 * disabled topic only shows why, a topic paid per user opens the settlement centre.
 */
@RunWith(RobolectricTestRunner.class)
public class AlltopicsActivityTest extends BackendTestBase {

    @Test
    public void aDisabledTopicShowsWhyAPaidOneOpensTheSettlement() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putString("adId", "620000");
        extras.putString("orgId", "O20001");
        extras.putString("rolename", "我是企业负责人");
        extras.putString("orgName", "兰州顺达运输有限公司");
        extras.putString("photoUrl", "");
        extras.putInt("orgMark", 1);
        extras.putInt("ihveMark", 0);
        AlltopicsActivity topics = ExamsProgrammesSupport.start(AlltopicsActivity.class, extras);
        View root = topics.getWindow().getDecorView();
        ListView list = topics.findViewById(R.id.gv_alltopics);
        // The three topics of a company head in the stand-in: the head's training, the paid one,
        // the disabled one (a row shows the role and the user's state).
        waitFor(() -> list.getChildCount() == 3);
        assertTrue(visibleTexts(list.getChildAt(1)).contains("未参加"));

        Dialog before = ShadowDialog.getLatestDialog();
        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("本专题暂停报名"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        forgetLastClick();
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(NewPaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(600001, next.getExtras().getInt("stId"));
    }
}
