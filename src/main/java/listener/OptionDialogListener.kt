package listener

import com.weldetec.purpleorder.data.remote.response.Option

/**
 * Navigator of the option dialogs (OptionSelectDialog, OptionDuplicateDialog, BottomPersonalDialog):
 * close, or hand the chosen options back; only the personal-option sheet can also choose none.
 */
interface OptionDialogListener {
    fun close()
    fun onOptionsSelected(list: ArrayList<Option>)
    fun onNoneSelected() {}
}
