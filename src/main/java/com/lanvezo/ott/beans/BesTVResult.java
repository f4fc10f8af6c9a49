/*
 * Holds the outcome of a business call as two integer codes, a message and two payload objects. It
 * is filled either by convert from a BesTVHttpResult or by one of the set…Return methods, each of
 * which stamps a fixed code and message. convert copies the HTTP-layer code into both codes. Only
 * when that code is 0 or -98 does it let the JSON body's code and message replace resultCode and
 * resultMsg and copy the body into a caller-supplied object. isSuccessed reads retCode alone, and
 * getHttpResult and getHttpResponse read back the response stored in obj.
 */
package com.lanvezo.ott.beans;

import com.lanvezo.ott.utils.JsonUtils;

import org.json.JSONObject;

/**
 * 业务调用返回结果基类
 */
public class BesTVResult {
	/**
	 * Starts at -1, as resultCode does, so a result that is never filled in reads as failed in
	 * isSuccessed.
	 */
	private int retCode = -1;

	private int resultCode = -1;

	private String resultMsg = "";

	/**
	 * convert stores the BesTVHttpResult here, and getHttpResult also accepts a JSON String in
	 * this field.
	 */
	private Object obj = null;

	/**
	 * convert sets this only after the body has been copied into the caller's object without
	 * error; otherwise it keeps its earlier value.
	 */
	private Object resultObj = null;

	/**
	 * 返回代码
	 * 
	 * @return
	 */
	public int getRetCode() {
		return retCode;
	}

	/**
	 * 设置返回代码
	 * 
	 * @param retCode
	 */
	public void setRetCode(int retCode) {
		this.retCode = retCode;
	}

	/**
	 * 结果代码
	 * 
	 * @return
	 */
	public int getResultCode() {
		return resultCode;
	}

	/**
	 * 设置结果代码
	 * 
	 * @param resultCode
	 */
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	/**
	 * 结果消息
	 * 
	 * @return
	 */
	public String getResultMsg() {
		return resultMsg;
	}

	/**
	 * 设置结果消息
	 * 
	 * @param resultMsg
	 */
	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	/**
	 * 数据对象
	 * 
	 * @return
	 */
	public Object getObj() {
		return obj;
	}

	/**
	 * 设置数据对象
	 * 
	 * @param obj
	 */
	public void setObj(Object obj) {
		this.obj = obj;
	}

	/**
	 * 结果数据对象
	 * 
	 * @return
	 */
	public Object getResultObj() {
		return resultObj;
	}

	/**
	 * 设置结果数据对象
	 * 
	 * @param resultObj
	 */
	public void setResultObj(Object resultObj) {
		this.resultObj = resultObj;
	}

	/**
	 * 结果转换<br>
	 * 将网络接口调用结果转换成业务调用结果
	 * 
	 * @param httpResult
	 *            网络接口调用结果对象
	 * @param retObj
	 *            结果对象, 当服务器返回成功且有数据返回时,将返回数据结果复制到该对象
	 */
	public void convert(BesTVHttpResult httpResult, Object retObj) {
		if (null != httpResult) {
			this.setRetCode(httpResult.getResultCode());
			this.setResultCode(httpResult.getResultCode());
			this.setResultMsg(httpResult.getResultMsg());
			this.setObj(httpResult);

			// Both codes equal the HTTP code at this point; the body may change resultCode and
			// resultMsg, but retCode keeps the HTTP code. Example: HTTP code 0 with a body retCode
			// of 3 leaves retCode 0, so isSuccessed is true, and resultCode 3.
			if (-98 == retCode || 0 == retCode) {

				JsonResult jsonResult = httpResult.getJsonResult();
				if (null != jsonResult) {
					this.setResultCode(jsonResult.getRetCode());
					this.setResultMsg(jsonResult.getRetMsg());

					if (null != retObj) {
						// A failed copy, including a missing body, is only printed, and retObj is
						// then not stored. The server's code and message stay.
						try {
							JsonUtils.attributeCopy(
									(JSONObject) jsonResult.getObj(), retObj);
							this.setResultObj(retObj);
						} catch (Throwable e) {
							e.printStackTrace();
						}
					}
				}
			}

		} else {
			// A null input counts as an HTTP failure: both codes become -1 and the fixed failure
			// message is set.
			this.setHttpFailedReturn();
		}
	}

