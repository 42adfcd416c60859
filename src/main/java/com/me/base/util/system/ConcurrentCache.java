/*
 * Exposes one shared, concurrent map from string keys to Long values.
 */
package com.me.base.util.system;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
    public final static ConcurrentHashMap<String, Long> concurrentCache = new ConcurrentHashMap<>(64);

}
