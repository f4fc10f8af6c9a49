/*
 * Sends HTTP requests and hands back the response body as a String, using either the Apache
 * HttpClient (DefaultHttpClient) or java.net.HttpURLConnection. The many getJsonContent overloads
 * fill in defaults and all reach getJavaRequestJsonContent. That method sends GET to
 * getHttpContent, DELETE and PUT to the four-argument httpPost, and every other type to postData.
 * The Apache-based methods read the mutable static ConnectionTimeout and SoTimeout, while the
 * HttpURLConnection methods use fixed 3000 ms and 5000 ms timeouts. The listener overloads run the
 * blocking call on a ThreadManager worker and report back through HandlerUtils.runUITask.
 */
package com.welrirel.fxc.api.login.http;

import android.text.TextUtils;
import android.util.Log;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.multiplex.HandlerUtils;
import com.zentaria.lib.multiplex.ThreadManager;
import com.zentaria.lib.util.Utils;
import com.welrirel.fxc.api.login.util.SSL;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EntityUtils;

public class HttpHelper {

	private final static String TAG = "HttpHelper";

	/**
	 * Request type codes compared by the dispatcher and the switches. In getHttpEntity and the
	 * four-argument httpPost, an unknown value gives null; in getJavaRequestJsonContent it falls
	 * through to a POST.
	 */
	public final static int GET = 0x11;
	public final static int POST = 0x12;
	public final static int DELETE = 0x13;
	public final static int PUT= 0x14;

	/**
	 * Connect timeout in milliseconds, public and mutable. A change applies to every later
	 * getHttpEntity call and to the two body-returning httpPost variants, but not to postData or
	 * getHttpContent.
	 */
	public static int ConnectionTimeout = 20000;
	/**
	 * Socket read timeout in milliseconds, with the same scope as ConnectionTimeout.
	 */
	public static int SoTimeout = 40000;
	public static final String USER_AGENT = "user_agent";
	public static final String REFERER = "referer";
	public static final String COOKIE = "cookie";

	public static String getJsonContent(String url) {
		return getJsonContent(url, null, null, GET);
	}

	public static String getJsonContent(String url, int type) {
		return getJsonContent(url, null, null, type);
	}

	public static String getJsonContent(String url, Header[] headers) {
		return getJsonContent(url, headers, null, GET);
	}

	public static String getJsonContent(String url, Header[] headers, int type) {
		return getJsonContent(url, headers, null, type);
	}

	public static String getJsonContent(String url, ArrayList<NameValuePair> nameValuePairs) {
		return getJsonContent(url, nameValuePairs, GET);
	}

	public static String getJsonContent(String url, ArrayList<NameValuePair> nameValuePairs, int type) {
		return getJsonContent(url, null, nameValuePairs, type);
	}
	
	public static String getJsonContent(String url, Header[] headers, ArrayList<NameValuePair> nameValuePairs) {
		return getJsonContent(url, headers, nameValuePairs, GET);
	}
	
	/**
	 * Copies only the non-null elements into a list. A null or empty array leaves pairs null, so
	 * no query or body is built; an array holding only nulls gives an empty list, which the size
	 * checks downstream treat the same way.
	 */
	public static String getJsonContent(String url, Header[] headers, int type, NameValuePair[] nameValuePairs) {
		ArrayList<NameValuePair> pairs = null;
		if (nameValuePairs != null && nameValuePairs.length > 0) {
			pairs = new ArrayList<>();
			for (int i = 0; i < nameValuePairs.length; i++) {
				if (nameValuePairs[i] != null)
					pairs.add(nameValuePairs[i]);
			}
		}
		return getJsonContent(url, headers, pairs, type);
	}

