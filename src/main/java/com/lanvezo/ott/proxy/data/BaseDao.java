/*
 * Base class for the DAO classes. It holds the Android Context whose ContentResolver subclasses
 * use, reads named columns from a Cursor, and formats the current time as a sortable string. It
 * can also run one SQL statement inside its own transaction.
 */
package com.lanvezo.ott.proxy.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseDao {
	private final static String TAG = "BaseDao";
    /**
     * The pattern gives year, month, day, 24-hour hour, minute and second, each zero-padded, so
     * the strings sort in time order.
     */
    private SimpleDateFormat dateFormatToSs = new SimpleDateFormat("yyyyMMddHHmmss");
    
    public String yearEndSecond() {
        return dateFormatToSs.format(new Date());
    }
    
    /**
     * Stays null until setContext is called, so getContext returns null before then.
     */
    private Context mCT = null;
    public void setContext(Context mCT) {
        this.mCT = mCT;
    }
    
    public Context getContext() {
        return mCT;
    }
    
    /**
     * The column must be in the cursor's projection, because getColumnIndex returns -1 for a name
     * it does not have.
     */
    public String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndex(column));
    }
    
    public int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndex(column));
    }
    
    /**
     * Returns 0 once the statement ran and the transaction was marked successful, and -1 on any
     * throwable. endTransaction in finally commits only if setTransactionSuccessful was reached;
     * otherwise it rolls back.
     */
    public int exeSql(SQLiteDatabase db, String sql) {
        try {
            Log.d(TAG, "exeSql : " + sql);
            db.beginTransaction();
            db.execSQL(sql);
            db.setTransactionSuccessful();
            return 0;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
        return -1;
    }
}
