/*
 * Predicate for a switcher's remove step: it looks up the name at dataIndex and returns true only
 * when the helper's share texts lack that name.
 */
package com.lanlerio.ilot.home.ui.head

import android.util.Log
import kotlin.jvm.internal.Ref

internal class RedPacketRemoveFilter(
    private val redNames: Ref.ObjectRef<List<String>>,
    private val helper: RedPacketHelper
) : (String, Int) -> Boolean {
    override fun invoke(string: String, dataIndex: Int): Boolean {
        // dataIndex must be within the list redNames currently holds, or this lookup throws.
        val name = redNames.element[dataIndex]
        val get = "updateSwitcherText ->  remove get ： $name, dataIndex : $dataIndex"
        Log.e("LanleRio", get)

        val textList = helper.shareTexts
        val isContain = textList.contains(name)
        return !isContain
    }
}
