/*
 * Adapts a ClearFavoritesCallback into a plain Kotlin function that forwards each call.
 */
package app.common

import app.databinding.FavoritesFragmentBinding

class ActionLambda(
    private val action: FavoritesFragmentBinding.ClearFavoritesCallback
) : () -> Unit {
    override fun invoke() = action.invoke()
}
