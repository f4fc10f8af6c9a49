/*
 * Wraps Apache HttpClient and HttpURLConnection for the app's network calls. get and post feed
 * httpRequest, which sends through httpGet or the form-body httpPost. Each of those builds a fresh
 * DefaultHttpClient, and initHttpRequest adds the gzip and User-Agent headers. httpRequest then
 * turns the HTTP status, and optionally the JSON envelope check from JsonUtils.checkJsonValid,
 * into a numeric result code on a BesTVHttpResult. The only shared state is the static isUseGZip
 * flag, which openGZip and closeGZip toggle and later requests read. The remaining helpers poll
 * reachability, check URL syntax, prepare a ranged download connection, query connectivity and
 * format unencoded query URLs.
 */
package com.lanvezo.ott.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.util.Log;

import com.lanvezo.ott.beans.BesTVHttpResult;
import com.lanvezo.ott.beans.JsonResult;
import com.lanvezo.ott.proxy.config.ConfigProxy;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class HttpUtils {
	private static final int HTTP_REQUEST_TYPE_GET = 0;
	private static final int HTTP_REQUEST_TYPE_POST = 1;
	private static final String TAG = "HttpUtils";
	private static final String HTTP_CHARSET_UTF8 = "UTF-8";
	private static final String HTTP_GZIP = "gzip";

	/**
	 * Static and shared by all callers; it is read only when a request is built, so toggling it
	 * affects requests created afterwards.
	 */
	private static boolean isUseGZip = true;

	/**
	 * Keeps retrying a bare connect until timeOut milliseconds of uptime pass, returning true on
	 * the first successful connect without sending a request body or reading a response. Any
	 * throwable leads to another attempt.
	 */
	public static boolean connectUrl(String url, int timeOut) {
		// Uptime is monotonic, so changes to the wall clock cannot stretch or cut the polling
		// window.
		long startTime = SystemClock.uptimeMillis();
		while (SystemClock.uptimeMillis() - startTime < timeOut) {
			HttpURLConnection urlCon = null;
			try {
				URL sendUrl = new URL(url);
				urlCon = (HttpURLConnection) sendUrl.openConnection();
				// Integer division: with timeOut 3000 each attempt may block up to 1000 ms,
				// leaving room for roughly three attempts. Values below 3 give 0, which
				// HttpURLConnection treats as no connect timeout.
				urlCon.setConnectTimeout(timeOut / 3);
				urlCon.connect();
				return true;
			} catch (Throwable e) {
				e.printStackTrace();
			} finally {
				// The finally block runs on the return-true path as well, so every attempt's
				// connection is released.
				if (urlCon != null) {
					urlCon.disconnect();
				}
			}
			try {
				// A short pause so an immediately failing connect does not spin the loop.
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public static void openGZip() {

		isUseGZip = true;
		utils.LOGD(TAG, "open gzip.");
	}

	public static void closeGZip() {
		isUseGZip = false;
		utils.LOGD(TAG, "close gzip.");
	}

	/**
	 * 获取httpclient的user-agent参数
	 */
	private static String getUserAgent() {
		// An empty string is returned when the config lookup throws, for example if the config
		// singleton is not ready yet.
		String userAgent = "";
		try {
			userAgent = ConfigProxy.getInstance().getSysConfig().getOSProfile();
		} catch (Throwable e) {
			utils.LOGD(TAG, "Fail to getUserAgent, becuase of " + e.toString());
		}
		return userAgent;
	}

	/**
	 * If anything here throws, it is only logged, and the request goes out with whatever headers
	 * were already added.
	 */
	private static void initHttpRequest(HttpRequestBase request) {
		try {
			// gzip
			if (isUseGZip)
				request.addHeader("Accept-Encoding", HTTP_GZIP);
			// userAgent
			final String userAgent = getUserAgent();
			if (utils.isNotNull(userAgent))
				request.addHeader("User-Agent", userAgent);
		} catch (Throwable e) {
			utils.LOGD(TAG, "Fail to initHttpRequest, becuase of " + e.toString());
		}

	}

	/**
	 * Splits the caller's budget evenly: timeout 10000 gives a 5000 ms connect timeout and a 5000
	 * ms socket read timeout. A new client is made per call, so no connections are pooled between
	 * requests.
	 */
	private static HttpClient getHttpClient(int timeout) {
		final HttpClient httpClient = new DefaultHttpClient();
		final HttpParams httpParams = httpClient.getParams();
		httpParams.setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, timeout / 2);
		httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, timeout / 2);
		return httpClient;
	}

	public static BesTVHttpResult get(String url, List<NameValuePair> params, int timeout) {
		return get(url, params, timeout, true);
	}

	public static BesTVHttpResult get(String url, List<NameValuePair> params, int timeout, boolean isParseJson) {
		String requestUrl = url;
		String paramStr = buildGetParam(params);
		if (utils.isNotNull(paramStr))
			requestUrl = requestUrl + "?" + paramStr;
		return httpRequest(HTTP_REQUEST_TYPE_GET, requestUrl, params, timeout, isParseJson);
	}

	public static BesTVHttpResult post(String url, List<NameValuePair> params, int timeout) {
		return post(url, params, timeout, true);
	}

	/**
	 * Unlike get, the parameters go into a UTF-8 form-encoded body and the URL is left as is.
	 */
	public static BesTVHttpResult post(String url, List<NameValuePair> params, int timeout, boolean isParseJson) {
		return httpRequest(HTTP_REQUEST_TYPE_POST, url, params, timeout, isParseJson);
	}

	/**
	 * A Content-Encoding containing "gzip" is decompressed first. Otherwise, a body with no
	 * declared charset is decoded as UTF-8 instead of HttpCore's ISO-8859-1 default, and a
	 * declared charset is honoured by EntityUtils.toString.
	 */
	public static String readHttpResponse(HttpResponse response) throws ParseException, IOException {
		String resultString;
		HttpEntity entity = response.getEntity();
		Header headerEncoding = entity.getContentEncoding();
		if ((headerEncoding != null) && headerEncoding.getValue().contains(HTTP_GZIP)) {
			InputStream instream = entity.getContent();
			GZIPInputStream gzin = new GZIPInputStream(instream);
			resultString = FileUtils.readByInputStream(gzin);
		}
		else {
			if (utils.isNull(EntityUtils.getContentCharSet(entity)))
				resultString = new String(EntityUtils.toByteArray(entity), HTTP_CHARSET_UTF8);
			else
				resultString = EntityUtils.toString(response.getEntity());
		}
		return resultString;
	}

	public static BesTVHttpResult httpRequest(int requestType, String url, List<NameValuePair> params, int timeout) {
		return httpRequest(requestType, url, params, timeout, true);
	}

	public static BesTVHttpResult httpRequest(int requestType, String url, List<NameValuePair> params, int timeout,
			boolean isParseJson) {
		BesTVHttpResult result = new BesTVHttpResult();
		try {
			result.setRequestTime(System.currentTimeMillis());
			result.setRequestUrl(url);
			result.setRequestParam(buildGetParam(params));
			// The defaults stand only if no response arrives. In that case the null-response
			// branch below is tested before the 408 branch, so the final code is -92, not -91.
			int statusCode = HttpStatus.SC_REQUEST_TIMEOUT; // 408
			String statusCodeNote = "\u74d2\u546e\u6902";

			// 请求一次
			HttpResponse response = null;
			// With tryCount 1 the body runs once; a larger count would retry until a 200 arrives
			// or the attempts run out.
			int tryCount = 1;
			while (tryCount-- > 0) {
				utils.LOGD(TAG, "    try to request url("
						+ (requestType == HttpUtils.HTTP_REQUEST_TYPE_GET ? "get" : "post") + ") : " + url + ", "
						+ params);
				// The GET branch passes only the URL because get() has already folded the
				// parameters into it.
				response = ((requestType == HttpUtils.HTTP_REQUEST_TYPE_GET) ? HttpUtils.httpGet(url, timeout)
						: HttpUtils.httpPost(url, params, timeout));
				if (response != null) {
					StatusLine status = response.getStatusLine();
					statusCode = status.getStatusCode();
					statusCodeNote = status.getReasonPhrase();
					if (HttpStatus.SC_OK == statusCode) {
						break;
					}
				}
			}
			result.setStatusCode(statusCode);
			result.setReponseTime(System.currentTimeMillis());

			utils.LOGD(TAG, "statusCode is " + statusCode + ", "
					+ (result.getReponseTime() - result.getRequestTime()));

			// Result codes: 0 is success; -96 means the body is not a JSON object; -97 means
			// Response or Header is missing; -98 means RC is below 0 or unreadable. For example, a
			// Header without RC leaves completed true but retOK false, which gives -98.
			if (HttpStatus.SC_OK == statusCode) {
				// 请求成功
				String responseStr = readHttpResponse(response);
				utils.LOGD(TAG, "" + responseStr);
				// The raw body is stored even when the JSON check later fails, so callers can
				// still inspect it.
				result.setObj(responseStr);
				if (isParseJson) {
					JsonResult jsonResult = JsonUtils.checkJsonValid(responseStr);
					result.setJsonResult(jsonResult);
					if (!jsonResult.isValid()) {
						result.setResultCode(-96);
						result.setResultMsg("\u93c8\u5d85\u59df\u6769\u65bf\u6d16\u93c1\u7248\u5d41\u93c3\u72b3\u6665");
					}
					else if (!jsonResult.isCompleted()) {
						result.setResultCode(-97);
						result.setResultMsg("\u93c8\u5d85\u59df\u6769\u65bf\u6d16\u93c1\u7248\u5d41\u7f01\u64b4\u702f\u6d93\u5d85\u756c\u93c1\ufffd");
					}
					else if (!jsonResult.isRetOK()) {
						result.setResultCode(-98);
						result.setResultMsg("\u93c8\u5d85\u59df\u6769\u65bf\u6d16\u6fb6\u8fab\u89e6");
					}
					else {
						result.setResultCode(0);
					}
				}
				else
					result.setResultCode(0);
			}
			else if (HttpStatus.SC_NOT_FOUND == statusCode || null == response) {
				result.setResultCode(-92);
				result.setResultMsg("\u6769\u70b4\u5e34\u6d93\u5d85\u57cc\u93c8\u5d85\u59df\u9363\ufffd");
			}
			else if (statusCode == HttpStatus.SC_REQUEST_TIMEOUT) {
				result.setResultCode(-91);
				result.setResultMsg("\u74d2\u546e\u6902");
			}
			else if (statusCode >= 400) {
				result.setResultCode(-93);
				result.setResultMsg("\u93c8\u5d85\u59df\u7487\u950b\u7730\u6fb6\u8fab\u89e6");
			}
			else {
				result.setResultCode(-1);
				result.setResultMsg(statusCodeNote);
			}
		} catch (Throwable e) {
			// Failures such as a broken gzip stream land here after the status code may already be
			// recorded, so the result can carry 200 with code -1.
			e.printStackTrace();
			result.setResultCode(-1);
			result.setResultMsg("\u6fb6\u52ed\u608a\u5bee\u509a\u7236");
		}
		return result;
	}

	/**
	 * Returns null instead of throwing on any failure; httpRequest treats null as the -92 case.
	 */
	public static HttpResponse httpPost(String url, List<NameValuePair> nameValuePairs, int timeout) {
		HttpResponse httpResponse = null;
		HttpPost http_post = new HttpPost(url);
		try {
			initHttpRequest(http_post);
			UrlEncodedFormEntity encodeEntity = new UrlEncodedFormEntity(nameValuePairs, HTTP_CHARSET_UTF8);
			http_post.setEntity(encodeEntity);
			HttpClient httpClient = getHttpClient(timeout);
			httpResponse = httpClient.execute(http_post);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return httpResponse;
	}

	/**
	 * Sends strPostMessage as a raw UTF-8 body. httpRequest never calls this overload, so it gets
	 * no result-code mapping.
	 */
	public static HttpResponse httpPost(String url, String strPostMessage, int timeout) {
		HttpResponse httpResponse = null;
		HttpPost http_post = new HttpPost(url);
		try {
			initHttpRequest(http_post);
			StringEntity entity = new StringEntity(strPostMessage, HTTP_CHARSET_UTF8);
			http_post.setEntity(entity);
			HttpClient httpClient = getHttpClient(timeout);
			httpResponse = httpClient.execute(http_post);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return httpResponse;
	}

	private static HttpResponse httpGet(String url, int timeout) {
		HttpResponse resHttp = null;
		HttpGet httpGet = new HttpGet(url);
		try {
			initHttpRequest(httpGet);
			HttpClient httpClient = getHttpClient(timeout);
			resHttp = httpClient.execute(httpGet);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return resHttp;
	}

	/**
	 * 构建GET请求的属性
	 * 
	 * @param params
	 *            请求属性
	 * @return 请求属性字符串
	 */
	private static String buildGetParam(List<NameValuePair> params) {
		StringBuffer strParam = new StringBuffer();
		if (params != null) {
			try {
				for (NameValuePair value : params) {
					if (strParam.length() > 0) {
						strParam.append("&");
					}
					strParam.append(value.getName());
					strParam.append("=");
					strParam.append(value.getValue() == null ? "" : URLEncoder.encode(value.getValue().toString(),
							HTTP_CHARSET_UTF8));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return strParam.toString();
	}

	/**
	 * 检查url是否有效
	 */
	public static boolean isValidUrl(String url) {
		// Only checks that the URL constructor accepts the string and contacts no host.
		// Whitespace-only input returns false, but the untrimmed string is what gets parsed.
		try {
			if (url != null && !"".equals(url.trim())) {
				new URL(url);
				return true;
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Returns an unconnected GET connection with 5 s connect and read timeouts that asks for bytes
	 * from offset range to the end. For example, range 1024 sends "bytes=1024-". The caller must
	 * connect, read and disconnect it.
	 */
	public static HttpURLConnection httpBP(String urlStr, long range) throws MalformedURLException, IOException {
		HttpURLConnection conn = null;
		URL mURL = new URL(urlStr);
		conn = (HttpURLConnection) mURL.openConnection();
		conn.setConnectTimeout(5 * 1000);
		conn.setReadTimeout(5 * 1000);
		conn.setRequestMethod("GET");
		conn.setRequestProperty(
				"Accept",
				"image/gif, image/jpeg, image/pjpeg, image/pjpeg, application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*");
		conn.setRequestProperty("Accept-Language", "zh-CN");
		conn.setRequestProperty("Charset", "UTF-8");
		conn.setRequestProperty("Range", "bytes=" + range + "-");// 设置获取实体数据的范围
		conn.setRequestProperty("User-Agent",
				"Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.2; Trident/4.0; .NET CLR 1.1.4322; .NET CLR 2.0.50727; .NET CLR 3.0.04506.30; .NET CLR 3.0.4506.2152; .NET CLR 3.5.30729)");
		conn.setRequestProperty("Connection", "Keep-Alive");

		return conn;
	}

	/**
	 * 
	 * 判断设备是否联网
	 * 
	 * 
	 * 
	 * @param context
	 * 
	 * 
	 * @return true联网，false无网络连接
	 */
	public static boolean isNetConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean ret = false;
		if (manager != null) {
			NetworkInfo info = manager.getActiveNetworkInfo();
			// Counts the device as online only when an active network exists and is both available
			// and connected; a missing ConnectivityManager gives false.
			if (info != null && info.isAvailable() && info.isConnected())
				ret = true;
		}

		Log.d(TAG, "isNetConnected return " + ret);
		return ret;
	}

	public static String formatUrl(String strUrl, List<NameValuePair> params) {
		String urlParams = "";
		if (params != null) {
			NameValuePair param = null;
			for (int i = 0; i < params.size(); i++) {
				param = params.get(i);
				if (urlParams.length() > 0)
					urlParams += "&";
				else
					urlParams += "?";
				urlParams += (param.getName() + "=" + param.getValue());
			}
		}
		if (urlParams.length() > 0)
			strUrl += urlParams;
		return strUrl;
	}

}
