package web

import app.network.PurpleOrderApi
import com.weldetec.purpleorder.ui.web.WebViewModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Loads one of the HTML pages the app's server builds (push inbox, notices, terms, FAQ) and hands
 * the page to the web screen. A failed or empty reply loads nothing.
 */
abstract class WebPageCoroutine(
    private val viewModel: WebViewModel,
    private val request: suspend PurpleOrderApi.() -> Response<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.network.request()
        response.body()?.takeIf { response.isSuccessful }?.let { page ->
            viewModel.navigator?.loadPage(page)
        }
    }
}

/** 알림함 (GET common/notice/push) */
class WebPushCoroutine(viewModel: WebViewModel) : WebPageCoroutine(viewModel, { getNoticePush() })

/** 새소식 (GET common/notice) */
class WebNoticeCoroutine(viewModel: WebViewModel) : WebPageCoroutine(viewModel, { getWebPage() })

/** 이용안내 및 약관보기 (GET bbs/term) */
class WebPromoCoroutine(viewModel: WebViewModel) : WebPageCoroutine(viewModel, { getHomePage() })

/** FAQ (GET common/faq) */
class WebFaqCoroutine(viewModel: WebViewModel) : WebPageCoroutine(viewModel, { getAgreementPage() })
