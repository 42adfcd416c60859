/*
 * Holds one shared instance and an ArrayList of touch listeners, each taking a MotionEvent and
 * returning a Boolean.
 */
package com.me.base.util.ui;

import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * 触屏事件分发器
 */
public final class TouchEventDispatcher {
    public final ArrayList<TouchListener> listeners = new ArrayList<>();

    public static final TouchEventDispatcher instance = new TouchEventDispatcher();

    public interface TouchListener {
        Boolean onTouchEvent(MotionEvent event);
    }


}
