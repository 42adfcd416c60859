/*
 * ThreadPoolExecutor subclass whose protected constructor passes zero sizes and keep-alive, with a
 * null unit and null queue.
 */
package com.me.base.util.system;

import java.util.concurrent.ThreadPoolExecutor;

public final class CustomThreadPoolExecutor extends ThreadPoolExecutor {

    protected CustomThreadPoolExecutor() {
        super(0, 0, 0L, null, null);
    }

}
