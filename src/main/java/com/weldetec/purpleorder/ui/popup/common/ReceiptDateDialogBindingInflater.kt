package com.weldetec.purpleorder.ui.popup.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldetec.purpleorder.databinding.DialogReceiptDatePickerBinding

/**
 * The base dialog calls this to create its binding; it only forwards to the generated inflate.
 */
internal object ReceiptDateDialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogReceiptDatePickerBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DialogReceiptDatePickerBinding {
        return DialogReceiptDatePickerBinding.inflate(inflater, container, attachToParent)
    }
}
