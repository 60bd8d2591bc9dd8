package com.weldetec.purpleorder.ui.popup.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldetec.purpleorder.databinding.DialogSelectPictureBinding

/**
 * The base dialog calls this to create its binding; it only forwards to the generated inflate.
 */
internal object SelectPictureBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogSelectPictureBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DialogSelectPictureBinding {
        return DialogSelectPictureBinding.inflate(inflater, container, attachToParent)
    }
}
