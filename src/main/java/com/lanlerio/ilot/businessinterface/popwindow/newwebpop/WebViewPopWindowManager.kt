/*
 * Process-wide popup manager for web popups that lazily builds and caches one controller and one
 * creator, each bound back to this manager. The creator receives a new
 * ViewPopupWindowCreatorHelper when it is first made, and init simply forces both into existence,
 * creator first. The single instance is reached through INSTANCE.
 */
package com.lanlerio.ilot.businessinterface.popwindow.newwebpop

import com.me.ui.widget.popupwindow.newpop.BasePopupWindowController
import com.me.ui.widget.popupwindow.newpop.BasePopupWindowCreator
import com.me.ui.widget.popupwindow.newpop.manager.BasePopWindowManager

import kotlin.LazyThreadSafetyMode

class WebViewPopWindowManager private constructor(): BasePopWindowManager() {

    private var basePopupWindowController: WebViewPopWindowController? = null
    private var basePopupWindowCreator: WebViewPopupWindowCreator? = null

    override fun getBasePopupWindowController(): BasePopupWindowController? {
        if (null == basePopupWindowController) {
            basePopupWindowController = WebViewPopWindowController(this)
        }
        return basePopupWindowController
    }


    override fun getBasePopupWindowCreator(): BasePopupWindowCreator? {
        if (null == basePopupWindowCreator) {
            basePopupWindowCreator = WebViewPopupWindowCreator(this).apply {
                this.viewPopupWindowCreatorHelper = ViewPopupWindowCreatorHelper()
            }
        }
        return basePopupWindowCreator
    }


    override fun init() {
        getBasePopupWindowCreator()
        getBasePopupWindowController()
    }

    companion object {
        /**
         * SYNCHRONIZED mode makes concurrent first accesses still construct just one manager.
         */
        val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WebViewPopWindowManager()
        }
    }

}
