/*
 * Plain enum of four prepaid outcomes that carries no codes or labels.
 */
package com.weldetec.purpleorder.data.type

enum class PrepaidFinishType {
    ADD,
    TRANSFER,
    BUY,
    AURORA
}
