/*
 * Accepts every listener: acceptListener ignores its argument, null included, and returns true.
 */
package app.events;

import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;

public final class TrailingListenerCheck {

    public static boolean acceptListener(final TrailingLoadStateAdapter.OnTrailingListener trailingListener) {
        return true;
    }

}
