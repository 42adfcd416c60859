/*
 * Shows long-duration toasts whose text is colored from a fixed color resource. The latest toast
 * is kept in the static currentToast, so each new toast cancels the previous one first. Below API
 * 30 the framework's default toast view is restyled; from API 30 a TextView is supplied when the
 * toast has none. showToast places toasts near the bottom, while showToastWithBackground places
 * them near the top with a caller-chosen background and a width of the screen minus 20.
 */
package com.me.ui.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.me.base.util.system.AppHolder;
import com.me.base.util.ui.ScreenUtils;
import com.me.ui.R;

public final class ToastUtil {

    public static final int textColor = R.color.base_ui_white;
    /**
     * Shared by both show methods, so a toast from one also cancels a toast from the other.
     */
    public static Toast currentToast;

    public static void showToast(Context context, String msg) {
        SpannableString spannableString = new SpannableString(msg);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, textColor)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 取消上一个toast
        if (currentToast != null) {
            currentToast.cancel();
        }
        // 创建新的toast
        currentToast = Toast.makeText(context, spannableString, Toast.LENGTH_LONG);
        currentToast.setDuration(Toast.LENGTH_LONG);
        // Below API 30 getView returns the framework's layout, which is restyled in place;
        // makeText has already set the message.
        if (Build.VERSION.SDK_INT < 30) {
            currentToast.getView().setBackgroundResource(R.drawable.base_ui_toast_style);
            currentToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
        } else {
            currentToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
            // When getView returns null, a styled TextView is attached so the background and
            // colored text still appear.
            if (currentToast.getView() == null) {
                TextView textView = new TextView(context);
                textView.setBackgroundResource(R.drawable.base_ui_toast_style);
                currentToast.setView(textView);
            }
            ((TextView) currentToast.getView()).setText(spannableString);

        }
        currentToast.show();
    }

    /**
     * 展示状态 真/假 展示不同颜色的 toast
     */
    public static void showStatusToast(String msg, boolean status) {
        // true selects the base_ui_toast_style_waring background and false the green one; the
        // toast is shown through the application context.
        int backgroundResId = status ? R.drawable.base_ui_toast_style_waring :
                R.drawable.base_ui_toast_style_green;
        showToastWithBackground(AppHolder.getApplication(), backgroundResId, msg);
    }

    public static void showToastWithBackground(Application context, int backgroundResId, String msg) {
        SpannableString spannableString = new SpannableString(msg);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                textColor)), 0, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 取消上一个toast
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(context, spannableString, Toast.LENGTH_LONG);
        View view = currentToast.getView();
        if (Build.VERSION.SDK_INT < 30) {
            view.setBackgroundResource(backgroundResId);
            // 设置Toast显示的位置
            currentToast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 50);
            // The width is the screen width minus 20, so 1080 gives 1060; new WindowManager layout
            // params are created if the view has none.
            int width = ScreenUtils.getScreenWidth() - 20;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp == null) {
                lp = new WindowManager.LayoutParams();
            }
            lp.width = width;
            view.setLayoutParams(lp);
        } else {
            currentToast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 50);
            // A custom view is built only when makeText left none; an existing view keeps its own
            // background and size and only gets the text.
            if (view == null) {
                TextView textView = new TextView(context);
                textView.setBackgroundResource(backgroundResId);
                int screenWidth = ScreenUtils.getScreenWidth();
                ViewGroup.LayoutParams lp = textView.getLayoutParams();
                if (lp == null) {
                    lp = new WindowManager.LayoutParams();
                }
                int width = screenWidth - 20; // 屏幕宽度减去20的边距
                // 设置视图宽度
                lp.width = width;
                textView.setLayoutParams(lp);
                textView.setText(spannableString);
                currentToast.setView(textView);
            }
            ((TextView) currentToast.getView()).setText(spannableString);
        }
        currentToast.show();
    }

}
