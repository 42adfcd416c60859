/*
 * Handles a failed odds-config request. It logs the error in debug builds and shows the server's
 * error text as a toast. It then carries on with the match request using the values captured in
 * its constructor, so the match list still loads even though the odds config failed.
 */
package com.lanlerio.ilot.home.viewmodel

import android.text.TextUtils
import android.util.Log

import com.lanlerio.ilot.businessinterface.pluginmanager.PluginErrorFormatter
import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SecondTabBean
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config.AppExceptionMessageFormatter
import com.me.base.network.http.retrofittwo.AppException
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel

/**
 * 赔率配置请求失败：打印日志并提示错误信息，然后继续请求赛事数据。
 */
internal class SFootballOddsConfigErrorHandler(
    private val viewModel: HomeCompetitionViewModel,
    private val mCompetitionConfig: SecondTabBean?,
    private val mSportId: String,
    private val easy: Boolean,
    private val isSFootball: Boolean,
    private val allLeagueList: List<SecondTabBean?>?,
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        val message = AppExceptionMessageFormatter.appendErrorMessage(
            it,
            PluginErrorFormatter.buildErrorMessage(it, "it", "getSFootballOddsConfig-->  ")
        )
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        // Uses postValue, so the toast can be queued from a thread other than the main one.
        viewModel.loadingChange.showToast.postValue(BaseViewModel.ToastData(it.errorMsg, 1))
        // Runs after the toast is posted and passes the constructor values through unchanged.
        viewModel.doRequestCompetition(
            mCompetitionConfig,
            mSportId,
            easy,
            isSFootball,
            allLeagueList
        )
    }
}
