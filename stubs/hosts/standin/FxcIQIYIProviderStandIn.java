/*
 * Stand-in for another app's provider: content://com.welrirel.FxcIQIYIProvider/SHARP_MEMBER, the
 * account copy that the account library (FxcLogin, Account, LoginCheckBesTV) reads and writes.
 * It keeps the rows written to it in SQLite, and answers a query as another app's provider does: with
 * the rows copied into a cursor window, whose cursor finds a column whatever its case.
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class FxcIQIYIProviderStandIn extends ContentProvider {
    public static final String AUTHORITY = "com.welrirel.FxcIQIYIProvider";
    private static final String TABLE = "SHARP_MEMBER";
    private static final String[] TEXT_COLUMNS = {
            "ACCOUNT_UUID", "UID", "ACCESS_TOKEN", "EXPIRATION", "ACCOUNT", "PHONE_NUMBER",
            "DISPLAY_NAME", "CLIENT_ID", "ACCOUNT_TYPE", "DEVICE_UUID", "DEVICE_TYPE",
            "RESOURCE_TYPE", "LAST_TIME_OF_LOGIN", "ACCESS_TOKEN_EXPIRE_DATE_TIME",
            "LOGIN_DATE_TIME", "ACCOUNT_NUMBER", "LOGIN_STATUS", "ACCOUNT_NAME",
            "VIPACCOUNT_STATUS", "VIPACCOUNT_START", "VIPACCOUNT_EXPIRE", "EMAIL",
            "VIPDEVICE_STATUS", "VIPDEVICE_START", "VIPDEVICE_EXPIRE", "DEVICE2ACCOUNTUUID",
            "DEVICERIGHTS", "PASSWORD", "DEVICE_ETHMAC"};

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "FxcIQIYIProvider.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (String column : TEXT_COLUMNS) {
                    sql.append(", ").append(column).append(" TEXT");
                }
                db.execSQL(sql.append(", NUMBER_OF_LOGIN INTEGER, ENABLE_STATUS INTEGER)").toString());
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final CursorWindow window = new CursorWindow(TABLE);
        final String[] columns;
        try (Cursor rows = helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder)) {
            columns = rows.getColumnNames();
            DatabaseUtils.cursorFillWindow(rows, 0, window);
        }
        return new AbstractWindowedCursor() {
            {
                setWindow(window);
            }

            @Override
            public int getCount() {
                return window.getNumRows();
            }

            @Override
            public String[] getColumnNames() {
                return columns;
            }
        };
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(TABLE, null, values);
        return id < 0 ? null : Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
