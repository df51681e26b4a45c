/*
 * Checks the organisation history list and the two record screens that a row opens, after logging
 * in as one of two seeded users. Rows are read by asking the adapter for views directly, so no
 * layout pass is needed. The second test starts the exam record screen on its own with an orgId
 * extra, for a user who has no records there.
 */
package com.garsalix.anpeibao.SubActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.curriulum.OnlineEducationRecordActivity;
import com.garsalix.anpeibao.curriulum.SpecifiedLearnRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The user's organisation history (CurriculumVitaeActivity, started by its host), and from a
 * row the learning and exam records in that organisation.
 */
@RunWith(RobolectricTestRunner.class)
public class CurriculumVitaeActivityTest extends CourseStudyTestSupport {

    /**
     * Passing null for the recycled view makes the adapter build and bind a new view, so the texts
     * are those bound for that position now.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void historyRowsLeadToTheLearningAndExamRecordsOfThatOrganisation() throws Exception {
        logIn("13800000001", "123456");
        CurriculumVitaeActivity screen = Robolectric.buildActivity(CurriculumVitaeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CurriculumVitaeActivity.class)).setup().get();
        ListView list = screen.findViewById(R.id.lv_curriculum);
        // The history holds four rows once loaded.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);

        View joined = null;
        // No row order is assumed: each of the four rows is searched for by its organisation text.
        for (int i = 0; i < 4; i++) {
            List<String> texts = visibleTexts(row(list, i));
            if (texts.contains("兰州顺达运输有限公司")) {
                joined = row(list, i);
                assertTrue(texts.toString(), texts.contains("注册"));
            }
            if (texts.contains("兰州旧城客运有限公司") && texts.contains("离职")) {
                // For the organisation that was left, the second text must be a date with a
                // four-digit year and two-digit month and day.
                assertTrue(texts.toString(), texts.get(1).matches("\\d{4}年\\d{2}月\\d{2}日"));
            }
        }

        joined.findViewById(R.id.tv_cuuriulum6).performClick();
        SpecifiedLearnRecordActivity learning = startNext(SpecifiedLearnRecordActivity.class);
        ListView plans = learning.findViewById(R.id.lv_record);
        waitFor(() -> plans.getAdapter() != null);
        // The monthly and company plans and the two pre-job trainings of U10001 in O20001.
        assertEquals(4, plans.getAdapter().getCount());
        assertTrue(visibleTexts(row(plans, 0)).toString(), visibleTexts(row(plans, 0)).contains("已学30分钟 / 共60分钟"));

        forgetLastClick();
        joined.findViewById(R.id.tv_cuuriulum7).performClick();
        OnlineEducationRecordActivity exams = startNext(OnlineEducationRecordActivity.class);
        ListView papers = exams.findViewById(R.id.lv_record);
        waitFor(() -> papers.getAdapter() != null);
        assertTrue(papers.getAdapter().getCount() >= 1);
        // The whole text list of the first paper is compared: its name, the score out of the
        // total, and the pass state.
        assertEquals("[安全知识月考, 得分75 / 总分100, 合格]", visibleTexts(row(papers, 0)).toString());
    }

    @Test
    public void anOrganisationWithoutRecordsShowsTheEmptyView() throws Exception {
        logIn("13800000002", "654321");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineEducationRecordActivity.class)
                .putExtra("orgId", "O20001");
        OnlineEducationRecordActivity exams = Robolectric.buildActivity(OnlineEducationRecordActivity.class, intent).setup().get();
        ListView papers = exams.findViewById(R.id.lv_record);
        waitFor(() -> papers.getAdapter() != null);
        // An empty adapter, with the empty view showing in its place.
        assertEquals(0, papers.getAdapter().getCount());
        assertEquals(View.VISIBLE, exams.findViewById(R.id.empty_view).getVisibility());
    }
}
