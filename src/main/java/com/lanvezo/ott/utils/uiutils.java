/*
 * Static helpers used by the UI: copying an asset into a directory, rewriting a text file line by
 * line through a caller-supplied IModifiyIniFileListener, and reading and writing typed values in
 * one SharedPreferences file. Others check connectivity, measure the screen, test view ancestry,
 * load a network image into an ImageView on a background thread, and turn a colon-separated string
 * into an Activity launch. The helpers share no state beyond that preferences file. Each
 * preference accessor catches every Throwable, so callers get the default value or a silent no-op
 * instead of an exception.
 */
package com.lanvezo.ott.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 用户界面常用操作：包括：
 * 1.拷贝assets中的文件；
 * 2.用Preference的方式存取数据；
 * 3.修改ini文件；
 * 4.判断网络状态、加载网络图片及uri转发;
 */

public class uiutils {

    private static String TAG = "UI_UTILS";
    
    /**
     * Every preference helper opens this one file in mode 0 (private), so keys of all types share
     * one namespace and clearPrerence wipes all of them.
     */
    public static final String PREFS_NAME = "BesTVPrefsFile";
    
    /**
     * Returns the number of bytes written. That is 0 when the target exists and replace is false,
     * when the asset cannot be opened, or when the asset is empty. After an IOException partway
     * through, it is the count written before the failure.
     */
    public static int CopyAssetsToFiles(Context context, String targetPath, String fileName, boolean replace) {
    	utils.LOGD(TAG, "enter CopyAssetsToFiles : Context = " + context +", fileName = " + fileName);
    	int total = 0;
    	InputStream is = null;
    	OutputStream out = null;
    	// urlForFile only appears in the log line below.
    	String urlForFile = "file:///" +  "android_asset/"+fileName;
    	String url = targetPath + "/" + fileName;
    	utils.LOGD(TAG, "    copy file "+urlForFile+" to "+url);
    	
    	try {

	    	is = context.getAssets().open(fileName);

	    	File dstout = new File(targetPath, fileName);

            // The asset stream is already open at this point, so it is closed before the early
            // return.
            if (dstout.exists() && replace == false) {
                // do not recopy file
                utils.LOGD(TAG, "leave CopyAssetsToFiles, file " + url + " exists.");
            	is.close();
                return total;
            }

	    	out = new FileOutputStream(dstout);

	    	//Transfer bytes from in to out
	    	byte[] buf = new byte[1024];
	    	int len = 0;
	    	// Copies in 1 KB chunks until read reports end of stream with -1.
	    	while ((len = is.read(buf)) > 0) {
	    		out.write(buf, 0, len); 
	    		total += len;
	    	} 
	    	is.close();
	    	out.close();
    	} catch (IOException e) {
    		utils.LOGD(TAG, "Fail to CopyAssetsToFiles, becase of : " + e.toString());
    		try {
    			if (is != null) is.close();
    		} catch (IOException e2) {
    			e2.printStackTrace();
    		}
    		try {
    			if (out != null) out.close();
    		} catch (IOException e2) {
    			e2.printStackTrace();
    		}
    	}

    	utils.LOGD(TAG, "leave CopyAssetsToFiles : ret = " + total);
    	return total;
    }
    
    /**
     * Reads the whole file and passes each line through iListener.modifyLine. The result is
     * written back over the same file only if at least one line came back different. In the
     * rewritten file every line, including the last, ends with "\r\n" whatever ending it had
     * before. Errors while reading or writing are printed and swallowed, but closing the streams
     * in the handler can still throw IOException to the caller.
     */
    public static void modifyIniFile(String strFile, IModifiyIniFileListener iListener) throws IOException {
    	BufferedReader fi = null;
    	BufferedWriter fo = null;

    	try {
    		
    	    fi = new BufferedReader(new FileReader(strFile));
    	    String strBuffer = "";
    	    String newLine = null;
    	    boolean bModify = false;
    	    
    	    while (true) {
    	    	String line = fi.readLine();
    	    	if (line == null) break;
    	    	if (iListener != null) {
        	    	newLine = iListener.modifyLine(line);
        	    	if (newLine.compareTo(line) != 0) {
        	    		// Only the first changed line is logged; later changes are still collected
        	    		// in strBuffer.
        	    		if (!bModify) {
        	    			utils.LOGD(TAG, "    modify : " + line +" -> "+newLine);
        	    			bModify = true;
        	    		}
        	    	}
    	    	}
    	    	strBuffer += newLine + "\r\n";
    	    }
    	    fi.close();
    	    
    	    // The file is reopened for output only after it has been fully read, because
    	    // FileWriter with append false truncates it.
    	    if (bModify) {
    			utils.LOGD(TAG, "    modify file : " + strFile);
	    	    fo = new BufferedWriter(new FileWriter(strFile, false));
	    	    fo.write(strBuffer);
	    	    fo.flush();
	    	    fo.close();
    	    }
		} catch (Throwable e) {
			e.printStackTrace();
			if (fi != null) {
				fi.close();
			}
			if (fo != null) {
				try {
					fo.flush();
				} catch (IOException e2) {
					e2.printStackTrace();
				}
				fo.close();
			}
		}
    }
    
