package com.calnelor.xplatframework.config.jackson;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Stand-in for the maker's xplatframework ObjectMapper: unknown properties are ignored on reading.
 */
public class CMappingJacksonObjectMapper extends ObjectMapper {

    public CMappingJacksonObjectMapper() {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
