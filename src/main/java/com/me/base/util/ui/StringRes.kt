package com.me.base.util.ui

import androidx.annotation.StringRes

/** A string resource from the application's resources. */
fun getString(@StringRes id: Int): String = StringResUtils.getString(id)
