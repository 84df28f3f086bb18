package com.calnelor.external.client.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Puts a controller's routes under the prefix of the external API that the app serves to other services.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@RequestMapping(MSApiV1External.PREFIX)
public @interface MSApiV1External {
    String PREFIX = "/ms/api/v1/external";
}
