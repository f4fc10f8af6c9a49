package com.zentaria.lib.util;

import android.content.Context;

import com.zentaria.lib.tools.FxcTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text files, in UTF-8: by path, or by name in the app's files directory.
 */
public class FileUtil {

    /** The file's text, or "" when it can't be read. */
    public static String LoadStringFromFile(File file) {
        return new FxcTools(null).getFile(file);
    }

    public static void SaveStringtoFile(String path, String content) {
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String ReadFile2Json(String name, Context context) {
        return LoadStringFromFile(new File(context.getFilesDir(), name));
    }

    public static void WriteJson2File(String name, String json, Context context) {
        SaveStringtoFile(new File(context.getFilesDir(), name).getAbsolutePath(), json);
    }
}
