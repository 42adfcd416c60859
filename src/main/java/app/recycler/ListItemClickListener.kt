/*
 * Forwards a click to the adapter's itemClickListener2, which must be set, passing the holder's
 * item view and the position fixed at construction.
 */
package app.recycler

import android.view.View
import com.me.base.widget.recycler.BaseListRecyclerAdapter
import com.me.base.widget.recycler.BaseViewHolder

class ListItemClickListener(
    val adapter: BaseListRecyclerAdapter<*, *>,
    val holder: BaseViewHolder<*>,
    val position: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.itemClickListener2!!.onItemClick(
            holder.itemView,
            position
        )
    }
}
