/*
 * Wraps one private SharedPreferences file chosen by name. put picks the typed setter from the
 * value's runtime class and commits at once, get picks the typed getter from the default's class,
 * and clear wipes the whole file.
 */
package com.android.frame.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.frame.application.BaseApplication;

/**
 * 按文件名访问的 SharedPreferences，例如 new SPUtils("userConfig")。
 * 用 BaseApplication.mContext 打开，所以应用的 Application 必须是 BaseApplication（或其子类）。
 */
public class SPUtils {

    private final SharedPreferences sp;

    public SPUtils(String spName) {
        // Opening by name gives every SPUtils built with the same spName the same preferences
        // file, so they see each other's writes.
        sp = BaseApplication.mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * 保存一个值，按实际类型存（String/Integer/Boolean/Float/Long），其他类型存 toString()，null 删除该键。
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // A null value removes the key, so a later get returns the caller's default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, such as a Double, is stored as its toString() text, so reading it
            // back needs a String or null default.
            editor.putString(key, value.toString());
        }
        // commit writes to storage on the calling thread before put returns.
        editor.commit();
    }

    /**
     * 读取一个值，按默认值的类型读；没有该键时返回 defaultObject。
     */
    public Object get(String key, Object defaultObject) {
        // Checking contains first means an absent key returns defaultObject unchanged, even when
        // it is null.
        if (!sp.contains(key)) {
            return defaultObject;
        }
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or a default of any other type, falls through to the raw stored value
        // from getAll, whatever its type.
        return sp.getAll().get(key);
    }

    /**
     * 清空本文件里的所有键。
     */
    public void clear() {
        sp.edit().clear().commit();
    }
}
