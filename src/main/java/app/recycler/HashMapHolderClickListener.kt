/*
 * Click listener over a hash-map adapter and holder; onClick is empty, so clicks have no effect.
 */
package app.recycler

import android.view.View
import com.me.base.widget.recycler.BaseHashMapRecyclerAdapter
import com.me.base.widget.recycler.BaseViewHolder

class HashMapHolderClickListener(
    val adapter: BaseHashMapRecyclerAdapter<*, *, *>,
    val holder: BaseViewHolder<*>,
    position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
