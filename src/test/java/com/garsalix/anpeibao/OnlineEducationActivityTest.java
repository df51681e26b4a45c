/*
 * Drives the online-education screen against the test backend after a login as 13800000001. One
 * test reaches it through the safety tab, opens a sat paper's review and re-signs it. The other
 * starts it directly with organisation extras, adds papers through scanned codes and opens their
 * exams. Screens the app starts are picked up with startNext, and waitFor polls until backend
 * replies reach the views. Both tests share the static tap time in Utils, which the @Before method
 * resets.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.garsalix.anpeibao.SubActivity.HaveTestActivity;
import com.garsalix.anpeibao.SubActivity.OnlineEducationActivity;
import com.garsalix.anpeibao.SubActivity.SignActivity;
import com.garsalix.anpeibao.activity.MainActivity;
import com.garsalix.anpeibao.examination.ExaminationActivity;
import com.garsalix.anpeibao.ui.fragment.MainSafeFg;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Online education from the safety tab: the papers to sit and the sat ones, a sat paper's review
 * and its new signature, and papers added by their code.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineEducationActivityTest extends BackendTestBase {

    /** The list rows' 0.5 s tap guard keeps an earlier test's last tap time; each test starts a new clock. */
    @org.junit.Before
    public void forgetLastRowTap() throws Exception {
        // setAccessible lets the write through whatever the field's access. The target is null
        // because setLong on a null object only works for a static field.
        java.lang.reflect.Field last = com.garsalix.anpeibao.utils.Utils.class.getDeclaredField("lastDoubleClickTime");
        last.setAccessible(true);
        // Zero puts the stored last tap far in the past, so the next row tap falls outside the 0.5
        // s guard.
        last.setLong(null, 0);
    }

    @Test
    public void theSatPaperOpensItsReviewAndIsSignedAgain() throws Exception {
        MainActivity main = MainActivityTest.loggedIn("13800000001", "123456");
        click(main.findViewById(R.id.radiobtn_safe));
        View safe = null;
        // The safety tab's view is found by scanning the attached fragments for a MainSafeFg. If
        // none is attached, safe stays null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainSafeFg) {
                safe = f.getView();
            }
        }
        // Copied into an effectively final local so the lambdas below can capture it.
        View tab = safe;
        // The tab's rows appear only after its data arrives, so the test waits before tapping.
        waitFor(() -> visibleTexts(tab).contains("在线教育"));
        ExamsProgrammesSupport.tapRow(tab, "在线教育");
        // Running the main looper executes the tap's posted work, so the activity start is
        // recorded before startNext looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        OnlineEducationActivity online = startNext(OnlineEducationActivity.class);
        View root = online.getWindow().getDecorView();
        // Both paper names must show before a row is tapped. One of them is the sat paper opened
        // next.
        waitFor(() -> visibleTexts(root).contains("月度考试—车辆检查专题测验")
                && visibleTexts(root).contains("月度考试—安全知识月考"));

        ExamsProgrammesSupport.tapRow(root, "月度考试—安全知识月考");
        // Tapping a sat paper opens its review, HaveTestActivity, and not an exam.
        HaveTestActivity review = startNext(HaveTestActivity.class);
        View reviewRoot = review.getWindow().getDecorView();
        // contains is used because a question's text may carry more than the question itself.
        waitFor(() -> visibleTexts(reviewRoot).stream().anyMatch(t -> t.contains("驾驶员连续驾驶机动车超过多长时间应停车休息")));
        assertTrue(visibleTexts(reviewRoot).toString(), visibleTexts(reviewRoot).stream().anyMatch(t -> t.contains("安全知识月考")));

        // 签名 re-signs the paper, which keeps the new signature.
        click(ExamsProgrammesSupport.textView(reviewRoot, "签名"));
        SignActivity sign = startNext(SignActivity.class);
        CourseStudyTestSupport.draw(sign.findViewById(R.id.signatureview));
        click(sign.findViewById(R.id.tv_sure));
        waitFor(sign::isFinishing);
        // Reads back the userQp row that the helper selects with 1. A signPicUrl ending in a .jpg
        // under files/ shows that the drawn signature was uploaded and stored.
        String signPicUrl = String.valueOf(CourseStudyTestSupport.record("userQp", 1).get("signPicUrl"));
        assertTrue(signPicUrl, signPicUrl.matches(".*files/.*\\.jpg"));
    }

    @Test
    public void scannedPapersJoinThePapersToSit() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        // These are the extras this test starts the screen with: Mark 1, the organisation id, the
        // area id and the organisation name.
        Bundle extras = new Bundle();
        extras.putInt("Mark", 1);
        extras.putString("orgId", "O20001");
        extras.putString("adId", "620000");
        extras.putString("orgName", "兰州顺达运输有限公司");
        OnlineEducationActivity online = ExamsProgrammesSupport.start(OnlineEducationActivity.class, extras);
        View toSit = online.findViewById(R.id.listview_online);
        waitFor(() -> visibleTexts(toSit).contains("月度考试—车辆检查专题测验"));
        // This month's statistics arrive: the unfinished count reads "N次".
        waitFor(() -> ((android.widget.TextView) online.findViewById(R.id.tv_online5)).getText().toString().matches("\\d+次"));

        // A code with qpSn but no orgQpSn is refused with the invalid-code dialog. The two full
        // codes each add one paper to the list.
        scan(online, "qpSn=14");
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("无效的试卷二维码"));
        scan(online, "qpSn=14&orgQpSn=1");
        scan(online, "qpSn=21&orgQpSn=2");
        waitFor(() -> visibleTexts(toSit).contains("日常培训—日常安全培训考试"));
        // Each new row shows its paper's type, name and end date.
        java.util.List<String> texts = visibleTexts(toSit);
        SimpleDateFormat day = new SimpleDateFormat("yyyy年MM月dd日");
        long now = System.currentTimeMillis();
        // In the visible texts, each row's end-date text sits just before its paper name, so the
        // index check ties a date to its paper. The first added paper ends 10 days from now (10 ×
        // 86,400,000 ms), the second 20 days from now.
        assertEquals(texts.indexOf("结束日期:" + day.format(new Date(now + 10 * 86400000L))), texts.indexOf("月度考试—交通安全常识测验") - 1);
        assertEquals(texts.indexOf("结束日期:" + day.format(new Date(now + 20 * 86400000L))), texts.indexOf("日常培训—日常安全培训考试") - 1);

        // The added papers' exams hold the organisation papers' questions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ExamsProgrammesSupport.tapRow(toSit, "月度考试—交通安全常识测验");
        View monthly = startNext(ExaminationActivity.class).getWindow().getDecorView();
        // The exam must show the counter 0/2 and a question from the organisation paper's set.
        waitFor(() -> visibleTexts(monthly).contains("0/2") && visibleTexts(monthly).stream().anyMatch(t -> t.contains("红灯亮时")));
        // The second row tap comes within 0.5 s of the first, so the guard is reset again.
        forgetLastRowTap();
        ExamsProgrammesSupport.tapRow(toSit, "日常培训—日常安全培训考试");
        ExaminationActivity exam = startNext(ExaminationActivity.class);
        waitFor(() -> visibleTexts(exam.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("夜间会车应在距对面来车多远时改用近光灯")));
    }

    /** Types the code into the scanner that the scan button opens, and hands its answer back. */
    private static void scan(OnlineEducationActivity online, String code) {
        click(online.findViewById(R.id.ac_onlineEdu_tv_scan));
        // The scan button starts the scanner for a result. Robolectric records the intent instead
        // of launching it, and the test builds the scanner from that intent.
        Intent request = shadowOf(online).getNextStartedActivityForResult().intent;
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, request).setup().get();
        // Inside the scanner's content root, child 1 of the first child is the code field and
        // child 2 is the button that returns the code. The test relies on that order.
        android.view.ViewGroup form = (android.view.ViewGroup) ((android.view.ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText(code);
        click(form.getChildAt(2));
        // Hands the scanner's result code and intent back as if it had returned, then runs the
        // looper so the screen handles the result.
        shadowOf(online).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
