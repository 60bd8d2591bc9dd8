/*
 * Handles a dialog cancel by finishing the activity when finishOnCancel is true, otherwise running
 * the optional callback; with a null callback, cancel does nothing.
 */
package com.weldetec.purpleorder.ui.base


internal class DialogCancelListener(
    private val finishOnCancel: Boolean,
    private val cancelActivityRef: BaseActivity<*, *>,
    private val onCancelCallback: (() -> Unit)?,
) : BaseDialog.CancelListener {
    override fun onCancel() {
        if (finishOnCancel) {
            cancelActivityRef.finish()
        } else {
            onCancelCallback?.invoke()
        }
    }
}
