/*
 * Stores ad cache descriptors in a local SQLite table and decides, for each reported descriptor,
 * whether to insert, update or delete its row. One shared instance is built from the application
 * context, and callers go through handle. handle looks for a row matching both cacheId and
 * timestamp, then inserts, updates or removes it. Every database method opens its own helper at
 * schema version 6 and closes it before returning, so no connection is kept between calls. Inserts
 * evict the row with the oldest timestamp once 100 rows are stored. A descriptor whose own times
 * count has reached 20 has its row deleted instead of updated.
 */
package com.welrirel.fxc.lib.advert.monitor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class AdCacheHandler {


    /**
     * The raw SQL strings below repeat the table name literally, so changing TABLE_NAME alone
     * would leave them pointing at tvcaches.
     */
    private static final String DB_NAME = "tvmonitor";
    private static final String TABLE_NAME = "tvcaches";

    private Context context;

    /**
     * The constructor is protected rather than private, so same-package code or subclasses can
     * build instances besides the shared one.
     */
    protected AdCacheHandler(Context context) {
        this.context = context;
    }

    private static AdCacheHandler sharedCacheHandler = null;

    /**
     * Creates the single instance lazily under a class lock. Only the first caller's context is
     * used, and its application context is stored rather than the context passed in. Later calls
     * ignore their argument.
     */
    public static AdCacheHandler sharedCacheHandler(Context context){
        synchronized(AdCacheHandler.class){
            if(sharedCacheHandler == null){
                sharedCacheHandler = new AdCacheHandler(context.getApplicationContext());
            }
            return sharedCacheHandler;
        }
    }

    /**
     * Synchronized on the instance, so the existence check and the write that follows are not
     * interleaved with another handle call; calling the other public methods directly bypasses
     * this lock. Any exception, including those thrown by updateCache or deleteCache, is printed
     * and swallowed.
     */
    public synchronized void handle(AdCacheDescriptor cache, boolean forceRemove) {
        try {
            if (forceRemove) {
                if (checkIfExist(cache)) deleteCache(cache);
            } else {
                if (checkIfExist(cache)) {
                    // Judges the descriptor's own times field, not the stored row's. Because
                    // updateCache increments the object passed in, reusing one descriptor counts
                    // up: at times 19 it is updated and becomes 20, and the next call deletes the
                    // row.
                    if (checkIfInvalid(cache)) {
                        deleteCache(cache);
                    } else {
                        updateCache(cache);
                    }
                } else {
                    insertCache(cache);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void insertCache(AdCacheDescriptor cache){
        try {
            // Evicts before writing, so the table stays at 100 rows: with 100 stored, the oldest
            // is removed and the new row brings the count back to 100. If eviction throws, the
            // insert is skipped by the catch below.
            if (doesReachedCacheSizeUpperLimit()) removeOldestCache();
            MZSQLiteHelper helper = new MZSQLiteHelper(context, DB_NAME, null, 6);
            SQLiteDatabase database = helper.getWritableDatabase();
            // The count is raised before the write, so a fresh descriptor with times 0 is stored
            // as 1, and the caller's object changes too.
            cache.setTimes(cache.getTimes() + 1);
            // cacheId is the primary key, so REPLACE overwrites a row with the same cacheId but a
            // different timestamp, which checkIfExist treated as absent.
            database.insertWithOnConflict(TABLE_NAME, null, cache.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
            helper.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateCache(AdCacheDescriptor cache){
        MZSQLiteHelper helper = new MZSQLiteHelper(context, DB_NAME, null, 6);
        SQLiteDatabase database = helper.getWritableDatabase();
        cache.setTimes(cache.getTimes() + 1);
        // Matches on both cacheId and timestamp; if no row matches, nothing is updated and no
        // error is raised.
        database.update(TABLE_NAME, cache.toContentValues(), "cacheId = ? AND timestamp = ?", new String[]{cache.getCacheId() + "", String.valueOf(cache.getTimestamp())});
        helper.close();
    }

    public void deleteCache(AdCacheDescriptor cache){
        MZSQLiteHelper helper = new MZSQLiteHelper(context, DB_NAME, null, 6);
        SQLiteDatabase database = helper.getWritableDatabase();
        database.delete(TABLE_NAME, "cacheId = ? AND timestamp = ?", new String[]{cache.getCacheId() + "", String.valueOf(cache.getTimestamp())});
        helper.close();
    }

    /**
     * Picks the row with the smallest timestamp; on an empty table the cursor has no row and
     * nothing is deleted.
     */
    public void removeOldestCache() {
        MZSQLiteHelper helper = new MZSQLiteHelper(context, DB_NAME, null, 6);
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM tvcaches ORDER BY timestamp ASC LIMIT 1", null);
        if (cursor.moveToNext()) {
            database.execSQL("DELETE FROM tvcaches WHERE cacheId = ? AND timestamp = ?", new String[]{cursor.getString(cursor.getColumnIndex("cacheId")) + "", cursor.getString(cursor.getColumnIndex("timestamp"))});
        }
        cursor.close();
        helper.close();
    }

    public boolean checkIfExist(AdCacheDescriptor cache) {
        boolean result = false;
        MZSQLiteHelper helper = new MZSQLiteHelper(context, DB_NAME, null, 6);
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM tvcaches WHERE cacheId = ? and timestamp = ?", new String[]{cache.getCacheId() + "", String.valueOf(cache.getTimestamp())});
        result = cursor.moveToNext();
        cursor.close();
        helper.close();
        return result;
    }

    public boolean checkIfInvalid(AdCacheDescriptor cache) {
        if (cache.getTimes() >= 20) return true;
        return false;
    }

    public boolean doesReachedCacheSizeUpperLimit() {
        return size() >= 100;
    }

    /**
     * Returns 0 when the count query fails, which makes doesReachedCacheSizeUpperLimit report room
     * to insert.
     */
    public int size(){
        int result = 0;
        try{

            MZSQLiteHelper helper1 = new MZSQLiteHelper(context, DB_NAME, null, 6);
            SQLiteDatabase database1 = helper1.getReadableDatabase();
            Cursor cursor1 = database1.rawQuery("select count(*) from " + TABLE_NAME, null);
            cursor1.moveToFirst();
            result = cursor1.getInt(0);
            cursor1.close();
            helper1.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns an empty list for an empty table but null if any step throws, so callers must handle
     * both. The times column is read as a short.
     */
    public List<AdCacheDescriptor> loadCaches() {
        List<AdCacheDescriptor> result = new ArrayList<AdCacheDescriptor>();
        try {


            MZSQLiteHelper helper = new MZSQLiteHelper(context, DB_NAME, null, 6);
            SQLiteDatabase database = helper.getReadableDatabase();
            Cursor cursor = database.query(TABLE_NAME, new String[]{"cacheId", "url", "timestamp", "times"}, null, null, null, null, null);
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    AdCacheDescriptor cache = new AdCacheDescriptor();
                    cache.setCahceId(cursor.getString(cursor.getColumnIndex("cacheId")));
                    cache.setURLTrackingCode(cursor.getString(cursor.getColumnIndex("url")));
                    cache.setTimestamp(cursor.getLong(cursor.getColumnIndex("timestamp")));
                    cache.setTimes(cursor.getShort(cursor.getColumnIndex("times")));
                    result.add(cache);
                }
            }
            cursor.close();
            helper.close();
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    class MZSQLiteHelper extends SQLiteOpenHelper{

        /**
         * cacheId is the only primary key, so at most one row per cacheId can exist whatever its
         * timestamp.
         */
        public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS tvcaches (cacheId VARCHAR PRIMARY KEY, url VARCHAR, timestamp LONG, times INTEGER)";
        public static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS tvcaches";

        public MZSQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE_SQL);
        }

        /**
         * Any version change drops the table and recreates it empty, discarding every stored
         * cache.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL(DROP_TABLE_SQL);
            db.execSQL(CREATE_TABLE_SQL);
        }

    }

}
