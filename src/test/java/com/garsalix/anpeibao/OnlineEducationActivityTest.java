package com.garsalix.anpeibao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garsalix.anpeibao.SubActivity.HaveTestActivity;
import com.garsalix.anpeibao.SubActivity.OnlineEducationActivity;
import com.garsalix.anpeibao.activity.MainActivity;
import com.garsalix.anpeibao.ui.fragment.MainSafeFg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Online education from the safety tab: the papers to sit and the sat ones, and a sat paper's review. */
@RunWith(RobolectricTestRunner.class)
public class OnlineEducationActivityTest extends BackendTestBase {

    /** The list rows' 0.5 s tap guard keeps an earlier test's last tap time; each test starts a new clock. */
    @org.junit.Before
    public void forgetLastRowTap() throws Exception {
        java.lang.reflect.Field last = com.garsalix.anpeibao.utils.Utils.class.getDeclaredField("lastDoubleClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void theSatPaperOpensItsReview() throws Exception {
        MainActivity main = MainActivityTest.loggedIn("13800000001", "123456");
        click(main.findViewById(R.id.radiobtn_safe));
        View safe = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainSafeFg) {
                safe = f.getView();
            }
        }
        View tab = safe;
        waitFor(() -> visibleTexts(tab).contains("在线教育"));
        ExamsProgrammesSupport.tapRow(tab, "在线教育");
        shadowOf(Looper.getMainLooper()).idle();
        OnlineEducationActivity online = startNext(OnlineEducationActivity.class);
        View root = online.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("月度考试—车辆检查专题测验")
                && visibleTexts(root).contains("月度考试—安全知识月考"));

        ExamsProgrammesSupport.tapRow(root, "月度考试—安全知识月考");
        HaveTestActivity review = startNext(HaveTestActivity.class);
        View reviewRoot = review.getWindow().getDecorView();
        waitFor(() -> visibleTexts(reviewRoot).stream().anyMatch(t -> t.contains("驾驶员连续驾驶机动车超过多长时间应停车休息")));
        assertTrue(visibleTexts(reviewRoot).toString(), visibleTexts(reviewRoot).stream().anyMatch(t -> t.contains("安全知识月考")));
    }
}
