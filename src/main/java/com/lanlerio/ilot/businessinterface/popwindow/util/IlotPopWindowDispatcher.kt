/*
 * Queues popup data by location code, and a lazily built shared instance serves as the entry
 * point. PopMessageThreadTask walks every location key and calls showPopWindow. showPopWindow
 * skips keys that already map to a window in popWindowsByCode; for other keys it inspects that
 * location's queue on the main thread. PopDismissListener deletes the closed popup's entry and
 * calls showPopWindow again, so the queue is checked anew. PopViewClickListener opens the popup's
 * gotoUrl in a web activity using the stored context.
 */
package com.lanlerio.ilot.businessinterface.popwindow.util

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import app.popup.PopWindowData
import com.lanlerio.ilot.businessinterface.activity.CommonJsWebActivity
import com.me.base.util.system.Logger2
import com.me.ui.util.DoubleTimerHelper
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class IlotPopWindowDispatcher {

    /**
     * 按照位置进行弹窗的分类，允许在同一个位置存在多个
     * 位置 code 作为 key
     */
    private val popQueuesByLocation = HashMap<String, ArrayList<PopWindowData>>()

    /**
     * 记录弹窗code 及其所在的 弹窗对象的关系 popCode 作为 Key 。
     */
    private val popWindowsByCode = HashMap<String, PopupWindow?>()

    private val doubleTimerHelper = DoubleTimerHelper()

    private var context: Context? = null

    /**
     * 展示当前位置下的弹窗
     * @param locationCode 弹窗位置的 code
     */
    private fun showPopWindow(
        locationCode: String
    ) {
      // The elvis also treats a key stored with a null window as not showing, so only a non-null
      // entry blocks the check.
      popWindowsByCode[locationCode] ?: run {
          //当前弹窗未显示
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                run {
                    //检测 当前位置是否有需要的弹窗
                    val popWindowDataArrayList = popQueuesByLocation[locationCode]
                    if (popWindowDataArrayList.isNullOrEmpty()) {
                        return@launch
                    }

                    //取当前位置队列中的最后一个弹窗数据
                    val popWindowData = Ref.ObjectRef<PopWindowData?>()
                    // Each pass overwrites the holder, so after the loop it holds the list's last
                    // element; for [a, b, c] that is c.
                    for (item in popWindowDataArrayList) {
                        popWindowData.element = item
                    }
                    // The list is non-empty here, so this returns only when its last entry is
                    // itself null.
                    if (popWindowData.element == null) {
                        return@launch
                    }

                    //popWindowData 存在，说明可以显示了

                    //TODO：创建 popWindow
                }
            }
      }
    }

    companion object {
        /**
         * SYNCHRONIZED lazy initialization means concurrent first accesses still construct a
         * single dispatcher.
         */
        val instance: IlotPopWindowDispatcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IlotPopWindowDispatcher()
        }
    }


    /**
     * 轮询各个位置上弹窗显示的情况
     */
    private class PopMessageThreadTask(private val iLotPopWindowDispatcher: IlotPopWindowDispatcher) : () -> Unit {
        override fun invoke() {
            val iterator: MutableIterator<String> = iLotPopWindowDispatcher.popQueuesByLocation.keys.iterator()
            while (iterator.hasNext()){
                iLotPopWindowDispatcher.showPopWindow(iterator.next())
            }
        }
    }

    /**
     * 弹窗关闭时的处理逻辑
     */
    private class PopDismissListener(private val iLotPopWindowDispatcher: IlotPopWindowDispatcher) : (PopupWindow?, View?, String) -> Unit {
        override fun invoke(popWindow: PopupWindow?, popUpWindowView: View?, popCode: String) {
            val messageForPrint = "IlotPopWindowDispatchByLocation -> showPopWindow" +
                    " ，${popCode} 弹窗关闭，"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(messageForPrint)) {
                Log.d("PopLog", messageForPrint)
            }
            // Removing the entry first lets the following showPopWindow call pass its
            // existing-window check for this key.
            iLotPopWindowDispatcher.popWindowsByCode.remove(popCode)
            iLotPopWindowDispatcher.showPopWindow(popCode)
        }
    }

    /**
     * 弹窗内容点击时的处理逻辑
     */
    private class PopViewClickListener(private val iLotPopWindowDispatcher: IlotPopWindowDispatcher, private val popWindowData: Ref.ObjectRef<PopWindowData?>
    ) : (PopupWindow, View) -> Unit {
        override fun invoke(popWindow: PopupWindow, contentView: View) {
            CommonJsWebActivity.start(
                iLotPopWindowDispatcher.context!!,
                popWindowData.element!!.gotoUrl,
                "IlotPopWindowDispatcher"
            )
        }
    }
}
