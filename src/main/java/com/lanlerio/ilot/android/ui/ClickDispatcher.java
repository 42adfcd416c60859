/*
 * Routes a view click to a static handler picked by an integer type chosen at construction. Type 0
 * calls TestActivity.handleClick, and any other value calls HomeSportFragment.handleNavBarClick.
 */
package com.lanlerio.ilot.android.ui;

import android.view.View;

import com.lanlerio.ilot.home.ui.sport.HomeSportFragment;

public final class ClickDispatcher implements View.OnClickListener {

    // selects which target handles the click
    public final int type;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The target is cast to match the type, so a target of the wrong class throws
                // ClassCastException on the first click rather than at construction.
                TestActivity.handleClick((TestActivity) this.target, view);
                return;
            default:
                HomeSportFragment.handleNavBarClick((HomeSportFragment) this.target, view);
                return;
        }
    }
}