	/**
	 * 获取网络返回结果对象
	 * 
	 * @return
	 */
	public BesTVHttpResult getHttpResult() {
		Object o = this.getObj();
		if (o instanceof BesTVHttpResult) {
			return (BesTVHttpResult) o;
		}
		// 数据对象为JSON字符串时解析为BesTVHttpResult
		if (o instanceof String) {
			String oo = (String) o;
			// The string is parsed again on every call, and the parsed object is not stored back
			// into obj.
			return JsonUtils.ObjFromJson(oo, BesTVHttpResult.class);
		}
		// Any other type, including null, gives null.
		return null;
	}

	/**
	 * 设置成功
	 */
	public void setSuccessReturn() {
		// The chained assignment keeps retCode and resultCode equal; resultMsg and both payloads
		// are left as they were.
		retCode = resultCode = 0;
	}

	/**
	 * 设置返回失败
	 */
	public void setFailedReturn() {
		// Uses the same code, -1, as setHttpFailedReturn, so only the message tells the two apart.
		retCode = resultCode = -1;
		resultMsg = "\u6fb6\u52ed\u608a\u95bf\u6b12\ue1e4";
	}

	/**
	 * 设置超时
	 */
	public void setTimeoutReturn() {
		retCode = resultCode = -91;
		resultMsg = "\u74d2\u546e\u6902";
	}

	/**
	 * 设置参数错误
	 */
	public void setParamErrReturn() {
		retCode = resultCode = -90;
		resultMsg = "\u7487\u950b\u7730\u9359\u509b\u669f\u9351\u6d2a\u654a";
	}

	/**
	 * 设置异常
	 */
	public void setExceptionReturn() {
		retCode = resultCode = -99;
		resultMsg = "\u6fb6\u52ed\u608a\u5bee\u509a\u7236";
	}

	/**
	 * 无法联网
	 */
	public void setHttpCanNotConnectReturn() {
		retCode = resultCode = -92;
		resultMsg = "\u6769\u70b4\u5e34\u6d93\u5d85\u57cc\u93c8\u5d85\u59df\u9363\ufffd";
	}

	/**
	 * 网络连接失败
	 */
	public void setHttpFailedReturn() {
		retCode = resultCode = -1;
		resultMsg = "\u93c8\u5d85\u59df\u7487\u950b\u7730\u6fb6\u8fab\u89e6";
	}

	/**
	 * 网络连接超时
	 */
	public void setHttpTimeoutReturn() {
		retCode = resultCode = -94;
		resultMsg = "\u93c8\u5d85\u59df\u7487\u950b\u7730\u74d2\u546e\u6902";
	}

	/**
	 * 网络连接异常
	 */
	public void setHttpExceptionReturn() {
		retCode = resultCode = -95;
		resultMsg = "\u93c8\u5d85\u59df\u7487\u950b\u7730\u5bee\u509a\u7236";
	}

	/**
	 * 判断是否成功
	 * 
	 * @return
	 */
	public boolean isSuccessed() {
		// Tests retCode only, so a nonzero resultCode taken from the server body does not make
		// this false.
		return this.retCode == 0;
	}

	/**
	 * 返回服务器未经解析的原始数据
	 * 
	 * @return
	 */
	public String getHttpResponse() {
		BesTVHttpResult hr = getHttpResult();
		// The instanceof test already rules out null; a payload that is not a String gives null.
		if (hr != null && hr.getObj() != null && hr.getObj() instanceof String) {
			return (String) hr.getObj();
		}
		return null;
	}

}
