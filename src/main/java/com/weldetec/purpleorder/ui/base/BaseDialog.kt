/*
 * Base centered dialog fragment that inflates its data binding through the constructor lambda and
 * binds the view model into it. It builds a non-cancelable, untitled dialog on the hosting
 * BaseActivity and replaces any fragment under the same tag when shown. closeDialog and
 * dismissDialog notify the optional cancel or dismiss listener before dismissing with state loss
 * allowed.
 */
package com.weldetec.purpleorder.ui.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference
import logging.InternalLogger
import ui.base.NavigatorViewModel

/**
 * 다이얼로그
 */
abstract class BaseDialog<VB : ViewDataBinding, VM : NavigatorViewModel<*>>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB

    abstract val viewModel: VM

    /**
     * onCreateDialog dereferences this with !!, so the dialog can be created only when the
     * attached context was a BaseActivity that is still reachable.
     */
    private var activityRef: WeakReference<BaseActivity<*, *>>? = null

    abstract fun initViews()

    abstract fun setupListeners()

    override fun onAttach(context: Context) {
        InternalLogger.logger.warn("onAttach ${this::class.simpleName} ${lifecycle.currentState}")
        super.onAttach(context)
        // Activity 참조 설정
        if (context is BaseActivity<*, *>) activityRef = WeakReference(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate.invoke(inflater, container, false)

        // Here setupListeners runs before initViews, the opposite order from BaseBottomDialog.
        setupListeners()
        initViews()

        binding.setVariable(33, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        // The cancel listener runs before the dialog is dismissed.
        cancelListener?.onCancel()

        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A full-width, wrap-height placeholder becomes the dialog's initial content view.
        val relativeLayout = RelativeLayout(requireActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Making the fragment non-cancelable means back presses do not dismiss it.
        isCancelable = false

        val dialog = Dialog(activityRef?.get()!!).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(relativeLayout)
            window?.apply {
                // The transparent background keeps the default window frame from showing around
                // the content.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The window is sized after setContentView: full screen width, height wrapping the
                // content.
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            // Taps outside the dialog do not close it.
            setCanceledOnTouchOutside(false)
        }
        return dialog
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        val transaction = fragmentManager.beginTransaction().apply {
            // Fragment already registered under the same tag
            val existingFragment = fragmentManager.findFragmentByTag(tag)
            existingFragment?.let { remove(it) }
        }

        try {
            // The add joins the removal in one transaction, so the old and new fragments never
            // coexist under the tag.
            transaction.add(this, tag)

            transaction.commit()
        } catch (exception: Exception) {
            // Retry with a new transaction
            fragmentManager.beginTransaction().apply {
                fragmentManager.findFragmentByTag(tag)?.let { remove(it) }
                add(this@BaseDialog, tag)
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Both listeners are optional; they are invoked with safe calls, so an unset listener is
     * simply skipped.
     */
    var dismissListener: DismissListener? = null

    var cancelListener: CancelListener? = null

    interface DismissListener {
        fun onDismiss()
    }

    interface CancelListener {
        fun onCancel()
    }

    /**
     * Only these two methods and onCancel call the listeners; any other dismiss call notifies
     * neither listener.
     */
    fun closeDialog() {
        // The cancel listener runs before the dialog is dismissed.
        cancelListener?.onCancel()
        dismissAllowingStateLoss()
    }

    /**
     * Unlike closeDialog, this notifies the dismiss listener rather than the cancel listener.
     */
    fun dismissDialog() {
        // The dismiss listener runs before the dialog is dismissed.
        dismissListener?.onDismiss()
        dismissAllowingStateLoss()
    }
}
