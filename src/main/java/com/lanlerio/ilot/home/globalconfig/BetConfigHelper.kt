/*
 * Loads a bet configuration JSON file from assets once, chosen by the current country, and picks
 * one of its two option lists. getBetConfigByCountryCode triggers loading through checkHasInit,
 * reads the saved balance and compares it with the largest numeric option value found in both
 * lists. The parsed bean and the loaded flag are shared singleton state. A separate helper puts
 * the current currency symbol into a money format string.
 */
package com.lanlerio.ilot.home.globalconfig

import android.content.Context
import app.currency.CountryCurrency
import app.home.res.HomeStringIds
import com.lanlerio.ilot.businessinterface.servicemodule.bean.login.UserBalanceBean
import com.lanlerio.ilot.home.bean.BetConfigBean
import com.google.gson.Gson
import com.me.base.util.system.AppHolder
import com.me.base.util.system.NumberUtil
import com.me.base.util.ui.ResourceHelper
import com.me.ui.util.SpUtilHelper

/**
 * 加载 bet_config_{countryCode}.json 文件
 */
object BetConfigHelper {

    /**
     * Null until init runs, or whenever parsing produced no bean, in which case the next lookup
     * tries to load again.
     */
    var mBetConfigBean: BetConfigBean? = null
    var hasInit: Boolean = false

    private fun checkHasInit() {
        if (mBetConfigBean == null) {
            // Clearing the flag lets init reread the file; without it the guard in init returns at
            // once and the bean stays null.
            hasInit = false
            val application = AppHolder.getApplication()
            init(application)
        }
    }

    /**
     * 配置文件名称对应国家的配置文件相同
     */
    private fun getAssetsFileName() :String {
        // Nigeria uses the unsuffixed file, while a country code XX gives bet_config_XX.json.
        if(CountryCurrency.isNigeria())return "bet_config.json"
        val countryCode = CountryCurrency.countryCode
        return "bet_config_${countryCode}.json"
    }

    /**
     * 读取 assets 中的配置文件并解析，只加载一次。
     */
    fun init(context: Context) {
        if (hasInit) return
        // 获取配置文件名称。
        val fileName = getAssetsFileName()
        val allJsonString = ResourceHelper().readAssetsFileAsString(fileName,context)
        val config: BetConfigBean? = Gson().fromJson(allJsonString, BetConfigBean::class.java)
        mBetConfigBean = config
        hasInit = true
    }

    fun getBetConfigByCountryCode(): MutableList<BetConfigBean.GearOpsDTO>? {
        checkHasInit()
        var result = mBetConfigBean?.gearOps1
        // 从用户信息获取
        val info = SpUtilHelper.getInfo("balance_bean",true)
        val jsonObjectString = if(info.isNullOrEmpty()) "{}"  else info
        val bean = Gson().fromJson(jsonObjectString, UserBalanceBean::class.java)
        // 用户总纪金额。
        val balanceString = NumberUtil.addStrings(bean.withdrawableBalance,bean.rbalance)
        // 使用余额和 对比。
        try {
            // A null or non-numeric sum throws here and is caught below, so gearOps1 stays the
            // result.
            val totalDouble = balanceString!!.toDouble()
            val checkValue = getMaxBetValue()
            // The comparison is strict: with list maxima 500 and 5000 the threshold is 5000, so a
            // balance of 5000 keeps gearOps1 and 5000.01 gets gearOps2.
            if(totalDouble>checkValue){
                result = mBetConfigBean?.gearOps2
            }
        }catch (exception:Exception){
            exception.printStackTrace()
        }
        return result
    }


    /**
     * 获取最大投注金额。
     */
    private fun getMaxBetValue() :Int{
        if(mBetConfigBean == null) return 5000

        // MARK: 比较两个列表中最大元素。
        val list1 = mBetConfigBean!!.gearOps1
        val list2 = mBetConfigBean!!.gearOps2

        // 找出 list1 和 list2 中的最大值
        val max1 = getMaxValue(list1)
        val max2 = getMaxValue(list2)
        // 比较 max1 和 max2，返回较大的值
        return if (max1 > max2) max1 else max2
    }
    /**
     * 解析最大值
     */
    private fun getMaxValue(list: MutableList<BetConfigBean.GearOpsDTO>?): Int {
        // An empty or missing list counts as 5000, so the threshold is then at least 5000.
        if(list.isNullOrEmpty())return 5000
        var maxValue = 0
        // 遍历列表并获取所有 value 最大值。
        for (i in  list.size-1 downTo 0){
            val item = list[i]
            val value = item.value
            try{
                // Values that are not whole numbers are skipped, so a non-empty list with no
                // parseable value gives 0.
                val intValue = value.toInt()
                if(maxValue<intValue){
                    maxValue = intValue
                }
            }catch (e:Exception){}
        }
        return maxValue
    }

    /**
     * 获取每个国家，投注金额格式。
     */
    fun getFormatMoneyStringByCountryCode(context: Context) : String {
        val sString = context.resources.getString(HomeStringIds.home_ng_money_format)
        var finalString = sString
        if(CountryCurrency.isGhana()){
            finalString = context.resources.getString(HomeStringIds.home_ng_money_format)
        } else if (CountryCurrency.isKenya()){
            finalString = context.resources.getString(HomeStringIds.home_ng_money_format)
        }
        // Only the "₦" sign in the format is replaced by the current country's currency symbol.
        return finalString.replace("₦",CountryCurrency.currencySymbol())
    }

}
