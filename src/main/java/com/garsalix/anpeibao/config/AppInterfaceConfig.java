package com.garsalix.anpeibao.config;

/**
 * 接口地址配置。Every request the app makes goes to BASE_URL. The address is a setting, not a
 * fixed host: it is read once, when this class loads, from the Java system property
 * {@code anpeibao.baseUrl} and falls back to {@code http://localhost:8088/}, where the backend
 * stand-in listens by default. Tests set the property to the in-process server's port before the
 * class is first used.
 */
public class AppInterfaceConfig {

    /** Name of the system property that overrides the base address. */
    private static final String BASE_URL_PROPERTY = "anpeibao.baseUrl";

    private static final String DEFAULT_BASE_URL = "http://localhost:8088/";

    /**
     * 服务器根地址，always ending with "/", so callers can append a relative path such as
     * "app/apbversion" directly.
     */
    public static String BASE_URL = withSlash(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));

    /**
     * 天气和逆地理编码接口的根地址 (SeeWeatherActivity), a setting like BASE_URL: the system property
     * {@code anpeibao.weatherUrl}, else BASE_URL, where the backend stand-in answers the weather
     * paths ("v3/geocode/regeo", "v3/weather/weatherInfo") from its seed rows.
     */
    public static String WEATHER_URL = withSlash(System.getProperty("anpeibao.weatherUrl", BASE_URL));

    /**
     * 拼接接口地址: BASE_URL followed by path. A leading "/" on path is dropped so the result
     * never holds a double slash, e.g. "course/orgStatT/queryForSpot" and
     * "/course/orgStatT/queryForSpot" give the same address. A null path gives BASE_URL itself.
     */
    public static String getRequestUrl(String path) {
        if (path == null) {
            return BASE_URL;
        }
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return BASE_URL + p;
    }

    private static String withSlash(String url) {
        String u = url == null || url.trim().isEmpty() ? DEFAULT_BASE_URL : url.trim();
        return u.endsWith("/") ? u : u + "/";
    }
}
