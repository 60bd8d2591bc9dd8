package touch

/** Told when a list row should start being dragged. */
interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerViewAdapter.ViewHolder)
}
