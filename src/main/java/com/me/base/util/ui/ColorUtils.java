/*
 * Resolves a color resource id to its color int through ContextCompat and the application context.
 */
package com.me.base.util.ui;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.me.base.util.system.AppHolder;

/**
 * 颜色相关工具
 */
public final class ColorUtils {

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(AppHolder.getApplication(), id);
    }
}
