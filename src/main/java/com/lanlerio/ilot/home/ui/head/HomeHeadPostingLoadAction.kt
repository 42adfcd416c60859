package com.lanlerio.ilot.home.ui.head

import com.lanlerio.ilot.home.bean.HomeTabItem
import kotlin.jvm.internal.Ref

internal fun HomeHeadFragment.loadPostingUrl(
    data: HomeTabItem,
    loadUrl: Ref.ObjectRef<String>,
    isShowBottomDialog: Ref.BooleanRef
) {
    val customTitle: String? = data.iconText
    // A null or empty iconText leaves out tabName so loadUrl uses its default. Nothing happens when
    // homeActivity is null.
    if (customTitle.isNullOrEmpty()) {
        homeActivity?.loadUrl(
            loadUrl.element,
            data.isNewTab,
            isShowBottomDialog.element,
            whoCallMe = "HOME_EVENT_CODE_QUICK_START"
        )
    } else {
        homeActivity?.loadUrl(
            loadUrl.element,
            data.isNewTab,
            isShowBottomDialog.element,
            tabName = customTitle,
            whoCallMe = "HOME_EVENT_CODE_QUICK_START"
        )
    }
}
