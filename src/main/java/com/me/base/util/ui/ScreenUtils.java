/*
 * Reads screen sizes and dimension resources through the application context. The plain getters
 * use Display.getSize, which can leave out system decorations, while the real getters use
 * getRealSize for the whole display; all four return -1 when no WindowManager is available.
 */
package com.me.base.util.ui;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.me.base.util.system.AppHolder;

/**
 * 屏幕相关工具
 */
public final class ScreenUtils {

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) AppHolder.getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        return size.x;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) AppHolder.getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        return size.y;
    }

    /**
     * This differs from getScreenWidth only in calling getRealSize, so with an on-screen
     * navigation bar it may be larger.
     */
    public static int getRealScreenWidth() {
        WindowManager wm = (WindowManager) AppHolder.getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return size.x;
    }

    public static int getRealScreenHeight() {
        WindowManager wm = (WindowManager) AppHolder.getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return size.y;
    }

    /**
     * 获取尺寸资源对应的像素值
     */
    public static int getDimenPixelSize(int dimenId) {
        // getDimensionPixelSize rounds to whole pixels for the current density and keeps a nonzero
        // size at least one pixel.
        return AppHolder.getApplication().getResources().getDimensionPixelSize(dimenId);
    }

}
