package app.layout

import android.database.DataSetObservable
import android.view.View
import android.view.ViewGroup

/**
 * Data and change notification behind HorizontalAdapterLinearLayout and
 * VerticalAdapterLinearLayout: the layouts observe dataSetObservable and rebuild their children
 * through getView whenever the items change.
 */
abstract class AdapterDataSet<T> {

    @JvmField
    val dataSetObservable = DataSetObservable()

    @JvmField
    var items: MutableList<T> = ArrayList()

    abstract fun getView(position: Int, convertView: View?, parent: ViewGroup?): View

    open val itemCount: Int
        get() = items.size

    fun getDataList(): List<T> = items

    fun getItem(position: Int): T = items[position]

    /**
     * Replaces the items and notifies the layout. An ArrayList is kept as the items itself, so an
     * adapter given its view model's list follows that list's later changes on notifyDataChanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun setItems(list: Collection<T>?) {
        items = if (list is ArrayList<*>) list as ArrayList<T> else ArrayList(list.orEmpty())
        notifyDataChanged()
    }

    fun addData(list: Collection<T>?) {
        if (list != null) items.addAll(list)
        notifyDataChanged()
    }

    fun clearData() {
        items.clear()
        notifyDataChanged()
    }

    fun notifyDataChanged() {
        dataSetObservable.notifyChanged()
    }
}
