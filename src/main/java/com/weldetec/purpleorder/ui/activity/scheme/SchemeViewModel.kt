/*
 * Gives SchemeActivity the AppState it was constructed with, so SchemeActivity can store deep
 * links.
 */
package com.weldetec.purpleorder.ui.activity.scheme

import androidx.lifecycle.ViewModel
import app.session.AppState

class SchemeViewModel(
    val user: AppState
) : ViewModel()
