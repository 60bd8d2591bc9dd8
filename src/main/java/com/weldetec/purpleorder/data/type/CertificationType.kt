/*
 * Plain enum of seven constants, with no properties or methods.
 */
package com.weldetec.purpleorder.data.type

enum class CertificationType {
    JOIN,
    FIND_ID,
    FIND_PW,
    PHONE,
    CHANGE_PW,
    WITHDRAWAL,
    AUTH
}
