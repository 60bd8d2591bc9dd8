/*
 * Shows a reusable dialog whose title, message, button labels and cancel flag are stored in fields
 * by the show methods before the fragment is shown. setupListeners later posts those fields into
 * the view model's LiveData, using string resources when title or button labels are null. Every
 * show method turns newlines into <br> before storing the message. Cancel calls closeDialog and
 * confirm calls dismissDialog, both through the view model's navigator. Fields not set by a show
 * method keep their earlier values.
 */
package com.weldetec.purpleorder.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import app.common.AppUtils
import app.dialog.DialogActionListener
import com.weldetec.purpleorder.data.type.PopupType
import app.databinding.CommonDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger

@AndroidEntryPoint
class CommonDialog : Hilt_CommonDialog<CommonDialogBinding, CommonDialogViewModel>(), DialogActionListener {

    /** Inflates the dialog_common layout for the dialog base. */
    object Inflater : (LayoutInflater, ViewGroup?, Boolean) -> CommonDialogBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CommonDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_common, parent, attachToParent)
    }

    /**
     * The view model is scoped to this dialog instance, so each dialog gets its own LiveData set.
     */
    override val viewModel: CommonDialogViewModel by viewModels()
    var title: String? = null
    var message: String? = null
    /**
     * Defaults to false, and showMessage never sets it, so a fresh dialog shown with showMessage
     * has cancelling off.
     */
    var cancelEnabled: Boolean = false
    var confirmText: String? = null
    var cancelText: String? = null
    /**
     * No show method here sets this field, so callers must assign it before showing; extraVisible
     * is derived from it in setupListeners.
     */
    var extraMessage: String? = null

    override fun initViews() {

    }

    override fun setupListeners() {
        // Registers this dialog as the navigator so that onCancel and onConfirm receive the view
        // model's actions.
        viewModel.setNavigator(this)
        // Posts null when no show method set a message.
        viewModel.message.postValue(message)
        viewModel.title.postValue(title ?: getString(R.string.popup_title))
        viewModel.cancelable.postValue(cancelEnabled)
        viewModel.confirmText.postValue(confirmText ?: getString(R.string.confirm))
        viewModel.cancelText.postValue(cancelText ?: getString(R.string.cancel))
        viewModel.extraVisible.postValue(AppUtils.hasText(extraMessage))
        viewModel.extraMessage.postValue(extraMessage)
    }

    override fun onCancel() {
        closeDialog()
    }

    override fun onConfirm() {
        dismissDialog()
    }

    fun showPopup(fragmentManager: FragmentManager, type: PopupType) {
        title = type.title
        // A message of "A\nB" is stored as "A<br>B".
        message = type.message.replace("\n", "<br>")
        confirmText = type.confirm
        cancelText = type.cancel
        cancelEnabled = type.isCancel
        // The tag is the popup type's name, so dialogs of the same type share one tag.
        show(fragmentManager, type.name)
        InternalLogger.logger.debug("CommonDialog >>> $message")
    }

    fun showMessage(fragmentManager: FragmentManager, message: String, tagName: String?) {
        this.message = message.replace("\n", "<br>")
        show(fragmentManager, tagName)
        InternalLogger.logger.debug("CommonDialog >>> $message")
    }

    /**
     * Overwrites message after show() returns. The new text reaches the screen only if
     * setupListeners runs afterwards; DialogFragment.show commits its transaction asynchronously.
     */
    fun showPopupWithMessage(fragmentManager: FragmentManager, type: PopupType, msg: String) {
        showPopup(fragmentManager, type)
        message = msg.replace("\n", "<br>")
        InternalLogger.logger.debug("CommonDialog >>> $msg")
    }

    // The raw message doubles as the fragment tag.
    fun showCustom(fragmentManager: FragmentManager, t: String?, msg: String) {
        title = t
        message = msg.replace("\n", "<br>")
        // Forces cancelling off, but button labels from an earlier popup stay as they were.
        cancelEnabled = false
        show(fragmentManager, msg)
        InternalLogger.logger.debug("CommonDialog >>> $msg")
    }
}
