package com.weldetec.purpleorder.ui.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference
import logging.InternalLogger
import ui.base.NavigatorViewModel

/**
 * 바텀시트
 */
abstract class BaseBottomDialog<VB : ViewDataBinding, VM : NavigatorViewModel<*>>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment() {
    protected lateinit var binding: VB

    abstract fun getViewModel(): VM?

    private var activityRef: WeakReference<BaseActivity<*, *>>? = null

    protected lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    abstract fun initViews()

    abstract fun setupListeners()

    private val mainActivity by lazy { activityRef as? MainActivity }

    override fun onAttach(context: Context) {
        InternalLogger.logger.warn("onAttach ${this::class.simpleName} ${d0.c}")
        super.onAttach(context)
        // Activity 참조 설정
        if (context is BaseActivity<*, *>) activityRef = WeakReference(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is never attached here, because the parent is only used for layout parameters.
        binding = bindingInflater.invoke(inflater, container, false)

        // Here initViews runs before setupListeners. BaseDialog uses the opposite order, and both
        // run before the view model is bound.
        initViews()
        setupListeners()

        binding.setVariable(33, getViewModel())
        // LiveData bindings follow the view's lifecycle, not the fragment's, so they stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        i4()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog's behavior is kept so subclasses can control the sheet after the dialog is
        // created.
        return BottomSheetDialog(requireContext(), theme).apply {
            bottomSheetBehavior = behavior
        }
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        val transaction = androidx.fragment.app.a_2(fragmentManager).apply {
            // Fragment already registered under the same tag
            val existingFragment = fragmentManager.A(tag)
            existingFragment?.let { i(it) }
        }

        // If this commit throws, the catch block builds a second transaction with the same add and
        // commits it through e(true).
        try {
            A0 = false
            B0 = true

            transaction.g(0, this, tag, 1)

            z0_3 = false
            v0 = transaction.e(false)
        } catch (exception: Exception) {
            // Retry with a new transaction
            androidx.fragment.app.a_2(fragmentManager).apply {
                g(0, this@BaseBottomDialog, tag, 1)
                e(true)
            }
        }
    }
}
