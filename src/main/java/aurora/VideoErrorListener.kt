package aurora

import android.media.MediaPlayer
import com.weldetec.purpleorder.ui.popup.aurora.BottomAuroraDialog
import timber.log.Timber

/**
 * Error listener of the special-edition video: the error is logged and reported as handled, so no
 * system error dialog appears over the sheet.
 */
class VideoErrorListener(private val dialog: BottomAuroraDialog) : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        Timber.d("video error $what $extra in ${dialog.javaClass.simpleName}")
        return true
    }
}
