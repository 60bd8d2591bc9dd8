/*
 * Groups stateless helpers used across the app's screens: date, money, distance and HTML text
 * formatting for display; navigation with Bundle arguments; result unwrapping that also clears the
 * loading flag; the app-version check; and launching outside apps for calls, browsers, stores and
 * Kakao or LINE sharing. Most formatters return a null or blank input unchanged and otherwise
 * parse a fixed input pattern. The usual call order is setLoadingState before a request, then
 * handleResult, handleResultWithToast or getSuccessDataOrLog on its Result. Many functions at the
 * end only forward to these helpers under other names, so callers can use whichever name they
 * expect.
 */
package app.common

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Patterns
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.remote.response.SendMessage
import com.weldetec.purpleorder.data.remote.response.Version
import com.weldetec.purpleorder.data.type.OrderType
import com.weldetec.purpleorder.data.type.PermissionType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.ReserveType
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.WebSharerClient
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.template.model.Link
import com.kakao.sdk.template.model.TextTemplate
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.io.Serializable
import java.math.BigDecimal
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import ui.base.BaseNavigator
import logging.InternalLogger
import androidx.core.content.ContextCompat
import androidx.activity.result.ActivityResultLauncher
import androidx.core.text.HtmlCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import kotlinx.coroutines.CoroutineScope
import ui.base.BaseViewModel

/**
 * App Utility 모음
 */
object AppUtils {

    /**
     * 우측에서 들어오고 우측으로 나가는 화면 전환 애니메이션
     */
    fun getSlideRightNavOptions(): NavOptions {
        // Launching single-top means a destination already on top of the stack is not stacked
        // again. On entry the new screen slides in from the right while the old one holds. On
        // back, the top screen slides out to the right. The -1 values are passed through to the
        // builder as given.
        return NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(false)
            .setPopUpTo(-1, false, false)
            .setEnterAnim(R.anim.slide_in_from_right) // enter
            .setExitAnim(R.anim.hold) // exit
            .setPopEnterAnim(-1)
            .setPopExitAnim(R.anim.slide_out_to_right) // popExit
            .build()
    }

    /**
     * 로딩 상태 설정
     */
    @JvmStatic
    fun CoroutineScope.setLoadingState(viewModel: BaseViewModel<*>) {
        // Only turns loading on; the receiver scope is not touched. handleResult is what turns it
        // off again, so each call here should be followed by one of the result handlers.
        viewModel.setLoading(true)
    }

    /**
     * (minusDay + 4)일 전 날짜 포맷팅(취소 가능 여부 확인)
     */
    @SuppressLint("SimpleDateFormat")
    fun formatCancelableDate(date: String?, minusDay: String?, callback: ((Boolean) -> Unit)): String? {
        // A null or blank date is returned as is, and the callback is not invoked in that case.
        return when(date.isNullOrBlank()) {
            true -> date
            else -> {
                val sdf = SimpleDateFormat("yyyyMMdd")
                // SimpleDateFormat.parse throws ParseException on text it cannot read; the elvis
                // only covers a null result.
                val dateTimestamp = sdf.parse(date)?.time ?: 0L  // 날짜를 타임 스탬프로 변환
                val cal = Calendar.getInstance()
                cal.timeInMillis = dateTimestamp

                // 예약일 기준 (minusDay + 4)일 전까지만 변경 및 취소 가능
                val dayForCancel = ((if (minusDay.isNullOrBlank()) 0 else minusDay.parseIntOrZero()) + 4) * -1
                cal.add(Calendar.DAY_OF_MONTH, dayForCancel )
                // 현재 날짜
                val today = sdf.parse(sdf.format(Date(System.currentTimeMillis())))?.time ?: 0L

                // 현재 날짜가 마감 날짜를 지났으면 취소/변경 불가
                val canCancel = today <= cal.time.time
                // The callback runs synchronously, before the text is built, and it receives true
                // on the deadline day itself because the test is <=.
                callback.invoke(canCancel)
                // Calendar numbers the days from 1 for Sunday to 7 for Saturday, and each number
                // maps to its Korean one-letter label in parentheses.
                val dayOfWeek = when (cal.get(Calendar.DAY_OF_WEEK)) {
                    1 -> "(일)"
                    2 -> "(월)"
                    3 -> "(화)"
                    4 -> "(수)"
                    5 -> "(목)"
                    6 -> "(금)"
                    7 -> "(토)"
                    else -> ""
                }

                // Only ASCII letters are pattern letters, so the parentheses and the Korean text
                // are copied literally. The date shown is the deadline, not the reservation date.
                SimpleDateFormat("yyyy.MM.dd${dayOfWeek}까지 변경 및 취소가 가능합니다.").format(cal.time)
            }
        }
    }

