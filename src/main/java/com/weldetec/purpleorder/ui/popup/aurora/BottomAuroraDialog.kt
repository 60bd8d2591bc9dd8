/*
 * Shows a full-height bottom sheet of prepaid cards over a background video and turns the sheet's
 * actions into navigation for the card currently in view. The cards arrive as a PrepaidCardResult
 * in the arguments; initViews hands them to the view model, which builds the list items and wires
 * each to errorEvents. Events from those items come back through setupListeners, which opens a
 * barcode dialog for a card payload. The activity-scoped video state picks between a downloaded
 * video file and the bundled one. Each move method dismisses the dialog and then navigates, using
 * the recycler's first visible position to pick the card.
 */
package com.weldetec.purpleorder.ui.popup.aurora

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import aurora.sheet.AuroraDialogCallbacks
import aurora.sheet.SheetStateCallback
import aurora.VideoErrorListener
import aurora.VideoPreparedListener
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.remote.response.PrepaidCardResult
import com.weldetec.purpleorder.data.type.AuroraVideoState
import com.weldetec.purpleorder.data.type.FragmentResultType
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.WebType
import app.databinding.BottomAuroraDialogBinding
import com.weldetec.purpleorder.ui.activity.main.MainViewModel
import com.weldetec.purpleorder.ui.base.BaseBottomDialog
import com.weldetec.purpleorder.ui.popup.common.BarcodeDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import app.item.PrepaidCardItem
import logging.InternalLogger
import barcode.NavigationUtil
import app.common.AppUtils
import java.io.File
import app.common.AppUtils.getMoveType

