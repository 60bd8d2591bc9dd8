// Stand-in for the messenger SDK's ShareClient (com.kakao.sdk:v2-share): checks for the messenger
// app and builds the intent that shares a template through it.
package com.kakao.sdk.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.template.model.TextTemplate

class ShareClient {

    private fun talkIntent(uri: Uri = Uri.Builder().scheme("kakaolink").authority("send").build()) =
        Intent(Intent.ACTION_VIEW, uri)

    /** True when an installed app answers the messenger's share link. */
    fun isKakaoTalkSharingAvailable(context: Context): Boolean =
        context.packageManager.resolveActivity(talkIntent(), 0) != null

    /** Hands callback the intent that shares template, or the error met building it. */
    fun shareDefault(
        context: Context,
        template: TextTemplate,
        callback: (sharingResult: SharingResult?, error: Throwable?) -> Unit
    ) {
        try {
            val uri = Uri.Builder().scheme("kakaolink").authority("send")
                .appendQueryParameter("appkey", KakaoSdk.appKey)
                .appendQueryParameter("template_json", Gson().toJson(template))
                .build()
            callback(SharingResult(talkIntent(uri), emptyMap(), emptyMap()), null)
        } catch (e: Exception) {
            callback(null, e)
        }
    }

    companion object {
        val instance: ShareClient by lazy { ShareClient() }
    }
}