	/**
	 * 获取json串
	 */
	public static String getJsonContent(String url, Header[] headers, ArrayList<NameValuePair> nameValuePairs, int type) {
		// Exceptions that escape the dispatch are printed and turned into null. So null covers
		// both a failure and a non-200 status, although the DELETE and PUT path can also return an
		// exception-name string from httpPost.
		try {
			return getJavaRequestJsonContent(url, headers, nameValuePairs, type);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Only GET and POST are built here. The entity is returned only for status 200, for the caller
	 * to read through getStream or getEntityLength; every other outcome returns null.
	 */
	public static HttpEntity getHttpEntity(String url, Header[] headers, ArrayList<NameValuePair> nameValuePairs, int type) {
		try {
			if (TextUtils.isEmpty(url)) {
				return null;
			}
			HttpResponse response;
			DefaultHttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, ConnectionTimeout);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, SoTimeout);
			HttpUriRequest request = null;
			switch (type) {
				case HttpHelper.GET:
					// Pairs are URL-encoded as UTF-8 and appended after "?". For example, pairs
					// a=1 and b="x y" turn url into url?a=1&b=x+y.
					if (nameValuePairs != null && nameValuePairs.size() > 0) {
						url += ("?" + URLEncodedUtils.format(nameValuePairs, HTTP.UTF_8));
					}
					request = new HttpGet(url);
					break;
				case HttpHelper.POST:
					request = new HttpPost(url);
					// Pairs become a form-encoded UTF-8 body. With no pairs, the POST is sent with
					// no entity.
					if (nameValuePairs != null && nameValuePairs.size() > 0) {
						UrlEncodedFormEntity httpEntity;
						LogUtil.i(TAG, "request**********" + nameValuePairs);
						httpEntity = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
						((HttpPost) request).setEntity(httpEntity);
					}
					break;
				default:
					break;
			}
			// A type other than GET or POST returns here, before any network traffic.
			if (request == null) {
				return null;
			}
			if(headers != null && headers.length > 0) {
				LogUtil.d(TAG, "headers = " + headers);
				request.setHeaders(headers);
			}
			LogUtil.d(TAG, "url = " + url);
			response = httpClient.execute(request);
			int responseCode = response.getStatusLine().getStatusCode();
			LogUtil.d(TAG, "responseCode=" + responseCode);
			if (responseCode == HttpStatus.SC_OK) {
				return response.getEntity();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, url);
		}
		return null;
	}

	/**
	 * Returns -1 for a null entity. getContentLength itself returns a negative value when the
	 * length is unknown, so a negative result does not prove the entity was null.
	 */
	public static long getEntityLength(HttpEntity httpEntity) {
		if (httpEntity != null)
			return httpEntity.getContentLength();
		return -1;
	}

