package com.lanlerio.ilot.home.ui.head

import android.view.View
import com.lanlerio.ilot.home.viewmodel.homehead.HomeHeadViewModel

/**
 * Ignores the clicked view and throws if mViewModel is not a HomeHeadViewModel.
 */
class HomeHeadChatRoomClickListener(
    val homeHeadFragment: HomeHeadFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (homeHeadFragment.mViewModel as HomeHeadViewModel)
            .requestPackageComp(
            "textGo", arrayListOf("ChatRoom"))
    }
}