    // Store/Get the string value of the key
    public static String getPreferenceKeyValue(Context context, String strKey, String defaultValue) {
    	utils.LOGD(TAG, "enter getPreferenceKeyValue("+context+", "+strKey+").");
    	
    	// If the key holds another type, getString throws ClassCastException and the catch returns
    	// defaultValue. For example, after setPreferenceKeyIntValue(ctx, "k", 5),
    	// getPreferenceKeyValue(ctx, "k", "x") returns "x".
    	String result = null;
    	
    	try {
	    	SharedPreferences preference = context.getSharedPreferences(PREFS_NAME, 0);
	    	result = preference.getString(strKey, defaultValue);
    	} catch (Throwable e) {
    		e.printStackTrace();
    		result = defaultValue;
    	}
    	utils.LOGD(TAG, "leave getPreferenceKeyValue : ret = "+result);
	    return result;
    }

    public static void setPreferenceKeyValue(Context context, String strKey, String value) {
    	utils.LOGD(TAG, "enter setPreferenceKeyValue("+context+", "+strKey+", "+value+").");
    	
    	try {
	    	SharedPreferences preference = context.getSharedPreferences(PREFS_NAME, 0);
	    	SharedPreferences.Editor editor = preference.edit();
	    	editor.putString(strKey, value);
	    	// commit writes synchronously on the calling thread before this method returns.
	    	editor.commit();
    	} catch (Throwable e) {
    		e.printStackTrace();
    	}
	    utils.LOGD(TAG, "leave setPreferenceKeyValue.");
    }

    // Store/Get the integer value of the key
    public static int getPreferenceKeyIntValue(Context context, String strKey, int defaultValue) {
    	utils.LOGD(TAG, "enter getPreferenceKeyIntValue("+context+", "+strKey+").");
    	
    	// result starts at defaultValue, so a caught exception, including a type mismatch for the
    	// key, still returns the default.
    	int result = defaultValue;
    	
    	try {
	    	SharedPreferences preference = context.getSharedPreferences(PREFS_NAME, 0);
	    	result = preference.getInt(strKey, defaultValue);
    	} catch (Throwable e) {
    		e.printStackTrace();
    	}
    	utils.LOGD(TAG, "leave getPreferenceKeyIntValue : ret = "+result);
	    return result;
    }
    public static void setPreferenceKeyIntValue(Context context, String strKey, int value) {
    	utils.LOGD(TAG, "enter setPreferenceKeyIntValue("+context+", "+strKey+", "+value+").");
    	
    	try {
	    	SharedPreferences preference = context.getSharedPreferences(PREFS_NAME, 0);
	    	SharedPreferences.Editor editor = preference.edit();
	    	editor.putInt(strKey, value);
	    	editor.commit();
    	} catch (Throwable e) {
    		e.printStackTrace();
    	}
	    utils.LOGD(TAG, "leave setPreferenceKeyIntValue.");
    }

    // Store/Get the long value of the key
    public static long getPreferenceKeyLongValue(Context context, String strKey, long defaultValue) {
    	utils.LOGD(TAG, "enter getPreferenceKeyLongValue("+context+", "+strKey+").");
    	
    	// Same fallback as the int getter: any failure leaves result at defaultValue.
    	long result = defaultValue;
    	
    	try {
	    	SharedPreferences preference = context.getSharedPreferences(PREFS_NAME, 0);
	    	result = preference.getLong(strKey, defaultValue);
    	} catch (Throwable e) {
    		e.printStackTrace();
    	}
    	utils.LOGD(TAG, "leave getPreferenceKeyLongValue : ret = "+result);
	    return result;
    }
    
