/*
 * Annotation with no members and source retention, dropped at compile time.
 */
package com.me.base.util.system;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SpanUtils$Align {
}
