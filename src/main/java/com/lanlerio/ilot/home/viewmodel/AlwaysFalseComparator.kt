/*
 * Predicate over two LiveSportsBean values that returns false for every pair.
 */
package com.lanlerio.ilot.home.viewmodel

import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveSportsBean

private class AlwaysFalseComparator : (LiveSportsBean, LiveSportsBean) -> Boolean {
    override fun invoke(e1: LiveSportsBean, e2: LiveSportsBean): Boolean {
        return false
    }
}
