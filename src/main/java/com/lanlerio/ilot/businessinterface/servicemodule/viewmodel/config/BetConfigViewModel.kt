/*
 * A view model that loads the bet configuration and coupon lists through launch and publishes both
 * as LiveData. doRequestBetConfig stores the config in mBetConfig and sets mMaxBetCount. It then
 * calls parseBonus, which copies the bonus limits into plain fields and sorts the bonus tiers into
 * bonusPercentsList. updateCurrentPercentIndex picks a tier for a bet count. getCurrentPercent and
 * getNextPercent read the tier list through that index, so it should be updated after parseBonus
 * and before they are called. Both requests log on failure and post a toast carrying the error
 * message.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import app.json.GsonUtils
import com.lanlerio.ilot.businessinterface.pluginmanager.PluginErrorFormatter
import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.api.config.CompetitionBetConfigResponse
import com.lanlerio.ilot.businessinterface.servicemodule.bean.coupon.ResponseCouponListBean
import com.me.base.network.http.retrofittwo.launch
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel
import com.me.ui.util.DoubleTimerHelper

import kotlinx.coroutines.Job

open class BetConfigViewModel : BaseViewModel() {

    private val LogTag = "BetConfigViewModel"

    var mBetConfig: MutableLiveData<CompetitionBetConfigResponse> = MutableLiveData()
    var mMaxBetCount = 30//最大投注数

    var bonusPercentsList:MutableList<CompetitionBetConfigResponse.BonusDTO.PercentsDTO> = mutableListOf()
    /**
     * A value of -1 means no tier is selected. updateCurrentPercentIndex sets it, and both getters
     * bound-check it against bonusPercentsList.
     */
    var currentPercentIndex = -1 //从 bonus的 percents 中获取的 比例 和 对应的 eventNum
    var mDoubleTimerHelper = DoubleTimerHelper()
    var couponBean = MutableLiveData<ResponseCouponListBean>()
    /**
     * maxBonus, minRaiseReward, eventMax and eventMin stay at zero until parseBonus runs; while
     * eventMax is zero, updateCurrentPercentIndex returns 0.
     */
    var maxBonus = 0
    var minRaiseReward = 0.0
    var eventMax = 0
    var eventMin = 0
    /**
     * Does nothing while no config or bonus is loaded. The percents list is assigned first and
     * then sorted in place by PercentsDTO's own ordering, so bonusPercentsList and the response
     * hold the same sorted list.
     */
    fun parseBonus(){
        mBetConfig.value?.bonus?.let {
            it.maxBonus.let {
                maxBonus = it.toInt()
            }

            it.odds.let {
                minRaiseReward = it.toDouble()
            }

            it.eventMax.let {
                eventMax = it.toInt()
            }

            it.eventMin.let {
                eventMin = it.toInt()
            }

            it.percents?.let {
                bonusPercentsList = it
                it.sort()
            }

        }
    }
    /**
     * Returns null for -1 or for any index at or past the end, for example when a newer config
     * brings fewer tiers.
     */
    fun getCurrentPercent():CompetitionBetConfigResponse.BonusDTO.PercentsDTO?{
        return  bonusPercentsList?.let {
            val txt = "BetConfigViewModel -> getCurrentPercent + currentPercentIndex : $currentPercentIndex"
            if (Logger2.isDebug && !TextUtils.isEmpty(txt)) {
                Log.d("LanleRio", txt)
            }
            if (currentPercentIndex >= it.size) {
                null
            } else if (currentPercentIndex < 0) {
                null
            } else {
                if (currentPercentIndex < it.size) {
                    it.get(currentPercentIndex)
                } else {
                    null
                }
            }
        }
    }

    /**
     * Resets the tier first, so betNumber <= 0 leaves currentPercentIndex at -1 and returns 0
     * before the tier search runs.
     */
    fun updateCurrentPercentIndex(betNumber:Int): Int {
        currentPercentIndex = -1
        if (betNumber <= 0){
            val txt = "BetConfigViewModel -> updateCurrentPercentIndex - betNumber : $betNumber, currentPercentIndex : $currentPercentIndex"
            if (Logger2.isDebug && !TextUtils.isEmpty(txt)) {
                Log.d("LanleRio", txt)
            }
            return 0
        }

        //the last tier whose eventNum does not exceed betNumber
        bonusPercentsList?.let {
            // The loop never breaks, so the last matching tier in list order wins. With eventNums
            // 2, 4, 6 and betNumber 5 the index becomes 1; with betNumber 1 it stays -1.
            for ((index, per) in it.withIndex()) {
                if (per.eventNum.toInt() <= betNumber) {
                    currentPercentIndex = index
                }
            }
        }

        val txt = "BetConfigViewModel -> updateCurrentPercentIndex - currentPercentIndex : $currentPercentIndex"
        if (Logger2.isDebug && !TextUtils.isEmpty(txt)) {
            Log.d("LanleRio", txt)
        }

        if (eventMax > 0){
            // Truncated integer percentage of eventMax: betNumber 3 with eventMax 8 gives 300 / 8
            // = 37.
            val temp = ((betNumber * 100).toInt() / eventMax)
            val txt = "BetConfigViewModel -> updateCurrentPercentIndex - temp : $temp"
            if (Logger2.isDebug && !TextUtils.isEmpty(txt)) {
                Log.d("LanleRio", txt)
            }
            return temp
        }

        return 0
    }

    /**
     * When getFirstOnly is set, returns the first tier whenever the list is non-empty. Otherwise
     * it looks at the current tier, or the first tier when none is set. That tier is returned if
     * betCompetitionNumber is below its eventNum; if not, the following tier is returned, or null
     * past the end. An empty list always gives null.
     */
    fun getNextPercent(betCompetitionNumber: Int, getFirstOnly:Boolean): CompetitionBetConfigResponse.BonusDTO.PercentsDTO?{
        return bonusPercentsList?.let {
            var index = currentPercentIndex + 0
            if (index < 0) {
                index = 0
            }
            if (index >= it.size){
                null
            } else {
                val txt = "HomeActEventBusHelper : getNextPercent ->bonusPercentsList.size : ${bonusPercentsList.size}"
                if (Logger2.isDebug && !TextUtils.isEmpty(txt)) {
                    Log.d("LanleRio", txt)
                }
                if (getFirstOnly){
                    it.get(0)
                } else {
                    it.get(index).let { percent ->
                        if (percent.eventNum.toInt() > betCompetitionNumber) {
                            percent
                        } else {
                            //current tier already reached, move on to the next one
                            if (index< bonusPercentsList.size){
                                index++
                            }
                            if (index >=0 && index< it.size){
                                it.get(index)
                            } else {
                                null
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the in-flight coupon request so that a newer queryCoupon call can cancel it.
     */
    var requestCoupon: Job? = null

    @Synchronized
    fun queryCoupon(whoCallMe:String) {
        var txt = "queryCoupon -> enter , whoCallMe : $whoCallMe"
        if (Logger2.isDebug && !TextUtils.isEmpty(txt)) {
            Log.d("LanleRio", txt)
        }

        // Cancelling before launching lets only the latest call's result reach couponBean.
        // @Synchronized keeps two callers from interleaving this cancel-and-replace step.
        requestCoupon?.cancel(null)
        requestCoupon = launch(
            {
                getApiService().queryCoupons()
            },
            {
                // A null response ends the callback without touching couponBean.
                val requestNotNull = it ?: return@launch

                requestNotNull.coupons.let { couponLists ->
                    val gsonStr = GsonUtils.toJson(couponLists)
                    //通知优惠券更新
                    couponBean.value = requestNotNull
                    val txt = "BetConfigViewModel ->notifyCouponUpdate  queryCoupon--> 1 获取优惠券  success , toJson : $gsonStr"
                    if (Logger2.isDebug && !TextUtils.isEmpty(txt)) {
                        Log.d("LanleRio", txt)
                    }
                }
            },
            {
                val failTxt = AppExceptionMessageFormatter.appendErrorMessage(it, PluginErrorFormatter.buildErrorMessage(it, "it", "BetConfigViewModel -> queryCoupon-->  "))
                // The log text stays empty unless a formatted failure message exists; when it
                // does, that message is prefixed with a newline.
                var txt = ""
                if (failTxt.isNotEmpty()) {
                    txt = txt + "\n" + failTxt
                }
                if (Logger2.isDebug && !TextUtils.isEmpty(txt)) {
                    Log.d("LanleRio", txt)
                }
                // The toast shows the raw error message even when nothing was logged.
                loadingChange.showToast.postValue(BaseViewModel.ToastData(it.errorMsg, 1))
            },
        )
    }

    /**
     * Unlike queryCoupon, this does not cancel earlier requests, so overlapping calls each write
     * their own result.
     */
    fun doRequestBetConfig() {
        launch({
            getApiService().getCompetitionBetConfig()
        }, {
            it?.let {
                // mBetConfig must be set before parseBonus runs, because parseBonus reads the
                // config back from it.
                mBetConfig.value = it
                val successTxt = "doRequestBetConfig - >获取投注配置文件成功"
                if (Logger2.isDebug && !TextUtils.isEmpty(successTxt)) {
                    Log.d("LanleRio", successTxt)
                }
                mBetConfig.let {
                    it.value?.let {
                        // mMaxBetCount keeps its previous value, starting at 30, until a
                        // successful response arrives.
                        val maxBetCount = it.betslip.maxSelNum
                        mMaxBetCount = maxBetCount
                        val countTxt = "doRequestBetConfig-->  最大投注数 是 : ${maxBetCount}"
                        if (Logger2.isDebug && !TextUtils.isEmpty(countTxt)) {
                            Log.d("LanleRio", countTxt)
                        }
                        parseBonus()
                    }
                }
            }
        },
            {
                val failTxt = AppExceptionMessageFormatter.appendErrorMessage(it, PluginErrorFormatter.buildErrorMessage(it, "it", "doRequestBetConfig-->  "))
                var txt = ""
                if (failTxt.isNotEmpty()) {
                    txt += "\n" + failTxt
                }

                if (Logger2.isDebug && !TextUtils.isEmpty(txt)) {
                    Log.d("LanleRio", txt)
                }
                loadingChange.showToast.postValue(BaseViewModel.ToastData(it.errorMsg, 1))
            })

    }
}
