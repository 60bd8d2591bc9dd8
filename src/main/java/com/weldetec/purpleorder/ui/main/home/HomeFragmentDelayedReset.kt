/*
 * Waits five seconds, then hides the home screen's cash receipt flag.
 */
package com.weldetec.purpleorder.ui.main.home

import kotlinx.coroutines.delay

suspend fun HomeFragment.delayedReset() {
    delay(5000)
    viewModel.cashReceiptVisible.postValue(false)
}
