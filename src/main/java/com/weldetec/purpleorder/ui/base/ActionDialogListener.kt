/*
 * Reacts to a dialog dismiss in two separate steps: first either finish the activity or run the
 * optional callback, never both, then open a page whichever branch ran.
 */
package com.weldetec.purpleorder.ui.base

import app.common.AppUtils

// 다이얼로그 dismiss 시 필요하면 화면을 종료하고, 지정된 URL 또는 앱 패키지 페이지를 연다.
internal class ActionDialogListener(
    private val finishOnConfirm: Boolean,
    private val activityRef: BaseActivity<*, *>,
    private val onCancelCallback: (() -> Unit)?,
    private val targetUrl: String?,
) : BaseDialog.DismissListener {
    override fun onDismiss() {
        if (finishOnConfirm) {
            activityRef.finish()
        } else {
            onCancelCallback?.invoke()
        }

        // A null targetUrl falls back to launchAppOrStore with the activity's own packageName, so
        // every dismiss opens something.
        if (targetUrl != null) {
            AppUtils.openUrl(activityRef, targetUrl)
        } else {
            AppUtils.launchAppOrStore(activityRef, activityRef.packageName)
        }
    }
}
