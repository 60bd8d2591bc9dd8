/*
 * Hosts the phone certification web page and turns its result into the next navigation step.
 * initViews points the view model's navigator at this fragment, copies the certification type and
 * member from the arguments, and connects the WebView to the view model through a WebView client
 * and a JavaScript bridge. showProgress loads the page, and the view model later calls back one of
 * the navigation methods below, depending on the type. The view model reaches this fragment only
 * through its nullable navigator, so callbacks made before initViews runs are dropped.
 */
package com.weldetec.purpleorder.ui.members.certification

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.member.certification.CertificationView
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Certification
import com.weldetec.purpleorder.data.remote.response.Member
import com.weldetec.purpleorder.data.type.CertificationType
import com.weldetec.purpleorder.data.type.FindViewType
import app.databinding.CertificationBinding
import app.common.AppUtils
import app.common.AppUtils.navigateWithData
import app.common.AppWebViewClient
import app.common.WebAppBridge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

@AndroidEntryPoint
class CertificationFragment
    : Hilt_CertificationFragment<CertificationBinding, CertificationViewModel>(
        CertificationBinding::inflate
    ), CertificationView {
    override val viewModel: CertificationViewModel by viewModels()

    override fun refreshViews() = Unit
    override fun initObservers() = Unit

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        viewModel.navigator = this
        viewModel.toastMessages.value = getString(R.string.certification)

        // Without a "type" key neither field is read, even if "data" is present. Values of the
        // wrong class are ignored by the as? casts, which leaves the view model's fields null, so
        // later page messages take its empty else branch.
        arguments?.let { bundle ->
            if (!bundle.containsKey("type")) return@let
            (bundle.getSerializable("type") as? CertificationType)?.let { viewModel.certificationType = it }
            (bundle.getSerializable("data") as? Member)?.let { viewModel.member = it }
        }

        // JavaScript must be on so the page can call the bridge that is added below.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        binding.webView.apply {
            webViewClient = AppWebViewClient(requireContext(), viewModel)
            // The certification page reports its result through this bridge
            addJavascriptInterface(WebAppBridge(viewModel), "coffeebeanHandle")
        }

        // This setting is static, so it applies to every WebView in the process and not only this
        // one.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    // Despite its name, this starts the certification by loading the page. isLoading is cleared
    // again by the view model when the page posts its result.
    override fun showProgress() {
        viewModel.isLoading.value = true
        // The encoded request number goes along as a request header. The page is the server's
        // (base URL setting).
        binding.webView.loadUrl(getString(R.string.api_base_url) + "common/auth/phone/", hashMapOf(
            "requestNumber" to StringBuffer().apply {
                // URL-encoding keeps the token usable as a header value; for example "a+b/c" is
                // sent as "a%2Bb%2Fc".
                try { append(URLEncoder.encode(viewModel.network.getSessionToken(), "UTF-8")) }
                catch (e: UnsupportedEncodingException) { e.printStackTrace() }
            }.toString()
        ))
    }

    // openChangePass, openFindPass and openFindId all go to the same destination and differ only
    // in the FindViewType they pass.
    override fun openChangePass(certification: Certification) {
        // lifecycleScope runs the navigation on the main thread, whatever thread the view model's
        // callback came from.
        lifecycleScope.launch {
            findNavController().navigateWithData(
                R.id.moveCertificationToFind,
                certification,
                FindViewType.FIND_PASS_RE_CHANGE
            )
        }
    }

    override fun confirmWithdrawal(certification: Certification) {
        // Back to the member info screen, whose "withdrawal" listener deletes the account (popping
        // past it to home would drop the listener with the result undelivered).
        setFragmentResult("withdrawal", bundleOf("result_bundle" to certification))
        findNavController().popBackStack()
    }

    override fun openFindPass(certification: Certification) {
        lifecycleScope.launch {
            findNavController().navigateWithData(
                R.id.moveCertificationToFind,
                certification,
                FindViewType.FIND_PASS_CHANGE
            )
        }
    }

    override fun onAuthSuccess() {
        AppUtils.popBackStack(findNavController(), R.id.moreFragment)
    }

    override fun showAlreadyJoined(data: Certification) {
        // Reached from the JOIN branch whenever the account check does not return exactly "N",
        // including when the response has no data.
        findNavController().navigateWithData(R.id.moveCertificationToJoin, data)
    }

    override fun openFindId(certification: Certification) {
        lifecycleScope.launch {
            findNavController().navigateWithData(
                R.id.moveCertificationToFind,
                certification,
                FindViewType.FIND_ID
            )
        }
    }

    override fun finish() {
        findNavController().navigateUp()
    }
}
