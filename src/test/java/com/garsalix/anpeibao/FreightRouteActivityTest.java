package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garsalix.anpeibao.SubActivity.DoublePrevControlEmployeeActivity;
import com.garsalix.anpeibao.SubActivity.FreightRouteActivity;
import com.garsalix.anpeibao.fragment.freightroute.GoodsTypeFgt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The freight route of a dangerous-goods check, picked by goods, then line, then environment.
 * ThreeInspectChooseCarActivity opens it (when the organisation has more than five lines) with
 * the organisation, freight type and check kind; the picked line opens the risk notice.
 */
@RunWith(RobolectricTestRunner.class)
public class FreightRouteActivityTest extends BackendTestBase {

    static Bundle extras(int ftId, String examType) {
        Bundle extras = new Bundle();
        extras.putInt("otlSn", 0);
        extras.putString("lineName", "");
        extras.putInt("data", 0);
        extras.putInt("ftId", ftId);
        extras.putString("examType", examType);
        extras.putString("orgId", "O20001");
        extras.putString("dateStr", "");
        return extras;
    }

    /** Lays the screen out, as a frame would, so its lists make their rows. */
    static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    /** The shown text view with this text under root, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits for a row showing this text and taps it (the row, or the text itself). Where the screen
     * has a goods page, only that page is searched: the line page beside it shows the same line
     * names at once.
     */
    static void tapRow(Activity screen, String text) throws Exception {
        View page = screen.getWindow().getDecorView();
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoodsTypeFgt) {
                page = fragment.getView();
            }
        }
        View root = page;
        waitFor(() -> {
            layout(screen);
            return find(root, text) != null;
        });
        View view = find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    @Test
    public void goodsLineAndEnvironmentPickTheRoute() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreightRouteActivity.class).putExtras(extras(100002, "1"));
        FreightRouteActivity screen = Robolectric.buildActivity(FreightRouteActivity.class, intent).setup().get();
        tapRow(screen, "汽油");
        tapRow(screen, "兰州—白银");
        tapRow(screen, "夜间、山区");
        tapRow(screen, "下一步");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DoublePrevControlEmployeeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("otlSn", 0));
        assertEquals("兰州—白银夜间线", next.getStringExtra("lineName"));
        assertEquals("1", next.getStringExtra("examType"));
    }

    @Test
    public void goodsPickedAgainBeforeTheLinesArriveShowTheLinesOfTheLastGoods() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreightRouteActivity.class).putExtras(extras(100002, "1"));
        FreightRouteActivity screen = Robolectric.buildActivity(FreightRouteActivity.class, intent).setup().get();
        View page = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoodsTypeFgt) {
                page = fragment.getView();
            }
        }
        View root = page;
        waitFor(() -> {
            layout(screen);
            return find(root, "柴油") != null;
        });
        View petrol = find(root, "汽油");
        View diesel = find(root, "柴油");
        while (!petrol.hasOnClickListeners()) {
            petrol = (View) petrol.getParent();
            diesel = (View) diesel.getParent();
        }
        // The lines of petrol have come back (not yet handled) when diesel is picked.
        petrol.performClick();
        while (!repliesHandled()) {
            Thread.sleep(20);
        }
        diesel.performClick();
        waitFor(BackendTestBase::repliesHandled);
        layout(screen);
        assertNotNull(find(root, "兰州—定西"));
        assertNull(find(root, "兰州—白银"));
    }

    @Test
    public void aRecentLineIsPickedAtOnce() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreightRouteActivity.class).putExtras(extras(100002, "1"));
        FreightRouteActivity screen = Robolectric.buildActivity(FreightRouteActivity.class, intent).setup().get();
        tapRow(screen, "兰州—白银危货线");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DoublePrevControlEmployeeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("otlSn", 0));
    }

    /** Closed before the server answers (held busy here), the screen lets its late lists be. */
    @Test
    public void closedBeforeItsListsArrive() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreightRouteActivity.class).putExtras(extras(100002, "1"));
        synchronized (server.store()) {
            Robolectric.buildActivity(FreightRouteActivity.class, intent).setup().pause().stop().destroy();
        }
        while (!repliesHandled()) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
