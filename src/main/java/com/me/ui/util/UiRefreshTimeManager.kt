/*
 * Chooses a UI refresh interval in milliseconds from total device RAM: less memory gives a longer
 * interval. The shared instance reads the memory text once through MemoryInfo, converts MB to GB
 * and maps the result onto a multiple of a 32 ms base. The result is cached in refreshTime. Its
 * starting value of 16 marks it as not yet computed, since every tier yields more than 16.
 */
package com.me.ui.util

import android.text.TextUtils
import android.util.Log
import memory.MemoryInfo
import com.me.base.util.system.AppHolder
import com.me.base.util.system.Logger2
import com.me.base.util.system.NumberUtil

class UiRefreshTimeManager {

    private val baseRefreshTime = 16L * 2

    private var totalMemoryGb: Double = -0.1
    private var refreshTime = 16L

    companion object {
        /**
         * Created once on first access, under the lazy delegate's lock.
         */
        val instance: UiRefreshTimeManager by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            UiRefreshTimeManager()
        }
    }

    fun updateRefreshTime(): Long {
        if (refreshTime > 16L) {
            return refreshTime
        }
        try {
            if (totalMemoryGb <= 0) {
                val totalMemory = MemoryInfo.getTotalMemory(AppHolder.getApplication())

                val isMb = totalMemory.contains("MB")
                totalMemory.replace("GB", "").trim().replace("MB","").trim().let {
                    totalMemoryGb = NumberUtil.parseSafe(it)
                    // Example: "3072 MB" parses to 3072.0, and dividing by 1024 gives 3.0 GB.
                    if (isMb) totalMemoryGb /= 1024.0
                }

                val message = "UiRefreshTimeManager -> totalMemory (gb): $totalMemory"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(message)) {
                    Log.d("LanleRio", message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        when {
            // A parsed value of 0 or less, or the untouched -0.1 after an exception, gives 64 ms.
            totalMemoryGb <= 0.0 -> {

                val message ="UiRefreshTimeManager -> 没有读取到 运行内存的信息"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(message)) {
                    Log.d("LanleRio", message)
                }

                refreshTime = (baseRefreshTime * 2)
            }
            totalMemoryGb <1.1 -> {
                // Below 1.1 GB: 32 × 8 = 256 ms, the longest tier.
                refreshTime = (baseRefreshTime * 8)
            }
            totalMemoryGb <2.1 && totalMemoryGb >=1.1 -> {
                refreshTime = (baseRefreshTime * 6)
            }
            totalMemoryGb <3.1 && totalMemoryGb >=2.1 -> {
                // Example: 3.0 GB skips the lower tiers and lands here, giving 32 × 4 = 128 ms.
                refreshTime = (baseRefreshTime * 4)
            }
            totalMemoryGb <4.1 && totalMemoryGb >=3.1  -> {
                refreshTime = (baseRefreshTime * 2)
            }
            else -> {
                // 4.1 GB and above use the 32 ms base itself.
                refreshTime = baseRefreshTime
            }
        }
        val message = "UiRefreshTimeManager -> mUiRefreshTime : ${refreshTime}"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }

        // The first call returns the tier just computed; later calls return the stored value.
        return refreshTime
    }

}
