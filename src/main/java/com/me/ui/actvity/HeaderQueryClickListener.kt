package com.me.ui.actvity

import android.view.View
import app.resources.BaseUiId

/**
 * Ignores the clicked view and always passes BaseUiId.header_opt_query to the callback.
 */
class HeaderQueryClickListener(private val action: (id: Int) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        action(BaseUiId.header_opt_query)
    }
}
