/*
 * Base for data-bound activities. onCreate inflates the layout through DataBindingUtil, binds the
 * view model and this activity as lifecycle owner, then calls setupViews and then setupObservers.
 * It implements BaseNavigator by building a new CommonDialog for each request and attaching small
 * listener classes that turn the dialog's dismiss or cancel into the caller's lambda. Navigation
 * helpers act on the navHost controller, and onResume and navigateToSplash both push a deep-link
 * move event followed by an idle event into errorEvents.
 */
package com.weldetec.purpleorder.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import com.weldetec.purpleorder.ui.common.CommonDialog
import app.common.AppUtils
import app.common.MoveEvent
import logging.InternalLogger
import ui.base.BaseNavigator
import ui.base.BaseViewModel
import ui.base.FinishOnTimeoutAction

/**
 * VM is bound into every layout under the same variable id, so each layout is expected to declare
 * a matching variable.
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel<*>> : AppCompatActivity(), BaseNavigator {

    abstract val viewModel: VM

    /**
     * Assigned in onCreate; any read before that throws, so subclasses must only touch it from
     * setupViews onward.
     */
    lateinit var binding: VB

    @get: LayoutRes
    abstract val layoutResId: Int

    abstract fun setupViews()

    abstract fun setupObservers()

    override fun onCreate(savedInstanceState: Bundle?) {
        InternalLogger.logger.debug("[ onCreate ${this::class.simpleName} ]")
        super.onCreate(savedInstanceState)
        // Binds the view model to variable id 33 and ties LiveData updates to this activity's
        // lifecycle; executePendingBindings applies the values before setupViews runs.
        binding = DataBindingUtil.setContentView<VB>(this, layoutResId).run {
            setVariable(33, viewModel)
            setLifecycleOwner(this@BaseActivity)
            executePendingBindings()
            this
        }
        // Runs after binding is assigned, so both hooks can use it.
        setupViews()
        setupObservers()
    }

    override fun onDestroy() {
        InternalLogger.logger.debug("[ onDestroy ${this::class.simpleName} ]")
        super.onDestroy()
    }

    override fun onPause() {
        InternalLogger.logger.debug("[ onPause ${this::class.simpleName} ]")
        super.onPause()
    }

    override fun onResume() {
        InternalLogger.logger.debug("[ onResume ${this::class.simpleName} ]")
        super.onResume()
        // The second assignment resets the held value to IdleEvent, so a reader arriving later
        // does not see the deep-link move again.
        viewModel.errorEvents.run {
            value = MoveEvent.MoveTypeEvent(MoveType.DEEP_LINK)
            value = MoveEvent.IdleEvent
        }
    }

    override fun onStart() {
        InternalLogger.logger.debug("[ onStart ${this::class.simpleName} ]")
        super.onStart()
    }

    override fun onStop() {
        InternalLogger.logger.debug("[ onStop ${this::class.simpleName} ]")
        super.onStop()
    }


    override fun setLoadingVisible(visible: Boolean) {
        viewModel.loading.value = visible
    }

    /**
     * Leaves the loading flag untouched; it only sends an app widget update broadcast.
     */
    override fun hideLoading() {
        sendBroadcast(Intent("android.appwidget.action.APPWIDGET_UPDATE"))
    }

    /**
     * The dismiss listener is attached after showCustom returns; with a null callback, dismissing
     * does nothing.
     */
    override fun showNetworkError(callback: (() -> Unit)?) {
        CommonDialog().also { dialog ->
            dialog.showCustom(
                supportFragmentManager,
                getString(R.string.network_title),
                getString(R.string.network_message)
            )
            dialog.dismissListener = ConfirmCallback(callback)
        }
    }

    /**
     * NetworkFailCallback runs the timeout action when this dialog is dismissed.
     */
    override fun showTimeoutError(action: FinishOnTimeoutAction) {
        CommonDialog().also { dialog ->
            dialog.showCustom(
                supportFragmentManager,
                getString(R.string.network_title),
                getString(R.string.network_fail)
            )
            dialog.dismissListener = NetworkFailCallback(action)
        }
    }

    override fun showDialogWithAction(message: String, callback: (() -> Unit)?) {
        CommonDialog().also { dialog ->
            dialog.showMessage(supportFragmentManager, message, this::class.simpleName ?: "tag")
            dialog.dismissListener = MessageConfirmCallback(callback)
        }
    }

    override fun showToast(message: String?) {
        // A null message is shown as an empty message dialog, with no listener attached.
        CommonDialog().showMessage(supportFragmentManager, message ?: "", this::class.simpleName ?: "tag")
    }

    /**
     * The caller gets false when the popup is dismissed and true when it is cancelled.
     */
    override fun showPopupForResult(type: PopupType, callback: (Boolean)->Unit) {
        CommonDialog().also { dialog ->
            dialog.showPopup(supportFragmentManager, type)
            dialog.dismissListener = ListenerConfirmCallback(callback)
            dialog.cancelListener = ListenerCancelCallback(callback)
        }
    }

    override fun showPopup(type: PopupType) {
        CommonDialog().showPopup(supportFragmentManager, type)
    }

    override fun showPopupWithAction(type: PopupType, callback: () -> Unit) {
        CommonDialog().apply {
            showPopup(supportFragmentManager, type)
            dismissListener = PopupDialogCallback(callback)
        }
    }

    override fun logout() {
        // Pops only the top entry of the navHost back stack.
        findNavController(R.id.navHost).popBackStack()
    }

    override fun finishScreen() {
        onBackPressed()
    }

    override fun navigateToSplash() {
        (this as MainActivity).viewModel.errorEvents.apply {
            value = MoveEvent.MoveTypeEvent(MoveType.DEEP_LINK)
            value = MoveEvent.IdleEvent
        }
    }

    /**
     * isNew picks VERSION_NEW, otherwise VERSION_LAST; a non-null message becomes extraMessage,
     * and title reaches only the dismiss listener.
     */
    override fun showConfirmDialog(title: String, message: String?, callback: (() -> Unit)?, isNew: Boolean) {
        CommonDialog().run {
            showPopup(supportFragmentManager, if(isNew) PopupType.VERSION_NEW else PopupType.VERSION_LAST)
            message?.run { extraMessage = this }
            dismissListener = ActionDialogListener(isNew, this@BaseActivity, callback, title)
            cancelListener = DialogCancelListener(isNew, this@BaseActivity, callback)
        }
    }

    override fun navigateToLogin(callback: (() -> Unit)?) {
        CommonDialog().apply {
            showPopup(supportFragmentManager, PopupType.LOGIN)
            // Dismissing always opens loginFragment with the slide-right options; the caller's
            // callback runs only on cancel.
            dismissListener = object : BaseDialog.DismissListener {
                override fun onDismiss() {
                    this@BaseActivity.findNavController(R.id.navHost)
                        .navigate(R.id.loginFragment, null, AppUtils.getSlideRightNavOptions(), null)
                }

            }
            cancelListener = CancelCallback(callback)
        }
    }

    override fun showPopupWithMessages(type: PopupType, vararg args: String){
        // type.message is used as a format string, so args must cover its placeholders; a message
        // "%s left" with args "3" shows "3 left", and a missing argument throws
        // MissingFormatArgumentException.
        CommonDialog().showPopupWithMessage(supportFragmentManager, type, String.format(type.message, *args))
    }

    override fun showPopupWithActionAndMessages(type: PopupType, callback: (() -> Unit)?, vararg args: String) {
        CommonDialog().apply {
            showPopupWithMessage(supportFragmentManager, type, String.format(type.message, *args))
            dismissListener = PopupConfirmCallback(callback)
        }
    }

    /**
     * ConfirmCallback, MessageConfirmCallback and PopupConfirmCallback all run a nullable lambda
     * on dismiss; PopupDialogCallback requires a non-null one.
     */
    class ConfirmCallback(val callback : (() -> Unit)?) : BaseDialog.DismissListener {
        override fun onDismiss() {
            callback?.invoke()
        }
    }

    class CancelCallback(val callback : (() -> Unit)?) : BaseDialog.CancelListener {
        override fun onCancel() {
            callback?.invoke()
        }
    }

    /**
     * Reports true to showPopupForResult when the popup is cancelled.
     */
    class ListenerCancelCallback(val callback : (Boolean)->Unit) : BaseDialog.CancelListener {
        override fun onCancel() {
            callback.invoke(true)
        }
    }

    /**
     * Reports false to showPopupForResult when the popup is dismissed.
     */
    class ListenerConfirmCallback(val callback : (Boolean)->Unit) : BaseDialog.DismissListener {

        override fun onDismiss() {
            callback.invoke(false)
        }

    }

    class MessageConfirmCallback(val callback : (() -> Unit)?) : BaseDialog.DismissListener {
        override fun onDismiss() {
            callback?.invoke()
        }
    }

    class PopupDialogCallback(val callback : () -> Unit) : BaseDialog.DismissListener {
        override fun onDismiss() {
            callback.invoke()
        }
    }

    class PopupConfirmCallback(val callback : (() -> Unit)?) : BaseDialog.DismissListener {
        override fun onDismiss() {
            callback?.invoke()
        }
    }
}
