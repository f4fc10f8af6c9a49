package com.welrirel.fxc.api.login.http;

import android.text.TextUtils;

import com.zentaria.lib.log.LogUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.Header;
import org.apache.http.NameValuePair;

/**
 * The account server's requests over OkHttp, as HttpHelper makes them over Apache's client. A
 * reply other than 200 gives null; a failure gives the name of its exception
 * ("SocketTimeoutException", "ConnectTimeoutException", "SSLHandshakeException", "IOException"),
 * which FxcAccountAPI matches to retry on the next server.
 */
public class OkHttpsHelper {

	private final static String TAG = "OkHttpsHelper";
	private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

	private static final OkHttpClient sClient = new OkHttpClient.Builder()
			.connectTimeout(HttpHelper.ConnectionTimeout, TimeUnit.MILLISECONDS)
			.readTimeout(HttpHelper.SoTimeout, TimeUnit.MILLISECONDS)
			.writeTimeout(HttpHelper.SoTimeout, TimeUnit.MILLISECONDS)
			.build();

	/** Posts json with the given headers. */
	public static String okhttpsPost(String url, String json, okhttp3.Headers headers) {
		Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(JSON, json));
		if (headers != null) {
			builder.headers(headers);
		}
		return execute(builder.build());
	}

	/** Sends the pairs as a query (HttpHelper.GET) or as a form (HttpHelper.POST). */
	public static String okhttpsPost(String url, Header[] headers, ArrayList<NameValuePair> nameValuePairs, int type) {
		Request request = buildRequest(url, headers, nameValuePairs, type);
		return request == null ? null : execute(request);
	}

	/** Whether the server answers the request with 200. */
	public static boolean checkServerUsable(String url, Header[] headers, ArrayList<NameValuePair> nameValuePairs, int type) {
		Request request = buildRequest(url, headers, nameValuePairs, type);
		if (request == null) {
			return false;
		}
		try (Response response = sClient.newCall(request).execute()) {
			LogUtil.d(TAG, url + " responseCode=" + response.code());
			return response.code() == 200;
		} catch (IOException e) {
			LogUtil.d(TAG, url + " not usable: " + e);
			return false;
		}
	}

	private static Request buildRequest(String url, Header[] headers, ArrayList<NameValuePair> nameValuePairs, int type) {
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		Request.Builder builder = new Request.Builder();
		switch (type) {
			case HttpHelper.GET:
				HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
				if (nameValuePairs != null) {
					for (NameValuePair pair : nameValuePairs) {
						urlBuilder.addQueryParameter(pair.getName(), pair.getValue());
					}
				}
				builder.url(urlBuilder.build());
				break;
			case HttpHelper.POST:
				FormBody.Builder form = new FormBody.Builder();
				if (nameValuePairs != null) {
					for (NameValuePair pair : nameValuePairs) {
						form.add(pair.getName(), pair.getValue());
					}
				}
				builder.url(url).post(form.build());
				break;
			default:
				return null;
		}
		if (headers != null) {
			for (Header header : headers) {
				builder.addHeader(header.getName(), header.getValue());
			}
		}
		return builder.build();
	}

	private static String execute(Request request) {
		try (Response response = sClient.newCall(request).execute()) {
			LogUtil.d(TAG, request.url() + " responseCode=" + response.code());
			if (response.code() == 200 && response.body() != null) {
				return response.body().string();
			}
			return null;
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			// OkHttp reports a connect timeout as a SocketTimeoutException too.
			String message = e.getMessage();
			return message != null && message.contains("connect") ? "ConnectTimeoutException" : "SocketTimeoutException";
		} catch (SSLHandshakeException e) {
			e.printStackTrace();
			return "SSLHandshakeException";
		} catch (IOException e) {
			e.printStackTrace();
			return "IOException";
		} catch (Throwable e) {
			e.printStackTrace();
			return "ThrowableException";
		}
	}
}
