/*
 * Login screen that hands navigation requests from LoginViewModel to the navigation graph.
 * initViews registers the fragment as the view model's navigator, so the view model's LoginView
 * callbacks land here. Each callback opens the certification, terms, find or receipt screen, or
 * leaves login. Both ways out of login end in navigateToMain: a direct call, or the "home_move"
 * result posted back by the receipt screen.
 */
package com.weldetec.purpleorder.ui.members.login

import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import barcode.NavigationUtil
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Member
import com.weldetec.purpleorder.data.type.CertificationType
import com.weldetec.purpleorder.data.type.FindViewType
import com.weldetec.purpleorder.data.type.TermsMoveType
import app.databinding.LoginFragmentBinding
import app.common.AppUtils
import app.common.AppUtils.navigateWithBundle
import app.members.login.LoginView

class LoginFragment : Hilt_LoginFragment<LoginFragmentBinding, LoginViewModel>(LoginFragmentBinding::inflate), LoginView {

    override val viewModel: LoginViewModel by viewModels()

    override fun refreshViews() {}

    override fun initViews() {
        // This must run before any view-model callback, because until it does the view model's
        // navigator?. calls reach nothing.
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = getString(R.string.login)
        // The cash-receipt setting asked for after login ends with "home_move": on to home
        setFragmentResultListener("home_move") { _, _ -> navigateToMain() }
    }

    override fun initObservers() {}

    override fun navigateToFindAccount() {
        NavigationUtil.navigateWithBundle(AppUtils.findNavController(this), R.id.moveLoginToCertification, null, CertificationType.FIND_ID)
    }

    override fun navigateToMain() {
        // The "login" result is set before popping so the screen beneath receives it once it
        // resumes. The bundle is empty, so the key alone signals that login finished.
        setFragmentResult("login", bundleOf())
        AppUtils.findNavController(this).popBackStack()

        // Ask the home screen widgets to refresh
        context?.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
    }

    override fun showCashReceiptSetting() {
        AppUtils.findNavController(this).navigate(R.id.moveLoginToMemberReceipt, null, null, null)
    }

    override fun showTermsAgreement() {
        // Same destination as navigateToSignUp; only the move type differs (LOGIN here, JOIN there),
        // and TermsFragment swaps its toast text only for LOGIN.
        NavigationUtil.navigateWithBundle(AppUtils.findNavController(this), R.id.moveLoginToTerm, null, TermsMoveType.LOGIN)
    }

    override fun showAuthRequired(data: Member) {
        // AUTH mode carries the loaded member along to certification, unlike FIND_ID, which passes
        // no extra data.
        NavigationUtil.findNavController(this).navigateWithBundle(R.id.moveLoginToCertification, null, CertificationType.AUTH, data)
    }

    override fun navigateToSignUp() {
        NavigationUtil.navigateWithBundle(AppUtils.findNavController(this), R.id.moveLoginToTerm, null, TermsMoveType.JOIN)
    }

    override fun hideProgress() {
        // Rather than touching a progress view, this asks the main activity's view model to
        // requestMain. Nothing happens when mainActivity or its viewModel is null.
        mainActivity?.viewModel?.requestMain()
    }

    override fun navigateToFindPassword() {
        NavigationUtil.navigateWithBundle(AppUtils.findNavController(this), R.id.moveLoginToFind, null, FindViewType.FIND_PASS)
    }
}
