/*
 * Main screen of the app: it hosts the navigation graph behind the bottom navigation bar and
 * implements MainView, whose methods open the store, stamp, prepaid card, coupon and pet sheets
 * and dialogs. Public methods such as selectStore, loadPrepaidCards and requestOrderGoods store
 * the caller's callback in a field before asking the view model for data. showStore,
 * showPrepaidCards and coupon events later read those fields, so a newer request replaces any
 * pending callback. Deep links arrive as DEEP_LINK events on errorEvents and are routed first by
 * their "type" query value and then by "page". Location updates start with selectStore and stop in
 * onPause, and leaving from the home tab takes two back presses within 2 seconds.
 */
package com.weldetec.purpleorder.ui.activity.main

import android.Manifest
import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.OrderGoodsResult
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.remote.response.PrepaidCardResult
import com.weldetec.purpleorder.data.remote.response.StampResult
import com.weldetec.purpleorder.data.remote.response.Store
import com.weldetec.purpleorder.data.type.AuroraVideoState
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.StoreSelectType
import com.weldetec.purpleorder.data.type.StoreType
import app.databinding.MainBinding
import com.weldetec.purpleorder.ui.base.BaseDialog
import com.weldetec.purpleorder.ui.popup.aurora.BottomAuroraDialog
import com.weldetec.purpleorder.ui.popup.card.BottomOrderPrepaidDialog
import com.weldetec.purpleorder.ui.popup.card.BottomPrepaidCardDialog
import com.weldetec.purpleorder.ui.popup.card.BottomPurpleCardDialog
import com.weldetec.purpleorder.ui.popup.common.BarcodeDialog
import com.weldetec.purpleorder.ui.popup.coupon.BottomSelectCouponDialog
import com.weldetec.purpleorder.ui.popup.pet.BottomPurplePetDialog
import com.weldetec.purpleorder.ui.popup.store.BottomSelectStoreDialog
import com.weldetec.purpleorder.ui.popup.store.StoreDialog
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import app.main.actions.CouponDialogLauncher
import app.main.actions.MainView
import logging.InternalLogger
import app.data.model.WebMove
import app.common.AppUtils
import app.common.AppUtils.hideKeyboard
import app.common.DeepLinkNavigator
import java.util.ArrayList

/**
 * Serves both as the activity that owns the navigation host and as the MainView handed to the view
 * model in setupViews.
 */
