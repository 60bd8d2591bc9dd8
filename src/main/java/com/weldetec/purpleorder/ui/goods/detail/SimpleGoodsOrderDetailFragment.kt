package com.weldetec.purpleorder.ui.goods.detail

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common.AppUtils
import app.common.AppUtils.navigateWithBundle
import app.common.AppUtils.navigateWithData
import app.data.model.ReserveDate
import app.item.CategoryOptionItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Option
import com.weldetec.purpleorder.data.remote.response.OptionCategory
import com.weldetec.purpleorder.data.remote.response.ReserveResult
import com.weldetec.purpleorder.data.type.FragmentResultType
import com.weldetec.purpleorder.data.type.ReserveType
import com.weldetec.purpleorder.data.type.StoreSelectType
import com.weldetec.purpleorder.data.type.WebType
import app.databinding.SimpleGoodsOrderDetailBinding
import com.weldetec.purpleorder.ui.popup.common.DateModifyModifyDialog
import com.weldetec.purpleorder.ui.popup.common.SpinnerDialog
import com.weldetec.purpleorder.ui.popup.option.BottomPersonalDialog
import dagger.hilt.android.AndroidEntryPoint
import ui.goods.GoodsOrderDetailView

/**
 * Reservation goods detail (whole cake, yogurt, special edition): goods and options, take date and
 * time, forks and candles, request text and the notice agreement. Opened with the goods main code
 * under "code" and the ReserveType under "type"; a confirmed reservation goes on to its payment.
 */
@AndroidEntryPoint
class SimpleGoodsOrderDetailFragment :
    Hilt_SimpleGoodsOrderDetailFragment<SimpleGoodsOrderDetailBinding, SimpleGoodsOrderDetailViewModel>(
        { inflater, parent, attach -> DataBindingUtil.inflate(inflater, R.layout.fragment_simple_goods_order_detail, parent, attach) }
    ), GoodsOrderDetailView {

    override val viewModel: SimpleGoodsOrderDetailViewModel by viewModels()

    override fun initViews() {
        viewModel.setNavigator(this)
        arguments?.let { args ->
            (AppUtils.getReserveTypeArg(args) as? ReserveType)?.let { viewModel.reserveType.value = it }
            viewModel.toastMessages.value = getString(
                when (viewModel.reserveType.value) {
                    ReserveType.YOGURT -> R.string.simple_goods_detail_yogurt
                    ReserveType.AURORA -> R.string.aurora_goods
                    else -> R.string.simple_goods_detail_whole_cake
                }
            )
            args.getString("code")?.let { viewModel.loadGoods(it) }
        }
        // The store row opens the store picker of the reservation type (GET store/reservation); the
        // goods detail then loads again for the chosen store.
        binding.root.findViewById<View>(R.id.layout_store)?.setOnClickListener {
            val type = when (viewModel.reserveType.value) {
                ReserveType.YOGURT -> StoreSelectType.YOGURT
                ReserveType.AURORA -> StoreSelectType.AURORA
                else -> StoreSelectType.WHOLE_CAKE
            }
            mainActivity?.selectStore(type) { arguments?.getString("code")?.let { viewModel.loadGoods(it) } }
        }
    }

    override fun initObservers() {
        // The notice screen answers under "whole_cake" once the member agrees.
        setFragmentResultListener("whole_cake") { _, bundle ->
            if (bundle.get("result_bundle") == FragmentResultType.WHOLE_CAKE_CONSENT) {
                viewModel.isSelectable.value = true
            }
        }
        setFragmentResultListener("personal_option") { _, bundle ->
            @Suppress("UNCHECKED_CAST")
            val options = bundle.getSerializable("result_bundle") as? ArrayList<Option> ?: return@setFragmentResultListener
            viewModel.selectedOptions.value = options
            viewModel.optionItems.value = options.map { CategoryOptionItem(it) }
            viewModel.updatePrices()
        }
    }

    override fun refreshViews() = Unit

    // The listeners are set once per fragment (initObservers), so they stay while the notice screen
    // is in front and go with the fragment.
    override fun onDestroy() {
        clearFragmentResultListener("whole_cake")
        clearFragmentResultListener("personal_option")
        super.onDestroy()
    }

    override fun showReserveCalendar(startDate: String, endDate: String, holiday: List<String>) {
        val model = viewModel
        val detail = model.goodsDetail.value
        DateModifyModifyDialog().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "dialog.serializable.arguments",
                    ReserveDate(
                        startDate, endDate, detail?.reserveStartTime, detail?.reserveEndTime,
                        model.takeDate.value, model.takeTime.value?.time.orEmpty(), holiday
                    )
                )
            }
            onDateConfirm = { date, time ->
                model.takeDate.value = date
                model.takeTime.value = time
            }
        }.show(parentFragmentManager, "whole_cake_date")
    }

    override fun showSpinnerDialog(list: List<String>, position: Int, callback: (Int) -> Unit) {
        SpinnerDialog().apply {
            arguments = Bundle().apply {
                putStringArray("dialog_spinner_list", list.toTypedArray())
                putInt("dialog_init_position", position)
            }
            onItemSelected = callback
        }.show(parentFragmentManager, "spinner")
    }

    override fun showGoodsImage() {
        findNavController().navigateWithBundle(
            R.id.webFragment, viewModel.selectedGoods.value?.goodsCode, WebType.PRODUCT_DETAIL
        )
    }

    override fun showOptionSelect(list: ArrayList<OptionCategory>) {
        val model = viewModel
        BottomPersonalDialog().apply {
            arguments = Bundle().apply {
                putSerializable("dialog_category", list.toTypedArray())
                putSerializable("dialog_option", model.selectedOptions.value.toTypedArray())
                putBoolean("dialog_is_aurora", model.reserveType.value == ReserveType.AURORA)
            }
        }.show(parentFragmentManager, "personal")
    }

    override fun showAgreement() {
        findNavController().navigateWithBundle(R.id.simpleGoodsOrderTermFragment, null, viewModel.reserveType.value)
    }

    override fun onActionClick() {
        findNavController().popBackStack()
    }

    override fun showReserveResult(result: ReserveResult) {
        findNavController().navigateWithData(R.id.simpleGoodsOrderPaymentFragment, result, viewModel.reserveType.value)
    }
}
