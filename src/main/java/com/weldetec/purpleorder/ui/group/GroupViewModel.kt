/*
 * Adds no members of its own and types its navigator as Callback.
 */
package com.weldetec.purpleorder.ui.group

import ui.base.BaseViewModel
import navigator.Callback

class GroupViewModel : BaseViewModel<Callback>()
