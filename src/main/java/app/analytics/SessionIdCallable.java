/*
 * Blocks the calling thread until the analytics session id lookup finishes and returns that result
 * as a plain Object.
 */
package app.analytics;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class SessionIdCallable implements Callable {

    public final FirebaseAnalytics analytics;

    public SessionIdCallable(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Nullable
    @Override
    public final Object call() throws Exception {
        // Must run off the main thread, where Tasks.await throws.
        return Tasks.await(this.analytics.getSessionId());
    }

}
