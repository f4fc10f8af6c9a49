package com.lanvezo.ott.beans;

/**
 * The result of one HTTP call of HttpUtils: its result code and message, the body (obj) and its
 * JsonResult, and the request's url, parameters, status and times.
 */
public class BesTVHttpResult {
	private int resultCode = -1;
	private String resultMsg = "";
	private Object obj = null;
	private JsonResult jsonResult = null;
	private long requestTime = 0;
	private long reponseTime = 0;
	private String requestUrl = "";
	private String requestParam = "";
	private int statusCode = 0;

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	public Object getObj() {
		return obj;
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}

	public JsonResult getJsonResult() {
		return jsonResult;
	}

	public void setJsonResult(JsonResult jsonResult) {
		this.jsonResult = jsonResult;
	}

	public long getRequestTime() {
		return requestTime;
	}

	public void setRequestTime(long requestTime) {
		this.requestTime = requestTime;
	}

	public long getReponseTime() {
		return reponseTime;
	}

	public void setReponseTime(long reponseTime) {
		this.reponseTime = reponseTime;
	}

	public String getRequestUrl() {
		return requestUrl;
	}

	public void setRequestUrl(String requestUrl) {
		this.requestUrl = requestUrl;
	}

	public String getRequestParam() {
		return requestParam;
	}

	public void setRequestParam(String requestParam) {
		this.requestParam = requestParam;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
}
