/*
 * Resolves app storage directories and creates them on demand: a fixed root folder on external
 * storage when media is mounted, or else the app's own cache directory. Each directory getter
 * calls setupFinalRootDir again, so the root is rechecked and recreated on every call, and no path
 * is cached. The other helpers search, size, age-check and delete files recursively, copy an asset
 * into a directory once, and read a raw resource as text. Most I/O failures are printed or ignored
 * rather than thrown; setupFinalRootDir throws when even the cache directory cannot be made.
 */
package com.zentaria.lib.util;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.RawRes;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class AndroidFileUtils {

    /**
     * Subdirectory names placed under the resolved root; each has a getter that creates the
     * directory if it is missing.
     */
    private static final String CONFIG_DIR = "config";
    private static final String TEMP_DIR = "temp";
    private static final String PIC_CACHE_DIR = "pic_cache";
    private static final String LOG_DIR = "log";
    private static final String PIC_DIR = "pic";
    private static final String WALLPAPER_DIR = "wallpaper";

    private static final String ROOT_NAME = "Taitum";

    /**
     * The result of mkdirs is ignored, and existence is checked again instead, so a failed
     * creation on external storage drops through to the cache directory.
     */
    public static String setupFinalRootDir(Context context) {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            File rootSD = Environment.getExternalStorageDirectory(), finalDir = new File(rootSD, ROOT_NAME);
            if (!finalDir.exists()) {
                finalDir.mkdirs();
            }
            if (finalDir.exists()) {
                return finalDir.getAbsolutePath();
            }
        }
        // Fall back to the app cache directory when external storage is unavailable
        File cacheDir = context.getCacheDir();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        if (!cacheDir.exists()) {
            // Reached only when the internal cache directory is still absent after mkdirs; it
            // reaches the callers of every directory getter.
            throw new IllegalArgumentException("您的设备不支持缓存目录的创建，会影响你的使用体验！！！");
        }
        return cacheDir.getAbsolutePath();
    }

    /**
     * Example: with storage mounted this gives <external root>/Taitum/pic; otherwise it gives
     * <cacheDir>/pic. A failed mkdirs is not reported, so the returned path may not exist.
     */
    public static String getPicDir(Context context) {
        File file = new File(setupFinalRootDir(context), PIC_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }




    public static String getWallpaperDir(Context context) {
        File file = new File(setupFinalRootDir(context), WALLPAPER_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * 文件时间调整为current time
     */
    public static void modifyFileTime(File file) {
        // lastModified returns 0 for a missing or unreadable file, so only an existing file gets
        // its timestamp set to now.
        long lastTimeStamp = file.lastModified();
        if (lastTimeStamp > 0)
            file.setLastModified(System.currentTimeMillis());
    }

    public static void modifyFileTime(String fileName) {
        File fileObj = new File(fileName);
        modifyFileTime(fileObj);
    }

    /**
     * Depth-first walk that appends the absolute paths of files whose name alone fully matches
     * regex, because String.matches needs the whole name to match. For example, "\\.jpg" matches
     * only a file named ".jpg", while ".*\\.jpg" matches "a.jpg". The caller's list is appended to
     * and never cleared.
     */
    public static void searchFileFromFolder(String regex, File dir, List<String> foundPictures) {
        File[] childs = dir.listFiles();
        // listFiles returns null for a non-directory or an unreadable directory, which ends this
        // branch quietly.
        if (childs == null) {
            return;
        }
        for (File child : childs) {
            if (child.isDirectory()) {
                searchFileFromFolder(regex, child, foundPictures);
            }
            if (child.isFile()) {
                String childName = child.getName();
                if (childName.matches(regex))
                    foundPictures.add(child.getAbsolutePath());
            }
        }
    }

    /**
     * Example: a file modified 10000 ms ago with expiredTimeMS 5000 is deleted, while one exactly
     * 5000 ms old is kept. A zero lastModified, as for a missing file, skips the file.
     */
    public static void deleteExpiredFile(File file, long expiredTimeMS) {
        long lastTimeStamp = file.lastModified();
        if (lastTimeStamp > 0) {
            long curStamp = System.currentTimeMillis();
            if (curStamp - lastTimeStamp > expiredTimeMS) {
                file.delete();
            }
        }
    }

    public static String getConfigDir(Context context) {
        File file = new File(setupFinalRootDir(context), CONFIG_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String getPicCacheDir(Context context) {
        File file = new File(setupFinalRootDir(context), PIC_CACHE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String getTempDir(Context context) {
        File file = new File(setupFinalRootDir(context), TEMP_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }


    /**
     * Nested directories are always removed, and dir itself is removed only when
     * isOnlyDeleteInnerFiles is false. A plain-file argument is left untouched, and individual
     * delete failures are ignored.
     */
    public static void deleteDir(File dir, boolean isOnlyDeleteInnerFiles) {
        if (dir.isFile()) {
            return;
        }
        File[] table = dir.listFiles();
        if (table != null && table.length > 0)
            for (int i = 0; i < table.length; i++) {
                File file = table[i];
                if (file.isDirectory()) {
                    deleteDir(file, false);
                } else {
                    file.delete();
                }
            }
        if (!isOnlyDeleteInnerFiles)
            dir.delete();
    }

    /**
     * Copies the asset fileName to dirName/newFileName only when that target does not exist yet,
     * so an existing file is never overwritten.
     */
    public static void copy(Context context, String fileName, String dirName, String newFileName) {
        String path = dirName + "/" + newFileName;
        File file = new File(dirName);
        if (!file.exists()) {
            // mkdir creates only the last path segment, so the parent of dirName must already
            // exist.
            file.mkdir();
        }
        try {
            if (!(new File(path)).exists()) {
                InputStream is = context.getResources().getAssets().open(fileName);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(path);
                    byte[] buffer = new byte[7168];
                    int count = 0;
                    // read returns -1 at end of stream, so the loop stops on any count of 0 or
                    // less.
                    while ((count = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, count);
                    }
                } finally {
                    // The nested finally closes the asset stream even if closing the output stream
                    // throws.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } finally {
                        is.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the total bytes of a file, or of all files under a directory recursively; a null or
     * missing argument gives 0.
     */
    public static long getFileSize(File file) {
        if (file == null || !file.exists())
            return 0;
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        try {
            if (file != null) {
                if (file.exists()) {
                    File[] files = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        size += getFileSize(files[i]);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Deletes children before their parent because File.delete fails on a non-empty directory. Any
     * exception, including a null listFiles, ends the deletion silently, leaving part of the tree
     * behind.
     */
    public static void deleteFile(File file) {
        try {
            if (file == null || !file.exists()) {
                return;
            }
            if (file.isFile()) {
                file.delete();
                return;
            }
            File[] files = file.listFiles();
            for (File f : files) {
                deleteFile(f);
            }
            file.delete();
        } catch (Exception e) {
        }

    }

    /**
     * Reads the whole resource with the default charset and adds '\n' after each line, so
     * non-empty output always ends with a newline and "\r\n" line endings become "\n". On a read
     * error it returns the text read so far.
     */
    @NonNull
    public static String getStringRaw(Context context,@RawRes int rawId) {
        InputStream inputStream = context.getResources().openRawResource(rawId);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();

        String line = "";
        try {
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the reader also closes the wrapped input stream.
                reader.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        return stringBuilder.toString();
    }
}
