/*
 * Initialises the app's SDKs once per process in onCreate: it asks Firebase Messaging for the push
 * token, starts the Kakao SDK, configures and starts Datadog, registers a global RUM monitor, and
 * finally gives the device's ANDROID_ID to the injected AppState.
 */
package com.weldetec.purpleorder

import android.provider.Settings

import barcode.NavigationUtil

import base.BaseApplication

import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.google.firebase.messaging.FirebaseMessaging
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ApprovalType
import com.kakao.sdk.common.model.ServerHosts

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import listeners.TokenListener

import app.session.AppState

import tracking.PrimaryViewTrackingStrategy
import tracking.SecondaryViewTrackingStrategy

@HiltAndroidApp
class CoffeeBeanApp : BaseApplication() {

    /**
     * Filled by Hilt during super.onCreate(), so it may only be read after that call.
     */
    @Inject
    lateinit var user: AppState

    companion object {

        const val ZERO = 0
    }

    override fun onCreate() {
        super.onCreate()

        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenListener(2, this))

        val clientId = getString(R.string.kakao_app_key)
        // The scheme is the Kakao app key followed by "kakao"; a key of abc gives abckakao.
        val customScheme = "${clientId}kakao"
        val serverHosts = ServerHosts()
        val approvalType = ApprovalType()
        KakaoSdk.init(
            this,
            clientId,
            customScheme = customScheme,
            loggingEnabled = false,
            hosts = serverHosts,
            approvalType = approvalType
        )

        // Main-thread tasks running longer than 100 ms are reported as long tasks.
        val configuration = Configuration.Builder()
            .trackInteractions(emptyArray(), NavigationUtil())
            .trackLongTasks(100L)
            .useViewTrackingStrategy(PrimaryViewTrackingStrategy(0))
            .useViewTrackingStrategy(SecondaryViewTrackingStrategy(0))
            .useSite(DatadogSite.US1)
            .build()

        val credentials = Credentials("<CLIENT_TOKEN>", "<ENVIRONMENT>", "<VARIANT>", "<APPLICATION_ID>")
        // Consent is granted from the start, so data is collected without waiting for a user
        // choice; this must run before the monitor is built below.
        Datadog.initialize(this, credentials, configuration, TrackingConsent.GRANTED)

        // Makes the RUM monitor globally available once the SDK is set up
        GlobalRum.registerIfAbsent(RumMonitor.Builder().build())

        user.setSearchText(Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID))
    }
}
