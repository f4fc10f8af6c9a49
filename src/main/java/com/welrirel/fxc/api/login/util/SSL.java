package com.welrirel.fxc.api.login.util;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The Apache client that HttpHelper sends its requests with; https is checked against the
 * platform's trusted CAs.
 */
public class SSL {

	public static HttpClient createMyHttpClient() {
		return new DefaultHttpClient();
	}
}
