/*
 * Converts between JSON and Java objects with Gson and org.json, and offers accessors that return
 * a default or null instead of throwing. Each Gson conversion builds a new default Gson, so no
 * state is shared between calls. checkJsonValid classifies the server's Response, Header and Body
 * envelope, and HttpUtils.httpRequest maps its flags to result codes.
 */
package com.lanvezo.ott.utils;

import com.lanvezo.ott.beans.JsonResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Primitives;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * json与java之间的转换
 * 
 * 
 */
public class JsonUtils {
	private static final String TAG = "JsonUtils";
	private static final String SET_HEAD = "set";

	/**
	 * 创建Gson对象
	 */
	private static Gson createGson() {
		return new GsonBuilder().create();
	}

	/**
	 * "name" becomes "Name"; an empty string throws on charAt(0).
	 */
	private static String firstUpperCase(String arg) {
		return new StringBuilder().append(Character.toUpperCase(arg.charAt(0))).append(arg.substring(1)).toString();
	}

	/**
	 * 将JSONObject object 转换对象
	 * 
	 * @param obj
	 * @param t
	 */
	public static void attributeCopy(JSONObject obj, Object t) {
		// Only fields and setters declared directly on t's class are used, not inherited ones.
		// Field "title" reads key "Title" and calls setTitle with the field's type. The raw
		// org.json value is passed, so a type mismatch (such as an Integer for a String setter)
		// fails invoke and is only logged.
		Class clazz = t.getClass();
		Field[] fields = clazz.getDeclaredFields();
		if (fields != null) {
			for (Field f : fields) {
				String fName = firstUpperCase(f.getName());
				Object objFieldValue = obj.opt(fName);

				if (objFieldValue != null) {
					try {
						Method method = clazz.getDeclaredMethod(SET_HEAD + fName, f.getType());
						method.invoke(t, objFieldValue);
					} catch (Exception e) {
						utils.LOGD(TAG, "auto set value fail.name=" + fName + "  type=" + f.getType() + "  value="
								+ objFieldValue + "  object=" + objFieldValue.getClass());
					}
				}
			}
		}
	}

	/**
	 * 将JSONObject object 转换为T.class
	 * 
	 * @param obj
	 * @param classOfT
	 */
	public static <T> T ObjFromJson(JSONObject obj, Class<T> classOfT) {
		return ObjFromJson(obj.toString(), classOfT);
	}

	/**
	 * 将String str 转换为T.class
	 * 
	 * @param str
	 * @param classOfT
	 */
	public static <T> T ObjFromJson(String str, Class<T> classOfT) {
		Gson gson = createGson();
		Object obj = gson.fromJson(str, classOfT);
		// wrap lets the cast succeed when classOfT is primitive: int.class becomes Integer.class.
		return Primitives.wrap(classOfT).cast(obj);

	}

	/**
	 * 将JSONObject object 转换为 Type typeOfT
	 * 
	 * @param obj
	 * @param typeOfT
	 */
	public static Object ObjFromJson(JSONObject obj, Type typeOfT) {
		return ObjFromJson(obj.toString(), typeOfT);
	}

	/**
	 * 将String str 转换为Type typeOfT
	 * 
	 * @param str
	 * @param typeOfT
	 */
	public static Object ObjFromJson(String str, Type typeOfT) {
		Gson gson = createGson();
		Object obj = gson.fromJson(str, typeOfT);
		return obj;
	}

	/**
	 * 将obj转换为json字符串
	 * 
	 * @param obj
	 */
	public static String ObjToJson(Object obj) {
		Gson gson = createGson();
		String str = gson.toJson(obj);
		return str;
	}

	/**
	 * 获取json字符串
	 * 
	 * @param jobj
	 * @param name
	 * @param defaultStr
	 */
	public static String getJsonString(JSONObject jobj, String name, String defaultStr) {
		try {
			// A null jobj or a missing key falls into the catch and returns defaultStr.
			return jobj.getString(name);
		} catch (Throwable e) {
			utils.LOGD(TAG, "Fail to getJsonString , because of " + e.toString());
			return defaultStr;
		}
	}

	public static JSONObject getJSONObjectSafty(JSONObject json, String node) {
		try {
			return json.getJSONObject(node);
		} catch (Throwable e) {
			utils.LOGD(TAG, "Fail to getJSONObjectSafty, because of " + e.toString());
			return null;
		}
	}

	/**
	 * 检查数据的有效性
	 * <ul>
	 * <li>数据的有效性，即检查可否被按照指定的格式解析</li>
	 * <li>数据的完整性，即检查Response节点下是否有Header节点</li>
	 * <li>返回码RC大于等于0时视为成功</li>
	 * </ul>
	 * 
	 * @param sJson
	 *            json字符串
	 * @return 检查结果，Body节点放在其obj中
	 */
	public static JsonResult checkJsonValid(String sJson) {
		// valid is set once the text parses as an object; completed is set only after both
		// Response and Header are found, while Body is optional and may be null. With
		// {"Response":{"Header":{"RC":-2,"RM":"x"}}}, the result is valid, completed, retCode -2
		// and retOK false.
		JsonResult jsonResult = new JsonResult();
		try {
			JSONObject jobj = new JSONObject(sJson);
			jsonResult.setValid(true);

			JSONObject jobjResponse = jobj.getJSONObject("Response");
			JSONObject jobjHeader = jobjResponse.getJSONObject("Header");
			JSONObject jobjBody = getJSONObjectSafty(jobjResponse, "Body");
			jsonResult.setCompleted(true);
			// RC
			if (jobjHeader != null) {
				jsonResult.setRetCode(jobjHeader.getInt("RC"));
				jsonResult.setRetMsg(jobjHeader.getString("RM"));
				if (jsonResult.getRetCode() >= 0)
					jsonResult.setRetOK(true);
				jsonResult.setObj(jobjBody);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			// On any failure retCode is -1 and retMsg holds the exception text. The valid and
			// completed flags show how far parsing got.
			jsonResult.setRetCode(-1);
			jsonResult.setRetMsg(e.toString());
		}
		return jsonResult;
	}

	/**
	 * 获取JSONArray，失败时返回null
	 * 
	 * @param jobj
	 * @param name
	 */
	public static JSONArray getJSONArraySafty(JSONObject jobj, String name) {
		try {
			return jobj.getJSONArray(name);
		} catch (Throwable e) {
			utils.LOGD(TAG, "Fail to getJSONArraySafty, because of " + e.toString());
			return null;
		}
	}

	/**
	 * 获取json整数
	 * 
	 * @param jobj
	 * @param name
	 * @param defaultValue
	 */
	public static int getJsonInt(JSONObject jobj, String name, int defaultValue) {
		try {
			// org.json's getInt also coerces numeric strings such as "5" to 5; anything else
			// returns defaultValue.
			return jobj.getInt(name);
		} catch (Throwable e) {
			utils.LOGD(TAG, "Fail to getJsonInt , because of " + e.toString());
			return defaultValue;
		}
	}
}
