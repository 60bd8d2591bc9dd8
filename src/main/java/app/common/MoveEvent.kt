package app.common

import app.touch.ListItem
import com.weldetec.purpleorder.data.type.MoveType
import java.io.Serializable

sealed class MoveEvent {
    data class Code(val type: MoveType, val code: String, val callback: ((Boolean) -> Unit)? = null) : MoveEvent()
    data class Value(val type: MoveType, val code: String, val value: Any? = null) : MoveEvent()
    data class Data(val type: MoveType, val data: Serializable, val callback: ((Boolean) -> Unit)?) : MoveEvent()
    data class ViewModel(val type: MoveType, val viewModel: ListItem) : MoveEvent()
    data class Move(val type: MoveType) : MoveEvent()
    data class Select(val type: MoveType, val select: Boolean) : MoveEvent()
    object IdleEvent : MoveEvent()
}
