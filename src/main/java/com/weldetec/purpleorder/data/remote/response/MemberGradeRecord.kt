/*
 * Data holder for a member's grade name, bean count (kept as text) and Record entries.
 */
package com.weldetec.purpleorder.data.remote.response

data class MemberGradeRecord(
    val memberName: String,
    val gradeName: String,
    val beanCount: String,
    val recordList: List<Record>
)
