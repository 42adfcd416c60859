package com.lanlerio.ilot.home.ui.head

import android.view.View
import com.lanlerio.ilot.home.viewmodel.homehead.HomeHeadViewModel

/**
 * Makes the same "textGo" request with "ChatRoom" as HomeHeadChatRoomClickListener.
 */
class HomeHeadChatRoomClickListenerAlt(
    val homeHeadFragment: HomeHeadFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (homeHeadFragment.mViewModel as HomeHeadViewModel)
            .requestPackageComp(
                "textGo",
                arrayListOf("ChatRoom")
            )
    }
}
