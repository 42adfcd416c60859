/*
 * Queues popup requests and shows them one at a time from a background loop, building each
 * PopupWindow around content supplied by the inherited creator methods. createPopWindow builds the
 * window from the container layout, picks its size and close button from the bean, and tags the
 * content view with the manager's token view and the bean. When the fill result (or the
 * immediate-show override) is 0, it hands the bean to showPopWindow. showPopWindow puts the bean
 * into a bounded queue and makes sure the looper thread is running; that thread takes beans in
 * turn, moves centre-gravity ones behind non-centre ones, waits for centre pops, and posts
 * doRealShowPop to the main thread about every two seconds. On the main thread the window is
 * fetched again through the manager, checked against the token view and the manager's gate, then
 * shown at the bean's gravity and offset.
 */
package com.me.ui.widget.popupwindow.newpop

import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import com.me.base.util.system.AppHolder
import com.me.base.util.system.DateFormatHelper
import com.me.base.util.system.LogConfig
import com.me.base.util.system.LogUtil
import com.me.base.util.ui.setVisibleOrGone
import com.me.ui.util.DoubleTimerHelper
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean
import com.me.ui.widget.popupwindow.newpop.manager.BasePopWindowManager
import app.resources.BaseUiId
import com.me.base.ui.databinding.BaseUiPopupContainerBinding
import app.resources.BaseUiLayout
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * getContentView and fillData are called unqualified and come from the inherited types. The
 * manager passed in is the one used for every window lookup, show check and dismissal in this
 * class.
 */
