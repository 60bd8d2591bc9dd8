/*
 * Declares no members beyond those inherited from BaseNavigator.
 */
package app.favorites.actions

import ui.base.BaseNavigator

interface FavoritesAddView : BaseNavigator {

}
