package com.weldetec.purpleorder.ui.common

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.app.common.StringUtils
import app.dialog.DialogActionListener
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.databinding.DialogCommonBinding
import com.weldetec.purpleorder.ui.base.DialogComponent
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class CommonDialog : DialogComponent<DialogCommonBinding, CommonDialogViewModel>(DialogCommonBinding::inflate), DialogActionListener {

    override val viewModel: CommonDialogViewModel by viewModels()
    /**
     * Fields are filled by the show methods before show() and copied into the view model in
     * setupListeners. A null title or button text falls back to a string resource.
     */
    var title: String? = null
    var message: String? = null
    var cancelEnabled: Boolean = false
    var confirmText: String? = null
    var cancelText: String? = null
    var extraMessage: String? = null

    override fun initViews() {

    }

    override fun setupListeners() {
        viewModel.navigator = this
        viewModel.messageLive.postValue(message)
        viewModel.titleLive.postValue(title ?: getString(R.string.popup_title))
        viewModel.cancelableLive.postValue(cancelEnabled)
        viewModel.confirmTextLive.postValue(confirmText ?: getString(R.string.confirm))
        viewModel.cancelTextLive.postValue(cancelText ?: getString(R.string.cancel))
        // The extra message row is shown only when extraMessage has text.
        viewModel.extraVisibleLive.postValue(StringUtils.hasText(extraMessage))
        viewModel.extraMessageLive.postValue(extraMessage)
    }

    override fun onCancel() {
        closeDialog()
    }

    override fun onConfirm() {
        dismissDialog()
    }

    fun showPopup(fragmentManager: FragmentManager, type: PopupType) {
        title = type.title
        // Every show method turns newlines into <br> tags.
        message = type.message.replace("\n", "<br>")
        confirmText = type.confirm
        cancelText = type.cancel
        cancelEnabled = type.isCancel
        show(fragmentManager, type.name)
        Timber.d("CommonDialog >>> $message")
    }

    /**
     * The title and buttons keep any earlier values, or else the resource defaults.
     */
    fun showMessage(fragmentManager: FragmentManager, message: String, tagName: String?) {
        this.message = message.replace("\n", "<br>")
        show(fragmentManager, tagName)
        Timber.d("CommonDialog >>> $message")
    }

    fun showPopupWithMessage(fragmentManager: FragmentManager, type: PopupType, msg: String) {
        showPopup(fragmentManager, type)
        // This replaces the type's message after show() is called. It still reaches the view model
        // because show() commits a transaction, and setupListeners only runs later.
        message = msg.replace("\n", "<br>")
        Timber.d("CommonDialog >>> $msg")
    }

    // The raw message doubles as the fragment tag.
    fun showCustom(fragmentManager: FragmentManager, t: String?, msg: String) {
        title = t
        message = msg.replace("\n", "<br>")
        // The cancel button is always off here, whatever an earlier call set.
        cancelEnabled = false
        show(fragmentManager, msg)
        Timber.d("CommonDialog >>> $msg")
    }
}