class MainActivity :
    Hilt_MainActivity<MainBinding, MainViewModel>(),
    MainView {

    /**
     * Created in setupViews and read by handleDeepLink; its refresh callback opens login and its
     * nav callback selects a bottom tab through clickNavItem.
     */
    private lateinit var deepLinkUtil: DeepLinkNavigator

    /**
     * Set by selectStore and read by showStore. QUESTION applies the chosen store at once, and
     * every other type first shows StoreDialog.
     */
    var storeSelectType: StoreSelectType = StoreSelectType.ORDER
    /**
     * Each callback holds only the latest caller's lambda and is never cleared, so a later result
     * of the same kind invokes it again.
     */
    private var storeSelectCallback: (() -> Unit)? = null
    private var prepaidCallback: ((List<PrepaidCard>) -> Unit)? = null
    private var couponCallback: ((Coupon) -> Unit)? = null

    /**
     * Kept so showStore, showMessage and coupon events can dismiss the open store sheet before
     * moving on.
     */
    private var selectStoreDialog: BottomSelectStoreDialog? = null
    /**
     * This class only dismisses this sheet and never assigns it.
     */
    var selectCouponDialog: BottomSelectCouponDialog? = null
    override val layoutResId: Int
        get() = R.layout.activity_main
    override val viewModel: MainViewModel by viewModels()

    /**
     * Starts at 0, so the first back press on home is always later than 0 + 2000 ms and shows the
     * exit toast.
     */
    private var lastBackPressTime: Long? = 0L
    /**
     * The same object is registered in requestLocationUpdates and removed in onPause, so both
     * calls must see this one instance.
     */
    private lateinit var locationCallback: LocationCallback
    @SuppressLint("SourceLockedOrientationActivity")
    override fun setupViews() {
        // Content is drawn behind the system bars, so the layouts have to apply the window insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        viewModel.setNavigator(this)
        deepLinkUtil = DeepLinkNavigator(
            activity = this,
            refreshCallback = { navigateToLogin(null) },
            navCallback = { clickNavItem(it) }
        )

        // Throws ClassCastException if R.id.navHost is not a NavHostFragment. After the binding, a
        // tab tap navigates, and the current destination highlights its tab.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        binding.bottomNav.setupWithNavController(navHostFragment.navController)
        // From API 34 the open transition is overridden with overrideActivityTransition; older
        // versions use overridePendingTransition. Passing 0, 0 to either removes the enter
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, 0, 0)
        } else {
            overridePendingTransition(0, 0)
        }
        // Locks the screen to portrait; the SuppressLint above covers lint's check on this.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // A batched LocationResult may carry several fixes, and each one is passed to the user
        // model in delivery order.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                for (location in result.locations) {
                    viewModel.user.updateLocation(location)
                }
            }
        }
    }

    /** Nothing on this screen is reloaded by the navigator's refresh. */
    override fun refreshScreen() {}

    override fun setupObservers() {
        observeAction()
        // GONE, not INVISIBLE, so the bar gives its layout space back to the navigation host while
        // hidden.
        viewModel.bottomNavVisible.observe(this) { binding.bottomNav.visibility = if (it) View.VISIBLE else View.GONE }
    }

    /**
     * The chosen store is applied through viewModel.selectStore, followed by the callback that
     * selectStore saved.
     */
    override fun showStore(store: Store) {
        InternalLogger.logger.info("select : $store")

        // Both sheets are closed first so neither stays on screen over StoreDialog or the next
        // screen.
        selectStoreDialog?.dismiss()
        selectCouponDialog?.dismiss()
        when (storeSelectType) {
            StoreSelectType.QUESTION -> {
                viewModel.selectStore(store, storeSelectType)
                storeSelectCallback?.invoke()
            }

            else -> {
                // For non-QUESTION types the selection and callback run only in onDismiss, so they
                // happen however StoreDialog is closed.
                val storeDialog = StoreDialog()
                storeDialog.storeSelectType = storeSelectType
                storeDialog.arguments = Bundle().apply {
                    // Only the store code is passed, as a String, under the key the other dialogs
                    // here use for their Serializable payloads.
                    putString("dialog.serializable.arguments", store.storeCode)
                }
                storeDialog.dismissListener = object : BaseDialog.DismissListener {
                    override fun onDismiss() {
                        viewModel.selectStore(store, storeSelectType)
                        storeSelectCallback?.invoke()
                    }
                }
                storeDialog.show(supportFragmentManager, "popupStore")
            }
        }
    }

    override fun showAuroraPrepaid(result: PrepaidCardResult) {
        val dialog = BottomAuroraDialog()
        dialog.arguments = Bundle().apply {
            putSerializable("dialog.serializable.arguments", result)
        }
        // Unlike the other sheets, this one gets a transparent bottom-sheet style, which must be
        // set before show.
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentAppBottomSheetDialogTheme)
        dialog.show(supportFragmentManager, "prepaidAurora")
    }

    override fun showStamp(result: StampResult) {
        val dialog = BottomPurpleCardDialog()
        dialog.arguments = Bundle().apply {
            putSerializable("dialog.serializable.arguments", result)
        }
        dialog.show(supportFragmentManager, "purpleCard")
    }

    override fun showPrepaid(result: PrepaidCardResult) {
        val dialog = BottomPrepaidCardDialog()
        dialog.arguments = Bundle().apply {
            putSerializable("dialog.serializable.arguments", result)
        }
        dialog.show(supportFragmentManager, "purpleCard")
    }

    /**
     * Closes both sheets and opens the store detail screen for the code in STORE_SELECT mode; it
     * does not show a message.
     */
    override fun showMessage(code: String) {
        InternalLogger.logger.info("openStore : $code")
        selectStoreDialog?.dismiss()
        selectCouponDialog?.dismiss()

        AppUtils.navigateWithBundle(
            navigator = findNavController(R.id.navHost),
            destinationId = R.id.storeDetailFragment,
            storeCode = code,
            storeType = StoreType.STORE_SELECT
        )
    }

    /**
     * Opens the card picker for an order. Its selection goes to the callback saved by
     * loadPrepaidCards, which is null if that method was never called.
     */
    override fun showPrepaidCards(price: String, data: List<PrepaidCard>) {
        val dialog = BottomOrderPrepaidDialog()
        dialog.onCardsSelected = prepaidCallback
        dialog.arguments = Bundle().apply {
            // The list is converted to an array so it can go into the Bundle as a Serializable.
            putSerializable("dialog.serializable.arguments", data.toTypedArray())
            putString("dialog_price", price)
        }
        dialog.show(supportFragmentManager, "prepaid")
    }

    /**
     * Shows one prepaid card in BarcodeDialog, with the dialog_prepaid flag set to true alongside
     * the card.
     */
    override fun showPrepaidCard(prepaid: PrepaidCard) {
        val dialog = BarcodeDialog()
        dialog.arguments = Bundle().apply {
            putBoolean("dialog_prepaid", true)
            putSerializable("dialog.serializable.arguments", prepaid)
        }
        dialog.show(supportFragmentManager, "prePaid")
    }

    override fun showPetStamp(result: PetStampResult) {
        val dialog = BottomPurplePetDialog()
        dialog.arguments = Bundle().apply {
            putSerializable("dialog.serializable.arguments", result)
        }
        dialog.show(supportFragmentManager, "purplePet")
    }

    /**
     * 키보드 hide 처리
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Acts only on ACTION_UP while an EditText has focus. For example, a field visible at
        // (0,100)-(1080,220) and a tap at y=500 hides the keyboard and clears the field's focus.
        if (ev?.action == MotionEvent.ACTION_UP && currentFocus is EditText) {
            val outRect = Rect()
            currentFocus?.getGlobalVisibleRect(outRect)
            // Raw screen coordinates are compared with the global visible rect because both are in
            // screen space. A tap on a different EditText also lands outside the rect, so focus is
            // cleared before super hands it to the new field.
            if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                hideKeyboard(currentFocus?.windowToken)
                currentFocus?.clearFocus()
            }
        }
        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        // Reloads main data on every resume, including when the user returns from another
        // activity.
        viewModel.requestMain()
    }

    /**
     * Every back press goes through finishScreen and its home-tab exit check.
     */
    override fun onBackPressed() {
        finishScreen()
    }

    override fun onPause() {
        super.onPause()
        // Stops location updates while paused. onResume does not restart them; only
        // requestLocationUpdates does.
        LocationServices.getFusedLocationProviderClient(this@MainActivity).removeLocationUpdates(locationCallback)
    }

    /**
     * The home check compares the destination's label with "fragment_home", so it depends on that
     * label in the navigation graph.
     */
    override fun finishScreen() {
        val navController = findNavController(R.id.navHost)
        if (navController.currentDestination?.label == "fragment_home") {
            when {
                // Example: a press at 10,000 ms is past 0 + 2,000 and shows the toast, storing
                // 10,000. A press at 11,500 is not past 12,000 and exits. A press at 12,500 would
                // show the toast again.
                System.currentTimeMillis() > (lastBackPressTime?.plus(2000) ?: 0) -> {
                    Toast.makeText(this, "‘뒤로’버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT).show()
                    lastBackPressTime = System.currentTimeMillis()
                }

                else -> {
                    // Without auto-login the session is logged out before leaving the app.
                    if (!viewModel.user.isAutoLoginEnabled()) {
                        logout()
                    }
                    // Sends the task to the background, then finishes this activity and those
                    // below it with the same affinity.
                    moveTaskToBack(true)
                    ActivityCompat.finishAffinity(this)
                }
            }
        } else {
            // On any non-home destination the default back handling runs, which lets the
            // navigation host pop its back stack.
            super.onBackPressed()
        }
    }

    /**
     * 하단 메뉴 선택
     */
    fun clickNavItem(@IdRes destinationId: Int) {
        // Clicking the tab's view runs the same navigation as a user tap. An id with no matching
        // view gives null, and nothing happens.
        binding.bottomNav.findViewById<View>(destinationId)?.performClick()
    }

    /**
     * 카드 요청
     */
    fun loadPrepaidCards(
        isStoreUsage: Boolean,
        selectedCardNumber: String,
        startCallback: (statusCheckNeeded: Boolean) -> Unit,
        selectedCards: (List<PrepaidCard>) -> Unit
    ) {
        // The card selection callback is stored for showPrepaidCards, and startCallback receives
        // the view model's statusCheckNeeded flag.
        prepaidCallback = selectedCards
        viewModel.requestPrepaidUsage(
            isStoreUsage,
            selectedCardNumber
        ) { statusCheckNeeded ->
            startCallback(statusCheckNeeded)
        }
    }

    /**
     * 쿠폰 요청 및 전달
     */
    fun requestOrderGoods(
        selectedCardNumber: String?,
        orderGoodsResult: OrderGoodsResult?,
        cartList: ArrayList<*>?,
        saleTypeCode: Boolean,
        callback: ((Boolean) -> Unit)?,
        couponCallback: ((Coupon) -> Unit)?
    ) {
        // Stored so a later COUPON event can deliver the chosen Coupon. A null callback becomes a
        // no-op for CouponDialogLauncher.
        this.couponCallback = couponCallback
        viewModel.selectCoupon(
            selectedCardNumber,
            orderGoodsResult,
            saleTypeCode,
            CouponDialogLauncher(callback ?: {}, this),
            cartList
        )
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        // Asks for fixes every 100 ms, at most every 50 ms, with batches delayed no more than 100
        // ms.
        val locationRequest: LocationRequest =
            LocationRequest.create()
                .setInterval(100L)
                .setFastestInterval(50L)
                .setMaxWaitTime(100L)

        // Both fine and coarse permission must already be granted. Otherwise nothing is requested
        // and the stored location stays as it was.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationProviderClient = LocationServices.getFusedLocationProviderClient(this)
            // The last known fix is pushed first so a location exists before live updates arrive;
            // a null fix clears it.
            locationProviderClient.lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    InternalLogger.logger.debug("Location Update >>> %s", location)
                    viewModel.user.updateLocation(location)
                } else {
                    viewModel.user.updateLocation(null)
                }
            }
            // A failed flush also clears the stored location.
            locationProviderClient.flushLocations().addOnFailureListener {
                viewModel.user.updateLocation(null)
            }
            // Live updates are delivered on the main looper to locationCallback until onPause
            // removes them.
            locationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * The type and callback are stored before the request so showStore sees them. The store sheet
     * opens only when the view model runs the completion lambda.
     */
    fun selectStore(type: StoreSelectType, callback: () -> Unit) {
        storeSelectType = type
        storeSelectCallback = callback
        requestLocationUpdates()
        viewModel.requestStore(type) {
            val dialog = BottomSelectStoreDialog()
            dialog.show(supportFragmentManager, "dialog_store")
            // Kept so showStore, showMessage and coupon events can dismiss this sheet later.
            selectStoreDialog = dialog
        }
    }

    /**
     * 멤버십 카드: the membership (stamp) card sheet, opened through showStamp.
     */
    fun showMembershipCard() {
        // Only asks the view model for the card data.
        viewModel.requestPurpleCard()
    }

    /**
     * Reloads only the pet data.
     */
    fun refreshMain() {
        viewModel.requestPet()
    }

    override fun logout() {
        super.logout()
        viewModel.logout()
        // After both logouts, ACTION_APPWIDGET_UPDATE is broadcast so home-screen widgets can
        // redraw for the logged-out state.
        sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
    }

    fun setAuroraVideoState(type: AuroraVideoState) {
        // postValue lets this be called from a background thread. The value reaches observers on
        // the main thread later, so an immediate read may still see the old state.
        viewModel.auroraVideoState.postValue(type)
    }

    private fun observeAction() {
        // errorEvents also carries navigation actions, and AppUtils.getMoveType decides which ones
        // this screen handles; all other types are ignored.
        viewModel.errorEvents.observe(this) {
            InternalLogger.logger.info("action type : $it")
            when (AppUtils.getMoveType(it)) {
                // The pending deep link is taken from the user model; when none is stored, nothing
                // happens.
                MoveType.DEEP_LINK -> viewModel.user.popDeepLink()?.let { uri -> handleDeepLink(uri) }
                MoveType.COUPON -> {
                    val payload = AppUtils.getSerializablePayload(it)
                    // A COUPON event acts only if its payload is a Coupon. It closes both sheets,
                    // then passes the coupon to the callback saved by requestOrderGoods.
                    if (payload is Coupon) {
                        selectStoreDialog?.dismiss()
                        selectCouponDialog?.dismiss()
                        couponCallback?.invoke(payload)
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * 딥링크 처리: type 값으로 먼저 이동한 뒤 page 값으로 화면 이동
     */
    private fun handleDeepLink(uri: Uri) {
        val util = deepLinkUtil
        // A null login status value counts as logged out.
        val isLogin = viewModel.user.getRegularStatusLiveData().value ?: false
        InternalLogger.logger.info("intent main >>> $uri")
        val loginCallback = { navigateToLogin(null) }
        val activity = this

        // The type and page dispatches are independent. For example, type=coupon&page=home opens
        // coupon registration and then also selects the home tab.
        when (uri.getQueryParameter("type")) {
            "coupon" -> if (isLogin) {
                AppUtils.navigateWithBundle(
                    navigator = activity.findNavController(R.id.navHost),
                    destinationId = R.id.couponAddFragment,
                    storeCode = uri.getQueryParameter("couponnumber"),
                    navOptions = AppUtils.defaultNavOptions()
                )
            } else {
                loginCallback()
            }

            "card" -> if (isLogin) {
                // Unlike coupon, this passes the whole query string rather than one parameter.
                AppUtils.navigateWithBundle(
                    navigator = activity.findNavController(R.id.navHost),
                    destinationId = R.id.prepaidAddFragment,
                    storeCode = uri.query,
                    navOptions = AppUtils.defaultNavOptions()
                )
            } else {
                loginCallback()
            }

            "PURPLE_ORDER" -> activity.findNavController(R.id.navHost)
                .navigate(R.id.orderHistoryFragment, null, AppUtils.defaultNavOptions())

            "gifticon" -> if (isLogin) {
                AppUtils.navigateWithBundle(
                    navigator = activity.findNavController(R.id.navHost),
                    destinationId = R.id.giftAddFragment,
                    storeCode = uri.getQueryParameter("couponnumber"),
                    navOptions = AppUtils.defaultNavOptions()
                )
            } else {
                loginCallback()
            }

            "CONTACT" -> if (isLogin) {
                AppUtils.navigateWithBundle(
                    navigator = activity.findNavController(R.id.navHost),
                    destinationId = R.id.questionFragment,
                    navOptions = AppUtils.defaultNavOptions()
                )
            } else {
                loginCallback()
            }

            else -> InternalLogger.logger.debug(util.toString())
        }

        // When the page parameter is missing, the type dispatch above was the only navigation.
        val page = uri.getQueryParameter("page")
        when (page) {
            null -> Unit

            "purpleOrderDetail" -> {
                val goodsMainCode = uri.getQueryParameter("goodsMainCode")
                // The order detail opens only when goodsMainCode is present, and without a login
                // check.
                if (goodsMainCode != null) {
                    AppUtils.navigateWithBundle(
                        navigator = activity.findNavController(R.id.navHost),
                        destinationId = R.id.orderDetailFragment,
                        storeCode = goodsMainCode,
                        navOptions = AppUtils.defaultNavOptions()
                    )
                }
            }

            "purpleOrderList" -> if (isLogin) {
                // With a categoryCode, the full URI string is passed so the order list receives
                // all of its parameters.
                if (uri.getQueryParameter("categoryCode") != null) {
                    AppUtils.navigateWithBundle(
                        navigator = activity.findNavController(R.id.navHost),
                        destinationId = R.id.purpleOrderFragment,
                        storeCode = uri.toString(),
                        navOptions = AppUtils.defaultNavOptions()
                    )
                } else {
                    AppUtils.navigateWithBundle(
                        navigator = activity.findNavController(R.id.navHost),
                        destinationId = R.id.purpleOrderFragment,
                        navOptions = AppUtils.defaultNavOptions()
                    )
                }
            } else {
                loginCallback()
            }

            "petAdd" -> AppUtils.navigateWithBundle(
                navigator = activity.findNavController(R.id.navHost),
                destinationId = R.id.petAddFragment,
                storeCode = uri.getQueryParameter("promotion"),
                navOptions = AppUtils.defaultNavOptions()
            )

            "auroraPrepaid" -> AppUtils.navigateWithBundle(
                navigator = activity.findNavController(R.id.navHost),
                destinationId = R.id.prepaidAddFragment,
                storeCode = "aurora",
                navOptions = AppUtils.defaultNavOptions()
            )

            "auroraOrderList" -> if (isLogin) {
                activity.findNavController(R.id.navHost)
                    .navigate(R.id.auroraGoodsFragment, null, AppUtils.defaultNavOptions())
            } else {
                loginCallback()
            }

            "cakeOrderList" -> if (isLogin) {
                AppUtils.navigateWithBundle(
                    navigator = activity.findNavController(R.id.navHost),
                    destinationId = R.id.wholeCakeFragment,
                    navOptions = AppUtils.defaultNavOptions()
                )
            } else {
                loginCallback()
            }

            "yogurtOrderList" -> AppUtils.navigateWithBundle(
                navigator = activity.findNavController(R.id.navHost),
                destinationId = R.id.yogurtFragment,
                navOptions = AppUtils.defaultNavOptions()
            )

            "webview" -> {
                // A missing title or url becomes an empty string rather than skipping the web
                // screen.
                val title = uri.getQueryParameter("title") ?: ""
                val url = uri.getQueryParameter("url") ?: ""
                AppUtils.navigateWithData(
                    controller = activity.findNavController(R.id.navHost),
                    destination = R.id.webFragment,
                    data = WebMove(title, url),
                    navOptions = AppUtils.defaultNavOptions()
                )
            }

            "prepaidPurchase" -> AppUtils.navigateWithBundle(
                navigator = activity.findNavController(R.id.navHost),
                destinationId = R.id.prepaidAddFragment,
                storeCode = "0001",
                navOptions = AppUtils.defaultNavOptions()
            )

            // 하단 메뉴 화면은 "<page>Fragment" 리소스 id 로 선택
            "card", "gift", "home", "more", "order" -> {
                // Builds a resource name such as "homeFragment" and looks it up as an id in the
                // app package. getIdentifier returns 0 when no such id exists.
                val identifier = activity.applicationContext.resources.getIdentifier(
                    "${uri.getQueryParameter("page")}Fragment",
                    "id",
                    activity.applicationContext.packageName
                )
                if (identifier != 0) {
                    clickNavItem(identifier)
                } else {
                    InternalLogger.logger.debug(util.toString())
                }
            }

            "coupon", "memberBean", "prepaidAdd", "question", "memberDetail" -> if (isLogin) {
                // These pages go to DeepLinkNavigator only after login. Any other page is passed
                // to it below without a login check.
                util.navigate(page, uri)
            } else {
                loginCallback()
            }

            else -> util.navigate(page, uri)
        }
    }
}
