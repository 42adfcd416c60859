/*
 * Builds rounded-rectangle GradientDrawable backgrounds, left-to-right or top-to-bottom, with or
 * without a border, and sets them on a view. The single-color helpers resolve one color resource
 * and pass it as both gradient ends, so the fill looks solid. The ...Res variants resolve each
 * color resource id to a color int first. Corner radii come from buildCornerRadii, which gives all
 * four corners one dimension. Each drawable's intrinsic size comes from UiUtils.getViewSize of the
 * target, and every call replaces the view's whole background.
 */
package com.me.ui.util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

import com.me.base.util.ui.ColorUtils;
import com.me.base.util.ui.UiUtils;

import org.jetbrains.annotations.NotNull;

public final class GradientUtil {

    public static float[] radii;

    /**
     * 左右渐变
     * 实心无边框
     */
    public static void setGradientBackground(@ColorRes int colorId, View target, @DimenRes int cornerDpRes) {
        // Works like applyGradient with a two-stop array of the same color, giving a flat fill
        // with rounded corners and no border.
        float[] cornerRadii = buildCornerRadii(cornerDpRes);
        int backgroundColor = ColorUtils.getColor(colorId);
        int start_color = backgroundColor;
        int end_color = backgroundColor;
        int[] gradientColor = new int[] {
                start_color,
                end_color
        };
        applyGradient(gradientColor, cornerRadii, target);
    }

    public static void setStrokedGradientBackground(View target, @ColorRes int colorId,
                                                    @DimenRes int cornerDpRes,
                                                    @ColorRes int borderDpRes, @ColorRes int lineColorResId) {
        // Same solid fill as setGradientBackground, plus a border whose width is resolved from
        // borderDpRes as a pixel size and whose color comes from lineColorResId.
        float[] cornerRadii = buildCornerRadii(cornerDpRes);
        int backgroundColor = ColorUtils.getColor(colorId);
        int start_color = backgroundColor;
        int end_color = backgroundColor;
        int[] gradientColor = new int[] {
                start_color,
                end_color
        };
        int borderWidthPx = UiUtils.getDimensionPixelSize(borderDpRes);
        int borderColor = ColorUtils.getColor(lineColorResId);
        applyStrokedGradient(gradientColor, cornerRadii, target, borderWidthPx, borderColor);
    }

    /**
     * GradientDrawable reads eight values as x/y radius pairs for top-left, top-right,
     * bottom-right and bottom-left, so repeating one value rounds every corner alike: if the
     * dimension resolves to 12.0, all eight entries are 12.0.
     */
    public static float[] buildCornerRadii(@DimenRes int cornerDpRes) {
        float cornerPx = UiUtils.getDimension(cornerDpRes);

        float[] cornerRadii = new float[] {
                cornerPx, cornerPx, cornerPx, cornerPx,
                cornerPx, cornerPx, cornerPx, cornerPx
        };
        return cornerRadii;
    }

