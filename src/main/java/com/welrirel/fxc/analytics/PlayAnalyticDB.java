/*
 * Stores playback records in a local SQLite table keyed by cid so they can be read back later.
 * updatedata inserts a row the first time a cid is seen and afterwards only refreshes its
 * playTime. getLastData rebuilds a PlayAnalytic from the table and deletes the rows with that cid,
 * and deleteData removes rows by cid. Each of these three methods is synchronized on the instance,
 * opens a writable database, closes it before returning, and prints any failure instead of
 * throwing.
 */
package com.welrirel.fxc.analytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zentaria.lib.log.LogUtil;

//播放统计
public class PlayAnalyticDB extends SQLiteOpenHelper {
	private static final int sVERSION = 1;
	private static final String DBNAME = "playanalytics.db";
	/**
	 * Shared instance that getInstance creates on its first call.
	 */
	private static PlayAnalyticDB mPlayAnaltytic;
	private static Context mContext;
	private String TABLE_NAME = "playanalytic";
	private String CID = "cid";
	private String DEFINITION = "definition";
	private String PLAYTYPE = "playType";
	private String TITLE = "title";
	private String PLAYTIME = "playTime";
	private String PLAYINDEX = "playIndex";
	private String SECONDTITLE = "secondTitle";
	private String FIRSTTITLE = "firstTitle";
	private String MODETYPE = "modeType";
	private String SITENAME = "siteName";
	private String UUID = "uuid";

	/**
	 * There is no primary key or unique constraint on cid; updatedata looks for an existing cid
	 * before inserting. These columns are the PlayAnalytic fields that getLastData reads back.
	 */
	private String SQL_CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "( " //
			+ CID + " text NOT NULL, " //
			+ DEFINITION + "  text , " //
			+ TITLE + "  text , " //
			+ PLAYTIME + "  long default 0 , " //
			+ PLAYINDEX + "  Integer default 0 , " //
			+ SECONDTITLE + "  text , " //
			+ PLAYTYPE + "  text , " //
			+ FIRSTTITLE + "  text , " //
			+ MODETYPE + "  text , " //
			+ SITENAME + "  text , " //
			+ UUID + " " //
			+ "text );"//
			;

	/**
	 * The table is built by onCreate the first time the database file is opened under DBNAME.
	 */
	public PlayAnalyticDB(Context context) {
		super(context, DBNAME, null, sVERSION);
		mContext = context;
	}
	/**
	 * mContext is static and set only by the constructor, so the constructor must have run at
	 * least once before this call; otherwise mContext is null and this throws
	 * NullPointerException.
	 */
	public static PlayAnalyticDB getInstance() {
		if (mPlayAnaltytic == null) {
			mPlayAnaltytic = new PlayAnalyticDB(mContext.getApplicationContext());
		}
		return mPlayAnaltytic;
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(SQL_CREATE_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public synchronized void updatedata(PlayAnalytic analytic) {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		if (analytic == null) {
			return;
		}
		LogUtil.e("updatedata--------->cid=" + analytic.cid + "->");
		try {
			db = getWritableDatabase();
			// The cid is bound as text, so a null cid becomes the string "null".
			cursor = db.rawQuery("select * from " + TABLE_NAME + " where cid = ?", new String[] { "" + analytic.cid });
			// For an existing cid only playTime changes; definition, titles and the other columns
			// keep the values from the first insert.
			if (cursor != null && cursor.getCount() > 0) {
				if (cursor.moveToNext()) {
					ContentValues values = new ContentValues();
					values.put(PLAYTIME, analytic.playTime);
					db.update(TABLE_NAME, values, CID + " =?", new String[] { "" + analytic.cid });
				}
			} else {
				ContentValues values = new ContentValues();
				values.put(CID, analytic.cid);
				values.put(DEFINITION, analytic.definition);
				values.put(PLAYTYPE, analytic.playType);
				values.put(TITLE, analytic.title);
				values.put(PLAYINDEX, analytic.playIndex);
				values.put(SECONDTITLE, analytic.secondTitle);
				values.put(FIRSTTITLE, analytic.firstTitle);
				values.put(SITENAME, analytic.siteName);
				values.put(UUID, analytic.uuid);
				values.put(MODETYPE, analytic.modeType);
				values.put(PLAYTIME, analytic.playTime);
				db.insert(TABLE_NAME, null, values);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				// Closing after every call means the next call reopens the database through
				// getWritableDatabase.
				db.close();
			}
		}
	}

	// reads the last stored row and removes it from the table
	public synchronized PlayAnalytic getLastData() {
		SQLiteDatabase db = null;
		PlayAnalytic analytic = null;
		Cursor cursor = null;
		try {
			db = getWritableDatabase();
			cursor = db.rawQuery("select * from " + TABLE_NAME, null);
			if (cursor != null && cursor.getCount() > 0) {
				// Stays null when the table is empty.
				analytic = new PlayAnalytic();
				// Every row overwrites the same object, so the fields end up from the last row the
				// cursor returns. playLastTime, collected and prevue are not stored and keep the
				// no-argument defaults.
				while (cursor.moveToNext()) {
					analytic.cid = (cursor.getString(cursor.getColumnIndex(CID)));
					analytic.uuid = cursor.getString(cursor.getColumnIndex(UUID));
					analytic.definition = cursor.getString(cursor.getColumnIndex(DEFINITION));
					analytic.title = cursor.getString(cursor.getColumnIndex(TITLE));
					analytic.playTime = cursor.getLong(cursor.getColumnIndex(PLAYTIME));
					analytic.playIndex = cursor.getInt(cursor.getColumnIndex(PLAYINDEX));
					analytic.secondTitle = cursor.getString(cursor.getColumnIndex(SECONDTITLE));
					analytic.firstTitle = cursor.getString(cursor.getColumnIndex(FIRSTTITLE));
					analytic.modeType = cursor.getString(cursor.getColumnIndex(MODETYPE));
					analytic.siteName = cursor.getString(cursor.getColumnIndex(SITENAME));
					analytic.playType = cursor.getString(cursor.getColumnIndex(PLAYTYPE));
				}
				// Removes every row that shares that cid, not only the row that was read.
				db.delete(TABLE_NAME, CID + " =?", new String[] { analytic.cid });
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return analytic;
	}

	/**
	 * The int is turned into text to match the text cid column, e.g. 42 matches rows whose cid is
	 * "42".
	 */
	public synchronized void deleteData(int cid) {
		SQLiteDatabase db = null;
		try {
			db = getWritableDatabase();
			db.delete(TABLE_NAME, CID + " =?", new String[] { cid + "" });
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}


}
