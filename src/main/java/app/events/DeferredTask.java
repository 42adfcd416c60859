package app.events;

import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.google.firebase.perf.metrics.AppStartTrace;

// Runs the task selected by kind; 0 is the trailing load adapter, anything else the app start trace.
public final class DeferredTask implements Runnable {

    public final Object target;

    public final int kind;

    public DeferredTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The kind and the target are never checked against each other. A mismatched target throws
        // ClassCastException only when run() executes, on whichever thread runs it.
        switch (this.kind) {
            case 0:
                TrailingLoadStateAdapter.b((TrailingLoadStateAdapter) this.target);
                return;
            default:
                AppStartTrace.b((AppStartTrace) this.target);
                return;
        }
    }

}