    /**
     * Shared by setGradientBackground and applyGradientRes; the view size is read twice, index 0
     * as width and index 1 as height.
     */
    public static void applyGradient(@ColorInt int[] backgroundColor, float[] cornerRadii, View target) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColors(backgroundColor);

        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setSize(UiUtils.getViewSize(target)[0], UiUtils.getViewSize(target)[1]);
        gradientDrawable.setDither(true);
        // Null radii leave the corners square here, while the stroked variants pass cornerRadii on
        // without this check.
        if (cornerRadii != null) {
            gradientDrawable.setCornerRadii(cornerRadii);
        }
        target.setBackground(gradientDrawable);
    }


    /**
     * 带边框的渐变drawable
     */
    public static void applyStrokedGradient(@ColorInt int[] backgroundColor, float[] cornerRadii, View target, @ColorInt int borderWidth, @ColorInt int borderColor) {
        // Same drawable as applyGradient plus setStroke; callers pass resolved values here, a
        // pixel width and a color int, not resource ids.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        //渐变色
        gradientDrawable.setColors(backgroundColor);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setSize(UiUtils.getViewSize(target)[0], UiUtils.getViewSize(target)[1]);
        gradientDrawable.setDither(true);
        //圆角
        gradientDrawable.setCornerRadii(cornerRadii);
        //边框
        gradientDrawable.setStroke(borderWidth, borderColor);
        target.setBackground(gradientDrawable);
    }


    /**
     * Resolves each color resource into a new array of the same length, so three ids become a
     * three-stop gradient, then delegates to applyGradient.
     */
    public static void applyGradientRes(@ColorRes @NotNull int[] backgroundColor, float[] cornerRadii, View target) {
        int[] realBackgroundColor = new int[backgroundColor.length];
        for (int i = 0; i < backgroundColor.length ; i++) {
            realBackgroundColor[i] = ColorUtils.getColor(backgroundColor[i]);
        }
        applyGradient(realBackgroundColor, cornerRadii, target);
    }

    /**
     * 上下渐变
     * 单色实心带边框
     */
    public static void applyVerticalSolidStrokedGradient(View target, @ColorRes int colorId, @ColorRes int cornerDpRes, @ColorRes int borderDpRes, @ColorRes int lineColorResId) {
        // Top-to-bottom version of setStrokedGradientBackground; because both stops share one
        // color, the orientation has no visible effect on the fill.
        float[] cornerRadii = buildCornerRadii(cornerDpRes);
        int backgroundColor = ColorUtils.getColor(colorId);
        int start_color = backgroundColor;
        int end_color = backgroundColor;
        int[] gradientColor = new int[] {
                start_color,
                end_color
        };
        int borderWidthPx = UiUtils.getDimensionPixelSize(borderDpRes);

        int borderColor = ColorUtils.getColor(lineColorResId);

        applyVerticalStrokedGradient(gradientColor, cornerRadii, target, borderWidthPx, borderColor);
    }


    /**
     * 带边框的上下渐变drawable
     */
    public static void applyVerticalStrokedGradient(@ColorInt int[] backgroundColor, float[] cornerRadii, View target, @ColorInt int borderWidth, @ColorInt int borderColor) {
        // Differs from applyStrokedGradient only in orientation: TOP_BOTTOM puts the first color
        // at the top.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        //渐变色
        gradientDrawable.setColors(backgroundColor);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradientDrawable.setSize(UiUtils.getViewSize(target)[0], UiUtils.getViewSize(target)[1]);
        gradientDrawable.setDither(true);
        //圆角
        gradientDrawable.setCornerRadii(cornerRadii);
        //边框
        gradientDrawable.setStroke(borderWidth, borderColor);
        target.setBackground(gradientDrawable);
    }

    /**
     * 上下渐变
     * 实心无边框
     */
    public static void applyVerticalGradientRes(@ColorRes int[] backgroundColor, float[] cornerRadii, View target) {
        // Builds its drawable inline instead of delegating, so any change to the shared drawable
        // setup must be copied here as well.
        int[] realBackgroundColor = new int[backgroundColor.length];
        for (int i = 0; i < backgroundColor.length; i++) {
            realBackgroundColor[i] = ColorUtils.getColor(backgroundColor[i]);
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColors(realBackgroundColor);

        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradientDrawable.setSize(UiUtils.getViewSize(target)[0], UiUtils.getViewSize(target)[1]);
        gradientDrawable.setDither(true);
        gradientDrawable.setCornerRadii(cornerRadii);
        target.setBackground(gradientDrawable);
    }

    /**
     * 上下渐变
     * 带边框
     */
    public static void applyVerticalStrokedGradientRes(@ColorRes int[] backgroundColor, float[] cornerRadii, View target, @ColorRes int borderWidth, @ColorRes int borderColor) {
        // Both border arguments are resource ids, resolved below to a pixel width and a color int
        // before delegating.
        int[] realBackgroundColor = new int[backgroundColor.length];
        for (int i = 0; i < backgroundColor.length; i++) {
            realBackgroundColor[i] = ColorUtils.getColor(backgroundColor[i]);
        }
        applyVerticalStrokedGradient(realBackgroundColor, cornerRadii, target, UiUtils.getDimensionPixelSize(borderWidth), ColorUtils.getColor(borderColor));
    }

}
