/*
 * View model with no members of its own, typed for JoinViewCallback navigators.
 */
package com.weldetec.purpleorder.ui.activity.permission

import app.join.callback.JoinViewCallback
import ui.base.BaseViewModel

class PermissionViewModel : BaseViewModel<JoinViewCallback>()
