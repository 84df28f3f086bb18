/*
 * Runtime-kept mark, on a method or a whole class, naming the resource code an operation requires.
 * value has no default, so each use must give one.
 */
package com.calnelor.tenantsecurity.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The resource code that an operation requires.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface Authorization {
    String value();
}
