/*
 * Mutable pair of a Timer and its CallbackTimerTask, both initially null.
 */
package com.me.ui.util;

import java.util.Timer;

import org.jetbrains.annotations.Nullable;

public final class TimerHolder {
    @Nullable
    public Timer timer;

    @Nullable
    public CallbackTimerTask task;
}
