/*
 * Keeps one static SharedPreferences handle that every accessor opens on first use, in private
 * mode, under the file name held in SPXMLNAME, and then reuses. Every write is committed
 * synchronously, and every getter falls back to a fixed default (false, "" or 0) when the key is
 * missing.
 */
package com.garsalix.anpeibao.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 
 * @description sharedPreference工具类
 */
public class SPUtils {
	/**
	 * Cached handle shared by every method; it stays null until setSp is called or the first
	 * accessor opens the file.
	 */
	private static SharedPreferences sp;

	public static SharedPreferences getSp() {
		return sp;
	}

	/**
	 * Replaces the cached handle, and passing null makes the next accessor reopen the file using
	 * the current SPXMLNAME.
	 */
	public static void setSp(SharedPreferences sp) {
		SPUtils.sp = sp;
	}

	private static String SPXMLNAME = "com.garsalix.anpeibao";

	public static String getSPXMLNAME() {
		return SPXMLNAME;
	}

	/**
	 * The name is read only while sp is null, so changing it after the first accessor call has no
	 * effect until sp is reset with setSp(null).
	 */
	public static void setSPXMLNAME(String sPXMLNAME) {
		SPUtils.SPXMLNAME = sPXMLNAME;
	}

	/***
	 * 删除sp中的内容
	 */
	public static void removeKey(Context context, String key) {
		if (sp == null)
			sp = context.getSharedPreferences(SPXMLNAME, Context.MODE_PRIVATE);
		// commit writes to disk on the calling thread before returning, and its boolean success
		// result is discarded here and in every put method.
		sp.edit().remove(key).commit();
	}

	/***
	 * 清空sp中的内容
	 */
	public static void clearAll(Context context) {
		if (sp == null)
			sp = context.getSharedPreferences(SPXMLNAME, Context.MODE_PRIVATE);
		sp.edit().clear().commit();
	}

	/***
	 * 往sp中添加boolean型的值
	 */
	public static void putBoolean(Context context, String key, boolean value) {
		if (sp == null)
			sp = context.getSharedPreferences(SPXMLNAME, Context.MODE_PRIVATE);
		sp.edit().putBoolean(key, value).commit();
	}

	/***
	 * 获取sp中boolean类型的值
	 */
	public static boolean getBoolean(Context context, String key) {
		if (sp == null)
			sp = context.getSharedPreferences(SPXMLNAME, Context.MODE_PRIVATE);
		// A key that was never stored reads as false, the same as a stored false.
		return sp.getBoolean(key, false);
	}

	/***
	 * 往sp中添加String型的值
	 */
	public static void putString(Context context, String key, String value) {
		if (sp == null)
			sp = context.getSharedPreferences(SPXMLNAME, Context.MODE_PRIVATE);
		sp.edit().putString(key, value).commit();
	}

	/***
	 * 获取sp中String类型的值
	 */
	public static String getString(Context context, String key) {
		if (sp == null)
			sp = context.getSharedPreferences(SPXMLNAME, Context.MODE_PRIVATE);
		// Missing keys come back as an empty string, never null.
		return sp.getString(key, "");
	}

	/***
	 * 往sp中添加int型的值
	 */
	public static void putInt(Context context, String key, int value) {
		if (sp == null)
			sp = context.getSharedPreferences(SPXMLNAME, Context.MODE_PRIVATE);
		sp.edit().putInt(key, value).commit();
	}

	/***
	 * 获取sp中int类型的值
	 */
	public static int getInt(Context context, String key) {
		if (sp == null)
			sp = context.getSharedPreferences(SPXMLNAME, Context.MODE_PRIVATE);
		// Missing keys come back as 0, so a stored 0 and an absent key look the same.
		return sp.getInt(key, 0);
	}

}
