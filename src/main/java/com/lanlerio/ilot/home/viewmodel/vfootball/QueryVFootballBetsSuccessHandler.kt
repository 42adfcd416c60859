/*
 * Handles a successful bet query for one league by appending its results to the view model's
 * myBetResults list. It logs the new total along with whichModel and sets the shared returnValue
 * flag to true.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

import android.text.TextUtils
import android.util.Log

import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.VFootballMyBetResultBean
import com.me.base.util.system.Logger2

import kotlin.jvm.internal.Ref

class QueryVFootballBetsSuccessHandler(
    val viewModel: HomeVFootballViewModel,
    val whichModel: String,
    val returnValue : Ref.BooleanRef,
) : (ArrayList<VFootballMyBetResultBean>?) -> Unit {

    override fun invoke(betResults: ArrayList<VFootballMyBetResultBean>?) {
        // A null list skips everything, so returnValue keeps whatever value it had.
        betResults?.let { vFootballMyBetResultBeanList ->
            viewModel.myBetResults.value?.addAll(vFootballMyBetResultBeanList)
            val message = "queryVFootballBets vFootballMyBetResultBeanList.size whichModel : $whichModel" +
                    viewModel.myBetResults.value!!.size
            if (Logger2.debugEnabled && !TextUtils.isEmpty(message)) {
                Log.d("LanleRio", message)
            }

            returnValue.element = true
        }
    }
}
