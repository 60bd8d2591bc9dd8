package touch

import app.touch.ListItem

/**
 * Pager adapter that repeats its items without end: with more than one item it reports
 * Int.MAX_VALUE positions and shows items[position % size].
 */
class RecyclerInfiniteViewAdapter : RecyclerViewAdapter() {

    override fun getItem(position: Int): ListItem = items[position % items.size]

    override fun getItemCount(): Int = if (items.size > 1) Int.MAX_VALUE else items.size
}
