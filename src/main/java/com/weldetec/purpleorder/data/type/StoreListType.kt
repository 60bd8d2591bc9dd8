/*
 * Two-valued tag with no fields; only its identity and ordinal matter.
 */
package com.weldetec.purpleorder.data.type

enum class StoreListType {
    NEAR, FAVORITE
}
