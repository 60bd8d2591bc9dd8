/*
 * Runs a FinishOnTimeoutAction, if one is given, when the dialog it listens to is dismissed.
 */
package com.weldetec.purpleorder.ui.base

import ui.base.FinishOnTimeoutAction

class NetworkFailCallback(action : FinishOnTimeoutAction?) : BaseDialog.DismissListener {

    val callback : (() -> Unit)? = action

    override fun onDismiss() {
        callback?.invoke()
    }
}
