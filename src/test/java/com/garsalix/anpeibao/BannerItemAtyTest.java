/*
 * Drives the news screen for item 5 against the test backend. open() launches it with sn and
 * topMark extras and waits until the seeded headline is visible. comment() opens the comment
 * dialog, fills and publishes it, then lets the clock run until the text appears. The tests cover
 * a refused empty comment, two comments and the count after reopening, a like followed by a
 * dislike, and an empty cached PDF that is downloaded again. The PDF test changes news 6's fileUrl
 * on the server and puts it back in a finally block, so later tests see it as it was.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.dialogWith;
import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static com.garsalix.anpeibao.AccountNewsTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.garsalix.anpeibao.activity.BannerItemAty;
import com.garsalix.anpeibao.utils.FileParseUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * A news item opened from the news list (sn, topMark): comments added to it, likes and dislikes.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerItemAtyTest extends BackendTestBase {

    /**
     * Waiting for the headline means the news detail has arrived, so callers can query and tap the
     * screen right after this returns.
     */
    private static BannerItemAty open() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("sn", 5);
        extras.putInt("topMark", 0);
        BannerItemAty news = launch(BannerItemAty.class, extras);
        waitFor(() -> visibleTexts(root(news)).contains("驾驶员疲劳驾驶的危害"));
        return news;
    }

    /** Writes a comment in the comment dialog and publishes it. */
    private static void comment(BannerItemAty news, String text) throws Exception {
        // Tapping re_news1 opens the comment dialog, and dialogWith picks out the dialog that
        // holds the ed_comment field.
        click(news.findViewById(R.id.re_news1));
        Dialog dialog = dialogWith(R.id.ed_comment);
        ((EditText) dialog.findViewById(R.id.ed_comment)).setText(text);
        click(dialog.findViewById(R.id.btn_fabu_pl));
        // The list reloads half a second after the comment is stored.
        waitFor(() -> {
            // Each poll moves Robolectric's standing clock on by 500 ms so the delayed reload can
            // run. For an empty text the condition is true after the first step, because nothing
            // is stored that could appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return text.isEmpty() || visibleTexts(root(news)).contains(text);
        });
    }

    @Test
    public void twoCommentsShowWithTheirAuthorsAndCount() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        BannerItemAty news = open();
        // The empty comment is refused with a toast, and the wait in comment() returns at once.
        comment(news, "");
        assertEquals("请输入您要评论的内容", ShadowToast.getTextOfLatestToast());
        comment(news, "夜间行车要多休息");
        comment(news, "赞同，开车不犯困");
        assertTrue(visibleTexts(root(news)).contains("夜间行车要多休息"));
        assertTrue(visibleTexts(root(news)).contains("张安"));

        // A second screen fetches the news from the server again, so its count must reflect both
        // stored comments, not only what the first screen added locally.
        BannerItemAty again = open();
        waitFor(() -> "2条".equals(((TextView) again.findViewById(R.id.tv_news4)).getText().toString()));
    }

    @Test
    public void aLikeThenADislikeChangeTheCounts() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        BannerItemAty news = open();
        TextView like = news.findViewById(R.id.tv_like);
        TextView dislike = news.findViewById(R.id.tv_nolike);
        click(like);
        // Starting from the seeded counts, one tap on like turns the like count into 1.
        waitFor(() -> "1".equals(like.getText().toString()));
        click(dislike);
        waitFor(() -> "1".equals(dislike.getText().toString()));
        // After the dislike, the like view no longer shows a count but its label text.
        assertEquals("喜欢", like.getText().toString());
    }

    @Test
    public void aPdfLeftEmptyByAnEarlierDownloadIsFetchedAgain() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        // Points news 6 at a PDF served by the test backend. The finally block below resets it to
        // an empty fileUrl.
        DailyTrainingExaminationItemActivityTest.post("sys/news/mod", "sn", "6", "fileUrl", "${BASE}files/meeting-cases.pdf");
        try {
            // The cache path comes from FileParseUtil for the full URL. createNewFile returning
            // true proves no file was there, and it leaves an empty file, as an interrupted
            // download would.
            File cached = FileParseUtil.getCacheFile(RuntimeEnvironment.getApplication(), server.getBaseUrl() + "files/meeting-cases.pdf");
            assertTrue(cached.createNewFile());
            Bundle extras = new Bundle();
            extras.putInt("sn", 6);
            extras.putInt("topMark", 0);
            launch(BannerItemAty.class, extras);
            // This holds only once the screen has downloaded the PDF again into the same cache
            // file instead of using the empty one.
            waitFor(() -> cached.length() > 0);
        } finally {
            DailyTrainingExaminationItemActivityTest.post("sys/news/mod", "sn", "6", "fileUrl", "");
        }
    }
}