    public static void setPreferenceKeyLongValue(Context context, String strKey, long value) {
    	utils.LOGD(TAG, "enter setPreferenceKeyLongValue("+context+", "+strKey+", "+value+").");
    	
    	try {
	    	SharedPreferences preference = context.getSharedPreferences(PREFS_NAME, 0);
	    	SharedPreferences.Editor editor = preference.edit();
	    	editor.putLong(strKey, value);
	    	editor.commit();
    	} catch (Throwable e) {
    		e.printStackTrace();
    	}
	    utils.LOGD(TAG, "leave setPreferenceKeyLongValue.");
    }

    // Store/Get the boolean value of the key
    public static boolean getPreferenceKeyBooleanValue(Context context, String strKey, boolean defaultValue) {
    	utils.LOGD(TAG, "enter getPreferenceKeyBooleanValue("+context+", "+strKey+").");
    	
    	// Same fallback: a missing key or a stored value of another type yields defaultValue.
    	boolean result = defaultValue;
    	
    	try {
	    	SharedPreferences preference = context.getSharedPreferences(PREFS_NAME, 0);
	    	result = preference.getBoolean(strKey, defaultValue);
    	} catch (Throwable e) {
    		e.printStackTrace();
    	}
    	utils.LOGD(TAG, "leave getPreferenceKeyBooleanValue : ret = "+result);
	    return result;
    }
    
    public static void setPreferenceKeyBooleanValue(Context context, String strKey, boolean value) {
    	utils.LOGD(TAG, "enter setPreferenceKeyBooleanValue("+context+", "+strKey+", "+value+").");
    	
    	try {
	    	SharedPreferences preference = context.getSharedPreferences(PREFS_NAME, 0);
	    	SharedPreferences.Editor editor = preference.edit();
	    	editor.putBoolean(strKey, value);
	    	editor.commit();
    	} catch (Throwable e) {
    		e.printStackTrace();
    	}
	    utils.LOGD(TAG, "leave setPreferenceKeyBooleanValue.");
    }

    public static void removePreferenceKey(Context context, String strKey) {
    	utils.LOGD(TAG, "enter removePreferenceKey("+context+", "+strKey+").");
    	try {
	    	SharedPreferences preference = context.getSharedPreferences(PREFS_NAME, 0);
	    	SharedPreferences.Editor editor = preference.edit();
	    	// Removing a key that is not present leaves the file unchanged apart from the commit.
	    	editor.remove(strKey);
	    	editor.commit();
    	} catch (Throwable e) {
    		e.printStackTrace();
    	}
    	utils.LOGD(TAG, "leave removePreferenceKey.");
    }
    
    public static void clearPrerence(Context context) {
    	utils.LOGD(TAG, "enter clearPrerence("+context+").");
    	try {
	    	SharedPreferences preference = context.getSharedPreferences(PREFS_NAME, 0);
	    	SharedPreferences.Editor editor = preference.edit();
	    	// Clears every key in PREFS_NAME, whichever helper stored it.
	    	editor.clear();
	    	editor.commit();
    	} catch (Throwable e) {
    		e.printStackTrace();
    	}
    	utils.LOGD(TAG, "leave clearPrerence.");
    }
    
