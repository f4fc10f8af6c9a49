/*
 * Stores favorites through a content provider under the favorite authority. It turns each Favorite
 * into ContentValues for inserts and each cursor row back into a Favorite for reads. Every call
 * goes through the shared instance from getInstance and the context supplied by BaseDao. Rows are
 * matched on item code plus type, and trimming, clearing and counting use their own URIs, so the
 * provider decides what those URIs do. The read methods print any Throwable and close the cursor
 * in finally.
 */
package com.lanvezo.ott.proxy.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.lanvezo.ott.utils.utils;

import java.util.ArrayList;
import java.util.List;

public class FavoriteDao extends BaseDao {
    private static FavoriteDao mInstance;
    final String CONTENT_PRE = "content://com.lanvezo.ott.provider.favorite";
    /**
     * Used by both delete and query; the two placeholders are bound in order to the item code and
     * then to the type as a decimal string.
     */
    final String WHERE = "ItemCode=? and Type=?";
    final Uri URI = Uri.parse(CONTENT_PRE + "/favorite");
    final Uri DEL_OLDEST_URI = Uri.parse(CONTENT_PRE + "/delOldest");
    final Uri CLEAR_URI = Uri.parse(CONTENT_PRE + "/clear");
    final Uri COUNT_URI = Uri.parse(CONTENT_PRE + "/count");

    /**
     * This projection is used by both read methods; CloudFlag is not in it, so a flag written by
     * insert is never read back into a Favorite.
     */
    public final String FIELDS[] = new String[] { KEY_ID, KEY_CATEGORY_CODE, KEY_CATEGORY_TITLE,
            KEY_ITEM_CODE, KEY_ITEM_TITLE, KEY_TYPE, KEY_EPISODE_INDEX, KEY_LENGTH,
            KEY_SMALL_ICON, KEY_BIG_ICON, KEY_CREATE_TIME, KEY_URI, KEY_BIZ_TYPE};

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
    private static final String KEY_CREATE_TIME = "CreateTime";
    private static final String KEY_URI = "Uri";
    private static final String KEY_BIZ_TYPE = "BizType";
    private static final String KEY_CLOUD_FLAG = "CloudFlag";

    private FavoriteDao() {
    }

    /**
     * Creates the instance lazily on the first call; later calls return that same object.
     */
    public static FavoriteDao getInstance() {
        if (mInstance == null) {
            mInstance = new FavoriteDao();
        }
        return mInstance;
    }

    /**
     * Writes every Favorite property, Id included, under its column name; convert(Cursor) reads
     * the same columns back.
     */
    private ContentValues convert(Favorite favorite) {
        ContentValues cv = new ContentValues();
        cv.put(KEY_ID, favorite.getId());
        cv.put(KEY_CATEGORY_CODE, favorite.getCategoryCode());
        cv.put(KEY_CATEGORY_TITLE, favorite.getCategoryTitle());
        cv.put(KEY_ITEM_CODE, favorite.getItemCode());
        cv.put(KEY_ITEM_TITLE, favorite.getItemTitle());
        cv.put(KEY_TYPE, favorite.getType());
        cv.put(KEY_EPISODE_INDEX, favorite.getEpisodeIndex());
        cv.put(KEY_LENGTH, favorite.getLength());
        cv.put(KEY_SMALL_ICON, favorite.getSmallIcon());
        cv.put(KEY_BIG_ICON, favorite.getBigIcon());
        cv.put(KEY_CREATE_TIME, favorite.getCreateTime());
        cv.put(KEY_URI, favorite.getUri());
        cv.put(KEY_BIZ_TYPE, favorite.getBizType());
        return cv;
    }

    /**
     * Reads the row the cursor is on now, so the caller must have moved it onto a row first.
     */
    private Favorite convert(Cursor c) {
        Favorite favorite = new Favorite();
        favorite.setId(getInt(c, KEY_ID));
        favorite.setCategoryCode(getString(c, KEY_CATEGORY_CODE));
        favorite.setCategoryTitle(getString(c, KEY_CATEGORY_TITLE));
        favorite.setItemCode(getString(c, KEY_ITEM_CODE));
        favorite.setItemTitle(getString(c, KEY_ITEM_TITLE));
        favorite.setType(getInt(c, KEY_TYPE));
        favorite.setEpisodeIndex(getInt(c, KEY_EPISODE_INDEX));
        favorite.setLength(getInt(c, KEY_LENGTH));
        favorite.setSmallIcon(getString(c, KEY_SMALL_ICON));
        favorite.setBigIcon(getString(c, KEY_BIG_ICON));
        favorite.setCreateTime(getString(c, KEY_CREATE_TIME));
        favorite.setUri(getString(c, KEY_URI));
        favorite.setBizType(getInt(c, KEY_BIZ_TYPE));
        return favorite;
    }

    public Uri insert(Favorite favorite) {
        return insert(favorite, false);
    }

    /**
     * Fills in a missing create time before converting, so the stored row always has one, and the
     * caller's Favorite is changed as well. The one-argument insert passes false, which leaves
     * CloudFlag out of the values. The method returns whatever URI the resolver gives for the new
     * row.
     */
    public Uri insert(Favorite favorite, boolean isCloudFlag) {
        if (utils.isNull(favorite.getCreateTime())) {
            favorite.setCreateTime(yearEndSecond());
        }
        ContentValues cv = convert(favorite);
        if(cv != null && isCloudFlag){
            cv.put(KEY_CLOUD_FLAG, isCloudFlag);
        }
        return getContext().getContentResolver().insert(URI, cv);
    }

    /**
     * Removes rows that match both keys; for example, itemCode "A1" with type 2 binds as {"A1",
     * "2"}.
     */
    public void delete(String itemCode, int type) {
        String pas[] = new String[] { itemCode, type + "" };
        getContext().getContentResolver().delete(URI, WHERE, pas);
    }

    /**
     * Sends no selection, so the provider behind DEL_OLDEST_URI picks the row to remove.
     */
    public void deleteMinCreateTime() {
        getContext().getContentResolver().delete(DEL_OLDEST_URI, null, null);
    }

    public void clear() {
        getContext().getContentResolver().delete(CLEAR_URI, null, null);
    }

    /**
     * Returns null when there is no cursor or the query fails before the list exists, and an empty
     * list when there are no rows. If converting the third row throws, the two rows already read
     * are returned.
     */
    public List<Favorite> queryAll() {
        List<Favorite> list = null;
        Cursor c = null;
        try {
            c = getContext().getContentResolver().query(URI, FIELDS, null, null, null);
            if (c != null) {
                list = new ArrayList<Favorite>();
                while (c.moveToNext()) {
                    Favorite favorite = convert(c);
                    list.add(favorite);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return list;
    }

    /**
     * Returns only the first matching row, or null when there is no cursor, no match or an error.
     */
    public Favorite query(String itemCode, int type) {
        Favorite favorite = null;
        Cursor c = null;
        String pas[] = new String[] { itemCode, type + "" };
        try {
            c = getContext().getContentResolver().query(URI, FIELDS, WHERE, pas, null);
            if (c != null && c.moveToNext()) {
                favorite = convert(c);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return favorite;
    }

    /**
     * Takes the first column of the first row. The count stays 0 when there is no cursor, no row,
     * or the query fails.
     */
    public int queryCount() {
        int count = 0;
        Cursor c = null;
        try {
            c = getContext().getContentResolver().query(COUNT_URI, null, null, null, null);
            if (c != null && c.moveToNext()) {
                count = c.getInt(0);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return count;
    }
}
