/*
 * Host gap: Robolectric's WallpaperManager shadow names this class, which Android 16 added and
 * android-all 15 lacks, so WallpaperManager can't load without it. The screen only asks the
 * wallpaper service for its size; nothing uses this type.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
