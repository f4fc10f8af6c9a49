/*
 * Looks up drawable names, city codes and display names in a bundled SQLite database, using the db
 * handle and rawQuery from FxcBaseDB. getCityName takes its zip from getCityZip, which reads
 * location codes from system settings. Each query closes its cursor in finally and catches
 * SQLiteException, returning a default instead.
 */
package com.zentaria.lib.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.provider.Settings;

import com.zentaria.lib.log.LogUtil;

public class CityDbHelper extends FxcBaseDB {

	private static int mRetryTime = 0;

	public CityDbHelper(Context context) {
		super(context);

	}

	@Override
	protected void initDBName() {
		LOAD_DBNAME = "citieszip01.db";// citieszip01.db
		SAVE_DBNAME = "citieszip01.db";
	}

	/**
	 * Returns DRAWABLE_NAME from the first matching row, or "fkicon_action" when no row matches.
	 * When the query throws, it asks the base class to copy the database file again and returns
	 * null.
	 */
	public String getDeadImageNamefromDatabase(int PageID, String ClassName) {
		String mDrawableName = null;
		Cursor pCursor = null;
		try {
			pCursor = db.rawQuery(
					"select DRAWABLE_NAME from page_class_table where PAGE_ID=? and CLASS_NAME=?",
					new String[] { String.valueOf(PageID), String.valueOf(ClassName) });
			if (pCursor.getCount() > 0) {
				pCursor.moveToFirst();
				mDrawableName = pCursor.getString(pCursor.getColumnIndex("DRAWABLE_NAME"));
			} else {
				LogUtil.v("pCursor.getCount()=0");
				mDrawableName = "fkicon_action";
			}
		} catch (SQLiteException e) {
			copyAgainDatabase();
		} finally {
			if (pCursor != null && !pCursor.isClosed())
				pCursor.close();
		}
		return mDrawableName;
	}


	/**
	 * Returns the code column of the first city_data row whose zip equals the argument. It returns
	 * null when nothing matches, the handle is closed or the query fails.
	 */
	public String getCityIDfromDatabase(String CityName) {
		String mDrawableName = null;
		Cursor pCursor = null;
		try {
			pCursor = rawQuery(
					"select code from city_data where zip=?",
					new String[] { CityName });
			if (pCursor != null && db != null && db.isOpen() && pCursor.getCount() > 0) {
				pCursor.moveToFirst();
				mDrawableName = pCursor.getString(pCursor.getColumnIndex("code"));
			} else {
				LogUtil.v("pCursor.getCount()=0");
			}
		} catch (SQLiteException e) {
			e.printStackTrace();
		} finally {
			if (pCursor != null && !pCursor.isClosed())
				pCursor.close();
		}
		return mDrawableName;
	}

	public void copyAgainDatabase() {
		copyDBFile(mContext);
	}

	/**
	 * The argument is not used in the query, which matches on getCityZip instead. The argument is
	 * returned unchanged when no row is found or the query fails.
	 */
	public String getCityName(String CityName) {
		String cityName = CityName;
		Cursor pCursor = null;
		try {
			pCursor = rawQuery(
					"select * from city_data where zip=?",
					new String[] { getCityZip(mContext) });
			if (pCursor != null && db != null && db.isOpen() && pCursor.getCount() > 0) {
				pCursor.moveToFirst();
				// When city holds one of these three fixed values, the name joins province and
				// district with a full-width dot and leaves out city.
				if(pCursor.getString(pCursor.getColumnIndex("city")).equals("市辖区") || pCursor.getString(pCursor.getColumnIndex("city")).equals("县") || pCursor.getString(pCursor.getColumnIndex("city")).equals("自治区直辖县级行政区划"))
				{
					cityName = pCursor.getString(pCursor.getColumnIndex("province"))+"．"
							+pCursor.getString(pCursor.getColumnIndex("district"));
				}
				else
				{
					// Otherwise city and district are joined, falling back to province and city
					// when district is null or empty.
					if(pCursor.getString(pCursor.getColumnIndex("district")) != null && !pCursor.getString(pCursor.getColumnIndex("district")).equals(""))
					{
						cityName = pCursor.getString(pCursor.getColumnIndex("city"))+"．"
								+pCursor.getString(pCursor.getColumnIndex("district"));
					}
					else
					{
						cityName = pCursor.getString(pCursor.getColumnIndex("province"))+"．"
								+pCursor.getString(pCursor.getColumnIndex("city"));
					}
				}
			}
		} catch (SQLiteException e) {
			e.printStackTrace();
		} finally {
			if (pCursor != null && !pCursor.isClosed())
				pCursor.close();
		}
		return cityName;
	}

	@Override
	public void close() {
		if (db != null) {
			db.close();
		}
	}

	/**
	 * Picks the most specific code that is set: the district code unless it is missing or "-1",
	 * then the city code, then the province code. For example, district "-1" with city "320100"
	 * gives "320100". If all three are null or reading settings throws, the fixed default is
	 * returned.
	 */
	public static String getCityZip(Context context) {
		try {
			String provinceCode = android.provider.Settings.System.getString(context.getContentResolver(),"LOCATION_ProvinceCode");    
			String cityCode = android.provider.Settings.System.getString(context.getContentResolver(),"LOCATION_CityCode");  	
			String countyCode = null;
			if (android.provider.Settings.System.getString(context.getContentResolver(),"LOCATION_DistrictCode") != null && !android.provider.Settings.System.getString(context.getContentResolver(),"LOCATION_DistrictCode").equals("-1"))
			{
				countyCode = android.provider.Settings.System.getString(context.getContentResolver(),"LOCATION_DistrictCode"); 
			}
			if (countyCode != null) {
				return countyCode;
			} else if (cityCode != null) {
				return cityCode;
			} else if (provinceCode != null) { 
				return provinceCode;
			}
		} catch (Exception e) {
			// settings not readable: fall back to the default zip below
		}
		return "110101";
	}
}
