/*
 * Reads values from the private "face_setting" preferences file. The constructor opens the file
 * once, and getSharedPreference picks the typed getter from the runtime class of the default
 * value.
 */
package com.garsalix.anpeibao.thirdparty.facerecognition.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 人脸识别设置（"face_setting" 文件）的读取，值的类型由默认值决定：String、Integer、Boolean、
 * Float、Long。
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "face_setting";
    private final SharedPreferences preferences;

    public SharedPreferencesUtil(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 读取一个值，没有保存过时返回 defaultObject
     */
    public Object getSharedPreference(String key, Object defaultObject) {
        // The default must have the type the key was stored with, because SharedPreferences throws
        // ClassCastException when the types differ.
        if (defaultObject instanceof String) {
            return preferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return preferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return preferences.getLong(key, (Long) defaultObject);
        }
        // Any other default type is read as a string with its String.valueOf text as the default,
        // and a null default asks getString for null.
        return preferences.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }
}
