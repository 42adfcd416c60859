/*
 * Handles the result of a ReviewInfo request. On success it launches the review flow on the
 * activity, and a ReviewCallbackListener reports true when the flow ends. On failure it logs the
 * error and reports false at once. Either way the callback runs once per request.
 */
package app.review

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.home.ui.HomeActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.me.base.util.system.Logger2

class ReviewFlowListener(val manager: ReviewManager, activity: HomeActivity, val callback: (Boolean) -> Unit ) : OnCompleteListener<ReviewInfo> {

    /**
     * Stored as a plain Activity, the type that launchReviewFlow takes.
     */
    val activity: Activity = activity

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val result = task.getResult()

            val flow = manager.launchReviewFlow(activity, result)

            // The flow task is still running here, so only its state is logged, not its result.
            val message = "GPReviewUtil.startReviewFlow --> complete: ${flow.isComplete}"
            if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
                Log.d("Nimbus", message)
            }
            // True is reported only after the flow task finishes, not when it is launched.
            flow.addOnCompleteListener(ReviewCallbackListener(callback))
        } else {
            Log.e("Nimbus", "[ERROR] GPReviewUtil.startReviewFlow --> ${task.exception?.message}")
            task.exception?.printStackTrace()
            callback(false)
        }
    }
}
