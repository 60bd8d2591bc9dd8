/*
 * When invoked, replaces the holder's text style with a copy that carries the duration.
 */
package app.text.style

import app.text.duration.Duration

class SetDurationLambda(
    val durationMillis: Long,
    val state: StyleModel.StyleHolder,
): () -> Unit {
    override fun invoke() {
        // A duration of 0 or less, for example -5, becomes null, which clears the duration instead
        // of storing it.
        val duration = when {
            durationMillis > 0L -> Duration(milliseconds = durationMillis)
            else -> null
        }
        state.textStyle = state.textStyle.copy(duration = duration)
    }
}
