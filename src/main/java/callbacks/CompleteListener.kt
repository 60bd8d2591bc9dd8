package callbacks

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Runs when a task has finished, successfully or not. Kind 7 hands the analysed camera frame back
 * to CameraX by closing it, so the analyzer receives the next one.
 */
class CompleteListener<T>(private val kind: Int, private val target: Any) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        if (kind == 7) {
            (target as ImageProxy).close()
        }
    }
}
