package helpers

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/** Small helpers the app's navigation pieces share. */
object NavUtils {
    /** True when [destination] or one of its parent graphs has the id [destId]. */
    @JvmStatic
    fun matchDestination(destination: NavDestination, destId: Int): Boolean =
        destination.hierarchy.any { it.id == destId }
}
