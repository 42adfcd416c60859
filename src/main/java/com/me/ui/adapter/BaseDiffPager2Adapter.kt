/*
 * Abstract ViewPager2 fragment adapter built on the hosting Fragment; item count, item id and
 * containsItem are final here, so createFragment is the only part subclasses supply.
 */
package com.me.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BaseDiffPager2Adapter<T, L> protected constructor(fragment: Fragment) : FragmentStateAdapter(fragment) {
    final override fun getItemCount(): Int {
        return 0
    }

    final override fun getItemId(position: Int): Long {
        if (position <= 0) {
            throw NullPointerException()
        }
        return 0
    }

    final override fun containsItem(itemId: Long): Boolean {
        return false
    }
}
