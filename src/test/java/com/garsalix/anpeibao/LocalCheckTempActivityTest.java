/*
 * Reaches the local check-template screen through the sync-data entry of the industry check
 * screen. The title bar's right button stores the templates in the LitePal database. The search
 * button lists the stored templates whose content contains the typed keyword, and shows a prompt
 * dialog when the box is empty.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.LocalCheckTempActivity;
import com.garsalix.anpeibao.SubActivity.UnitToEnterpriseCheckActivity;
import com.garsalix.anpeibao.entity.UnitInspectStd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The local check templates of the industry checks, opened from the industry check screen: the
 * templates are kept on the device (LitePal) and searched by keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalCheckTempActivityTest extends BackendTestBase {

    private static LocalCheckTempActivity open() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnitToEnterpriseCheckActivity.class);
        intent.putExtra("orgId", "O20001");
        UnitToEnterpriseCheckActivity industry = Robolectric.buildActivity(UnitToEnterpriseCheckActivity.class, intent).setup().get();
        // Tapping the sync-data entry starts the template screen, which startNext then builds and
        // returns.
        click(industry.findViewById(R.id.tv_synData));
        return startNext(LocalCheckTempActivity.class);
    }

    @Test
    public void keepsTheTemplatesAndFindsThemByKeyword() throws Exception {
        LocalCheckTempActivity screen = open();
        // The right title button fetches the templates and keeps them; afterwards more than 100
        // rows must be stored.
        click(screen.findViewById(R.id.ac_whiteTitle_tv_right));
        int kept = DataSupport.count(UnitInspectStd.class);
        assertTrue(kept > 100);

        ((EditText) screen.findViewById(R.id.ac_localcheckTemp_et_content)).setText("应急预案");
        click(screen.findViewById(R.id.ac_localcheckTemp_tv_search));
        RecyclerView list = screen.findViewById(R.id.ac_localcheckTemp_rv);
        int found = list.getAdapter().getItemCount();
        // The expected count comes straight from the database with the same LIKE pattern, so the
        // list must hold exactly the rows whose content contains the keyword.
        assertEquals(DataSupport.where(" content like ?", "%应急预案%").find(UnitInspectStd.class).size(), found);
        // The count lying strictly between zero and all the rows shows that the filter both
        // matches and excludes.
        assertTrue(found > 0 && found < kept);
    }

    @Test
    public void refusesASearchWithoutAKeyword() throws Exception {
        LocalCheckTempActivity screen = open();
        // Searches with the keyword box left empty.
        click(screen.findViewById(R.id.ac_localcheckTemp_tv_search));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("请输入检查内容关键字"));
    }
}
