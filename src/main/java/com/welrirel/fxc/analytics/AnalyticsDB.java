/*
 * Opens one SQLite database, analytics.db, that holds a single table named analytic for serialized
 * analytics records. getInstance lazily builds one shared helper using double-checked locking on a
 * volatile field, and the helper keeps only the application context. SQLiteOpenHelper runs
 * onCreate once, when the database file is first created, to build the table.
 */
package com.welrirel.fxc.analytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AnalyticsDB extends SQLiteOpenHelper {

	private static final String DBNAME = "analytics.db";
    private static final String SESSION_LAST_USED_TIME = "sessionLastTime";

    public static final int sANALYTICS_VERISON =1;
    public static final int sVERSION = 1;

    private Context mContext;

    private static volatile AnalyticsDB sInstance;

    public static AnalyticsDB getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AnalyticsDB.class) {
                // This second check inside the lock stops two threads that both saw null from
                // building two helpers.
                if (sInstance == null) {
                    sInstance = new AnalyticsDB(context);
                }
            }
        }

        return sInstance;
    }

	private AnalyticsDB(Context context) {
		super(context.getApplicationContext(), DBNAME, null, sANALYTICS_VERISON);
        mContext = context.getApplicationContext();
	}

    public static final String DATA_OBJECT = "data_object";
    public static final String END_TIME = "end_time";
    public static final String SYSTEM_TIME = "system_time";

    public static final String TABLE_NAME = "analytic";



    /**
     * system_time is the primary key, so two rows cannot share a system_time value; end_time and
     * system_time default to 0, and data_object must be non-null.
     */
    private final static String SQL_CREATE_TABLE = "CREATE TABLE analytic( " +
            DATA_OBJECT + " text NOT NULL, " +
            END_TIME + " " +
            " long default 0 , " +
            SYSTEM_TIME + " " +
            " long default 0 " +
            " PRIMARY KEY );";

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(SQL_CREATE_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}




}
