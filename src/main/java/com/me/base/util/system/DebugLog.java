package com.me.base.util.system;

/** The debug log flag (Logger2.debugEnabled) under the name some callers read. */
public final class DebugLog {
    public static final Boolean enabled = Logger2.debugEnabled;
}
