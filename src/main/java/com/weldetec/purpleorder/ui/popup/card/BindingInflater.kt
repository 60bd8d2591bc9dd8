package com.weldetec.purpleorder.ui.popup.card

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldetec.purpleorder.databinding.DialogOrderPrepaidBinding

/**
 * The dialog base class uses this to inflate its binding; all arguments go straight to the
 * generated inflate.
 */
internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogOrderPrepaidBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        DialogOrderPrepaidBinding.inflate(inflater, parent, attachToParent)
}
