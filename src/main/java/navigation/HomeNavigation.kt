package navigation

import android.os.Bundle
import androidx.core.os.bundleOf

/** The result that sends the screen taking it on to home ("home_move"): it carries nothing else. */
object HomeNavigation {
    fun home(): Bundle = bundleOf()
}
