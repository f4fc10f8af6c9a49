package com.lanvezo.ott.utils;

import android.database.Cursor;

/**
 * Reads the OTT providers' columns, which hold their values as text.
 */
public class DBUtils {

	/** The column's text; null when the column is absent or null. */
	public static String getString(Cursor cursor, String column) {
		int index = cursor.getColumnIndex(column);
		if (index < 0 || cursor.isNull(index)) {
			return null;
		}
		return cursor.getString(index);
	}

	/** The column's text as a number; null when it is absent or not a number. */
	public static Integer getStringToInt(Cursor cursor, String column) {
		String value = getString(cursor, column);
		try {
			return value == null ? null : Integer.valueOf(value.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public static boolean getStringToBoolean(Cursor cursor, String column) {
		return getStringToBoolean(cursor, column, false);
	}

	/** "1" and "true" (any case) are true; an absent value gives defaultValue. */
	public static boolean getStringToBoolean(Cursor cursor, String column, boolean defaultValue) {
		String value = getString(cursor, column);
		if (value == null) {
			return defaultValue;
		}
		value = value.trim();
		return "1".equals(value) || "true".equalsIgnoreCase(value);
	}
}
