package app.callbacks

import ui.base.BaseNavigator

/**
 * LoadMemberGradeCoroutine calls showGrade after memberGrade, gradeType and title are set.
 */
interface MemberView : BaseNavigator {

    /**
     * Called after the member grade was loaded.
     */
    fun showGrade()

    fun showMemberList()

    fun showMemberDetail()

    fun showMemberBean()
}
