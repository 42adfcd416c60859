/*
 * Removes the model's fragment at the given list index.
 */
package com.lanlerio.ilot.home.viewmodel

private class RemoveFragmentAtIndex(private val model: HomeLiveViewModel) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        model.liveFragmentList.removeAt(p1)
    }
}
