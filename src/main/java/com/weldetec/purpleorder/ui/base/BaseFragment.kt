/*
 * Base for data-bound fragments hosted in MainActivity. onCreateView inflates the binding once
 * with the constructor's inflate function, runs initViews and initObservers, and keeps that
 * binding until onDestroy, so a later view recreation reuses it and only calls refreshViews. Every
 * BaseNavigator call is forwarded to the host MainActivity and is silently skipped when the host
 * is not one. onResume also toggles the host's bottom navigation and bottom padding depending on
 * whether this is one of the five tab screens.
 */
package com.weldetec.purpleorder.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import com.weldetec.purpleorder.ui.main.card.CardFragment
import com.weldetec.purpleorder.ui.main.gift.GiftFragment
import com.weldetec.purpleorder.ui.main.home.HomeFragment
import com.weldetec.purpleorder.ui.main.more.MoreFragment
import com.weldetec.purpleorder.ui.main.order.OrderFragment
import app.common.AppUtils
import logging.InternalLogger
import ui.base.BaseNavigator
import ui.base.BaseViewModel
import ui.base.FinishOnTimeoutAction

/**
 * inflate has the shape of a generated binding's inflate(inflater, parent, attachToParent) and is
 * always called with attachToParent false.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel<*>>(
    val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : Fragment(), BaseNavigator {

    /**
     * Resolved on first access and then cached; requireActivity throws if that first access
     * happens while detached, and a non-MainActivity host yields null for the fragment's lifetime.
     */
    private val mainActivityLazy : Lazy<MainActivity?> = lazy {
        requireActivity() as? MainActivity
    }
    
    val mainActivity : MainActivity?
        get() = mainActivityLazy.value

    /**
     * Survives onDestroyView and is cleared only in onDestroy, which is what lets onCreateView
     * reuse the same view tree.
     */
    private var bindingOrNull: VB? = null

    /** The screens read the binding as non-null: it is set from onCreateView until onDestroy. */
    val binding: VB
        get() = bindingOrNull!!

    /**
     * Enabled from creation; it pops this fragment's nav controller once per back press, once a
     * subclass registers it.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    /**
     * When registered, it consumes the back press and only logs it, so no navigation happens.
     */
    val loggingBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            InternalLogger.logger.log("handleOnBackPressed")
        }
    }

    abstract fun initViews()

    abstract fun refreshViews()

    abstract fun initObservers()

    abstract val viewModel: VM


    override fun onAttach(context: Context) {
        InternalLogger.logger.debug("onAttach ${this::class.simpleName}")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        InternalLogger.logger.debug("onCreate ${this::class.simpleName}")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        InternalLogger.logger.debug("onCreateView ${this::class.simpleName}")
        // Clears the loading flag every time a view is requested, including on reuse.
        viewModel.setLoading(false)
        // Reuse path: initViews and initObservers are not run again, only refreshViews, and the
        // old root is returned.
        bindingOrNull?.let {
            refreshViews()
            return it.root
        } ?: run {
            bindingOrNull = inflate(inflater, container, false)
            // initViews reads the view model through the binding (with(binding) { viewModel }).
            bindingOrNull?.setVariable(33, viewModel)
            initViews()
            initObservers()
            // The fragment, not its view lifecycle, is the lifecycle owner, matching a binding
            // that lives until onDestroy.
            return bindingOrNull?.let {
                it.setVariable(33, viewModel)
                it.setLifecycleOwner(this@BaseFragment)
                it.root
            }
        }

    }

    override fun setLoadingVisible(visible: Boolean) {
        mainActivity?.setLoadingVisible(visible)
    }

    override fun onDestroy() {
        InternalLogger.logger.debug("onDestroy ${this::class.simpleName} ${lifecycle.currentState}")
        super.onDestroy()
        // Cleared after super.onDestroy, so binding throws from here on.
        bindingOrNull = null
    }

    override fun onDestroyView() {
        InternalLogger.logger.debug("onDestroyView ${this::class.simpleName} ${lifecycle.currentState}")
        super.onDestroyView()
    }

    override fun hideLoading() {
        mainActivity?.hideLoading()
    }

    override fun onDetach() {
        InternalLogger.logger.debug("onDetach ${this::class.simpleName}")
        super.onDetach()
    }

    override fun onPause() {
        InternalLogger.logger.debug("onPause ${this::class.simpleName} ${lifecycle.currentState}")
        super.onPause()
    }

    override fun onResume() {
        InternalLogger.logger.debug("onResume ${this::class.simpleName}")
        super.onResume()
        // Location updates are requested on every resume.
        mainActivity?.requestLocationUpdates()
        // Tab screens show the bottom navigation; other screens keep clear of the system navigation bar
        when (this) {
            is HomeFragment,
            is CardFragment,
            is OrderFragment,
            is GiftFragment,
            is MoreFragment -> mainActivity?.apply {
                viewModel.bottomNavVisible.value = true
                binding.rootLayout.setPadding(0,0,0,0)
            }
            else -> mainActivity?.apply {
                viewModel.bottomNavVisible.value = false
                // An identifier of 0 means the system dimension was not found, and the padding
                // falls back to 0.
                val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                val navigationBarHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
                binding.rootLayout.setPadding(0,0,0, navigationBarHeight)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        InternalLogger.logger.debug("onSaveInstanceState ${this::class.simpleName} ${lifecycle.currentState}")
    }

    override fun onStart() {
        InternalLogger.logger.debug("onStart ${this::class.simpleName}")
        super.onStart()
    }

    override fun onStop() {
        InternalLogger.logger.debug("onStop ${this::class.simpleName} ${lifecycle.currentState}")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InternalLogger.logger.debug("onViewStateRestored ${this::class.simpleName}")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        InternalLogger.logger.debug("onViewStateRestored ${this::class.simpleName}")
        super.onViewStateRestored(savedInstanceState)
    }

    override fun navigateToSplash() {
        mainActivity?.navigateToSplash()
    }

    override fun showDialogWithAction(message: String, callback: (() -> Unit)?) {
        mainActivity?.showDialogWithAction(message, callback)
    }

    override fun finishScreen() {
        mainActivity?.finishScreen()
    }

    override fun refreshScreen() {
        // popBackStack(loginFragment, false) returns true when login is already on the stack and
        // leaves it on top; otherwise a new login screen is pushed.
        findNavController().let { nav->
            if(nav.popBackStack(R.id.loginFragment, false).not()){
                nav.navigate(R.id.loginFragment, null, AppUtils.getSlideRightNavOptions(), null)
            }
        }
    }

    override fun showNetworkError(callback: (() -> Unit)?) {
        mainActivity?.showNetworkError(callback)
    }

    override fun showPopupForResult(type: PopupType, callback: (Boolean)->Unit) {
        mainActivity?.showPopupForResult(type, callback)
    }

    override fun showPopup(type: PopupType) {
        mainActivity?.showPopup(type)
    }

    override fun showPopupWithAction(type: PopupType, callback: () -> Unit) {
        mainActivity?.showPopupWithAction(type, callback)
    }

    override fun logout() {
        // The host pops its back stack first, then a "logout" result with an empty Bundle is
        // posted for any listener registered on that key.
        mainActivity?.logout()
        setFragmentResult("logout", Bundle())
    }

    override fun navigateToLogin(callback: (() -> Unit)?) {
        mainActivity?.navigateToLogin(callback)
    }

    override fun showTimeoutError(action: FinishOnTimeoutAction) {
        mainActivity?.showTimeoutError(action)
    }

    override fun showToast(message: String?) {
        mainActivity?.showToast(message)
    }

    override fun showConfirmDialog(title: String, message: String?, callback: (() -> Unit)?, isNew: Boolean) {
        mainActivity?.showConfirmDialog(title, message, callback, isNew)
    }

    override fun showPopupWithMessages(type: PopupType, vararg args: String) {
        mainActivity?.showPopupWithMessages(type, *args)
    }

    override fun showPopupWithActionAndMessages(type: PopupType, callback: (() -> Unit)?, vararg args: String) {
        mainActivity?.showPopupWithActionAndMessages(type, callback, *args)
    }
}