    /**
     *  현재 날짜이거나 현재 날짜 이후면
     */
    @SuppressLint("SimpleDateFormat")
    fun formatTodayOrLaterDate(date: String?, callback: ((Boolean) -> Unit)): String? {
        // Same flow as formatCancelableDate, but with no day offset: the cut-off is the given date
        // itself. The input uses dashes (yyyy-MM-dd) instead of yyyyMMdd.
        return when(date.isNullOrBlank()) {
            true -> date
            else -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val dateTimestamp = sdf.parse(date)?.time ?: 0L  // 날짜를 타임 스탬프로 변환
                val cal = Calendar.getInstance()
                cal.timeInMillis = dateTimestamp

                // 현재 날짜
                val today = sdf.parse(sdf.format(Date(System.currentTimeMillis())))?.time ?: 0L

                // 현재 날짜가 예약 날짜를 지났으면 취소/변경 불가
                val canCancel = today <= cal.time.time
                // True while today is on or before the given date.
                callback.invoke(canCancel)
                val dayOfWeek = when (cal.get(Calendar.DAY_OF_WEEK)) {
                    1 -> "(일)"
                    2 -> "(월)"
                    3 -> "(화)"
                    4 -> "(수)"
                    5 -> "(목)"
                    6 -> "(금)"
                    7 -> "(토)"
                    else -> ""
                }
                SimpleDateFormat("yyyy.MM.dd${dayOfWeek}까지 변경 및 취소가 가능합니다.").format(cal.time)
            }
        }
    }

    /**
     * 카드 번호 포멧팅
     */
    @JvmStatic
    fun formatCardNumber(card: String?): String? {
        // Only a string of exactly 16 characters is split into four groups of four, for example
        // 1234567812345678 becomes 1234-5678-1234-5678. Null or any other length is returned
        // unchanged.
        var str = card
        if (card != null && card.length == 16) {
            val sb = StringBuffer()
            str = sb.append(card.substring(0, 4) + "-")
                .append(card.substring(4, 8) + "-")
                .append(card.substring(8, 12) + "-")
                .append(card.substring(12, card.lastIndex + 1))
                .toString()
        }
        return str
    }

    /**
     * 숫자 뒤에 '원' 붙이기
     */
    @JvmStatic
    fun formatWon(data: String): String {
        // Example: "12345" becomes "12,345원". A decimal such as "12.7" is cut to 12, and
        // non-numeric text becomes "0원".
        val formatter = DecimalFormat("#,###")
        return formatter.format(data.parseIntOrZero()) + "원"
    }

    /**
     * 환급 월 포멧팅 (값이 없으면 다음 달 기준)
     */
    @SuppressLint("SimpleDateFormat")
    fun formatRefundMonth(data: String?): String {
        // Pattern M prints the month with no leading zero. A blank input uses next month from the
        // current date, and an input in yyyy-MM form for March gives "3월 15일 환급 금액".
        val dateFormat = SimpleDateFormat("M")
        return if (data.isNullOrBlank()) {
            val cal = Calendar.getInstance()
            cal.add(Calendar.MONTH, 1)
            "${dateFormat.format(cal.time)}월 15일 환급 금액"
        } else {
            val date = SimpleDateFormat("yyyy-MM").parse(data)
            val month: String = dateFormat.format(date) ?: let {
                val cal = Calendar.getInstance()
                cal.add(Calendar.MONTH, 1)
                dateFormat.format(cal)
            }
            "${month}월 15일 환급 금액"
        }
    }

    /**
     * 날짜, 시간 포멧팅
     */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun formatDateTime(date: String?): String? {
        // The input must be yyyy-MM-dd HH:mm:ss. The seconds are dropped, so a value at 14:05:59
        // prints as 14:05.
        return if (date.isNullOrBlank()) {
            date
        } else {
            val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm")
            val parsedDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date)
            sdf.format(parsedDate) ?: date
        }
    }

    /**
     * 날짜, 시간 포멧팅
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDateTimeWithTime(date: String?, time: String?): String? {
        // The date must be yyyyMMdd, and it is joined to a four-character time. A time that is
        // null or has any other length becomes "0000", giving midnight.
        return if (date.isNullOrBlank()) {
            date
        } else {
            val sdf = SimpleDateFormat("yyyy.MM.dd HH:ss")
            val sTime = time?.let { t ->
                if (t.length != 4) {
                    null
                } else {
                    t
                }
            } ?: "0000"
            // Parse and output use the same pattern letters for the last two digits, so a time of
            // "1430" comes out as "14:30".
            val parsedDate = SimpleDateFormat("yyyyMMddHHss").parse("$date$sTime")
            sdf.format(parsedDate) ?: date
        }
    }

    /**
     * n일 지남 포멧팅
     */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun getDaysSince(dateString: String?): String {
        // A null or blank date gives "0". Any parse failure is caught and also gives "0".
        return if (dateString.isNullOrBlank()) {
            "0"
        } else try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val todayTimestamp = dateFormat.parse(dateFormat.format(Date(System.currentTimeMillis())))?.time ?: 0L // 현재 날짜를 timestamp로 변환
            val timeTimestamp = dateFormat.parse(dateString)?.time ?: 0L // 지정된 날짜를 timestamp로 변환
            // Both dates are truncated to midnight. Rounding the millisecond difference to whole
            // days absorbs a one-hour daylight-saving shift. Yesterday gives "1", and a future
            // date gives a negative count.
            val days = Math.round((todayTimestamp - timeTimestamp) / (24 * 60 * 60 * 1000.0))
            "$days"
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * 날짜 포멧팅
     */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun formatCompactDate(date: String?): String? {
        // Turns an eight-digit yyyyMMdd date into dotted form, for example the digits of the 5th
        // of a month gain dots between year, month and day.
        return if (date.isNullOrBlank()) {
            date
        } else {
            val sdf = SimpleDateFormat("yyyy.MM.dd")
            val parsedDate = SimpleDateFormat("yyyyMMdd").parse(date)
            sdf.format(parsedDate) ?: date
        }
    }

    /**
     * Keeps only the date part of a yyyy-MM-dd HH:mm:ss timestamp, in dotted form; null or blank
     * input is returned unchanged.
     */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun formatDateFromDateTime(dateTime: String?): String? {
        return if (dateTime.isNullOrBlank()) {
            dateTime
        } else {
            val sdf = SimpleDateFormat("yyyy.MM.dd")
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime)
            sdf.format(date) ?: dateTime
        }
    }

    /**
     * 거리 포멧팅
     */
    @JvmStatic
    fun formatDistance(distance: String?): String {
        // The distance is in meters, and null or non-numeric text counts as 0.
        val meter = distance?.parseIntOrZero() ?: 0
        // Only values above 1000 switch to kilometers, so exactly 1000 prints as "1,000m".
        return if (meter > 1000) {
            val numerator = BigDecimal.valueOf(meter.toLong())
            val devider = BigDecimal.valueOf(1000)
            "${numerator.divide(devider).setScale(2, BigDecimal.ROUND_FLOOR)}Km"
        } else {
            val formatter = DecimalFormat("#,###")
            formatter.format(distance?.parseIntOrZero() ?: 0) + "m"
        }
    }

    /**
     * Replaces the literal tag <br> and the two-character sequence backslash-n with real line
     * breaks.
     */
    fun String.convertBrToNewline(): String {
        return this.replace("<br>", "\n").replace("\\n", "\n")
    }

    /**
     * 날짜 포멧팅
     */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun formatExpiryDate(date: String?): String? {
        // Same conversion as formatCompactDate, with the literal word 만료 appended after a space.
        return if (date.isNullOrBlank()) {
            date
        } else {
            val sdf = SimpleDateFormat("yyyy.MM.dd 만료")
            val parsedDate = SimpleDateFormat("yyyyMMdd").parse(date)
            sdf.format(parsedDate) ?: date
        }
    }

    /**
     * HTML 파싱
     */
    @JvmStatic
    fun parseHtmlToText(html: String?): String? {
        // The inner return leaves the function at once with the plain text. A blank input yields
        // null from the inner block, so the outer elvis returns the blank input itself, and null
        // stays null.
        return html?.let {
            if (it.isNotBlank()) {
                return HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            } else { null } ?: null
        } ?: html
    }

    /**
     * Null or blank gives null rather than an empty Spanned. From API 24 the HtmlCompat legacy
     * mode is used, and below that the single-argument Html.fromHtml.
     */
    @JvmStatic
    fun parseHtml(html: String?): Spanned? {
        return when(html.isNullOrBlank()) {
            true -> null
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(html)
                }
            }
        }
    }

    /**
     *  숫자가 하나도 없는 경우 0으로 치환
     */
    fun String?.digitsOrZero(): String {
        // Does not strip anything: any text containing at least one digit, such as "1,200원", is
        // returned whole. Null, empty or digit-free text becomes "0".
        return if (this.isNullOrEmpty()) "0" else
            if (this.any { it.isDigit() }) {
                this
            } else {
                "0"
            }
    }

    /**
     *  3글자 추출
     */
    @JvmStatic
    fun String?.getLastThreeChars(): String? {
        // Example: "ABC1234" gives "234". Text of three characters or fewer, and null or blank, is
        // returned unchanged.
        return when {
            this.isNullOrBlank() -> this
            else -> {
                if (this.length > 3) {
                    this.substring(this.length - 3)
                } else {
                    this
                }
            }
        }
    }

    /**
     * 할인율 포멧팅
     */
    @JvmStatic
    fun String?.formatPercent(): String? {
        // The "##" pattern has no grouping and no decimals, so "15" gives "15%" and "12.9" gives
        // "12%"; null or blank passes through.
        return when {
            this.isNullOrBlank() -> this
            else ->DecimalFormat("##").format(this.parseIntOrZero()) + "%"
        }
    }

    /**
     * 숫자 뒤에 '원' 붙이기
     */
    @JvmStatic
    fun String?.formatWonIfNotBlank(): String? {
        // Unlike formatWon, null or blank is returned unchanged instead of being formatted as a
        // number.
        return when {
            this.isNullOrBlank() -> this
            else ->  DecimalFormat("#,###").format(this.parseIntOrZero()) + "원"
        }
    }

    /**
     * 숫자 뒤에 '원' 붙이기
     */
    @JvmStatic
    fun String?.formatNegativeWon(): String? {
        // The minus sign and space come from the pattern's literal prefix, so "1500" becomes "-
        // 1,500 원" with a space before 원.
        return when {
            this.isNullOrBlank() -> this
            else ->  DecimalFormat("- #,###").format(this.parseIntOrZero()) + " 원"
        }
    }

    /**
     * 숫자 뒤에 '원' 붙이기
     */
    @JvmStatic
    fun String?.formatPositiveWon(): String? {
        // The plus sign and space come from the pattern prefix, so "1500" becomes "+ 1,500 원".
        return when {
            this.isNullOrBlank() -> this
            else ->  DecimalFormat("+ #,###").format(this.parseIntOrZero()) + " 원"
        }
    }

    /**
     * 등록 날짜 포멧팅
     */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun formatRegisterDate(date: String?): String? {
        // Reads yyyy-MM-dd HH:mm:ss and prints the date with the literal word 등록 appended; the
        // time is dropped.
        return if (date.isNullOrBlank()) {
            date
        } else {
            val sdf = SimpleDateFormat("yyyy.MM.dd 등록")
            val parsedDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date)
            sdf.format(parsedDate) ?: date
        }
    }

    /**
     * 문자열 Sha256 변환
     */
    fun String.sha256Hex(): String {
        // Hashes the UTF-8 bytes with SHA-256, giving 32 bytes.
        val bytes = MessageDigest.getInstance("SHA-256").digest(this.toByteArray(charset = Charsets.UTF_8))
        // Each signed byte is formatted as two lowercase hex digits (a negative byte such as -1
        // gives "ff"), so the result is always 64 characters.
        return bytes.fold("") { str, it -> str + "%02x".format(it) }
    }


    /**
     * 시간, 분 포멧팅
     */
    @SuppressLint("SimpleDateFormat")
    fun formatTimeHourMinute(date: String?): String? {
        // Inserts a colon into a four-digit HHmm time, so "0930" gives "09:30".
        return if (date.isNullOrBlank()) {
            date
        } else {
            val sdf = SimpleDateFormat("HH:mm")
            val parsedDate = SimpleDateFormat("HHmm").parse(date)
            sdf.format(parsedDate) ?: date
        }
    }

    /**
     * 문자열이 숫자 변환 가능한지 체크 후 0 보정
     */
    fun String.parseIntOrZero(): Int {
        // Whole-number text parses directly, so "42" gives 42.
        val intVal = this.toIntOrNull()
        // Otherwise a decimal is truncated toward zero, so "42.9" gives 42 and "-3.5" gives -3. A
        // number beyond Int range such as "3000000000" saturates to Int.MAX_VALUE. Text the
        // parsers reject, such as "1,000" or "abc", gives 0.
        return intVal ?: (this.toDoubleOrNull()?.toInt() ?: 0)
    }

    /**
     * 권한 값 ture/ false 리턴
     */
    fun isPermissionGranted(type: PermissionType, context: Context): Boolean {
        // Checks the single Android permission string carried by the given PermissionType.
        val state = ContextCompat.checkSelfPermission(context, type.permission)
        return state == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 네비게이션 이동 시 이벤트 데이터 전달 용
     */
    fun MoveEvent.getStringPayload() = when (this) {
        is MoveEvent.CodeEvent -> this.code
        else -> null
    }.apply { Unit }

    /**
     * Scans the current back stack snapshot for any entry whose destination has this id.
     */
    fun NavController.hasDestinationInStack(destinationId: Int) = this.currentBackStack.value.any { it.destination.id == destinationId }

    /**
     * Only a DataEvent carries a Serializable payload; every other event gives null.
     */
    fun MoveEvent.getSerializablePayload() = when (this) {
        is MoveEvent.DataEvent -> this.data
        else -> null
    }.apply { Unit }

    /**
     * 앱 버전 체크 후 업데이트가 필요하면 다이얼로그를 띄우고, 아니면 callback 호출
     *
     * @param isForce true면 강제 업데이트 대상일 때만 다이얼로그 표시
     */
    fun Result<*>.handleVersionCheck(
        baseNavigator: BaseNavigator?,
        isForce: Boolean,
        message: String,
        callback: (() -> Unit)?
    ) {
        // Records whether a dialog was shown. When one is, the callback is handed to the dialog's
        // confirm action instead of being called here.
        var isValidate = false
        when(this) {
            is Result.Success -> {
                // Each component goes through toInt, so a component that is not an integer throws
                // NumberFormatException.
                val currnetVersion = "2.0.52".split(".")
                (data as Version?)?.let { versionData ->
                    // 최신 버전
                    InternalLogger.logger.debug("now : 2.0.52 / version : lasted : ${versionData.latestVersion} / update : ${versionData.updateVersion}")
                    val lastedVersion = versionData.latestVersion.split(".")
                    val updateVersion = versionData.updateVersion.split(".")
                    val link = versionData.downloadLink
                    // Components are compared left to right over the longest of the three versions,
                    // a missing component counting as 0. A server version is no longer considered
                    // after its first component that differs from the built-in one, and the loop
                    // stops at the first component where a considered server value is larger. With
                    // built-in 2.0.52 and an update version of 2.0.53, index 2
                    // triggers the forced dialog. With a latest version of 2.1.0 and isForce
                    // false, index 1 triggers the optional one.
                    val length = maxOf(currnetVersion.size, updateVersion.size, lastedVersion.size)
                    var updateOpen = true
                    var latestOpen = true
                    for (index in 0 until length) {
                        val current = currnetVersion.getOrElse(index) { "0" }.toInt()
                        val update = updateVersion.getOrElse(index) { "0" }.toInt()
                        val latest = lastedVersion.getOrElse(index) { "0" }.toInt()
                        when {
                            // The required-update check comes first, so when both apply at the
                            // same index the forced dialog (last argument true) is the one shown.
                            updateOpen && update > current -> {
                                baseNavigator?.showConfirmDialog(
                                    link,
                                    message,
                                    { callback?.invoke() },
                                    true
                                )
                                isValidate = true
                                break
                            }
                            // The optional dialog passes false as the last argument and is only
                            // considered when isForce is false.
                            !isForce && latestOpen && latest > current -> {
                                baseNavigator?.showConfirmDialog(
                                    link,
                                    message,
                                    { callback?.invoke() },
                                    false
                                )
                                isValidate = true
                                break
                            }
                            else -> {
                            }
                        }
                        // Example: an update version of 1.9.99 against 2.0.52 differs at index 0
                        // (1 < 2), so updateOpen closes and the larger 99 at index 2 is never
                        // considered.
                        if (update != current) updateOpen = false
                        if (latest != current) latestOpen = false
                    }
                }

                // Also reached when the success data is null, so the flow continues without any
                // dialog.
                if (!isValidate) {
                    callback?.invoke()
                }
            }
            is Result.Error -> {
                // A failed check does not block the caller: the callback runs and the error is
                // only logged.
                callback?.invoke()
                InternalLogger.logger.error("update version error : %s", this.message)
            }
        }
    }
    /** 위치 권한 요청. 이미 허용이면 콜백만 호출 */
    fun requestLocationPermission(activity: MainActivity, permGranted: (() -> Unit)?) {
        // ACCESS_FINE_LOCATION: GPS(정확도 높음), ACCESS_COARSE_LOCATION: Wifi or 3G(정확도 낮음)
        val perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Both fine and coarse location must already be granted for the callback to run
        // immediately.
        val fine = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)

        if (fine == PackageManager.PERMISSION_GRANTED && coarse == PackageManager.PERMISSION_GRANTED) {
            permGranted?.invoke()
        } else {
            // Requests both permissions with request code 100. The answer arrives through the
            // activity's permission-result handling, and permGranted is not called on this path.
            activity.requestPermissions(perms, 100)
        }
    }

    /**
     * The when has no else branch, so adding a MoveEvent subtype stops this from compiling until
     * that subtype gets a branch. IdleEvent and ValueEvent give null.
     */
    fun MoveEvent.getMoveType() = when (this) {
        is MoveEvent.IdleEvent -> null
        is MoveEvent.DataEvent -> this.type
        is MoveEvent.MoveTypeEvent -> this.type
        is MoveEvent.ValueEvent -> null
        is MoveEvent.CodeEvent -> this.type
        is MoveEvent.SelectEvent -> this.type
        is MoveEvent.ViewModelEvent -> this.type
    }

    /**
     * 연락처 pick 인텐트 생성
     */
    @JvmStatic
    fun createContactPickIntent() = Intent(
        Intent.ACTION_PICK,
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI
    )


    /**
     * 공통 결과 처리 함수
     */
    fun Result<*>.getSuccessDataOrLog(): Any? {
        // Null is returned both for an error and for a success whose data is null, so callers
        // cannot tell those two cases apart from the value alone.
        return when (this) {
            is Result.Success -> data
            is Result.Error -> {
                InternalLogger.logger.error("Fail to message : ${this.message}\n${this}")
                null
            }
        }
    }

    /**
     * CODE_128 바코드 비트맵 생성
     */
    fun createBarcodeBitmap(barcode: String, width: Int, height: Int): Bitmap? {
        // An empty or null-free blank check happens before encoding, so an empty code gives null
        // without calling the encoder.
        if (TextUtils.isEmpty(barcode)) {
            return null
        }

        // A WriterException from encoding is reported and turned into a null bitmap.
        return try {
            // 바코드 비트맵 생성
            val bitMatrix = MultiFormatWriter().encode(barcode, BarcodeFormat.CODE_128, width, height)

            // BitMatrix를 Bitmap으로 변환
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                // Copies the matrix one pixel at a time, so the cost is width times height
                // setPixel calls. Set bits become black and clear bits become white.
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                    }
                }
            }
        } catch (e: WriterException) {
            InternalLogger.logger.reportThrowable(e)
            null
        }
    }


    // 공통 처리 함수
    fun Result<*>.handleResult(
        viewModel: BaseViewModel<*>,
        showToast: Boolean = true
    ): Any? {
        // Loading is cleared before branching, so it ends on both success and error, pairing with
        // an earlier setLoadingState.
        viewModel.setLoading(false)
        return when (this) {
            is Result.Success -> data
            is Result.Error -> {
                InternalLogger.logger.info("Fail to message : ${this.message}\n${this}")
                if (showToast) {
                    // A null or blank server message falls back to the generic text from
                    // PopupType.UNKNOWN.
                    viewModel.navigator?.showToast(message = if (message.isNullOrBlank()) PopupType.UNKNOWN.message else message)
                }
                null
            }
        }
    }

    /**
     * From API 33 the typed getSerializable overload is used, and the untyped one below that. The
     * "type" key is the one that navigateWithBundle and navigateWithData write.
     */
    fun getReserveTypeArg(bundle: Bundle) = if (Build.VERSION.SDK_INT >= 33) {
        bundle.getSerializable("type", ReserveType::class.java)
    } else {
        bundle.getSerializable("type")
    }.apply { Unit }

    /**
     * 월 기준으로 가까운 데이트 계산
     */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun getMonthOffsetDate(offset: Int): String {
        // Calendar.add clamps the day to the length of the target month, so adding one month from
        // the 31st lands on the 30th when the next month has 30 days. A negative offset goes back
        // in time.
        return SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().apply {
            add(Calendar.MONTH, offset)
        }.time)
    }

    /**
     * Boolean Yn 값 변환
     */
    @JvmStatic
    fun Boolean.toYesNo() = if (this) "Y" else "N"

    /**
     * 상품코드
     */
    fun Goods.getGoodsCodeOrMain(): String {
        // goodsCode wins when it has text, then goodsMainCode; when both are null or blank the
        // result is an empty string.
        return if (!goodsCode.isNullOrBlank()) {
            goodsCode
        } else if (!goodsMainCode.isNullOrBlank()) {
            goodsMainCode
        } else ""
    }

    /**
     * 스냅 기준 아이템의 위치(position)를 반환합니다.
     * 없는 경우 0 반환
     */
    fun getFirstVisibleItemPosition(recyclerView: RecyclerView): Int {
        // With no layout manager, or no child to snap to, the result is 0, the same as the first
        // position.
        val layoutManager = recyclerView.layoutManager ?: return 0
        // A fresh PagerSnapHelper is used only for its lookup, which picks the child whose center
        // is closest to the center of the RecyclerView.
        val snapView = PagerSnapHelper().findSnapView(layoutManager) ?: return 0
        return layoutManager.getPosition(snapView)
    }

    /**
     * 3000원 이상 여부
     */
    @JvmStatic
    fun isAtLeast3000(price: String?): Boolean = (price?.parseIntOrZero() ?: 0) >= 3000

    /**
     * 이메일 유효성 검사
     */
    @JvmStatic
    fun String?.isValidEmail(): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(this.toString()).matches()

    /**
     * 문자열이 void 아닌지
     */
    @JvmStatic
    fun String?.isNotBlank() : Boolean = !this.isNullOrBlank()

    /**
     * 0이 아닌 숫자 문자열인지
     */
    @JvmStatic
    fun String?.isNonZeroNumber(): Boolean {
        // Text that parses to 0 gives false, including "0.5" (cut to 0) and non-numeric text.
        return this.isNotBlank() && (this?.parseIntOrZero() ?: 0) != 0
    }

    /**
     * 문자열이 yes 일 경우
     */
    @JvmStatic
    fun String?.isYes() : Boolean = this == "Y"

    /**
     * 키보드 내리기
     */
    @JvmStatic
    fun Context.hideKeyboard(windowToken: IBinder?) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            windowToken,
            0
        )
    }

    /**
     * 전화 시도
     */
    @JvmStatic
    fun callPhone(context: Context, number: String) {
        // The number is logged before the dial intent is built.
        InternalLogger.logger.info("move call >>> $number")
        // ACTION_VIEW with a tel URI opens the dialer with the number filled in; it does not place
        // the call itself.
        val uri = Uri.parse("tel://$number")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    /**
     * 어플 실행
     */
    fun ContextWrapper.launchAppOrStore(packageName: String) {
        // If the package has a launch intent, the app is started and the function returns at once.
        try {
            packageManager.getLaunchIntentForPackage(packageName)?.let { intent ->
                startActivity(intent)
                return
            }
            // 설치된 앱이 없으면 스토어로 이동
            val marketUri = Uri.parse("market://details?id=$packageName")
            // With the app missing, the store app's details page is tried next.
            startActivity(Intent(Intent.ACTION_VIEW, marketUri))
        } catch (e: android.content.ActivityNotFoundException) {
            // 마켓 앱이 없을 때 브라우저 스토어 링크로 이동
            val webUri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            // Reached when starting either the app or the market URI throws
            // ActivityNotFoundException; the browser form of the store page is opened instead.
            startActivity(Intent(Intent.ACTION_VIEW, webUri))
        }
    }

    /**
     * 앱 상세 설정 화면 열기
     */
    fun openAppSettings(wrapper: FragmentContextWrapper) {
        // Opens the system settings details screen for the package named in the URI.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:com.example.orderapp")
        )
        wrapper.startActivity(intent)
    }

    /**
     * 어플 외부 브라우저 실행
     */
    fun Context.openUrl(url: String) {
        // The URL is logged at error level on every call.
        InternalLogger.logger.error("move Url >>>> $url")
        // With no app able to handle the URL, a toast is shown instead of letting the exception
        // escape.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "외부 브라우저를 찾을 수 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * code / type / data 번들과 함께 화면 이동
     */
    fun NavController.navigateWithBundle(
        destination: Int,
        sCode: String? = null,
        type: Serializable? = null,
        serializable: Serializable? = null,
        navOptions: NavOptions? = null
    ) {
        // Only non-null arguments are written, so a receiving screen finds "code", "type" or
        // "data" missing instead of present with null.
        val bundle = Bundle()
        sCode?.let {
            bundle.putString("code", it)
        }

        type?.let {
            bundle.putSerializable("type", it)
        }

        serializable?.let {
            bundle.putSerializable("data", it)
        }

        navigateTo(destination, bundle, navOptions)
    }

    /**
     * data / type 번들과 함께 화면 이동
     */
    fun NavController.navigateWithData(
        destination: Int, data: Serializable,
        type: Serializable? = null,
        navOptions: NavOptions? = null
    ) {
        // The data is always written under "data"; the type is added only when given.
        val bundle = Bundle().apply {
            putSerializable("data", data)

            type?.let {
                putSerializable("type", it)
            }
        }
        navigateTo(destination, bundle, navOptions)
    }

    /**
     * 현재 화면이 이동할 화면과 다를 때만 이동
     */
    fun NavController.navigateTo(
        destination: Int, bundle: Bundle,
        navOptions: NavOptions? = null
    ) {
        // The id is first looked up as an action of the current destination, then of the graph. A
        // plain destination id finds no action, so the comparison below sees null and navigation
        // goes ahead.
        val current = this.currentDestination?.getAction(destination) ?: this.graph.getAction(destination)
        InternalLogger.logger.error("destination >>> ${current?.destinationId}")
        InternalLogger.logger.error("current >>> ${this.currentDestination?.id}")
        // Navigation is skipped only when an action's target is already the current destination,
        // which stops a repeated tap from opening the same screen twice.
        if(this.currentDestination?.id != current?.destinationId) {
            this.navigate(destination, bundle, navOptions, null)
        }
    }

    /**
     * Pops back to the destination, keeping it, when it is in the stack. If not, it pops back to
     * the home screen instead; nothing new is ever pushed.
     */
    fun NavController.navigateHomeIfMissing(destination: Int) {
        if (!this.popBackStack(destination, false)) {
            this.popBackStack(R.id.homeFragment, false)
        }
    }

    /**
     * 카카오톡 공유 (카카오톡이 없으면 웹 공유)
     */
    fun MainActivity.shareViaKakao(message: SendMessage, launcher: ActivityResultLauncher<Intent>) {
        // Title and message are joined with a newline. Both the web and the mobile link point to
        // the same coupon link.
        val defaultFeed = TextTemplate(
            text = "${message.sendTitle}\n${message.sendMessage}".trimIndent(),
            link = Link(
                webUrl = message.couponLink,
                mobileWebUrl = message.couponLink
            )
        )
        // The Kakao SDK's shared client, used here only for the availability check and for sending
        // the share.
        val shareClient = ShareClient.instance
        // 카카오톡 공유 가능 여부 확인
        // The branch depends on whether an app resolves the kakaolink intent. Without one, the
        // share goes through the web sharer URL built below.
        if (shareClient.isKakaoTalkSharingAvailable(this)) {
            // On success the SDK hands back an intent that must be started to open the chat
            // picker; warning and argument messages are only logged.
            val resultCallback = { sharingResult: SharingResult?, error: Throwable? ->
                if (sharingResult != null) {
                    InternalLogger.logger.debug("카카오톡 공유 성공 ${sharingResult.intent}")
                    startActivity(sharingResult.intent)

                    // 카카오톡 공유에 성공했지만 아래 경고메시지가 존재할 경우 일부 컨텐츠가 정상 동작하지 않을 수 있습니다.
                    if (!sharingResult.warningMsg.isEmpty()) {
                        InternalLogger.logger.warn("warning message >> ${sharingResult.warningMsg}")
                    }

                    // 전달하고자 하는 내용이 다를 경우
                    if (!sharingResult.argumentMsg.isEmpty()) {
                        InternalLogger.logger.warn("argument message >> ${sharingResult.argumentMsg}")
                    }
                } else if (error != null) {
                    // On failure the error message is shown as a toast.
                    showToast("카카오톡 공유 실패<br>${error.message}")
                }
            }
            // Sends the share with the text template; the callback runs once the SDK responds.
            shareClient.shareDefault(this, defaultFeed, callback = resultCallback)
        } else {
            // 웹 공유 URL 생성
            val sharerUrl = WebSharerClient.instance.makeDefaultUrl(defaultFeed)

            try {
                // Opens the sharer URL in a custom tab with the default browser first.
                KakaoCustomTabsClient.openWithDefault(this, sharerUrl)
            } catch (e: UnsupportedOperationException) {
                // 첫 번째 방식으로 열 수 없으면 다른 방식으로 재시도
                try {
                    // Second attempt after UnsupportedOperationException. If no browser can handle
                    // it either, an info popup is shown.
                    KakaoCustomTabsClient.open(this, sharerUrl)
                } catch (e: android.content.ActivityNotFoundException) {
                    // 인터넷 브라우저가 없을 때.
                    showPopup(PopupType.GIFT_EMPTY_KA_KAO)
                }
            }
        }
    }

    /**
     * 라인 공유
     */
    fun MainActivity.shareViaLine(message: SendMessage) {
        // Any exception thrown while checking or starting LINE is caught and dropped without
        // feedback.
        try {
            val packageManager = packageManager
            // No launch intent for the package means LINE is not installed, so a popup is shown
            // and the function returns.
            packageManager.getLaunchIntentForPackage("jp.naver.line.android") ?: let {
                showPopup(PopupType.GIFT_EMPTY_LINE)
                return
            }

            val contentText = "${message.sendTitle}\n${message.sendMessage}".trimIndent()
            // URLEncoder uses form encoding, so spaces become '+' and the newline becomes %0A.
            val encodedText = URLEncoder.encode(contentText, "UTF-8")
            val uri = Uri.parse("line://msg/text/$encodedText")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            // 공유 실패 시 무시
        }
    }

    /**
     * Result handling that hands back the success data typed; an error shows its message as a
     * toast (see handleResult).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> Result<T>.handleResultWithToast(viewModel: BaseViewModel<*>): T? = handleResult(viewModel) as T?

    @JvmStatic
    fun hasText(value: String?): Boolean = !value.isNullOrBlank()

    // Static-call forms of the extension helpers above, for callers that pass the receiver first.
    @JvmName("isYesOf") fun isYes(value: String?) = value.isYes()
    /**
     * Boolean true gives "Y" and false gives "N".
     */
    @JvmName("toYesNoOf") fun toYesNo(value: Boolean) = value.toYesNo()
    @JvmName("isNotBlankOf") fun isNotBlank(value: String?) = value.isNotBlank()
    @JvmName("formatWonIfNotBlankOf") fun formatWonIfNotBlank(value: String?) = value.formatWonIfNotBlank()
    @JvmName("convertBrToNewlineOf") fun convertBrToNewline(value: String) = value.convertBrToNewline()
    @JvmName("parseIntOrZeroOf") fun parseIntOrZero(value: String) = value.parseIntOrZero()
    @JvmName("sha256HexOf") fun sha256Hex(value: String) = value.sha256Hex()
    @JvmName("setLoadingStateOf") fun setLoadingState(scope: CoroutineScope, viewModel: BaseViewModel<*>) = scope.setLoadingState(viewModel)
    @JvmName("getMoveTypeOf") fun getMoveType(event: MoveEvent) = event.getMoveType()
    @JvmName("getStringPayloadOf") fun getStringPayload(event: MoveEvent) = event.getStringPayload()
    @JvmName("getSerializablePayloadOf") fun getSerializablePayload(event: MoveEvent) = event.getSerializablePayload()
    /**
     * The cast is unchecked, so a wrong T shows up as a ClassCastException where the value is
     * used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getSuccessDataOrLogOf") fun <T> getSuccessDataOrLog(result: Result<T>) = result.getSuccessDataOrLog() as T?
    @Suppress("UNCHECKED_CAST")
    @JvmName("handleResultOf") fun <T> handleResult(result: Result<T>, viewModel: BaseViewModel<*>, showToast: Boolean = true) =
        result.handleResult(viewModel, showToast) as T?
    @JvmName("handleResultWithToastOf") fun <T> handleResultWithToast(response: Result<T>, ctx: BaseViewModel<*>) =
        response.handleResultWithToast(ctx)
    /**
     * A null message is turned into an empty string before the check runs.
     */
    @JvmName("handleVersionCheckOf") fun handleVersionCheck(
        result: Result<*>, baseNavigator: BaseNavigator?, isForce: Boolean, message: String?, callback: (() -> Unit)?
    ) = result.handleVersionCheck(baseNavigator, isForce, message.orEmpty(), callback)
    /**
     * Returns goodsCode, then goodsMainCode, then an empty string.
     */
    @JvmName("getGoodsCodeOrMainOf") fun getGoodsCodeOrMain(goods: Goods) = goods.getGoodsCodeOrMain()
    @JvmName("openUrlOf") fun openUrl(context: Context, url: String) = context.openUrl(url)
    @JvmName("launchAppOrStoreOf") fun launchAppOrStore(wrapper: ContextWrapper, packageName: String) = wrapper.launchAppOrStore(packageName)
    /**
     * storeCode is written under "code" and storeType under "type".
     */
    @JvmName("navigateWithBundleOf") fun navigateWithBundle(
        navigator: NavController, destinationId: Int, storeCode: String? = null, storeType: Serializable? = null,
        serializable: Serializable? = null, navOptions: NavOptions? = null
    ) = navigator.navigateWithBundle(destinationId, storeCode, storeType, serializable, navOptions)
    @JvmName("navigateWithDataOf") fun navigateWithData(
        controller: NavController, destination: Int, data: Serializable, type: Serializable? = null, navOptions: NavOptions? = null
    ) = controller.navigateWithData(destination, data, type, navOptions)
    @JvmName("navigateHomeIfMissingOf") fun navigateHomeIfMissing(controller: NavController, destination: Int) =
        controller.navigateHomeIfMissing(destination)
    @JvmName("shareViaKakaoOf") fun shareViaKakao(activity: MainActivity, message: SendMessage, launcher: ActivityResultLauncher<Intent>) =
        activity.shareViaKakao(message, launcher)
    @JvmName("shareViaLineOf") fun shareViaLine(activity: MainActivity, message: SendMessage) = activity.shareViaLine(message)

    // The other names the app's callers use for the helpers above.
    fun setLoading(scope: CoroutineScope, viewModel: BaseViewModel<*>) = scope.setLoadingState(viewModel)
    /**
     * These forms only set the view model's loading flag to true, the same as setLoadingState.
     */
    @JvmStatic fun bindScope(scope: CoroutineScope, viewModel: BaseViewModel<*>) = scope.setLoadingState(viewModel)
    fun prepareLaunch(scope: CoroutineScope, viewModel: BaseViewModel<*>) = scope.setLoadingState(viewModel)
    @JvmStatic fun startLoading(scope: CoroutineScope, viewModel: BaseViewModel<*>) = scope.setLoadingState(viewModel)
    fun prepareRequest(scope: CoroutineScope, viewModel: BaseViewModel<*>) = scope.setLoadingState(viewModel)
    fun beforeLaunch(scope: CoroutineScope, viewModel: BaseViewModel<*>) = scope.setLoadingState(viewModel)
    fun attachScope(scope: CoroutineScope, viewModel: BaseViewModel<*>) = scope.setLoadingState(viewModel)
    fun showProgressDialog(scope: CoroutineScope, viewModel: BaseViewModel<*>) = scope.setLoadingState(viewModel)
    fun showLoading(scope: CoroutineScope, viewModel: BaseViewModel<*>) = scope.setLoadingState(viewModel)
    /**
     * Returns the slide-from-right options built by getSlideRightNavOptions.
     */
    fun defaultNavOptions() = getSlideRightNavOptions()
    /**
     * These forms return the event's move type, or null for idle and value events.
     */
    fun toMoveType(event: MoveEvent) = event.getMoveType()
    fun getActionMoveType(event: MoveEvent) = event.getMoveType()
    fun eventMoveType(event: MoveEvent) = event.getMoveType()
    fun getResolvedOrNull(event: MoveEvent) = event.getMoveType()
    /**
     * These forms give the DataEvent payload, or null for any other event.
     */
    fun getPayload(event: MoveEvent) = event.getSerializablePayload()
    fun getMoveParam(event: MoveEvent) = event.getSerializablePayload()
    fun eventData(event: MoveEvent) = event.getSerializablePayload()
    /**
     * These forms give the CodeEvent code, or null for any other event.
     */
    fun toStringPayload(event: MoveEvent) = event.getStringPayload()
    fun getActionData(event: MoveEvent) = event.getStringPayload()
    fun eventCode(event: MoveEvent) = event.getStringPayload()
    /**
     * True only for the exact text "Y".
     */
    fun isYesCheck(value: String?) = value.isYes()
    @JvmStatic fun isTrue(value: String?) = value.isYes()
    /**
     * True when the text is neither null nor blank.
     */
    fun hasValue(value: String?) = value.isNotBlank()
    fun isNotNullOrEmpty(value: String?) = value.isNotBlank()
    /**
     * Plain-text form of HTML; null stays null and blank text is returned unchanged.
     */
    fun toText(html: String?) = parseHtmlToText(html)
    /**
     * Unwraps the Result, clears loading and shows a toast on error.
     */
    fun <T> checkResult(result: Result<T>, viewModel: BaseViewModel<*>) = handleResultWithToast(result, viewModel)
    /**
     * Gives the success data, or null after logging an error.
     */
    fun <T> orLog(result: Result<T>) = getSuccessDataOrLog(result)
    fun <T> log(result: Result<T>) = getSuccessDataOrLog(result)
    fun <T> apiDataOrNull(result: Result<T>) = getSuccessDataOrLog(result)
    fun extractData(result: Result<*>) = result.getSuccessDataOrLog()
    /**
     * Finds the NavController through NavHostFragment for the given fragment.
     */
    fun findNavController(fragment: Fragment) = NavHostFragment.findNavController(fragment)
    /**
     * Passes no NavOptions, so the navigation graph's own defaults apply.
     */
    fun navigate(
        navigator: NavController, destinationId: Int, storeCode: String? = null, storeType: Serializable? = null,
        serializable: Serializable? = null
    ) = navigator.navigateWithBundle(destinationId, storeCode, storeType, serializable)
    /**
     * Only pops the back stack, to the destination or else to home; it never pushes the
     * destination.
     */
    fun moveToFragmentById(controller: NavController, destination: Int) = controller.navigateHomeIfMissing(destination)
    fun navigateToWeb(controller: NavController, destination: Int, code: String?, type: Serializable?) =
        controller.navigateWithBundle(destination, code, type)
    /**
     * Both forms write only the "code" argument.
     */
    fun navigateToDestination(controller: NavController, destination: Int, code: String?) = controller.navigateWithBundle(destination, code)
    fun navigateWithBundleSimple(controller: NavController, destination: Int, code: String?) = controller.navigateWithBundle(destination, code)
    /**
     * Writes only the "data" argument.
     */
    fun navigateWithSerializable(controller: NavController, destination: Int, data: Serializable) =
        controller.navigateWithData(destination, data)
    /**
     * Returns whether anything was popped; the destination itself stays on the stack.
     */
    fun popBackStack(controller: NavController, destination: Int) = controller.popBackStack(destination, false)
    /**
     * Same move-type lookup as getMoveType.
     */
    fun getActionMoveTypeFrom(event: MoveEvent) = event.getMoveType()
    /**
     * True only for the exact text "Y".
     */
    fun isAuroraEntry(value: String?) = value.isYes()
    /**
     * Same conversion as parseIntOrZero.
     */
    fun orZero(value: String) = value.parseIntOrZero()
    /**
     * Keeps any text that contains a digit unchanged, and gives "0" otherwise.
     */
    fun normalizePrice(value: String?) = value.digitsOrZero()
    /**
     * These forms unwrap the Result, clear loading and show a toast on error.
     */
    fun <T> handle(result: Result<T>, viewModel: BaseViewModel<*>) = handleResultWithToast(result, viewModel)
    fun <T> networkToast(result: Result<T>, viewModel: BaseViewModel<*>) = handleResultWithToast(result, viewModel)
    fun <T> responseOf(result: Result<T>, viewModel: BaseViewModel<*>) = handleResultWithToast(result, viewModel)
    /**
     * The context must really be a FragmentContextWrapper; any other Context type makes this cast
     * throw ClassCastException.
     */
    fun openAppSettings(context: Context) = openAppSettings(context as FragmentContextWrapper)

    // The names the app's binding classes call (from Java, so static).
    @JvmStatic fun beforeRequest(scope: CoroutineScope, viewModel: BaseViewModel<*>) = scope.setLoadingState(viewModel)
    /**
     * Like beforeRequest, this only sets the view model's loading flag to true.
     */
    @JvmStatic fun prepareScope(scope: CoroutineScope, viewModel: BaseViewModel<*>) = scope.setLoadingState(viewModel)
    @JvmStatic fun registerScope(scope: CoroutineScope, viewModel: BaseViewModel<*>) = scope.setLoadingState(viewModel)
    /**
     * These checks are true only for the exact text "Y".
     */
    @JvmStatic fun isFlagOn(value: String?) = value.isYes()
    @JvmStatic fun isSoldOut(value: String?) = value.isYes()
    @JvmStatic fun parseFlag(value: String?) = value.isYes()
    /**
     * These checks are true when the value has text.
     */
    @JvmStatic fun isTagVisible(value: String?) = value.isNotBlank()
    @JvmStatic fun isNotEmpty(value: String?) = value.isNotBlank()
    @JvmStatic fun isValidStoreCode(value: String?) = value.isNotBlank()
    /**
     * True for null as well as for empty or whitespace-only text.
     */
    @JvmStatic fun isBlank(value: String?) = !value.isNotBlank()
    /**
     * True only when the value parses to a number other than 0.
     */
    @JvmStatic fun isDiscountVisible(value: String?) = value.isNonZeroNumber()
    @JvmStatic fun hasDiscount(value: String?) = value.isNonZeroNumber()
    /**
     * Won format with thousands grouping; null or blank passes through.
     */
    @JvmStatic fun formatPrice(value: String?) = value.formatWonIfNotBlank()
    @JvmStatic fun formatLabel(value: String?) = value.formatWonIfNotBlank()
    @JvmStatic fun formatBalance(value: String?) = value.formatWonIfNotBlank()
    @JvmStatic fun formatTotalPrice(value: String?) = value.formatWonIfNotBlank()
    /**
     * Adds the literal "- " prefix before the amount and " 원" after it.
     */
    @JvmStatic fun formatDiscountPrice(value: String?) = value.formatNegativeWon()
    /**
     * Adds the literal "+ " prefix before the amount and " 원" after it.
     */
    @JvmStatic fun formatOptionPrice(value: String?) = value.formatPositiveWon()
    /**
     * Same conversions as the register, expiry and compact date formatters above.
     */
    @JvmStatic fun formatRegDate(date: String?) = formatRegisterDate(date)
    @JvmStatic fun formatExpiredDate(date: String?) = formatExpiryDate(date)
    @JvmStatic fun formatTakeDate(date: String?) = formatCompactDate(date)
    /**
     * Splits a 16-character value into four-character groups; any other length is returned
     * unchanged.
     */
    @JvmStatic fun formatBarcode(card: String?) = formatCardNumber(card)
    /**
     * Null or blank gives null; otherwise the HTML is parsed into styled text.
     */
    @JvmStatic fun fromHtml(html: String?) = parseHtml(html)
    /**
     * Returns the 64-character lowercase hex SHA-256 of the text's UTF-8 bytes.
     */
    @JvmStatic fun encryptPassword(password: String) = password.sha256Hex()

    /** OrderType's case by ordinal, one table for the finish, the detail and the history row: 1 홀케익, 2 요거트, 3 와인, 4 and 5 선불카드, 6 the aurora goods, 0 PRODUCT. */
    object SwitchMaps {
        // The array is indexed by OrderType ordinal. An OrderType not in the list maps to -1,
        // because indexOf returns -1 when an item is not found.
        @JvmField val `$SwitchMap$com$weldetec$purpleorder$data$type$OrderType` = OrderType.values().map {
            listOf(OrderType.PRODUCT, OrderType.WHOLE_CAKE, OrderType.YOGURT, OrderType.WINE, OrderType.PREPAID_BUY, OrderType.PREPAID_CHARGE, OrderType.AURORA_GOODS).indexOf(it)
        }.toIntArray()
    }
    /**
     * Shares the same IntArray instance as SwitchMaps, so a change made through one field is seen
     * through all three.
     */
    object WhenMappings { @JvmField val `$SwitchMap$com$weldetec$purpleorder$data$type$OrderType` = SwitchMaps.`$SwitchMap$com$weldetec$purpleorder$data$type$OrderType` }
    /**
     * Another field pointing at the same shared array from SwitchMaps.
     */
    object OrderTypeMap { @JvmField val `$SwitchMap$com$weldetec$purpleorder$data$type$OrderType` = SwitchMaps.`$SwitchMap$com$weldetec$purpleorder$data$type$OrderType` }
}
