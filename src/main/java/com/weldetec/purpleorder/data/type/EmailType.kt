/*
 * Lists the email domains that can be picked. NONE holds a label instead of a domain.
 */
package com.weldetec.purpleorder.data.type

enum class EmailType(val value: String?) {
    NONE("직접입력"),
    NAVER("naver.com"),
    GAMAIL("gmail.com"),
    HANMAIL("hanmail.net"),
    HOTMAIL("hotmail.com"),
    YAHOO("yahoo.co.kr"),
    NATE("nate.com"),
    LYCOS("lycos.co.kr"),
    HANMIR("hanmir.com"),
    KOREA("korea.com"),
    EMPAL("empal.com")
}
