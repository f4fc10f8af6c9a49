/*
 * Static helpers for drawable scaling, HTTP file download, shell-run chmod and package install,
 * package and process queries, date formatting, and device information. The device-info path is
 * the most connected one. getDeviceInfo combines getDeviceStaticInfo and getDeviceDynamicInfo, and
 * each of those first tries to parse a JSON string from Settings.Global with Gson, building a
 * fallback from system properties, FxcDefine, NetTools and the other helpers here only when that
 * fails. getDeviceDynamicInfo uses isIPValid to judge the cached IP and sends a refresh broadcast
 * when the IP is stale or absent. setupFinalRootDir chooses the storage root that getPicDir builds
 * on, and all methods are static, with no mutable state.
 */
package com.zentaria.lib.util;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.tools.NetTools;
import com.zentaria.lib.tools.ScreenParameter;
import com.google.gson.Gson;

import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.URL;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unused")
public class Utils {
    private final static String TAG = Utils.class.getName();

    // 内部app里面使用，intent传递数据时，extra数据，请加入前缀
    public final static String EXTRA = "extra";
    // 起始根目录名称
    final private static String ROOT_NAME = "FXC";
    // 起始临时目录名称
    final private static String TEMP_DIR = "temp";
    // 起始图片目录名称
    final private static String PIC_DIR = "pic";

    /**
     * Brand and client ID values used by getDeviceStaticInfo when it has to build the static
     * record itself; the manufacturer decides which ones apply.
     */
    private static final String BRAND_SHARP = "SHARP";
    private static final String BRAND_INFOCUS = "INFOCUS";
    private static final int CLIENT_ID_ZENTARIA = 1703888005;
    private static final int CLIENT_ID_CULTUREVIEW = 1707888001;
    private static final int CLIENT_ID_CVTE = 1707888002;
    private static final int CLIENT_ID_INFOCUS = 1810888008;


