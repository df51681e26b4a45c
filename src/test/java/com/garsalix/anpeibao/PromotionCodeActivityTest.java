/*
 * Launches the promotion code screen with uoSn 1 and takes the bitmap from its image view. It
 * checks that the bitmap is square, with a side equal to the x400 dimension, and that it has dark
 * pixels where a QR finder pattern lies. The second test calls QRCodeUtil directly with input that
 * cannot produce a picture.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.garsalix.anpeibao.SubActivity.PromotionCodeActivity;
import com.garsalix.anpeibao.utils.QRCodeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The promotion code: a QR code of the registration link of the uoSn passed in.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionCodeActivityTest extends BackendTestBase {

    @Test
    public void showsTheRegistrationLinkAsAQrCode() {
        Bundle extras = new Bundle();
        extras.putInt("uoSn", 1);
        PromotionCodeActivity code = launch(PromotionCodeActivity.class, extras);
        Bitmap shown = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.ac_pcode_iv)).getDrawable()).getBitmap();
        int side = (int) code.getResources().getDimension(R.dimen.x400);
        assertEquals(side, shown.getWidth());
        assertEquals(side, shown.getHeight());
        // A QR code's corner finder pattern: dark just inside the quiet zone.
        int dark = 0;
        // Scans the left quarter of the row one tenth of the way down. For a side of 400 that is x
        // from 0 to 99 at y 40. A single pure black pixel is enough to pass.
        for (int x = 0; x < side / 4; x++) {
            if (shown.getPixel(x, side / 10) == Color.BLACK) {
                dark++;
            }
        }
        assertNotEquals(0, dark);
    }

    @Test
    public void nothingToEncodeGivesNoPicture() {
        // An empty text and a zero size each give null, not a blank bitmap.
        assertNull(QRCodeUtil.createQRCode("", 100));
        assertNull(QRCodeUtil.createQRCode("x", 0));
    }
}
