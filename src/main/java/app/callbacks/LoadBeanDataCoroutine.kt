/*
 * Loads the member grade record and stores it in memberGrade, then wraps each entry of its
 * recordList in a BeanHistoryItem for memberBeans; a null result leaves both values untouched.
 */
package app.callbacks

import app.common.AppUtils
import app.item.BeanHistoryItem
import com.weldetec.purpleorder.ui.members.MemberBeanViewModel
import kotlinx.coroutines.CoroutineScope

class LoadBeanDataCoroutine(private val model: MemberBeanViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val memberGrade = AppUtils.handleResultWithToast(model.network.getMemberGradeRecord(), model)
            ?: return
        model.memberGrade.value = memberGrade
        val beanRecords = memberGrade.recordList
        model.memberBeans.value = beanRecords.map {
            BeanHistoryItem(it)
        }
    }
}
