/*
 * Runs the weather screen under Robolectric with location permissions granted, a simulated GPS
 * position and a geocoder shadow, and checks that it fills its current-weather fields and its
 * forecast list from the test server. The shadow is registered through @Config, so it replaces
 * getFromLocation on every Geocoder the activity creates, while the location manager shadow
 * supplies the position. The weather URL, permissions and position are all set up before the
 * activity is built, so they are in place from its first lifecycle call.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.SeeWeatherActivity;
import com.garsalix.anpeibao.config.AppInterfaceConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The weather screen, started by Android: the device's position (Robolectric's location manager
 * and geocoder) goes to the weather address, where the backend stand-in finds the nearest seeded
 * place and answers its live weather and its forecast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SeeWeatherActivityTest.LanzhouGeocoder.class)
public class SeeWeatherActivityTest extends BackendTestBase {

    /** The device's geocoder: every position is in Lanzhou (each Geocoder the app makes). */
    @Implements(Geocoder.class)
    public static class LanzhouGeocoder {
        /**
         * Ignores the coordinates and maxResults and answers one address with only province and
         * city set, so the result does not depend on the simulated position matching real
         * geography.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("甘肃省");
            address.setLocality("兰州市");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void showsTheLiveWeatherAndForecastOfTheNearestPlace() throws Exception {
        // Set ahead of building the activity so that the screen's weather requests go to the test
        // server's base URL.
        AppInterfaceConfig.WEATHER_URL = server.getBaseUrl();
        Context app = RuntimeEnvironment.getApplication();
        // Both coarse and fine permissions are granted before the activity starts, so a permission
        // check during its setup finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With GPS enabled and a simulated position of longitude 103.8 and latitude 36.1, the
        // location manager can hand this position to the screen.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(103.8);
        here.setLatitude(36.1);
        // A current timestamp keeps the position from looking stale to any code that compares its
        // age.
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);

        SeeWeatherActivity screen = Robolectric.buildActivity(SeeWeatherActivity.class).setup().get();
        RecyclerView forecast = screen.findViewById(R.id.ac_seeWeather_rv);
        // Waits for both an adapter on the forecast list and the district text of the nearest
        // place, since these may be filled by separate replies; asserting earlier could read empty
        // views.
        waitFor(() -> forecast.getAdapter() != null && "城关区".equals(
                ((TextView) screen.findViewById(R.id.ac_seeWeather_tv_direct)).getText().toString()));

        assertEquals("12", ((TextView) screen.findViewById(R.id.ac_seeWeather_tv_temperature)).getText().toString());
        assertEquals("东北风3级", ((TextView) screen.findViewById(R.id.ac_seeWeather_tv_wind)).getText().toString());
        // Four forecast rows are expected from the seeded forecast.
        assertEquals(4, forecast.getAdapter().getItemCount());
    }
}
