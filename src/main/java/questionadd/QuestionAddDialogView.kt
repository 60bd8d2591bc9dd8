/*
 * Navigator contract for the question-add dialog that adds nothing to BaseNavigator.
 */
package questionadd

import ui.base.BaseNavigator

interface QuestionAddDialogView : BaseNavigator
