/*
 * Covers district loophole statistics end to end. It checks the activity's day totals, its
 * seven-day bar chart, its firm ranking and the full ranking opened for a sub-district. It also
 * hosts the ranking fragment alone, where the sort toggle reverses the order and a row opens one
 * organisation's items. Activities started by clicks are picked up with startNext.
 */
package com.garsalix.anpeibao.selfinspection;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.HoleStatisticsActivity;
import com.garsalix.anpeibao.SubActivity.SubHoleStatisticsAllLookActivity;
import com.garsalix.anpeibao.subfragment.CompanyHoleSecondFragment;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Loophole statistics of a district (HoleStatisticsActivity, started by its host with "adId" and
 * "userMark"), the ranking of its organisations (CompanyHoleSecondFragment) and one
 * organisation's items (SubHoleStatisticsAllLookActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class HoleStatisticsActivityTest extends BackendTestBase {

    /**
     * Reads the text of the TextView with this id under root; it throws if the id is missing or is
     * not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void countsTheLastDayAndRanksTheOrganisations() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("adId", "620000");
        extras.putInt("userMark", 1);
        HoleStatisticsActivity a = SelfInspectionScreens.start(HoleStatisticsActivity.class, extras);
        View root = a.getWindow().getDecorView();
        // Yesterday's alarms 2 + 3 and warnings 4 + 5 of the two organisations, of 80 counted.
        waitFor(() -> text(root, R.id.tv_holetotal5).equals("5"));
        // No wait is used here: once one total reads 5, the warning sum of 4 + 5 and the
        // denominator are expected to be shown as well.
        assertEquals("9", text(root, R.id.tv_holetotal9));
        // The denominator is one string that includes its leading slash.
        assertEquals("/80", text(root, R.id.tv_holetotal6));
        // Seven days of records in each chart.
        BarChart alarms = a.findViewById(R.id.barChart);
        // Only the first data set is read; its number of values is the number of days plotted.
        assertEquals(7, alarms.getData().getDataSets().get(0).getValues().size());
        // Firms' alarms, most loopholes first.
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            // The firm ranking can fill after the totals, so it has a wait of its own.
            return visibleTexts(root).contains("兰州安捷物流有限公司");
        });
        java.util.List<String> texts = visibleTexts(root);
        // The first firm is known to be shown from the wait. If the second were missing its index
        // would be -1, and the check would fail.
        assertTrue(texts.indexOf("兰州安捷物流有限公司") < texts.indexOf("兰州顺达运输有限公司"));
        assertTrue(texts.contains("9"));

        // The whole ranking of the first sub-district.
        waitFor(() -> !a.getSharedPreferences("subadid", 0).getString("adId", "").isEmpty());
        click(a.findViewById(R.id.tv_holetotal32));
        // startNext returns the activity the click asked to start, typed as the full-ranking
        // screen.
        com.garsalix.anpeibao.SubActivity.HoleStatisticsAllLookActivity all = startNext(com.garsalix.anpeibao.SubActivity.HoleStatisticsAllLookActivity.class);
        waitFor(() -> {
            SelfInspectionScreens.layout(all);
            return visibleTexts(all.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("兰州安捷物流有限公司", "兰州顺达运输有限公司"));
        });
    }

    @Test
    public void ranksTheOrganisationsOfADistrictBothWays() throws Exception {
        // A bare FragmentActivity hosts the fragment, so only its own arguments drive it, with
        // none of HoleStatisticsActivity's setup.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CompanyHoleSecondFragment fragment = new CompanyHoleSecondFragment();
        Bundle args = new Bundle();
        args.putString("adId", "620000");
        args.putInt("tag", 1);
        fragment.setArguments(args);
        // commitNow runs the transaction at once on a resumed host, so getView on the next line
        // already has the inflated view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        android.widget.ListView list = root.findViewById(R.id.lv_holesecondtotal);
        // firstOrganisation gives an empty string while there are no rows, so this wait simply
        // keeps polling instead of throwing.
        waitFor(() -> firstOrganisation(list).equals("兰州安捷物流有限公司"));
        // Two organisations on one page, which matches the page label of 1 of 1 below.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(visibleTexts(root).contains("当前1 页/共 1页"));

        // The sort toggle asks for the other order.
        click(root.findViewById(R.id.tv_holesecond29));
        // The toggle's second query reverses the order, so the firm that was last is now first.
        waitFor(() -> firstOrganisation(list).equals("兰州顺达运输有限公司"));
        // ListView has child views only after layout, and getChildAt(0) below would otherwise be
        // null.
        SelfInspectionScreens.layout(host);

        // A row opens that organisation's items.
        list.getChildAt(0).findViewById(R.id.re_warndanger).performClick();
        // Idling the main looper runs work posted by the click before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        SubHoleStatisticsAllLookActivity sub = startNext(SubHoleStatisticsAllLookActivity.class);
        waitFor(() -> {
            SelfInspectionScreens.layout(sub);
            return visibleTexts(sub.getWindow().getDecorView()).contains("企业报警：动态监控离线超时");
        });
    }

    /**
     * Reads the first adapter item, not the first child view, so it works whether or not the list
     * has been laid out.
     */
    private static String firstOrganisation(android.widget.ListView list) {
        if (list.getAdapter() == null || list.getAdapter().getCount() == 0) {
            return "";
        }
        // getItem returns the row's data bean, cast here to read its organisation name.
        return ((com.garsalix.anpeibao.bean.WarningSecondDangerBean.RowsBean) list.getAdapter().getItem(0)).getOrgName();
    }
}
