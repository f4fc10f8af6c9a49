/*
 * Defines and opens the local SQLite store for viewing records and the star list, built on
 * SQLiteOpenHelper. Android calls onCreate on a fresh file and onUpgrade when the stored version
 * is below DB_VERSION. Both run from getWritableDatabase, which getDatabase calls once and caches
 * in a static field shared by all instances. CREATE_TABLE_SQL holds the current vod_recode schema,
 * and the onUpgrade steps must bring any older file to that same column set. The inner error
 * handler reruns both create statements when SQLite reports corruption.
 */
package com.welrirel.fxc.recordcollect.db;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zentaria.lib.log.LogUtil;

/*
*   RecordDB : Record & Collect db table
*/


public class RecordDB extends SQLiteOpenHelper {

    /**
     * Static, so every RecordDB instance hands out the same open connection; getDatabase reopens
     * it when it is null or has been closed.
     */
    private static SQLiteDatabase database;
    /**
     * Null selects SQLite's default cursor factory.
     */
    private static final SQLiteDatabase.CursorFactory mfactory = null;
    /**
     * Schema version stored in the file. Raising it makes the helper call onUpgrade with the old
     * number, so each bump needs a matching case in the switch there.
     */
    private static final int DB_VERSION = 6;
    private static AppsDatabaseErrorHandler mAppsDatabaseErrorHandler;
    public static final String USE_DATABASE_NAME = "RecordDatabase.db";

    public final String TABLE_NAME = "vod_recode";
    public static final String USEID = "useid";
    public static final String UUID = "uuid";
    public static final String TITLE = "title";
    public static final String IMAGE = "image";
    public static final String TYPE = "type";
    public static final String MODIFY_TIME = "modifytime";
    public static final String CID = "cid";
    public static final String POSITION = "position";
    public static final String DURATION = "duration";
    public static final String SETNUM = "setnum";
    public static final String TOTALSET = "totalset";
    public static final String PREVUE = "prevue";
    public static final String SCORE = "score";
    public static final String SUBTITLE = "subtitle";
    public static final String VOD_TYPE = "vod_type";
    public static final String LINK = "link";
    public static final String CAT = "cat";
    public static final String ACTOR = "actor";
    public static final String AREA = "area";
    public static final String YEAR = "year";
    public static final String DIRECTOR = "director";
    public static final String CLARITY = "clarity";

    /**
     * Full current schema, used for new files and by the corruption handler. A column added here
     * also needs an ALTER step in onUpgrade, or upgraded files will lack a column that new files
     * have.
     */
    public final String CREATE_TABLE_SQL =
            "create table if not exists " + TABLE_NAME + " ( "
                    + "_id  INTEGER PRIMARY KEY AUTOINCREMENT "
                    + "," + USEID + " text "
                    + "," + UUID + " text "
                    + "," + TITLE + " text "
                    + "," + IMAGE + " text "
                    + "," + TYPE + " text "
                    + "," + MODIFY_TIME + " text "
                    + "," + CID + " text "
                    + "," + POSITION + " INTEGER "
                    + "," + DURATION + " INTEGER "
                    + "," + SETNUM + " text "
                    + "," + TOTALSET + " text "
                    + "," + PREVUE + " INTEGER "
                    + "," + SCORE + " text "
                    + "," + SUBTITLE + " text "
                    + "," + VOD_TYPE + " text "
                    + "," + LINK + " text "
                    + "," + CAT + " text "
                    + "," + ACTOR + " text "
                    + "," + AREA + " text "
                    + "," + YEAR + " text "
                    + "," + DIRECTOR + " text "
                    + "," + CLARITY + " text "
                    + ")";

    /************************************* Star Store Table ***************************************/

    public final String STAR_TABLE_NAME = "star_list";
    /**
     * Every column defaults to an empty string, so a row inserted without a value reads back ''
     * rather than null.
     */
    public final String CREATE_STAR_TABLE_SQL =
            "create table if not exists " + STAR_TABLE_NAME + " ( "
                    + "_id  INTEGER PRIMARY KEY AUTOINCREMENT "
                    + "," + USEID + " text DEFAULT ''"
                    + "," + UUID + " text DEFAULT ''"
                    + "," + TITLE + " text DEFAULT ''"
                    + "," + IMAGE + " text DEFAULT ''"
                    + "," + MODIFY_TIME + " text DEFAULT ''"
                    + ")";

    /**********************************************************************************************/




    public RecordDB(Context context, String name, SQLiteDatabase.CursorFactory factory,
                    int version, DatabaseErrorHandler mAppsDatabaseErrorHandler) {
        super(context, name, factory, version, mAppsDatabaseErrorHandler);
    }

