/*
 * Returns the same captured request array for any input, ignoring the argument.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball


internal class IplRequestLambda(
    private val iplRequest: Array<String>
) : Function1<String, Array<out String>?> {
    override fun invoke(it: String): Array<out String>? {
        return iplRequest
    }
}
