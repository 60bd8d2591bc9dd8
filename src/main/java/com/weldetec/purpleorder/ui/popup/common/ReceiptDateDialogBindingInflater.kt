/*
 * Wraps ReceiptDateDialogBinding.inflate as a function value, which ReceiptDateDialog hands to its
 * base class to inflate its binding.
 */
package com.weldetec.purpleorder.ui.popup.common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ReceiptDateDialogBinding

internal object ReceiptDateDialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ReceiptDateDialogBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ReceiptDateDialogBinding {
        return ReceiptDateDialogBinding.inflate(inflater, container, attachToParent)
    }
}
