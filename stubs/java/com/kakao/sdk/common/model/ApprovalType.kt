// Stand-in for the messenger SDK's ApprovalType (com.kakao.sdk:v2-common), handed to KakaoSdk.init.
package com.kakao.sdk.common.model

class ApprovalType
