/*
 * Runnable that removes the last child of a HorizontalAdapterLinearLayout after logging the child
 * count in debug builds. An empty layout is left unchanged.
 */
package app.layout

import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.Logger2
import com.me.base.widget.listview.HorizontalAdapterLinearLayout

class RemoveEndViewRunnable(val layout: HorizontalAdapterLinearLayout): Runnable {
    override fun run() {

        val noSelection = HorizontalAdapterLinearLayout.NO_SELECTION

        var childCount = layout.childCount
        val message = "removeEndView : childCount -> $childCount"
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("Nimbus", message)
        }

        if (childCount > 0) {
            // The pre-decrement turns the count into the last index.
            layout.removeViewAt(--childCount)
        }
    }
}
