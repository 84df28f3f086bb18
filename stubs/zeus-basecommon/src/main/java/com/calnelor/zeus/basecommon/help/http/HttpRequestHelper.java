/*
 * POSTs the params, URL-encoded in the charset, through HttpURLConnection and returns the body;
 * any IOException, an error status included, is rethrown unchecked.
 */
package com.calnelor.zeus.basecommon.help.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the maker's zeus HttpRequestHelper.
 */
public class HttpRequestHelper {

    /**
     * POSTs the params as a form and gives back the response body.
     */
    public static String sendPost(String url, Map<String, Object> params, String charset) {
        try {
            String form = params.entrySet().stream()
                    .map(e -> encode(e.getKey(), charset) + "=" + encode(String.valueOf(e.getValue()), charset))
                    .collect(Collectors.joining("&"));
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(charset));
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), charset);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String encode(String value, String charset) {
        try {
            return URLEncoder.encode(value, charset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
