/*
 * Computes a payout odds figure for the shopping cart and posts it over the event bus. The formula
 * depends on which bet mode GlobalConfig reports. Cart entries are first grouped into per-match
 * odds lists by groupOddsByMatch, which also reports through a callback how many matches pass the
 * minRaiseReward comparison. Single mode sums every odds value. Multi mode takes the largest
 * product formed by picking one odds per match. System mode adds the largest product of each
 * multi-match combination to the sum of each match's highest odds. The computation runs through
 * calculateRunner and each result post through a separate resultRunner.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.shoppingcart

import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart.GetShoppingCartBean
import com.me.base.bean.EventBusBaseBean
import com.me.base.util.system.DebugConfig
import com.me.base.util.system.LogUtil
import com.me.base.util.system.NumberUtil
import com.me.ui.util.DoubleTimerHelper
import eventbus.EventBusHelper
import app.functional.CartesianProduct
import functional.Combinations
import app.functional.ListCombinerMapper
import app.functional.StateCombinerMapper
import app.json.GsonUtils
import java.util.function.Function
import java.util.stream.Collectors
import java.util.stream.Stream

/**
 * Keeps no cart data between calls; only the two runners persist, and every calculation reads the
 * view model afresh.
 */
class ShoppingCartRaiseRewardHelper {

    /**
     * Wraps each event 137 post; it is a separate instance from calculateRunner, so resetting one
     * leaves the other's state alone.
     */
    private val resultRunner = DoubleTimerHelper()
    private val calculateRunner = DoubleTimerHelper()

