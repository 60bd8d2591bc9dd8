/*
 * Requests the prepaid terms for one terms type and puts them, turned from HTML into text, into
 * the view model's notice title.
 */
package app.prepaid

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.Terms
import com.weldetec.purpleorder.data.type.TermsType
import com.weldetec.purpleorder.ui.prepaid.PrepaidAddCautionViewModel

class PrepaidAddCautionLoadDataCoroutine(private val viewModel: PrepaidAddCautionViewModel) {
    suspend fun loadData() {
        val liveData = viewModel.noticeTitle
        val result = viewModel.network.getTermsDetail(TermsType.PREPAID_AURORA.code)
        // If result handling gives null, terms?.terms passes null on to parseHtmlToText.
        val terms = AppUtils.handleResultWithToast(result, viewModel) as Terms?
        liveData.setValue(AppUtils.parseHtmlToText(terms?.terms))
    }
}
