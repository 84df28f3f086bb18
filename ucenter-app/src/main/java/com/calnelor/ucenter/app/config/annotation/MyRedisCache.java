/*
 * Marks a method, kept at runtime, with a key that defaults to empty and a required int timeout
 * for code that reads it.
 */
package com.calnelor.ucenter.app.config.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MyRedisCache {
    String key() default "";
    int timeout();
}
