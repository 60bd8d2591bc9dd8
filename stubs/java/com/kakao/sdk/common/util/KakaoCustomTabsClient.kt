// Stand-in for the messenger SDK's KakaoCustomTabsClient (com.kakao.sdk:v2-common): opens a web
// page in a browser.
package com.kakao.sdk.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object KakaoCustomTabsClient {
    /** Opens uri in the default browser; throws UnsupportedOperationException when none is set. */
    fun openWithDefault(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.packageManager.resolveActivity(intent, 0) ?: throw UnsupportedOperationException("No default browser")
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens uri in any browser; throws ActivityNotFoundException when there is none. */
    fun open(context: Context, uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
