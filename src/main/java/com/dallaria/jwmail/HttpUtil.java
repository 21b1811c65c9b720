package com.dallaria.jwmail;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The app's HTTP calls: form POSTs to the backend, and the network checks made before them.
 * When the system property "jwmail.server" is set (for example http://127.0.0.1:8080), it takes
 * the place of each request URL's scheme and host.
 */
public class HttpUtil {

    static URL resolve(String url) throws IOException {
        URL target = new URL(url);
        String server = System.getProperty("jwmail.server");
        if (server == null || server.isEmpty()) {
            return target;
        }
        String file = target.getFile();
        return new URL(server.replaceAll("/+$", "") + (file.isEmpty() ? "/" : file));
    }

    /** Posts the form body as UTF-8 and returns the reply text. */
    public static String sendPostRequest(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) resolve(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    reply.write(buffer, 0, n);
                }
                return reply.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /** True when the device has a connected network. */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when the URL answers with a status below 400. */
    public static boolean isWebsiteExists(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) resolve(url).openConnection();
            try {
                connection.setRequestMethod("HEAD");
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                return connection.getResponseCode() < 400;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }
}
