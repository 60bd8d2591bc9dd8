package app.text.style

import app.text.brush.Brush
import app.text.duration.Duration
import app.text.font.FontFamily

/** A text style and the holder whose style the Set*Lambda actions swap. */
class StyleModel {
    data class TextStyle(
        val brush: Brush? = null,
        val duration: Duration? = null,
        val fontFamily: FontFamily? = null
    )

    class StyleHolder(var textStyle: TextStyle = TextStyle())
}
