/*
 * Forwards a click to the adapter's itemClickListener if one is set. It passes the holder's item
 * view, not the clicked view, and the position fixed at construction.
 */
package app.recycler

import android.view.View
import com.me.base.widget.recycler.BaseRecyclerAdapter
import com.me.base.widget.recycler.BaseViewHolder

class RecyclerItemClickListener(
    val adapter: BaseRecyclerAdapter<*, *>,
    val holder: BaseViewHolder<*>,
    val position: Int):
    View.OnClickListener {

    override fun onClick(view: View?) {
        if(adapter.itemClickListener != null) {
            adapter.itemClickListener!!.onItemClick(holder.itemView, position)
        }
    }
}
