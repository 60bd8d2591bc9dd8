/*
 * Holds four plain constants with no codes or resources attached.
 */
package com.weldetec.purpleorder.data.type

enum class MainBottomType {
    PREPAID,
    PURPLE,
    PET,
    STORE
}
