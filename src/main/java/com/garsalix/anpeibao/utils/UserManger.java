/*
 * Stores and reads the current user's profile and app settings as key/value pairs in a store named
 * "userConfig". Each method creates a new com.android.frame.util.SPUtils for that name and calls
 * put or get with a key and a default. The user object is kept as a fastjson JSON string.
 * Latitude, longitude and app_id are kept as strings and parsed on every read. The first-open
 * flags are kept as booleans. Nothing is cached in this class, so each get returns whatever the
 * last put stored under the same key.
 */
package com.garsalix.anpeibao.utils;

import com.alibaba.fastjson.JSON;
import com.android.frame.config.BaseUserManger;
import com.garsalix.anpeibao.bean.LoginUserBean;

/**用户管理类
 */

public class UserManger extends BaseUserManger{

    /**
     * 保存用户信息
     */
    public static void setUserInfo(LoginUserBean user){
        // Serializes the whole LoginUserBean with fastjson, so getUserInfo reads back only the
        // fields that fastjson writes.
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        sp.put("userInfo", JSON.toJSONString(user));
    }
    /**
     * 获取用户信息
     */
    public static LoginUserBean getUserInfo(){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        // The "{}" fallback makes getUserInfo return a LoginUserBean with default field values
        // when nothing was saved, rather than null.
        String userInfo = (String) sp.get("userInfo", "{}");
        return JSON.parseObject(userInfo, LoginUserBean.class);
    }
    /**
     * 保存最新位置纬度
     */
    public static void setLat(String lat){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        // Stored as a string and converted back by getLat, so text that is not a number here makes
        // Double.parseDouble throw on the next read.
        sp.put("lat", lat);
    }
    /**
     * 保存最近位置经度
     */
    public static void setLng(String lng){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        sp.put("lng", lng);
    }
    /**
     * 获取最新位置纬度
     */
    public static final double getLat(){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        // When no latitude has been saved, the fixed default string is parsed instead.
        return Double.parseDouble((String) sp.get("lat", "29.565217"));
    }
    /**
     * 获取最新位置经度
     */
    public static final double getLng(){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        // Parses the stored longitude the same way getLat parses latitude, with its own fixed
        // default.
        return Double.parseDouble((String) sp.get("lng", "106.584186"));
    }

    /**
     * 保存app_id
     */
    public static void setAppid(long id){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        // Appending "" turns the long into its decimal text; for example, 42 is stored as "42".
        sp.put("app_id", id+"");
    }
    /**
     * 获取app_id
     */
    public static long getAppid(){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        // Long.valueOf parses the stored text and the result is unboxed to long; the "0" default
        // yields 0 when nothing was saved.
        return Long.valueOf((String) sp.get("app_id", "0"));
    }

    //设置是否第一次打开
    public static void setFirstOpen(boolean open){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        // Stored as a boolean, not a string, and isFirstOpen casts the value back to boolean.
        sp.put("isFirstOpen", open);
    }

    //是否第一次打开
    public static boolean isFirstOpen(){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        // Reads true until setFirstOpen(false) has been called.
        return (boolean) sp.get("isFirstOpen", true);
    }

    /**
     * 保存忽略版本
     */
    public static void setIgnoreVersion(String ignoreVersion){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        sp.put("ignoreVersion", ignoreVersion);
    }

    /**
     * 获取忽略版本
     */
    public static String getIgnoreVersion(){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        // Falls back to "0" when no ignored version has been stored.
        return (String) sp.get("ignoreVersion", "0");
    }

    /**
     * 保存登录账号
     */
    public static void setLoginAccount(String account){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        sp.put("loginAccount",account);
    }

    /**
     * 获取登录账号
     */
    public static  String getLoginAccount(){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        // An empty string means no account was saved.
        return (String) sp.get("loginAccount", "");
    }

    /**
     * 保存登录密码
     */
    public static void setLoginPW(String loginPW){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        // The password is stored exactly as given under the key "loginPW".
        sp.put("loginPW",loginPW);
    }

    /**
     * 获取登录密码
     */
    public static  String getLoginPW(){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        return (String) sp.get("loginPW", "");
    }

    /**
     * 保存isFirstOpen2标志
     *   */
    public static void setFirstOpen2(boolean open){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        // This flag is kept separately from isFirstOpen, and changing one leaves the other
        // unchanged.
        sp.put("isFirstOpen2",open);
    }

    /**
     * 获取isFirstOpen2标志
     *  */
    public static  boolean isFirstOpen2(){
        com.android.frame.util.SPUtils sp = new com.android.frame.util.SPUtils("userConfig");
        // Reads true until setFirstOpen2(false) has been called.
        return (boolean) sp.get("isFirstOpen2", true);
    }


}