	/**
	 * Returns null when the entity is null or getContent fails; the two exceptions are only
	 * printed.
	 */
	public static InputStream getStream(HttpEntity httpEntity) {
		try {
			if (httpEntity != null)
				return httpEntity.getContent();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String httpPost(String url) {
		String request = "";
		if (url.contains("?")) {
			String[] temp = url.split("\\?", 2);
			url = temp[0];
			if (temp.length > 1) {
				request = temp[1];
			}
		}

		BasicHeader header = new BasicHeader(HTTP.USER_AGENT, "VST-2.0");
		return httpPost(url, request, header);
	}

	/**
	 * The caller supplies the raw body string; only the fixed User-Agent header is added.
	 */
	public static String httpPost(String url, String request) {
		BasicHeader header = new BasicHeader(HTTP.USER_AGENT, "VST-2.0");
		return httpPost(url, request, header);
	}

	/**
	 * The body is sent as a UTF-8 string entity. The result is the decoded body for status 200,
	 * null for any other status, or a fixed exception-category string when the request throws.
	 */
	public static String httpPost(String url, String request, Header... headers) {
		HttpPost httpPost;
		HttpResponse httpResponse;
		String result = null;
		GZIPInputStream gZIPInputStream = null;
		try {
			ByteArrayBuffer byteArrayBuffer = new ByteArrayBuffer(4096);
			httpPost = new HttpPost(url);
			httpPost.setHeader("Accept-Encoding", "gzip, deflate");
			httpPost.setHeaders(headers);
			StringEntity reqEntity = new StringEntity(request, HTTP.UTF_8);
			httpPost.setEntity(reqEntity);
			DefaultHttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, ConnectionTimeout);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, SoTimeout);
			httpResponse = httpClient.execute(httpPost);
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				HttpEntity httpEntity = httpResponse.getEntity();
				boolean isGZIP = false;
				// Every Content-Encoding header is checked, but the match is exact and
				// case-sensitive. A value such as "GZIP" or "gzip, deflate" takes the plain-text
				// branch.
				for (Header header : httpResponse
						.getHeaders("Content-Encoding")) {
					if ("gzip".equals(header.getValue())) {
						isGZIP = true;
						break;
					}
				}
				if (isGZIP) {
					gZIPInputStream = new GZIPInputStream(
							httpEntity.getContent());
					// Decompresses in 4096-byte chunks into a growable buffer and decodes UTF-8
					// once at the end. This keeps multi-byte characters intact when they are split
					// across chunk boundaries.
					byte[] resData = new byte[4096];
					int readLength = 0;
					while ((readLength = gZIPInputStream.read(resData)) != -1) {
						byteArrayBuffer.append(resData, 0, readLength);
					}
					result = new String(byteArrayBuffer.toByteArray(),
							HTTP.UTF_8);
				} else {
					result = EntityUtils.toString(httpEntity, HTTP.UTF_8);
				}
			}
		} catch (SocketTimeoutException e1) {
			e1.printStackTrace();
			result = "SocketTimeoutException";
		} catch (ConnectTimeoutException e2) {
			e2.printStackTrace();
			result = "ConnectTimeoutException";
		} catch (IOException e3) {
			e3.printStackTrace();
			result = "IOException";
		} catch (Throwable e) {
			e.printStackTrace();
			result = "ThrowableException";
		} finally {
			// Closing the GZIP stream also closes the entity content stream it wraps. The stream
			// is null when the response was not gzip or the request failed first.
			if (gZIPInputStream != null) {
				try {
					gZIPInputStream.close();
					gZIPInputStream = null;
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * Handles all four types. GET and DELETE carry the pairs in the query string, while POST and
	 * PUT send them as a form-encoded body. Returns the body for status 200, null for other
	 * statuses or non-IO exceptions, and an exception-category string for timeouts and I/O errors.
	 */
	public static String httpPost(String url, Header[] headers, ArrayList<NameValuePair> nameValuePairs, int type) {
		HttpResponse response;
		String result = null;
		try {
			if (TextUtils.isEmpty(url)) {
				return null;
			}
			LogUtil.i(TAG, "request url = " + url);
			HttpClient httpClient = new DefaultHttpClient();
			// The client from SSL.createMyHttpClient replaces the one built just above, so the
			// timeouts are set on that replacement.
			httpClient = SSL.createMyHttpClient();
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, ConnectionTimeout);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, SoTimeout);
			HttpRequestBase request = null;
			switch (type) {
				case HttpHelper.GET:
					if (nameValuePairs != null && nameValuePairs.size() > 0) {
						url += ("?" + URLEncodedUtils.format(nameValuePairs, HTTP.UTF_8));
					}
					LogUtil.i(TAG, "request url**********" + url);
					request = new HttpGet(url);
					break;
				case HttpHelper.POST:
					request = new HttpPost(url);
					if (nameValuePairs != null && nameValuePairs.size() > 0) {
						UrlEncodedFormEntity httpEntity;
						LogUtil.i(TAG, "request**********" + nameValuePairs);
						httpEntity = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
						((HttpPost) request).setEntity(httpEntity);
					}
					break;
				case HttpHelper.DELETE:
					if (nameValuePairs != null && nameValuePairs.size() > 0) {
						url += ("?" + URLEncodedUtils.format(nameValuePairs, HTTP.UTF_8));
					}
					request = new HttpDelete(url);
					break;
				case HttpHelper.PUT:
					request = new HttpPut(url);
					if (nameValuePairs != null && nameValuePairs.size() > 0) {
						LogUtil.i(TAG, "request**********" + nameValuePairs);
						UrlEncodedFormEntity httpEntity = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
						((HttpPut) request).setEntity(httpEntity);
					}
					break;
				default:
					break;
			}
			if (request == null) {
				return null;
			}
			if(headers != null && headers.length > 0) {
				LogUtil.d(TAG, "headers = " + headers);
				request.setHeaders(headers);
			}
			LogUtil.d(TAG, "url = " + url);
			response = httpClient.execute(request);
			int responseCode = response.getStatusLine().getStatusCode();
			LogUtil.d(TAG, "responseCode=" + responseCode);
			if (responseCode == HttpStatus.SC_OK) {
				// 成功访问Url
				result = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
			}
		} catch (SocketTimeoutException e1) {
			e1.printStackTrace();
			result = "SocketTimeoutException";
		} catch (ConnectTimeoutException e2) {
			e2.printStackTrace();
			result = "ConnectTimeoutException";
		} catch (IOException e3) {
			e3.printStackTrace();
			result = "IOException";
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, url);
		}
		return result;
	}

