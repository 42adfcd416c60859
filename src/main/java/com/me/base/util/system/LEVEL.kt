/*
 * Five internal level constants, declared in the order V, D, I, W, E.
 */
package com.me.base.util.system

internal enum class LEVEL {
    V,
    D,
    I,
    W,
    E,
}
