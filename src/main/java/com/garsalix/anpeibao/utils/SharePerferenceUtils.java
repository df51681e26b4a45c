/*
 * Wraps a single lazily opened, private SharedPreferences file named by SPXMLNAME, with
 * "sp_config" as the default name. Each put first removes the key and then writes the new value in
 * a separate synchronous commit. Each getter returns the caller's default for a missing key.
 */
package com.garsalix.anpeibao.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @descriptions: save/get String/Integer/Boolean
 */
public class SharePerferenceUtils {
    /**
     * Shared by all methods; opened on first use and kept, so a later setSPXMLNAME is ignored
     * until setSp(null) clears it.
     */
    private static SharedPreferences sp;

    public static SharedPreferences getSp() {
        return sp;
    }

    public static void setSp(SharedPreferences sp) {
        SharePerferenceUtils.sp = sp;
    }

    private static String SPXMLNAME = "sp_config";

    public static String getSPXMLNAME() {
        return SPXMLNAME;
    }

    public static void setSPXMLNAME(String SPXMLNAME) {
        SharePerferenceUtils.SPXMLNAME = SPXMLNAME;
    }

    /**
     * Removes a single key and commits at once; removing a key that is absent still performs a
     * commit.
     */
    public static void removeKey(Context context, String key) {
        if (sp == null)
            sp = context.getSharedPreferences(SPXMLNAME, Context.MODE_PRIVATE);
        sp.edit().remove(key).commit();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (sp == null)
            sp = context.getSharedPreferences(SPXMLNAME, Context.MODE_PRIVATE);
        // The removal is committed before the new value is committed, so each put costs two
        // synchronous disk writes, and a read taken between them returns the default.
        removeKey(context, key);
        sp.edit().putBoolean(key, value).commit();
    }

    /**
     * defValue is returned only when the key is absent, so callers pick the fallback.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (sp == null)
            sp = context.getSharedPreferences(SPXMLNAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        if (sp == null)
            sp = context.getSharedPreferences(SPXMLNAME, Context.MODE_PRIVATE);
        removeKey(context, key);
        sp.edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        if (sp == null)
            sp = context.getSharedPreferences(SPXMLNAME, Context.MODE_PRIVATE);
        // With a null defValue, a missing key returns null.
        return sp.getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        if (sp == null)
            sp = context.getSharedPreferences(SPXMLNAME, Context.MODE_PRIVATE);
        removeKey(context, key);
        sp.edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        if (sp == null)
            sp = context.getSharedPreferences(SPXMLNAME, Context.MODE_PRIVATE);
        // The caller's defValue distinguishes an absent key from a stored value, which the SPUtils
        // variant cannot do.
        return sp.getInt(key, defValue);
    }
}
