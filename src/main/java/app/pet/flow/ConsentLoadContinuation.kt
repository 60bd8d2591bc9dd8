/*
 * Loads the PET_HY_BACK terms from the network and puts their HTML, turned into plain text, into
 * the consent screen's title.
 */
package app.pet.flow

import app.common.AppUtils
import com.weldetec.purpleorder.data.type.TermsType
import com.weldetec.purpleorder.ui.pet.PetAddAccountConsentViewModel

// PetAddAccountConsentViewModel -------------------------------------------------
suspend fun PetAddAccountConsentViewModel.loadData() {
    val response = network.getTermsDetail(TermsType.PET_HY_BACK.code)
    val termsContent = AppUtils.handleResultWithToast(response, this)?.terms
    title.value = AppUtils.parseHtmlToText(termsContent)
}
