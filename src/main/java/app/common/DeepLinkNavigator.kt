/*
 * Turns a deep link into a navigation on the activity's navHost controller. The host plus
 * "Fragment" is looked up as an id resource, so host "coupon" resolves the id named
 * couponFragment, and getIdentifier returns 0 when no such id exists. A "code" query parameter,
 * when present, is passed on through AppUtils.navigateWithBundle. Without one, the destination
 * opens with no arguments. Both paths use the same slide-right nav options.
 */
package app.common

import android.net.Uri
import barcode.NavigationUtil
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import logging.InternalLogger

class DeepLinkNavigator(
    private val activity: MainActivity,
    private val refreshCallback: () -> Unit,
    private val navCallback: (tabId: Int) -> Unit,
) {

    fun navigate(host: String, path: Uri) {

        val fragmentId = activity.applicationContext.resources.getIdentifier(
            host + "Fragment",
            "id",
            activity.applicationContext.packageName
        )

        if (fragmentId != 0) {
            val query = path.getQueryParameter("code")

            if (query != null) {
                with(AppUtils) {
                    NavigationUtil.findNavController(activity, R.id.navHost).navigateWithBundle(
                        fragmentId,
                        query,
                        navOptions = AppUtils.getSlideRightNavOptions()
                    )
                }
            } else {
                NavigationUtil.findNavController(activity, R.id.navHost).navigate(
                    fragmentId,
                    null,
                    AppUtils.getSlideRightNavOptions(),
                    null
                )
            }
        } else {
            // Unknown hosts are only logged; neither refreshCallback nor navCallback is called.
            InternalLogger.debug(this.toString())
        }
    }
}
