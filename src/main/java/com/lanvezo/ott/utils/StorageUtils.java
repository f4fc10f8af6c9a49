/*
 * Locates removable storage for the app. The primary external storage state and path come from
 * Environment. A secondary SD card path is fetched by reflection and confirmed against the output
 * of the df command. USB mount points are picked out of /proc/mounts. Shell output comes through
 * utils.doExec, and getUsbDir takes the first entry of getUsbDirectory.
 */
package com.lanvezo.ott.utils;

import android.os.Environment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class StorageUtils {

    private static final String TAG = "StorageUtils";
    /**
     * Substrings matched against /proc/mounts lines in getUsbDirectory; the "sdcard" key excludes
     * lines that would otherwise pass the "sd" test.
     */
    private static final String KEY_WORD_VOLD = "vold";
    private static final String KEY_WORD_EMULATED = "emulated";
    private static final String KEY_WORD_MEDIA_RW = "media_rw";
    private static final String KEY_WORD_USB_1 = "sd";
    private static final String KEY_WORD_USB_2 = "usb";
    private static final String KEY_WORD_SDCARD = "sdcard";
    
	/**
	 * 判断SDCard是否可用
	 * 
	 * @return
	 */
	public static boolean isSdcardAble() {
		if (android.os.Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			return true;
		}
		return false;
	}
	
	/**
	 * 获取SDCard的目录路径功能
	 * 
	 * @return
	 */
	public static String getSDCardDirectory() {

		return Environment.getExternalStorageDirectory().getAbsolutePath();

	}
	
    public static String getExternalSDCardDirectory() {
        String sdPath = "";
        try {
            // The method is looked up by name at run time. Where it is absent,
            // NoSuchMethodException is caught, sdPath stays empty, and the method returns an empty
            // string.
            Class<?> MyClass_Env = new Environment().getClass();

            java.lang.reflect.Method method_add = MyClass_Env.getDeclaredMethod("getExternalStorage2Directory", new Class[] {});
            Object result = method_add.invoke(MyClass_Env);
            sdPath = ((File)result).getAbsolutePath();
            utils.LOGD(TAG, "sdPath : " + sdPath);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // A path is only returned if it appears in the df listing of mounted filesystems; null or
        // blank df output yields "".
        String dfExec = utils.doExec("df");
        if (dfExec == null || dfExec.trim().equals("")) {
            return "";
        }

        if (!dfExec.contains(sdPath)) {
            return "";
        }
        
        return sdPath;
    }
    
    /**
     * 返回U盘设备列表
     * @return
     */
    public static List<String> getUsbDirectory() {
    	List<String> usbDirList = new ArrayList<String>();
        String strtmp = utils.doExec("cat /proc/mounts");
        String[] temp = strtmp.split("\n");
        for (String line: temp){
        	// Only lines mentioning the volume daemon are considered, and emulated storage lines
        	// are skipped.
        	if (!line.contains(KEY_WORD_VOLD) || line.contains(KEY_WORD_EMULATED)){
        		continue;
        	}
        	else if (((line.contains(KEY_WORD_USB_1) && !line.contains(KEY_WORD_SDCARD)) 
        				|| line.contains(KEY_WORD_USB_2) 
        				|| line.contains(KEY_WORD_MEDIA_RW))) {
        		// A mounts line reads "device mountpoint type options ...", so these two cuts keep
        		// the second field: "/dev/block/vold/8:1 /mnt/usb/sda1 vfat rw 0 0" gives
        		// "/mnt/usb/sda1".
        		line = line.substring(line.indexOf(" ") + 1);
        		line = line.substring(0, line.indexOf(" "));
                if (line != null && !line.trim().equals("")) {
                    utils.LOGD(TAG, "uPath : "+line);
                    usbDirList.add(line);
                }
        	}
        }
        return usbDirList;
    }
    
    /**
     * 获取U盘目录
     * @return
     */
    public static String getUsbDir() {
    	String usbDir = null;
    	try {
    		// When the list is empty, get(0) throws and the throw is swallowed, so null means no
    		// matching mount was found.
    		usbDir = getUsbDirectory().get(0);
    	} catch (Throwable e) {
    		
    	}
    	return usbDir;
    }



}
