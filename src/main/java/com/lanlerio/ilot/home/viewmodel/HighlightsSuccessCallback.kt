/*
 * Receives the highlights payload and stores it in the view model's liveFootBallData; a null
 * payload is ignored, so the previous value stays.
 */
package com.lanlerio.ilot.home.viewmodel

import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveFootBallBean

internal class HighlightsSuccessCallback(
    private val viewModel: HomeCompetitionViewModel,
) : Function1<LiveFootBallBean?, Unit> {
    override fun invoke(it: LiveFootBallBean?) {
        // Assigning value, unlike postValue, has to happen on the main thread.
        it?.let { viewModel.liveFootBallData.value = it }
    }
}
