// Stand-in for the messenger SDK's WebSharerClient (com.kakao.sdk:v2-share): builds the web
// sharer page address used when the messenger app is absent.
package com.kakao.sdk.share

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.template.model.TextTemplate

class WebSharerClient {

    fun makeDefaultUrl(template: TextTemplate): Uri {
        val params = JsonObject()
        params.add("template_object", Gson().toJsonTree(template))
        params.addProperty("link_ver", "4.0")
        return Uri.Builder().scheme("https")
            .authority(KakaoSdk.hosts.sharer).path("talk/friends/picker/easylink")
            .appendQueryParameter("app_key", KakaoSdk.appKey)
            .appendQueryParameter("validation_action", "default")
            .appendQueryParameter("validation_params", params.toString())
            .build()
    }

    companion object {
        val instance: WebSharerClient by lazy { WebSharerClient() }
    }
}
