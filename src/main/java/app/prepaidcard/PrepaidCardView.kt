/*
 * Adds nothing to BaseNavigator; card code casts navigators to it.
 */
package app.prepaidcard

import ui.base.BaseNavigator

interface PrepaidCardView : BaseNavigator {

}
