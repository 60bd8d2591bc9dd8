/*
 * Fetches the member grade and stores it, then derives gradeType from gradeName and title from
 * nextGrade through GradeType. Only after that does it call showGrade, so the view reads filled
 * values; a null result skips all four steps.
 */
package app.callbacks

import app.common.AppUtils
import com.weldetec.purpleorder.data.type.GradeType
import com.weldetec.purpleorder.ui.members.MemberViewModel
import kotlinx.coroutines.CoroutineScope

class LoadMemberGradeCoroutine(private val model: MemberViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val report = AppUtils.handleResultWithToast(model.network.getMemberGrade(), model) ?: return

        model.memberGrade.value = report
        model.gradeType.value = GradeType.toType(report.gradeName)
        model.title.value = GradeType.toClub(report.nextGrade)
        model.navigator?.showGrade()
    }
}
