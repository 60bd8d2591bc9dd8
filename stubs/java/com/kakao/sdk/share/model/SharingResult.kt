// Stand-in for the messenger SDK's SharingResult (com.kakao.sdk:v2-share): the intent that hands a
// message to the messenger app, with the server's warnings about the template.
package com.kakao.sdk.share.model

import android.content.Intent

class SharingResult(
    val intent: Intent,
    val warningMsg: Map<String, String>,
    val argumentMsg: Map<String, String>
)
