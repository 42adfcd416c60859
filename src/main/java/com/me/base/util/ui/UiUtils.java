package com.me.base.util.ui;

import android.view.View;

import androidx.annotation.DimenRes;

import com.me.base.util.system.AppHolder;

/**
 * Dimension resources to pixels (application resources, no Activity needed) and view sizes.
 */
public final class UiUtils {

    public static int getDimensionPixelSize(@DimenRes int dimenId) {
        return AppHolder.getApplication().getResources().getDimensionPixelSize(dimenId);
    }

    public static float getDimension(@DimenRes int dimenId) {
        return AppHolder.getApplication().getResources().getDimension(dimenId);
    }

    // The same two lookups under the names some callers use.
    public static int getDimenInt(@DimenRes int dimenId) {
        return getDimensionPixelSize(dimenId);
    }

    public static int getDimenSize(@DimenRes int dimenId) {
        return getDimensionPixelSize(dimenId);
    }

    public static int getPixelSize(@DimenRes int dimenId) {
        return getDimensionPixelSize(dimenId);
    }

    public static int dpToPx(@DimenRes int dimenId) {
        return getDimensionPixelSize(dimenId);
    }

    public static float getDimen(@DimenRes int dimenId) {
        return getDimension(dimenId);
    }

    public static float dpToPxFloat(@DimenRes int dimenId) {
        return getDimension(dimenId);
    }

    /**
     * {width, height} of the view; a view not laid out yet is measured unbounded first.
     */
    public static int[] getViewSize(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width == 0 || height == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
        }
        return new int[]{width, height};
    }
}
