/*
 * Stores, updates and reads playback records through a content provider, converting each Record to
 * a row of named columns and back. Single records are found by the pair of item code and record
 * type through WHERE, while whole-table operations (delete oldest, clear, count) are chosen by a
 * dedicated URI path with no selection. Insert and update stamp the creation time through
 * yearEndSecond() before writing. Every query closes its cursor in a finally block and turns any
 * Throwable into a logged stack trace and a null or zero result.
 */
package com.lanvezo.ott.proxy.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.lanvezo.ott.utils.utils;

import java.util.ArrayList;
import java.util.List;

public class RecordDao extends BaseDao {

	/**
	 * Created on the first getInstance call and returned on every later call.
	 */
	private static RecordDao mInstance;
	
	private static final String KEY_ID = "Id";
	private static final String KEY_CATEGORY_CODE = "CategoryCode";
	private static final String KEY_CATEGORY_TITLE = "CategoryTitle";
	private static final String KEY_ITEM_CODE = "ItemCode";
	private static final String KEY_ITEM_TITLE = "ItemTitle";
	private static final String KEY_TYPE = "Type";
	private static final String KEY_EPISODE_INDEX = "EpisodeIndex";
	private static final String KEY_LENGTH = "Length";
	private static final String KEY_SMALL_ICON = "SmallIcon";
	private static final String KEY_BIG_ICON = "BigIcon";
	private static final String KEY_URI = "Uri";
	private static final String KEY_PLAY_TIME = "PlayTime";
	private static final String KEY_CREATE_TIME = "CreateTime";
	private static final String KEY_BIZ_TYPE = "BizType";
	
	final String CONTENT_PRE = "content://com.lanvezo.ott.recordprovider";
	
	/**
	 * Selection for one record; its arguments must be given as item code then type as a decimal
	 * string, e.g. item "A1" with type 2 gives {"A1", "2"}.
	 */
	final String WHERE = KEY_ITEM_CODE+"=? and "+KEY_TYPE+"=?";

	final Uri URI = Uri.parse(CONTENT_PRE + "/record");
	
	/**
	 * The delete variants send no selection, so this path alone decides which rows the provider
	 * removes.
	 */
	final Uri DEL_OLDEST_URI = Uri.parse(CONTENT_PRE + "/delOldest");

	final Uri CLEAR_URI = Uri.parse(CONTENT_PRE + "/clear");

	final Uri COUNT_URI = Uri.parse(CONTENT_PRE + "/count");
	
	/**
	 * Projection passed to queryAll and query, listing every column that convert(Cursor) reads.
	 */
	final String[] FIELDS = new String[]{
			KEY_ID,
			KEY_CATEGORY_CODE, 
			KEY_CATEGORY_TITLE, 
			KEY_ITEM_CODE, 
			KEY_ITEM_TITLE, 
			KEY_TYPE, 
			KEY_EPISODE_INDEX, 
			KEY_LENGTH,
			KEY_SMALL_ICON, 
			KEY_BIG_ICON, 
			KEY_URI, 
			KEY_PLAY_TIME, 
			KEY_CREATE_TIME,
			KEY_BIZ_TYPE};

	
	private RecordDao() {
	}

	public static RecordDao getInstance() {
		if (mInstance == null) {
			mInstance = new RecordDao();
		}
		return mInstance;
	}

