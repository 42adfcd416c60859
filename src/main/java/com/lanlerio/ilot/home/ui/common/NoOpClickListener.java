/*
 * Click listener whose onClick does nothing, so any click is ignored.
 */
package com.lanlerio.ilot.home.ui.common;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // no-op
    }
}
