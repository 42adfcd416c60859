package com.lanlerio.ilot.home.viewmodel.vfootball

import kotlin.jvm.internal.Lambda

/**
 * Ignores its argument and returns the same captured array on every call.
 */
internal class EplRequestLambda(
    private val eplRequest: Array<String>
) : Lambda<Array<out String>?>(1),
    Function1<String, Array<out String>?> {
    override fun invoke(it: String): Array<out String>? {
        return eplRequest
    }
}
