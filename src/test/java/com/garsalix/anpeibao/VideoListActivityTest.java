/*
 * Opens a meeting's video list the way the meeting detail does, with the meeting sn 2 as an int
 * extra, after a user with an organisation is logged in. It waits for a row showing a known
 * duration, taps that row and checks that the detail screen it starts loads a known comment.
 */
package com.garsalix.anpeibao;

import android.content.Intent;

import com.garsalix.anpeibao.live.VideoListActivity;
import com.garsalix.anpeibao.live.VideodetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A meeting's videos (VideoListActivity, as the meeting detail opens it with the meeting's "sn")
 * and one video with its comments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class VideoListActivityTest extends BackendTestBase {

    @Test
    public void listsTheMeetingsVideosAndOpensOneWithItsComments() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class);
        intent.putExtra("sn", 2);
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        MyMeetingActivityTest.waitForText(list, "时长：30m0s");

        // The row is picked by its duration text rather than by position, so the list's order does
        // not matter.
        MyMeetingActivityTest.tapRow(list.findViewById(R.id.ac_videoList_rv), "时长：30m0s");
        VideodetailActivity video = startNext(VideodetailActivity.class);
        MyMeetingActivityTest.waitForText(video, "案例很有警示意义");
    }
}
