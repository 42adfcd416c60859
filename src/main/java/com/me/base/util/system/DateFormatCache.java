/*
 * Shared map from string keys to softly referenced SimpleDateFormat objects, which the collector
 * may clear, so a lookup can yield a cleared reference.
 */
package com.me.base.util.system;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class DateFormatCache {
   @NotNull
   public static final HashMap<String, SoftReference<SimpleDateFormat>> dateFormatCache = new HashMap<>();

}
