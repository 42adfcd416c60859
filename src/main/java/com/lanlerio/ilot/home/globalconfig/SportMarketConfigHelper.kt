/*
 * Parses the asset market_config.json with Gson and indexes its entries by sportId and by
 * marketId, with each key mapping to its entries in file order. Lookups by sportId load the file
 * on first use. getItemByMarketId reads its map directly, so it returns null until init or a
 * sportId lookup has run.
 */
package com.lanlerio.ilot.home.globalconfig

import android.content.Context
import com.lanlerio.ilot.home.bean.SportMarketConfigBean
import com.google.gson.Gson
import com.me.base.util.system.AppHolder
import com.me.base.util.ui.ResourceHelper

/**
 * 市场配置文件：market_config.json
 * 解析，提供根据指定sportId读取sportId包含的marketId
 */
object SportMarketConfigHelper {

    var hasInit = false
    var mSportMarketConfigMap = mutableMapOf<String, MutableList<SportMarketConfigBean>>()
    var mMarketIdMarketConfigMap =
        mutableMapOf<String, MutableList<SportMarketConfigBean>>()

    fun init(context: Context) {
        // The guard tests the map rather than hasInit, so a file with no entries leaves the map
        // empty and each getListBySportId call parses the asset again.
        if (mSportMarketConfigMap.isNotEmpty()) return
        val configContent = ResourceHelper().readAssetsFileAsString("market_config.json", context)

        val beans = Gson().fromJson<Array<SportMarketConfigBean>>(
            configContent,
            Array<SportMarketConfigBean>::class.java
        )
        beans.forEach { itemBean ->
            var tempList = mSportMarketConfigMap[itemBean.sportId]
            if (tempList == null)
                tempList = mutableListOf()
            tempList.add(itemBean)
            mSportMarketConfigMap[itemBean.sportId] = tempList

            var sameMarketIdList = mMarketIdMarketConfigMap[itemBean.marketId]
            if (sameMarketIdList == null)
                sameMarketIdList = mutableListOf()
            sameMarketIdList.add(itemBean)
            mMarketIdMarketConfigMap[itemBean.marketId] = sameMarketIdList
        }
        hasInit = true
    }

    fun getListBySportId(sportId: String): MutableList<SportMarketConfigBean>? {
        if (mSportMarketConfigMap.isEmpty()) {
            init(AppHolder.getApplication())
        }
        return mSportMarketConfigMap[sportId]
    }

    /**
     * Returns the first entry in the sport's list with a matching marketId, or null when either
     * the sport or the market is absent.
     */
    fun getItem(sportId: String, marketId: String): SportMarketConfigBean? {
        getListBySportId(sportId)?.let { list ->
            list.forEach {
                if (it.marketId == marketId) {
                    return it
                }
            }
        }
        return null
    }

    fun checkMarketIdIsInSportId(sportId: String, marketId: String): Boolean {
        getListBySportId(sportId)?.forEach {
            if (it.marketId == marketId) {
                return true
            }
        }
        return false
    }

    /**
     * 同一个marketId可能对应多个配置项，这里取第一个
     */
    fun getItemByMarketId(marketId: String): SportMarketConfigBean? {
        // Because lists keep file order, the entry returned is the earliest one in the file for
        // that marketId, whatever its sportId.
        val item = mMarketIdMarketConfigMap[marketId]
        if (item != null && item.size > 0)
            return item[0]
        return null
    }
}
