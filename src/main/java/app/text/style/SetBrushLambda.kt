/*
 * When invoked, replaces the holder's text style with a copy that uses the given brush.
 */
package app.text.style

import app.text.brush.Brush

class SetBrushLambda(
    private val state: StyleModel.StyleHolder,
    private val brush: Brush,
) : () -> Unit {
    override fun invoke() {
        state.textStyle = state.textStyle.copy(brush = brush)
    }
}
