/*
 * Blocks the calling thread until the analytics app instance id lookup finishes, so it can be
 * handed to an executor and waited on.
 */
package app.analytics;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {

    public final FirebaseAnalytics analytics;

    public AppInstanceIdCallable(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Nullable
    @Override
    public final Object call() throws Exception {
        // Tasks.await throws if called on the main thread, and a failed lookup surfaces as an
        // ExecutionException.
        return Tasks.await(this.analytics.getAppInstanceId());
    }

}