    /**
     * minRaiseReward and cartItems are read inside the tryExecute block, so the values used are
     * those current when the block runs. At most one of the three bet-mode branches runs; if
     * GlobalConfig reports none of them, nothing is posted after the empty check.
     */
    fun calculateRaiseReward(shoppingCardViewModel: ShoppingCardViewModel) {
        calculateRunner.resetLastTime()
        calculateRunner.tryExecute(100L) {
            val minRaiseReward = shoppingCardViewModel.minRaiseReward

            val items = shoppingCardViewModel.cartItems.value
            // Copies the items into a local list, so a null value is treated like an empty cart
            // and the calculation works on its own list rather than the view model's.
            val mutableList = arrayListOf<GetShoppingCartBean>()
            if (items != null) {
                mutableList.addAll(items)
            }
            // An empty cart posts event 136 with a null payload and leaves the block, so no result
            // event 137 follows.
            if (mutableList.isEmpty()) {
                EventBusHelper.getDefault().post(EventBusBaseBean(136, TAG, null))
                return@tryExecute
            }
            // Single mode uses the plain sum of every selection's odds across all matches. For
            // example, match A with 2.0 and 3.0 plus match B with 1.5 gives 6.5, posted as
            // reward.toString() with no two-decimal formatting.
            if (GlobalConfig.isSingleBet()) {
                val json =
                    ("ShoppingCartRaiseRewardHelper -> calculateSingle -> toJson : " + GsonUtils.toJson(
                        mutableList
                    ))
                if (DebugConfig.isDebug && !TextUtils.isEmpty(json)) {
                    Log.d("LanleRio", json)
                }
                var totalCompetition = 0
                // groupOddsByMatch invokes this callback once before returning, so
                // totalCompetition holds the match count by the time the post below reads it; the
                // other two branches rely on the same pattern.
                val combineSize: (Int) -> Unit = { size -> totalCompetition = size }
                val data = groupOddsByMatch(mutableList, minRaiseReward, combineSize)
                val reward = totalReward(data, false)
                // A total of zero or less posts nothing.
                if (reward > 0) {
                    val rewardStr = reward.toString()
                    resultRunner.resetLastTime()
                    resultRunner.tryExecute(100L) {
                        EventBusHelper.getDefault().post(
                            EventBusBaseBean(
                                137,
                                TAG,
                                RaiseRewardBean(rewardStr, totalCompetition)
                            )
                        )
                    }
                }
            } else if (GlobalConfig.isMultiBet()) {
                val json =
                    ("ShoppingCartRaiseRewardHelper -> calculateMulti -> toJson : " + GsonUtils.toJson(
                        mutableList
                    ))
                if (DebugConfig.isDebug && !TextUtils.isEmpty(json)) {
                    Log.d("LanleRio", json)
                }
                var totalCompetition = 0
                val combineSize: (Int) -> Unit = { size -> totalCompetition = size }
                val d: HashMap<String, ArrayList<Double>> =
                    groupOddsByMatch(mutableList, minRaiseReward, combineSize)
                // Every map value holds at least one odds, since groupOddsByMatch adds one right
                // after creating each list.
                if (!d.isEmpty()) {
                    val matchLog = "ShoppingCartRaiseRewardHelper -> calculateMulti 匹配得到的 串关数据是-> $totalCompetition"
                    if (DebugConfig.isDebug && !TextUtils.isEmpty(matchLog)) {
                        Log.d("LanleRio", matchLog)
                    }
                    // 各场赔率做笛卡尔积时相乘
                    val combineStateSample = CartesianProduct.Combiner<Double> { first, second -> (first as Double) * (second as Double) }
                    var result: MutableList<Double>? = null
                    if (d.isNotEmpty()) {
                        var cartesianDouble: MutableList<Double> = ArrayList()
                        // Folds the per-match lists into one list of products, one element per way
                        // of picking a single odds from each match: A [2.0, 3.0] and B [1.5] give
                        // [3.0, 4.5]. HashMap order varies, but multiplication is commutative, so
                        // the maximum does not depend on it.
                        for (v in d.values) {
                            if (cartesianDouble.isEmpty()) {
                                // The first list is taken as is, so with a single match, result is
                                // that match's list inside d and the sort below reorders it in
                                // place.
                                cartesianDouble = v
                            } else {
                                // On API 24 and above, the product step uses a stream flatMap with
                                // StateCombinerMapper; below that,
                                // CartesianProduct.cartesianProduct is called instead. Both
                                // receive the same multiplying combiner.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    cartesianDouble =
                                        cartesianDouble.stream()
                                            .flatMap(StateCombinerMapper(v, combineStateSample) as Function<Double, Stream<Double>>)
                                            .collect(Collectors.toList<Double>())
                                } else {
                                    cartesianDouble = CartesianProduct.cartesianProduct(
                                        cartesianDouble,
                                        v,
                                        combineStateSample
                                    ) as MutableList<Double>
                                }
                            }
                        }
                        result = cartesianDouble
                    }
                    // d was checked non-empty above, so result is assigned here; after the
                    // ascending sort the last element is the largest product, 4.5 in the example.
                    result!!.sort()
                    val max = result[result.size - 1]
                    val dds = NumberUtil.formatTwoDecimals(max)
                    val maxLog = "ShoppingCartRaiseRewardHelper -> calculateMulti max -> $max"
                    if (DebugConfig.isDebug && !TextUtils.isEmpty(maxLog)) {
                        Log.d("LanleRio", maxLog)
                    }
                    val formattedLog = "ShoppingCartRaiseRewardHelper -> calculateMulti max -> $dds"
                    if (DebugConfig.isDebug && !TextUtils.isEmpty(formattedLog)) {
                        Log.d("LanleRio", formattedLog)
                    }
                    if (max > 0) {
                        // Copied into a val so the posted lambda captures the count as it is at
                        // this point.
                        val curCompetition = totalCompetition
                        resultRunner.resetLastTime()
                        resultRunner.tryExecute(100L) {
                            EventBusHelper.getDefault().post(
                                EventBusBaseBean(
                                    137,
                                    TAG,
                                    RaiseRewardBean(dds, curCompetition)
                                )
                            )
                        }
                    }
                }
            } else if (GlobalConfig.isSystemBet()) {
                val json =
                    ("ShoppingCartRaiseRewardHelper -> calculateSystem -> toJson : " + GsonUtils.toJson(
                        mutableList
                    ))
                if (DebugConfig.isDebug && !TextUtils.isEmpty(json)) {
                    Log.d("LanleRio", json)
                }
                var totalCompetition = 0
                val combineSize: (Int) -> Unit = { size -> totalCompetition = size }
                val d: HashMap<String, ArrayList<Double>> =
                    groupOddsByMatch(mutableList, minRaiseReward, combineSize)
                var listList: ArrayList<ArrayList<Double>>? = null
                // Collects the per-match odds lists without their match ids; the work below
                // operates on lists only.
                if (d.size > 0) {
                    listList = ArrayList()
                    for (value in d.values) {
                        listList.add(value)
                    }
                }
                var listOfListList: ArrayList<MutableList<ArrayList<Double>>>? = null
                if (listList != null && !listList.isEmpty()) {
                    listOfListList = ArrayList()
                    // Combinations.collectSubsets fills listOfListList; each entry is a list of
                    // per-match odds lists, treated below as one combination of matches. A fresh
                    // BooleanArray with one flag per match is passed in.
                    Combinations.collectSubsets(listList, -1, listOfListList, BooleanArray(listList.size))
                }
                if (listOfListList != null && !listOfListList.isEmpty()) {
                    // Groups each combination's product list by how many matches it spans; the key
                    // only organises the data, since every group is summed the same way below.
                    val resultMap: MutableMap<Int, MutableList<MutableList<Double>>> = mutableMapOf()
                    var listDoubleList: MutableList<MutableList<Double>>? = null
                    for (doubleList in listOfListList) {
                        // Combinations with fewer than two matches are skipped; single matches are
                        // counted separately by totalReward(d, true).
                        if (!doubleList.isEmpty() && doubleList.size > 1) {
                            val cSize = doubleList.size
                            listDoubleList = resultMap[cSize]
                            if (listDoubleList == null) {
                                listDoubleList = ArrayList()
                                resultMap[cSize] = listDoubleList
                            }

                            // 组合内各场赔率做笛卡尔积时相乘
                            val stateSample = CartesianProduct.Combiner<Double> { first, second -> (first as Double) * (second as Double) }
                            var processingResult: MutableList<Double> = ArrayList()
                            for (v in doubleList) {
                                if (processingResult.isEmpty()) {
                                    // Each processed combination has at least two lists, so
                                    // processingResult is always replaced by a new list before it
                                    // is stored, and the later sort never touches d's own lists.
                                    processingResult = v
                                } else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        processingResult = processingResult.stream()
                                            .flatMap(ListCombinerMapper(v, stateSample) as Function<Double, Stream<Double>>)
                                            .collect(Collectors.toList<Double>())
                                    } else {
                                        processingResult = CartesianProduct.cartesianProduct(
                                            processingResult,
                                            v,
                                            stateSample
                                        ) as MutableList<Double>
                                    }
                                }
                            }
                            GsonUtils.toJson(doubleList).let {
                                val sizeLog = "ShoppingCartRaiseRewardHelper -> calculateBetReward -> doubleList size: $cSize : $it"
                                if (DebugConfig.isDebug && !TextUtils.isEmpty(sizeLog)) {
                                    Log.d("LanleRio", sizeLog)
                                }
                            }
                            GsonUtils.toJson(processingResult).let {
                                val resultLog = "ShoppingCartRaiseRewardHelper -> calculateBetReward -> doubleList result: $it"
                                if (DebugConfig.isDebug && !TextUtils.isEmpty(resultLog)) {
                                    Log.d("LanleRio", resultLog)
                                }
                            }
                            listDoubleList.add(processingResult)
                        }
                    }

                    // The system total is the sum of each combination's largest product plus the
                    // sum of each match's highest odds. With A [2.0, 3.0] and B [1.5], if the only
                    // multi-match combination is A with B, products [3.0, 4.5] give 4.5, singles
                    // give 3.0 + 1.5 = 4.5, and the total is 9.0.
                    var mutableResult = 0.0

                    for (resultMapEntry in resultMap) {
                        val allData = resultMapEntry.value
                        if (allData.isEmpty()) continue
                        for (currentData in allData) {
                            // Sorting ascending puts the largest product last; the stored list is
                            // changed in place.
                            currentData.sort()
                            val max = currentData[currentData.size - 1]
                            mutableResult += max
                        }
                    }

                    // 计算 串关？
                    LogUtil.debug("ShoppingCartRaiseRewardHelper -> calculate system 串关的投注赔率是 -> $mutableResult")

                    // 单一
                    val reward = totalReward(d, true)


                    // Singles part: totalReward with oneMax set to true adds only the highest odds
                    // of each match.
                    mutableResult += reward
                    LogUtil.debug("ShoppingCartRaiseRewardHelper -> calculate system 单一的投注赔率是 -> $reward")
                    LogUtil.debug("ShoppingCartRaiseRewardHelper -> calculate system 投注总赔率是 -> $mutableResult")

                    // Only the posted text is formatted; the check below compares the unformatted
                    // double.
                    val dds = NumberUtil.formatTwoDecimals(mutableResult)
                    LogUtil.debug("ShoppingCartRaiseRewardHelper -> calculate system max -> $mutableResult")

                    if (mutableResult > 0) {
                        val curCompetition = totalCompetition
                        resultRunner.resetLastTime()
                        resultRunner.tryExecute(100L) {
                            EventBusHelper.getDefault().post(
                                EventBusBaseBean(
                                    137,
                                    TAG,
                                    RaiseRewardBean(dds, curCompetition)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sums odds over all matches. With oneMax false, every odds value counts; with oneMax true,
     * only the largest odds of each match counts. Each addition goes through NumberUtil.add2 and
     * is converted back to Double. An empty map returns 0.0.
     */
    private fun totalReward(
        data: HashMap<String, ArrayList<Double>>,
        oneMax: Boolean
    ): Double {
        var reward = 0.0
        if (!data.isEmpty()) {
            for ((_, odds) in data) {
                if (!oneMax) {
                    for (o in odds) {
                        reward = NumberUtil.add2(reward, o).toDouble()
                    }
                } else {
                    // Starts at 0.0, so a match whose odds are all zero or negative adds nothing.
                    var value = 0.0
                    for (o in odds) {
                        if (o > value) {
                            value = o
                        }
                    }
                    reward = NumberUtil.add2(reward, value).toDouble()
                }
            }
        }
        return reward
    }

    companion object {
        private const val TAG = "ShoppingCartRaiseRewardHelper"

        /**
         * Builds a map from matchId to that match's odds in cart order. It also records each match
         * for which NumberUtil.compare(minRaiseReward, odds) returns zero or more on some
         * selection. The count of such distinct matches is passed to combineSize once, after the
         * loop.
         */
        private fun groupOddsByMatch(
            mutableList: ArrayList<GetShoppingCartBean>,
            minRaiseReward: Double,
            combineSize: (Int) -> Unit
        ): HashMap<String, ArrayList<Double>> {
            val result = HashMap<String, ArrayList<Double>>()
            val minRaiseStatistics = mutableMapOf<String, String?>()
            for (e in mutableList) {
                // A null matchId throws here, which ends the whole calculation block.
                val matchId = e.match.matchId!!
                var odds = result[matchId]
                // An add always follows storing a list, so an existing entry is never empty; a new
                // list is made only the first time a match is seen.
                if (odds == null || odds.isEmpty()) {
                    odds = ArrayList()
                    result[matchId] = odds
                }
                val rewardTimes = e.odds
                if (NumberUtil.compare(
                        minRaiseReward,
                        rewardTimes
                    ) >= 0
                ) minRaiseStatistics[matchId] = rewardTimes.toString()
                odds.add(rewardTimes)
            }
            combineSize.invoke(minRaiseStatistics.size)
            return result
        }
    }
}
