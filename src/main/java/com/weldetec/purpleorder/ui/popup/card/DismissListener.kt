/*
 * Supplies the popup dismiss callback; onDismiss does nothing.
 */
package com.weldetec.purpleorder.ui.popup.card

import com.weldetec.purpleorder.ui.base.BaseDialog

class DismissListener : BaseDialog.DismissListener {
    override fun onDismiss() {}
}
