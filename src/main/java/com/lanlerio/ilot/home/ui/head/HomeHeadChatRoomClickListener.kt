/*
 * Handles a tap by asking the fragment's mViewModel.requestPackageComp for "textGo" with the
 * single argument "ChatRoom".
 */
package com.lanlerio.ilot.home.ui.head

import android.view.View

/**
 * Ignores the clicked view.
 */
class HomeHeadChatRoomClickListener(
    val homeHeadFragment: HomeHeadFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        homeHeadFragment.mViewModel
            .requestPackageComp(
            "textGo", arrayListOf("ChatRoom"))
    }
}
