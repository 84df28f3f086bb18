/*
 * Reads JSON text into a given class through one shared Jackson mapper and rethrows parse and I/O
 * errors as UncheckedIOException.
 */
package com.calnelor.tenantsecurity.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UncheckedIOException;

public class JsonUtils {

    /**
     * Unknown keys are skipped rather than failing the read. A configured ObjectMapper is
     * thread-safe, so one static instance serves every call.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return MAPPER.readValue(json, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
