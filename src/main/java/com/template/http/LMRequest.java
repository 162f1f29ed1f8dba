package com.template.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Requests to the fair's server. The answers are text; a failure gives a text that does not start
 * with "success".
 */
public class LMRequest {

	/** Posts the JSON and returns the server's answer. */
	public static String postJsonData(String url, String json) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			out.write(json.getBytes("UTF-8"));
			out.close();
			return read(connection);
		} catch (Exception e) {
			e.printStackTrace();
			return "failure: " + e;
		}
	}

	/** Fetches the text at the address, or "" on any failure. */
	public static String getData(String url) {
		try {
			return read((HttpURLConnection) new URL(url).openConnection());
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	private static String read(HttpURLConnection connection) throws Exception {
		InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream()
				: connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			text.write(buffer, 0, n);
		in.close();
		return text.toString("UTF-8");
	}
}
