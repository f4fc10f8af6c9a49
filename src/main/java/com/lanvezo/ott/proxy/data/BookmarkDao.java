/*
 * Singleton data-access object for bookmarks that works through a ContentResolver instead of
 * opening a database. Every method calls getContext().getContentResolver(), so the Context must be
 * set first, which DataProxy.init does. Bookmarks are flattened into ContentValues by
 * convert(Bookmark) for insert and update, and rebuilt from cursor rows by convert(Cursor) for
 * queries. Rows are addressed by the ItemCode and Type pair in WHERE. Separate provider paths
 * handle deleting the oldest row, clearing all rows and counting.
 */
package com.lanvezo.ott.proxy.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.lanvezo.ott.utils.utils;

import java.util.ArrayList;
import java.util.List;

public class BookmarkDao extends BaseDao {
    /**
     * Created on the first getInstance call and held in this static field, so the Context set on
     * it stays for the life of the process.
     */
    private static BookmarkDao mInstance = null;
    
    final String CONTENT_PRE = "content://com.lanvezo.ott.provider.bookmark";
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
    private static final String KEY_CLOUD_FLAG = "CloudFlag";
    
    /**
     * Selection used by delete, update and query. Its two placeholders get the item code and the
     * type as a decimal string: item "A1" of type 2 binds {"A1", "2"}.
     */
    final String WHERE = KEY_ITEM_CODE + "=? and " + KEY_TYPE + "=?";
    /**
     * Projection for queries. It must list every column convert(Cursor) reads. CloudFlag is not in
     * it, so that column is never read back.
     */
    public final String[] FIELDS = {KEY_ID, KEY_CATEGORY_CODE, KEY_CATEGORY_TITLE,
        KEY_ITEM_CODE, KEY_ITEM_TITLE, KEY_TYPE, KEY_EPISODE_INDEX, KEY_LENGTH,
        KEY_SMALL_ICON, KEY_BIG_ICON, KEY_URI, KEY_PLAY_TIME, KEY_CREATE_TIME, KEY_BIZ_TYPE};
    
    /**
     * The main table path on the provider authority, followed by action paths whose behaviour is
     * decided by the provider.
     */
    final Uri URI = Uri.parse(CONTENT_PRE + "/bookmark"); 
    final Uri DEL_OLDEST_URI = Uri.parse(CONTENT_PRE + "/delOldest");
    final Uri CLEAR_URI = Uri.parse(CONTENT_PRE + "/clear");
    final Uri COUNT_URI = Uri.parse(CONTENT_PRE + "/bookmarkCount");
    
    public static BookmarkDao getInstance() {
        if (mInstance == null) {
            mInstance = new BookmarkDao();
        }
        return mInstance;
    }
    
    private BookmarkDao() {}
    
    /**
     * Copies every field, Id included, into the values; null strings are stored as null.
     */
    private ContentValues convert(Bookmark b) {
        ContentValues cv = new ContentValues();
        cv.put(KEY_ID, b.getId());
        cv.put(KEY_CATEGORY_CODE, b.getCategoryCode());
        cv.put(KEY_CATEGORY_TITLE, b.getCategoryTitle());
        cv.put(KEY_ITEM_CODE, b.getItemCode());
        cv.put(KEY_ITEM_TITLE, b.getItemTitle());
        cv.put(KEY_TYPE, b.getType());
        cv.put(KEY_EPISODE_INDEX, b.getEpisodeIndex());
        cv.put(KEY_LENGTH, b.getLength());
        cv.put(KEY_SMALL_ICON, b.getSmallIcon());
        cv.put(KEY_BIG_ICON, b.getBigIcon());
        cv.put(KEY_URI, b.getUri());
        cv.put(KEY_PLAY_TIME, b.getPlayTime());
        cv.put(KEY_CREATE_TIME, b.getCreateTime());
        cv.put(KEY_BIZ_TYPE, b.getBizType());
        return cv;
    }
    
