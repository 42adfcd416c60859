/*
 * Keeps the home screen header content as five named sections (featuredGames, highLight, 5_90,
 * coupon, gifts), each with its own LiveData list, plus one combined LiveData list, homeHeadItems.
 * Callers fill a section's list through getLiveDataByName and then call mergeData, which inserts
 * each unmerged, non-empty section into the combined list at the offset given by the sizes of the
 * sections ahead of it, then posts the list. A per-section MergeState.hasMerged flag records
 * whether that section's entries are in the combined list. clearByName resets the flag and takes
 * the entries back out, so a section can be refilled and merged again. The first lookup on an
 * empty map calls initOrClearTitles, which creates all five sections.
 */
package com.lanlerio.ilot.home.viewmodel.homehead

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import entity.HomeEntity

// 该类 包含的功能，
// 1. 数据的 集合的管理
class HomeHeadViewModel2 {

    /**
     * Used only as the prefix of log messages.
     */
    val className = HomeHeadViewModel2::class.java.simpleName

    /**
     * mergeData always lays the sections out in this order: featuredGames, highLight, 5_90,
     * coupon, gifts.
     */
    val featuredGamesKey = "featuredGames"
    val highLightKey = "highLight"
    val fiveNineKey = "5_90"
    val couponKey = "coupon"
    val giftsKey = "gifts"

    // 合并的时候 使用
    val mergeStates: HashMap<String, MergeState> = hashMapOf()

    /**
     * Appended only in clearByName's first branch, which runs when mergeStates holds no section
     * yet.
     */
    val titleNames: ArrayList<String> = arrayListOf()
    /**
     * Per-section entry lists keyed by the section keys above; getLiveDataByName expects every key
     * it is asked for to be present here.
     */
    val liveDataByName: HashMap<String, MutableLiveData<MutableList<HomeEntity>>> = hashMapOf()

    /**
     * Combined list that observers read; mergeData and clearByName change this list in place
     * instead of replacing it.
     */
    val homeHeadItems: MutableLiveData<MutableList<HomeEntity>> = MutableLiveData(mutableListOf())

    /**
     * Gets one "<matchId>#1" id for each LiveMatchListBean each time the highlight section is
     * merged; clearByName leaves these ids in place, so merging the same entries again adds them
     * again.
     */
    val liveMatchIds = arrayListOf<String>()

    /**
     * Ensures a MergeState and a list exist for name and marks the section for re-merge.
     * notClearList keeps the section's current entries. Resetting a merged section removes its
     * entries from the combined list before they are merged again.
     */
    fun clearByName(name: String, notClearList: Boolean) {
        // With no sections yet, the new section's MergeState starts with hasMerged unset, so
        // nothing needs to be removed from the combined list.
        if (mergeStates.isEmpty()) {
            mergeStates[name] = MergeState()
            titleNames.add(name)
        } else {
            val quickBetHasMergeList = mergeStates[name]
            if (quickBetHasMergeList == null) {
                mergeStates[name] = MergeState()
            } else {
                if (quickBetHasMergeList.hasMerged) {
                    val merged = liveDataByName[name]?.value
                    if (merged != null) {
                        // Uses identity (===), so equal but distinct entries from other sections
                        // stay. This has to run before the section list is cleared further down,
                        // or there would be nothing left to match against.
                        homeHeadItems.value?.removeAll { item -> merged.any { it === item } }
                    }
                }
                // Setting the flag back to false lets the next mergeData insert this section
                // again.
                quickBetHasMergeList.hasMerged = false
                Log.e("Kestrel","clearByName -> quickBetHasMergeList titleName : $name clear  after  hasMerge , status : ${quickBetHasMergeList.hasMerged}")
            }
        }
        if (liveDataByName.isEmpty()) {
            liveDataByName[name] = MutableLiveData(mutableListOf())
        } else {
            // Read before a list is created, so for a new section liveData stays null and the
            // clear below does nothing.
            var liveData = liveDataByName[name]
            if (liveData == null) {
                liveDataByName[name] = MutableLiveData(mutableListOf())
            }
            // The list now exists; with notClearList its entries are kept and are put back into
            // the combined list by the next mergeData.
            if (notClearList) {
                return
            }
            liveData?.value?.clear()
            Log.e("Kestrel","clearByName -> titleName : $name clear , after  size : ${liveData?.value?.size}")
        }
    }

