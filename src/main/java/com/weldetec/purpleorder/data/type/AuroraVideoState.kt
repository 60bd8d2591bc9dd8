/*
 * Three-state enum with no properties or methods: Before, New, Loading.
 */
package com.weldetec.purpleorder.data.type

enum class AuroraVideoState {
    Before,
    New,
    Loading
}
