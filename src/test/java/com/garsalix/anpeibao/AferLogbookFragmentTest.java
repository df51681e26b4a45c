/*
 * Hosts the after-drive logbook page for record 601 or 602 in a given role and works it as a user
 * would. It waits for the driver signature rows, taps save or audit, and signs. It then reads the
 * outcome back from the backend records. The employee test needs every driver's signature before
 * the record text is saved. The manager tests check that the audit text is required and is stored
 * with its mark.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.garsalix.anpeibao.log.book.fragment.AferLogbookFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The after-drive page of a logbook: the record text, one signature per driver, the manager's audit. */
@RunWith(RobolectricTestRunner.class)
public class AferLogbookFragmentTest extends VehicleScreens {

    /**
     * Each page opens after logging in; "data" carries the record number and "type" the role,
     * either employee or manager.
     */
    private static AferLogbookFragment open(int sn, String type) throws Exception {
        logIn();
        return host(new AferLogbookFragment(), extras("data", sn, "type", type));
    }

    @Test
    public void everyDriverSignsThenTheRecordIsSaved() throws Exception {
        AferLogbookFragment page = open(601, "employee");
        // 李运's row is the sign that the driver list has loaded; 张安's row must be there too.
        waitForText(page, "驾驶员(李运)签名");
        assertTrue(textsOf(page).contains("驾驶员(张安)签名"));
        EditText note = page.getView().findViewById(R.id.ed_log11);
        assertEquals("出车正常，途中无异常", note.getText().toString());

        // Saving is refused with a toast that names 李运, the driver still unsigned.
        click(page.getView().findViewById(R.id.tv_logsure));
        assertEquals("驾驶员李运,请签字后保存", ShadowToast.getTextOfLatestToast());

        ListView drivers = page.getView().findViewById(R.id.lv_checkUser1);
        // Row 1 is the unsigned driver, whose signature goes to userLExamUser record 702.
        View row = drivers.getChildAt(1);
        sign(row.findViewById(R.id.signatureview));
        click(row.findViewById(R.id.rl_sure));
        waitFor(() -> record("userLExamUser", 702).getString("signPicUrl") != null);
        // One row already showed 已保存, so the count reaching 2 means both drivers have now signed.
        waitFor(() -> textsOf(page).stream().filter("已保存"::equals).count() == 2);

        // With every signature in, saving the edited text finishes the activity and stores it as
        // dDesc of record 601.
        note.setText("收车正常");
        click(page.getView().findViewById(R.id.tv_logsure));
        waitFor(() -> page.getActivity().isFinishing());
        assertEquals("收车正常", record("userLoopholeExam", 601).getString("dDesc"));
    }

    @Test
    public void anEmptyRecordIsNotSaved() throws Exception {
        AferLogbookFragment page = open(601, "employee");
        waitForText(page, "驾驶员(李运)签名");
        ((EditText) page.getView().findViewById(R.id.ed_log11)).setText(" ");
        click(page.getView().findViewById(R.id.tv_logsure));
        assertEquals("请输入行车情况记录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theManagerAuditsWithADescription() throws Exception {
        AferLogbookFragment page = open(601, "manager");
        waitForText(page, "驾驶员(李运)签名");
        // Auditing without a description is refused and leaves spotCheckMark at 0.
        click(page.getView().findViewById(R.id.fg_afterLogBook_tv_audit));
        assertEquals("请填写审核描述", ShadowToast.getTextOfLatestToast());
        assertEquals(0, record("userLoopholeExam", 601).getIntValue("spotCheckMark"));

        ((EditText) page.getView().findViewById(R.id.fg_afterLogBook_et_auditContent)).setText("记录属实");
        // With a description, spotCheckMark turns to 1 and the text is kept as spotCheckDesc.
        click(page.getView().findViewById(R.id.fg_afterLogBook_tv_audit));
        waitFor(() -> page.getActivity().isFinishing());
        assertEquals("审查完成", ShadowToast.getTextOfLatestToast());
        assertEquals(1, record("userLoopholeExam", 601).getIntValue("spotCheckMark"));
        assertEquals("记录属实", record("userLoopholeExam", 601).getString("spotCheckDesc"));
    }

    @Test
    public void anAuditedRecordShowsItsAudit() throws Exception {
        AferLogbookFragment page = open(602, "manager");
        // Record 602 is already audited: its description 记录完整 fills the box and the audit button
        // is hidden.
        waitFor(() -> "记录完整".equals(((EditText) page.getView().findViewById(R.id.fg_afterLogBook_et_auditContent)).getText().toString()));
        assertEquals(View.GONE, page.getView().findViewById(R.id.fg_afterLogBook_tv_audit).getVisibility());
    }
}
