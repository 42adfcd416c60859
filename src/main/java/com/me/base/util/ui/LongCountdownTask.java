/*
 * The same one-second countdown as the int version, but with a long remaining count; tick stays an
 * int and is what the formatter receives, so the text shows elapsed ticks, not the remaining
 * count.
 */
package com.me.base.util.ui;

import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

/**
 * 任务，将开始一直到结束前
 * 提供tick到回调，提供remain到秒数
 */
public final class LongCountdownTask implements Runnable {
    @NotNull
    public final TextView textView;

    public long remaining;

    @NotNull
    public final kotlin.jvm.functions.Function1<Integer, String> formatter;

    public int tick = 0;

    public LongCountdownTask(TextView textView, long remaining, kotlin.jvm.functions.Function1<Integer, String> formatter) {
        this.textView = textView;
        this.remaining = remaining;
        this.formatter = formatter;
    }

    @Override
    public void run() {
        remaining -= 1L;
        tick += 1;
        String text = formatter.invoke(tick);
        textView.setText(text);
        // A starting remaining of zero or less still shows one tick, then stops.
        if (remaining > 0) {
            textView.postDelayed(this, 1000);
        } else {
            textView.removeCallbacks(this);
        }
    }
}
