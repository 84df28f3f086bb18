/*
 * One shared, configured Jackson mapper; toJson and fromJson rethrow its IOException unchecked,
 * and convert returns null for null without the mapper.
 */
package com.calnelor.zeus.basecommon.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.deser.DeserializationProblemHandler;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for the maker's zeus JSON helper: Jackson; property names match whatever their case;
 * an unknown property, or a value that doesn't fit its property's type, is left out.
 */
public class JsonUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true)
            .addHandler(new DeserializationProblemHandler() {
                @Override
                public Object handleUnexpectedToken(DeserializationContext context, JavaType type, JsonToken token,
                                                    JsonParser parser, String message) throws IOException {
                    // Skips the rest of a mismatched array or object so reading resumes at the
                    // next property.
                    parser.skipChildren();
                    return null;
                }

                @Override
                public Object handleWeirdStringValue(DeserializationContext context, Class<?> type, String value,
                                                     String message) {
                    return null;
                }
            });

    public static String toJson(Object value) {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return MAPPER.readValue(json, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static <T> T convert(Object value, Class<T> type) {
        return value == null ? null : MAPPER.convertValue(value, type);
    }
}
