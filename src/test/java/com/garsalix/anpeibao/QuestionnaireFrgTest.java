/*
 * Opens the topic screen with survey extras and finds its QuestionnaireFrg among the attached
 * fragments. It waits until the chosen survey shows a given text and returns the fragment's view.
 * The tests click option texts and the save button, then check the refusal dialog or the 提交成功
 * dialog. They also read the answers the backend kept in "userQuestionnaireItem". Survey 1 has two
 * choice questions, and survey 2 has a question shown only on a condition.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.fragment.QuestionnaireFrg;
import com.garsalix.anpeibao.thematic.learning.ThematiclearningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The survey of a topic (the 调查 page of the topic screen, started with the extras the topic list
 * sends): its title and questions, a choice question without an answer field; a submit with nothing
 * answered is refused, a full one stores the answers.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireFrgTest extends BackendTestBase {

    /** Opens the topic's survey page and waits for its questions. */
    private static View openSurvey() throws Exception {
        // Survey 1 counts as loaded once its second question's text appears.
        return openSurvey(1, "2.您希望增加哪些学习内容？");
    }

    /** Opens the page of survey qnSn and waits until it shows the text shown. */
    private static View openSurvey(int qnSn, String shown) throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putString("orgId", "O20001");
        extras.putString("orgName", "兰州顺达运输有限公司");
        extras.putString("adId", "620000");
        extras.putString("rolename", "我是企业负责人");
        extras.putInt("stId", 100101);
        extras.putInt("tmenuMark", 1);
        extras.putInt("emenuMark", 1);
        extras.putInt("seqTMark", 1);
        // qnSn picks which survey the page loads.
        extras.putInt("qnSn", qnSn);
        ThematiclearningActivity topic = ExamsProgrammesSupport.start(ThematiclearningActivity.class, extras);
        View survey = null;
        // If several QuestionnaireFrg are attached, the last one found is used. If none is
        // attached, survey stays null.
        for (Fragment page : topic.getSupportFragmentManager().getFragments()) {
            if (page instanceof QuestionnaireFrg) {
                survey = page.getView();
            }
        }
        // Copied into an effectively final local so the lambda below can capture it.
        View root = survey;
        waitFor(() -> visibleTexts(root).contains(shown));
        return root;
    }

    @Test
    public void aChoiceQuestionShowsNoAnswerField() throws Exception {
        assertFalse(visibleTexts(openSurvey()).contains("请输入答案"));
    }

    @Test
    public void theAnswersAreStoredOnceEachQuestionHasOne() throws Exception {
        View root = openSurvey();
        assertTrue(visibleTexts(root).containsAll(java.util.Arrays.asList("专题学习满意度调查", "1.本专题课程对您的工作是否有帮助？")));

        click(root.findViewById(R.id.fg_thematicQuestionnaire_tv_saveData));
        // With nothing answered, the save shows 请完善表单信息. The dialog is dismissed before the
        // answers are given.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请完善表单信息"));
        ShadowDialog.getLatestDialog().dismiss();

        click(ExamsProgrammesSupport.textView(root, "A. 很有帮助"));
        // The second question takes several choices. C was tapped before B, yet the stored option
        // is BC, which follows option order, not tap order.
        click(ExamsProgrammesSupport.textView(root, "C. 应急处置"));
        click(ExamsProgrammesSupport.textView(root, "B. 事故案例"));
        click(root.findViewById(R.id.fg_thematicQuestionnaire_tv_saveData));
        waitFor(() -> visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        List<String> answers = new ArrayList<>();
        for (JSONObject item : server.store().rows("userQuestionnaireItem")) {
            answers.add(item.getString("itemTitle") + " " + item.getString("userOption"));
        }
        // One row per question in question order. The stored title drops the number prefix shown
        // on screen.
        assertEquals(java.util.Arrays.asList("本专题课程对您的工作是否有帮助？ A", "您希望增加哪些学习内容？ BC"), answers);
    }

    @Test
    public void aQuestionHiddenByItsConditionDoesNotStopTheSubmit() throws Exception {
        View root = openSurvey(2, "1.学习中是否遇到过问题？");
        click(ExamsProgrammesSupport.textView(root, "B. 否"));
        click(root.findViewById(R.id.fg_thematicQuestionnaire_tv_saveData));
        waitFor(() -> visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        // Answering 否 leaves the conditional question hidden, and the submit still succeeds. The
        // row with qiSn 3 holds the B chosen.
        assertEquals("B", server.store().rows("userQuestionnaireItem").stream()
                .filter(item -> item.getIntValue("qiSn") == 3).findFirst().get().getString("userOption"));
    }
}