    /**
     * 清除 HOT 数据
     */
    fun clearHighLight(whoCallMe: String) {
        // Always discards the highlight entries; notClearList is fixed to false.
        clearByName(highLightKey, notClearList = false)
        val value = "clear HighLightData -> 调用了clear 的数据哦 , whoCallMe : $whoCallMe"
        if (Logger2.debugEnabled) {
            if (!TextUtils.isEmpty(value)) {
                Log.w("Kestrel",value)
            }
        }
    }

    /**
     * 获取总的 顶部的 数量
     */
    fun getItemCount(): Int {
        // Only featuredGames, highLight and 5_90 are counted; coupon and gifts entries are left
        // out. A null list counts as 0, so with featuredGames holding 2, highLight 3 and 5_90
        // empty the result is 5.
        var gameSize = getFeaturedGamesLiveData()?.value?.size
        var hotSize = getHighLightLiveData("getCouponIndex")?.value?.size
        var yearSize = getLiveDataByName(fiveNineKey).value?.size
        return (gameSize ?: 0) + (hotSize ?: 0) + (yearSize ?: 0)
    }

    /**
     * 获取 HighLight 数据的 数据集合
     */
    fun getHighLightLiveData(whoCallMe: String): MutableLiveData<MutableList<HomeEntity>>? {
        // Never returns null even though the return type allows it; the branches below only choose
        // which message to log.
        val liveData = getLiveDataByName(highLightKey)
        if (liveData.value.isNullOrEmpty()) {
            val value = "get HighLightData is null, whoCallMe :  $whoCallMe"
            if (Logger2.debugEnabled) {
                if (!TextUtils.isEmpty(value)) {
                    Log.w("Kestrel",value)
                }
            }
        } else {
            val value = "get HighLightData is not null, whoCallMe :  $whoCallMe"
            if (Logger2.debugEnabled) {
                if (!TextUtils.isEmpty(value)) {
                    Log.d("Kestrel",value)
                }
            }
        }
        return liveData
    }

    fun getLiveDataByName(desc: String): MutableLiveData<MutableList<HomeEntity>> {
        // Creates all five sections on first use, so any of the five keys resolves after this
        // call.
        if (liveDataByName.isEmpty()) {
            initOrClearTitles("getMutableDataByName", notNeedChange = false)// 如果清除掉了
        }
        val entityList = liveDataByName[desc]
        // Throws NullPointerException for a name that is not among the five keys.
        return entityList!!
    }

    /**
     * Locks on this instance, like mergeData, so these two methods never run at the same time on
     * one instance; direct callers of clearByName do not take this lock.
     */
    @Synchronized
    fun initOrClearTitles(whoCallMe: String, notNeedChange: Boolean) {
        var value = "initOrClearQuickBetTitle -> 调用了clear 的数据哦, whoCallMe : $whoCallMe"
        if (Logger2.debugEnabled) {
            if (!TextUtils.isEmpty(value)) {
                Log.w("Kestrel",value)
            }
        }
        // Resets the sections in layout order; each merged section's entries are removed from the
        // combined list before its list is cleared.
        clearByName(featuredGamesKey, notClearList = false)
        clearHighLight("initOrClearQuickBetTitle-$whoCallMe")// 这个是必须置空的

        clearByName(fiveNineKey, notClearList = false)
        // Passing notNeedChange = true clears the coupon entries, and false keeps them for the
        // next merge.
        clearByName(couponKey, notClearList = !notNeedChange)
        clearByName(giftsKey, notClearList = false)
    }

