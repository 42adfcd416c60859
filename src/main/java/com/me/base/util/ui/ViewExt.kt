/*
 * View visibility helpers; setTextOrHide sets GONE for null or empty text and VISIBLE otherwise,
 * and always assigns the text.
 */
package com.me.base.util.ui

import android.view.View
import android.widget.TextView

fun TextView.setTextOrHide(text: String?) {
    visibility = if (text?.isNotEmpty() == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
    this.text = text
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}


/**
 * INVISIBLE keeps the view's layout space, unlike GONE.
 */
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.applyVisibility(visibility: Int) {
    this.visibility = visibility
}
