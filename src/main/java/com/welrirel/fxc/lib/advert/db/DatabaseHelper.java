/*
 * Opens one shared SQLite file, "ad.db", at schema version 2, which holds a task table, a log
 * table and a name/config table whose names come from DBDao. getInstance lazily builds a single
 * helper with double-checked locking, and getDatabase caches one writable handle from that helper,
 * opening a new one whenever the cached handle is closed. onCreate builds all three tables.
 * onUpgrade from version 1 creates any table that is missing and, when the log table already
 * existed, adds the four newer log columns to it.
 */
package com.welrirel.fxc.lib.advert.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "ad.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing files, and onUpgrade only
     * knows the step from 1 to 2, so a new version needs its own branch there.
     */
    public static final int DB_VERSION = 2;

    /**
     * volatile makes a thread that reads a non-null value in the unlocked check see a fully
     * constructed helper.
     */
    private static volatile DatabaseHelper mInstance = null;

    /**
     * One handle is reused by every caller of getDatabase; access to it is not synchronized.
     */
    private static SQLiteDatabase database;

    public static final String CREATE_TASK_TABLE = "create table " + DBDao.TASK_TABLE_NAME + " (id integer primary key autoincrement,"
            + DBDao.TASKID + " text," + DBDao.PUT_LOGIC + " text," + DBDao.ADUI_CODE + " text,"
            + DBDao.TASKITEM + " text," + DBDao.PLAYEDCOUNT + " integer," + DBDao.PAGEID + " text,"
            + DBDao.VALID + " text)";

    /**
     * The last four columns are the ones onUpgrade adds with ALTER TABLE to version 1 files, so
     * any column added here also needs a matching ALTER there.
     */
    private static final String CREATE_LOG_TABLE = "create table " + DBDao.LOG_TABLE_NAME + " (id integer primary key autoincrement,"
            + "dur integer,"
            + "put_logic text,"
            + "st integer,"
            + "is_ad_put integer,"
            + "ad_app_code text,"
            + "adui_code text,"
            + "task_id text,"
            + "ua integer,"
            + "isClick integer,"
            + "power_id text,"
            + "is_adjust_time text,"
            + "monitorItems text,"
            + "creative_library_code text,"
            + "library_file_code text,"
            + "rqts text,"
            + "dlts text)";

    private static final String CREATE_CONFIG_TABLE = "create table " + DBDao.CONFIG_TABLE_NAME + " (id integer primary key autoincrement,"
            + "name text,"
            + "config text)";

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Only the first context passed is used to build the helper; later contexts are ignored. The
     * second null check inside the lock stops two threads that both saw null from each building a
     * helper.
     */
    public static DatabaseHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DatabaseHelper.class) {
                if (mInstance == null) {
                    mInstance = new DatabaseHelper(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * A new handle is opened only when none is cached or the cached one was closed, so callers may
     * close it and still get a working handle on the next call.
     */
    public static SQLiteDatabase getDatabase(Context context) {
        if (database == null || !database.isOpen())
            database = DatabaseHelper.getInstance(context).getWritableDatabase();
        return database;
    }

    /**
     * 当SQLiteDatabase对象第一次创建时，onCreate方法被调用
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TASK_TABLE);
        db.execSQL(CREATE_LOG_TABLE);
        db.execSQL(CREATE_CONFIG_TABLE);

    }

    /**
     * 当SQLiteDatabase对象版本增大时，onUpgrade方法被调用。版本号被保存在db文件中。
     *
     * @param db       The database.
     * @param oldVersion The old database version.
     * @param newVersion The new database version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i(DatabaseHelper.class.getSimpleName(), "onUpgrade: oldversion=" + oldVersion + ";newVersion=" + newVersion);
        // This records whether the log table was just created with the full current column set; in
        // that case the ALTER statements below are skipped, because those columns already exist.
        boolean newTable = false;
        // A version 1 file may lack some tables, so each table is checked by name and created only
        // if absent, which keeps the rows in existing tables.
        if (oldVersion == 1) {
            ArrayList<String> tables = new ArrayList<>();
            tables.add(DBDao.TASK_TABLE_NAME);
            tables.add(DBDao.LOG_TABLE_NAME);
            tables.add(DBDao.CONFIG_TABLE_NAME);
            for (String table : tables) {
                if (!tabIsExist(db, table)) {
                    if (table.equals(DBDao.TASK_TABLE_NAME)) {
                        db.execSQL(CREATE_TASK_TABLE);
                    } else if (table.equals(DBDao.LOG_TABLE_NAME)) {
                        db.execSQL(CREATE_LOG_TABLE);
                        newTable = true;
                    } else if (table.equals(DBDao.CONFIG_TABLE_NAME)) {
                        db.execSQL(CREATE_CONFIG_TABLE);
                    }
                }
            }
        }

        // Example: a version 1 file whose log table exists leaves newTable false, so the four
        // columns are added and old rows get '' in them. If the log table was missing, it was just
        // created with these columns and this block is skipped.
        if (newVersion == 2 && !newTable) {
            String sql = "ALTER TABLE " + DBDao.LOG_TABLE_NAME + "  ADD COLUMN  creative_library_code" + "  text DEFAULT '' ";
            db.execSQL(sql);
            sql = "ALTER TABLE " + DBDao.LOG_TABLE_NAME + "  ADD COLUMN  library_file_code" + "  text DEFAULT ''";
            db.execSQL(sql);
            sql = "ALTER TABLE " + DBDao.LOG_TABLE_NAME + "  ADD COLUMN  rqts" + "  text DEFAULT ''";
            db.execSQL(sql);
            sql = "ALTER TABLE " + DBDao.LOG_TABLE_NAME + "  ADD COLUMN  dlts" + "  text DEFAULT ''";
            db.execSQL(sql);
        }
    }

    /**
     * 检查表是否存在
     */
    public boolean tabIsExist(SQLiteDatabase db, String table) {
        boolean result = false;
        if (table == null) {
            return false;
        }

        try {
            // sqlite_master lists the schema's objects, so the count is 1 when a table of that
            // name exists and 0 when it does not; the name is trimmed before it is bound.
            String sql = "select count(*) as c from sqlite_master where type ='table' and name =?";
            Cursor cursor = db.rawQuery(sql, new String[]{table.trim()});
            if (null != cursor && 0 < cursor.getCount()) {
                if (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    if (0 < count) {
                        result = true;
                    }
                }
            }

            if (null != cursor) {
                cursor.close();
            }
        } catch (Exception e) {
            Log.i(DatabaseHelper.class.getSimpleName(), "tabIsExist: e=" + e);

        }
        return result;
    }

}
