package app.common

import android.util.Log
import android.view.VelocityTracker
import androidx.recyclerview.widget.ItemTouchHelper
import touch.OnStartDragListener
import touch.RecyclerViewAdapter

class DragStartListener(
    private val touchHelper: ItemTouchHelper
) : OnStartDragListener {
    /**
     * A drag starts only for a holder whose view is a direct child of p; any other holder is
     * logged and ignored.
     */
    override fun onStartDrag(viewHolder: RecyclerViewAdapter.ViewHolder) {
        with(touchHelper) {
            k.b(p,viewHolder)

            val action = when (viewHolder.itemView.parent){
                p -> null
                else -> "Start drag has been called with a view holder which is not a child of " +
                        "the RecyclerView which is controlled by this ItemTouchHelper."
            }

            if(action != null) {
                Log.e("ItemTouchHelper", action)
            }
            else {
                // Each drag gets a fresh tracker; the previous one is recycled first.
                r?.recycle()
                r = VelocityTracker.obtain()
                g = 0f
                f = 0f
                p(viewHolder, ItemTouchHelper.ACTION_STATE_DRAG)
            }
        }
    }
}
