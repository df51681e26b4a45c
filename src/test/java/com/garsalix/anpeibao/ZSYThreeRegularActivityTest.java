/*
 * Drives the three-regular check screens under Robolectric against the backend that
 * BackendTestBase runs. Each test logs in, opens the check screen or a record's detail, and waits
 * for the asynchronous replies to fill the views. It then checks the backend's "riskUser" rows,
 * usually by comparing the row count taken before an action with the count after it. signAndSave
 * and sign produce an uploaded signature by feeding touch events to the pad. The one test that
 * adds a row by posting straight to the backend stops and restarts it in finally, so the tests
 * after it see the seeded store again.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.ZSYThreeRegularActivity;
import com.garsalix.anpeibao.SubActivity.ZSYThreeRegularDetailActivity;
import com.garsalix.anpeibao.SubActivity.ZSYThreeRegularRecordActivity;
import com.garsalix.anpeibao.utils.UserManger;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.garsalix.anpeibao.config.AppInterfaceConfig;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The three-regular check (route risks from a fuel depot to a filling station): nothing in the
 * build opens ZSYThreeRegularActivity, so Android starts it as the manifest declares it; its
 * record list and a record's detail are opened from it.
 */
@RunWith(RobolectricTestRunner.class)
public class ZSYThreeRegularActivityTest extends BackendTestBase {

