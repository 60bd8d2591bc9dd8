/*
 * Wraps SelectPictureBinding.inflate as a function value, which SelectPictureDialog hands to its
 * base class to inflate its binding.
 */
package com.weldetec.purpleorder.ui.popup.common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SelectPictureBinding

internal object SelectPictureBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SelectPictureBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): SelectPictureBinding {
        return SelectPictureBinding.inflate(inflater, container, attachToParent)
    }
}
