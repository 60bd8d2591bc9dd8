package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

/**
 * @param bannerImage 배너 이미지
 * @param bannerLink 배너 링크
 * @param bannerLinkType 배너 링크 타입
 */
data class Banner(
    val bannerImage: String,
    val bannerLink: String,
    val bannerLinkType: String,
    val bannerDeepLink: String?,
) : Serializable
