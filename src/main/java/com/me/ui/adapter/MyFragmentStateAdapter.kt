/*
 * Feeds a fixed list of ready-made fragments to ViewPager2. Each page's stable id is its
 * fragment's hashCode, and containsItem scans the list for that hash, so ViewPager2 can match
 * saved pages to the current fragments. createFragment hands back the stored instance rather than
 * building a new one.
 */
package com.me.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFragmentStateAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
    fragments: ArrayList<Fragment>
) : FragmentStateAdapter(manager, lifecycle) {

    @JvmField
    val fragments: List<Fragment> = fragments

    /**
     * Returns null for any index outside 0 until size instead of throwing.
     */
    fun getFragmentAt(index: Int): Fragment? {
        if (index < 0 || index >= fragments.size || fragments.isNullOrEmpty()) {
            return null
        }
        return fragments[index]
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        for (fragment in fragments) {
            if (fragment.hashCode().toLong() == itemId) {
                return true
            }
        }
        return false
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
