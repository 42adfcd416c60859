/*
 * Static check for a CharSequence that is null or has length zero.
 */
package com.me.base.util.system;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.Nullable;

public final class CharSequenceUtils {

    @JvmStatic
    public static final boolean isNullOrEmpty(@Nullable CharSequence obj) {
        return  (obj == null) || (obj.length() == 0) || obj=="null";
    }
}
