/*
 * Success callback that merges a response into the current collected bean and then republishes it;
 * because it sets value directly, invoke must run on the main thread.
 */
package com.lanlerio.ilot.home.viewmodel

import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.ListLiveFootBallBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveFootBallBean

import kotlin.jvm.internal.Ref

internal class SFootballDataUpdateHandler constructor(
    private val mode: HomeCompetitionViewModel,
    private val collectBean: Ref.ObjectRef<LiveFootBallBean>
) : Function1<ListLiveFootBallBean?, Unit> {
    override fun invoke(it: ListLiveFootBallBean?) {
        HomeCompetitionViewModel.mergeLiveFootBallData(mode, it, collectBean.element)

        //去通知数据回调
        mode.liveFootBallData.value = collectBean.element
    }
}

//整合好的比赛数据通知界面更新
