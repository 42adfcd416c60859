/*
 * Fetches a list of portrait games and a single game's play data through the API service, running
 * each request with the base view model's launch helper, which takes a request block plus success
 * and error lambdas. Results reach the caller only through the callback, and only when the
 * response is non-null. Failures are only logged, and only when Logger2.isDebug is set.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.pop

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.pop.PortraitGamesBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.pop.PortraitGamesItemBean
import com.me.base.network.http.retrofittwo.launch
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel
import app.json.GsonUtils

class PopWindowDataViewModel : BaseViewModel() {

    companion object {
        /**
         * A companion function, so the caller passes the model whose launch scope runs the
         * request; "2" is sent unchanged to getPortraitGames.
         */
        fun requestPortraitGames(model: PopWindowDataViewModel, callBack: (List<PortraitGamesBean>) -> Unit) {
            val startMessage = "PopWindowDataViewModel -> requestPortraitGames"
            if (Logger2.isDebug && !TextUtils.isEmpty(startMessage)) {
                Log.d("Northwind", startMessage)
            }
            model.launch(
                block = {
                    getApiService().getPortraitGames("2")
                },
                success = {
                    val successMessage = "PopWindowDataViewModel ->requestPortraitGames : 请求成功 ${GsonUtils.toJson(it)}"
                    if (Logger2.isDebug && !TextUtils.isEmpty(successMessage)) {
                        Log.d("Northwind", successMessage)
                    }
                    if (it != null) {
                        callBack(it)
                    }
                },
                error = {
                    val errorMessage = "PopWindowDataViewModel ->requestPortraitGames API : 请求异常 ${it.message}"
                    if (Logger2.isDebug && !TextUtils.isEmpty(errorMessage)) {
                        Log.d("Northwind", errorMessage)
                    }
                }
            )
        }
    }

    fun requestPortraitGamesUrl(gameId: String, callBack: (PortraitGamesItemBean) -> Unit) {
        val startMessage = "PopWindowDataViewModel -> requestPortraitGamesUrl"
        if (Logger2.isDebug && !TextUtils.isEmpty(startMessage)) {
            Log.d("Northwind", startMessage)
        }
        // The request body is a one-entry map holding the given gameId under the key "gameId".
        val hashMap = HashMap<String, String>()
        hashMap["gameId"] = gameId
        launch(
            block = {
                getApiService().playCasinoGame(hashMap)
            },
            success = {
                val json = GsonUtils.toJson(it)
                if (it != null) {
                    callBack(it)
                }
                val successMessage = "PopWindowDataViewModel ->requestPortraitGamesUrl : 请求成功 ${json}"
                if (Logger2.isDebug && !TextUtils.isEmpty(successMessage)) {
                    Log.d("Northwind", successMessage)
                }
            },
            error = {
                val errorMessage = "PopWindowDataViewModel ->requestPortraitGamesUrl API : 请求异常 ${it.message}"
                if (Logger2.isDebug && !TextUtils.isEmpty(errorMessage)) {
                    Log.d("Northwind", errorMessage)
                }
            }
        )
    }
}
