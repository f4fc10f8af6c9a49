/*
 * Keeps one SQLite database file in the app's database directory and, when that file is missing,
 * empty or corrupt, seeds it from a template in the app assets. The constructor calls the subclass
 * hook initDBName to set the file names, then initDatabase opens or copies the file into the
 * shared db handle. rawQuery, execSQL and getReadableDatabase first call reopenDatabase, which
 * re-runs initDatabase under a class-wide lock when db is null or closed. The methods that copy
 * the asset template set FxcDefine's copy-new-DB flag to true during the copy and back to false
 * afterwards, and initDatabase does nothing while that flag is true.
 */
package com.zentaria.lib.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteException;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.log.LogUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class FxcBaseDB
{
    protected Context mContext;
    protected SQLiteDatabase db;
    /**
     * LOAD_DBNAME names the asset template read by the copy methods, and also the file in the
     * database directory that copyErrorDBFile reads; SAVE_DBNAME is the working file that is
     * opened; ERROR_DBNAME is the target of copyErrorDBFile. These defaults apply unless
     * initDBName replaces them.
     */
    protected String LOAD_DBNAME = "homefxc.db";
    protected String SAVE_DBNAME = "homefxc.db";
    protected String ERROR_DBNAME = "errHomefxc.db";

    public FxcBaseDB(Context context)
    {
        mContext = context;
        // Must run before initDatabase, which resolves paths from SAVE_DBNAME. Because it is
        // called from the base constructor, fields declared with initializers in a subclass are
        // not yet set when it runs.
        initDBName();
        LogUtil.v("FxcBaseDB Constructor");
        initDatabase();
    }

    /**
     * Subclasses assign LOAD_DBNAME, SAVE_DBNAME and ERROR_DBNAME here; leaving them untouched
     * keeps the defaults above.
     */
    protected abstract void initDBName();

    /**
     * 初始化数据库，当数据库文件没有的时候就複製一份
     */
    public void initDatabase()
    {
        LogUtil.v("initDatabase,isCopyNewDB=" + FxcDefine.getInstance(mContext).isCopyNewDB());
        // While the copy flag is true, as it is inside the copy methods, nothing is opened and db
        // keeps whatever value it had.
        if (!FxcDefine.getInstance(mContext).isCopyNewDB())
        {
            try
            {
                File dbFile = new File(mContext.getDatabasePath(SAVE_DBNAME).getAbsolutePath());
                LogUtil.v("initDatabase,dbFile.exists()=" + dbFile.exists() + ",dbFile.length()=" + dbFile.length());
                // A zero-length file is treated like a missing one and replaced by the template.
                if (dbFile.exists() && dbFile.length() > 0)
                {
                    LogUtil.v("initDatabase,OPEN_READWRITE");
					// Without OPEN_READONLY or CREATE_IF_NECESSARY the file is opened read-write
					// and must already exist; localized collators are not set up.
					db = SQLiteDatabase.openDatabase(mContext.getDatabasePath(SAVE_DBNAME).getAbsolutePath(), null,
							SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                }
                else
                {
                    LogUtil.v("initDatabase,copyDBFile");
                    // copyDBFile catches its own I/O errors, so a failed copy shows up only when
                    // the following open throws.
                    copyDBFile(mContext);
					db = SQLiteDatabase.openDatabase(mContext.getDatabasePath(SAVE_DBNAME).getAbsolutePath(), null,
							SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                }
            }
            catch (Throwable t)
            {
                // Only a corrupt file replaces the user's database with the template and retries
                // once; other failures are logged and leave db as it was. If the retry also fails,
                // no exception escapes and db keeps its previous value.
                if (!(t instanceof SQLiteDatabaseCorruptException))
                {
                    LogUtil.v("initDatabase,Throwable,printStackTrace");
                    t.printStackTrace();
                    return;
                }
                try
                {
                    LogUtil.v("initDatabase,Throwable,copyDBFile");
                    copyDBFile(mContext);
					db = SQLiteDatabase.openDatabase(mContext.getDatabasePath(SAVE_DBNAME).getAbsolutePath(), null,
							SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                }
                catch (Throwable t2)
                {
                    LogUtil.v("initDatabase,Throwable,printStackTrace");
                    t2.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns db as it is, without the reopen step that getReadableDatabase performs, so the
     * result may be null or closed.
     */
    public SQLiteDatabase getReadWritableDatabase()
    {
        return db;
    }

    protected void reopenDatabase()
    {
        // The unlocked check skips the lock in the common case. The check is repeated inside the
        // lock so that threads that waited do not reinitialise a handle another thread has just
        // opened. The lock is the class object, so all instances and subclasses share it.
        if (db == null || !db.isOpen())
        {
            if (db == null)
                LogUtil.v("db == null");
            else if (!db.isOpen())
                LogUtil.v("!db.isOpen()");
            synchronized (FxcBaseDB.class)
            {
                if (db == null || !db.isOpen())
                    initDatabase();
            }
        }
    }

    /**
     * Returns null when no open database could be obtained. Callers must check for null and close
     * the cursor they get.
     */
    public Cursor rawQuery(String sql, String[] selectionArgs)
    {
        reopenDatabase();
        if (db != null && db.isOpen())
            return db.rawQuery(sql, selectionArgs);
        return null;
    }

    /**
     * Does nothing when the database can't be opened, but an SQLException raised by the statement
     * itself propagates to the caller.
     */
    public void execSQL(String sql) throws SQLException
    {
        reopenDatabase();
        if (db != null && db.isOpen()) db.execSQL(sql);
    }

    public boolean isOpen()
    {
        if (db != null)
            return db.isOpen();
        else
            return false;
    }

    /**
     * 复制模版数据库，更新数据库使用
     * 
     * @param context
     */
    public void restoreDB(Context context)
    {
        // Setting the flag first makes a concurrent reopenDatabase skip initDatabase while the
        // file is being replaced.
        FxcDefine.getInstance(context).setCopyNewDB(true);
        LogUtil.v("restoreDB,isCopyNewDB=" + FxcDefine.getInstance(context).isCopyNewDB());
        InputStream myInput = null;
        FileOutputStream myOutput = null;
        int buffer_size = 1024;
        byte[] buffer = new byte[buffer_size];
        int length;

        try
        {
            File destFile = context.getDatabasePath(SAVE_DBNAME);
            // The handle is closed but kept. The next call to rawQuery, execSQL or
            // getReadableDatabase sees it closed and reopens the new file.
            if (db != null) db.close();
            if (destFile.exists())
            {
                // The open db handle is closed above. The file is deleted first, so a failed
                // copy leaves it missing or truncated.
                destFile.delete();
            }

            myOutput = new FileOutputStream(destFile);
            myInput = context.getAssets().open(LOAD_DBNAME);
            // read returns -1 at end of stream, and only the bytes actually read are written. For
            // example, a 2500-byte asset is copied as 1024, 1024 and 452 bytes.
            while ((length = myInput.read(buffer)) != -1)
            {
                myOutput.write(buffer, 0, length);
            }
        }
        catch (FileNotFoundException e)
        {
            LogUtil.v("restoreDB,FileNotFoundException");
            e.printStackTrace();
        }
        catch (IOException e)
        {
            LogUtil.v("restoreDB,IOException");
            e.printStackTrace();
        }
        finally
        {
            closeIO(myOutput);
            closeIO(myInput);
            LogUtil.v("restoreDB,finally");
        }
        // Reached after caught I/O errors as well, so the flag is cleared even when the file was
        // left partial.
        FxcDefine.getInstance(context).setCopyNewDB(false);
        LogUtil.v("restoreDB,isCopyNewDB=" + FxcDefine.getInstance(context).isCopyNewDB());
    }

    /**
     * 复制模版数据库，更新数据库使用(切换注册站点时候使用)
     * 
     * @param context
     */
    public void changeSiteRestoreDB(Context context)
    {
        // Closes db before raising the flag, the reverse of restoreDB's order. The log text in the
        // catch blocks below reads restoreDB.
        if (db != null) db.close();
        FxcDefine.getInstance(context).setCopyNewDB(true);
        LogUtil.v("changeSiteRestoreDB,isCopyNewDB=" + FxcDefine.getInstance(context).isCopyNewDB());
        InputStream myInput = null;
        FileOutputStream myOutput = null;
        int buffer_size = 1024;
        byte[] buffer = new byte[buffer_size];
        int length;

        try
        {
            File destFile = context.getDatabasePath(SAVE_DBNAME);
            if (destFile.exists())
            {
                destFile.delete();
            }

            myOutput = new FileOutputStream(destFile);
            myInput = context.getAssets().open(LOAD_DBNAME);
            while ((length = myInput.read(buffer)) != -1)
            {
                myOutput.write(buffer, 0, length);
            }
        }
        catch (FileNotFoundException e)
        {
            LogUtil.v("restoreDB,FileNotFoundException");
            e.printStackTrace();
        }
        catch (IOException e)
        {
            LogUtil.v("restoreDB,IOException");
            e.printStackTrace();
        }
        finally
        {
            closeIO(myOutput);
            closeIO(myInput);
            LogUtil.v("restoreDB,finally");
        }
        FxcDefine.getInstance(context).setCopyNewDB(false);
        LogUtil.v("changeSiteRestoreDB,isCopyNewDB=" + FxcDefine.getInstance(context).isCopyNewDB());
    }

    /**
     * Copies the file named LOAD_DBNAME from the database directory, not from the assets, to
     * ERROR_DBNAME. With the default names this copies the working database. It does not touch the
     * copy flag or the db handle.
     */
    public void copyErrorDBFile(Context context)
    {
        LogUtil.d("copyErrorDBFile");
        InputStream myInput = null;
        FileOutputStream myOutput = null;
		int buffer_size = 1024;
		byte[] buffer = new byte[buffer_size];
		int length;

		try {
			File destFile = context.getDatabasePath(ERROR_DBNAME);
			if (destFile.exists()) {
				destFile.delete();
			}
			// The directory is created only when it is missing. The FileOutputStream below creates
			// the file itself in either case.
			if (!destFile.getParentFile().exists()) {
				destFile.getParentFile().mkdirs();
				destFile.createNewFile();
			}
			File dbFile = context.getDatabasePath(LOAD_DBNAME);

			myOutput = new FileOutputStream(destFile);
			myInput = new FileInputStream(dbFile);
			while ((length = myInput.read(buffer)) != -1) {
				myOutput.write(buffer, 0, length);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			LogUtil.v("copyErrorDBFile,finally");
			closeIO(myOutput);
			closeIO(myInput);
		}
	}

    /**
     * Null is ignored, and errors from close are printed rather than thrown, so one failed close
     * does not stop the next closeIO call in a finally block.
     */
    public static void closeIO(Closeable closeable)
    {
        if (null != closeable)
        {
            try
            {
                closeable.close();
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }
        }

    }

    /**
     * 复制模版数据库，更新数据库使用
     * 
     * @param context
     * @param para
     */
    public void restoreDB(Context context, String para)
    {
        // Raises the copy flag so initDatabase does nothing while the working file is deleted and
        // rewritten from the asset template. The flag is cleared at the end whether or not the
        // copy succeeded.
        FxcDefine.getInstance(context).setCopyNewDB(true);
        LogUtil.v("restoreDB,isCopyNewDB=" + FxcDefine.getInstance(context).isCopyNewDB());
        InputStream myInput = null;
        FileOutputStream myOutput = null;
        int buffer_size = 1024;
        byte[] buffer = new byte[buffer_size];
        int length;

        try
        {
            File destFile = context.getDatabasePath(SAVE_DBNAME);
            if (destFile.exists())
            {
                destFile.delete();
            }

            myOutput = new FileOutputStream(destFile);
            myInput = context.getAssets().open(LOAD_DBNAME);
            while ((length = myInput.read(buffer)) != -1)
            {
                myOutput.write(buffer, 0, length);
            }
        }
        catch (FileNotFoundException e)
        {
            LogUtil.v("restoreDB,FileNotFoundException");
            e.printStackTrace();
        }
        catch (IOException e)
        {
            LogUtil.v("restoreDB,IOException");
            e.printStackTrace();
        }
        finally
        {
            closeIO(myOutput);
            closeIO(myInput);
            LogUtil.v("restoreDB,finally");
        }
        FxcDefine.getInstance(context).setCopyNewDB(false);
        LogUtil.v("restoreDB,isCopyNewDB=" + FxcDefine.getInstance(context).isCopyNewDB());
    }

	/**
	 * Replaces the working file with the asset template and is called by initDatabase when the
	 * file is absent, empty or corrupt. The copy flag it sets is cleared before it returns, so the
	 * open that follows it in initDatabase is not blocked. Missing parent directories are created,
	 * as on a first run when the database directory does not exist yet.
	 */
	public void copyDBFile(Context context) {
		FxcDefine.getInstance(context).setCopyNewDB(true);
		LogUtil.v("copyDBFile,isCopyNewDB="
				+ FxcDefine.getInstance(context).isCopyNewDB());
		InputStream myInput = null;
		FileOutputStream myOutput = null;
		int buffer_size = 1024;
		byte[] buffer = new byte[buffer_size];
		int length;

		try {
			File destFile = context.getDatabasePath(SAVE_DBNAME);
			if (destFile.exists()) {
				destFile.delete();
			}
			if (!destFile.getParentFile().exists()) {
				destFile.getParentFile().mkdirs();
				destFile.createNewFile();
			}
			myOutput = new FileOutputStream(destFile);
			myInput = context.getAssets().open(LOAD_DBNAME);
			while ((length = myInput.read(buffer)) != -1) {
				myOutput.write(buffer, 0, length);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			LogUtil.v("copyDBFile,finally");
			closeIO(myOutput);
			closeIO(myInput);
		}
		FxcDefine.getInstance(context).setCopyNewDB(false);
		LogUtil.v("copyDBFile,isCopyNewDB="
				+ FxcDefine.getInstance(context).isCopyNewDB());
	}

    /**
     * 检查数据库文件，存在时打开
     * 
     * @return 返回boolean类型，表示该数据库文件是否存在
     */
    public boolean checkDataBase()
    {
        File dbFile;
        boolean result;
        try
        {
            dbFile = mContext.getDatabasePath(SAVE_DBNAME);
            result = dbFile.exists();
        }
        catch (SQLiteException e)
        {
            LogUtil.v("checkDataBase,SQLiteException");
            e.printStackTrace();
            return false;
        }
        // When the file exists, the old handle is closed and the file is reopened read-write with
        // localized collators. If that open fails, the method returns false and db is left
        // pointing at the closed handle, which reopenDatabase will replace on a later query.
        if (result)
        {
            try
            {
                // Closes the handle db held before replacing it.
                if (db != null) db.close();
                db = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
            }
            catch (SQLiteException e)
            {
                e.printStackTrace();
                return false;
            }
        }
        LogUtil.v("checkDataBase=" + result);
        return result;
    }

    /**
     * Returns the same read-write handle as getReadWritableDatabase, after attempting a reopen. It
     * can still be null if opening failed.
     */
    public SQLiteDatabase getReadableDatabase()
    {
        reopenDatabase();
        return db;
    }

    /**
     * db is kept as a closed handle rather than cleared, so the query methods reopen the file on
     * their next call.
     */
    public void close()
    {
        if (db != null) db.close();
    }
}
