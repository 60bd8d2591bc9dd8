package app.common

import androidx.recyclerview.widget.ItemTouchHelper
import touch.OnStartDragListener
import touch.RecyclerViewAdapter

class DragStartListener(
    private val touchHelper: ItemTouchHelper
) : OnStartDragListener {
    /**
     * A drag starts only for a holder whose view is a direct child of the helper's RecyclerView;
     * ItemTouchHelper logs and ignores any other holder.
     */
    override fun onStartDrag(viewHolder: RecyclerViewAdapter.ViewHolder) {
        touchHelper.startDrag(viewHolder)
    }
}