@AndroidEntryPoint
class BottomAuroraDialog :
    Hilt_BottomAuroraDialog<BottomAuroraDialogBinding, BottomAuroraDialogViewModel>(BottomAuroraDialogBinding::inflate),
    AuroraDialogCallbacks {

    /**
     * The owner lambda returns this dialog, so the card list lives only as long as the dialog,
     * while mainViewModel below is shared with the hosting activity.
     */
    private val auroraViewModel: BottomAuroraDialogViewModel by viewModels({ this })

    private val mainViewModel: MainViewModel by activityViewModels()

    override val viewModel: BottomAuroraDialogViewModel
        get() = auroraViewModel

    override fun initViews() {
        // Registers this dialog as the view model's AuroraDialogCallbacks navigator; the move and
        // close overrides below are those callbacks.
        viewModel.setNavigator(this)

        // PEEK_HEIGHT_AUTO lets the sheet size its collapsed height from its content.
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        bottomSheetBehavior.addBottomSheetCallback(SheetStateCallback(this@BottomAuroraDialog))
        arguments?.run {
            // API 33 and later use the typed getSerializable overload; older versions use the
            // untyped call with a safe cast, so a value of another type becomes null.
            val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(
                    "dialog.serializable.arguments",
                    PrepaidCardResult::class.java
                )
            } else {
                getSerializable("dialog.serializable.arguments") as? PrepaidCardResult
            }

            // If the argument is missing or of the wrong type, the list keeps its initial empty
            // value.
            model?.let {
                viewModel.updateCards(it)
            }
        }
    }

    override fun setupListeners() {
        viewModel.errorEvents.observe(this) { type ->
            InternalLogger.logger.debug("action type : $type")
            // Only events that map to a move type and carry a PrepaidCard payload go on; all
            // others are dropped without effect.
            type.getMoveType()?.let { moveType ->
                AppUtils.getSerializablePayload(type)?.takeIf { it is PrepaidCard }?.let { card ->
                    when (moveType) {
                        MoveType.BARCODE -> {
                            val dialog = BarcodeDialog()
                            val bundle = Bundle()
                            // The card goes under the same argument key this dialog reads in
                            // initViews.
                            bundle.putBoolean("dialog_prepaid", true)
                            bundle.putSerializable("dialog.serializable.arguments", card)
                            dialog.arguments = bundle
                            // Using parentFragmentManager makes the barcode dialog a sibling of
                            // this sheet rather than its child.
                            dialog.show(parentFragmentManager, "barcode")
                        }

                        else -> {}
                    }
                }
            }
        }

        // 비디오 설정
        mainViewModel.auroraVideoState.observe(viewLifecycleOwner) { movieState ->
            movieState?.run {
                InternalLogger.logger.debug("movieState : $movieState")
                // A null state is skipped; every non-null state reloads the video source.
                setVideoState(this)
            }
        }
    }

    /**
     * The suppression covers passing AUDIOFOCUS_NONE to setAudioFocusRequest below.
     */
    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // 배경음 음소거 처리
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // With AUDIOFOCUS_NONE the video view requests no audio focus, so other playing
                // audio is not interrupted.
                videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
            } else {
                val audioManager: AudioManager =
                    context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN)
            }

            // 에러 처리
            videoView.setOnErrorListener(VideoErrorListener(this@BottomAuroraDialog))

            // 디바이스 높이 값 설정
            val displayMetrics = resources.displayMetrics
            val deviceHeight = displayMetrics.heightPixels

            binding.rootLayout.layoutParams.apply {
                // The root takes the full display height in pixels; on a 2400 px tall screen the
                // layout becomes 2400 px high.
                height = deviceHeight
                // Assigning layoutParams back makes the view apply the changed height.
                binding.rootLayout.layoutParams = this
            }
        }
    }

    fun setVideoState(movieState: AuroraVideoState) {
        binding.apply {
            // 업데이트가 필요한 경우 업데이트된 오로라 비디오 재생
            if (movieState == AuroraVideoState.New) {
                // The New state plays a file from the app's internal files directory under a fixed
                // name.
                val uri = Uri.fromFile(File(requireContext().filesDir, "coffeebean.aurora.url.mp4"))
                videoView.setVideoURI(uri)
            } else { // 그 외에는 기본 오로라 비디오 재생
                // Builds an android.resource URI from the package name and the raw resource id.
                val fileUri = Uri.parse(
                    "android.resource://${context?.packageName}${File.separator}${R.raw.coffeebean_aurora}"
                )
                videoView.setVideoURI(fileUri)
            }
            // The prepared listener is attached again each time a source is set.
            videoView.setOnPreparedListener(VideoPreparedListener(this@BottomAuroraDialog))
        }
    }

    override fun moveToTransfer() {
        dialog?.dismiss()
        binding.apply {
            recyclerView.run {
                // The card is the list entry at the first visible recycler position; entries that
                // are not PrepaidCardItem lead to no navigation.
                val transferCard =
                    viewModel.prepaidCards.value[AppUtils.getFirstVisibleItemPosition(this)]
                if (transferCard is PrepaidCardItem) {
                    with(AppUtils) {
                        // with(AppUtils) brings the navigateWithData extension into scope; the
                        // transfer screen gets the whole card state.
                        NavigationUtil.getNavController(this@BottomAuroraDialog).navigateWithData(
                            R.id.prepaidTransferFragment,
                            transferCard.prepaidState.value
                        )
                    }
                }
            }
        }
    }

    override fun moveToHistory() {
        dialog?.dismiss()
        binding.apply {
            recyclerView.run {
                val transferCard =
                    viewModel.prepaidCards.value[AppUtils.getFirstVisibleItemPosition(this)]
                if (transferCard is PrepaidCardItem) {
                    with(AppUtils) {
                        // Unlike transfer, history gets only the card's memberCardSeq.
                        NavigationUtil.getNavController(this@BottomAuroraDialog).navigateWithBundle(
                            R.id.prepaidHistoryFragment,
                            transferCard.prepaidState.value.memberCardSeq
                        )
                    }
                }
            }
        }
    }

    override fun moveToCharge() {
        dialog?.dismiss()
        binding.apply {
            recyclerView.run {
                val transferCard =
                    viewModel.prepaidCards.value[AppUtils.getFirstVisibleItemPosition(this)]
                if (transferCard is PrepaidCardItem) {
                    with(AppUtils) {
                        // Charge gets HOME_PREPAID as its result type along with the full card
                        // state.
                        NavigationUtil.getNavController(this@BottomAuroraDialog).navigateWithBundle(
                            R.id.prepaidChargeFragment,
                            null,
                            FragmentResultType.HOME_PREPAID,
                            transferCard.prepaidState.value
                        )
                    }
                }
            }
        }
    }

    override fun moveToAuroraWeb() {
        dialog?.dismiss()
        with(AppUtils) {
            // Opens the web screen in its aurora mode; no card is read, so this works even when
            // the list is empty.
            NavigationUtil.getNavController(this@BottomAuroraDialog).navigateWithBundle(
                R.id.webFragment,
                null,
                WebType.AURORA
            )
        }
    }

    override fun close() {
        dialog?.dismiss()
    }

    companion object {
        const val defaultRequestCode = 0
    }
}
