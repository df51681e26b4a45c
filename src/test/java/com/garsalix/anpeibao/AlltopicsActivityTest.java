package com.garsalix.anpeibao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garsalix.anpeibao.SubActivity.LearnthemticlearningDetailsActivity;
import com.garsalix.anpeibao.bean.SpecifiedLearnAllBean;
import com.garsalix.anpeibao.thematic.learning.AlltopicsActivity;
import com.garsalix.anpeibao.thematic.learning.NewPaymentActivity;
import com.garsalix.anpeibao.thematic.learning.ThematiclearningActivity;
import com.garsalix.anpeibao.thematic.learning.finishedfragment.LearnthematiclearnedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

/**
 * The study topics of a company head (started by Android with the extras its code reads): a
 * disabled topic only shows why, a topic paid per user opens the settlement centre, a free one is
 * joined and opens its pages; a course studied is kept on the user's record of that course.
 */
@RunWith(RobolectricTestRunner.class)
public class AlltopicsActivityTest extends CourseStudyTestSupport {

    private static Bundle headExtras() {
        Bundle extras = new Bundle();
        extras.putString("adId", "620000");
        extras.putString("orgId", "O20001");
        extras.putString("rolename", "我是企业负责人");
        extras.putString("orgName", "兰州顺达运输有限公司");
        extras.putString("photoUrl", "");
        extras.putInt("orgMark", 1);
        extras.putInt("ihveMark", 0);
        return extras;
    }

    @Test
    public void aDisabledTopicShowsWhyAPaidOneOpensTheSettlement() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        AlltopicsActivity topics = ExamsProgrammesSupport.start(AlltopicsActivity.class, headExtras());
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