	/**
	 * Sends a form-encoded POST through HttpURLConnection with extra headers added. Returns the
	 * body only for status 200 and null otherwise, including after any Throwable.
	 */
	public static String postData(String url, ArrayList<NameValuePair> nameValuePairs, Header[] headers) {
		LogUtil.i(TAG,"url=" + url + ",pairs"+nameValuePairs);
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		HttpURLConnection con = null;
		OutputStream os = null;
		InputStream in = null;
		try {
			URL url2 = new URL(url);
			// With no pairs, the POST is still sent, with an empty body and a Content-Length of 0.
			byte[] data = new byte[0];
			if (nameValuePairs != null && nameValuePairs.size() > 0) {
				String str = URLEncodedUtils.format(nameValuePairs, HTTP.UTF_8);
				// The encoded form is percent-escaped ASCII, so the default-charset getBytes gives
				// one byte per character. Content-Length therefore matches the bytes written.
				data = str.getBytes();
			}
			// 用HttpURLConnection发送post请求
			con = (HttpURLConnection) url2.openConnection();
			con.setConnectTimeout(3000);// 连接超时时间
			con.setReadTimeout(5000);// 读取超时时间
			con.setRequestMethod("POST");
			con.setDoInput(true);// 设置输入
			con.setDoOutput(true);// 设置输出
			// 设置post请求头
			con.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			con.setRequestProperty("Content-Length", String.valueOf(data.length));
			// addRequestProperty appends values instead of replacing them. A caller header with
			// the same name as Content-Type adds a second value to it.
			if (headers != null && headers.length > 0) {
				for (int i = 0; i < headers.length; i++) {
					con.addRequestProperty(headers[i].getName(), headers[i].getValue());
				}
			}
			// The body must be fully written before getResponseCode, because that call completes
			// the request and reads the status.
			os = con.getOutputStream(); // 输出流
			os.write(data, 0, data.length);
			int responseCode = con.getResponseCode();
			LogUtil.i(TAG, "responseCode=" + responseCode);
			// 用HttpURLConnection接收服务器返回的数据
			if (responseCode == 200) {
				in = con.getInputStream();
				byte[] by = new byte[1024];

				ByteArrayBuffer byteBuffer = new ByteArrayBuffer(1024);
				int len = 0;// 每次读取的长度
				if (in != null) {
					while ((len = in.read(by, 0, by.length)) != -1) {
						byteBuffer.append(by, 0, len);
					}

					// Decodes with the platform default charset, unlike the Apache paths, which
					// force UTF-8.
					return new String(byteBuffer.toByteArray());
				} else {
					return null;
				}
			} else {
				return null;
			}
		} catch (Throwable e) {
			e.printStackTrace();
			Log.i(TAG, "url=" + url);
		} finally {
			// The finally block also runs after the early returns. The streams stay null when the
			// failure came before they were opened.
			if (con != null)
				con.disconnect();
			Utils.closeIO(os);
			Utils.closeIO(in);
		}
		return null;
	}

