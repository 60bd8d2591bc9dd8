package com.weldetec.purpleorder.data.type

/**
 * Plain constants with no code or label; the trailing comments give each meaning.
 */
enum class FindViewType {
    FIND_ID,                // 아이디 찾기
    FIND_PASS,              // 비밀번호 찾기
    FIND_PASS_CHANGE,       // 비밀번호 찾기 - 변경
    FIND_PASS_COMPLETE,     // 비밀번호 찾기 - 완료
    FIND_PASS_RE_CHANGE     // 비밀번호 찾기 - 재변경
}
