/*
 * Callback interface with one method for confirming and one for cancelling.
 */
package app.dialog

interface DialogActionListener {
    fun onConfirm()
    fun onCancel()
}
