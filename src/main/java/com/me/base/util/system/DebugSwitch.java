package com.me.base.util.system;

/** The debug log flag (Logger2.debugEnabled) under the name some callers read. */
public final class DebugSwitch {
    public static final Boolean isDebug = Logger2.debugEnabled;
}
