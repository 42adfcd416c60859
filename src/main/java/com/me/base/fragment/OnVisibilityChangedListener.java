/*
 * Callback contract reporting a boolean visibility state to implementers.
 */
package com.me.base.fragment;

public interface OnVisibilityChangedListener {

    void onVisibilityChanged(boolean isVisible);
}