	/**
	 * Sends a GET through HttpURLConnection with the pairs as a UTF-8 query string and the headers
	 * added. Returns the body for status 200 and null otherwise.
	 */
	public static String getHttpContent(String url, Header[] headers,
			ArrayList<NameValuePair> pairs) {
		InputStreamReader in = null;
		BufferedReader buff = null;
		HttpURLConnection con = null;
		try {
			if (pairs != null && pairs.size() > 0) {
				String paramSrt = URLEncodedUtils.format(pairs, HTTP.UTF_8);
				url = url + "?" + paramSrt;
			}
			LogUtil.i(TAG, url);
			con = (HttpURLConnection) new URL(url).openConnection();
			con.setConnectTimeout(3000);// 连接超时时间
			con.setReadTimeout(5000);// 读取超时时间
			if (headers != null && headers.length > 0) {
				for (int i = 0; i < headers.length; i++) {
					con.addRequestProperty(headers[i].getName(), headers[i].getValue());
				}
			}
			con.connect();// 连接会话
			int responseCode = con.getResponseCode();
			LogUtil.i(TAG, "responseCode=" + responseCode);
			// 用HttpURLConnection接收服务器返回的数据
			if (responseCode == 200) {
				in = new InputStreamReader(con.getInputStream());// 读流
				buff = new BufferedReader(in);// 缓存

				String line = "";// 存储每行数据
				StringBuffer data = new StringBuffer();// 存储读取得到的数据

				// readLine drops line terminators and the lines are joined directly, so a body
				// "a\nb" comes back as "ab". This is harmless for JSON, whose raw newlines can
				// only be whitespace.
				while ((line = buff.readLine()) != null) {
					data.append(line);
				}

				return data.toString();
			} else {
				return null;
			}
		} catch (Throwable e) {
			e.printStackTrace();
			Log.i(TAG, "url=" + url);
		} finally {
			if (con != null)
				con.disconnect();
			Utils.closeIO(in);
			Utils.closeIO(null);
			Utils.closeIO(buff);
			Utils.closeIO(null);
		}
		return null;
	}

	public static String getJavaRequestJsonContent(String url, Header[] headers, ArrayList<NameValuePair> nameValuePairs, int type) {
		if(type == HttpHelper.GET){
				// 用HttpURLConnection接收服务器返回的数据
			return getHttpContent(url, headers, nameValuePairs);
		}
		if(type == HttpHelper.DELETE || type == HttpHelper.PUT){
			return httpPost(url, headers, nameValuePairs, type);
		}
		// POST and every unrecognised type code reach postData, so any other int sends a form
		// POST.
		return postData(url, nameValuePairs, headers);
	}

	/**
	 * Callback for the asynchronous overloads, always invoked on the UI thread.
	 */
	public interface HttpRespListener{
		void onRequestSuccess(String response);
		void onRequesetFail(String msg);
	}

	/**
	 * 获取Json字符串
     */
	public static void getJsonContent(final String url, final Header[] headers, final ArrayList<NameValuePair> nameValuePairs, final int type, final HttpRespListener listener){
		// The request runs on a ThreadManager worker and the result is posted to the UI thread.
		// Null or empty output calls onRequesetFail(null); any non-empty string counts as success,
		// including an exception-name string. A null listener means the result is dropped.
		ThreadManager.execute(new Runnable() {
			@Override
			public void run() {
				final String resp = getJsonContent(url, headers, nameValuePairs, type);
				HandlerUtils.runUITask(new Runnable() {
					@Override
					public void run() {
						if(listener != null){
							if(TextUtils.isEmpty(resp)){
								listener.onRequesetFail(null);
							}else{
								listener.onRequestSuccess(resp);
							}
						}
					}
				});
			}
		});
	}

	/**
	 * Defaults the type to GET, so the request goes through getHttpContent.
	 */
	public static void getJsonContent(String url, Header[] headers, ArrayList<NameValuePair> nameValuePairs, HttpRespListener listener){
		getJsonContent(url, headers, nameValuePairs, GET, listener);
	}

	/**
	 * No headers; still a GET, with the pairs in the query string.
	 */
	public static void getJsonContent(String url, ArrayList<NameValuePair> nameValuePairs, HttpRespListener listener){
		getJsonContent(url, null, nameValuePairs, listener);
	}

	/**
	 * No pairs; a plain GET with the caller's headers.
	 */
	public static void getJsonContent(String url, Header[] headers, HttpRespListener listener){
		getJsonContent(url, headers, null, listener);
	}

	/**
	 * Bare GET with neither headers nor pairs.
	 */
	public static void getJsonContent(String url, HttpRespListener listener){
		getJsonContent(url, null, null, listener);
	}
}
