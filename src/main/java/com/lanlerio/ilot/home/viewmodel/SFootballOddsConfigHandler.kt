/*
 * Handles the odds-config response, then goes on to the competition request with the parameters
 * captured at construction.
 */
package com.lanlerio.ilot.home.viewmodel

import android.text.TextUtils
import android.util.Log

import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SFootballOddsConfigResponseBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SecondTabBean
import com.me.base.util.system.Logger2

internal class SFootballOddsConfigHandler constructor(
    private val model: HomeCompetitionViewModel,
    private val mCompetitionConfig: SecondTabBean?,
    private val mSportId: String,
    private val easy: Boolean,
    private val isSFootball: Boolean,
    private val allLeagueList: List<SecondTabBean?>?
) : Function1<ArrayList<SFootballOddsConfigResponseBean>?, Unit> {
    override fun invoke(it: ArrayList<SFootballOddsConfigResponseBean>?) {
        // A null response leaves the model's previous oddsConfigList in place; a non-null one
        // replaces it and logs its size in debug builds.
        it?.apply {
            model.oddsConfigList = this
            val successMsg = "getSFootballOddsConfig--> 获取赔率信息成功 ${this.size}"
            if (Logger2.isDebug && !TextUtils.isEmpty(successMsg)) {
                Log.d("LanleRio", successMsg)
            }
        }//成功
        // This also runs when the response is null, so a missing odds config does not stop the
        // competition request.
        model.doRequestCompetition(
            mCompetitionConfig,
            mSportId,
            easy,
            isSFootball,
            allLeagueList
        )
    }//处理成功回调
}//赔率信息请求回调处理