	/**
	 * Copies every Record field into its column, Id included, so the written row keeps the
	 * record's own id.
	 */
	private ContentValues convert(Record r) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_ID, r.getId());
		cv.put(KEY_CATEGORY_CODE, r.getCategoryCode());
		cv.put(KEY_CATEGORY_TITLE, r.getCategoryTitle());
		cv.put(KEY_ITEM_CODE, r.getItemCode());
		cv.put(KEY_ITEM_TITLE, r.getItemTitle());
		cv.put(KEY_TYPE, r.getType());
		cv.put(KEY_EPISODE_INDEX, r.getEpisodeIndex());
		cv.put(KEY_LENGTH, r.getLength());
		cv.put(KEY_SMALL_ICON, r.getSmallIcon());
		cv.put(KEY_BIG_ICON, r.getBigIcon());
		cv.put(KEY_URI, r.getUri());
		cv.put(KEY_PLAY_TIME, r.getPlayTime());
		cv.put(KEY_CREATE_TIME, r.getCreateTime());
		cv.put(KEY_BIZ_TYPE, r.getBizType());
		return cv;
	}

	/**
	 * Reads only the row the cursor currently points at, so callers must move the cursor onto a
	 * row first.
	 */
	private Record convert(Cursor c) {
		Record r = new Record();
		r.setId(getInt(c, KEY_ID));
		r.setCategoryCode(getString(c, KEY_CATEGORY_CODE));
		r.setCategoryTitle(getString(c, KEY_CATEGORY_TITLE));
		r.setItemCode(getString(c, KEY_ITEM_CODE));
		r.setItemTitle(getString(c, KEY_ITEM_TITLE));
		r.setType(getInt(c, KEY_TYPE));
		r.setEpisodeIndex(getInt(c, KEY_EPISODE_INDEX));
		r.setLength(getInt(c, KEY_LENGTH));
		r.setSmallIcon(getString(c, KEY_SMALL_ICON));
		r.setBigIcon(getString(c, KEY_BIG_ICON));
		r.setUri(getString(c, KEY_URI));
		r.setPlayTime(getInt(c, KEY_PLAY_TIME));
		r.setCreateTime(getString(c, KEY_CREATE_TIME));
		r.setBizType(getInt(c, KEY_BIZ_TYPE));
		return r;
	}

	public Uri insert(Record record) {
		// A create time already set on the record is kept; only an empty one is filled in before
		// the write.
		if (utils.isNull(record.getCreateTime())) {
			record.setCreateTime(yearEndSecond());
		}
		ContentValues values = convert(record);
		// Returns whatever URI the provider reports for the new row.
		Uri uri = getContext().getContentResolver().insert(URI, values);
		return uri;
	}

	/**
	 * Removes every row matching both the item code and the type.
	 */
	public void delete(String itemCode, int recordType) {
		
		String[] args = {itemCode, recordType+""};
		getContext().getContentResolver().delete(URI,WHERE, args);
	}

	public void deleteMinCreateTime() {
		getContext().getContentResolver().delete(DEL_OLDEST_URI, null, null);
	}

	public void clear() {
		getContext().getContentResolver().delete(CLEAR_URI, null, null);
	}

	public void update(Record recorder) {
		// Unlike insert, this always overwrites the create time, and it changes the caller's
		// Record object too.
		recorder.setCreateTime(yearEndSecond());
		ContentValues values = convert(recorder);
		// The row is located by the record's own item code and type, so changing either of them on
		// the record makes the update target a different row.
		String[] args = {recorder.getItemCode(), recorder.getType()+""};
		getContext().getContentResolver().update(URI, values, WHERE, args);
	}

	public List<Record> queryAll() {
		// Stays null if the provider returns no cursor or the query throws; a cursor with no rows
		// gives an empty list, and a failure during iteration returns the rows read so far.
		List<Record> list = null;
		Cursor cursor = null;
		try {
			cursor = getContext().getContentResolver().query(URI, FIELDS, null,
					null, null);
			if (cursor != null) {
				list = new ArrayList<Record>();
				while (cursor.moveToNext()) {
					Record r = convert(cursor);
					list.add(r);
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	public Record query(String itemCode, int recordType) {
		String[] args = {itemCode, recordType+""};
		Record record = null;
		Cursor cursor = null;
		try {
			cursor = getContext().getContentResolver().query(URI, FIELDS, WHERE, args, null);
			// Only the first matching row is converted; any further matches are ignored.
			if (cursor != null && cursor.moveToNext()) {
				record = convert(cursor);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return record;
	}

	public int queryCount() {
		int count = 0;
		Cursor cursor = null;
		try {
			cursor = getContext().getContentResolver().query(COUNT_URI, null,
					null, null, null);
			if (cursor != null &&  cursor.moveToNext()) {
				// The count comes from column 0 of the first row of the count URI; no cursor, no
				// row or an error leaves it at 0.
				count = cursor.getInt(0);
			} 
		} catch (Throwable t) {
			t.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return count;
	}
	
}