abstract class BasePopupWindowCreator(val basePopWindowManager: BasePopWindowManager) : PopupWindowCreator(),
    IPopWindowCreator {

    /**
     * put in showPopWindow blocks the caller while 56 beans are waiting, and take in the loop
     * blocks the looper thread while the queue is empty. The loop's re-queue uses add, which
     * throws IllegalStateException if another producer filled the freed slot; the loop's catch
     * turns that into a restart.
     */
    private val showPopQueue = LinkedBlockingQueue<BasePopWindowBean>(56)

    /**
     * Set to null when the thread fails, so the next startShowThread call builds a fresh consumer
     * instead of returning early.
     */
    private var looperThread: Thread? = null
    private var launch: Job? = null

    /**
     * Starts true and is cleared by the loop once the first centre pop is handled or shown
     * immediately. createPopWindow reads it to decide whether an immediate pop overrides the fill
     * result.
     */
    private var isFirstLoadCenterPop = true

    var doubleTimerHelper = DoubleTimerHelper()

    /**
     * Runs on the main thread after the loop posts it. The window is fetched from the manager by
     * bean rather than carried in the queue, so a window the manager destroyed since queuing comes
     * back null; it is logged, and callPopWindowShow then does nothing with it.
     */
    private fun doRealShowPop(bean: BasePopWindowBean, immediateDelay: Long = 0) {

        val popWindow = basePopWindowManager.getPopWindowByBaseItem(bean, "doRealShowPop")
        if (popWindow == null) {
            Log.e("AppLog", "BasePopupWindowCreator-showPopWindow ->  ${bean.popCode}  MyPopWindow popupWindow 已经被销毁了 ， 抱歉 ")
        }
        val s = "MyPopWindow-doRealShowPop ->弹窗： ${bean.popCode}"
        if (LogConfig.isDebug && !TextUtils.isEmpty(s)) {
            Log.d("AppLog", s)
        }
        callPopWindowShow(bean, popWindow)

    }

    private fun getPopWindowTokenView(returnPop: PopupWindow): View? {
        val tag = returnPop.contentView.getTag(BaseUiId.base_ui_tag_id_popwindow_token)
        return tag as View?
    }

    /**
     * Logs only in debug builds and only for a non-empty message, with the class name as prefix.
     */
    private fun printLog(message: String) {
        val toString = "BasePopupWindowCreator-$message"
        if (LogConfig.isDebug && !TextUtils.isEmpty(toString)) {
            Log.d("AppLog", toString)
        }
    }

    /**
     * Has three outcomes once the content view is present: dismiss through the manager when the
     * page's token view is no longer shown, show when the manager's gate allows it, or otherwise
     * pass control to the manager's page re-sync.
     */
    private fun callPopWindowShow(bean: BasePopWindowBean, popWindow: PopupWindow?) {
        popWindow?.let { popupWindow ->
            val loadContentView = getLoadContentView(popupWindow)
            loadContentView ?: let {
                val s = "BasePopupWindowCreator-showPopWindow MyPopWindow -> 当前的view 已经被remove了。抱歉 "
                if (LogConfig.isDebug && !TextUtils.isEmpty(s)) {
                    Log.d("AppLog", s)
                }
                return
            }
            val isWebView = loadContentView is WebView



            // With no token view, nothing below runs: the window is neither shown nor dismissed,
            // only logged.
            basePopWindowManager.tokenView ?: printLog("showPopWindow MyPopWindow , tokenView 是空的哦")

            basePopWindowManager.tokenView?.let {
                val className = it.context.javaClass.simpleName
                // isShown is false once the token view or any ancestor is not visible or not
                // attached to a window, so the pop is dismissed instead of being anchored to a
                // page that is gone.
                if (!it.isShown) {
                    printLog("showPopWindow, 页面已经销毁了，直接调用隐藏")
                    basePopWindowManager.dismissPop(
                        basePopWindowBean = bean,
                        fromWhere = "doRealShowPop",
                    )
                }else {
                    // The manager's check is made at show time, not at queue time, so a page
                    // change during the loop's waits is taken into account here.
                    val checkCanShowBeforeShowPop = basePopWindowManager.checkCanShowBeforeShowPop(bean)
                    if (checkCanShowBeforeShowPop) {
                        val s = basePopWindowManager.tokenView?.context
                        printLog("showPopWindow, MyPopWindow 调用显示 弹窗, simpleName : $className,managerTokenView :${s?.javaClass?.simpleName}")
                        printLog("showPopWindow, MyPopWindow 执行弹窗的显示: $checkCanShowBeforeShowPop,pop code :  ${bean.popCode}");
                        val s1 = ("BasePopupWindowCreator -> showAtWhichPage " + ""
                                + " MyPopWindow : ${bean.showAtWhichPage}, compare page ${basePopWindowManager.currentShowPage},pop code :  ${bean.popCode},popLocationCode : ${bean.popLocationCode},")
                        if (LogConfig.isDebug && !TextUtils.isEmpty(s1)) {
                            Log.w("AppLog", s1)
                        }


                        // The token view only supplies the window token for showAtLocation; x and
                        // y are offsets applied relative to the bean's gravity.
                        showPopupWindow(
                            popupWindow,
                            it,
                            bean.xCoordinate,
                            bean.yCoordinate,
                            bean.gravity,
                            bean.layoutType,
                            bean.popCode,
                        )
                    } else {
                        basePopWindowManager.showOrHideByPageChanged(
                            basePopWindowManager.currentShowPage
                        )
                    }
                }


            }


        }
    }

    /**
     * Shared by all four close buttons and the auto-close callback, so every self-dismissal
     * reports to the manager with the bean the window was built for.
     */
    internal fun doDismissSelf(
        returnPop: PopupWindow?,
        bean: BasePopWindowBean,
        basePopWindowManager: BasePopWindowManager,
    ) {
        // A null window skips both the dismiss and the manager notification. The window has just
        // been dismissed here; dismissPop's own dismiss of it does nothing more.
        returnPop?.let { popupWindow ->
            popupWindow.dismiss()
            basePopWindowManager.dismissPop(
                basePopWindowBean = bean, fromWhere = "doDismissSelf"
            )
        }


    }

    /**
     * The window type is set before showAtLocation because PopupWindow applies it when it adds the
     * window. Any exception from showing, such as WindowManager.BadTokenException when the
     * anchor's window is gone, is logged and swallowed, so the main-thread callback does not
     * crash.
     */
    private fun showPopupWindow(
        popupWindow: PopupWindow,
        view: View,
        x: Int,
        y: Int,
        gravity: Int,
        layoutType: Int = WindowManager.LayoutParams.FIRST_SUB_WINDOW,
        popCode: String
    ) {
        try {
            val s1 = "showPopupWindow_windowLayoutType : ${PopupWindowCompat.getWindowLayoutType(popupWindow)},popCode : $popCode"
            if (LogConfig.isDebug && !TextUtils.isEmpty(s1)) {
                Log.d("AppLog", s1)
            }
            PopupWindowCompat.setWindowLayoutType(
                popupWindow, layoutType
            )

            popupWindow.showAtLocation(view, gravity, x, y)
        } catch (e: Exception) {
            e.printStackTrace()
            val s =
                "BasePopupWindowCreator-showPopWindow MyPopWindow -> 弹窗显示异常了  popCode : $popCode ,e: ${e.message} ";
            Log.e("AppLog", s)
        }
    }

    /**
     * Synchronized so that two concurrent callers cannot both see no live thread and start two
     * consumers on the same queue.
     */
    @Synchronized
    private fun startShowThread() {
        // A looper thread that is alive already takes from the queue; otherwise a new one is created
        if (looperThread?.isAlive == true) {
            return
        }

        looperThread = Thread {

            // 延迟一下
            Thread.sleep(100L)

            // A null field here means it was cleared while this thread slept, so a replacement is
            // started and this thread ends without taking anything.
            if (looperThread == null) {
                startShowThread()
                return@Thread
            }
            try {

                // While the field refers to this running thread, the condition stays true, so the
                // loop ends only through an exception, which the catch turns into a restart.
                while (looperThread!!.isAlive) {
                    LogUtil.logd("BasePopupWindowCreator -> startShowThread -> 开始遍历弹窗的数据")
                    // Blocks until showPopQueue receives a bean; an interrupt while waiting lands
                    // in the catch below.
                    val popLocationBean = showPopQueue.take()
                    LogUtil.logd("BasePopupWindowCreator -> startShowThread -> 得到新的弹窗数据哦：${popLocationBean.popCode}")
                    // 判断第一个，是否需要显示 原来的 ，这里的中间弹窗，需要特殊处理

                    // only behind a waiting non-centre pop: two centre pops would swap forever
                    if (popLocationBean.gravity == Gravity.CENTER && showPopQueue.any { it.gravity != Gravity.CENTER }) {
                        // 这里意味着： 我们需要重新放回队列尾部哦
                        LogUtil.logd("BasePopupWindowCreator -> startShowThread -> 中间的需要放到最后显示， showPopQueue.size : ${showPopQueue.size}")
                        // Example: with the queue [C1, B1], C1 is taken, and because B1 is not
                        // centred, C1 goes to the tail, giving [B1, C1]. B1 is posted on this pass
                        // and C1 on a later one.
                        showPopQueue.add(popLocationBean)
                        continue
                    }


                    LogUtil.logd("MyPopWindow-showPopWindow ->准备弹窗： ${popLocationBean.popCode}")


                    // Centre pops wait before posting. An immediate one does not wait; the first
                    // delayed one waits delayShowTime + 2500 ms; later ones wait delayShowTime.
                    // For example, delayShowTime 500 gives 3000 ms the first time and 500 ms
                    // afterwards.
                    if (popLocationBean.isCenterPop) {
                        LogUtil.logd("BasePopupWindowCreator -> startShowThread -> 中间的弹窗，多给500 毫秒等待时间")
                        if (popLocationBean.showWindowImmediately) {
                            // 立即显示
                            isFirstLoadCenterPop = false
                        } else {
                            if (isFirstLoadCenterPop) {
                                Thread.sleep(popLocationBean.delayShowTime + 2500)
                                LogUtil.loge("BasePopupWindowCreator -> startShowThread -> 中间的弹窗，多给500 毫秒等待时间")
                                isFirstLoadCenterPop = false
                            } else {
                                Thread.sleep(popLocationBean.delayShowTime)
                            }
                        }

                    }


                    // With an activity the show goes through the manager's runOnUiThread;
                    // otherwise a new main-dispatcher coroutine runs it. Both only post and return
                    // at once, so the loop never touches the window itself.
                    if (basePopWindowManager.act != null) {
                        LogUtil.loge("BasePopupWindowCreator -> startShowThread -> 通过Ui 线程执行," + popLocationBean.popCode)
                        basePopWindowManager.runOnUiThread {
                            doRealShowPop(popLocationBean)
                        }

                    } else {
                        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                            Log.e("AppLog", "BasePopupWindowCreator -> startShowThread -> 通过 coroutineScopeMain 线程执行 , " + popLocationBean.popCode)
                            doRealShowPop(popLocationBean)
                        }
                    }
                    LogUtil.loge("BasePopupWindowCreator -> startShowThread -> 2 秒后显示下一个")
                    // Paces the posts: for example, three non-centre beans queued together are
                    // posted about 0.1 s, 2.1 s and 4.1 s after the thread starts. The pause
                    // counts from posting, not from the pop appearing.
                    Thread.sleep(2000)

                }
            } catch (e: Exception) {
                e.printStackTrace()

                // Any failure, including an interrupt in sleep or take, clears the field and
                // starts a replacement from this thread, so the queue keeps being served.
                looperThread = null
                startShowThread()
                return@Thread
            }

            Log.e("AppLog", "BasePopupWindowCreator -> startShowThread -> 线程退出了哦")

            looperThread = null

        }

        // Started while this method still holds the monitor; the new thread sleeps 100 ms before
        // it first reads looperThread.
        looperThread!!.start()
    }

    // Coroutine variant of the show loop
    private fun startShowThreadThree() {
        if (launch == null || launch!!.isActive) {
            launch = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                delay(100L)
                while (true) {
                    if (coroutineContext[Job]?.isActive == false) break

                    val popLocationBean = showPopQueue.take()

                    // 判断第一个，是否需要显示 原来的 ，这里的中间弹窗，需要特殊处理
                    if (popLocationBean.gravity == Gravity.CENTER && showPopQueue.size > 0) {
                        // 这里意味着： 我们需要重新放回队列尾部哦
                        val s = "BasePopupWindowCreator -> startShowThread -> 中间的需要放到最后显示， showPopQueue.size : ${showPopQueue.size}"
                        if (LogConfig.isDebug && !TextUtils.isEmpty(s)) {
                            Log.d("AppLog", s)
                        }
                        showPopQueue.add(popLocationBean)
                        continue
                    }


                    val s = "MyPopWindow-showPopWindow ->准备弹窗： ${popLocationBean.popCode}"
                    if (LogConfig.isDebug && !TextUtils.isEmpty(s)) {
                        Log.d("AppLog", s)
                    }


                    if (popLocationBean.isCenterPop) {
                        val waitMessage = "BasePopupWindowCreator -> startShowThread -> 中间的弹窗，多给500 毫秒等待时间"
                        if (LogConfig.isDebug && !TextUtils.isEmpty(waitMessage)) {
                            Log.d("AppLog", waitMessage)
                        }
                        if (popLocationBean.showWindowImmediately) {
                            // 立即显示
                            isFirstLoadCenterPop = false
                        } else {
                            if (isFirstLoadCenterPop) {
                                delay(popLocationBean.delayShowTime + 2500)
                                if (LogConfig.isDebug && !TextUtils.isEmpty(waitMessage)) {
                                    Log.w("AppLog", waitMessage)
                                }
                                isFirstLoadCenterPop = false

                            } else {
                                delay(popLocationBean.delayShowTime)
                            }
                        }

                    }


                    if (basePopWindowManager.act != null) {
                        val uiMessage = "BasePopupWindowCreator -> startShowThread -> 通过Ui 线程执行"
                        if (LogConfig.isDebug && !TextUtils.isEmpty(uiMessage)) {
                            Log.w("AppLog", uiMessage)
                        }
                        basePopWindowManager.runOnUiThread {
                            doRealShowPop(popLocationBean)
                        }

                    } else {
                        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                            Log.e("AppLog", "BasePopupWindowCreator -> startShowThread -> 通过 coroutineScopeMain 线程执行")
                            doRealShowPop(popLocationBean)
                        }
                    }
                    val nextMessage = "BasePopupWindowCreator -> startShowThread -> 2 秒后显示下一个"
                    if (LogConfig.isDebug && !TextUtils.isEmpty(nextMessage)) {
                        Log.w("AppLog", nextMessage)
                    }
                    delay(2000)

                }
            }
        }
    }

    // 开启定时器， 去定时检测，这里的中间弹窗是否回调完了。
    private fun startTimerToShowCenterPop(
        basePopWindowBean: BasePopWindowBean
    ) {
        val startMessage = "BasePopupWindowCreator : startTimerToShowCenterPop -> 开启定时器去检查中间的弹窗"
        if (LogConfig.isDebug && !TextUtils.isEmpty(startMessage)) {
            Log.d("AppLog", startMessage)
        }
        val betDeliveryTimer = Timer()

        // 设置定时器，启动1.5秒后，每2秒执行一次
        betDeliveryTimer.schedule(object : TimerTask() {
            override fun run() {
                val currentTimeStamp = System.currentTimeMillis()
                val millis2String = DateFormatHelper.getFormat("yyyy-MM-dd HH:mm:ss").format(Date(currentTimeStamp))
                val s = "BasePopupWindowCreator : startTimerToShowCenterPop -> millis2String ：$millis2String"
                if (LogConfig.isDebug && !TextUtils.isEmpty(s)) {
                    Log.d("AppLog", s)
                }

                val checkAllPopHasShowButCenterPop = basePopWindowManager.checkAllPopHasShowButCenterPop()
                Log.e("AppLog", "BasePopupWindowCreator : startTimerToShowCenterPop -> checkAllPopHasShowButCenterPop ：$checkAllPopHasShowButCenterPop")
                if (checkAllPopHasShowButCenterPop) { // 全部弹窗显示
                    val showMessage = "BasePopupWindowCreator : startTimerToShowCenterPop -> 检测到其他的弹窗都已经显示，开始去显示中间的弹窗了"
                    if (LogConfig.isDebug && !TextUtils.isEmpty(showMessage)) {
                        Log.d("AppLog", showMessage)
                    }
                    betDeliveryTimer.cancel()

                    doubleTimerHelper.resetLastTime()
                    doubleTimerHelper.tryExecute(interval = 1000) {
                        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                            val delayMessage = "BasePopupWindowCreator : startTimerToShowCenterPop -> 延时显示 中间的弹窗，1 秒"
                            if (LogConfig.isDebug && !TextUtils.isEmpty(delayMessage)) {
                                Log.d("AppLog", delayMessage)
                            }
                            doRealShowPop(bean = basePopWindowBean)

                        }

                    }
                }
            }
        }, 1500L, 2000L)

    }

    // A view can only have one parent, so detach it before adding it to the popup
    fun clearParent(contentView: View?) {
        val realParent = contentView?.parent

        if (realParent != null) {
            // The parent must be a ViewGroup, or the cast throws ClassCastException.
            val viewParent = (realParent as ViewGroup).also {
                it.removeView(contentView)
                it.removeAllViews()
            }
        }
    }

    /**
     * Returns null only when the fill result is negative; otherwise it returns the window, whether
     * or not it was queued. onCreated runs before fillData, so it can receive a window that is
     * then discarded.
     */
    override fun createPopWindow(
        basePopWindowBean: BasePopWindowBean,
        basePopWindowManager: BasePopWindowManager,
        onCreated: ((PopupWindow) -> Unit)?,
    ): PopupWindow? {
        val enterMessage = "BasePopupWindowCreator -> enter createPopWindow"
        if (LogConfig.isDebug && !TextUtils.isEmpty(enterMessage)) {
            Log.d("AppLog", enterMessage)
        }

        /**
         * 盘路 创建 弹窗
         */
        val contentView = getContentView(basePopWindowBean, this)
        // Detaching first matters because addView below throws IllegalStateException if the
        // content view still has a parent, for example from an earlier container.
        clearParent(contentView)
        var width: Int
        var height: Int

        // isFullScreen overrides isFullWidthScreen. Both set gives MATCH_PARENT in both
        // directions; only full-width gives MATCH_PARENT by WRAP_CONTENT; neither gives
        // WRAP_CONTENT both ways.
        if (basePopWindowBean.isFullWidthScreen) {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        if (basePopWindowBean.isFullScreen) {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // The close-button lambdas capture this variable and read it when clicked, after the
        // assignment below. They therefore see the created window, or null if it was discarded.
        var returnPop: PopupWindow? = null // 我知道这是个 引用

        // Falls back to the application context when the manager has no token view yet.
        var context = basePopWindowManager.tokenView?.context ?: AppHolder.getApplication()

        returnPop = createPopupWindow<BaseUiPopupContainerBinding>(
            context,
            layout = BaseUiLayout.base_ui_popup_container,
            width = width,
            height = height,
            isFocusable = basePopWindowBean.needFocusPopWindow
        ) { binding ->

            binding.popLayout.setBackgroundColor(basePopWindowBean.popBackgroundColorInt)

            // 设置关闭按钮
            binding.imgCloseCenter.setVisibleOrGone(false)
            binding.imgCloseRight.setVisibleOrGone(false)
            binding.imgCloseLeft.setVisibleOrGone(false)
            binding.imgCloseInnerRight.setVisibleOrGone(false)

            // Unless noCloseBtn is set, exactly one button is shown, matched on the exact gravity
            // value: CENTER shows the centre button; LEFT|BOTTOM shows inner-right or right;
            // RIGHT|BOTTOM shows inner-right or left; any other value, such as TOP|LEFT, shows
            // inner-right.
            if (!basePopWindowBean.noCloseBtn) {
                when (basePopWindowBean.gravity) {
                    Gravity.CENTER -> {
                        binding.imgCloseCenter.setVisibleOrGone(true)
                    }

                    Gravity.LEFT or Gravity.BOTTOM -> {
                        if (basePopWindowBean.useInnerCloseBtn) {
                            // 内部关闭
                            binding.imgCloseInnerRight.setVisibleOrGone(true)
                        } else {
                            binding.imgCloseRight.setVisibleOrGone(true)
                        }
                    }

                    Gravity.RIGHT or Gravity.BOTTOM -> {
                        if (basePopWindowBean.useInnerCloseBtn) {
                            // 内部关闭
                            binding.imgCloseInnerRight.setVisibleOrGone(true)
                        } else {
                            binding.imgCloseLeft.setVisibleOrGone(true)
                        }
                    }

                    else -> {
                        // 默认显示在 右上角,而且是内部关闭
                        binding.imgCloseInnerRight.setVisibleOrGone(true)
                    }
                }
            }

            // Listeners are set on all four buttons whatever their visibility; only the visible
            // one can actually be tapped.
            binding.imgCloseCenter.setOnClickListener {
                doDismissSelf(returnPop, basePopWindowBean, basePopWindowManager)
            }
            binding.imgCloseLeft.setOnClickListener {
                doDismissSelf(returnPop, basePopWindowBean, basePopWindowManager)
            }
            binding.imgCloseInnerRight.setOnClickListener {
                doDismissSelf(returnPop, basePopWindowBean, basePopWindowManager)
            }
            binding.imgCloseRight.setOnClickListener {
                doDismissSelf(returnPop, basePopWindowBean, basePopWindowManager)
            }

            // The container holds only the content view, at index 0, which is where
            // getLoadContentView later looks for it.
            binding.popContainer.run {

                removeAllViews()
                addView(contentView)

            }
        }


        var mPopWindow = returnPop
        mPopWindow?.let { popupWindow ->


            onCreated?.invoke(popupWindow)


            // The Int result decides the rest: a negative value discards the window, 0 tags it and
            // queues it for showing, and a positive value keeps and tags it but does not queue it.
            val fillData = this.fillData(
                basePopWindowBean, contentView, this, false
            )

            // Only an immediate pop after the first centre pop has been handled forces the result
            // to 0. For example, showWindowImmediately with isFirstLoadCenterPop false gives 0 and
            // queues the pop even if fillData returned -1.
            val noMustShow = if (basePopWindowBean.showWindowImmediately) {
                !isFirstLoadCenterPop
            } else false
            val showResult = if (noMustShow) 0 else fillData
            if (showResult < 0) {
                // Clearing returnPop also leaves the close-button lambdas with nothing to dismiss.
                returnPop = null
                return null
            }

            // These tags let getPopWindowBean and the token lookup recover the bean and the anchor
            // from the window later.
            popupWindow.contentView.setTag(
                BaseUiId.base_ui_tag_id_popwindow_token, basePopWindowManager.tokenView
            )
            popupWindow.contentView.setTag(
                BaseUiId.base_ui_tag_id_popwindow_bean, basePopWindowBean
            )

            // 自动关闭
            if (basePopWindowBean.autoCloseWithTime > 0) {
                popupWindow.contentView.postDelayed({
                    doDismissSelf(
                        popupWindow, basePopWindowBean, basePopWindowManager
                    )
                }, basePopWindowBean.autoCloseWithTime)
            }

            val successMessage = "BasePopupWindowCreator-createPopWindow ->创建弹窗成功 "
            if (LogConfig.isDebug && !TextUtils.isEmpty(successMessage)) {
                Log.d("AppLog", successMessage)
            }


            // Only a result of exactly 0 queues the pop; returnPop still refers to popupWindow at
            // this point.
            if (showResult == 0) {
                // 0 才做处理
                showPopWindow(
                    returnPop, basePopWindowBean, this
                )
            }

        }

        return returnPop
    }

    /**
     * Returns the first child of pop_container, which is the content view added in
     * createPopWindow, or null for a null window or an empty container. A content view without a
     * pop_container makes the call throw.
     */
    fun getLoadContentView(popupWindow: PopupWindow?): View? {
        popupWindow?.let { window ->
            val popContainer =
                window.contentView.findViewById<ViewGroup>(BaseUiId.pop_container)
            if (popContainer.childCount > 0) {
                return popContainer.getChildAt(0)
            }
        }
        return null
    }

    /**
     * Reads back the bean tagged in createPopWindow; a window without that tag gives null.
     */
    fun getPopWindowBean(returnPop: PopupWindow): BasePopWindowBean? {
        val tag = returnPop.contentView.getTag(BaseUiId.base_ui_tag_id_popwindow_bean)
        return tag as BasePopWindowBean?
    }

    /**
     * The window itself is not queued: the loop later fetches it from the manager by bean, so a
     * null windowInfo is only logged.
     */
    override fun showPopWindow(
        windowInfo: PopupWindow?,
        basePopWindowBean: BasePopWindowBean,
        creator: BasePopupWindowCreator?,
    ) {
        if (windowInfo == null) {
            val s = "BasePopupWindowCreator-showPopWindow MyPopWindow ->需要现实的pop 是空的哦 "
            if (LogConfig.isDebug && !TextUtils.isEmpty(s)) {
                Log.d("AppLog", s)
            }
        }

        LogUtil.logd("MyPopWindow-showPopWindow ->将需要显示的弹窗加入到 队列中 popCode： ${basePopWindowBean.popCode}")

        LogUtil.logd("BasePopupWindowCreator -> MyPopWindow startShowThread ->添加到显示的列表中 popCode : ${basePopWindowBean.popCode}popLocationCode : ${basePopWindowBean.popLocationCode} ")

        LogUtil.logd("MyPopWindow-showPopWindow ->执行 弹窗加入到 队列中 popCode： ${basePopWindowBean.popCode}")


        // A pop queued at creation (shown at once) is queued again when its page finishes; two
        // centre entries would only trade places at the tail, so it is queued once.
        if (showPopQueue.contains(basePopWindowBean)) return
        // contains uses the bean's equals. put blocks the calling thread while the queue already
        // holds 56 beans.
        showPopQueue.put(basePopWindowBean)

        // Called after every successful enqueue; it returns at once while the loop's thread is
        // alive.
        startShowThread()

    }


}
