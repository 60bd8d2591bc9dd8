package questionadd

import ui.base.BaseNavigator

/**
 * Navigator of the 1:1 question list: its register button opens the question form.
 */
interface QuestionActionListener : BaseNavigator {
    fun onRegisterClicked()
}
