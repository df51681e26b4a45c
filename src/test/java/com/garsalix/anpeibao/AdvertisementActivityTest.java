/*
 * Starts the advertisement screen with no extras and checks the URL its WebView last loaded, and
 * that the back image finishes the screen.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.garsalix.anpeibao.SubActivity.AdvertisementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop page opens in the screen's WebView; the back arrow closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementActivityTest extends BackendTestBase {

    @Test
    public void loadsTheShopPageAndCloses() {
        AdvertisementActivity ad = launch(AdvertisementActivity.class, null);
        WebView web = ad.findViewById(R.id.web_advertisement);
        // Robolectric's WebView shadow fetches nothing; it only records the last URL, which is
        // compared exactly.
        assertEquals("https://shop.example/item/?itemID=1000000001", shadowOf(web).getLastLoadedUrl());
        click(ad.findViewById(R.id.img_advertisingback));
        assertTrue(ad.isFinishing());
    }
}
