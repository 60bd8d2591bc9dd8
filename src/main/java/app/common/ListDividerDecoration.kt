/*
 * Draws the shape_divider drawable under each item of a vertical RecyclerView except the last, as
 * wide as the item plus its left and right margins. It draws in onDraw, beneath the items, and
 * reserves no extra space, so the divider sits in whatever gap the layout leaves.
 */
package app.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldetec.purpleorder.R

class ListDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.shape_divider)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount

        // The layout manager must be a LinearLayoutManager or this cast throws. Dividers are drawn
        // only when the orientation is VERTICAL.
        if ((parent.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL) {
            // childCount - 1 skips the last attached child. With zero or one child the range is
            // empty and nothing is drawn.
            for (i in 0 until childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                val left = child.left - params.leftMargin
                val right = child.right + params.rightMargin
                val top = child.bottom + params.bottomMargin

                // If the drawable could not be loaded, this !! throws.
                divider!!.apply {
                    setBounds(left, top, right, top + intrinsicHeight)
                }.draw(canvas)
            }
        }
    }
}