    /**
     * Passes the fixed name, factory and version constants and the static handler on to the main
     * constructor, so the name, factory and version given here have no effect.
     */
    public RecordDB(Context context, String name, SQLiteDatabase.CursorFactory factory,
                    int version) {
        this(context, USE_DATABASE_NAME, mfactory, DB_VERSION, mAppsDatabaseErrorHandler);
    }

    public RecordDB(Context context) {

        this(context, USE_DATABASE_NAME, mfactory, DB_VERSION, mAppsDatabaseErrorHandler);
    }

    public static Integer getDBVer() {

        return DB_VERSION;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        LogUtil.v("onCreate : CREATE_TABLE_SQL");
        db.execSQL(CREATE_TABLE_SQL);
        LogUtil.v("onCreate : CREATE_STAR_TABLE_SQL");
        db.execSQL(CREATE_STAR_TABLE_SQL);
    }


    /**
     * Lazily opens and caches a writable connection; the first call may run onCreate or onUpgrade
     * through getWritableDatabase. The connection comes from a new helper rather than this one,
     * and the static field lets later calls on any instance reuse it.
     */
    public SQLiteDatabase getDatabase(Context context) {

        LogUtil.v("getDatabase");
        if (database == null || !database.isOpen()) {
            database = new RecordDB(context, USE_DATABASE_NAME, null, DB_VERSION).getWritableDatabase();

        }
        return database;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        LogUtil.v("onUpgrade =" + oldVersion + " -> " + newVersion);

        // The ALTER steps are kept only if setTransactionSuccessful is called before
        // endTransaction, and that happens only when the switch reaches case 5.
        if (newVersion > oldVersion) {
            LogUtil.v("newVersion > oldVersion");
            db.beginTransaction();

            boolean bSuccessful = false;

            // Each case falls through so every later migration step is applied as well
            switch (oldVersion) {
                // For example, upgrading from version 3 adds link at case 3, the six columns at
                // case 4 and the star table at case 5, then commits; from version 1 all five steps
                // run in order.
                case 1:

                    LogUtil.v("starDB", "old DB version:1, insert score/subtitle");
                    db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN score text");
                    db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN subtitle text");

                case 2:
                    LogUtil.v("starDB", "old DB version:2, insert vod_type");
                    db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN  vod_type TEXT DEFAULT ''");

                case 3:

                    LogUtil.v("starDB", "old DB version:3, insert link");
                    db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN  " + RecordDB.LINK + " TEXT DEFAULT ''");

                case 4:

                    LogUtil.v("starDB", "old DB version:4, insert cat/actor/area/year/director/clarity");
                    db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN  " + RecordDB.CAT + " TEXT DEFAULT ''");
                    db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN  " + RecordDB.ACTOR + " TEXT DEFAULT ''");
                    db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN  " + RecordDB.AREA + " TEXT DEFAULT ''");
                    db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN  " + RecordDB.YEAR + " TEXT DEFAULT ''");
                    db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN  " + RecordDB.DIRECTOR + " TEXT DEFAULT ''");
                    db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN  " + RecordDB.CLARITY + " TEXT DEFAULT ''");

                // Every path from versions 1 to 5 ends here, the only place bSuccessful becomes
                // true. An oldVersion of 6 or more goes straight to default, and the transaction
                // ends without being marked successful.
                case 5:
                    bSuccessful = true;
                    LogUtil.v("starDB", "old DB version:5, insert Star Table");
                    db.execSQL(CREATE_STAR_TABLE_SQL);

                default:
                    break;
            }
            LogUtil.v("success" + bSuccessful);
            if (bSuccessful) {
                db.setTransactionSuccessful();
            }
            db.endTransaction();
        } else {
            // Reached when newVersion is not above oldVersion. The if-not-exists statements in
            // onCreate only add missing tables and never change existing columns.
            LogUtil.v("newVersion < oldVersion");
            onCreate(db);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {

        LogUtil.v("onOpen");
        super.onOpen(db);
    }

    @Override
    public synchronized void close() {

        LogUtil.v("close");
        super.close();
    }

    // Database error handler: recreates the tables when the database is corrupted
    public class AppsDatabaseErrorHandler implements DatabaseErrorHandler {
        /**
         * Both statements use if not exists, so only tables absent from dbObj are created;
         * existing tables and their rows are left as they are.
         */
        @Override
        public void onCorruption(SQLiteDatabase dbObj) {

            dbObj.execSQL(CREATE_TABLE_SQL);
            dbObj.execSQL(CREATE_STAR_TABLE_SQL);
        }
    }
}
