/*
 * Drives the message publish screen through Robolectric against the test server, one activity
 * instance from start to end. Each tap of publish first resets the shared click-throttle
 * timestamp. The test then reads the toast for a missing type, then for a missing title once a
 * type is chosen. Finally it reads the row written to generalMessage once title and content are
 * filled in. The steps must run in this order, because each later check only shows once the
 * earlier ones pass.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.recruit.MyjobSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Publishing a message (MyjobSearchActivity, started with the "orgId" extra its code reads): the
 * type, title and content checks, then the stored message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MyjobSearchActivityTest extends BackendTestBase {

    /** The publish button drops a tap that follows another within its interval (real time). */
    private static void tapPublish(MyjobSearchActivity post) throws Exception {
        // The static lastClickTime in Utils is set to zero by reflection, so the throttle treats
        // the previous tap as long past; without it a second tap inside the interval would be
        // dropped and the toast would not change.
        java.lang.reflect.Field last = com.garsalix.anpeibao.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        click(post.findViewById(R.id.tv_myjobsure));
    }

    @Test
    public void aMessageIsCheckedThenPublished() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyjobSearchActivity.class);
        intent.putExtra("orgId", "O20001");
        MyjobSearchActivity post = Robolectric.buildActivity(MyjobSearchActivity.class, intent).setup().get();

        tapPublish(post);
        assertEquals("请选择信息种类", ShadowToast.getTextOfLatestToast());

        // The type is chosen in a popup list: performItemClick(2) picks the third entry, which the
        // final assertions expect to be stored as infoType 114001.
        click(post.findViewById(R.id.re_mujob));
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = types.getContentView().findViewById(R.id.lv_strationcity);
        shadowOf(list).performItemClick(2);
        tapPublish(post);
        assertEquals("标题不为空", ShadowToast.getTextOfLatestToast());
        // While a check fails, nothing reaches the store.
        assertEquals(0, server.store().rows("generalMessage").size());

        ((EditText) post.findViewById(R.id.ed_recruit)).setText("招聘货车驾驶员");
        ((EditText) post.findViewById(R.id.ed_recruit1)).setText("持A2驾照，三年以上驾龄");
        tapPublish(post);
        // Publishing waits on the server reply; polling until the activity finishes keeps the
        // store from being read before the row exists.
        waitFor(post::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject message = server.store().rows("generalMessage").get(0);
        assertEquals("招聘货车驾驶员", message.getString("title"));
        assertEquals(114001, message.getIntValue("infoType"));
        assertEquals("O20001", message.getString("orgId"));
    }
}
