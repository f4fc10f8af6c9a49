/*
 * Wraps one private SharedPreferences file, named by DATA, that holds the ad library's small
 * persistent values: plain string and long entries, a comma-joined MAC whitelist and the last
 * power-on and power-off times. Every write goes through an editor followed by commit(), so the
 * data is saved synchronously before the method returns. Reads fall back to "" or 0 when a key is
 * missing, and the MAC helpers depend on that. writeMac appends to the stored list, readMac splits
 * it, and checkMac filters a fresh list against it.
 */
package com.welrirel.fxc.lib.advert.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * shareperference的工具类，用来保存和获取存储的数据
 */
public class DataStorage {
	protected static final String DATA = "AdData";
	public static final String AD_MAC = "admac";
	public static final String AD_TURN_ONOFF = "adturnonoff";
	public static final String AD_TURNON = "adturnon";
	public static final String AD_TURNOFF = "adturnoff";
	public static final String AD_Long_Opening_TIME = "adLongOpeningtime";//保存开机广告长时间展示时间
	/**
	 * This key and the other three String variants end with a space, which is part of the stored
	 * key, so reading an entry back needs the exact constant.
	 */
	public static final String AD_Long_Opening_TIME_String = "adLongOpeningtimeString ";//保存开机广告长时间展示时间，String类型
    public static final String AD_Long_Close_TIME = "adLongclosingtime";//保存关机广告长时间展示时间
	public static final String AD_Long_Close_TIME_String = "adLongCloseingtimeString ";//保存关机广告长时间展示时间，String类型
	/**
	 * These Alt keys mirror the four keys above but are stored as separate entries.
	 */
	public static final String AD_Long_Opening_TIME_Jeff = "adLongOpeningtimeAlt";//保存开机广告长时间展示时间
	public static final String AD_Long_Opening_TIME_String_Jeff = "adLongOpeningtimeStringAlt ";//保存开机广告长时间展示时间，String类型
	public static final String AD_Long_Close_TIMEJeff = "adLongclosingtimeAlt";//保存关机广告长时间展示时间
	public static final String AD_Long_Close_TIME_StringJeff = "adLongCloseingtimeStringAlt ";//保存关机广告长时间展示时间，String类型

	
	/**
	 * 文件存放地址
	 */
	public static final String AD_FILE_PATH = "/data/advt/" ;

	/**
	 * Each call opens the same file by name, and MODE_PRIVATE limits it to this app.
	 */
	protected static SharedPreferences readPreferences(Context context) {
		return context.getSharedPreferences(DATA, Context.MODE_PRIVATE);
	}

	/**
	 * 从SharedPreferences中读取String值
	 * 
	 * @param context
	 *            上下文对象
	 * @param key
	 *            保存对象名
	 */
	public static String readData(Context context, String key) {
		// A missing key returns "" rather than null, which lets readMac split the value without a
		// null check.
		return readPreferences(context).getString(key, "");
	}
	
	/**
	 * 从SharedPreferences中读取Long类型值
	 * 
	 * @param context
	 *            上下文对象
	 * @param key
	 *            保存对象名
	 */
	public static long readData1(Context context, String key) {
		// A missing key yields 0. A key stored as a String makes getLong throw ClassCastException.
		return readPreferences(context).getLong(key, 0);
	}

	/**
	 * 将String值写入SharedPreferences
	 * 
	 * @param context
	 *            上下文
	 * @param key
	 *            保存对象名
	 * @param value
	 *            保存对象
	 */
	public static void writeData(Context context, String key, String value) {
		SharedPreferences.Editor editor = readPreferences(context).edit();
		editor.putString(key, value);
		// commit() writes synchronously and returns a success flag, which is discarded here.
		editor.commit();
	}
	/**
	 * 将long值写入SharedPreferences
	 * 
	 * @param context
	 *            上下文
	 * @param key
	 *            保存对象名
	 * @param value
	 *            保存对象
	 */
	protected static void writeData(Context context, String key, long value) {
		// This overloads the String version by parameter type, so an int argument widens to long
		// and lands here. Being protected, it is reachable only from this package or subclasses.
		SharedPreferences.Editor editor = readPreferences(context).edit();
		editor.putLong(key, value);
		editor.commit();
	}

