package com.lanlerio.ilot.home.viewmodel

import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SFootballOddsConfigResponseBean
import com.me.base.network.http.retrofittwo.BaseResponse

//调取赔率配置信息
internal suspend fun getSFootballOddsConfigRequest(): BaseResponse<ArrayList<SFootballOddsConfigResponseBean>> =
    getApiService().getOddsConfig()//赔率配置信息请求逻辑
