/*
 * Shows the current weather and a multi-day forecast for the device's position. requestData asks
 * LocationUtils for a location. When a nonempty address comes back, the coordinates are stored and
 * getWeather reverse-geocodes them into an area code kept in cityCode. That code drives two GET
 * requests: the first live entry of one fills the four TextViews, and the daily casts of the other
 * feed WeatherItemAdapter in the RecyclerView. cityCode must be set before either request is
 * built, since both read it into their URLs; getWeather(String) can set it instead through a name
 * lookup in city.json.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CityInfoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.bean.WeatherBean;
import com.garsalix.anpeibao.bean.WeatherInfoBean;
import com.garsalix.anpeibao.bean.WeatherListBean;
import com.garsalix.anpeibao.service.LocationService;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LocationUtils;
import com.garsalix.anpeibao.utils.LogUtils;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SeeWeatherActivity extends TwoBaseAty {

    // bound by SeeWeatherActivity$$ViewBinder
    ImageView acSeeWeatherIvBack;
    /**
     * These are found by id in initData, unlike the back icon, so they stay null until initData
     * runs; both weather callbacks write into them.
     */
    TextView acSeeWeatherTvDirect;
    TextView acSeeWeatherTvTemperature;
    TextView acSeeWeatherTvWeather;
    TextView acSeeWeatherTvWind;
    RecyclerView acSeeWeatherRv;
    /**
     * Request code matched in onRequestPermissionsResult; results arriving with any other code are
     * ignored here.
     */
    public static final int    LOCATION_CODE = 200;
    /**
     * Area code read by getWeatherInfo and getWeatherList; it stays empty until getWeather or
     * getWeather(String) finds one.
     */
    private             String cityCode = "";
    private LocationService locationService;
    /**
     * Filled, together with longitude, from LocationUtils' stored location in initAllLocation;
     * both are zero until then.
     */
    private double        latitude;
    private double          longitude;
    /**
     * Set by the location callback: true once a nonempty address arrives, false otherwise;
     * startLocation and stopLocation check it.
     */
    private boolean         localLocation;


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acSeeWeatherTvDirect = (TextView) findViewById(R.id.ac_seeWeather_tv_direct);
        acSeeWeatherTvTemperature = (TextView) findViewById(R.id.ac_seeWeather_tv_temperature);
        acSeeWeatherTvWeather = (TextView) findViewById(R.id.ac_seeWeather_tv_weather);
        acSeeWeatherTvWind = (TextView) findViewById(R.id.ac_seeWeather_tv_wind);
        acSeeWeatherRv = (RecyclerView) findViewById(R.id.ac_seeWeather_rv);
    }

    @Override
    public void requestData() {
        // The listener is registered first; the weather requests start only from that listener's
        // callback, not from startLocation.
        initAllLocation(this);
        startLocation();
    }

    /**
     * 用户实况天气查询
     */
    public void getWeather() {
            // The location parameter puts longitude first: longitude 116.4 and latitude 39.9 give
            // location=116.4,39.9, searched within a radius of 1000.
            OkGoUtil.getInstance().get(AppInterfaceConfig.WEATHER_URL + "v3/geocode/regeo?location=" + longitude + "," + latitude + "&key=YOUR_AMAP_KEY&radius=1000&extensions=all")
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            LogUtils.e("测试", "onLocationChanged: " + s);
                            CityInfoBean cityInfoBean = JSON.parseObject(s, CityInfoBean.class);
                            // A reply without regeocode yields no area code, so the method returns
                            // without starting either weather request and cityCode keeps its old
                            // value.
                            if (cityInfoBean.getRegeocode() == null) {
                                return;
                            }
                            // cityCode is assigned before the two calls below because each reads
                            // it when building its URL.
                            cityCode = cityInfoBean.getRegeocode().getAddressComponent().getAdcode();
                            getWeatherInfo();
                            getWeatherList();
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                        }
                    });
    }

    /**
     * 获取到地区之后 搜索查询区域id
     * @param cityName
     */
    public void getWeather(String cityName) {
        HelpUtil    helpUtil   = new HelpUtil();
        // The city list is read through HelpUtil and parsed as a WeatherBean whose result holds
        // name and code pairs.
        String      json       = helpUtil.getJson(this, "city.json");
        WeatherBean weatherBean = JSON.parseObject(json, WeatherBean.class);
        List<WeatherBean.ResultBean> result = weatherBean.getResult();
        LogUtils.e("测试", "onLocationChanged: "+ result.get(0).getName());
        List<WeatherBean.ResultBean> result1 = weatherBean.getResult();
        // Linear search by exact, case-sensitive name; if nothing matches, cityCode is left
        // unchanged and no weather request is sent.
        for (int i = 0; i < result1.size(); i++) {
            if (result1.get(i).getName().equals(cityName)) {
                cityCode = result1.get(i).getCode();
                LogUtils.e("测试", "onLocationChanged: " + cityCode);
                //获取城市id之后再发起天气请求
                getWeatherInfo();
                getWeatherList();
                // Stops at the first match, so a name listed twice still triggers only one pair of
                // requests.
                break;
            }
        }
    }

    //获取实时天气信息
    private void getWeatherInfo() {
        // Builds the URL from the current cityCode; for a code of 110101 the query is city=110101
        // followed by the key.
        OkGoUtil.getInstance().get(AppInterfaceConfig.WEATHER_URL + "v3/weather/weatherInfo?city="+cityCode +"&key=YOUR_AMAP_KEY")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.e("测试", "onLocationChanged: " + s);
                        WeatherInfoBean weatherInfoBean = JSON.parseObject(s, WeatherInfoBean.class);
                        LogUtils.e("测试", "onLocationChanged: " + (weatherInfoBean==null));
                        // A missing or empty lives list leaves the four TextViews showing whatever
                        // they showed before.
                        if (weatherInfoBean.getLives() == null || weatherInfoBean.getLives().isEmpty()) {
                            return;
                        }
                        LogUtils.e("测试", "onLocationChanged: " + weatherInfoBean.getLives().size());
                        // Only the first live entry is displayed.
                        WeatherInfoBean.LivesBean livesBean = weatherInfoBean.getLives().get(0);
                        LogUtils.e("测试", "onLocationChanged: " + (livesBean==null));
                        acSeeWeatherTvDirect.setText(livesBean.getCity());
                        acSeeWeatherTvTemperature.setText(livesBean.getTemperature());
                        acSeeWeatherTvWeather.setText(livesBean.getWeather());
                        // Joins direction, the wind character, power and the level character, so a
                        // direction of 东 and a power of 3 read 东风3级.
                        acSeeWeatherTvWind.setText(livesBean.getWinddirection()+"风"+livesBean.getWindpower()+"级");
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }
    //获取天气预报列表
    private void getWeatherList() {
        // Same endpoint as getWeatherInfo with extensions=all added; this reply is read for
        // forecasts rather than lives.
        OkGoUtil.getInstance().get(AppInterfaceConfig.WEATHER_URL + "v3/weather/weatherInfo?city=" + cityCode + "&key=YOUR_AMAP_KEY&extensions=all")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.e("测试", "onLocationChanged: " + s);
                        WeatherListBean weatherListBean = JSON.parseObject(s, WeatherListBean.class);
                        List<WeatherListBean.ForecastsBean> forecasts = weatherListBean.getForecasts();
                        // Only the first forecast is used, and each of its casts becomes one row.
                        WeatherListBean.ForecastsBean forecastsBean = forecasts.get(0);
                        List<WeatherListBean.ForecastsBean.CastsBean> casts = forecastsBean.getCasts();
                        // The RecyclerView is changed through runOnUiThread. Each successful reply
                        // installs a new layout manager and adapter, replacing any earlier ones.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SeeWeatherActivity.this);
                                acSeeWeatherRv.setLayoutManager(linearLayoutManager);
                                WeatherItemAdapter itemAdapter = new WeatherItemAdapter(SeeWeatherActivity.this, casts);
                                acSeeWeatherRv.setAdapter(itemAdapter);
                            }
                        });
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }


    /**
     * Turns each forecast cast into a row of day label, date, day weather and night/day
     * temperatures.
     */
    class WeatherItemAdapter extends RecyclerView.Adapter<WeatherItemAdapter.ViewHolder> {
        private Context                       context;
        /**
         * Kept by reference, not copied; getItemCount reports its current size.
         */
        private List<WeatherListBean.ForecastsBean.CastsBean> lists;

        public WeatherItemAdapter(Context context, List<WeatherListBean.ForecastsBean.CastsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public WeatherItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_weather_info, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(WeatherItemAdapter.ViewHolder holder, int position) {
            WeatherListBean.ForecastsBean.CastsBean castsBean = lists.get(position);
            //根据传入的数据进行赋值加载
            holder.date.setText(castsBean.getDate().split("-")[1]+"月"+castsBean.getDate().split("-")[2]+"日");
            holder.weather.setText(castsBean.getDayweather());
            // Night temperature comes first: night 12 and day 20 show as 12/20°.
            holder.temp.setText(castsBean.getNighttemp() + "/" + castsBean.getDaytemp() + "°");
            // The first two rows are labelled by position as today and tomorrow; later rows take
            // their label from the week field.
            if (position == 0) {
                holder.dayName.setText("今天");
            } else {
                if (position == 1) {
                    holder.dayName.setText("明天");
                } else {
                    // Week values 1 to 7 map to Monday through Sunday; any other value leaves
                    // dayName unchanged.
                    switch (castsBean.getWeek()) {
                        case "1":
                            holder.dayName.setText("周一");
                            break;
                        case "2":
                            holder.dayName.setText("周二");
                            break;
                        case "3":
                            holder.dayName.setText("周三");
                            break;
                        case "4":
                            holder.dayName.setText("周四");
                            break;
                        case "5":
                            holder.dayName.setText("周五");
                            break;
                        case "6":
                            holder.dayName.setText("周六");
                            break;
                        case "7":
                            holder.dayName.setText("周日");
                            break;
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Caches the four row TextViews once per inflated item_weather_info view, so
         * onBindViewHolder only sets text.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView dayName;
            private TextView date;
            private TextView weather;
            private TextView temp;

            public ViewHolder(View view) {
                super(view);
                dayName = (TextView) view.findViewById(R.id.item_weather_tv_day);
                date = (TextView) view.findViewById(R.id.item_weather_tv_date);
                weather = (TextView) view.findViewById(R.id.item_weather_tv_weather);
                temp = (TextView) view.findViewById(R.id.item_weather_tv_temp);
            }
        }
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case LOCATION_CODE:
                // Only the first grant result is checked; an empty array counts as denied and
                // shows the long toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocation();
                } else {
                    Toast.makeText(this, "未开启定位权限,请手动到设置去开启权限", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void startLocation() {
        if (localLocation) {
        }
    }

    private void stopLocation() {
        if (localLocation) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location cleanup runs after the base class's own teardown.
        destroyLocation();
    }

    private void destroyLocation() {
    }





    @Override
    public int getLayoutId() {
        // Layout resource that the overridden TwoBaseAty hook asks for.
        return R.layout.activity_see_weather;
    }

    /**
     * Called by the ViewBinder's debounced click listener on the back icon; finishing closes the
     * weather screen.
     */
    public void onClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    private void initAllLocation(Context context) {
        // The listener's body is posted with runOnUiThread, so the fields and the request in
        // getWeather are handled on the main thread.
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty or null address counts as failure: localLocation becomes false
                        // and no weather request is made.
                        if (!TextUtils.isEmpty(address)) {
                            localLocation = true;
                            // Coordinates come from LocationUtils' stored location rather than
                            // from the address string.
                            Location location = LocationUtils.getInstance().getLocalLocation();
                            longitude = location.getLongitude();
                            latitude = location.getLatitude();
                            getWeather();
                        } else {
                            localLocation = false;
                        }
                    }
                });
            }
        });
    }
}
