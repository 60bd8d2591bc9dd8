/*
 * Two-valued tag with no fields; only its identity and ordinal matter.
 */
package com.weldetec.purpleorder.data.type

enum class StoreType {
    STORE_SELECT, NAVIGATOR
}
