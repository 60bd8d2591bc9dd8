package navigator

import com.weldetec.purpleorder.data.type.PopupType

/**
 * Navigator of the date-change dialog (DateModifyModifyDialog).
 */
interface DateModifyNavigator {
    fun onCancel()
    fun onConfirm()
    fun onDateClick()
    fun showDatePicker()
    fun onPopupRequested(type: PopupType)
}
