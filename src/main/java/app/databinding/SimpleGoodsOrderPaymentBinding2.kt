/*
 * Binds the payment screen of a goods order to a SimpleGoodsOrderPaymentViewModel and sends the
 * screen's clicks back to it. A change in an observed LiveData reaches onFieldChange, which ORs
 * one bit per field into mDirtyFlags. setVariable and invalidateAll also set bits and ask for a
 * rebind. executeBindings takes and clears those bits under the lock, reads only the LiveData
 * whose masks match, derives texts, colors, visibilities and a drawable, and writes only to the
 * views whose masks match. Clicks come in through ClickListener stubs that carry a numeric source
 * id, and onClick turns each id into a view model action; the toolbar and payment-type child
 * bindings follow this binding's lifecycle owner, invalidation and execution.
 */
package app.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.ReserveResult
import com.weldetec.purpleorder.data.type.PaymentType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.ReserveType
import com.weldetec.purpleorder.ui.goods.payment.SimpleGoodsOrderPaymentViewModel
import app.item.OrderGoodsItem
import app.item.PrepaidSelectItem
import callback.ClickListener
import app.common.AppUtils
import app.common.AppUtils.formatNegativeWon
import app.common.AppUtils.formatPositiveWon
import app.common.AppUtils.formatWonIfNotBlank
import app.common.AppUtils.isNonZeroNumber
import app.common.AppUtils.isYes
import app.common.setItems
import app.codec.VisibilityUtils
import app.touch.ListItem
import app.galneno.PaymentToggleHandler
import app.galneno.ClearCouponsAction
import java.math.BigDecimal

/**
 * The primary constructor passes the parent the views that mapBindings found, each cast from a
 * fixed slot of bindings. Slot 31 holds the toolbar binding and slot 32 the payment binding; both
 * are created from the include entries in sIncludes. The casts are to nullable types, so an empty
 * slot reaches the parent as null rather than failing here.
 */
class SimpleGoodsOrderPaymentBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : SimpleGoodsOrderPaymentBinding(bindingComponent, root, bindings[0] as CoordinatorLayout?,
        bindings[27] as RecyclerView?,
        bindings[8] as ConstraintLayout?,
        bindings[31] as CollapsingAppBarBinding?,
        bindings[28] as TextView?,
        bindings[12] as ConstraintLayout?,
        bindings[11] as View?,
        bindings[10] as RecyclerView?,
        bindings[23] as TextView?,
        bindings[15] as ConstraintLayout?,
        bindings[13] as FrameLayout?,
        bindings[1] as TextView?,
        bindings[3] as TextView?,
        bindings[2] as TextView?,
        bindings[6] as TextView?,
        bindings[7] as AppCompatButton?,
        bindings[9] as ImageView?), ClickListener.Listener {

    // writes the edited request text back into the view model
    val requestTextAttrChanged: InverseBindingListener = InverseBindingListener {
        // getTextString reads the current text of mTitleText when the text watcher that
        // executeBindings attached reports an edit. If mViewModel or its requestMessage is null,
        // the edit is not stored anywhere.
        val text = TextViewBindingAdapter.getTextString(mTitleText)
        val viewModel = mViewModel
        if (viewModel != null) {
            val requestMessage = viewModel.requestMessage
            if (requestMessage != null) {
                requestMessage.value = text
            }
        }
    }
    /**
     * Holds the pending-change bits. It starts with every bit set, but invalidateAll at the end of
     * init replaces the value with 0x200000. Every update after construction happens inside
     * synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    /**
     * Child binding for the include_payment layout in slot 32. Its first, second and third click
     * setters receive the credit, second-option and prepaid listeners, and it receives paymentType
     * on every pass where bit 0x40 or a view-model or invalidate bit is set.
     */
    val paymentIncludeBinding: PaymentTypeBinding
    /**
     * Shown only when paymentType equals PaymentType.PREPAID, and filled from the view model's
     * prepaidItems.
     */
    val prepaidList: RecyclerView
    val paymentOptionLayout: LinearLayout
    /**
     * Clicking this layout sets optionChecked to true; clicking optionOffLayout sets it to false.
     */
    val optionOnLayout: LinearLayout
    /**
     * Checked state mirrors optionChecked, while optionOffRadio always gets the negated value, so
     * exactly one of the pair is checked after a pass.
     */
    val optionOnRadio: AppCompatRadioButton
    val optionOnLabel: TextView
    val optionOffLayout: LinearLayout
    val optionOffRadio: AppCompatRadioButton
    val optionOffLabel: TextView
    /**
     * Shows orderPrice through formatWonIfNotBlank; optionPriceText uses formatPositiveWon and
     * discountPriceText uses formatNegativeWon.
     */
    val orderPriceText: TextView
    val optionPriceText: TextView
    val discountPriceText: TextView
    val payLayout: ConstraintLayout
    /**
     * Shows the size of orderGoodsItems as text, or "0" when that list is null.
     */
    val goodsCountText: TextView
    /**
     * Visible when available is true; unavailableText takes the opposite visibility and shows
     * unavailableMessage.
     */
    val availableText: TextView
    val unavailableText: TextView
    // callbacks
    val backClickListener: ClickListener
    /**
     * These stubs are kept as fields so that every pass with bit 0x200000 attaches the same
     * instances instead of creating new ones.
     */
    val payClickListener: ClickListener
    val reserveClickListener: ClickListener
    val optionOnClickListener: ClickListener
    val optionOffClickListener: ClickListener
    val kakaoClickListener: ClickListener
    val prepaidClickListener: ClickListener
    val toggleClickListener: ClickListener
    val creditClickListener: ClickListener

    /**
     * mapBindings walks root and fills an array of 54 slots, using sIncludes for the two included
     * layouts and sViewsWithIds for the views that are only identified by id. This class itself
     * reads none of slots 33 to 53 after mapping.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds))

    init {
        // Clears the tags that mapBindings used to find each bound view, then registers the two
        // child bindings with setContainedBinding. After that it stores this binding under
        // R.id.dataBinding on root and creates the click stubs. invalidateAll comes last, after
        // every listener field is assigned, because the first pass of executeBindings attaches
        // those fields to views.
        mRoot.setTag(null)
        mCouponList.tag = null
        mBottomLayout.tag = null
        setContainedBinding(mToolbar)
        mTitleText.tag = null
        mPaymentLayout.tag = null
        mDivider.tag = null
        mGoodsList.tag = null
        // Unlike the parent's slots, this cast is to a non-null type, so a layout without the
        // include_payment entry fails here.
        paymentIncludeBinding = bindings[32] as PaymentTypeBinding
        setContainedBinding(paymentIncludeBinding)
        prepaidList = bindings[14] as RecyclerView
        prepaidList.tag = null
        paymentOptionLayout = bindings[16] as LinearLayout
        paymentOptionLayout.tag = null
        optionOnLayout = bindings[17] as LinearLayout
        optionOnLayout.tag = null
        optionOnRadio = bindings[18] as AppCompatRadioButton
        optionOnRadio.tag = null
        optionOnLabel = bindings[19] as TextView
        optionOnLabel.tag = null
        optionOffLayout = bindings[20] as LinearLayout
        optionOffLayout.tag = null
        optionOffRadio = bindings[21] as AppCompatRadioButton
        optionOffRadio.tag = null
        optionOffLabel = bindings[22] as TextView
        optionOffLabel.tag = null
        orderPriceText = bindings[24] as TextView
        orderPriceText.tag = null
        optionPriceText = bindings[25] as TextView
        optionPriceText.tag = null
        discountPriceText = bindings[26] as TextView
        discountPriceText.tag = null
        payLayout = bindings[29] as ConstraintLayout
        payLayout.tag = null
        goodsCountText = bindings[30] as TextView
        goodsCountText.tag = null
        availableText = bindings[4] as TextView
        availableText.tag = null
        unavailableText = bindings[5] as TextView
        unavailableText.tag = null
        mCouponCountText.tag = null
        mSummaryLayout.tag = null
        mProgressContainer.tag = null
        mTotalText.tag = null
        mDiscountText.tag = null
        mPointText.tag = null
        mPayText.tag = null
        mPayButton.tag = null
        mBackImage.tag = null
        root.setTag(R.id.dataBinding, this)
        // callbacks
        backClickListener = ClickListener(this, 1)
        // Source ids used by onClick: 1 back, 2 the mPayButton reserve action, 3 the mBackImage
        // toggle, 4 credit, 5 the second payment option, 6 prepaid, 7 and 8 option on and off, 9
        // the payLayout payment action.
        payClickListener = ClickListener(this, 9)
        reserveClickListener = ClickListener(this, 2)
        optionOnClickListener = ClickListener(this, 7)
        optionOffClickListener = ClickListener(this, 8)
        kakaoClickListener = ClickListener(this, 5)
        prepaidClickListener = ClickListener(this, 6)
        toggleClickListener = ClickListener(this, 3)
        creditClickListener = ClickListener(this, 4)
        invalidateAll()
    }

    /**
     * Setting the view model ORs in bit 0x100000. That bit is part of the mask of every direct
     * LiveData read in executeBindings, for example 0x300008 for discountItems, so the next pass
     * re-reads and re-registers every field of the new view model. Any other id returns false,
     * which tells the caller that this layout has no such variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val handled: Boolean
        // 33 is the id of the viewModel variable
        if (33 == variableId) {
            mViewModel = value as SimpleGoodsOrderPaymentViewModel?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100000L }
            // The id is announced to property-change callbacks before requestRebind schedules the
            // next executeBindings pass.
            notifyPropertyChanged(33)
            requestRebind()
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    // field id 0 stands for a change of the whole observable
    private fun onChangeToolbar(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x2 makes the next pass re-read noticeMessage under mask 0x300002 and write it into
     * mPayText.
     */
    private fun onChangeNoticeMessage(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x20000 re-reads unavailableMessage under mask 0x320000 for unavailableText.
     */
    private fun onChangeUnavailableMessage(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20000L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x8 re-reads the view model's discountItems under mask 0x300008 and hands the list to
     * mCouponList.
     */
    private fun onChangeGoodsItems(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x80 refreshes both mGoodsList and the count shown in goodsCountText.
     */
    private fun onChangeOrderGoodsItems(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x4000 is part of mask 0x304001, which re-reads noticeVisible and then decides the
     * visibility of mPayText.
     */
    private fun onChangeNoticeVisible(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x10 re-reads familyEnabled, which picks the on or off toggle drawable for mBackImage.
     */
    private fun onChangeFamilyEnabled(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x1000 re-reads optionChecked and redraws both radio buttons and both label colors.
     */
    private fun onChangeOptionChecked(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x2000 sits in masks 0x30a000 and 0x30a400. A paymentOpened change therefore
     * re-evaluates prepaidSelected and the payment price, and the derived bits those produce
     * decide whether paymentOpened itself is read.
     */
    private fun onChangePaymentOpened(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x8000 shares masks 0x30a000 and 0x30a400 with the paymentOpened bit, so it drives the
     * divider, paymentOptionLayout and mSummaryLayout.
     */
    private fun onChangePrepaidSelected(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x100 re-reads requestMessage and writes it into mTitleText, which is the same view
     * whose edits requestTextAttrChanged sends back.
     */
    private fun onChangeRequestMessage(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x400 is in mask 0x34a400, so the store texts, the payment price and the staff flag are
     * all taken again from the new ReserveResult.
     */
    private fun onChangeReserveResult(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x40 refreshes the payment child binding and the visibility of prepaidList.
     */
    private fun onChangePaymentType(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x40000 is in mask 0x340400. It re-reads reserveResult for isStaff, and reserveType is
     * then read only if isStaff is true.
     */
    private fun onChangeReserveType(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40000L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x10000 refills prepaidList from prepaidItems.
     */
    private fun onChangePrepaidItems(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x4 re-reads title and passes it to the toolbar binding.
     */
    private fun onChangeTitle(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x200 re-reads discountPrice and formats it into discountPriceText.
     */
    private fun onChangeDiscountPrice(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x20 re-reads optionPrice and formats it into optionPriceText.
     */
    private fun onChangeOptionPrice(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Bit 0x80000 re-reads orderPrice and formats it into orderPriceText.
     */
    private fun onChangeOrderPrice(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80000L
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Each localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
     * it maps to the handler that sets the bit 1 shl localFieldId. Slot 0, the available LiveData,
     * is handled inline with bit 0x1. Unknown slots return false, so no rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> {
                return onChangeNoticeMessage(fieldId)
            }
            2 -> {
                return onChangeTitle(fieldId)
            }
            3 -> {
                return onChangeGoodsItems(fieldId)
            }
            4 -> {
                return onChangeFamilyEnabled(fieldId)
            }
            5 -> {
                return onChangeOptionPrice(fieldId)
            }
            6 -> {
                return onChangePaymentType(fieldId)
            }
            7 -> {
                return onChangeOrderGoodsItems(fieldId)
            }
            8 -> {
                return onChangeRequestMessage(fieldId)
            }
            9 -> {
                return onChangeDiscountPrice(fieldId)
            }
            10 -> {
                return onChangeReserveResult(fieldId)
            }
            11 -> {
                return onChangeToolbar(fieldId)
            }
            12 -> {
                return onChangeOptionChecked(fieldId)
            }
            13 -> {
                return onChangePaymentOpened(fieldId)
            }
            14 -> {
                return onChangeNoticeVisible(fieldId)
            }
            15 -> {
                return onChangePrepaidSelected(fieldId)
            }
            16 -> {
                return onChangePrepaidItems(fieldId)
            }
            17 -> {
                return onChangeUnavailableMessage(fieldId)
            }
            18 -> {
                return onChangeReserveType(fieldId)
            }
            19 -> {
                return onChangeOrderPrice(fieldId)
            }
        }
        return false
    }

    override fun executeBindings() {
        // The bits are copied and cleared together under the lock. A change that arrives while
        // views are being written then sets fresh bits for the next pass instead of being wiped
        // out at the end of this one.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // mViewModel may be null. In that case every ?. read below yields null and safeUnbox turns
        // a null Boolean into false. For example, available becomes false and unavailable becomes
        // true, so unavailableText is shown.
        val viewModel = mViewModel
        var goodsCount: String?
        var discountPriceValue: String?
        var isStaff: Boolean
        var optionOffColor: Int
        var noticeVisible: Boolean
        var prepaidSelected: Boolean
        var optionOnColor: Int
        var hasPaymentPrice: Boolean
        var unavailable: Boolean
        var isPrepaid: Boolean
        var optionOffChecked: Boolean
        var hasStoreCode: Boolean
        var showNotice: Boolean
        var unavailableMessage: String?
        var storeAddress: String?
        var optionPriceValue: String?
        var storeDistanceText: String?
        var available: Boolean
        var noticeMessage: String?
        var orderGoodsItems: List<ListItem>?
        var title: String?
        var storeName: String?
        var availableValue: Boolean?
        var toggleDrawable: Drawable?
        var goodsItems: List<ListItem>?
        var paymentPriceText: String?
        var orderPriceValue: String?
        var prepaidSelectedValue: Boolean?
        var requestMessage: String?
        var optionChecked: Boolean
        var availableData: LiveData<Boolean>?
        var prepaidItems: List<ListItem>?
        var prepaidSelectedData: LiveData<Boolean>?
        var paymentType: PaymentType?
        if ((dirtyFlags and 0x3ff7ffL) != 0L) {
            if ((dirtyFlags and 0x300001L) != 0L) {
                // availableData and availableValue are kept in outer variables because the notice
                // step after this block reads them again.
                availableData = viewModel?.available
                updateLiveDataRegistration(0, availableData)
                availableValue = availableData?.value
                available = safeUnbox(availableValue)
                showNotice = !available
                unavailable = safeUnbox(showNotice)
            } else {
                available = false
                showNotice = false
                unavailable = false
                availableData = null
                availableValue = null
            }
            if ((dirtyFlags and 0x300002L) != 0L) {
                // Each read re-registers its LiveData in the same slot that onFieldChange maps
                // back to this field's bit; with a null view model, null is registered in that
                // slot.
                val noticeMessageData = viewModel?.noticeMessage
                updateLiveDataRegistration(1, noticeMessageData)
                noticeMessage = noticeMessageData?.value
            } else {
                noticeMessage = null
            }
            if ((dirtyFlags and 0x300004L) != 0L) {
                val titleData = viewModel?.title
                updateLiveDataRegistration(2, titleData)
                title = titleData?.value
            } else {
                title = null
            }
            if ((dirtyFlags and 0x300008L) != 0L) {
                // The view model's discountItems feed the list named goodsItems here, and that
                // list is bound to mCouponList, not to mGoodsList.
                val goodsItemsData = viewModel?.discountItems
                updateLiveDataRegistration(3, goodsItemsData)
                goodsItems = goodsItemsData?.value
            } else {
                goodsItems = null
            }
            val toggleFlags = dirtyFlags and 0x300010L
            if (toggleFlags != 0L) {
                val familyEnabledData = viewModel?.familyEnabled
                updateLiveDataRegistration(4, familyEnabledData)
                // A null familyEnabled value unboxes to false and selects ic_toggle_off. Both
                // branches resolve the drawable against mBackImage's context through
                // AppCompatResources.getDrawable.
                val toggleOn = safeUnbox(familyEnabledData?.value)
                if (toggleFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (toggleOn) 137438953472L else 68719476736L)
                }
                val context: Context
                val drawableId: Int
                if (toggleOn) {
                    context = mBackImage.context
                    drawableId = R.drawable.ic_toggle_on
                } else {
                    context = mBackImage.context
                    drawableId = R.drawable.ic_toggle_off
                }
                toggleDrawable = AppCompatResources.getDrawable(context, drawableId)
            } else {
                toggleDrawable = null
            }
            if ((dirtyFlags and 0x300020L) != 0L) {
                val optionPriceData = viewModel?.optionPrice
                updateLiveDataRegistration(5, optionPriceData)
                val optionPrice = optionPriceData?.value
                optionPriceValue = optionPrice.formatPositiveWon()
            } else {
                optionPriceValue = null
            }
            if ((dirtyFlags and 0x300040L) != 0L) {
                val paymentTypeData = viewModel?.paymentType
                updateLiveDataRegistration(6, paymentTypeData)
                paymentType = paymentTypeData?.value
                // isPrepaid is true only for PaymentType.PREPAID; a null type or any other type
                // hides prepaidList.
                isPrepaid = paymentType == PaymentType.PREPAID
            } else {
                paymentType = null
                isPrepaid = false
            }
            if ((dirtyFlags and 0x300080L) != 0L) {
                val orderGoodsItemsData = viewModel?.orderGoodsItems
                updateLiveDataRegistration(7, orderGoodsItemsData)
                orderGoodsItems = orderGoodsItemsData?.value
                // For example, a list of three items gives "3", and a null list gives "0" rather
                // than an empty text.
                val count = if (orderGoodsItems != null) orderGoodsItems.size else 0
                goodsCount = count.toString()
            } else {
                orderGoodsItems = null
                goodsCount = null
            }
            if ((dirtyFlags and 0x300100L) != 0L) {
                val requestMessageData = viewModel?.requestMessage
                updateLiveDataRegistration(8, requestMessageData)
                requestMessage = requestMessageData?.value
            } else {
                requestMessage = null
            }
            if ((dirtyFlags and 0x300200L) != 0L) {
                val discountPriceData = viewModel?.discountPrice
                updateLiveDataRegistration(9, discountPriceData)
                val discountPrice = discountPriceData?.value
                discountPriceValue = discountPrice.formatNegativeWon()
            } else {
                discountPriceValue = null
            }
            // Mask 0x34a400 is the union of the store bits 0x300400, the price bits 0x30a400 and
            // the staff bits 0x340400. reserveResult is therefore read whenever any value derived
            // from it must be recomputed, including after a reserveType or prepaidSelected change.
            if ((dirtyFlags and 0x34a400L) != 0L) {
                val reserveResultData = viewModel?.reserveResult
                updateLiveDataRegistration(10, reserveResultData)
                val result: ReserveResult? = reserveResultData?.value
                // The store texts depend only on the result itself, so they are rebuilt only for
                // the reserveResult, view-model and invalidate bits.
                val storeFlags = dirtyFlags and 0x300400L
                if (storeFlags != 0L) {
                    val storeDistance: String?
                    val storeCode: String?
                    if (result != null) {
                        storeAddress = result.storeAddress
                        storeName = result.storeName
                        storeDistance = result.storeDistance
                        storeCode = result.storeCode
                    } else {
                        storeAddress = null
                        storeName = null
                        storeDistance = null
                        storeCode = null
                    }
                    // hasStoreCode decides the visibility of mTotalText, mDiscountText and
                    // mPointText together, even though those views show the store name, address
                    // and distance.
                    storeDistanceText = AppUtils.formatDistance(storeDistance)
                    hasStoreCode = AppUtils.hasText(storeCode)
                } else {
                    storeAddress = null
                    storeName = null
                    storeDistanceText = null
                    hasStoreCode = false
                }
                // paymentPriceText is written to mCouponCountText only under mask 0x300400.
                // Leaving it null when only the prepaid or opened bits changed therefore never
                // clears that view.
                val resultPriceFlags = dirtyFlags and 0x30a400L
                if (resultPriceFlags != 0L) {
                    val paymentPrice: String? = result?.paymentPrice
                    if (storeFlags != 0L) {
                        paymentPriceText = paymentPrice.formatWonIfNotBlank()
                    } else {
                        paymentPriceText = null
                    }
                    // hasPaymentPrice decides mPaymentLayout's visibility. It also decides whether
                    // prepaidSelected must be consulted for priceOrPrepaid.
                    hasPaymentPrice = paymentPrice.isNonZeroNumber()
                    if (resultPriceFlags != 0L) {
                        if (hasPaymentPrice) {
                            dirtyFlags = dirtyFlags or 0x2000000L
                        } else {
                            // Bit 0x1000000 marks a payment price that is not a non-zero number,
                            // and it makes the step after this block read prepaidSelected for
                            // priceOrPrepaid.
                            dirtyFlags = dirtyFlags or 0x1000000L
                        }
                    }
                } else {
                    paymentPriceText = null
                    hasPaymentPrice = false
                }
                val resultStaffFlags = dirtyFlags and 0x340400L
                if (resultStaffFlags != 0L) {
                    val staff: String? = result?.isStaff
                    // isYes decides from the result's isStaff string; a null result passes a null
                    // string.
                    isStaff = staff.isYes()
                    if (resultStaffFlags != 0L) {
                        if (isStaff) {
                            // Bit 0x80000000 is the bit checked before reserveType is read, so a
                            // non-staff result never observes reserveType in this pass.
                            dirtyFlags = dirtyFlags or 0x80000000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x40000000L
                        }
                    }
                } else {
                    isStaff = false
                }
            } else {
                isStaff = false
                paymentPriceText = null
                storeAddress = null
                storeName = null
                storeDistanceText = null
                hasStoreCode = false
                hasPaymentPrice = false
            }
            // Example: with optionChecked false, the on label gets R.color.line, the off label
            // gets R.color.purple and only optionOffRadio is checked. A null optionChecked value
            // behaves the same as false.
            val optionFlags = dirtyFlags and 0x301000L
            if (optionFlags != 0L) {
                val optionCheckedData = viewModel?.optionChecked
                updateLiveDataRegistration(12, optionCheckedData)
                optionChecked = safeUnbox(optionCheckedData?.value)
                if (optionFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (optionChecked) 34359738368L else 17179869184L)
                }
                val optionUnchecked = !optionChecked
                if (optionChecked) {
                    optionOnColor = getColorFromResource(optionOnLabel, R.color.purple)
                } else {
                    optionOnColor = getColorFromResource(optionOnLabel, R.color.line)
                }
                if ((dirtyFlags and 0x301000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (optionUnchecked) 536870912L else 268435456L)
                }
                if (optionUnchecked) {
                    optionOffColor = getColorFromResource(optionOffLabel, R.color.purple)
                } else {
                    optionOffColor = getColorFromResource(optionOffLabel, R.color.line)
                }
                optionOffChecked = safeUnbox(optionUnchecked)
            } else {
                optionOffColor = 0
                optionOffChecked = false
                optionOnColor = 0
                optionChecked = false
            }
            // Mask 0x304001 includes the available bit 0x1, because showNotice depends on both
            // values. Bit 0x800000, set only when noticeVisible is true, triggers the later read
            // of available.
            val noticeFlags = dirtyFlags and 0x304001L
            if (noticeFlags != 0L) {
                val noticeVisibleData = viewModel?.noticeVisible
                updateLiveDataRegistration(14, noticeVisibleData)
                noticeVisible = safeUnbox(noticeVisibleData?.value)
                if (noticeFlags != 0L) {
                    if (noticeVisible) {
                        dirtyFlags = dirtyFlags or 0x800000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400000L
                    }
                }
            } else {
                noticeVisible = false
            }
            // When prepaidSelected is false, bit 0x100000000 is set. That bit is part of mask
            // 0x104000000, so paymentOpened is then read to decide the payment layouts.
            val prepaidFlags = dirtyFlags and 0x30a000L
            if (prepaidFlags != 0L) {
                prepaidSelectedData = viewModel?.prepaidSelected
                updateLiveDataRegistration(15, prepaidSelectedData)
                prepaidSelectedValue = prepaidSelectedData?.value
                prepaidSelected = safeUnbox(prepaidSelectedValue)
                if (prepaidFlags != 0L) {
                    if (prepaidSelected) {
                        dirtyFlags = dirtyFlags or 0x200000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100000000L
                    }
                }
            } else {
                prepaidSelectedData = null
                prepaidSelectedValue = null
                prepaidSelected = false
            }
            if ((dirtyFlags and 0x310000L) != 0L) {
                val prepaidItemsData = viewModel?.prepaidItems
                updateLiveDataRegistration(16, prepaidItemsData)
                prepaidItems = prepaidItemsData?.value
            } else {
                prepaidItems = null
            }
            if ((dirtyFlags and 0x320000L) != 0L) {
                val unavailableMessageData = viewModel?.unavailableMessage
                updateLiveDataRegistration(17, unavailableMessageData)
                unavailableMessage = unavailableMessageData?.value
            } else {
                unavailableMessage = null
            }
            // Mask 0x380000 pairs the orderPrice bit 0x80000 with the view-model and invalidate
            // bits.
            if ((dirtyFlags and 0x380000L) != 0L) {
                val orderPriceData = viewModel?.orderPrice
                updateLiveDataRegistration(19, orderPriceData)
                val orderPrice = orderPriceData?.value
                orderPriceValue = orderPrice.formatWonIfNotBlank()
            } else {
                orderPriceValue = null
            }
        } else {
            storeAddress = null
            prepaidItems = null
            requestMessage = null
            storeName = null
            orderGoodsItems = null
            paymentType = null
            paymentPriceText = null
            storeDistanceText = null
            goodsItems = null
            optionChecked = false
            title = null
            goodsCount = null
            prepaidSelectedValue = null
            toggleDrawable = null
            noticeMessage = null
            unavailableMessage = null
            isPrepaid = false
            discountPriceValue = null
            optionPriceValue = null
            availableValue = null
            available = false
            showNotice = false
            availableData = null
            unavailable = false
            isStaff = false
            orderPriceValue = null
            noticeVisible = false
            optionOffColor = 0
            optionOffChecked = false
            hasStoreCode = false
            hasPaymentPrice = false
            optionOnColor = 0
            prepaidSelectedData = null
            prepaidSelected = false
        }
        // Bit 0x800000 is only set when noticeVisible is true, so available is read here just when
        // it decides the notice. showNotice ends as noticeVisible && !available; for example,
        // noticeVisible true and available false shows mPayText.
        if ((dirtyFlags and 0x800000L) != 0L) {
            if (viewModel != null) {
                availableData = viewModel.available
            }
            updateLiveDataRegistration(0, availableData)
            // If no view model was bound, availableData stays null and the value captured in the
            // first block is used, so available falls back to false.
            available = safeUnbox(if (availableData != null) availableData.value else availableValue)
            showNotice = !available
        }
        // prepaidSelected may already have been read in the prepaid block. This read covers passes
        // where only the price bits were dirty but the payment price turned out zero, because
        // priceOrPrepaid then depends on prepaidSelected.
        if ((dirtyFlags and 0x1000000L) != 0L) {
            if (viewModel != null) {
                prepaidSelectedData = viewModel.prepaidSelected
            }
            updateLiveDataRegistration(15, prepaidSelectedData)
            prepaidSelected = safeUnbox(if (prepaidSelectedData != null) prepaidSelectedData.value else prepaidSelectedValue)
            if ((dirtyFlags and 0x30a000L) != 0L) {
                if (prepaidSelected) {
                    dirtyFlags = dirtyFlags or 0x200000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x100000000L
                }
            }
        }
        var showStaffLayout: Boolean
        // Bit 0x80000000 is only set when isStaff holds, so reserveType is read and observed only
        // then. mBottomLayout shows when isStaff is true and reserveType is not ReserveType.AURORA.
        if ((dirtyFlags and 0x80000000L) != 0L) {
            val reserveTypeData = viewModel?.reserveType
            updateLiveDataRegistration(18, reserveTypeData)
            showStaffLayout = reserveTypeData?.value != ReserveType.AURORA
        } else {
            showStaffLayout = false
        }
        if ((dirtyFlags and 0x304001L) == 0L || !noticeVisible) {
            showNotice = false
        }
        // priceOrPrepaid is true for any non-zero payment price, and otherwise equals
        // prepaidSelected. For example, a price of "0" with prepaidSelected true gives true. The
        // bit 67108864 (0x4000000) that it sets when false is part of mask 0x104000000 and causes
        // paymentOpened to be read.
        val priceFlags = dirtyFlags and 0x30a400L
        val priceOrPrepaid: Boolean
        if (priceFlags != 0L) {
            priceOrPrepaid = if (hasPaymentPrice) true else prepaidSelected
            if (priceFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (priceOrPrepaid) 134217728L else 67108864L)
            }
        } else {
            priceOrPrepaid = false
        }
        val staffFlags = dirtyFlags and 0x340400L
        // This clears showStaffLayout unless the staff bits were dirty and isStaff holds, so
        // mBottomLayout is written as hidden in every other case under those bits.
        if (staffFlags == 0L || !isStaff) {
            showStaffLayout = false
        }
        var paymentVisible: Boolean
        // paymentOpened is read only when prepaidSelected is false or priceOrPrepaid is false;
        // otherwise paymentVisible stays false until the prepaid override below.
        if ((dirtyFlags and 0x104000000L) != 0L) {
            val paymentOpenedData = viewModel?.paymentOpened
            updateLiveDataRegistration(13, paymentOpenedData)
            paymentVisible = safeUnbox(paymentOpenedData?.value)
        } else {
            paymentVisible = false
        }
        val dividerFlags = dirtyFlags and 0x30a400L
        // The divider uses the raw paymentOpened value, because it is computed before the prepaid
        // override below changes paymentVisible. For example, a price of "0" with prepaidSelected
        // false and paymentOpened false hides mDivider.
        val showDivider = if (dividerFlags != 0L) (if (priceOrPrepaid) true else paymentVisible) else false
        val paymentFlags = dirtyFlags and 0x30a000L
        // prepaidSelected forces the payment layouts visible whatever paymentOpened says. When the
        // prepaid bits were not dirty, paymentVisible is reset to false, but it is then not
        // written to any view.
        if (paymentFlags != 0L) {
            if (prepaidSelected) {
                paymentVisible = true
            }
        } else {
            paymentVisible = false
        }
        // Each view write below uses the same mask as the step that computed its value. A value
        // left at its default in an unrelated pass is therefore never written over what the view
        // already shows.
        if ((dirtyFlags and 0x300008L) != 0L) {
            setItems(mCouponList, goodsItems)
        }
        if (staffFlags != 0L) {
            mBottomLayout.visibility = VisibilityUtils.toVisibility(showStaffLayout)
        }
        // Bit 0x200000 comes from invalidateAll, so listeners and the text watcher are attached on
        // the first pass and after each invalidation, not on every change. The watcher with
        // requestTextAttrChanged is what sends typing in mTitleText back to requestMessage.
        if ((0x200000L and dirtyFlags) != 0L) {
            mToolbar.setBackClickListener(backClickListener)
            TextViewBindingAdapter.setTextWatcher(mTitleText, null, null, null, requestTextAttrChanged)
            paymentIncludeBinding.setFirstClickListener(creditClickListener)
            paymentIncludeBinding.setSecondClickListener(kakaoClickListener)
            paymentIncludeBinding.setThirdClickListener(prepaidClickListener)
            optionOnLayout.setOnClickListener(optionOnClickListener)
            optionOffLayout.setOnClickListener(optionOffClickListener)
            payLayout.setOnClickListener(payClickListener)
            mPayButton.setOnClickListener(reserveClickListener)
            mBackImage.setOnClickListener(toggleClickListener)
        }
        if ((dirtyFlags and 0x300004L) != 0L) {
            mToolbar.setTitle(title)
        }
        if ((dirtyFlags and 0x300100L) != 0L) {
            TextViewBindingAdapter.setText(mTitleText, requestMessage)
        }
        if ((0x300400L and dirtyFlags) != 0L) {
            // mPaymentLayout follows hasPaymentPrice alone, while mCouponCountText shows the
            // formatted payment price and the three store texts follow hasStoreCode.
            mPaymentLayout.visibility = VisibilityUtils.toVisibility(hasPaymentPrice)
            TextViewBindingAdapter.setText(mCouponCountText, paymentPriceText)
            TextViewBindingAdapter.setText(mTotalText, storeName)
            mTotalText.visibility = VisibilityUtils.toVisibility(hasStoreCode)
            TextViewBindingAdapter.setText(mDiscountText, storeAddress)
            mDiscountText.visibility = VisibilityUtils.toVisibility(hasStoreCode)
            TextViewBindingAdapter.setText(mPointText, storeDistanceText)
            mPointText.visibility = VisibilityUtils.toVisibility(hasStoreCode)
        }
        if (dividerFlags != 0L) {
            mDivider.visibility = VisibilityUtils.toVisibility(showDivider)
        }
        if ((dirtyFlags and 0x300080L) != 0L) {
            setItems(mGoodsList, orderGoodsItems)
            TextViewBindingAdapter.setText(goodsCountText, goodsCount)
        }
        if ((dirtyFlags and 0x300040L) != 0L) {
            // The child binding receives the type here and applies it in its own pass, which
            // executeBindingsOn at the end triggers.
            paymentIncludeBinding.setPaymentType(paymentType)
            prepaidList.visibility = VisibilityUtils.toVisibility(isPrepaid)
        }
        if ((0x310000L and dirtyFlags) != 0L) {
            setItems(prepaidList, prepaidItems)
        }
        // paymentOptionLayout and mSummaryLayout always share one visibility, derived from
        // paymentOpened or prepaidSelected.
        if (paymentFlags != 0L) {
            paymentOptionLayout.visibility = VisibilityUtils.toVisibility(paymentVisible)
            mSummaryLayout.visibility = VisibilityUtils.toVisibility(paymentVisible)
        }
        if ((dirtyFlags and 0x301000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(optionOnRadio, optionChecked)
            optionOnLabel.setTextColor(optionOnColor)
            CompoundButtonBindingAdapter.setChecked(optionOffRadio, optionOffChecked)
            optionOffLabel.setTextColor(optionOffColor)
        }
        if ((0x380000L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(orderPriceText, orderPriceValue)
        }
        if ((dirtyFlags and 0x300020L) != 0L) {
            TextViewBindingAdapter.setText(optionPriceText, optionPriceValue)
        }
        if ((0x300200L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(discountPriceText, discountPriceValue)
        }
        // available and unavailable come from the same value, so exactly one of availableText and
        // unavailableText is visible after this write.
        if ((dirtyFlags and 0x300001L) != 0L) {
            availableText.visibility = VisibilityUtils.toVisibility(available)
            unavailableText.visibility = VisibilityUtils.toVisibility(unavailable)
        }
        if ((0x320000L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(unavailableText, unavailableMessage)
        }
        if ((dirtyFlags and 0x300002L) != 0L) {
            TextViewBindingAdapter.setText(mPayText, noticeMessage)
        }
        if ((dirtyFlags and 0x304001L) != 0L) {
            mPayText.visibility = VisibilityUtils.toVisibility(showNotice)
        }
        if ((dirtyFlags and 0x300010L) != 0L) {
            mBackImage.setImageDrawable(toggleDrawable)
        }
        // The child bindings run after this binding's writes, so the title, click listeners and
        // payment type set above reach their views in the same pass.
        executeBindingsOn(mToolbar)
        executeBindingsOn(paymentIncludeBinding)
    }

    // Listener Stub Implementations
    override fun onClick(view: View?, sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.finishNavigator()
                }
            }
            // Passes the current reserveResult value, which may be null, to the navigator; without
            // a navigator the click does nothing.
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val navigator = viewModel.navigator
                    if (navigator != null) {
                        navigator.showReserveResult(viewModel.reserveResult.value)
                    }
                }
            }
            // If any order goods item already carries a coupon code, the FAMILY_COUPON popup is
            // shown with a ClearCouponsAction for this view model, and the toggle is left
            // unchanged. If there is no such item, or there is no navigator, familyEnabled is
            // flipped and order data is requested again. Every item must be an OrderGoodsItem for
            // the cast to succeed.
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    var popupShown = false
                    val items = viewModel.orderGoodsItems.value
                    if (items != null) {
                        // first goods item that already carries a coupon code
                        val couponItem = items.firstOrNull { item ->
                            !TextUtils.isEmpty((item as OrderGoodsItem).goods.couponCode)
                        }
                        if (couponItem != null) {
                            val navigator = viewModel.navigator
                            if (navigator != null) {
                                navigator.showPopupWithAction(PopupType.FAMILY_COUPON, ClearCouponsAction(viewModel))
                                popupShown = true
                            }
                        }
                    }
                    if (!popupShown) {
                        val familyEnabled = viewModel.familyEnabled
                        familyEnabled.value = !familyEnabled.value
                        viewModel.requestOrderData()
                    }
                }
            }
            // Both the payment type and prepaidSelected are set before requestOrderData is called.
            // Because prepaidSelected is cleared, executeBindings hides the payment layouts again
            // unless paymentOpened or a non-zero price keeps them shown.
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.paymentType.value = PaymentType.CREDIT
                    viewModel.prepaidSelected.value = false
                    viewModel.requestOrderData()
                }
            }
            5 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.paymentType.value = PaymentType.KA_KAO
                    viewModel.prepaidSelected.value = false
                    viewModel.requestOrderData()
                }
            }
            // The prepaid choice does not set paymentType here. It hands a PaymentToggleHandler
            // bound to this view model to the navigator's observeCheckState.
            6 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val navigator = viewModel.navigator
                    if (navigator != null) {
                        navigator.observeCheckState(PaymentToggleHandler(viewModel))
                    }
                }
            }
            7 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.optionChecked.value = true
                }
            }
            8 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.optionChecked.value = false
                }
            }
            // Payment requires a take date. When takeDate has no text, the WHOLE_CAKE_TAKE_SELECT
            // popup is shown and nothing else happens.
            9 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val takeDate = viewModel.takeDate.value
                    if (!AppUtils.hasText(takeDate)) {
                        viewModel.navigator?.showPopup(PopupType.WHOLE_CAKE_TAKE_SELECT)
                    } else {
                        // The result's paymentPrice string is parsed with the BigDecimal(String)
                        // constructor, which throws NumberFormatException for text that is not a
                        // number. A missing result or a null price leaves paymentPrice null.
                        var paymentPrice: BigDecimal? = null
                        val result = viewModel.reserveResult.value
                        if (result != null) {
                            val price = result.paymentPrice
                            if (price != null) {
                                paymentPrice = BigDecimal(price)
                            }
                        }
                        when (viewModel.paymentType.value) {
                            // Without a payment type, payment proceeds only for a zero price. The
                            // check uses BigDecimal equality, which also compares scale: "0"
                            // matches, while "0.00" or a null price leads to the
                            // PAYMENT_TYPE_EMPTY popup.
                            PaymentType.NONE -> {
                                val zero = BigDecimal.valueOf(0L)
                                if (paymentPrice == zero) {
                                    viewModel.requestPayment()
                                } else {
                                    viewModel.navigator?.showPopup(PopupType.PAYMENT_TYPE_EMPTY)
                                }
                            }
                            PaymentType.PREPAID -> {
                                // sum of the balances of all prepaid cards
                                var balance = BigDecimal.valueOf(0L)
                                for (item in viewModel.prepaidItems.value!!) {
                                    val cardBalance = (item as PrepaidSelectItem).prepaidHolder.value!!.cardBalance
                                    balance = balance.add(BigDecimal(cardBalance))
                                }
                                // Example: card balances of 3000 and 2000 sum to 5000, so a price
                                // of 4500 is paid, while 6000, or a null price, shows
                                // PREPAID_PAY_FAIL. Each prepaid item must be a PrepaidSelectItem
                                // whose prepaidHolder has a value.
                                if (paymentPrice == null || balance.compareTo(paymentPrice) < 0) {
                                    viewModel.navigator?.showPopup(PopupType.PREPAID_PAY_FAIL)
                                } else {
                                    viewModel.requestPayment()
                                }
                            }
                            else -> viewModel.requestPayment()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Pending work counts both this binding's bits and either child binding's pending state, so a
     * caller waiting for a settled layout also waits for the toolbar and payment blocks.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true
        }
        if (paymentIncludeBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns 0x200000 rather than OR-ing it in, and that bit is in every read mask, so the next
     * pass recomputes every value and re-attaches all listeners. Both children are invalidated as
     * well, and requestRebind schedules the pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200000L
        }
        mToolbar.invalidateAll()
        paymentIncludeBinding.invalidateAll()
        requestRebind()
    }

    /**
     * The same owner is passed to both children so that their LiveData is observed under the same
     * lifecycle as this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mToolbar.setLifecycleOwner(lifecycleOwner)
        paymentIncludeBinding.setLifecycleOwner(lifecycleOwner)
    }

    companion object {

        /**
         * Includes table for the 54 slots: the view in slot 0 includes the app bar layout as slot
         * 31, and the view in slot 13 includes the payment layout as slot 32. sViewsWithIds maps
         * plain view ids to slots 33 to 53.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(54)
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(0, arrayOf("include_appbar_scroll_title_black"),
                    intArrayOf(31), intArrayOf(R.layout.include_appbar_scroll_title_black))
            sIncludes.setIncludes(13, arrayOf("include_payment"),
                    intArrayOf(32), intArrayOf(R.layout.include_payment))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.store, 33)
            sViewsWithIds.put(R.id.layout_store, 34)
            sViewsWithIds.put(R.id.line_take, 35)
            sViewsWithIds.put(R.id.take_date, 36)
            sViewsWithIds.put(R.id.layout_take, 37)
            sViewsWithIds.put(R.id.take_date_time, 38)
            sViewsWithIds.put(R.id.line3, 39)
            sViewsWithIds.put(R.id.family, 40)
            sViewsWithIds.put(R.id.line_family, 41)
            sViewsWithIds.put(R.id.history, 42)
            sViewsWithIds.put(R.id.payment, 43)
            sViewsWithIds.put(R.id.paymentMessage, 44)
            sViewsWithIds.put(R.id.prepaid, 45)
            sViewsWithIds.put(R.id.text_cash, 46)
            sViewsWithIds.put(R.id.line4, 47)
            sViewsWithIds.put(R.id.payment_total, 48)
            sViewsWithIds.put(R.id.payment_order, 49)
            sViewsWithIds.put(R.id.payment_option, 50)
            sViewsWithIds.put(R.id.payment_discount, 51)
            sViewsWithIds.put(R.id.line_price, 52)
            sViewsWithIds.put(R.id.request, 53)
        }
    }
}