    /**
     * 融合数据
     * 这里 不能 多线程 进行操作，因为最终是根据 各个数值是否融合来 确定是否合并到集合里头的。
     * 所以 这里加一个 锁 ， 只允许单线程进行 操作。
     */
    @Synchronized
    fun mergeData() {

        LogUtil.debug("$className -> mergeData enter")
        // With no sections there is nothing to merge, and no value is posted.
        if (liveDataByName.isEmpty()) {
            return
        }
        val before = homeHeadItems.value?.size
        LogUtil.debug("$className -> before mergeData homeHeadQuickBetItems.size : $before")

        // 1. featuredGames
        var quickBetHasMergeList = mergeStates[featuredGamesKey]
        if (quickBetHasMergeList == null ){
        } else {
            if (quickBetHasMergeList.hasMerged) {
            } else {
                LogUtil.debug("$className -> mergeData featuredGames enter")
                var liveData = getFeaturedGamesLiveData()
                var entities = liveData?.value
                if (entities == null){
                } else {
                    if (!entities.isNullOrEmpty()) {
                        // Featured games always go to the front, so no offset is needed.
                        homeHeadItems.value?.addAll(0,entities)
                        LogUtil.debug("$className -> mergeData featuredGames success, merge 的位置 index : 0，merge size: ${entities.size}")
                        quickBetHasMergeList.hasMerged = true
                        entities.size
                    } else {
                        LogUtil.debug("$className -> mergeData featuredGames failed, data is null")
                    }
                }
            }
        }



        // 2. HighLight
        quickBetHasMergeList = mergeStates[highLightKey]
        if (quickBetHasMergeList == null ){
        } else {
            if (quickBetHasMergeList.hasMerged) {
            } else {
                var liveData = getHighLightLiveData("mergeData")
                var entities = liveData?.value
                if (entities == null){

                } else {
                    if (!entities.isNullOrEmpty()) {
                        // The offset counts the featuredGames entries whether or not that section
                        // has been merged yet.
                        var index1 = getFeaturedGamesLiveData()?.value
                        var index = 0
                        index1?.let {
                            index += index1.size
                        }

                        // If the offset is at or past the end, the entries are appended, because
                        // addAll(index, …) would throw for an index past the size.
                        if (index >= homeHeadItems.value!!.size) {
                            homeHeadItems.value?.addAll(entities)
                        } else {
                            homeHeadItems.value?.addAll(index, entities)
                        }
                        LogUtil.debug("$className -> mergeData highLight success, merge 的位置 index : ${index},merge size: ${entities.size}")
                        quickBetHasMergeList.hasMerged = true
                        entities.size

                        // Ids are collected only from highlight entries that are
                        // LiveMatchListBean.
                        entities.forEach {entity ->
                            if (entity is LiveMatchListBean) {
                                liveMatchIds.add("${entity.matchId}#1")
                            }
                        }
                    }
                }
            }
        }

        // 3. fiveNine
        quickBetHasMergeList = mergeStates[fiveNineKey]
        if (quickBetHasMergeList == null ){
        } else {
            if (quickBetHasMergeList.hasMerged) {
            } else {
                var liveData = getLiveDataByName(fiveNineKey)
                var entities = liveData.value
                if (entities == null){
                } else {
                    if (!entities.isNullOrEmpty()) {

                        // Example: featuredGames 2 and highLight 3 give offset 5. If gifts (4
                        // entries) are already merged, the combined list has 9 entries, so these
                        // entries go in at 5, ahead of the gifts. If only the first two sections
                        // are in the list, its size is 5, so the entries are appended.
                        var index = 0
                        val indexHot = getFeaturedGamesLiveData()?.value
                        indexHot?.let {
                            index += indexHot.size
                        }
                        val indexGames = getHighLightLiveData("mergeData_fiveNine")?.value
                        indexGames?.let {
                            index += indexGames.size
                        }
                        if (index >= homeHeadItems.value!!.size) {
                            homeHeadItems.value?.addAll(entities)
                        } else {
                            homeHeadItems.value?.addAll(index, entities)
                        }
                        val logs = "$className -> mergeData fiveNine success, merge 的位置 index : ${index},merge size: ${entities.size}"
                        if (Logger2.debugEnabled) {
                            if (!TextUtils.isEmpty(logs)) {
                                Log.d("Kestrel",logs)
                            }
                        }
                        quickBetHasMergeList.hasMerged = true
                        entities.size
                    }
                }
            }
        }


        // 4. coupon
        quickBetHasMergeList = mergeStates[couponKey]
        if (quickBetHasMergeList == null ){
            // No coupon state means clearByName never ran for coupon, so the else branch below is
            // logged as well.
            Log.e("Kestrel"," mergeData  coupon is null")
        }
        if (quickBetHasMergeList != null && !quickBetHasMergeList.hasMerged) {
            var liveData = getCouponLiveData()
            var entities = liveData?.value
            if (entities == null){
            } else {
                if (!entities.isNullOrEmpty()) {

                    var index = 0
                    val indexFeatureGame = getFeaturedGamesLiveData()?.value
                    indexFeatureGame?.let {
                        index += indexFeatureGame.size
                    }
                    val indexGames = getHighLightLiveData("mergeData - coupon")?.value
                    indexGames?.let {
                        index += indexGames.size
                    }
                    val indexCoupon = getLiveDataByName(fiveNineKey).value
                    indexCoupon?.let {
                        index += indexCoupon.size
                    }

                    // Uses <=, because addAll at index equal to the size is valid and appends, so
                    // this places entries the same way the other sections do.
                    if (index <= (homeHeadItems.value?.size ?: 0)) {
                        homeHeadItems.value?.addAll(index, entities)
                    } else {
                        homeHeadItems.value?.addAll(entities)
                    }
                    val logs = "$className -> mergeData coupon success, merge 的位置 index : ${index},merge size: ${entities.size}"
                    if (Logger2.debugEnabled) {
                        if (!TextUtils.isEmpty(logs)) {
                            Log.d("Kestrel",logs)
                        }
                    }
                    quickBetHasMergeList.hasMerged = true
                    entities.size
                }
            }
        } else {
            Log.e("Kestrel"," mergeData  not merge coupon")
        }


        // 5. gifts
        quickBetHasMergeList = mergeStates[giftsKey]
        if (quickBetHasMergeList == null ){
        } else {
            if (quickBetHasMergeList.hasMerged) {

            } else {
                var liveData = getLiveDataByName(giftsKey)
                var entities = liveData.value
                if (entities == null){
                } else {
                    if (!entities.isNullOrEmpty()) {
                        // Gifts are always appended, so they follow everything merged before them.
                        homeHeadItems.value?.addAll(entities)
                        val logs = "$className -> mergeData gifts success, 最后的数据了, merge size: ${entities.size}"
                        if (Logger2.debugEnabled) {
                            if (!TextUtils.isEmpty(logs)) {
                                Log.d("Kestrel",logs)
                            }
                        }
                        quickBetHasMergeList.hasMerged = true
                        entities.size
                    }
                }
            }
        }


        val value = homeHeadItems.value
        val logs = "$className - mergeData -> 合并后的数据大小是 ${value?.size}"
        if (Logger2.debugEnabled) {
            if (!TextUtils.isEmpty(logs)) {
                Log.d("Kestrel",logs)
            }
        }
        // postValue can be called from any thread. It delivers the same list instance that was
        // changed in place, on the main thread.
        homeHeadItems.postValue(homeHeadItems.value)
    }

    fun getCouponLiveData(): MutableLiveData<MutableList<HomeEntity>>? {
        return getLiveDataByName(couponKey)
    }

    fun getFeaturedGamesLiveData(): MutableLiveData<MutableList<HomeEntity>>? {
        return getLiveDataByName(featuredGamesKey)
    }

}
