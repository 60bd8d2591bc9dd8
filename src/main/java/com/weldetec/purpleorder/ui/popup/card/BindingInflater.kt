/*
 * Wraps PrepaidOrderDialogBinding.inflate in a function object, which the prepaid order dialog
 * passes to its base class to inflate its layout.
 */
package com.weldetec.purpleorder.ui.popup.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.PrepaidOrderDialogBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PrepaidOrderDialogBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        PrepaidOrderDialogBinding.inflate(inflater, parent, attachToParent)
}
