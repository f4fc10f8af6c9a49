/*
 * A runtime-retained marker for methods that carries one optional string, which defaults to empty;
 * reflection can read it at run time.
 */
package com.welrirel.fxc.lib.advert.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AdvertColumnSet {
    String value() default "";
}
