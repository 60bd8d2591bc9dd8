package touch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.touch.HolderTouchListener
import app.touch.ListItem
import java.util.Collections

/**
 * Adapter for lists of ListItem: each item is drawn with its own layoutId and bound as binding
 * variable 18. Set items, then call refresh.
 */
open class RecyclerViewAdapter : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

    @JvmField
    var items: List<ListItem> = emptyList()

    /** Drag-to-reorder (app.touch.ItemMoveCallback): touching the view dragImageId starts a drag. */
    var dragStartListener: OnStartDragListener? = null
    var dragImageId: Int = 0
    /** Runs when a dragged row is dropped. */
    var dragCallback: (() -> Unit)? = null

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** Moves a dragged row; the items list (the view model's own list) takes the new order. */
    fun moveItem(from: Int, to: Int) {
        Collections.swap(items as MutableList<ListItem>, from, to)
        notifyItemMoved(from, to)
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    open fun getItem(position: Int): ListItem = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(18, getItem(position))
        holder.binding.executePendingBindings()
        val listener = dragStartListener
        if (listener != null) {
            holder.binding.root.findViewById<android.view.View>(dragImageId)
                ?.setOnTouchListener(HolderTouchListener(listener, holder))
        }
    }

    /** The row's LiveData reaches its views through the screen's current view lifecycle, renewed each time its view comes back. */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        holder.binding.lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()
    }
}