    /**
     * Ignores null and swallows any Throwable from close, so it can sit in finally blocks, as in
     * downLoafFileFromNet, without replacing the outcome of the try.
     */
    public static void closeIO(final Closeable io) {
        if (io != null) {
            try {
                io.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 该函数用于根据分辨率缩放图片的大小
     *
     * @param context
     * @param id
     * @return
     */
    public static Drawable getLocalDrawable(Context context, int id) {
        // Picks a density bucket from the screen ratio that ScreenParameter reports, then scales
        // to fit. Below 0.9, and between 1.1 and 1.4, the 160 dpi image is zoomed by the ratio
        // itself. From 0.9 to 1.1 the 160 dpi image is used as is, and from 1.4 to 1.6 the 320 dpi
        // image is used as is. Above 1.6 the 320 dpi image is zoomed by ratio/1.5, so ratio 2.0
        // scales by about 1.33, while ratio 0.75 shrinks the 160 dpi image to three quarters.
        Drawable d = null;
        float radtio = ScreenParameter.getRadtio(context);
        try {
            if (radtio < 0.9f) {

                d = context.getResources().getDrawableForDensity(id, 160);
                if (d != null) {
                    d = Utils.zoomDrawable(d, radtio / 1.0f);
                    return d;
                }
            } else if (radtio >= 0.9f && radtio <= 1.1f) {
                d = context.getResources().getDrawableForDensity(id, 160);
                return d;

            } else if (radtio > 1.1f && radtio < 1.4f) {
                d = context.getResources().getDrawableForDensity(id, 160);
                if (d != null) {
                    d = Utils.zoomDrawable(d, radtio / 1.0f);
                    return d;
                }
            } else if (radtio >= 1.4f && radtio <= 1.6f) {
                d = context.getResources().getDrawableForDensity(id, 320);
                return d;

            } else if (radtio > 1.6f) {

                d = context.getResources().getDrawableForDensity(id, 320);
                if (d != null) {
                    d = Utils.zoomDrawable(d, radtio / 1.5f);
                    return d;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getLocalDrawable failed for id " + id, e);
        }
        // Reached after a zoom branch loaded null, for a ratio in no range (such as NaN), or after
        // an exception. If zoomDrawable threw, d still holds the unscaled drawable; if loading
        // itself threw, d is null.
        return d;
    }

    /**
     * Renders the drawable at its intrinsic size onto a new bitmap. Drawables that report no
     * intrinsic size give -1 here, and Bitmap.createBitmap rejects that with an exception.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth(); // 取drawable的长宽
        int height = drawable.getIntrinsicHeight();

        // Opaque drawables need no alpha channel, so they get the 16-bit RGB_565 format and use
        // half the memory; translucent or unknown opacity keeps ARGB_8888.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565; // 取drawable的颜色格式

        Bitmap bitmap = Bitmap.createBitmap(width, height, config); // 建立对应bitmap
        Canvas canvas = new Canvas(bitmap); // 建立对应bitmap的画布
        // Bounds must be set before draw, otherwise the drawable paints into whatever bounds it
        // already had rather than the full bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas); // 把drawable内容画到画布中
        return bitmap;
    }

    /**
     * 缩放Drawable
     *
     * @param drawable
     * @param zoom
     * @return
     */
    public static Drawable zoomDrawable(Drawable drawable, float zoom) {
        // Rasterises through drawableToBitmap, then copies the whole bitmap through a scale matrix
        // with filtering; a 100x50 drawable at zoom 1.5 becomes 150x75. The result is a new
        // BitmapDrawable, so state of the source drawable does not carry over.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        Bitmap oldbmp = drawableToBitmap(drawable); // drawable转换成bitmap
        Matrix matrix = new Matrix(); // 创建操作图片用的Matrix对象
        matrix.postScale(zoom, zoom); // 设置缩放比例
        Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height,
                matrix, true); // 建立新的bitmap，其内容是对原bitmap的缩放后的图
        return new BitmapDrawable(newbmp);
    }

    /**
     * Reads the string meta-data entry named "classic" from the app's manifest. It returns null
     * when the entry is absent, and also when the app has no meta-data bundle at all, because the
     * resulting failure is caught.
     */
    public static String getClassicVersion(Context context) {
        String classicVersion = null;
        try {
            ApplicationInfo app = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
            classicVersion = bundle.getString("classic");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return classicVersion;
    }

    /**
     * Convenience overload that wraps the path in a File and delegates.
     */
    public static boolean downLoafFileFromNet(String filePath,
                                              String downLoadPath) {
        File localFile = new File(filePath);
        return downLoafFileFromNet(localFile, downLoadPath);
    }

    /**
     * Streams the URL body to the file in 2 KB chunks, with 5-second connect and read timeouts. It
     * returns true only after the whole body has been copied. A malformed URL or any I/O failure
     * returns false, including an HTTP error status, which makes getInputStream throw.
     */
    public static boolean downLoafFileFromNet(File loadFile,
                                              String downLoadPath) {
        boolean success = false;
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(downLoadPath);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.connect();
            byte[] bs = new byte[2048];
            // The output file is opened, and so created or truncated, before the response body is
            // requested.
            fos = new FileOutputStream(loadFile);
            inputStream = conn.getInputStream();
            int x;
            // read returns -1 at end of stream and may fill less than the buffer, so only the x
            // bytes actually read are written.
            while ((x = inputStream.read(bs)) != -1) {
                fos.write(bs, 0, x);
            }
            success = true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The connection is released and both streams are closed on every path, success or
            // failure.
            if (conn != null) {
                conn.disconnect();
            }
            closeIO(fos);
            closeIO(inputStream);
        }
        return success;
    }

    /**
     * Checks the two-byte gzip magic number and needs at least two bytes, or indexing throws. The
     * first byte is shifted into the high half and the second is masked with 0xFF because Java
     * bytes are signed. 0x8b is -117, and without the mask its sign-extended bits would spoil the
     * OR. Example: {0x1f, (byte)0x8b} gives 0x1f00 | 0x8b = 0x1f8b, so the result is true.
     */
    public static boolean isGZIPInputStream(byte[] bytes) {
        int ss = (bytes[0] << 8);
        int vv = (int) bytes[1] & 0xFF;
        // gzip 头部的前两个字节为 0x1f 0x8b
        return (ss | vv) == 0x1F8B;
    }

    /**
     * 关闭Executor
     *
     * @param pool
     */
    public static void closeExecutorService(ExecutorService pool) {
        // Disable new tasks from being submitted
        pool.shutdown();
        // Can block the caller for up to two minutes in total: 60 seconds for a graceful finish,
        // then another 60 after interrupting the running tasks.
        try {
            // Wait a while for existing tasks to terminate
            if (!pool.awaitTermination(60, TimeUnit.SECONDS)) {
                pool.shutdownNow(); // Cancel currently executing tasks
                // Wait a while for tasks to respond to being cancelled
                if (!pool.awaitTermination(60, TimeUnit.SECONDS))
                    System.err.println("Pool did not terminate");
            }
        } catch (InterruptedException ie) {
            // (Re-)Cancel if current thread also interrupted
            pool.shutdownNow();
            // Preserve interrupt status
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns the label the package manager reports for this app's own package.
     */
    public static String getApplicationName(Context context) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = context.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        final String applicationName = (String) packageManager
                .getApplicationLabel(applicationInfo);
        return applicationName;
    }

    public static void modifyFile(File file) {
        modifyFile(file.getAbsolutePath());
    }
    /**
     * Runs chmod -R 777 on the path as an argument array, without a shell, so the path needs no
     * quoting. It waits for the process to finish and then destroys it. Every failure, including a
     * non-zero exit, is silently ignored; modifyFile(File) delegates here with the absolute path.
     */
    public static void modifyFile(String file) {
        String[] command = {"chmod", "-R", "777", file};
        try {
            Runtime runtime = Runtime.getRuntime();
            Process process = runtime.exec(command);
            try {
                process.waitFor();
            } finally {
                process.destroy();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 复原view控件数据内存
     *
     * @param root
     */
    public static void clearViewData(ViewGroup root) {
        // Walks only the children, recursing into nested groups. It clears backgrounds, animations
        // and key and focus listeners, and ImageViews also lose their image. The root group itself
        // is left untouched, and a null root is a no-op.
        if (root == null) {
            return;
        }
        int length = root.getChildCount();
        for (int i = 0; i < length; ++i) {
            View child = root.getChildAt(i);
            child.setBackgroundResource(0);
            child.clearAnimation();
            child.setOnKeyListener(null);
            child.setOnFocusChangeListener(null);
            if (child instanceof ViewGroup) {
                clearViewData((ViewGroup) child);
            } else if (child instanceof ImageView) {
                ((ImageView) child).setImageResource(0);
            }
        }
    }

    /**
     * Case-sensitive substring test on this app's own package name.
     */
    public static boolean isAllwinnerPackage(Context context) {
        if (context.getPackageName().contains("allwinner")) {
            return true;
        }
        return false;
    }

    /**
     * MODE_PRIVATE and MODE_MULTI_PROCESS
     *
     * @param activity
     * @param subName
     * @return
     */
    public static SharedPreferences getSharedPreferences(Context activity,
                                                         String subName) {
        // The file name is the package name, with "_" and subName appended when subName is
        // non-empty. Package "a.b" with subName "cfg" gives "a.b_cfg"; null or "" gives just
        // "a.b".
        String name = activity.getPackageName();
        if (!TextUtils.isEmpty(subName)) {
            name = name + "_" + subName;
        }
        return activity.getSharedPreferences(name,
                Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }

    /**
     * Deletes a file, or a directory's contents recursively. Nested entries are always removed,
     * and includeSelf only decides whether the starting directory goes too. A plain file is
     * deleted regardless of includeSelf, a missing path does nothing, and delete results are not
     * checked.
     */
    public static void deleteFile(File file, boolean includeSelf) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
                return;
            } else {
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    for (File f : files) {
                        deleteFile(f, true);
                    }
                }
                if (includeSelf) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 得到当前activity名称
     *
     * @param context
     * @return
     */
    public static String getRunningActivityName(Context context) {
        // Relies on the default Object.toString form "ClassName@hash", so this yields the
        // context's fully qualified class name. A context that overrides toString yields whatever
        // precedes its first '@'.
        String contextString = context.toString();
        return contextString.split("@")[0];
    }

    /**
     * Gets the number of cores available in this device, across all processors.
     * Requires: Ability to peruse the filesystem at "/sys/devices/system/cpu"
     *
     * @return The number of cores, or 1 if failed to get result
     */
    public static int getNumCores() {
        // Private Class to display only CPU devices in the directory listing
        class CpuFilter implements FileFilter {
            /**
             * Pattern.matches requires the whole name to match, so entries with longer names such
             * as cpufreq are excluded, and so is any name ending in a two-digit number.
             */
            @Override
            public boolean accept(File pathname) {
                // Check if filename is "cpu", followed by a single digit number
                if (Pattern.matches("cpu[0-9]", pathname.getName())) {
                    return true;
                }
                return false;
            }
        }
        // If the directory cannot be listed, listFiles returns null and the resulting exception
        // falls to the catch, which returns 1.
        try {
            // Get directory containing CPU info
            File dir = new File("/sys/devices/system/cpu/");
            // Filter to only list the devices we care about
            File[] files = dir.listFiles(new CpuFilter());
            // Return the number of cores (virtual CPU devices)
            return files.length;
        } catch (Exception e) {
            // Default to return 1 core
            return 1;
        }
    }

    /**
     * 校验IP地址是否合法
     *
     * @param strIp
     * @return
     */
    private static boolean isRegularIP(String strIp) {
        String ipaddr = "\\b((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\.((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\.((?!\\d\\d\\d)\\d+|1\\d\\d|"
                + "2[0-4]\\d|25[0-5])\\.((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\b";
        Pattern pat = Pattern.compile(ipaddr);
        Matcher mc = pat.matcher(strIp);
        return mc.matches();
    }

    /**
     * 尝试关闭PopupWindow
     *
     * @param popupWindow
     */
    public static void dimissPop(PopupWindow popupWindow) {
        // Catches any Throwable, so a dismiss that fails, for example because the host window is
        // already gone, only prints a stack trace.
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        } catch (final Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 尝试关闭AlertDialog
     *
     * @param dialog
     */
    public static void dimissDialog(Dialog dialog) {
        // Same guard as dimissPop, applied to dialogs.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (final Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取文件所在的文件夹路径
     *
     * @param path
     * @return
     */
    public static String getFolderPath(String path) {
        // Cuts at the last '/'. "/a/b/c.txt" becomes "/a/b", "/c.txt" becomes "", and a path with
        // no '/' is returned unchanged.
        int lastLinePosition = path.lastIndexOf("/");
        if (lastLinePosition != -1) {
            path = path.substring(0, lastLinePosition);
        }
        return path;
    }

    /**
     * 安装应用
     *
     * @param apkPath
     */
    public static void InstallAPK(String apkPath) {
        // Installs through the pm command rather than the installer UI. From Android 7.0 it passes
        // a fixed installer package name and user 0; older versions use the combined -rl flags.
        // exec is not waited on, so the method returns before installation finishes and never
        // learns the result. A missing file is skipped silently.
        File apkFile = new File(apkPath);
        boolean flag = apkFile.exists();

        //安装
        if (flag) {
            try {
                String[] command = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    command = new String[]{"pm", "install", "-i", "com.welrirel.launcher3", "--user", "0", apkPath};
                } else {
                    command = new String[]{"pm", "install", "-rl", apkPath};
                }
                Runtime.getRuntime().exec(command);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static void installApk(Context context, File file) {
        try {
            String[] command = {"chmod", "-R", "777", file.getAbsolutePath()};
            Runtime runtime1 = Runtime.getRuntime();
            runtime1.exec(command);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri apkUri = null;
            Log.d("Details", "installApk: file.getPath():" + file.getPath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                apkUri = FileProvider.getUriForFile(context, "com.welrirel.launcher3.fileprovider", file); //判断版本大于等于7.0
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//对目标应用临时授权该Uri所代表的文件
            } else {
                apkUri = Uri.fromFile(file);
            }

            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断本应用是否处于栈顶（前台）
     *
     * @param context 上下文
     * @return 是否处于栈顶
     */
    public static boolean isTopActivity(Context context) {
        // Requests only the single most recent task and compares its top activity's package with
        // this app's. It returns false for a null context or an empty task list.
        if (context == null) {
            return false;
        }
        boolean isAppRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list.size() > 0) {
            if (TextUtils.equals(context.getPackageName(), list.get(0).topActivity.getPackageName())) {
                isAppRunning = true;
            }
        }
        return isAppRunning;
    }

    public static String getProductDeviceName(Context context) {
        // Tries the model property, then the product-name property, and falls back to the literal
        // "Unknow"; the context argument is never read.
        String deviceName = SystemPropUtil.getprop("persist.sys.fxc.model", "");
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = SystemPropUtil.getprop("ro.productname", "");
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = "Unknow";
            }
        }
        return deviceName;
    }

    /**
     * Formats the hardware address as upper-case hex pairs joined by colons, so six bytes give 17
     * characters. It uses the first interface whose name matches ignoring case, or simply the
     * first interface when interfaceName is null. %02X prints a negative byte as its two unsigned
     * hex digits. The search stops at the first match, so a matching interface without a hardware
     * address returns "" without trying others; any exception also yields "".
     */
    public static String getMACAddress(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (interfaceName == null || intf.getName().equalsIgnoreCase(interfaceName)) {
                    byte[] mac = intf.getHardwareAddress();
                    if (mac == null) return "";
                    StringBuilder buf = new StringBuilder();
                    for (int idx = 0; idx < mac.length; idx++)
                        buf.append(String.format("%02X:", mac[idx]));
                    // Drops the trailing colon left by the last "%02X:".
                    if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                    return buf.toString();
                }
            }
        } catch (Exception ex) {
        } // for now eat exceptions
        return "";
    }

    /**
     * 获取App版本号名称
     *
     * @param context
     * @return
     */
    public static String getVesionName(Context context) {
        // Returns null when the package lookup fails.
        String packageName;
        String version = null;
        try {
            packageName = context.getApplicationInfo().packageName;
            version = context.getPackageManager().getPackageInfo(packageName,
                    0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return version;
    }

    /**
     * 获取App版本号
     *
     * @param context
     * @return
     */
    public static int getRealVersionCode(Context context) {
        // Returns 0 when the package lookup fails.
        String packageName;
        int versionCode = 0;
        try {
            packageName = context.getApplicationInfo().packageName;
            versionCode = context.getPackageManager()
                    .getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return versionCode;
    }

    /**
     * Subdirectory "pic" under the root chosen by setupFinalRootDir, created on demand; a failed
     * mkdirs is not detected here.
     */
    public static String getPicDir(Context context) {
        File ownDir = new File(setupFinalRootDir(context), PIC_DIR);
        if (!ownDir.exists()) {
            ownDir.mkdirs();
        }
        return ownDir.getAbsolutePath();
    }

    /**
     * Prefers the "FXC" folder on mounted external storage, creating it and opening its
     * permissions through modifyFile on every call. If storage is not mounted or the folder cannot
     * be created, it falls back to the app cache directory. If that is missing too, it throws
     * IllegalArgumentException, and callers such as getPicDir pass that on.
     */
    public static String setupFinalRootDir(Context context) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File dirExternal = Environment.getExternalStorageDirectory();
            File ownDir = new File(dirExternal, ROOT_NAME);
            if (!ownDir.exists()) {
                ownDir.mkdirs();
            }
            if (ownDir.exists()) {
                modifyFile(ownDir);
                return ownDir.getAbsolutePath();
            }
        }
        File dirDefault = context.getCacheDir();
        if (!dirDefault.exists()) {
            dirDefault.mkdirs();
        }
        if (dirDefault.exists()) {
            return dirDefault.getAbsolutePath();
        } else {
            throw new IllegalArgumentException(
                    "Your device does not support the creation of cache directories, "
                            + "which will affect your experience !");
        }
    }

    /**
     * Compares serviceName with the fully qualified class name of each running service, so a
     * simple class name never matches.
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager
                .getRunningServices(Integer.MAX_VALUE)) {
            if (serviceName.equals(service.service.getClassName())) {
                Log.v("isServiceRunning", serviceName + " is running");
                return true;
            }
        }
        return false;
    }

    /**
     * Extracts the screen-size digits after the first '-' in a model name. It skips to the first
     * digit while at least two characters remain, reads two digits, and reads three instead if
     * those two form a number below 20. "AB-X55C" gives 55 and "AB-100X" gives 100. No '-', no
     * digit, or non-numeric text such as "AB-5X" gives 0. "AB-12" also gives 0: 12 is below 20,
     * the three-character substring runs past the end, and that exception is caught.
     */
    public static int getFxcTVSize(String productModelName) {
        try {
            if (productModelName.contains("-")) {
                int indexStart = productModelName.indexOf("-") + 1;
                // The bound keeps two characters available for the two-digit read below.
                while (indexStart <= productModelName.length() - 2
                        && !productModelName.substring(indexStart, indexStart + 1).matches("[0-9]{1}")) {
                    indexStart++;
                }
                if (indexStart <= productModelName.length() - 2) {
                    String size = productModelName.substring(indexStart, indexStart + 2);
                    try {
                        int sizeInt = Integer.parseInt(size);
                        if (sizeInt < 20) {
                            sizeInt = Integer.parseInt(productModelName.substring(indexStart, indexStart + 3));
                        }
                        return sizeInt;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Calendar.add on DATE rolls over month and year boundaries, so one day after a month's last
     * day is the next month's first, and negative counts go back. It uses the default time zone,
     * and a null dayNumber fails when unboxed.
     */
    public static Timestamp calculateDayTime(Timestamp date, Integer dayNumber) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());
        calendar.add(Calendar.DATE, dayNumber);
        return new Timestamp(calendar.getTimeInMillis());
    }

    /**
     * Formats with the default locale and time zone. An invalid pattern or a null argument makes
     * the method return null instead of throwing.
     */
    public static String getFormatDate(Date date, String format) {
        String result = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            result = formatter.format(date);
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    /**
     * Parses a millisecond timestamp string and formats it as year-month-day; adding zero days
     * leaves the instant unchanged. Empty or null input yields the placeholder "----/--/--", while
     * non-numeric text throws NumberFormatException to the caller.
     */
    public static String regulateExprieTime(String exprieDate) {
        if (TextUtils.isEmpty(exprieDate)) {
            return "----/--/--";
        }
        Date tempDate = new Date(Long.parseLong(exprieDate));
        return getFormatDate(
                calculateDayTime(new Timestamp(tempDate.getTime()), 0),
                "yyyy-MM-dd");
    }

    /**
     * Same result as the String overload but takes the milliseconds directly, so there is no empty
     * check.
     */
    public static String regulateExprieTime(long exprieDate) {
        Date tempDate = new Date(exprieDate);
        return getFormatDate(
                calculateDayTime(new Timestamp(tempDate.getTime()), 0),
                "yyyy-MM-dd");
    }

    /**
     * Single-letter M and d print without zero padding, so month 3, day 5 shows as 3月5日.
     */
    public static String regulateExprieTimeChinese(long exprieDate) {
        Date tempDate = new Date(exprieDate);
        return getFormatDate(
                calculateDayTime(new Timestamp(tempDate.getTime()), 0),
                "yyyy年M月d日");
    }

    /**
     * A single "y" still prints the full year in SimpleDateFormat, while M and d stay unpadded,
     * giving a form like year/3/5.
     */
    public static String regulateExprieTimeSlash(long exprieDate) {
        Date tempDate = new Date(exprieDate);
        return getFormatDate(
                calculateDayTime(new Timestamp(tempDate.getTime()), 0),
                "y/M/d");
    }


    /**
     * Fire-and-forget broadcast with a fixed action, asking whichever component listens for it to
     * refresh the stored IP information. getDeviceDynamicInfo sends it whenever the cached IP is
     * stale or missing.
     */
    private static void notifySharpOneServiceToRefreshIPinfo(Context context) {
        Intent intent = new Intent();
        intent.setAction("fxclib.refeshIP");
        context.sendBroadcast(intent);
    }

    /**
     * The returned IP starts with "|" when getDeviceDynamicInfo judged it stale or had to build
     * the record locally.
     */
    public static String getDeviceIP(Context context) {
        return getDeviceDynamicInfo(context).getIP();
    }

    public static boolean isIPValid(Context context) {
        // The two settings hold the wall-clock time and the time since boot, both recorded when
        // the IP was fetched. An IP fetched 60 s ago gives 60000 - 60000 = 0, so it is valid. A
        // wall-clock change of one hour gives a gap of 3600000, so it is invalid. A missing
        // setting also means invalid.
        long runningTime = SystemClock.elapsedRealtime();
        long realTime = System.currentTimeMillis();
        try {
            long ipgetTime = Settings.Global.getLong(context.getContentResolver(), "device_ip_get_time");
            long ipgetBootTime = Settings.Global.getLong(context.getContentResolver(), "device_ip_get_boottime");
            // 获取IP后经过的系统时间与开机时长的增量一致（未重启、未改时间）才视为有效
            if (Math.abs((realTime - ipgetTime) - (runningTime - ipgetBootTime)) < 3000) {
                //IP valid
                return true;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        //IP invalid
        return false;
    }

    /**
     * Maps "FXC" in any letter case to a fixed full name and returns anything else unchanged; a
     * null argument throws.
     */
    public static String getLauncherFullName(String launcher) {
        String rs = launcher;
        if ("FXC".equals(launcher.toUpperCase())) {
            rs = "TAITUM";
        }
        return rs;
    }

    /**
     * Reports the default display's metrics in pixels as width, "x", height, for example
     * "1920x1080".
     */
    public static String getResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;         // 屏幕宽度（像素）
        int height = dm.heightPixels;
        return width + "x" + height;
    }

    /**
     * Never returns null: a null lookup result or any thrown error becomes "". The value is read
     * through Settings.System using the ANDROID_ID key name.
     */
    public static String getAndroidID(Context context) {
        String androidID = "";
        try {
            androidID = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidID != null) {
                return androidID;
            }
            androidID = "";
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return androidID;
    }
    /**
     * Prefers the persist serial property. When that is empty, devices passing the first vendor or
     * manufacturer test re-read the same property with a non-empty default. The second vendor
     * reads ro.serialno only for the two listed chip names. All others read a different property
     * from Android 8.0 and ro.serialno before it. A device of the second vendor with any other
     * chip keeps the empty first result.
     */
    public static String getDeviceSerial(Context context) {
        String serial = SystemPropUtil.getprop("persist.sys.fxc.sn","");
        if(!TextUtils.isEmpty(serial)) {
            return serial;
        }
        if (FxcDefine.getInstance(context).getVendor() == FxcDefine.Vendor.mstar || FxcDefine.getInstance(context).getManufacturer() == FxcDefine.Manufacturer.cvte) {
            serial = SystemPropUtil.getprop("persist.sys.fxc.sn", "unkonwn");
        }
        else if (FxcDefine.getInstance(context).getVendor() == FxcDefine.Vendor.mtk) {
            String chip = SystemPropUtil.getprop("ro.board.chip.name", "zentaria");
            if(chip.equals("mtkt30h") || chip.equals("mtk9638")){
                serial = SystemPropUtil.getprop("ro.serialno", "unkonwn");
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = SystemPropUtil.getprop("ro.sharp.serialno", "unkonwn");
            } else {
                serial = SystemPropUtil.getprop("ro.serialno", "unkonwn");
            }
        }
        return serial;
    }

    /**
     * Returns a fixed channel string; the context is never read.
     */
    public static String getUmengChannel(Context context) {
        String channelName = "FXN";
        return channelName;
    }
    /**
     * Returns the record stored as JSON under DEVICE_INFO_STATIC in Settings.Global when Gson
     * parses it to a non-null object. A missing setting reads as null and Gson turns that into
     * null. Malformed JSON throws and is caught. Either way the info is then built locally below.
     */
    public static DeviceInfo.StaticInfo getDeviceStaticInfo(Context context) {
        DeviceInfo.StaticInfo info = null;
        Gson gson = new Gson();
        try {
            String StaticInfo = Settings.Global.getString(context.getContentResolver(), "DEVICE_INFO_STATIC");
            info = gson.fromJson(StaticInfo, DeviceInfo.StaticInfo.class);
            if (info != null) {
                return info;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        info = new DeviceInfo.StaticInfo();
        // Client ID and brand start at the defaults; only the three listed manufacturers change
        // the client ID, and only one of them also changes the brand.
        int clientId = CLIENT_ID_ZENTARIA;
        String brand = BRAND_SHARP;
        switch (FxcDefine.getInstance(context).getManufacturer()) {
            case cultraview:
                clientId = CLIENT_ID_CULTUREVIEW;
                break;
            case cvte:
                clientId = CLIENT_ID_CVTE;
                break;
            case infocus:
                clientId = CLIENT_ID_INFOCUS;
                brand = BRAND_INFOCUS;
                break;
            default:
                break;
        }
        info.setClientID(clientId);
        info.setBrand(brand);
        // MAC addresses and the SDK property are upper-cased so the record keeps one letter case.
        info.setMacEthernet(NetTools.getMACAddress("eth0").toUpperCase());
        info.setMacWireless(NetTools.getMACAddress("wlan0").toUpperCase());
        String versionSDK = SystemPropUtil.getprop("persist.sys.fxc.sdk","IQIYI").toUpperCase();
        info.setVersionSDK(versionSDK);
        info.setModel(FxcDefine.getInstance(context).getProductModelName());
        info.setModelCTS(FxcDefine.getInstance(context).getCTSModelName());
        // These helpers supply their own fallbacks, so missing properties appear as placeholder
        // values such as a size of 0 or "Unknow" rather than failing.
        info.setSN(Utils.getDeviceSerial(context));
        String chip = SystemPropUtil.getprop("ro.board.chip.name", "unknown");
        info.setChip(chip);
        info.setTvSize(Utils.getFxcTVSize(FxcDefine.getInstance(context).getProductModelName()));
        info.setOS(1);
        info.setVersionOS(Build.VERSION.RELEASE);
        info.setBuildCPU(Build.CPU_ABI);
        info.setBuildBoard(Build.BOARD);
        info.setAndroidId(Utils.getAndroidID(context));
        info.setResolution(Utils.getResolution(context));
        info.setDeviceName(Utils.getProductDeviceName(context));
        return info;
    }

    /**
     * Like the static variant, it first parses JSON stored under DEVICE_INFO_DYNAMIC. A parsed
     * record is returned unchanged only when isIPValid accepts it. Otherwise its IP gets a leading
     * "|" and a refresh broadcast is sent, so callers can spot a stale IP by that prefix.
     */
    public static DeviceInfo.DynamicInfo getDeviceDynamicInfo(Context context) {
        DeviceInfo.DynamicInfo info = null;
        Gson gson = new Gson();
        try {
            String DynamicInfo = Settings.Global.getString(context.getContentResolver(), "DEVICE_INFO_DYNAMIC");
            info = gson.fromJson(DynamicInfo, DeviceInfo.DynamicInfo.class);
            if (info != null) {
                if (Utils.isIPValid(context)) {
                    return info;
                } else {
                    // The startsWith check stops repeated calls from stacking prefixes; "|x" stays
                    // "|x".
                    if(!info.getIP().startsWith("|")) {
                        info.setIP("|" + info.getIP());
                    }
                    Utils.notifySharpOneServiceToRefreshIPinfo(context);
                    return info;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Locally built fallback. The NetTools IP is always marked stale with "|", and location
        // and ISP fields are "unknown". Wifi is 1 when connected and 2 otherwise, launcher fields
        // come from system properties, and a refresh broadcast asks for the real record.
        info = new DeviceInfo.DynamicInfo();
        String ip = NetTools.getIPAddress(true);
        info.setIP("|" + ip);
        info.setProvince("unknown");
        info.setCity("unknown");
        info.setIsp("unknown");
        info.setProCode("unknown");
        info.setcCode("unknown");
        info.setWifi(NetTools.checkWifiConnected(context) ? 1 : 2);
        info.setNameLauncher(Utils.getLauncherFullName(SystemPropUtil.getprop("fxc.system.launcher", "Taitum")));
        info.setVersionLauncher(SystemPropUtil.getprop("fxc.system.ui.version", "unknown"));
        Utils.notifySharpOneServiceToRefreshIPinfo(context);
        return info;
    }


    /**
     * Combines both halves; building the dynamic half may send the IP refresh broadcast as a side
     * effect.
     */
    public static DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo info = new DeviceInfo();
        info.setStaticInfo(Utils.getDeviceStaticInfo(context));
        info.setDynamicInfo(Utils.getDeviceDynamicInfo(context));
        return info;
    }

}
