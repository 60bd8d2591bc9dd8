/*
 * Holds three constants, with NONE as the choice for no packing.
 */
package com.weldetec.purpleorder.data.type

enum class PackingType {
    NONE,
    STORE,
    TAKE_OUT
}
