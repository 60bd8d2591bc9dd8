package navigator

/**
 * Navigator of the receipt period dialog (ReceiptDateDialog); isStart tells which end of the
 * period the picker sets.
 */
interface DateDialogFragment {
    fun onConfirm()
    fun onCancel()
    fun showDatePicker(isStart: Boolean)
}
