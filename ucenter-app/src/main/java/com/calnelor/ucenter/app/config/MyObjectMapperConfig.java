/*
 * Makes CMappingJacksonObjectMapper the application's ObjectMapper bean and customizes Spring's
 * Jackson builder so primitive long values are written as JSON strings.
 */
package com.calnelor.ucenter.app.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.calnelor.xplatframework.config.jackson.CMappingJacksonObjectMapper;

import org.springframework.boot.autoconfigure.jackson.Jackson2ObjectMapperBuilderCustomizer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MyObjectMapperConfig {
    
    @Bean
    public ObjectMapper getObjectMapper() {
        return new CMappingJacksonObjectMapper();

    }

    @Bean
    public Jackson2ObjectMapperBuilderCustomizer jackson2ObjectMapperBuilderCustomizer() {
        // Only primitive long is registered, so 42L becomes "42"; boxed Long is a separate type.
        return jacksonObjectMapperBuilder -> jacksonObjectMapperBuilder.serializerByType(long.class,
                ToStringSerializer.instance);
    }
}
