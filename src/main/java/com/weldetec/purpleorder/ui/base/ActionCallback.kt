/*
 * Wraps a ConfirmAction as a dialog dismiss listener that runs it on dismiss.
 */
package com.weldetec.purpleorder.ui.base

import action.ConfirmAction

class ActionCallback(action : ConfirmAction) : BaseDialog.DismissListener {
    val callback : () -> Unit = action

    override fun onDismiss() {
        callback.invoke()
    }
}
