package com.lanlerio.ilot.home.viewmodel.homehead

/**
 * Whether a quick-bet section is already merged into homeHeadItems.
 */
class MergeState(var hasMerged: Boolean = false)
