/*
 * TimerTask that logs, when debug logging is on, that the timer fired the final refresh, then
 * invokes the stored callback.
 */
package com.me.ui.util;

import android.text.TextUtils;
import android.util.Log;

import com.me.base.util.system.Logger2;

import functions.NoArgAction;

import java.util.TimerTask;

import kotlin.Unit;

public final class RefreshTimerTask extends TimerTask {

    public final NoArgAction<Unit> callback;

    public RefreshTimerTask(NoArgAction<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (Logger2.debugEnabled) {
            String message = "doubleTimerHelper ->  定时器触发最后一次的刷新";
            if (!TextUtils.isEmpty(message)) {
                Log.d("Acme", "doubleTimerHelper ->  定时器触发最后一次的刷新");
            }
        }
        // Runs on the Timer's background thread, not the main thread.
        callback.invoke();
    }
}
