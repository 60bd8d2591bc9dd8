/*
 * Keeps a navigation bar's checked item in step with the current destination: on each destination
 * change it checks every menu item whose id NavUtils.matchDestination pairs with the new
 * destination. The bar is held weakly, so once it has been collected the listener unregisters
 * itself rather than keeping the bar alive.
 */
package app.nav

import android.os.Bundle
import helpers.NavUtils
import java.lang.ref.WeakReference
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import com.google.android.material.navigation.NavigationBarView

class NavMenuSelector(
    @JvmField val viewRef: WeakReference<NavigationBarView>,
    controller: NavHostController
) : NavController.OnDestinationChangedListener {
    @JvmField
    val controller: NavController = controller

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val view = viewRef.get()
        // Removal uses the controller given at construction, not the controller passed into this
        // call.
        if (view == null) {
            // The view is gone, so this listener is no longer needed
            this.controller.removeOnDestinationChangedListener(this)
            return
        }
        val menu = view.menu
        var h = 0
        val size = menu.size()
        while (h < size) {
            val item = menu.getItem(h)
            if (NavUtils.matchDestination(destination, item.itemId)) {
                item.isChecked = true
            }
            h++
        }
    }

}
