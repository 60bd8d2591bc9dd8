package promotion

import androidx.navigation.fragment.findNavController
import app.common.AppUtils.navigateWithBundle
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Notice
import com.weldetec.purpleorder.ui.notice.PromotionFragment

/**
 * Confirm action of a notice of link type "4": after its message the notice's link opens in the
 * web screen; a blank link opens nothing.
 */
class LinkMessageAction(private val fragment: PromotionFragment, private val notice: Notice) : () -> Unit {
    override fun invoke() {
        notice.noticeLink?.takeIf { it.isNotBlank() }?.let { url ->
            fragment.findNavController().navigateWithBundle(R.id.movePromotionToWeb, url)
        }
    }
}
