/*
 * Holds a member's grade, bean counts, next grade and grade period, all as non-null strings.
 */
package com.weldetec.purpleorder.data.remote.response

data class MemberGrade(
    val memberName: String,
    val gradeName: String,
    val beanCount: String,
    val nextGrade: String,
    val remainBean: String,
    val gradeStart: String,
    val gradeEnd: String
)
