package aurora

import android.media.MediaPlayer
import com.weldetec.purpleorder.ui.popup.aurora.BottomAuroraDialog

/**
 * Prepared listener of the special-edition video: once the source is ready it plays in a loop.
 */
class VideoPreparedListener(private val dialog: BottomAuroraDialog) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        player.isLooping = true
        player.start()
    }
}
