// Stand-in for the messenger SDK's KakaoSdk (com.kakao.sdk:v2-common), which Maven Central does
// not serve: keeps what the share clients read of what the app hands it at start-up (the app key
// and the hosts).
package com.kakao.sdk.common

import android.content.Context
import com.kakao.sdk.common.model.ApprovalType
import com.kakao.sdk.common.model.ServerHosts

object KakaoSdk {
    lateinit var appKey: String
        private set
    var hosts: ServerHosts = ServerHosts()
        private set

    fun init(
        context: Context,
        appKey: String,
        customScheme: String? = null,
        loggingEnabled: Boolean? = null,
        hosts: ServerHosts? = null,
        approvalType: ApprovalType? = null
    ) {
        this.appKey = appKey
        this.hosts = hosts ?: ServerHosts()
    }
}
