/*
 * Serves files from the app's cache directory to other apps through openFile, filling the cache
 * from bundled assets when needed. A request whose last path segment is ShortcutPlugin.json is
 * handled differently from all others. On every open that asset is copied over the cached copy and
 * parsed with Gson into a ShortcutResponse. Its version code is then overwritten and the result is
 * written back before a descriptor is returned. Any other name is checked by resolveCacheFile,
 * served if already cached, and otherwise copied from assets first. Insert, update, delete and
 * query all throw.
 */
package com.welrirel.fxc.recordcollect.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.util.FileUtil;
import com.google.gson.Gson;
import com.welrirel.fxc.lib.shortcut.provider.parse.ShortcutResponse;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ShortcutItemProvider extends ContentProvider {
    private final static String tag = ShortcutItemProvider.class.getSimpleName();
    private ShortcutResponse shortcutResponse;

    public ShortcutItemProvider() {
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // Only the last path segment decides the type, compared case-insensitively, so every name
        // other than ShortcutPlugin.json is reported as an image.
        if (uri.getLastPathSegment().equalsIgnoreCase("ShortcutPlugin.json")) {
            return "text/plain";
        } else {
            return "image/*";
        }
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public boolean onCreate() {
        // Creation succeeds only when the cache directory exists, because every file served comes
        // from there.
        return getContext().getCacheDir().exists();
    }

    /**
     * The mode argument is not consulted: each descriptor returned is opened read-write, and any
     * path that reaches the end without a file throws FileNotFoundException.
     */
    @Nullable
    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        LogUtil.v(tag, "uri=" + uri.toString() + ",filename=" + uri.getLastPathSegment());
        if (uri.getLastPathSegment().equalsIgnoreCase("ShortcutPlugin.json")) {
            LogUtil.v(tag, "file.exists() =" + new File(getContext().getCacheDir().getAbsolutePath() + "/" + uri.getLastPathSegment()).exists());
            // The JSON is recopied from assets on every open, so the cached copy is refreshed each
            // time. Copy errors are only printed, and copyFromAsset opens its output before the
            // asset, so a missing asset leaves an empty cache file.
            copyFromAsset(uri.getLastPathSegment());
            File file = new File(getContext().getCacheDir().getAbsolutePath() + "/" + uri.getLastPathSegment());
            String readShortcutReplace= FileUtil.LoadStringFromFile(file);
            ShortcutResponse response=new Gson().fromJson(readShortcutReplace,ShortcutResponse.class);
            // A null result covers input that Gson parses to nothing, such as the empty file left
            // by a failed copy. getInfo() is dereferenced next, so the asset must contain it.
            if (response == null) {
                LogUtil.v(tag, "second time File not exists,filename=" + uri.getLastPathSegment());
                throw new FileNotFoundException(uri.getPath());
            }
            // The version code is replaced by a fixed value and the whole response is
            // re-serialized into the same cache file. The caller therefore reads the rewritten
            // JSON, not the raw asset.
            response.getInfo().setVersionCode(1716);
            FileUtil.SaveStringtoFile(getContext().getCacheDir().getAbsolutePath() + "/" + uri.getLastPathSegment(), new Gson().toJson(response));
            if (file.exists()) {
                LogUtil.v(tag, "file.exists()");
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
            } else {
                LogUtil.v(tag, "second time File not exists,filename=" + uri.getLastPathSegment());
            }
        } else {
            // resolveCacheFile throws before any copy when the name resolves outside the cache
            // directory.
            File file = resolveCacheFile(uri.getLastPathSegment());
            if (file.exists()) {
                LogUtil.v(tag, "file.exists()");
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
            } else {
                LogUtil.v(tag, "first time File not exists,filename=" + uri.getLastPathSegment());
                // Failures are swallowed inside the copy, so the existence check that follows
                // decides whether the request succeeds.
                copyFileFromAssets(uri.getLastPathSegment());
                file = new File(getContext().getCacheDir().getAbsolutePath() + "/" + uri.getLastPathSegment());
                if (file.exists()) {
                    LogUtil.v(tag, "file.exists()");
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
                } else {
                    LogUtil.v(tag, "second time File not exists,filename=" + uri.getLastPathSegment());
                }
            }
        }
        throw new FileNotFoundException(uri.getPath());
    }

    /**
     * Copies the named asset in 1 KB chunks, but always to cache/ShortcutPlugin.json whatever
     * filename is; openFile calls it only with that same name.
     */
    public void copyFromAsset(String filename) {
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            LogUtil.v(tag, "getContext().getCacheDir()=" + getContext().getCacheDir().getAbsolutePath() + ",filename=" + filename);
            int len = -1;
            byte[] buf = new byte[1024];
            File file = new File(getContext().getCacheDir() + "/ShortcutPlugin.json");
            fos = new FileOutputStream(file);
            is = getContext().getAssets().open(filename);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeIO(fos);
            closeIO(is);
        }
    }

    /**
     * The asset is opened before the output, so a missing asset never creates or truncates the
     * cache file. A name rejected by resolveCacheFile is caught and only printed.
     */
    protected void copyFileFromAssets(String filename) {
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            LogUtil.v(tag, "getContext().getCacheDir()=" + getContext().getCacheDir().getAbsolutePath() + ",filename=" + filename);
            int len = -1;
            byte[] buf = new byte[1024];
            File file = resolveCacheFile(filename);
            is = getContext().getAssets().open(filename);
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeIO(fos);
            closeIO(is);
        }
    }

    /**
     * Accepts cacheDir/filename only if its canonical path lies under the canonical cache
     * directory plus a separator. A name such as ../other/x resolves outside and becomes
     * FileNotFoundException, as does any canonicalization IOException.
     */
    private File resolveCacheFile(String filename) throws FileNotFoundException {
        File cacheDir = getContext().getCacheDir();
        File file = new File(cacheDir.getAbsolutePath() + "/" + filename);
        try {
            String base = cacheDir.getCanonicalPath();
            if (!file.getCanonicalPath().startsWith(base + File.separator)) {
                throw new FileNotFoundException(filename);
            }
        } catch (IOException e) {
            throw new FileNotFoundException(filename);
        }
        return file;
    }

    /**
     * Tolerates null and prints any Throwable instead of throwing, so the finally blocks still
     * close both streams when one was never opened or the first close fails.
     */
    private static void closeIO(Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }
}
