/*
 * Fill callback that appends every share text from the helper to the list it is given.
 */
package com.lanlerio.ilot.home.ui.head

internal class RedPacketInitListener(
    private val helper: RedPacketHelper
) : (MutableList<String>) -> Unit {
    override fun invoke(it: MutableList<String>) {
        val textList = helper.shareTexts
        it.addAll(textList)
    }
}
