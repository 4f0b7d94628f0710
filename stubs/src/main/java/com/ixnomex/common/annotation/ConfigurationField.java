/*
 * Stand-in for the gateway's common library, which no registry serves: only what this project calls.
 */
package com.ixnomex.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a settings field to the key value under its class's prefix.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConfigurationField {
    String value();
}
