/*
 * Runs the screen for adding or buying prepaid cards: a swipe-disabled pager of card categories, a
 * row of type tabs and navigation to the payment, finish, caution and barcode screens. initViews
 * registers the fragment as the view model's navigator, starts loadPurchase on the view model's
 * scope and picks a starting tab from the optional "code" argument. initObservers keeps the pager
 * page, the category selection flags, the centred category tab and the type tab flags in step with
 * the view model's observable values. The view model then calls back through the
 * PrepaidPurchaseView overrides to navigate or open a spinner dialog, and reads currentPage
 * through getSelectedAmount.
 */
package com.weldetec.purpleorder.ui.prepaid

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.request.PrepaidPurchase
import com.weldetec.purpleorder.data.remote.response.PrepaidResult
import com.weldetec.purpleorder.data.type.FragmentResultType
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PrepaidAddType
import com.weldetec.purpleorder.data.type.PrepaidFinishType
import app.databinding.PrepaidAddBinding
import app.item.CategoryItem
import app.item.PrepaidAddTypeItem
import com.weldetec.purpleorder.ui.popup.common.SpinnerDialog
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import logging.InternalLogger
import ui.base.NetworkExceptionHandler
import app.prepaid.PrepaidPurchaseView
import app.prepaid.loadPurchase

