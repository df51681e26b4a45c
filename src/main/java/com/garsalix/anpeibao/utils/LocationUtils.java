/*
 * Turns the device's coarse position into a readable address string. It picks the best enabled
 * low-power provider, reads a fix, and passes the latitude and longitude to convertAddress, which
 * joins the Geocoder's country, admin area, locality, sub-locality and feature name. One shared
 * instance from getInstance holds the latest fix in location and the last LocationManager, and
 * each lookup overwrites both, so getLocalLocation reports whichever fix arrived last. The two
 * listener-based methods first check the coarse-location permission and whether GPS is enabled; if
 * GPS is off they show a dialog whose onSure callback calls the method again. Results reach
 * callers through LocationResultListener.onSure.
 */
package com.garsalix.anpeibao.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.widget.Toast;

import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

public class LocationUtils {
    /**
     * Tag used for every LogUtils.e call in this class.
     */
    private static final String TAG = "测试";
    /**
     * Latest fix stored by any lookup, including the asynchronous callbacks; null until one of
     * them gets a fix.
     */
    private Location location;
    /**
     * Shared instance, created on the first getInstance call and never cleared in this class.
     */
    static  LocationUtils locationUtils;
    /**
     * Reassigned from the passed Context on each lookup; the callbacks read it later to fall back
     * to the last known fix or to unregister.
     */
    private LocationManager locationManager;

    public static LocationUtils getInstance(){
        if(locationUtils == null){
            locationUtils = new LocationUtils();
        }
        return locationUtils;
    }

