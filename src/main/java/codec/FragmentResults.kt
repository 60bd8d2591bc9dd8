package codec

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Sets [result] under [requestKey] for the screen that waits for it now: the one [fragment] goes
 * back to takes it as it starts again. Still untaken once [fragment] is destroyed, it is cleared,
 * so no screen opened later takes it.
 */
fun sendResult(result: Bundle, fragment: Fragment, requestKey: String) {
    val manager = fragment.parentFragmentManager
    manager.setFragmentResult(requestKey, result)
    fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) manager.clearFragmentResult(requestKey)
    })
}
