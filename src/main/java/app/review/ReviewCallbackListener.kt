/*
 * Reports true to the callback when the review flow task completes, whether or not it succeeded.
 */
package app.review

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ReviewCallbackListener(val callback: (Boolean) -> Unit) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        callback(true)
    }
}
