/*
 * Holds one popup's image, target and window settings, and orders popups by their sort value
 * through both Comparator and Comparable. equals, hashCode and toString are written out by hand
 * over all seventeen constructor properties, so a property added to the constructor must be added
 * to all three for equal objects to keep hashing alike.
 */
package app.popup

import android.view.View
import android.view.WindowManager
import com.lanlerio.ilot.businessinterface.servicemodule.bean.BannerBean
import java.util.Comparator

/**
 * 弹窗数据类
 */
data class PopWindowData(
    /**
     * 需要显示的图片链接
     */
    val imageUrl: String,
    /**
     * 需要跳转的页面路径
     */
    val gotoUrl: String,
    /**
     * 跳转到的页面的name
     */
    val componentName: String,
    /**
     * 首页中需要显示此弹窗的组件的componentPositionCode
     */
    val componentPositionCode: String,
    /**
     * 显示时间（默认值为 -1）
     */
    val showTime: Int = -1,
    /**
     * 其他自定义data
     */
    val data: BannerBean? = null,
    /**
     * 点击弹窗跳转后是否销毁弹窗
     */
    var dismissAfterClick: Boolean = false,
    /**
     * 弹窗自定义示图宽度（默认是 WindowManager.LayoutParams.WRAP_CONTENT）
     */
    val contentViewWidth: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    /**
     * 弹窗自定义示图高度（默认是 WindowManager.LayoutParams.WRAP_CONTENT）
     */
    val contentViewHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    /**
     * 窗口是否可以获取焦点（默认不能获取）
     */
    val windowFocusable: Boolean = false,
    /**
     * 窗口外是否可以点击
     */
    val windowOutSideClick: Boolean = false,
    /**
     * 关闭按钮是否需要居中显示
     */
    val closeIconIsCenter: Boolean = false,
    /**
     * 是否是一个全屏弹窗
     */
    val fullPopWindow: Boolean = false,
    /**
     * 自定义view是否用wrapcontent模式
     */
    val contentViewUseWrapContent: Boolean = false,
    /**
     * 是否是图片弹窗
     */
    val isPictureWindow: Boolean = false,
    /**
     * 不同弹窗排序
     */
    val sort: Int = 0,
    /**
     * 自定义view
     */
    val popView: View? = null
) : Comparator<PopWindowData>, Comparable<PopWindowData> {

    /**
     * Reads only the two arguments and never the receiver, so any instance can serve as the
     * comparator; the order is ascending, e.g. sort 1 comes before sort 3.
     */
    override fun compare(o1: PopWindowData, o2: PopWindowData): Int {
        return o1.sort.compareTo(o2.sort)
    }

    /**
     * Gives the same order as compare, and entries with equal sort compare as 0 even when equals
     * is false, so sorted collections treat them as ties.
     */
    override fun compareTo(other: PopWindowData): Int {
        return sort.compareTo(other.sort)
    }

    override fun hashCode(): Int {
        // Folds each property in constructor order as result = 31 * result + part, and Int
        // overflow wraps without error. Booleans count as 1 or 0, and a null data or popView
        // counts as 0.
        var result = imageUrl.hashCode()
        result = 31 * result + gotoUrl.hashCode()
        result = 31 * result + componentName.hashCode()
        result = 31 * result + componentPositionCode.hashCode()
        result = 31 * result + showTime
        result = 31 * result + (data?.hashCode() ?: 0)
        // dismissAfterClick is a var, so the hash follows its value at the time of the call.
        result = 31 * result + (if (dismissAfterClick) 1 else 0)
        result = 31 * result + contentViewWidth
        result = 31 * result + contentViewHeight
        result = 31 * result + (if (windowFocusable) 1 else 0)
        result = 31 * result + (if (windowOutSideClick) 1 else 0)
        result = 31 * result + (if (closeIconIsCenter) 1 else 0)
        result = 31 * result + (if (fullPopWindow) 1 else 0)
        result = 31 * result + (if (contentViewUseWrapContent) 1 else 0)
        result = 31 * result + (if (isPictureWindow) 1 else 0)
        result = 31 * result + sort
        result = 31 * result + (popView?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Returns true at once for the same reference; otherwise the first property mismatch
        // returns false, and the properties are checked in the same order hashCode uses.
        if (this === other) return true
        if (other !is PopWindowData) return false

        if (imageUrl != other.imageUrl) return false
        if (gotoUrl != other.gotoUrl) return false
        if (componentName != other.componentName) return false
        if (componentPositionCode != other.componentPositionCode) return false
        if (showTime != other.showTime) return false
        // data and popView compare through their own equals, and two nulls count as equal.
        if (data != other.data) return false
        if (dismissAfterClick != other.dismissAfterClick) return false
        if (contentViewWidth != other.contentViewWidth) return false
        if (contentViewHeight != other.contentViewHeight) return false
        if (windowFocusable != other.windowFocusable) return false
        if (windowOutSideClick != other.windowOutSideClick) return false
        if (closeIconIsCenter != other.closeIconIsCenter) return false
        if (fullPopWindow != other.fullPopWindow) return false
        if (contentViewUseWrapContent != other.contentViewUseWrapContent) return false
        if (isPictureWindow != other.isPictureWindow) return false
        if (sort != other.sort) return false
        if (popView != other.popView) return false
        return true
    }

    override fun toString(): String {
        // The text begins with IlotPopWindowData rather than the class name, and nullable
        // properties print as null.
        return "IlotPopWindowData(imageUrl=" + imageUrl + ", gotoUrl=" + gotoUrl + ", componentName=" + componentName +
                ", componentPositionCode=" + componentPositionCode + ", showTime=" + showTime + ", data=" + data +
                ", dismissAfterClick=" + dismissAfterClick + ", contentViewWidth=" + contentViewWidth +
                ", contentViewHeight=" + contentViewHeight + ", windowFocusable=" + windowFocusable +
                ", windowOutSideClick=" + windowOutSideClick + ", closeIconIsCenter=" + closeIconIsCenter +
                ", fullPopWindow=" + fullPopWindow + ", contentViewUseWrapContent=" + contentViewUseWrapContent +
                ", isPictureWindow=" + isPictureWindow + ", sort=" + sort + ", popView=" + popView + ")"
    }
}
