/*
 * Integer predicate that answers false for every value it receives.
 */
package com.lanlerio.ilot.home.ui.vfootball

internal object AlwaysFalseLookup : (Int) -> Boolean{
    override fun invoke(i: Int): Boolean {
        return false
    }

}
