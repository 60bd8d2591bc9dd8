/*
 * Two-valued tag, JOIN or LOGIN, carrying no data beyond its identity.
 */
package com.weldetec.purpleorder.data.type

enum class TermsMoveType {
    JOIN, LOGIN
}
