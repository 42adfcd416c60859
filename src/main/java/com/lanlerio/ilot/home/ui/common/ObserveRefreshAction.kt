/*
 * Callable that hands its LiveFootBallBean to the fragment's refreshUIByObserve on the UI thread.
 */
package com.lanlerio.ilot.home.ui.common

import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveFootBallBean

 class ObserveRefreshAction(
    private val fragment: HomeCompetitionFragmentTwo,
    private val bean: LiveFootBallBean
) : () -> Unit {

    override fun invoke() {
        // When homeActivity is null, nothing runs and the bean is dropped.
        fragment.homeActivity?.runOnUiThread { fragment.refreshUIByObserve(bean) }
    }
}
