/*
 * Turns a touch stream into horizontal swipe callbacks. Down records the start point, arms
 * tracking only inside the view, resets the count and flag, and calls onPress. A qualifying move
 * calls onSwipeLeft or onSwipeRight. Up or cancel disarms tracking and reports whether a swipe was
 * accepted. State lives in public fields shared across calls, so each detector follows one gesture
 * stream at a time.
 */
package com.me.base.util.system;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * Encapsulates swipe-to-activate gesture logic.
 * Handles ACTION_DOWN (init state), ACTION_MOVE (track delta + trigger), ACTION_UP (release)
 */
public final class SwipeGestureDetector {

    public interface SwipeListener {
        void onPress();
        boolean onSwipeLeft();
        boolean onSwipeRight();
        void onRelease(boolean wasTriggered);
    }

    /**
     * Both limits are in raw screen pixels: a swipe needs more than 42 horizontally while drifting
     * under 60 vertically.
     */
    private static final int MAX_VERTICAL_DRIFT = 60;
    private static final int SWIPE_THRESHOLD = 42;

    public int startX = 0;
    public int startY = 0;
    public int swipeCount = 0;
    public boolean triggered = false;
    public boolean tracking = false;

    /**
     * Process a touch event. Returns true if the event was consumed.
     */
    public final boolean handleTouch(MotionEvent event, ViewGroup view, SwipeListener listener) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                startX = (int) event.getRawX();
                startY = (int) event.getRawY();

                int[] loc = new int[2];
                view.getLocationOnScreen(loc);
                RectF bounds = new RectF(loc[0], loc[1], (float) (loc[0] + view.getWidth()), (float) (loc[1] + view.getHeight()));
                // A press outside the view leaves tracking false, so moves are ignored until the
                // next down.
                tracking = bounds.contains(event.getRawX(), event.getRawY());

                swipeCount = 0;
                triggered = false;
                listener.onPress();
                return false;
            }

            case MotionEvent.ACTION_MOVE: {
                if (!tracking) break;

                int currentX = (int) event.getRawX();
                int currentY = (int) event.getRawY();
                int dx = currentX - startX;
                int dy = Math.abs(currentY - startY);

                // Example: start at (100, 200) and move to (150, 230). dx is 50, above 42, and the
                // drift is 30, under 60, so onSwipeRight is called.
                if (dx > SWIPE_THRESHOLD && dy < MAX_VERTICAL_DRIFT) {
                    // Once a swipe is accepted, later qualifying moves are consumed without
                    // another callback; a rejected swipe is offered again on the next move.
                    if (swipeCount > 0 && triggered) return true;
                    swipeCount++;
                    boolean result = listener.onSwipeRight();
                    if (result) triggered = true;
                    return result;
                }

                if (dx < -SWIPE_THRESHOLD && dy < MAX_VERTICAL_DRIFT) {
                    if (swipeCount > 0 && triggered) return true;
                    swipeCount++;
                    boolean result = listener.onSwipeLeft();
                    if (result) triggered = true;
                    return result;
                }
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // ACTION_CANCEL is handled like UP, so tracking is cleared and the listener is
                // released.
                tracking = false;
                listener.onRelease(triggered);
                break;
            }
        }
        return false;
    }
}