    /**
     * 判断网络是否联接
     *
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        utils.LOGD(TAG, "enter isNetworkConnected("+context+").");
        
        boolean result = false;
        
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager != null) {
            NetworkInfo[] mNetworkInfo = mConnectivityManager
                    .getAllNetworkInfo();
            if (mNetworkInfo != null) {
                // Returns true as soon as any network reported by getAllNetworkInfo is connected,
                // whatever its type. A null manager or array gives false.
                for (int i = 0; i < mNetworkInfo.length; i++) {
                    if (mNetworkInfo[i] != null && mNetworkInfo[i].isConnected()) {
                        result = true;
                        break;
                    }
                }
            }
        }
        
	    utils.LOGD(TAG, "leave isNetworkConnected, return "+result);
	    
	    return result;
    }

    /**
     * Get screen display size
     * @param activity
     * @return
     */
    public static Point getDisplaySize(Activity activity) {
        // Sizes are in pixels from the default display's metrics; density is only logged, not
        // returned.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        utils.LOGD(TAG, "getDisplaySize : widthPixels = " + displayMetrics.widthPixels
                + ", heightPixels = " + displayMetrics.heightPixels + ", density = "
                + displayMetrics.density);

        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }
    
    public static boolean isParent(ViewGroup parent, View child) {
    	if (parent == null || child == null) return false;
    	boolean bRet = false;
    	// Walks the whole ancestor chain, so any ancestor counts, not just the direct parent. A
    	// view is never its own ancestor, so isParent(g, g) is false.
    	for (ViewParent v = child.getParent(); v != null; v = v.getParent()) {
    		if (v == parent) {
    			bRet = true;
    			break;
    		}
    	}
    	return bRet;
    }

    public static void loadImageFromNetwork(ImageView imageView, String strUrl) {
        try {
        	// setImageView returns the task itself so it can be chained before execute.
        	DownloadImageTask task = new DownloadImageTask().setImageView(imageView);
        	task.execute(strUrl);
        } catch (Throwable e) {
        	e.printStackTrace();
        }
    	
    }

    /**
     * Keeps the target view in a field because doInBackground runs on a worker thread, and only
     * onPostExecute, on the UI thread, touches the view.
     */
    static class DownloadImageTask extends AsyncTask<String, Void, Drawable> {
    	
    	private ImageView mImageView = null;
    	
    	public DownloadImageTask setImageView(ImageView imageView) {
    		mImageView = imageView;
    		return this;
    	}
    	
    	@Override
        protected Drawable doInBackground(String... urls) {
            // Only the first URL passed to execute is used; the download itself is delegated to
            // FileUtils.loadImageFromNetwork.
            return FileUtils.loadImageFromNetwork(urls[0]);
        }

        @Override
        protected void onPostExecute(Drawable result) {
        	try {
        		// A null drawable leaves the view's current image unchanged.
        		if (mImageView != null && result != null) {
        			mImageView.setImageDrawable(result);
        		}
        	} catch (Throwable e) {
        		e.printStackTrace();
        	}
        }
    }
    

    /**
     * 对uri进行转发
     * 
     * @param strUri
     *            uri 格式{strActionName}:{strParam}:{strActivityId}
     * @return 返回结果 -1 转发是失败 0 转发是成功
     */
    public static int uriForward(Context context, String strUri) {
        utils.LOGD(TAG, "uriForward :" + strUri);
        // Returns 0 once startActivity returns without throwing, and -1 on every other path.
        // "ACTION_X:abc:42" splits into actionName "ACTION_X", param "abc" and activityId "42".
        // "ACTION_X" alone puts both extras as null, and pieces after the third are ignored.
        if (utils.isNotNull(strUri) && context != null) {
            String actionName = null;
            String param = null;
            String activityId = null;
            String[] uriSlice = strUri.split(":");
            // split drops trailing empty pieces, so "ACTION_X::" yields one piece, while an input
            // of only colons such as "::" yields an empty array and takes the else branch.
            if (uriSlice != null && uriSlice.length > 0) {
                if (uriSlice.length > 2) {
                    activityId =  uriSlice[2];
                }
                if (uriSlice.length > 1) {
                    param = uriSlice[1];
                }
                if (uriSlice.length > 0) {
                    actionName =  uriSlice[0];
                }
            } else {
                utils.LOGW(TAG, "the uri is null or empty");
            }

            if (utils.isNotNull(actionName)) {
                try {
                    utils.LOGD(TAG, "the uri detail is: actionName=" + actionName 
                        + ",param=" + param + ",activityId=" + activityId);
                    Intent intent = new Intent();
                    intent.setAction(actionName);
                    intent.putExtra("activityId", activityId);
                    intent.putExtra("param", param);
                    // FLAG_ACTIVITY_NEW_TASK lets the launch work from a Context that is not an
                    // Activity, such as an application or service context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return 0;
                } catch (Exception e) {
                    utils.LOGW(TAG, "start activity fail , actionName is =" + actionName);
                    e.printStackTrace();
                }
            } else {
                utils.LOGW(TAG, "the uri actionName is null or empty");
            }
        } else {
            utils.LOGW(TAG, "the uri is null or empty");
        }
        return -1;
    }
    
    /**
     * Callback for modifyIniFile. It receives each line without its terminator and returns the
     * text to write in its place; returning an equal string keeps the line. A null return throws
     * inside the read loop, and modifyIniFile catches the throw, so the file is not rewritten.
     */
    public interface IModifiyIniFileListener {
    	public String modifyLine(String line);
    }
}