	/**
	 * 从SharedPreferences中删除值
	 * 
	 * @param context
	 *            上下文
	 * @param key
	 *            保存对象名
	 */
	protected static void removeData(Context context, String key) {
		SharedPreferences.Editor editor = readPreferences(context).edit();
		editor.remove(key);
		editor.commit();
	}

	/**
	 * 读取mac白名单
	 * 
	 * @param context
	 */
	public static List<String> readMac(Context context) {
		String mac = readData(context, AD_MAC);
		// With nothing stored, "" splits into a one-element list holding "", not an empty list.
		// Arrays.asList returns a fixed-size list, so add or remove on the result throws.
		return Arrays.asList(mac.split(","));
	}

	/**
	 * 写入单个mac白名单
	 * 
	 * @param mac
	 */
	public static void writeMac(Context context, String mac) {
		String macSource = readData(context, AD_MAC);
		// The stored value is read before this check, and a null or blank mac returns without
		// writing anything.
		if (null == mac || TextUtils.isEmpty(mac.trim())) {
			return;
		}
		if (TextUtils.isEmpty(macSource)) {
			writeData(context, AD_MAC, mac);
		} else if (!macSource.contains(mac)) {
			writeData(context, AD_MAC, macSource + "," + mac);
		}
	}

	/**
	 * 写入mac白名单集合，因为读取出来之后会修改mac地址集合，所以需要重新写入符合条件的mac地址
	 */
	public static void writeMac(Context context, List<String> macs) {
		String macSource = readData(context, AD_MAC);
		if (null == macs) {
			return;
		}
		for (String mac : macs) {
			if (!macSource.contains(mac)) {
				// With nothing stored, macSource starts as "", so the first append gives a leading
				// comma: "" plus [x] becomes ",x".
				macSource = macSource + "," + mac;
			}
		}
		// The leading comma is stripped before saving, so ",x,y" is written as "x,y". The string
		// is rewritten even when nothing new was added.
		writeData(context, AD_MAC, macSource.startsWith(",") ? macSource.substring(1, macSource.length()) : macSource);
	}

	/**
	 * 遍历最新的集合，找出未保存在名单中的mac
	 * @return 返回新的集合
	 */
	public static List<String> checkMac(Context context, List<String> mac) {
		List<String> tempMac = new ArrayList<String>();
		// Unlike writeMac, this compares whole entries through List.contains, not substrings. With
		// "a,b" stored, the input [a, c] returns [c], and nothing is written.
		List<String> source = readMac(context);
		for (String newMac : mac) {
			if (!source.contains(newMac)) {
				tempMac.add(newMac);
			}
		}
		return tempMac;
	}

	/**
	 * 写当前的开机时间
	 * @param context
	 * @param onTime 当前开机的时间
	 */
	public static void writeOnTime(Context context,String onTime){
		// Times are stored as strings in whatever format the caller passes, and each write
		// replaces the previous value.
		writeData(context, AD_TURNON,onTime);
	}
	
	/**
	 * 写当前的关机时间
	 * @param context
	 * @param offTime 当前关机的时间
	 */
	public static void writeOffTime(Context context,String offTime){
		writeData(context, AD_TURNOFF, offTime);
	}

	/**
	 * 读开机时间
	 * @param context
	 * @return 返回最近一次开机时间
	 */
	public static String readOnTime(Context context){
		// Returns "" until writeOnTime has been called.
		return readData(context, AD_TURNON);
	}
	
	/**
	 * 读关机时间
	 * @param context
	 * @return 返回关机时间
	 */
	public static String readOffTime(Context context){
		return readData(context, AD_TURNOFF);
	}
}