    /**
     * Resolves a coarse location to an address string: the provider's last known fix is converted
     * before returning. On API 30 and higher a current fix is requested too; called on the main
     * thread, its callback runs there after the return, so it only updates getLocalLocation.
     */
    public String getLocations(Context context) {
        // One-element array because the anonymous Consumer can only capture effectively final
        // locals, yet it appends to it.
        final String[] strLocation = {""};
        // A missing permission shows a toast and the lookup returns an empty string.
        if (!checkPermission(context,permission.ACCESS_COARSE_LOCATION)) {
            Toast.makeText(context,"定位权限关闭，无法获取地理位置",Toast.LENGTH_SHORT).show();
            return strLocation[0];
        }

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Asks for coarse accuracy and low power, with no altitude or bearing, and allows
        // providers that may cost money.
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        // The second argument restricts the choice to enabled providers, so null means no enabled
        // provider fits and the method returns an empty string.
        final String provider = locationManager.getBestProvider(criteria, true);
        if (provider == null) {
            return strLocation[0];
        }

        //This code only works on API 30 and higher
        //设备定位，获取经纬度
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
            // A null CancellationSignal means the request cannot be cancelled, and the main
            // executor runs the Consumer on the main thread.
            locationManager.getCurrentLocation(provider, null, context.getMainExecutor(),
                    new Consumer<Location>() {
                        @Override
                        public void accept(Location currentLocation) {
                            location =  currentLocation;
                            //经纬度转换成地址
                            if (currentLocation != null) {
                                LogUtils.e(TAG,"currentLocation: "+
                                        currentLocation.getLongitude() +" "+currentLocation.getLatitude());

                                LogUtils.e(TAG,"currentLocation: "+
                                        location.getLongitude() +" "+location.getLatitude());
                            }

                            if (currentLocation != null) {
                                strLocation[0] = strLocation[0] +convertAddress(context, location.getLatitude(),location.getLongitude());
                            }else {
                                //备用定位方法
                                location = locationManager.getLastKnownLocation(provider);
                                if (location != null) {
                                    strLocation[0] = strLocation[0] +convertAddress(context, location.getLatitude(),location.getLongitude());
                                }
                            }
                        }
                    });
        }
        // Runs on every API level right after the request is queued, so the returned string always
        // comes from the last known fix; a null fix leaves it empty.
        location = locationManager.getLastKnownLocation(provider);
        if (location != null) {
            strLocation[0] = strLocation[0] +convertAddress(context, location.getLatitude(),location.getLongitude());
        }
        return strLocation[0];
    }

    /**
     * Delivers the address through resultListener.onSure instead of returning it: asynchronously
     * from getCurrentLocation on API 30 and higher, and immediately from the last known fix below
     * that. A missing permission or GPS being off calls no listener.
     */
    public void getLocations(Context context, LocationResultListener resultListener) {
        if (!checkPermission(context,permission.ACCESS_COARSE_LOCATION)) {
            Toast.makeText(context,"定位权限关闭，无法获取地理位置",Toast.LENGTH_SHORT).show();
            return;
        }
        if(!isOPen(context)){
            // isHint stops repeated calls from stacking several GPS prompts; onSure clears it
            // before the lookup is retried.
            if(!isHint){
                isHint = true;
                HelpUtil.showTiShiDialog(context, "请开启GPS定位功能", new DialogSingleListener() {
                    @Override
                    public void onSure() {
                        isHint = false;
                        getLocations(context,resultListener);
                    }
                });
            }
            return;
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        final String provider = locationManager.getBestProvider(criteria, true);

        //This code only works on API 30 and higher
        //设备定位，获取经纬度
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
            locationManager.getCurrentLocation(provider, null, context.getMainExecutor(),
                    new Consumer<Location>() {
                        @Override
                        public void accept(Location currentLocation) {
                            String address = "";
                            if (currentLocation != null) {
                                location = currentLocation;
                                //经纬度转换成地址
                                LogUtils.e(TAG,"currentLocation: "+
                                        currentLocation.getLongitude() +" "+currentLocation.getLatitude());

                                LogUtils.e(TAG,"currentLocation: "+
                                        location.getLongitude() +" "+location.getLatitude());


                                if (currentLocation != null) {
                                    address = address +convertAddress(context, location.getLatitude(),location.getLongitude());
                                }else {
                                    //备用定位方法
                                    location = locationManager.getLastKnownLocation(provider);
                                    address = address +convertAddress(context, location.getLatitude(),location.getLongitude());
                                }
                            }
                            // Called for each result, with an empty string when currentLocation is
                            // null; this path does not fall back to the last known fix.
                            resultListener.onSure(address);
                        }
                    });
        }else {
            // Below API 30 only the last known fix is used, and the listener runs synchronously
            // before this method returns.
            location = locationManager.getLastKnownLocation(provider);
            String address = "";
            if (location != null) {
                address = address + convertAddress(context, location.getLatitude(), location.getLongitude());
            }
            resultListener.onSure(address);
        }


    }

    /**
     * locationManager.register the system location listener
     */
    public void reLocation(Context context, LocationResultListener resultListener) {
        if (!checkPermission(context,permission.ACCESS_COARSE_LOCATION)) {
            Toast.makeText(context,"定位权限关闭，无法获取地理位置",Toast.LENGTH_SHORT).show();
            return;
        }

        // Unlike getLocations, there is no isHint guard here, so each call made while GPS is off
        // shows a new dialog.
        if(!isOPen(context)){
            HelpUtil.showTiShiDialog(context, "请开启GPS定位功能", new DialogSingleListener() {
                @Override
                public void onSure() {
                    reLocation(context,resultListener);
                }
            });
            return;
        }
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        // Sets the shared locationManager field before using it.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        final String provider = locationManager.getBestProvider(criteria, true);

        //设备定位，获取经纬度
        locationListener = new LocationListener() {

            @Override
            public void onLocationChanged(Location currentLocation) {
                String address = "";
                if (currentLocation != null) {
                    location = currentLocation;
                    //经纬度转换成地址
                    LogUtils.e(TAG,"currentLocation: "+
                            currentLocation.getLongitude() +" "+currentLocation.getLatitude());

                    LogUtils.e(TAG,"currentLocation: "+
                            location.getLongitude() +" "+location.getLatitude());
                    if (currentLocation != null) {
                        address = address +convertAddress(context, location.getLatitude(),location.getLongitude());
                    }else {
                        //备用定位方法
                        location = locationManager.getLastKnownLocation(provider);
                        address = address +convertAddress(context, location.getLatitude(),location.getLongitude());
                    }
                }
                // Reports the first update, then unregisters, so each reLocation call yields at
                // most one onSure.
                resultListener.onSure(address);
                locationManager.removeUpdates(this);
            }
        };
        // Minimum interval 1000 ms and minimum distance 0. This overload delivers updates on the
        // calling thread's Looper, so that thread must have one, such as the main thread.
        locationManager.requestLocationUpdates(provider,1000, 0, locationListener);

    }

    /**
     * The listener most recently registered by reLocation.
     */
    private LocationListener locationListener;


    /**
     * Receives the address text; an empty string means no fix or no geocoder result.
     */
    public interface LocationResultListener{
        void onSure(String result);
    }

    /**
     * Returns the last stored fix or null; it takes no new reading.
     */
    public Location getLocalLocation(){
        return location;
    }

    //经纬度转换成地址
    public  String convertAddress(Context context,double latitude,double longitude){
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        StringBuilder sb = new StringBuilder();
        LogUtils.e(TAG,latitude +" "+longitude);
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (!addresses.isEmpty()) {
                Address address = addresses.get(0);
                sb.append(HelpUtil.judgeStrNull(address.getCountryName()));
                sb.append(HelpUtil.judgeStrNull(address.getAdminArea()));
                sb.append(HelpUtil.judgeStrNull(address.getLocality()));
                sb.append(HelpUtil.judgeStrNull(address.getSubLocality()));
                sb.append(HelpUtil.judgeStrNull(address.getFeatureName()));
                LogUtils.e(TAG,"convertAddress getCountryName======================="+address.getCountryName());
                LogUtils.e(TAG,"convertAddress getAdminArea======================="+address.getAdminArea());
                LogUtils.e(TAG,"convertAddress getLocality======================="+address.getLocality());
                LogUtils.e(TAG,"convertAddress getSubLocality======================="+address.getSubLocality());
                LogUtils.e(TAG,"convertAddress getFeatureName======================="+address.getFeatureName());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    private boolean checkPermission(Context context, permission permission) {

        // Builds the full name from the enum constant: ACCESS_COARSE_LOCATION becomes
        // android.permission.ACCESS_COARSE_LOCATION.
        boolean hasPermission = (context.checkCallingOrSelfPermission("android.permission." + permission.toString()) == PackageManager.PERMISSION_GRANTED);
        if (hasPermission) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * True while a GPS prompt from getLocations is showing.
     */
    private boolean isHint;
    /**
     * Constant names must match the platform permission names exactly, because checkPermission
     * builds the string from toString().
     */
    private enum permission {
        ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION
    }

    /**
     * Checks only the GPS provider, so a device with network location on but GPS off still counts
     * as closed and gets the prompt.
     */
    public static final boolean isOPen(final Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (gps) {
            return true;
        }
        return false;
    }


}
