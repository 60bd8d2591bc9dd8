/*
 * Base bottom-sheet fragment that inflates its data binding through the constructor lambda. It
 * lets subclasses set up views and listeners, then binds the view model. onAttach keeps a weak
 * reference to a hosting BaseActivity. onCreateDialog captures the sheet behavior for subclasses.
 * show replaces any fragment already registered under the same tag.
 */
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
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract val viewModel: VM

    private var activityRef: WeakReference<BaseActivity<*, *>>? = null

    /**
     * Assigned in onCreateDialog, so subclasses may use it only after the dialog has been created.
     */
    protected lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    abstract fun initViews()

    abstract fun setupListeners()

    private val mainActivity by lazy { activityRef as? MainActivity }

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
        // Passing false leaves attaching the root to the dialog framework.
        binding = bindingInflater.invoke(inflater, container, false)

        // Here initViews runs before setupListeners, and both run before the view model is put
        // into the binding.
        initViews()
        setupListeners()

        binding.setVariable(33, viewModel)
        // Using the view lifecycle lets LiveData-backed layout bindings update only while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        // Dismissing with state loss allowed keeps a cancel that comes after state is saved from
        // throwing.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            bottomSheetBehavior = behavior
        }
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        // Removing the old fragment and adding this one in the same transaction leaves a single
        // fragment under the tag.
        val transaction = fragmentManager.beginTransaction().apply {
            // Fragment already registered under the same tag
            val existingFragment = fragmentManager.findFragmentByTag(tag)
            existingFragment?.let { remove(it) }
        }

        // If this commit throws, the catch block builds a second transaction with the same remove
        // and add and commits it allowing state loss.
        try {
            transaction.add(this, tag)

            transaction.commit()
        } catch (exception: Exception) {
            // Retry with a new transaction
            fragmentManager.beginTransaction().apply {
                fragmentManager.findFragmentByTag(tag)?.let { remove(it) }
                add(this@BaseBottomDialog, tag)
                commitAllowingStateLoss()
            }
        }
    }
}
