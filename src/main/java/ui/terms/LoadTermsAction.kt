/*
 * Suspending action that fetches a terms document for one TermsType and hands its text to the
 * screen. Four types use getTerms and all others use getTermsDetail, both keyed by type.code. A
 * null result or null terms text shows nothing here.
 */
package ui.terms

import com.weldetec.purpleorder.data.type.TermsType
import com.weldetec.purpleorder.ui.members.terms.TermsWebViewModel

import app.common.AppUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 네트워크에서 약관 문서를 읽어온다
 */
class LoadTermsAction(private val type: TermsType, private val viewModel: TermsWebViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val res = when(type) {
        TermsType.SERVICE, TermsType.MEMBERS_CARD, TermsType.PRIVATE, TermsType.LOCATION ->
            viewModel.network.getTerms(type.code)
        else ->
            viewModel.network.getTermsDetail(type.code)
    }

    val result = AppUtils.handleResultWithToast(res, viewModel)

    result?.terms?.let {
        viewModel.navigator?.showTermsText(it)
    }
    }
}
