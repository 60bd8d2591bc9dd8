/*
 * Marker navigator type for the history screen; it adds nothing to BaseNavigator.
 */
package app.prepaid

import ui.base.BaseNavigator

interface PrepaidHistoryView : BaseNavigator
