/*
 * Turns the x-userinfo header back into JSON text in three steps: it decodes the Base64 with the
 * MIME decoder, gunzips the bytes and reads them as UTF-8.
 */
package com.calnelor.tenantsecurity.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;

/**
 * The x-userinfo header carries the user's JSON gzip-compressed, then Base64-encoded.
 */
public class CompressionUtils {

    public static String decode(String encoded) {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(encoded)))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Input that isn't gzip raises IOException here, which is rethrown unchecked;
            // malformed Base64 throws IllegalArgumentException from decode instead.
            throw new UncheckedIOException(e);
        }
    }
}
