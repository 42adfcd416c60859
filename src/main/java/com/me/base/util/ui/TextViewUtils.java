/*
 * Stops a countdown runnable stored in a TextView's tag by removing its pending callbacks and
 * clearing the tag.
 */
package com.me.base.util.ui;

import android.widget.TextView;

public final class TextViewUtils {

    /**
     * 从 TextView 的tag中获取任务，并取消正在执行的任务
     */
    public static void cancelRunnable(TextView tvCountDown) {
        Object tag = tvCountDown.getTag();
        Runnable task = null;
        if (tag != null) {
            try {
                // A tag that isn't a Runnable throws ClassCastException here and stays on the
                // view.
                task = (Runnable) tag;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (task != null) {
            tvCountDown.removeCallbacks(task);
            tvCountDown.setTag(null);
        }
    }
}