    static void loggedIn() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
    }

    /** Signs on the screen's signature pad and saves the signature (it is uploaded). */
    private static void signAndSave(android.app.Activity screen) throws Exception {
        // The pad is laid out by hand as 400x200 so the stroke's points, which reach (80, 50),
        // fall inside its bounds; an unlaid view has zero size.
        View pad = screen.findViewById(R.id.signatureview1);
        pad.layout(0, 0, 400, 200);
        sign(pad);
        TextView saved = screen.findViewById(R.id.ac_subSectionInspection_tv_save1);
        // The save label's text is captured before the tap, so the wait only needs it to change
        // and does not depend on the text the upload puts there.
        String beforeSave = saved.getText().toString();
        click(screen.findViewById(R.id.ac_subSectionInspection_rl_save1));
        waitFor(() -> !beforeSave.equals(saved.getText().toString()));
    }

    /** Draws one stroke on a signature pad. */
    static void sign(View pad) {
        // The three events share downTime t, with event times 10 ms apart, so the pad takes them
        // as one down-move-up gesture; the final 0 is the meta state.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 80, 50, 0));
    }

    /**
     * setup() takes the activity through create, start and resume, so its requests are already
     * under way when the test starts waiting.
     */
    private static ZSYThreeRegularActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZSYThreeRegularActivity.class);
        return Robolectric.buildActivity(ZSYThreeRegularActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheDepotsAndTheCheckPointOfTheStation() throws Exception {
        loggedIn();
        ZSYThreeRegularActivity screen = open();
        Spinner depots = screen.findViewById(R.id.ac_zsythreeRegular_sp_start);
        // The depot spinner is filled asynchronously; the wait expects the two seeded depots
        // before the first one is checked by name.
        waitFor(() -> depots.getAdapter() != null && depots.getAdapter().getCount() == 2);
        assertEquals("成都龙泉油库", depots.getAdapter().getItem(0));
        // the depot's first point in the first listed province (四川省) is shown with its confirm button
        View confirm = screen.findViewById(R.id.ac_zsythreeRegular_tv_confirm);
        // the confirm button shows from the start; the check point arrives with the sign panel
        View signPanel = screen.findViewById(R.id.ac_zsythreeRegular_ll_showSign);
        // The sign panel is shown only once the check point has arrived, so its visibility is the
        // signal that loading is finished.
        waitFor(() -> signPanel.getVisibility() == View.VISIBLE);
    }

    @Test
    public void refusesToSubmitWithoutTheDriversSignature() throws Exception {
        loggedIn();
        ZSYThreeRegularActivity screen = open();
        View confirm = screen.findViewById(R.id.ac_zsythreeRegular_tv_confirm);
        // the confirm button shows from the start; the check point arrives with the sign panel
        View signPanel = screen.findViewById(R.id.ac_zsythreeRegular_ll_showSign);
        waitFor(() -> signPanel.getVisibility() == View.VISIBLE);
        // The count is taken after loading has finished, so an unchanged count at the end shows
        // that the refused submit stored nothing.
        int before = server.store().rows("riskUser").size();

        forgetLastClick();
        click(confirm);

        String refusal = "请驾押人员(" + UserManger.getUserInfo().getData().getUserName() + ")签名";
        // Every dialog shown so far is searched, not only the latest, and the match must still be
        // showing and contain the refusal text.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(
                d -> d.isShowing() && visibleTexts(d.getWindow().getDecorView()).contains(refusal)));
        assertEquals(before, server.store().rows("riskUser").size());
    }

    @Test
    public void recordListOpensARecordsDetail() throws Exception {
        loggedIn();
        ZSYThreeRegularActivity screen = open();
        click(screen.findViewById(R.id.ac_zsythreeRegular_tv_record));
        // The tap starts the record list; startNext builds that started activity so its views can
        // be read.
        ZSYThreeRegularRecordActivity records = startNext(ZSYThreeRegularRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.ac_zsythreeRegularRecord_rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // RecyclerView creates its rows only when it is measured and laid out, so without these
        // two calls getChildAt(0) would give no row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertEquals("兰州西固油库", ((TextView) row.findViewById(R.id.item_regularRecord_tv_start)).getText().toString());

        // Tapping the row opens the detail screen, which loads the record and fills in the end
        // station and the province.
        click(row);
        ZSYThreeRegularDetailActivity detail = startNext(ZSYThreeRegularDetailActivity.class);
        TextView end = detail.findViewById(R.id.ac_zsythreeRegular_tv_end);
        waitFor(() -> "西津路加油站".equals(end.getText().toString()));
        assertEquals("甘肃省", ((TextView) detail.findViewById(R.id.ac_zsythreeRegular_tv_adName)).getText().toString());
    }

    @Test
    public void aRecordIsSignedAgainFromItsDetail() throws Exception {
        loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZSYThreeRegularDetailActivity.class);
        // riuSn 1 is the seeded record, so the detail is opened exactly as a tap in the record
        // list would open it.
        intent.putExtra("riuSn", 1);
        ZSYThreeRegularDetailActivity detail = Robolectric.buildActivity(ZSYThreeRegularDetailActivity.class, intent).setup().get();
        TextView end = detail.findViewById(R.id.ac_zsythreeRegular_tv_end);
        waitFor(() -> "西津路加油站".equals(end.getText().toString()));
        // The stored signature URL is read before signing again, so that a new upload can be told
        // apart from the old one.
        String before = server.store().rows("riskUser").get(0).getString("signPicUrl");

        click(detail.findViewById(R.id.tv_rest));
        signAndSave(detail);
        click(detail.findViewById(R.id.ac_zsythreeRegular_tv_confirm));

        // The detail finishes once the submit succeeds; the signature URL must then be non-null
        // and different from the earlier one.
        waitFor(detail::isFinishing);
        String after = server.store().rows("riskUser").get(0).getString("signPicUrl");
        assertTrue(after != null && !after.equals(before));
    }

    @Test
    public void aSignedCheckIsStoredWithItsCheckPoint() throws Exception {
        loggedIn();
        ZSYThreeRegularActivity screen = open();
        View confirm = screen.findViewById(R.id.ac_zsythreeRegular_tv_confirm);
        // the confirm button shows from the start; the check point arrives with the sign panel
        View signPanel = screen.findViewById(R.id.ac_zsythreeRegular_ll_showSign);
        waitFor(() -> signPanel.getVisibility() == View.VISIBLE);
        // The signature is saved before the count is taken, so only the submit can add a row.
        signAndSave(screen);
        int before = server.store().rows("riskUser").size();

        click(confirm);
        // Exactly one new row is expected; its fields are then checked against the depot shown and
        // the logged-in user.
        waitFor(() -> server.store().rows("riskUser").size() == before + 1);
        List<JSONObject> rows = server.store().rows("riskUser");
        JSONObject added = rows.get(rows.size() - 1);
        assertEquals("成都龙泉油库", added.getString("oilDepot"));
        assertEquals("U10001", added.getString("userId"));
        // The stored row's sn and riuSn hold the same value, which is how the detail screen finds
        // a record by riuSn.
        assertEquals(added.get("sn"), added.get("riuSn"));
        waitFor(() -> confirm.getVisibility() == View.GONE);
    }

    /** A city without filling stations: the empty station list and an empty read leave nothing to submit. */
    @Test
    public void aCityWithoutStationsLeavesNoCheckPointToSubmit() throws Exception {
        loggedIn();
        ZSYThreeRegularActivity screen = open();
        View confirm = screen.findViewById(R.id.ac_zsythreeRegular_tv_confirm);
        View signPanel = screen.findViewById(R.id.ac_zsythreeRegular_ll_showSign);
        waitFor(() -> signPanel.getVisibility() == View.VISIBLE);
        Spinner stations = screen.findViewById(R.id.ac_zsythreeRegular_sp_end);

        // This tap opens the city popup; its list is taken from the newest popup window the
        // application has shown.
        click(screen.findViewById(R.id.re_registration1));
        ListView cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_strationcity);
        // Row 1 is the city without stations, so the end spinner is then emptied to zero entries.
        shadowOf(cities).performItemClick(1);
        waitFor(() -> stations.getAdapter() != null && stations.getAdapter().getCount() == 0);
        // Reading with no station leaves no check point, so both the confirm button and the sign
        // panel are hidden.
        click(screen.findViewById(R.id.ac_zsythreeRegular_tv_read));

        waitFor(() -> confirm.getVisibility() == View.GONE);
        assertEquals(View.GONE, signPanel.getVisibility());
    }

    /** A record stored without a signature opens with the pad ready to sign. */
    @Test
    public void aRecordWithoutASignatureOpensReadyToSign() throws Exception {
        loggedIn();
        // The record is added by a direct form post carrying only cwcSn, orgId and userId, so it
        // is stored without a signature.
        Request add = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "sys/riskUser/addCnpcRisk")
                .post(new FormBody.Builder().add("cwcSn", "3").add("orgId", "O20001").add("userId", "U10001").build()).build();
        // The call runs synchronously and its response is closed straight away; only the row it
        // adds is needed.
        new OkHttpClient().newCall(add).execute().close();
        try {
            List<JSONObject> rows = server.store().rows("riskUser");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZSYThreeRegularDetailActivity.class);
            // The newest row is the one just added, and its riuSn opens the detail.
            intent.putExtra("riuSn", rows.get(rows.size() - 1).getIntValue("riuSn"));
            ZSYThreeRegularDetailActivity detail = Robolectric.buildActivity(ZSYThreeRegularDetailActivity.class, intent).setup().get();
            TextView end = detail.findViewById(R.id.ac_zsythreeRegular_tv_end);
            waitFor(() -> "西津路加油站".equals(end.getText().toString()));

            // The save label still reads 保存, the same label signAndSave waits to change, which
            // shows the pad has not been saved yet.
            assertEquals("保存", ((TextView) detail.findViewById(R.id.ac_subSectionInspection_tv_save1)).getText().toString());
        } finally {
            // the other tests list the seeded record alone
            stopBackend();
            // Restarting the backend discards the added row; the stop has to come before the
            // start.
            startBackend();
        }
    }
}
