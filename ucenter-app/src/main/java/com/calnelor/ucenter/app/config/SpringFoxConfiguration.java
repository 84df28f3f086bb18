/*
 * Outside the prod profile, enables Swagger 2 and publishes one docket, grouped as api-v1.
 */
package com.calnelor.ucenter.app.config;

import java.util.Collections;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

import springfox.documentation.builders.ParameterBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.schema.ModelRef;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

@Profile("!prod")
@Configuration
@EnableSwagger2
public class SpringFoxConfiguration {
    @Bean
    public Docket imscApiV1Docket() {

        // Consecutive paths selectors combine, so only /api/v1/ paths are documented. Every
        // operation gets an optional x-userinfo header field, which is the same header
        // FilterConfig checks to skip its login.
        return new Docket(DocumentationType.SWAGGER_2)
                .globalOperationParameters(Collections.singletonList(new ParameterBuilder()
                        .name("x-userinfo")
                        .description("User Info Json")
                        .modelRef(new ModelRef("string"))
                        .parameterType("header")
                        .required(false)
                        .build()))
                .select()
                .paths(PathSelectors.regex(".*"))
                .paths(PathSelectors.regex("/api/v1/.*"))
                .build().groupName("api-v1");
    }
}
