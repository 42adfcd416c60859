package com.me.base.util.system;

/** The debug log flag (Logger2.debugEnabled) under the name some callers read. */
public final class Logger {
    public static final Boolean debugEnabled = Logger2.debugEnabled;
    public static final Boolean isDebugMode = Logger2.debugEnabled;
}
