package web

import ui.base.BaseNavigator

/**
 * Navigator of the web screen: loads a page address and opens the pet account registration from
 * a web page's bottom button.
 */
interface WebActionListener : BaseNavigator {
    fun loadPage(url: String)

    fun navigateToPetAddAccount()
}
