package barcode

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.common.AppUtils
import app.common.AppUtils.hasDestinationInStack
import app.common.AppUtils.navigateHomeIfMissing
import app.common.AppUtils.navigateWithBundle
import app.common.AppUtils.navigateWithData
import app.common.AppUtils.setLoadingState
import app.common.MoveEvent
import kotlinx.coroutines.CoroutineScope
import java.io.Serializable
import ui.base.BaseViewModel

/**
 * Navigation and scope helpers the screens call statically: the navigation controller of a
 * fragment or an activity's host view, and forwards to the matching AppUtils helpers.
 */
class NavigationUtil {
    companion object {
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

        @JvmStatic
        fun findNavController(activity: Activity, viewId: Int): NavController =
            Navigation.findNavController(activity, viewId)

        @JvmStatic
        fun getNavController(fragment: Fragment): NavController = findNavController(fragment)

        @JvmStatic
        fun navController(fragment: Fragment): NavController = findNavController(fragment)

        @JvmStatic
        fun findController(fragment: Fragment): NavController = findNavController(fragment)

        @JvmStatic
        fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

        /** Marks the view model as loading before a request is launched in scope. */
        @JvmStatic
        fun setLoadingState(scope: CoroutineScope, viewModel: BaseViewModel<*>) = scope.setLoadingState(viewModel)

        @JvmStatic
        fun prepareLaunch(scope: CoroutineScope, viewModel: BaseViewModel<*>) = scope.setLoadingState(viewModel)

        @JvmStatic
        fun navigate(controller: NavController, destination: Int, data: Serializable) =
            controller.navigateWithData(destination, data)

        @JvmStatic
        @JvmName("navigateWithBundleTo")
        fun NavController.navigateWithBundle(destination: Int, code: String? = null, type: Serializable? = null) =
            navigateWithBundle(destination, code, type, null, null)

        @JvmStatic
        fun navigateWithBundle(controller: NavController, destination: Int, code: String?, type: Serializable?) =
            controller.navigateWithBundle(destination, code, type, null, null)

        /** True when destinationId is anywhere on the back stack. */
        @JvmStatic
        fun isCurrentDestination(controller: NavController, destinationId: Int) =
            controller.hasDestinationInStack(destinationId)

        /** Pops back to destinationId, or to home when it is not on the back stack. */
        @JvmStatic
        fun navigateUpWithRefresh(controller: NavController, destinationId: Int) =
            controller.navigateHomeIfMissing(destinationId)

        @JvmStatic
        fun getMoveType(event: MoveEvent) = with(AppUtils) { event.getMoveType() }

        @JvmStatic
        fun getSerializablePayload(event: MoveEvent) = with(AppUtils) { event.getSerializablePayload() }
    }
}
