/*
 * Shows a web page, a local HTML string or a single image in a WebView, choosing the source from
 * the fragment arguments and the WebType. initViews reads the arguments into url, webType and
 * htmlCode, lets the type replace or prefix url or start a view-model coroutine, and then loads
 * whatever url or htmlCode is left. The view model holds the loading flag, the title in
 * toastMessages and the session, and calls back here through WebActionListener methods such as
 * loadPage. A fragment result under "pet_main_bottom" pops this screen and refreshes MainActivity.
 */
package com.weldetec.purpleorder.ui.web

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.WebView
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.WebType
import app.databinding.WebBinding
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import app.common.AppWebViewClient
import barcode.NavigationUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.WebLongClickListener
import logging.InternalLogger
import app.data.model.WebMove
import web.WebActionListener
import web.WebFaqCoroutine
import web.WebLoadRunnable
import web.WebNoticeCoroutine
import web.WebPromoCoroutine
import web.WebPushCoroutine

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<WebBinding, WebViewModel>(FragmentWebInflater), WebActionListener {
	override val viewModel: WebViewModel by viewModels()

	/**
	 * Set from the "type" argument and picks the branch in initViews; null falls to the else
	 * branch, which only logs.
	 */
	var webType: WebType? = null
	var url: String? = null
	/**
	 * Markup from the "code" argument, kept only for WebType.HTML.
	 */
	var htmlCode: String? = null

	/**
	 * Removes the result listener registered in initObservers and navigateToPetAddAccount before
	 * the view goes away.
	 */
	override fun onDestroyView() {
		clearFragmentResultListener("pet_main_bottom")
		super.onDestroyView()
	}

	override fun refreshViews() {
	}

	override fun initObservers() {
		setFragmentResultListener("pet_main_bottom") { _, _ ->
			findNavController().popBackStack()
			if (activity != null && activity is MainActivity) {
				(activity as MainActivity).refreshMain()
			}
		}

		// Turn the loading state off again 3 seconds after it was turned on
		viewModel.loading.observe(this) {
			// Each true value starts its own 3000 ms timer, so two quick true values cause two
			// setLoading(false) calls.
			if (it == true) {
				lifecycleScope.launch {
					delay(3000)
					viewModel.setLoading(false)
				}
			}
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	override fun initViews() {
		viewModel.setNavigator(this)

		WebView.setWebContentsDebuggingEnabled(false)
		// Keys are read in the order code, type, data, so a later key overwrites url set by an
		// earlier one; for example, a WebMove under data replaces the url taken from code.
		arguments?.let {
			if (it.containsKey("code")) {
				url = it.getString("code")

				if (url?.contains(WebType.PET_PROMOTION.url) == true) {
					viewModel.toastMessages.postValue(WebType.PET_PROMOTION.title)
				}

				InternalLogger.log("load url >>> $url")
			}
			if (it.containsKey("type")) {
				(it.getSerializable("type") as? WebType)?.let { type ->
					webType = type
					viewModel.toastMessages.postValue(type.title)
					// For HTML, code holds markup rather than an address, so it moves to htmlCode
					// and url is cleared so it is not loaded as a URL.
					if (webType == WebType.HTML) {
						if (it.containsKey("code")) {
							htmlCode = it.getString("code")
							url = null
						}
					}
				}
			}
			if (it.containsKey("data")) {
				(it.getSerializable("data") as? WebMove)?.let { data ->
					viewModel.toastMessages.postValue(data.title)
					url = data.url

					// Only a URL containing cashbackInfo or cashbackOpen turns cashbackVisible on;
					// nothing here turns it off.
					if (url?.contains("cashbackInfo") == true || url?.contains(
							"cashbackOpen"
						) == true
					) {
						viewModel.cashbackVisible.postValue(true)
					}
				}
			}
		}

		binding.webView.settings.run {
			javaScriptEnabled = true
			domStorageEnabled = true
			javaScriptCanOpenWindowsAutomatically = true
			loadsImagesAutomatically = true
			defaultTextEncodingName = "UTF-8"
			textZoom = 100
			builtInZoomControls = true
			displayZoomControls = false
		}


		binding.webView.run {
			setOnLongClickListener(WebLongClickListener(1))
			webViewClient = AppWebViewClient(context, viewModel)
		}

		// Runs after argument parsing, so these branches can replace the parsed url; PUSH, NOTICE,
		// TERMS and FAQ instead set the loading state and launch a coroutine on the view model's
		// scope with a network error handler.
		when (webType) {
			WebType.PUSH -> {
				val model = viewModel
				val scope = model.viewModelScope
				NavigationUtil.setLoadingState(scope, model)
				scope.launch(NetworkExceptionHandler(model, false), block = WebPushCoroutine(model))
			}

			WebType.NOTICE -> {
				val model = viewModel
				val scope = model.viewModelScope
				NavigationUtil.setLoadingState(scope, model)
				scope.launch(NetworkExceptionHandler(model, false), block = WebNoticeCoroutine(model))

			}

			WebType.TERMS -> {
				val model = viewModel
				val scope = model.viewModelScope
				NavigationUtil.setLoadingState(scope, model)
				scope.launch(NetworkExceptionHandler(model, false), block = WebPromoCoroutine(model))
			}

			WebType.FAQ -> {
				val model = viewModel
				val scope = model.viewModelScope
				NavigationUtil.setLoadingState(scope, model)
				scope.launch(NetworkExceptionHandler(model, false), block = WebFaqCoroutine(model))
			}

			WebType.NOTICE_POPUP, WebType.PRODUCT -> {
				url = webType?.url
			}

			WebType.PRODUCT_DETAIL -> {
				// The argument value is appended to the type's base URL: a base of "base/" and a
				// code of "42" give "base/42".
				url = "${webType?.url}$url"
				InternalLogger.log("PRODUCT_DETAIL >>> $url")
			}

			WebType.KB_CARD -> {
				url = webType?.url
			}

			WebType.AURORA -> {
				// The benefit page is served by the app's own server
				url = getString(R.string.api_base_url) + webType?.url
			}


			WebType.PET_PROMOTION -> {
				url = webType?.url
			}

			WebType.KB_CARD_EVENT -> {
				url = webType?.url
			}

			else -> {
				InternalLogger.log("load type >>> $webType")
			}
		}


		url?.let {
			val mimeTypeMap = MimeTypeMap.getSingleton()
			// The MIME type comes only from the URL's file extension, so a link ending in .png is
			// treated as an image.
			val extension = MimeTypeMap.getFileExtensionFromUrl(it)
			val mimeType = mimeTypeMap.getMimeTypeFromExtension(extension)
			InternalLogger.log("extension: $extension, mimeType: $mimeType")

			// URLs with this prefix are not shown: the screen is popped, the URI is stored as the
			// session deep link and the navigator goes to splash.
			if (it.startsWith("coffeebeanapp02100")) {
				findNavController().popBackStack()

				val uri = Uri.parse(it)
				viewModel.user.setDeepLink(uri)
				viewModel.getNavigator()?.navigateToSplash()
			} else if (mimeType?.startsWith("image") == true) {
				// Wrapping the image in minimal HTML with max-width 100% and no body margin makes
				// it fit the view width.
				val img = "<img src=\"$it\"/>"
				val html = "<body style='margin:0;padding:0;'>${img}</body>"
				val style = "<style>img{display: inline;height: auto;max-width: 100%;}</style>"
				binding.webView.loadData("${style}${html}", "text/html", "utf-8")
			} else {
				// Ordinary pages send the session access code as an accessCode request header.
				val accessCode = viewModel.user.getAccessCode()
				binding.webView.loadUrl(it, hashMapOf(Pair("accessCode", accessCode)))
			}
		}

		// Runs independently of url, so when both are set the HTML load follows the url load.
		htmlCode?.let {
			binding.webView.loadData(it, "text/html; charset=utf-8", "UTF-8")
		}
	}

	/**
	 * Clears the loading flag and posts the load to the WebView, so it runs on the UI thread after
	 * pending work.
	 */
	override fun loadPage(url: String) {
		viewModel.setLoading(false)
		binding.webView.post(WebLoadRunnable(this, binding.webView, url))
	}

	override fun navigateToPetAddAccount() {
		// If fragment_pet_add_account is already in the back stack, popping returns to it;
		// otherwise it opens with the current title and url, using empty strings for nulls.
		val filter =
			findNavController().currentBackStack.value.filter { it.destination.label == "fragment_pet_add_account" }
		if (filter.isNotEmpty()) {
			findNavController().popBackStack()
		} else {
			NavigationUtil.navigate(
				findNavController(),
				R.id.moveWebToPetAddAccount,
				WebMove(viewModel.toastMessages.value ?: "", url ?: "")
			)
		}

		setFragmentResultListener("pet_main_bottom") { _, _ ->
			findNavController().popBackStack()
			if (activity != null && activity is MainActivity) {
				(activity as MainActivity).refreshMain()
			}
		}
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
