/*
 * Suppresses repeat clicks on one view within intervalMillis: each view's hash code keys an expiry
 * time in the shared ConcurrentCache map, and block runs only when that key has no unexpired
 * entry.
 */
package com.me.base.util.ui

import android.os.SystemClock
import android.view.View

import com.me.base.util.system.ConcurrentCache

/**
 * @description: 限制时间内不能重复点击
 */
class ClickNoRepeatListener(val block: (View) -> Unit) : View.OnClickListener {

    //间隔时间，300 毫秒
    val intervalMillis = 300L

    override fun onClick(v: View) = with(block) {
        val contentDescription = v.hashCode().toString()
        require(contentDescription.isNotEmpty()) { "The key is null." }
        require(intervalMillis >= 0) { "The duration is less than 0." }
        val currentTimeMillis = SystemClock.elapsedRealtime()
        val cacheMap = ConcurrentCache.concurrentCache
        //如果缓存大于 指定大小，就遍历移除所有过期的键
        if (cacheMap.size >= 1 shl 6)
            // Once the map holds 64 (1 shl 6) or more entries, every entry whose expiry is at or
            // before now is removed.
            with(cacheMap.iterator()) {
                while (hasNext())
                    if (currentTimeMillis >= next().value) remove()
            }
        //当前执行事件没有大于后续所有事件的区间
        val shouldInvoke =
            cacheMap[contentDescription]?.takeIf { currentTimeMillis < it } == null
        // For example, a click at 1000 stores 1300, so a click at 1200 is dropped and one at 1300
        // runs.
        if (shouldInvoke) {
            //更新缓存最新时间对应的区间大小值
            cacheMap[contentDescription] = currentTimeMillis + intervalMillis
            invoke(v)
        }
    }
}
