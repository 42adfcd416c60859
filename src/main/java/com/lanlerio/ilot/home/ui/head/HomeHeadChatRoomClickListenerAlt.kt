/*
 * Does the same as HomeHeadChatRoomClickListener: a tap calls requestPackageComp("textGo",
 * ["ChatRoom"]) on the fragment's mViewModel.
 */
package com.lanlerio.ilot.home.ui.head

import android.view.View

class HomeHeadChatRoomClickListenerAlt(
    val homeHeadFragment: HomeHeadFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        homeHeadFragment.mViewModel
            .requestPackageComp(
                "textGo",
                arrayListOf("ChatRoom")
            )
    }
}
