package com.me.base.util.ui

import android.view.View
import android.widget.TextView

// The same view helpers in the plain-call form many callers use: setVisibleOrGone(view, true).
// A null view is left alone.

fun setVisibleOrGone(view: View?, visible: Boolean) {
    view?.setVisibleOrGone(visible)
}

fun setVisibleOrInvisible(view: View?, visible: Boolean) {
    view?.setVisibleOrInvisible(visible)
}

fun setTextOrHide(view: TextView?, text: String?) {
    view?.setTextOrHide(text)
}
