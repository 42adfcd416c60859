/*
 * Base list adapter that inflates a data-binding layout for each item, keeps the binding in the
 * root view's tag for reuse, and has subclasses fill it through bindItem. Each click first sends
 * the listener, if set, the view's offset from the screen center, then calls the subclass's
 * onItemClick. The screen size is looked up on the first click and kept in screenWidth and
 * screenHeight. selectItem rebinds only when the selected index really changes.
 */
package app.layout

import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.me.base.util.system.Logger2

abstract class BaseVdbLayoutAdapter<T, VDB: ViewDataBinding>(val context: Context):
    AdapterDataSet<T>() {

    var listener: ItemClickCallback? = null

    /**
     * Starts at 0, so the first item counts as selected before any selectItem call.
     */
    var selectedIndex = 0

    var screenWidth = 0 //屏幕宽度

    var screenHeight = 0 //屏幕高度

    abstract fun getLayoutId(): Int

    abstract fun bindItem(binding: VDB, position: Int, data: T): View


    /**
     * Called on every item click, after the listener has been notified.
     */
    abstract fun onItemClick(view : View?, position: Int, adapter: BaseVdbLayoutAdapter<*, *>?)

    /**
     * Selects position; an actual change rebinds the items.
     */
    open fun selectItem(position: Int) {
        if (selectedIndex == position) return
        selectedIndex = position
        notifyDataChanged()
    }

    fun getCenterX(view: View) : Int {
        // Zero means not yet measured; both sizes are filled together, so the next getCenterY call
        // skips the lookup.
        if (screenWidth <= 0) {
            val displayMetrics = DisplayMetrics()
            ContextCompat.getSystemService(context, WindowManager::class.java)!!.defaultDisplay.getMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
            screenHeight = displayMetrics.heightPixels
        }
        // Uses view.left, which is relative to the parent: with screenWidth 1080, left 500 and
        // width 200, (500 - 540) + 100 = 60.
        return (view.left - screenWidth / 2) + view.width / 2
    }

    fun getCenterY(view: View) : Int {
        if (screenHeight <= 0) {
            val displayMetrics = DisplayMetrics()
            ContextCompat.getSystemService(context, WindowManager::class.java)!!.defaultDisplay.getMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
            screenHeight = displayMetrics.heightPixels
        }
        return (view.top - screenHeight / 2) + view.height / 2
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var vdbViewHolder: VDB?

        if(convertView == null) {
            vdbViewHolder = DataBindingUtil.inflate<VDB>(
                LayoutInflater.from(context),
                getLayoutId(),
                parent,
                false
            )
            vdbViewHolder.root.tag = vdbViewHolder
        } else {
            // Reuses the binding that the branch above stored in the recycled view's tag.
            vdbViewHolder = convertView.tag as VDB?
        }

        val dataList = getDataList()
        // An out-of-range position returns the view unbound, so a recycled view keeps its old
        // content.
        if(dataList == null || position >= dataList.size) {
            Log.e("Nimbus", "[ERROR]BaseLayoutVDBItemAdapter.getView--> position >= data.size()")
            return vdbViewHolder!!.root
        }

        // Covers a recycled view whose tag held no binding.
        if(vdbViewHolder == null) {
            vdbViewHolder = DataBindingUtil.inflate<VDB>(
                LayoutInflater.from(context),
                getLayoutId(),
                parent,
                false
            )
            vdbViewHolder.root.tag = vdbViewHolder
        }


        val itemData: T = dataList[position]

        bindItem(vdbViewHolder, position, itemData)

        // Replaced on every bind, so the click reports the position from this call.
        vdbViewHolder.root.setOnClickListener {
            if (listener != null) {

                val centerX: Int = getCenterX(it)
                val centerY: Int = getCenterY(it)

                listener!!.onItemClick(it, position, this, centerX, centerY)
            }

            val clickMessage = "BaseLayoutVDBItemAdapter, gameplayList ,调用了 点击哦"
            if (Logger2.isDebug && !TextUtils.isEmpty(clickMessage)) {
                Log.w("Nimbus", clickMessage)
            }

            // The subclass hook runs whether or not a listener is set.
            onItemClick(it, position, this)
        }

        return vdbViewHolder.root
    }
}
