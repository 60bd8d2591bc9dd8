/*
 * Shows one store's details screen. It embeds a map view, reads the store code and type from its
 * arguments and passes them to StoreDetailViewModel, which calls back through the StoreDetailView
 * methods implemented here. Those callbacks place the store's pin on the map, report favorite
 * changes to the parent through a fragment result, dial or copy store data, open a store dialog
 * and launch an external navigation app. The view model's navigator must be set before loading
 * starts, because every callback goes through it. Launching navigation checks authentication, a
 * target package, a worker-thread authorization, installation and app version in turn.
 */
package com.weldetec.purpleorder.ui.store

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Store
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.StoreType
import app.databinding.StoreDetailBinding2
import com.weldetec.purpleorder.ui.base.BaseDialog
import com.weldetec.purpleorder.ui.popup.store.StoreDialog
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger
import core.MapEngine
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import barcode.NavigationUtil
import store.StoreDetailView
import app.map.CarrierChecker
import app.map.ApiClient
import app.map.GeoPoint
import app.map.InvokeStatisticsThread
import app.map.MapView
import app.map.MarkerItem

@AndroidEntryPoint
class StoreDetailFragment :
    Hilt_StoreDetailFragment<StoreDetailBinding2, StoreDetailViewModel>(StoreDetailBinding2::inflate),
    StoreDetailView {
    /**
     * Built on first access, which happens in initViews. The cast assumes the fragment's context
     * is a FragmentContextWrapper and throws otherwise.
     */
    private val tMapView by lazy { MapView(context as FragmentContextWrapper) }

    override val viewModel: StoreDetailViewModel by viewModels()

    override fun initViews() {
        // Must come before loadStoreDetail below, because the load's results reach this fragment
        // only through the navigator.
        viewModel.setNavigator(this)
        viewModel.toastMessages.postValue(context?.getString(R.string.store_detail))

        //tMap
        val linearLayoutTmap = binding.frame
        // The map view is added to the binding's frame container, so it fills that slot of the
        // layout.
        linearLayoutTmap.addView(tMapView)
        tMapView.setSKTMapApiKey("YOUR_TMAP_API_KEY")
        tMapView.setTMapLogoPosition(MapView.LogoPosition.POSITION_BOTTOMRIGHT)

        val arguments = this.arguments
        // Each argument is optional. Without code no request is made and the screen stays empty.
        // Without a StoreType under type, the view model keeps its NAVIGATOR default.
        if (arguments != null) {
            if (arguments.containsKey("code")) {
                val code = arguments.getString("code")
                if (code != null) {
                    viewModel.loadStoreDetail(code)
                }
            }
            if (arguments.containsKey("type")) {
                val type = arguments.getSerializable("type")
                if (type != null && type is StoreType) {
                    viewModel.storeTypeLiveData.postValue(type)
                }
            }
        }

    }

    override fun showStoreDialog(store: Store) {
        InternalLogger.log("openStore : $store")

        // The select type comes from the hosting activity and is null when mainActivity is null.
        val storeType = mainActivity?.storeSelectType
        val code = store.storeCode
        val dialog = StoreDialog()
        dialog.storeSelectType = storeType
        val bundle = Bundle()
        // The dialog receives only the store code, not the whole Store.
        bundle.putString("dialog.serializable.arguments", code)
        dialog.arguments = bundle
        // On dismissal the store shown here becomes the search store, and this detail screen is
        // popped using the nav controller found from the dialog.
        dialog.dismissListener = object : BaseDialog.DismissListener {
            override fun onDismiss() {
                viewModel.user.setStoreForSearch(store)
                NavigationUtil.findNavController(dialog).popBackStack()
            }
        }
        dialog.show(parentFragmentManager, "popupStore")
    }

    override fun refreshViews() {}

    override fun initObservers() {}

    override fun callStore(number: String) {
        // The number doubles as the popup message. Dialing runs only when the user confirms, and
        // is skipped if the fragment has no context by then.
        showPopupWithActionAndMessages(PopupType.STORE_TEL, {
            context?.let {
                AppUtils.callPhone(it, number)
            }
        }, number)
    }

    override fun setFavoriteResult(code: String, favorite: Boolean) {
        // A listener registered for store_favorites in the same fragment manager gets the store
        // code and its favorite flag under these two keys.
        setFragmentResult(
            "store_favorites",
            bundleOf(
                "result_bundle" to code,
                "result_bundle_boolean" to favorite
            )
        )
    }

    override fun showStoreMarker(store: Store) {
        // MakerItem 객체 생성
        val markerItem = MarkerItem()
        store.storeName
        // The anchor (0.5, 1.0) puts the bottom centre of the pin icon on the coordinate, so the
        // pin's tip marks the store.
        markerItem.anchorX = 0.5f
        markerItem.anchorY = 1.0f
        markerItem.icon = BitmapFactory.decodeResource(resources, R.drawable.ic_pin_point)
        val latitude = store.latitude.toDouble()
        val longitude = store.longitude.toDouble()
        GeoPoint(latitude, longitude)
        markerItem.latitude = latitude
        markerItem.longitude = longitude

        // markerItem 을 지도에 추가 및 MapView 위치 변경
        tMapView.setZoomLevel(17)
        val markerMapView = tMapView
        try {
            // Insertion happens while holding the marker collection's lock. The fixed id and key
            // mean a repeat call writes to the same entry instead of adding another key.
            synchronized(markerMapView.markerLayer.markers) {
                markerItem.id = "marker"
                markerMapView.markerLayer.markers.put("marker", markerItem)
                markerMapView.postInvalidate()
            }
        } catch (e: Exception) {
            // A failure here is only logged, and the map is still recentred below.
            Log.e("SKT", e.toString())
        }
        // Centring uses the marker's own coordinates, so the map centre and the pin match.
        val centerMapView = tMapView
        // The map is centered on the marker
        centerMapView.longitude = markerItem.longitude
        centerMapView.latitude = markerItem.latitude
        centerMapView.postInvalidate()
    }

    override fun copyToClipboard(text: String) {
        context?.let { context ->
            val manager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is fixed, and only the text is meant for pasting.
            val data = ClipData.newPlainText("strName", text)
            manager.setPrimaryClip(data)
            Toast.makeText(context, "Copy", Toast.LENGTH_LONG).show()
        }
    }

    override fun startTmapNavigation(store: Store) {
        context?.let { context ->
            val carrierChecker = CarrierChecker(context as FragmentContextWrapper)
            // Read once here for the first condition, then read again below before the
            // authorization check.
            val authenticated = MapEngine.authenticated
            // Navigation starts only with authentication, a resolved target package and
            // hasTmap all true. Otherwise the install prompt branch runs.
            if (authenticated && carrierChecker.targetPackage != null && carrierChecker.hasTmap
            ) {
                var name = store.storeName
                val longitude = store.longitude.toFloat()
                val latitude = store.latitude.toFloat()
                // The destination name is cut to the first 128 bytes of its UTF-8 encoding. For
                // example, a 200-byte name keeps bytes 0 to 127, which are decoded back into a
                // String. Shorter or null names pass unchanged.
                if (name != null && name.toByteArray().size > 128) {
                    val dest = ByteArray(128)
                    System.arraycopy(name.toByteArray(), 0, dest, 0, 128)
                    name = String(dest)
                }
                if (MapEngine.authenticated && carrierChecker.targetPackage != null) {
                    // runs the check on a worker thread and waits for its result
                    val checked = synchronized(ApiClient::class.java) {
                        // Holding the ApiClient class lock keeps concurrent checks from
                        // interleaving. The flag is reset to false, the worker thread sets it, and
                        // join waits for the thread to finish, so checked is the value it left. If
                        // the wait is interrupted, whatever the flag holds at that moment is used.
                        ApiClient.authorized = false
                        val thread: Thread = InvokeStatisticsThread()
                        thread.start()
                        try {
                            thread.join()
                        } catch (e: InterruptedException) {
                            // ignored
                        }
                        ApiClient.authorized
                    }
                    // When authorization fails, nothing happens and no popup is shown.
                    if (checked) {
                        val targetPackage = carrierChecker.targetPackage
                        var installed = false
                        if (targetPackage != null) {
                            val packageManager = carrierChecker.context.packageManager
                            val applications = if (Build.VERSION.SDK_INT >= 24) {
                                packageManager.getInstalledApplications(8192)
                            } else {
                                packageManager.getInstalledApplications(8192)
                            }
                            // Every installed application is scanned, and installed becomes true
                            // if any package name equals the target.
                            for (info in applications) {
                                if (info.packageName == targetPackage) {
                                    installed = true
                                }
                            }
                        }
                        if (installed) {
                            try {
                                // The major version is the part before the first dot. For example,
                                // 3.9.1 gives 3 and takes the intro route, 2.5 gives 2 and returns
                                // silently, and 4.0 or higher falls through to the URL intent
                                // below. A package that is not found also returns silently.
                                val versionParts = carrierChecker.context.packageManager
                                    .getPackageInfo(carrierChecker.targetPackage, 0).versionName!!
                                    .split(".")
                                // major version 3 takes the older route call
                                if (versionParts[0].toInt() == 3) {
                                    carrierChecker.openIntro(name, longitude, latitude)
                                    return
                                }
                                if (versionParts[0].toInt() < 4) {
                                    return
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                                return
                            }
                            try {
                                // The goal is passed as a route URL with longitude as x, latitude
                                // as y and the URL-encoded name. It is sent as the url extra to
                                // the package's IntroActivity in a new task.
                                val url = "tmap://route?goalx=" + longitude.toString() + "&goaly=" +
                                    latitude.toString() + "&goalname=" + Uri.encode(name)
                                val intent = Intent("android.intent.action.MAIN")
                                val packageName = carrierChecker.targetPackage
                                intent.setClassName(packageName!!, packageName.toString() + ".IntroActivity")
                                intent.putExtra("url", url)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                carrierChecker.context.startActivity(intent)
                            } catch (e: Exception) {
                                // A launch failure, such as a missing activity, is only logged.
                                Log.e("SKT", e.toString())
                            }
                        }
                    }
                }
            } else {
                // When not authenticated there is no link list, which leads to the uninstall
                // popup. Otherwise the carrier value picks one of two fixed two-link lists, and
                // only the first link is ever opened.
                val packageNameList: ArrayList<String>? = if (!authenticated) {
                    null
                } else if (carrierChecker.carrier.equals("SKT")) {
                    arrayListOf(
                        "http://onesto.re/0000163382 ",
                        "http://onesto.re/0000703533 "
                    )
                } else {
                    arrayListOf(
                        "https://play.google.com/store/apps/details?id=com.skt.tmap.ku",
                        "http://onesto.re/0000703533 "
                    )
                }
                // The lists built above are never empty, so only the unauthenticated null case
                // reaches this popup.
                if (packageNameList == null || packageNameList.isEmpty()) {
                    showPopup(PopupType.TMAP_UNINSTALL)
                } else {
                    showPopupWithAction(PopupType.TMAP_INSTALL) {
                        // The first link opens in whatever app handles ACTION_VIEW for it, started
                        // from this fragment rather than from the carrier checker's context.
                        val tmapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(packageNameList[0]))
                        startActivity(tmapIntent)
                    }
                }
            }
        }
    }
}
