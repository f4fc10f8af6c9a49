package com.zentaria.lib.util;

import android.graphics.Typeface;

import com.zentaria.lib.log.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Fonts by name, from the app's assets/fonts/<name>.ttf, loaded once. It needs no Context, so it
 * reads the asset through the class loader, which sees the app package's root. A font that can't be
 * loaded gives Typeface.DEFAULT, never an exception: FxcDefine calls this in its static initialiser.
 */
public class FxcTypeface {
    private static final Map<String, Typeface> sFonts = new HashMap<>();

    public static synchronized Typeface get(String name) {
        Typeface typeface = sFonts.get(name);
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
            try (InputStream in = FxcTypeface.class.getClassLoader().getResourceAsStream("assets/fonts/" + name + ".ttf")) {
                if (in != null) {
                    File file = File.createTempFile(name, ".ttf");
                    try (OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                        typeface = Typeface.createFromFile(file);
                    } finally {
                        // The loaded font no longer needs its copy.
                        file.delete();
                    }
                }
            } catch (Exception e) {
                LogUtil.v("font " + name + " not loaded: " + e);
            }
            sFonts.put(name, typeface);
        }
        return typeface;
    }
}
