/*
 * Walks the psychometrics flow: from the type grid to one type's record list, then an exam scored
 * by the backend, then its result screen and the detail of a past record. openList is the shared
 * entry. The exam helpers look for the visible question fragment on every call. evaluation finds
 * the stored "userPEval" row by the upeSn the exam was started with, so a test can read
 * finishMark, score and level name before and after submitting. The last test opens the result
 * screen directly, without going through an exam.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.PsyQuestionFragment;
import com.garsalix.anpeibao.SubActivity.PsychometricsDetail1Activity;
import com.garsalix.anpeibao.SubActivity.PsychometricsExamActivity;
import com.garsalix.anpeibao.SubActivity.PsychometricsListActivity;
import com.garsalix.anpeibao.SubActivity.PsychometricsResultActivity;
import com.garsalix.anpeibao.SubActivity.PsychometricsTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Psychometrics: the types (started by Android, as nothing in the app opens it), a type's past
 * records, sitting a new evaluation scored by the backend stand-in, its result level and a
 * record's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class PsychometricsTypeActivityTest extends BackendTestBase {

    /** Logs the seeded user in, opens the types and taps the first (心理健康自评). */
    private static PsychometricsListActivity openList() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        // Built with an explicit intent, and setup() runs the activity through create, start and
        // resume before the grid is read.
        PsychometricsTypeActivity types = Robolectric.buildActivity(PsychometricsTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PsychometricsTypeActivity.class)).setup().get();
        View root = types.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("心理健康自评"));
        assertTrue(visibleTexts(root).contains("驾驶压力评估"));
        RecyclerView grid = types.findViewById(R.id.ac_psychometrics_rv);
        // Clicks the item view at adapter position 0, the first type. startNext then takes the
        // list activity that this click queued.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        return startNext(PsychometricsListActivity.class);
    }

    private static PsyQuestionFragment page(PsychometricsExamActivity exam) {
        for (Fragment f : exam.getSupportFragmentManager().getFragments()) {
            // Several question fragments can be attached at once. The one with a visible user hint
            // and a created view is the page on screen. When none matches, an AssertionError is
            // thrown so that the wait in answer can retry.
            if (f instanceof PsyQuestionFragment && f.getUserVisibleHint() && f.getView() != null) {
                return (PsyQuestionFragment) f;
            }
        }
        throw new AssertionError("no question shown");
    }

    /** Picks the option at index on the page shown, then taps next (or submit). */
    private static void answer(PsychometricsExamActivity exam, int index) throws Exception {
        // page() throws while no question is shown yet. The wait turns that into false and keeps
        // polling until the options group has buttons.
        waitFor(() -> {
            try {
                return ((RadioGroup) page(exam).getView().findViewById(R.id.rg_options)).getChildCount() > 0;
            } catch (AssertionError e) {
                return false;
            }
        });
        RadioGroup group = page(exam).getView().findViewById(R.id.rg_options);
        ((RadioButton) group.getChildAt(index)).performClick();
        // The same button submits on the last page, where its label reads 提交.
        click(exam.findViewById(R.id.bt_next));
    }

    private static JSONObject evaluation(int sn) {
        // Matches on the integer sn field and fails the test, naming the sn, when no stored
        // evaluation has it.
        for (JSONObject row : server.store().rows("userPEval")) {
            if (row.getIntValue("sn") == sn) {
                return row;
            }
        }
        throw new AssertionError("no evaluation " + sn);
    }

    @Test
    public void sittingAnEvaluationShowsItsLevelAndRecord() throws Exception {
        PsychometricsListActivity list = openList();
        View listRoot = list.getWindow().getDecorView();
        waitFor(() -> visibleTexts(listRoot).contains("心理积极健康"));

        click(list.findViewById(R.id.ac_psyList_tv_start));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PsychometricsExamActivity exam = startNext(PsychometricsExamActivity.class);
        // upeSn is the evaluation created when start was tapped. Before any answer it is still
        // unfinished, with finishMark 0.
        int upeSn = exam.getIntent().getIntExtra("upeSn", 0);
        assertEquals(0, evaluation(upeSn).getIntValue("finishMark"));
        View examRoot = exam.getWindow().getDecorView();
        // 1/4 shows that the first of four questions has loaded, so the first choice is not made
        // on an empty page.
        waitFor(() -> visibleTexts(examRoot).contains("1/4"));

        // 很好 (25) + 较好 (20) + 一般 (10) + 较融洽 (20) = 75: level 2.
        answer(exam, 0);
        answer(exam, 1);
        answer(exam, 2);
        // The wait for 提交 before the fourth answer makes sure the fourth tap on bt_next is the
        // submit.
        waitFor(() -> visibleTexts(examRoot).contains("提交"));
        answer(exam, 1);
        // The exam closes itself once the submit succeeds. Only after that are the stored score
        // and level read.
        waitFor(exam::isFinishing);

        JSONObject done = evaluation(upeSn);
        assertEquals(1, done.getIntValue("finishMark"));
        assertEquals(75, done.getIntValue("score"));
        // The level name is checked on the stored row as well as on screen, so the backend's
        // scoring is checked too.
        assertEquals("心理轻度不佳", done.getString("evalLevelName"));

        // The result screen is the activity that the finishing exam queued.
        PsychometricsResultActivity result = startNext(PsychometricsResultActivity.class);
        assertTrue(visibleTexts(result.getWindow().getDecorView()).contains("心理轻度不佳"));
    }

    @Test
    public void anOpenQuestionIsNamedAndNothingIsSent() throws Exception {
        PsychometricsListActivity list = openList();
        click(list.findViewById(R.id.ac_psyList_tv_start));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PsychometricsExamActivity exam = startNext(PsychometricsExamActivity.class);
        int upeSn = exam.getIntent().getIntExtra("upeSn", 0);
        View examRoot = exam.getWindow().getDecorView();
        waitFor(() -> visibleTexts(examRoot).contains("1/4"));

        answer(exam, 0);
        // The second question is skipped: next only moves on.
        click(exam.findViewById(R.id.bt_next));
        answer(exam, 0);
        waitFor(() -> visibleTexts(examRoot).contains("提交"));
        answer(exam, 0);

        // The submit names the first unanswered question and moves the exam back to it, at 2/4.
        assertEquals("第2题未作答", ShadowToast.getTextOfLatestToast());
        assertTrue(visibleTexts(examRoot).contains("2/4"));
        // The sleep and the main-looper idle give any stray request time to land before the row is
        // checked. finishMark must still be 0.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, evaluation(upeSn).getIntValue("finishMark"));
    }

    @Test
    public void aRecordShowsTheAnswersGiven() throws Exception {
        PsychometricsListActivity list = openList();
        View listRoot = list.getWindow().getDecorView();
        waitFor(() -> visibleTexts(listRoot).contains("查看详情"));
        // Clicks the detail link of the first record row found in the list. That record's answer
        // to the first question is A.
        click(list.findViewById(R.id.item_psyRecord_tv_detail));
        PsychometricsDetail1Activity detail = startNext(PsychometricsDetail1Activity.class);
        View root = detail.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("1. 最近一周，您的睡眠质量如何？"));
        List<String> texts = visibleTexts(root);
        assertTrue(texts.contains("测评类型：心理健康自评"));
        assertTrue(texts.contains("您的选择：A"));
    }

    @Test
    public void aRecordWithoutASignatureSaysSoWhenItIsAskedFor() throws Exception {
        PsychometricsListActivity list = openList();
        View listRoot = list.getWindow().getDecorView();
        waitFor(() -> visibleTexts(listRoot).contains("查看详情"));
        click(list.findViewById(R.id.item_psyRecord_tv_detail));
        PsychometricsDetail1Activity detail = startNext(PsychometricsDetail1Activity.class);
        waitFor(() -> visibleTexts(detail.getWindow().getDecorView()).contains("1. 最近一周，您的睡眠质量如何？"));
        // The signature link of a record without a signature only shows a toast.
        click(detail.findViewById(R.id.tv_havetest9));
        assertEquals("暂无考试签名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theResultLevelFollowsTheScoreOfItsType() {
        // Opened directly with score 35 for type 120003. The level shown is the one for that score
        // under that type, here 中压力水平.
        Bundle extras = new Bundle();
        extras.putInt("score", 35);
        extras.putString("psyId", "120003");
        extras.putString("psyName", "驾驶压力评估");
        PsychometricsResultActivity result = Robolectric.buildActivity(PsychometricsResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PsychometricsResultActivity.class).putExtras(extras))
                .setup().get();
        assertTrue(visibleTexts(result.getWindow().getDecorView()).contains("中压力水平"));
    }
}
