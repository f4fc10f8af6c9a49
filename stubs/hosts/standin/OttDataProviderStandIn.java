/*
 * Stand-in for the BesTV OTT host app's data providers (content://com.lanvezo.ott.provider.favorite,
 * .bookmark and .message, and content://com.lanvezo.ott.recordprovider), which DataProxy's DAOs call. It keeps their rows in SQLite, one table
 * per provider with the text columns that the first insert brings and an Id of its own, and answers the
 * queries, updates and deletes on them, with the paths clear, delOldest (the row of the oldest
 * CreateTime) and count / bookmarkCount.
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class OttDataProviderStandIn extends ContentProvider {
    public static final String[] AUTHORITIES = {"com.lanvezo.ott.provider.favorite",
            "com.lanvezo.ott.provider.bookmark", "com.lanvezo.ott.provider.message", "com.lanvezo.ott.recordprovider"};
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        return true;
    }

    private static String table(Uri uri) {
        return uri.getAuthority().substring(uri.getAuthority().lastIndexOf('.') + 1);
    }

    private boolean exists(String table) {
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{table})) {
            return c.moveToFirst();
        }
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = table(uri);
        String path = uri.getLastPathSegment();
        if (path.endsWith("ount")) {
            MatrixCursor count = new MatrixCursor(new String[]{"count"});
            count.addRow(new Object[]{exists(table) ? DatabaseUtils.queryNumEntries(db, table, selection, selectionArgs) : 0});
            return count;
        }
        if (!exists(table)) {
            return new MatrixCursor(projection == null ? new String[]{"Id"} : projection);
        }
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        ContentValues row = new ContentValues(values);
        row.remove("Id");
        if (!exists(table)) {
            StringBuilder columns = new StringBuilder("Id INTEGER PRIMARY KEY AUTOINCREMENT, CloudFlag TEXT");
            for (String column : row.keySet()) {
                if (!column.equals("CloudFlag")) {
                    columns.append(", ").append(column).append(" TEXT");
                }
            }
            db.execSQL("CREATE TABLE " + table + " (" + columns + ")");
        }
        return Uri.withAppendedPath(uri, String.valueOf(db.insert(table, null, row)));
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = table(uri);
        if (!exists(table)) {
            return 0;
        }
        switch (uri.getLastPathSegment()) {
            case "clear":
                return db.delete(table, null, null);
            case "delOldest":
                return db.delete(table, "Id = (SELECT Id FROM " + table + " ORDER BY CreateTime LIMIT 1)", null);
            default:
                return db.delete(table, selection, selectionArgs);
        }
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String table = table(uri);
        return exists(table) ? db.update(table, values, selection, selectionArgs) : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
