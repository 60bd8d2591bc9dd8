// Stand-in for the messenger SDK's ServerHosts (com.kakao.sdk:v2-common): the host names the
// share clients build their links on.
package com.kakao.sdk.common.model

open class ServerHosts {
    open val sharer: String = "sharer.kakao.com"
}
