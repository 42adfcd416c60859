/*
 * Glide extensions bound to the view: resource images are fit-centered and URL images are
 * center-cropped into the same view.
 */
package com.me.ui.util

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

fun AppCompatImageView.loadResId(
    resId: Int
) {
    Glide.with(this)
        .load(resId)
        .fitCenter()
        .into(this);
}

fun AppCompatImageView.loadUrl(
    url: String
) {
    Glide.with(this)
        .load(url)
        .centerCrop()
        .into(this);
}