    @Test
    public void aPhotoUploadedForATopicLetsTheUserIn() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlltopicsActivity.class).putExtras(headExtras());
        ActivityController<AlltopicsActivity> screen = Robolectric.buildActivity(AlltopicsActivity.class, intent).setup();
        ListView list = screen.get().findViewById(R.id.gv_alltopics);
        waitFor(() -> list.getChildCount() == 3);
        // The head's training asks for a face check, and U10001 has no photo yet.
        ((SpecifiedLearnAllBean.RowsBean) list.getItemAtPosition(0)).setFaceRecgMark(1);
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请上传您的个人照片"));
        ShadowDialog.getLatestDialog().dismiss();

        // The gallery hands back a picture, which is uploaded and the user read again.
        File picture = new File(screen.get().getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        byte[] original = Files.readAllBytes(picture.toPath());
        screen.get().onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Field client = AlltopicsActivity.class.getDeclaredField("client");
        client.setAccessible(true);
        okhttp3.OkHttpClient upload = (okhttp3.OkHttpClient) client.get(screen.get());
        waitFor(() -> upload.dispatcher().runningCallsCount() == 0);
        waitFor(BackendTestBase::repliesHandled);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The picked picture itself is left as it was.
        assertArrayEquals(original, Files.readAllBytes(picture.toPath()));

        // Back on the list (after another screen, say), the topic opens without asking again.
        screen.pause().resume();
        waitFor(BackendTestBase::repliesHandled);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((SpecifiedLearnAllBean.RowsBean) list.getItemAtPosition(0)).setFaceRecgMark(1);
        forgetLastClick();
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(ThematiclearningActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewUserJoinsAFreeTopicAndOpensItsFirstCourse() throws Exception {
        MainActivityTest.loggedIn("13800000002", "654321");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ListView list = ExamsProgrammesSupport.start(AlltopicsActivity.class, headExtras()).findViewById(R.id.gv_alltopics);
        waitFor(() -> list.getChildCount() == 3);
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ActivityController<ThematiclearningActivity> topicScreen = Robolectric.buildActivity(ThematiclearningActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ThematiclearningActivity topic = topicScreen.get();
        View root = topic.getWindow().getDecorView();
        // The learn page lists the topic's courses, unfinished; the exam page waits for the learning.
        waitFor(() -> visibleTexts(root).contains("车辆日常检查要点") && !topic.findViewById(R.id.tv_exam_learning).isEnabled());
        assertTrue(visibleTexts(root).containsAll(java.util.Arrays.asList("道路运输安全法规", "未完成")));

        // The courses go in order: the second waits for the first.
        forgetLastClick();
        ExamsProgrammesSupport.tapRow(root, "车辆日常检查要点");
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("上一节课程需学习完成，才能继续当前课程"));
        ShadowDialog.getLatestDialog().dismiss();
        forgetLastClick();
        ExamsProgrammesSupport.tapRow(root, "道路运输安全法规");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LearnthemticlearningDetailsActivity study = started(LearnthemticlearningDetailsActivity.class, next);
        View course = study.getWindow().getDecorView();
        waitFor(() -> visibleTexts(course).contains("课程时长:30分钟"));

        // Left after a few seconds (未学习完成): the list shows the course begun, the other not.
        TextView counted = study.findViewById(R.id.tv_course3);
        String begun = counted.getText().toString();
        waitFor(() -> !begun.equals(counted.getText().toString()));
        click(study.findViewById(R.id.tv_course12));
        waitFor(study::isFinishing);
        topicScreen.pause().resume();
        waitFor(() -> visibleTexts(root).containsAll(java.util.Arrays.asList("未学完", "继续学习", "未学习")));

        // Opened again and studied to its length, it is submitted: the other course follows on
        // the same screen, and the list shows the first one learned.
        forgetLastClick();
        ExamsProgrammesSupport.tapRow(root, "道路运输安全法规");
        LearnthemticlearningDetailsActivity again = started(LearnthemticlearningDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(() -> visibleTexts(again.getWindow().getDecorView()).contains("课程时长:30分钟"));
        // Half an hour of study passes: the clock stands a second before the course's length.
        java.lang.reflect.Field clock = LearnthemticlearningDetailsActivity.class.getDeclaredField("currentTime");
        clock.setAccessible(true);
        clock.setInt(again, 30 * 60 - 1);
        waitFor(() -> visibleTexts(again.getWindow().getDecorView()).contains("课程时长:20分钟"));
        topicScreen.pause().resume();
        waitFor(() -> visibleTexts(root).containsAll(java.util.Arrays.asList("已学习", "未学习")));
        // The submit kept the half hour studied, not the seconds the course was opened with.
        assertEquals(30.0, server.store().rows("userStcCourse").get(0).getDoubleValue("readLength"), 0.0);
        // The user's record of the topic is the only one made, and still unfinished.
        assertEquals(2, server.store().rows("userStcHour").size());

        // The finished-courses page (no host in the build) of the same record lists them too.
        Bundle args = headExtras();
        args.putInt("stId", 100101);
        args.putInt("sn", next.getExtras().getInt("uschSn"));
        View finished = ExamsProgrammesSupport.host(new LearnthematiclearnedFragment(), args).getWindow().getDecorView();
        waitFor(() -> visibleTexts(finished).containsAll(java.util.Arrays.asList("车辆日常检查要点", "0学时", "未完成")));

        // The other course studied to its length finishes the topic: back on the learn page it
        // waits for the user's signature.
        clock.setInt(again, 20 * 60 - 1);
        waitFor(() -> server.store().rows("userStcHour").stream().anyMatch(r -> r.getIntValue("finishMark") == 1));
        topicScreen.pause().resume();
        waitFor(() -> visibleTexts(root).contains("未签名"));
    }

    @Test
    public void theFinishedPageOpensItsFirstUnlearnedCourse() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle args = headExtras();
        args.putInt("stId", 100101);
        args.putInt("sn", 2);
        LearnthematiclearnedFragment page = new LearnthematiclearnedFragment();
        page.setArguments(args);
        ActivityController<androidx.fragment.app.FragmentActivity> host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View root = host.get().getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("车辆日常检查要点"));

        // U10001's record of the topic has no course learned: the first one opens for study.
        click(ExamsProgrammesSupport.textView(root, "开始学习"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LearnthemticlearningDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(301, next.getExtras().getInt("tcsn"));
        // Back on the page, its refresh takes the loading dialog down.
        Dialog loading = ShadowDialog.getLatestDialog();
        host.pause().resume();
        waitFor(() -> !loading.isShowing());
    }
}
