// Stand-in for the messenger SDK's TextTemplate (com.kakao.sdk:v2-share template model): a text
// message with one link.
package com.kakao.sdk.template.model

data class TextTemplate(
    val text: String,
    val link: Link,
    val objectType: String = "text"
)
