/*
 * Shows the result of sending a gift and lets the user share it or leave the screen. initViews
 * reads the fragment arguments and starts a network load in the view model's scope for each key it
 * finds. A "code" string goes to loadGiftCode. A "data" SendMessage goes to loadGiftData, after a
 * toast that the gift was sent. A back press goes to finish, and the isDone flag of the view model
 * decides where navigation goes. shareGift sends the result to Kakao, using the launcher set up in
 * initViews, or to LINE.
 */
package com.weldetec.purpleorder.ui.gift

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.SendMessage
import com.weldetec.purpleorder.data.type.GiftShareType
import app.databinding.GiftFinishBinding
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.gift.jobs.loadGiftCode
import app.gift.jobs.loadGiftData
import app.gift.jobs.GiftShareView
import kotlinx.coroutines.launch

/**
 * 선물하기 > 선물하기 결과 화면
 */
@AndroidEntryPoint
class GiftFinishFragment :
    Hilt_GiftFinishFragment<GiftFinishBinding, GiftFinishViewModel>(GiftFinishBinding::inflate),
    GiftShareView {

    override val viewModel: GiftFinishViewModel by viewModels()

    override fun refreshViews() = Unit

    override fun initObservers() = Unit

    override fun initViews() {
        // Registers this fragment, which is a GiftShareView, as the view model's navigator.
        viewModel.setNavigator(this)
        // bundle 인자
        arguments?.let { bundle ->
            // 코드
            if (bundle.containsKey("code")) {
                val code = bundle.getString("code")
                // If the key exists but holds a null string, no load starts. If both "code" and
                // "data" are present, two loads run at the same time.
                code?.let { it ->
                    val scope = viewModel.viewModelScope
                    AppUtils.beforeLaunch(scope, viewModel)
                    // beforeLaunch runs first, and then the job runs under
                    // NetworkExceptionHandler.
                    scope.launch(NetworkExceptionHandler(viewModel, false)) { loadGiftCode(viewModel, it) }
                }
            }
            // 결과
            if (bundle.containsKey("data")) {
                val data = bundle.getSerializable("data")
                // A value of any other type is ignored, so it shows no toast and starts no load.
                if (data is SendMessage) {
                    viewModel.toastMessages.postValue(context?.getString(R.string.gift_send_finish))
                    val scope = viewModel.viewModelScope
                    AppUtils.beforeLaunch(scope, viewModel)
                    scope.launch(NetworkExceptionHandler(viewModel, false)) { loadGiftData(viewModel, data) }
                }
            }
        }
        // share callback
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    /**
     * This callback is enabled from the start. onViewCreated adds it with viewLifecycleOwner, so
     * it only acts while this fragment's view exists.
     */
    private val finishBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = finish()
    }

    /**
     * 완료
     */
    override fun finish() {
        // isDone starts as false in the view model, so the else branch runs unless something sets
        // it to true.
        if (viewModel.isDone.value) {
            findNavController().navigateUp()
        } else {
            val navController = findNavController()
            AppUtils.navigateHomeIfMissing(navController, R.id.giftFragment)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, the callback is removed when the view is destroyed and added
        // again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, finishBackCallback)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * This is assigned in initViews, with an empty result callback. A Kakao share before initViews
     * runs would throw because the property is not yet set.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * If the type is null or any type other than KA_KAO or LINE, nothing happens. Nothing happens
     * either when mainActivity is null.
     */
    override fun shareGift(type: GiftShareType?, result: SendMessage) {
        mainActivity?.let { activity ->
            when (type) {
                GiftShareType.KA_KAO -> AppUtils.shareViaKakao(activity, result, launcher)
                GiftShareType.LINE -> AppUtils.shareViaLine(activity, result)
                else -> Unit
            }
        }
    }
}
