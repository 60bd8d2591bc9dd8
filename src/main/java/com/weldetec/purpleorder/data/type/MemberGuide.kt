/*
 * Guide rows for each member grade, each holding a criterion entry and a benefit entry; benefit
 * texts separate their lines with <br>.
 */
package com.weldetec.purpleorder.data.type

import app.data.model.Guide

/**
 * 등급별 안내 문구 (등급 안내 화면의 목록)
 */
enum class MemberGuide(val data: Array<Guide>) {
    PINK(arrayOf(
        Guide("등급 기준", "회원가입 시 부여"),
        Guide("혜택", "구매 금액에 따라 빈 적립"),
    )),
    GOLD(arrayOf(
        Guide("등급 기준", "최근 1년간 빈 30개 이상 적립"),
        Guide("혜택", "빈 적립<br>생일 음료 쿠폰 1매"),
    )),
    VIP(arrayOf(
        Guide("등급 기준", "최근 1년간 빈 60개 이상 적립"),
        Guide("혜택", "빈 적립<br>생일 음료 쿠폰 1매<br>등급 달성 음료 쿠폰 1매"),
    )),
}
