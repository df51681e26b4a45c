/*
 * Lists completion certificates for a user, province and study type passed as extras. For Qinghai
 * with study type 630012, only certificate 632000000002 of the taxi driver type shows, not
 * 632000000001. For Sichuan, confirming without a pick shows a dialog and stores nothing. Picking
 * the first row and confirming stores one userQualCert row for U10001, then starts
 * NewPaymentActivity with that row's sn as uqcSn.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.CertListActivity;
import com.garsalix.anpeibao.thematic.learning.NewPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Completion certificates: Qinghai's listed by study type, Sichuan's picked and kept before the
 * payment screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CertListActivityTest extends BackendTestBase {

    /**
     * These extras share the user, chargeMark 2 and organisation O20001 and differ only in
     * province and study type id.
     */
    private static Bundle extras(String province, int stId) {
        Bundle extras = new Bundle();
        extras.putString("userName", "张安");
        extras.putString("idcNo", "620102199001011234");
        extras.putString("province", province);
        extras.putInt("chargeMark", 2);
        extras.putInt("stId", stId);
        extras.putString("orgId", "O20001");
        return extras;
    }

    @Test
    public void qinghaiCertificatesOfTheTaxiTypeAreListed() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        CertListActivity list = ExamsProgrammesSupport.start(CertListActivity.class, extras("青海", 630012));
        View root = list.getWindow().getDecorView();
        // Waiting for a certificate number shows that the list has arrived from the server.
        waitFor(() -> visibleTexts(root).contains("632000000002"));
        List<String> texts = visibleTexts(root);
        assertTrue(texts.contains("出租汽车驾驶员"));
        assertFalse(texts.contains("632000000001"));
    }

    @Test
    public void aSichuanCertificateMustBePickedAndIsKeptWhenPicked() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        CertListActivity list = ExamsProgrammesSupport.start(CertListActivity.class, extras("四川", 200001));
        View root = list.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("510000000001"));
        // The new row is expected at this index, so the count taken here locates it later.
        int before = server.store().rows("userQualCert").size();

        click(list.findViewById(R.id.ac_certList_tv_confirm));
        // Confirming with nothing picked shows a dialog, and the row count stays the same.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, server.store().rows("userQualCert").size());
        ShadowDialog.getLatestDialog().dismiss();

        RecyclerView rv = list.findViewById(R.id.ac_certList_rv);
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        click(list.findViewById(R.id.ac_certList_tv_confirm));
        waitFor(() -> server.store().rows("userQualCert").size() == before + 1);
        JSONObject kept = server.store().rows("userQualCert").get(before);
        assertEquals("510000000001", kept.getString("qcNo"));
        assertEquals("U10001", kept.getString("userId"));
        // The payment screen starts only after the server's reply, and startNext throws if no
        // activity has been started yet.
        waitFor(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        NewPaymentActivity pay = startNext(NewPaymentActivity.class);
        // The stored sn is a JSON value, but it is passed on as a string extra, so it is compared
        // as its string form.
        assertEquals(String.valueOf(kept.get("sn")), pay.getIntent().getStringExtra("uqcSn"));
    }
}
