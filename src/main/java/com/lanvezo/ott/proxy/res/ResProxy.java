/*
 * Reads and writes weather data through a content provider for IRes callers, using one shared
 * instance that holds the application context set by init. The default city is read from and
 * written to the defaultCity URI. Weather comes from the weatherInfo URI as JSON text and is
 * parsed into Weather objects. Errors are caught and printed, and the read methods then return
 * null.
 */
package com.lanvezo.ott.proxy.res;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.lanvezo.ott.intf.IRes;
import com.lanvezo.ott.utils.JsonUtils;

import java.util.List;

public class ResProxy implements IRes {

	private static ResProxy mInstance;

	private ResProxy() {
	};

	public static ResProxy getInstance() {
		if (mInstance == null) {
			mInstance = new ResProxy();
		}
		return mInstance;
	}
	Context mCT = null;

	@Override
	public void init(Context ct) {
		mCT = ct.getApplicationContext();
		
	}

	final Uri CITY_URI = Uri
			.parse("content://com.lanvezo.ott.provider.weather/defaultCity");
	final Uri WEATHER_URI = Uri
			.parse("content://com.lanvezo.ott.provider.weather/weatherInfo");
	@Override
	public String getDefaultCity() {
		String result = null;
		Cursor c = null;
		try {
			c = mCT.getContentResolver().query(CITY_URI, null, null, null, null);
			if (c != null) {
				c.moveToFirst();
				// Takes column 0 of the first row; an empty cursor makes this throw, so the method
				// returns null.
				result = c.getString(0);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}finally{
			if(c != null){
				c.close();
			}
		}
		return result;
	}

	@Override
	public void setDefaultCity(String city) {
		try {
			ContentValues values = new ContentValues();
			values.put("City", city);
			mCT.getContentResolver().update(CITY_URI, values, null, null);
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}

	@Override
	public List<Weather> getWeather(String city) {
		List<Weather> list = null;
		Cursor c = null;
		try {
			// The city is passed as the only projection entry, and the first column of the first
			// row is then parsed as JSON into a WeatherWrap.
			c = mCT.getContentResolver().query(WEATHER_URI, new String[]{city}, null, null, null);
			if (c != null) {
				c.moveToFirst();
				String t = c.getString(0);
				WeatherWrap wt = JsonUtils.ObjFromJson(t, WeatherWrap.class);
				if(wt != null){
					list = wt.weathers;
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}finally{
			if(c != null){
				c.close();
			}
		}
		return list;
	}


}
