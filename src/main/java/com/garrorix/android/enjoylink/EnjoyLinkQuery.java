/*
 * Marks a field with a name and an optional flag; CLASS retention keeps it in class files but
 * hides it from runtime reflection.
 */
package com.garrorix.android.enjoylink;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface EnjoyLinkQuery {
    String value() default "";
    boolean optional() default false;
}
