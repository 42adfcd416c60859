package app.events;

import android.view.View;

import com.chad.library.adapter.base.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.lanlerio.ilot.home.ui.HomeActivity;

// Routes a click to the handler selected by kind; 0 is the trailing load adapter, anything else the home screen.
public final class ClickDispatcher implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0, negative values included, goes to the home screen cast. A target
        // of another type throws ClassCastException on the click, not when the dispatcher is
        // built.
        switch (this.kind) {
            case 0:
                ((DefaultTrailingLoadStateAdapter) this.target).invokeFailRetry();
                return;
            default:
                HomeActivity.invokeRaiseRewardClick((HomeActivity) this.target, view);
                return;
        }
    }
}
