/*
 * Mutable box for a single long timestamp, starting at zero.
 */
package com.me.ui.util;

public final class TimeRecord {
    public long timestamp;
}
