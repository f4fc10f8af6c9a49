/*
 * Keeps an error-code mapping JSON file in the configured config directory and looks up single
 * codes in it. The writer replaces the mapping file with the given content, and each lookup
 * re-reads the file, falling back to a default file when the mapping file is absent. Lookups walk
 * Response then Body and parse the entry named by the error code into an ErrMappingInfo. Failures
 * are logged as stack traces and yield empty content or a null result.
 */
package com.lanvezo.ott.proxy.err;

import com.lanvezo.ott.proxy.config.ConfigProxy;
import com.lanvezo.ott.utils.FileUtils;
import com.lanvezo.ott.utils.JsonUtils;
import com.lanvezo.ott.utils.utils;

import org.json.JSONObject;

public class ErrCodeProxy {
	private static final String TAG = "ErrCodeProxy";
	private static final String ERR_MAPPING_FILE = "ErrorCodeMapping.json";
	private static final String DEF_ERR_MAPPING_FILE = "DefErrorCodeMapping.json";
	private static ErrCodeProxy mInstance;
	
	public static ErrCodeProxy getInstance(){
		if(mInstance == null){
			mInstance = new ErrCodeProxy();
		}
		return mInstance;
	}
	
	private ErrCodeProxy(){
	}
	
	public void writeToErrMappingFile(String content) {
		try {
			String path = ConfigProxy.getInstance().getSysConfig().getConfigPath();
			String filename = path + "/" + ERR_MAPPING_FILE;
			utils.LOGD(TAG, "writeToErrMappingFile : " + filename +
					", size = " + content.length());
			// Empty content is skipped, so an existing mapping file is left as it was.
			if (utils.isNotNull(content)) {
				FileUtils.writeFile(content, filename, false);
				// Permissions are widened only outside lite mode.
				if (!ConfigProxy.getInstance().isInsideLiteMode()) {
					FileUtils.chmod777(filename, null);
				}
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}
	
	protected String getErrMappingContent(){
		String content = "";
		try{
			String path = ConfigProxy.getInstance().getSysConfig().getConfigPath();
			String filename = path + "/" + ERR_MAPPING_FILE;
			// When no downloaded mapping file exists, the default mapping file in the same
			// directory is read instead.
			if(!FileUtils.fileExisted(filename, true)){
				filename = path + "/" + DEF_ERR_MAPPING_FILE;
			}
			utils.LOGD(TAG, "getErrMappingContent from " + filename);
			content = FileUtils.readFile(filename);
			utils.LOGD(TAG, "getErrMappingContent return length " + content.length());
		} catch(Throwable e){
			e.printStackTrace();
		}
		return content;
	}
	
	public ErrMappingInfo getErrMappingInfo(String errCode){
		String content = getErrMappingContent();
		ErrMappingInfo info = null;
		if(utils.isNotNull(content)){
			try{
				JSONObject root = new JSONObject(content);
				// A missing Response object throws, which is caught below and leaves info null.
				JSONObject body = root.getJSONObject("Response");
				body = JsonUtils.getJSONObjectSafty(body, "Body");
				// The value under the error code key is read as a string, with null when absent,
				// and then parsed into ErrMappingInfo.
				info = JsonUtils.ObjFromJson(JsonUtils.getJsonString(body, errCode, null), ErrMappingInfo.class);
			} catch (Throwable th) {
				th.printStackTrace();
			}
		}
		if(info != null){
			utils.LOGD(TAG, "getErrMappingInfo(" + errCode + ") return " + info.MappingCode);
		} else {
			utils.LOGD(TAG, "getErrMappingInfo(" + errCode + ") return null.");
		}
		return info;
	}
}
