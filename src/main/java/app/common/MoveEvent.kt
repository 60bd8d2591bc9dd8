/*
 * Defines a closed set of events, each pairing a MoveType with a payload: a code with an optional
 * result callback, a code with an optional value, a Serializable with a callback, a list item, a
 * select flag, or nothing. @JvmOverloads lets Java callers leave out the trailing optional
 * argument, and IdleEvent exposes itself as a static instance field.
 */
package app.common

import app.touch.ListItem
import com.weldetec.purpleorder.data.type.MoveType
import java.io.Serializable

sealed class MoveEvent {
    data class CodeEvent @JvmOverloads constructor(val type: MoveType, val code: String, val callback: ((Boolean) -> Unit)? = null) : MoveEvent()
    data class ValueEvent @JvmOverloads constructor(val type: MoveType, val code: String, val value: Any? = null) : MoveEvent()
    data class DataEvent(val type: MoveType, val data: Serializable, val callback: ((Boolean) -> Unit)?) : MoveEvent()
    data class ViewModelEvent(val type: MoveType, val viewModel: ListItem) : MoveEvent()
    data class MoveTypeEvent(val type: MoveType) : MoveEvent()
    data class SelectEvent(val type: MoveType, val select: Boolean) : MoveEvent()
    object IdleEvent : MoveEvent() {
        @JvmField
        val instance: IdleEvent = this
    }
}
