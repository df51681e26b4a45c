package com.garsalix.anpeibao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.OcrTypeIdCardActivity1;
import com.garsalix.anpeibao.thirdparty.ocr.demo.OcrTypeIdCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The ID-card scan screen as the personal information screen opens it: each side of the card
 * goes to the OCR stand-in, which reports that this device can't read cards (the screen builds
 * its tip from that report but shows nothing), so both sides stay to be shot and the submit
 * button refuses to send. The second scan screen (started as Android starts it) does the same,
 * and its back arrow closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrTypeIdCardActivityTest extends BackendTestBase {

    @Test
    public void scanningASideTellsTheScannerIsMissing() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OcrTypeIdCardActivity.class)
                .putExtra("typeName", "id_card").putExtra("idcNo", "620102199001011234");
        OcrTypeIdCardActivity scan = Robolectric.buildActivity(OcrTypeIdCardActivity.class, intent).setup().get();
        RecyclerView sides = scan.findViewById(R.id.list_recycler_idCard);
        sides.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        sides.layout(0, 0, 800, 1600);
        assertTrue(visibleTexts(sides).contains("点击拍摄"));
        click(sides.getChildAt(0));
        click(sides.getChildAt(1));
        // The stand-in's "not available" leaves both sides to be shot, and the screen open.
        sides.layout(0, 0, 800, 1600);
        assertTrue(visibleTexts(sides).contains("点击拍摄"));
        assertFalse(scan.isFinishing());
        // Submitting with no side shot is refused by the screen's submit button.
        click(scan.findViewById(R.id.ac_ocrIdCard_tv_submit));
        assertTrue(EpEscalationListActivityTest.lastDialogTexts().contains("请上传身份证人像面"));
        assertFalse(scan.isFinishing());
    }

    @Test
    public void secondScanScreenReportsTheScannerMissing() {
        OcrTypeIdCardActivity1 scan = Robolectric.buildActivity(OcrTypeIdCardActivity1.class).setup().get();
        click(scan.findViewById(R.id.ac_ocrTypeIdCard_iv_front));
        click(scan.findViewById(R.id.ac_ocrTypeIdCard_iv_back));
        // The OCR stand-in answers "not available": nothing is uploaded and the screen stays.
        assertFalse(scan.isFinishing());
        click(scan.findViewById(R.id.img_hiddenback));
        assertTrue(scan.isFinishing());
    }
}
