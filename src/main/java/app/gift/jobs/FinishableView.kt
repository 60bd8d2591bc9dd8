/*
 * Navigator contract for a screen that can be closed through finish().
 */
package app.gift.jobs

import ui.base.BaseNavigator

interface FinishableView : BaseNavigator {
	fun finish()
}
