/*
 * Runnable countdown that, on each run, decrements remaining, increments tick, shows
 * formatter(tick) in the text view and reposts itself one second later while remaining is still
 * positive.
 */
package com.me.base.util.ui;

import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

/**
 * 任务，将开始一直到结束前
 * 提供tick到回调，提供remain到秒数
 *
 */
public final class IntCountdownTask implements Runnable {
    @NotNull
    public final TextView textView;

    public int remaining;

    @NotNull
    public final kotlin.jvm.functions.Function1<Integer, String> formatter;

    public int tick = 0;

    public IntCountdownTask(TextView textView, int remaining, kotlin.jvm.functions.Function1<Integer, String> formatter) {
        this.textView = textView;
        this.remaining = remaining;
        this.formatter = formatter;
    }

    @Override
    public void run() {
        remaining -= 1;
        tick += 1;
        String text = formatter.invoke(tick);
        textView.setText(text);
        // Starting with remaining 3, the runs show ticks 1, 2 and 3, and the third run stops
        // reposting.
        if (remaining > 0) {
            textView.postDelayed(this, 1000);
        } else {
            textView.removeCallbacks(this);
        }
    }
}
