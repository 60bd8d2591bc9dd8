/*
 * Shows the member's account details. On each resume it reads whether notifications are allowed
 * and writes the result to marketingAgreed. Profile actions lead to certification, email, receipt,
 * pet and bank account screens, and phone and password changes first show a confirmation popup.
 * Withdrawal runs in two steps: onWithdrawalConfirmed opens certification with the WITHDRAWAL
 * type, and the "withdrawal" fragment result listener turns a returned Certification into a
 * DeleteCustomerCoroutine run. initViews must register the navigator before loadData, so callbacks
 * reach this fragment.
 */
package com.weldetec.purpleorder.ui.members

import android.app.AppOpsManager
import android.content.Context.APP_OPS_SERVICE
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.N
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import barcode.NavigationUtil
import ui.base.NetworkExceptionHandler
import app.callbacks.DeleteCustomerCoroutine
import app.callbacks.MemberDetailView
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Certification
import com.weldetec.purpleorder.data.type.CertificationType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import app.common.AppUtils
import kotlinx.coroutines.launch
import app.databinding.MemberDetailBinding

class MemberDetailFragment : Hilt_MemberDetailFragment<MemberDetailBinding, MemberDetailViewModel>(
    MemberDetailBinding::inflate
), MemberDetailView {

    override val viewModel: MemberDetailViewModel by viewModels()

    /**
     * The check runs on every resume, so the flag picks up changes made in system settings, which
     * openAppSettings opens.
     */
    override fun onResume() {
        super.onResume()
        // Selecting the name view lets a marquee scroll, if its layout enables one.
        binding.mNameText.isSelected = true

        context?.also { context ->
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // Starts as true, so any failure in the reflective path below reports notifications as
            // enabled.
            var isNotificationsEnabled = true
            if (SDK_INT >= N) {
                isNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
            } else {
                // Below Android 7.0 the notification op is read through reflection
                val appops = context.getSystemService(APP_OPS_SERVICE) as AppOpsManager
                val appInfo = context.applicationInfo
                val pkg = context.applicationContext.packageName
                val uid = appInfo.uid
                var appOpsClass: Class<*>? = null

                try {
                    // Looks up the hidden checkOpNoThrow(int, int, String) method and the static
                    // OP_POST_NOTIFICATION field by name.
                    appOpsClass = Class.forName(AppOpsManager::class.java.name)
                    val checkOpNoThrowMethod = appOpsClass.getMethod(
                        "checkOpNoThrow", *arrayOf(
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            String::class.java
                        )
                    )
                    val opPostNotificationValue =
                        appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")
                    // The field is static, so the object passed to the getter is ignored and only
                    // the field's int value is read.
                    val value = opPostNotificationValue[Int::class.javaObjectType] as Int
                    // Only MODE_ALLOWED counts as enabled; any other mode, such as ignored or
                    // errored, gives false.
                    isNotificationsEnabled = (checkOpNoThrowMethod.invoke(appops, value, uid, pkg) as Int) ==
                            AppOpsManager.MODE_ALLOWED
                } catch (e: Exception) {
                }
            }

            // Runs only while a context is attached; without one, marketingAgreed keeps its last
            // value.
            viewModel.marketingAgreed.value = isNotificationsEnabled
        }
    }

    override fun initObservers() {
        setFragmentResultListener(requestKey = "withdrawal") { _, bundle ->
            (bundle.get("result_bundle") as? Certification)?.also {
                val model = viewModel
                val scope = model.viewModelScope
                // Loading is shown before the delete coroutine starts under
                // NetworkExceptionHandler.
                AppUtils.setLoadingState(scope, model)
                scope.launch(
                    NetworkExceptionHandler(model, false),
                    block = DeleteCustomerCoroutine(model, it)
                )
            }
        }
    }

    override fun finish() {
        NavigationUtil.findNavController(this).navigateUp()
    }

    override fun initViews() {
        // The navigator is set before loadData, so callbacks fired during the load reach this
        // fragment.
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = context?.getString(R.string.member_user_info)
        viewModel.loadData()
    }

    override fun refreshViews() {
        // A refresh reloads the full member data rather than patching views.
        viewModel.loadData()
    }

    override fun openPhoneChange() {
        // Navigation happens only in the popup's action, so dismissing the popup leaves the screen
        // as is.
        showPopupWithAction(PopupType.PHONE_CHANGE) {
            AppUtils.navigateWithBundle(
                NavigationUtil.findNavController(this),
                R.id.moveMemberDetailToCertification,
                null,
                CertificationType.PHONE
            )
        }
    }

    override fun openPasswordChange() {
        showPopupWithAction(PopupType.PASS_CHANGE) {
            AppUtils.navigateWithBundle(
                NavigationUtil.findNavController(this),
                R.id.moveMemberDetailToCertification,
                null,
                CertificationType.CHANGE_PW
            )
        }
    }

    override fun openEmail() {
        with(NavigationUtil.findNavController(this)) {
            AppUtils.navigateWithBundle(
                this,
                R.id.moveMemberDetailToMemberEmail,
                viewModel.memberResult.value?.email ?: ""
            )
        }
    }

    override fun onTermsSaved() {
        // Logs out through the host activity. If the fragment is not attached to a MainActivity,
        // nothing happens.
        mainActivity?.viewModel?.logout()
    }

    override fun openPetAdd() {
        with(NavigationUtil.findNavController(this)) {
            navigate(R.id.moveMemberDetailToPetAdd, null, null, null)
        }
    }

    override fun openAppSettings() {
        context?.also { context -> AppUtils.openAppSettings(context) }
    }

    override fun onWithdrawalConfirmed() {
        // Opens certification for withdrawal; the "withdrawal" result listener in initObservers
        // acts on the Certification that comes back.
        AppUtils.navigateWithBundle(
            NavigationUtil.findNavController(this),
            R.id.moveMemberDetailToCertification,
            null,
            CertificationType.WITHDRAWAL
        )
    }

    override fun openPetAccountDelete(memberBankCode: String?) {
        AppUtils.navigateWithBundle(
            NavigationUtil.findNavController(this),
            R.id.moveMemberDetailToPetAccountDelete,
            memberBankCode
        )
    }

    override fun openReceipt() {
        AppUtils.navigateWithBundle(
            NavigationUtil.findNavController(this),
            R.id.moveMemberDetailToReceipt,
            viewModel.memberResult.value?.phoneNumber ?: ""
        )
    }
}