@AndroidEntryPoint
class PrepaidAddFragment : Hilt_PrepaidAddFragment<PrepaidAddBinding, PrepaidAddViewModel>(PrepaidAddBinding::inflate),
    PrepaidPurchaseView {

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Written only by onPageSelected, so it always holds the pager's current position.
     */
    var currentPage = INITIAL_PAGE

    override val viewModel: PrepaidAddViewModel by viewModels()

    /**
     * Returns the page index, not a money value. With the third category page showing, this
     * returns 2.
     */
    override fun getSelectedAmount(): Int = currentPage

    override fun requestPurchase(purchase: PrepaidPurchase) {
        with(AppUtils) {
            // Opens the payment web destination with the card image code, the PREPAID_PURCHASE
            // result type and the purchase itself, all handed to AppUtils.navigateWithBundle.
            findNavController().navigateWithBundle(
                R.id.movePrepaidAddToPaymentWeb,
                purchase.cardImageCode,
                FragmentResultType.PREPAID_PURCHASE,
                purchase
            )
        }
    }

    override fun refreshViews() {}

    override fun initObservers() {
        // Swiping is turned off, so in this code the page only changes through the setCurrentItem
        // call in the CATEGORY branch below.
        binding.pager.isUserInputEnabled = false
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                // Each new page starts with its first item selected before the purchase is
                // recalculated.
                viewModel.selectedItemIndex.value = 0
                viewModel.updatePurchase()

                val categoryItems = viewModel.newCardItems.value
                // An empty list skips all flag changes and the scrolling.
                if (categoryItems.isNotEmpty()) {
                    categoryItems.forEach { item ->
                        (item as? CategoryItem)?.selected = false
                    }
                    (categoryItems[position] as? CategoryItem)?.selected = true

                    // Center the selected category tab in the scroller
                    val holders = binding.scroller[0]
                    if (holders is ViewGroup) {
                        val holder = holders.getChildAt(position)
                        holder?.let {
                            // This is left plus right, which is twice the tab's centre x.
                            val center = (it.right + it.left)
                            // Subtracting the scroller width and halving gives a scroll offset
                            // that puts the tab's centre in the middle of the view. For example,
                            // left 300, right 500 and width 400 give (800 - 400) / 2 = 200, so the
                            // tab centre at 400 lands at 200 + 400 / 2.
                            val leftOffset = (center - binding.scroller.width) / 2
                            // The scroll runs 100 ms later instead of in this callback.
                            binding.scroller.postDelayed({
                                binding.scroller.scrollTo(leftOffset, 0)
                            }, 100)
                        }

                    }
                }
            }
        })
        viewModel.errorEvents.observe(this) { q ->
            InternalLogger.logger.debug("action type : $q")
            // Only the CATEGORY move type is handled; every other type is ignored.
            val type = AppUtils.getMoveType(q)

            when (type) {
                MoveType.CATEGORY -> {
                    val categoryCode = AppUtils.getStringPayload(q)
                    categoryCode?.let { itemCode ->
                        val categoryItems = viewModel.newCardItems.value
                        // Finds the category whose code equals the payload. With no match this is
                        // null, and indexOf below returns -1.
                        val selectedItem = categoryItems.firstOrNull {
                            (it as CategoryItem).categoryHolder.value.categoryCode == itemCode
                        }

                        viewModel.newCardItems.value.forEach { item ->
                            (item as? CategoryItem)?.let { categoryItem ->
                                val isSelected = categoryItem.categoryHolder.value.categoryCode == itemCode
                                // Exactly the matching category is flagged, and notifyChange
                                // refreshes each item's bound views.
                                categoryItem.selected = isSelected
                                categoryItem.notifyChange()
                            }
                        }
                        val selectedIndex = viewModel.newCardItems.value.indexOf(selectedItem)
                        // The jump happens without animation. It fires onPageSelected, which
                        // updates currentPage, resets the item index and centres the tab.
                        binding.pager.setCurrentItem(selectedIndex, false)
                    }
                }

                else ->{}
            }
        }
        viewModel.selectedType.observe(this) {
            InternalLogger.logger.info("tabType select : $it")

            // AURORA refreshes the price info, NEW_CARD rebuilds the purchase, and CARD_NUMBER or
            // any other value recalculates nothing.
            when (it) {
                PrepaidAddType.AURORA -> viewModel.updatePriceInfo()
                PrepaidAddType.NEW_CARD -> viewModel.updatePurchase()
                PrepaidAddType.CARD_NUMBER -> {}
                else -> {}
            }

            // Marks just the tab whose type equals the new selection, whatever branch ran above.
            viewModel.otherItems.value.forEach { item ->
                (item as? PrepaidAddTypeItem)?.let { tabItem ->
                    tabItem.selected.value = (tabItem.tabTypeData.value == it)
                    tabItem.notifyChange()
                }
            }
        }

        viewModel.selectedItemIndex.observe(this) {
            viewModel.updatePurchase()
        }

        viewModel.selectedOptionIndex.observe(this) {
            viewModel.updatePriceInfo()
        }

        // Reads results sent under the "prepaid_add" key. The PREPAID_ADD_CAUTION type sets the
        // agreement flag. Any other result is read as a string card number, which becomes "" when
        // the key is missing, null or not a string.
        setFragmentResultListener("prepaid_add") { _, bundle ->
            when (bundle.get("result_bundle")) {
                FragmentResultType.PREPAID_ADD_CAUTION -> {
                    viewModel.isAgreed.value = true
                }
                else -> {
                    viewModel.cardNumberInput.value = bundle.getString("result_bundle", "")
                }
            }
        }
    }

    override fun initViews() {
        viewModel.setNavigator(this)
        // Loads the title string from resources into toastMessages.
        viewModel.toastMessages.value = context?.getString(R.string.prepaid_add)
        val model = viewModel
        val scope = model.viewModelScope
        // Sets up the loading state on the view model's scope before loadPurchase is launched
        // there. Network errors in that coroutine go to NetworkExceptionHandler.
        AppUtils.setLoadingState(scope, model)
        scope.launch(NetworkExceptionHandler(model, false)) {
            model.loadPurchase()
        }
        // Parse the "code" argument
        val bundle = arguments
        if (bundle?.containsKey("code") == true) {
            InternalLogger.logger.info("prepaid add")

            // A code made only of digits opens the new-card tab.
            val isNewCard = bundle.getString("code")?.all { code -> code.isDigit() } == true
            if (isNewCard) {
                viewModel.toggleTab(PrepaidAddType.NEW_CARD)
            } else if (bundle.getString("code").equals("aurora", ignoreCase = false)) {
                viewModel.isTabToggled = true
            } else if (bundle.getString("code")?.contains(other = "type=card", ignoreCase = false) == true) {
                // Parses a query-like code. For example "type=card&cardnumber=1234&pinnumber=5678"
                // sets the card number to "1234" and the PIN to "5678". Each part is split on "=" and
                // only the text after the first "=" is kept.
                val dateSplit = bundle.getString("code")?.split("&")
                if (dateSplit != null) {
                    for (i in dateSplit) {
                        if (i.contains(other = "cardnumber", ignoreCase = false)) {
                            viewModel.cardNumberInput.value = i.split("=")[1]
                        }
                        if (i.contains(other = "pinnumber", ignoreCase = false)) {
                            // The PIN value is stored in amountInput.
                            viewModel.amountInput.value = i.split("=")[1]
                        }
                    }
                }
                // The card-number tab is both toggled and kept as pendingTab, even when neither
                // number was found.
                viewModel.toggleTab(PrepaidAddType.CARD_NUMBER)
                viewModel.pendingTab = PrepaidAddType.CARD_NUMBER
            }
        }
    }



    override fun validateCodes(
        inputList: List<String>,
        currentIndex: Int,
        onItemSelected: (Int) -> Unit
    ) {
        // Opens a spinner dialog over the given list, starting at currentIndex. The chosen index
        // is handed straight to onItemSelected.
        SpinnerDialog().apply {
            this.onItemSelected = onItemSelected
            arguments = Bundle().apply {
                putStringArray("dialog_spinner_list", inputList.toTypedArray())
                putInt("dialog_init_position", currentIndex)
            }
        }.show(childFragmentManager, "spinner")
    }

    /**
     * Goes to the same finish destination as showResult, but tagged with the AURORA finish type
     * instead of ADD.
     */
    override fun showPurchaseResult(result: PrepaidResult) {
        with(AppUtils) {
            findNavController().navigateWithData(
                R.id.movePrepaidAddToPrepaidFinish,
                result,
                PrepaidFinishType.AURORA
            )
        }
    }

    override fun showResult(result: PrepaidResult) {
        with(AppUtils) {
            findNavController().navigateWithData(
                R.id.movePrepaidAddToPrepaidFinish,
                result,
                PrepaidFinishType.ADD
            )
        }
    }

    override fun showError() {
        with(AppUtils) {
            // Opens the caution screen with only a destination id.
            findNavController().navigateWithBundle(
                R.id.movePrepaidAddToPrepaidCaution
            )
        }
    }

    /**
     * Goes to the barcode scan screen with no arguments.
     */
    override fun showPurchaseComplete() {
        findNavController()
            .navigate(R.id.movePrepaidAddToBarcodeScan)
    }
}
