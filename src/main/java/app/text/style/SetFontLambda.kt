/*
 * When invoked, replaces the holder's text style with a copy that uses the given font family.
 */
package app.text.style

import app.text.font.FontFamily

class SetFontLambda(
    val state: StyleModel.StyleHolder,
    val font: FontFamily,
):() -> Unit {
    override fun invoke() {
        state.textStyle = state.textStyle.copy(fontFamily = font)
    }
}
