/*
 * Pairs each constant with a four-digit string code; no lookup from a code back to a constant is
 * defined here.
 */
package com.weldetec.purpleorder.data.type

enum class ApiResultType(val code: String) {
    CODE_0000("0000"),
    CODE_0001("0001"),
    CODE_9999("9999"),
    CODE_1001("1001"),
    CODE_1002("1002"),
    CODE_1004("1004"),
    CODE_1009("1009"),
    CODE_1010("1010"),
    CODE_1054("1054"),
}
