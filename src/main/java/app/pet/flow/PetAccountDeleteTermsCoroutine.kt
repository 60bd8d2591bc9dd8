/*
 * Fetches the deletion terms by terms type code, converts their HTML to plain text and posts it as
 * the title. A failed result passes null to the parser.
 */
package app.pet.flow

import app.common.AppUtils
import com.weldetec.purpleorder.data.type.TermsType
import com.weldetec.purpleorder.ui.pet.PetAccountDeleteViewModel

class PetAccountDeleteTermsCoroutine {
    suspend operator fun invoke(viewModel: PetAccountDeleteViewModel) {
        viewModel.title.postValue(
            AppUtils.parseHtmlToText(
                AppUtils.handleResultWithToast(
                    viewModel.network.getTermsDetail(TermsType.PET_HY_BACK_DELETE.code),
                    viewModel
                )?.terms
            )
        )
    }
}
