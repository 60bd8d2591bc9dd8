// Stand-in for the messenger SDK's Link (com.kakao.sdk:v2-share template model).
package com.kakao.sdk.template.model

data class Link(
    val webUrl: String? = null,
    val mobileWebUrl: String? = null
)