    private Bookmark convert(Cursor c) {
        Bookmark b = new Bookmark();
        b.setId(getInt(c, KEY_ID));
        b.setCategoryCode(getString(c, KEY_CATEGORY_CODE));
        b.setCategoryTitle(getString(c, KEY_CATEGORY_TITLE));
        b.setItemCode(getString(c, KEY_ITEM_CODE));
        b.setItemTitle(getString(c, KEY_ITEM_TITLE));
        b.setType(getInt(c, KEY_TYPE));
        b.setEpisodeIndex(getInt(c, KEY_EPISODE_INDEX));
        b.setLength(getInt(c, KEY_LENGTH));
        b.setSmallIcon(getString(c, KEY_SMALL_ICON));
        b.setBigIcon(getString(c, KEY_BIG_ICON));
        b.setUri(getString(c, KEY_URI));
        b.setPlayTime(getInt(c, KEY_PLAY_TIME));
        b.setCreateTime(getString(c, KEY_CREATE_TIME));
        b.setBizType(getInt(c, KEY_BIZ_TYPE));
        return b;
    }
    
    public Uri insert(Bookmark b) {
    	return insert(b, false);
    }
    
    /**
     * CloudFlag is added only when cloudFlag is true; with false the column is left out rather
     * than stored as false. Returns the resolver's insert result.
     */
    public Uri insert(Bookmark b, boolean cloudFlag) {
        // A missing create time is set on the caller's own Bookmark before conversion, so the
        // caller sees the stamped value afterwards.
        if (utils.isNull(b.getCreateTime())) {
            b.setCreateTime(yearEndSecond());
        }
        ContentValues cv = convert(b);
        if(null!=cv && cloudFlag)
        	cv.put(KEY_CLOUD_FLAG, cloudFlag);
        return getContext().getContentResolver().insert(URI, cv);
    }
    
    public void delete(String itemCode, int type) {
        String[] values = {itemCode,"" + type};
        getContext().getContentResolver().delete(URI, WHERE, values);
    }
    
    /**
     * Sends no selection, so which row counts as oldest is left to the provider behind
     * DEL_OLDEST_URI.
     */
    public void deleteMinCreateTime() {
        getContext().getContentResolver().delete(DEL_OLDEST_URI, null, null);
    }
    
    public void clear() {
        getContext().getContentResolver().delete(CLEAR_URI, null, null);
    }
    
    /**
     * Always stamps CreateTime with the current time before writing. The match uses the bookmark's
     * own item code and type, so this method cannot change those two fields of a stored row.
     */
    public void update(Bookmark bookmark) {
        bookmark.setCreateTime(yearEndSecond());
        ContentValues cv = convert(bookmark);
        String[] values = {bookmark.getItemCode(), "" + bookmark.getType()};
        getContext().getContentResolver().update(URI, cv, WHERE, values);
    }
    
    /**
     * Returns null if the resolver gives no cursor or the query throws before the list exists. It
     * returns an empty list for zero rows. If conversion throws partway, it returns the rows read
     * so far. The cursor is closed in finally on every path.
     */
    public List<Bookmark> queryAll() {
        List<Bookmark> list = null;
        Cursor cursor = null;
        try {
            cursor = getContext().getContentResolver().query(URI, FIELDS, null, null, null);
            if (null != cursor) {
                list = new ArrayList<Bookmark>();
                while (cursor.moveToNext()) {
                    Bookmark b = convert(cursor);
                    list.add(b);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return list;
    }
    
    /**
     * Only the first matching row is converted. The result is null when nothing matches, when the
     * cursor is null, or when the query throws.
     */
    public Bookmark query(String itemCode, int type) {
        String[] values = {itemCode,"" + type};
        Cursor cursor = null;
        Bookmark b = null;
        try {
            cursor = getContext().getContentResolver()
                    .query(URI, FIELDS, WHERE, values, null);
            if (null != cursor && cursor.moveToNext()) {
                b = convert(cursor);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return b;
    }
    
    /**
     * Takes the first column of the first row from the count path's cursor as the count. The
     * result is 0 when there is no cursor, no row, or an error.
     */
    public int queryCount() {
        int count = 0;
        Cursor cursor = null;
        try {
            cursor = getContext().getContentResolver()
                    .query(COUNT_URI, null, null, null, null);
            if (null != cursor && cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return count;
    }
}
