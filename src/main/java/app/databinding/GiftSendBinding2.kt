/*
 * Binds a gift-sending screen to a GiftSendViewModel through Android data binding. Changes in the
 * view model's LiveData set bits in token through onFieldChange and the onChange methods.
 * executeBindings then takes and clears those bits under the lock, reads only the values whose
 * bits are set, and pushes them into views and included layouts. Text typed in the message field,
 * and the sender name and phone on the share include, flow back into the view model through
 * inverse listeners. All nine ClickListener instances call back into onClick, which acts on the
 * current view model according to each listener's id.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import callback.ClickListener
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.OrderGoods
import com.weldetec.purpleorder.data.type.GiftShareType
import com.weldetec.purpleorder.data.type.PaymentType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.TextFilterType
import com.weldetec.purpleorder.ui.gift.GiftSendViewModel
import app.common.AppUtils
import app.common.BindingUtils
import app.common.setItems
import app.touch.ListItem
import app.gift.jobs.PaymentNoneAction
import app.item.PrepaidSelectItem
import app.codec.VisibilityUtils
import java.math.BigDecimal

/**
 * The base class receives its views by slot index from the array filled by mapBindings; slot 0 is
 * the root CoordinatorLayout, and slots 13 and 16 hold included bindings rather than plain views.
 */
class GiftSendBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : GiftSendBinding(
    bindingComponent,
    root,
    bindings[0] as CoordinatorLayout?,
    bindings[1] as ImageView?,
    bindings[16] as BottomButtonOneBinding2?,
    bindings[13] as CollapsingAppBarBinding?,
    bindings[6] as ImageView?,
    bindings[4] as FrameLayout?,
    bindings[8] as RecyclerView?,
    bindings[12] as TextView?,
    bindings[9] as FrameLayout?,
    bindings[10] as LinearLayout?,
    bindings[3] as TextView?,
    bindings[2] as TextView?
), ClickListener.Listener {

    /**
     * mapBindings walks the inflated root and fills an array of 27 slots. It uses sIncludes to
     * place the included bindings and sViewsWithIds to place views that have ids, and the primary
     * constructor and init read the array by those indices.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds))

    /**
     * Holds the inverse callback currently attached to includeLayoutLetter. executeBindings
     * compares it with the live listener so that a full rebind never registers the same callback
     * twice; it is assigned only at the end of a full pass.
     */
    private var messageListenerRef: ViewDataBinding.PropertyChangedInverseListener? = null
    private var letterListenerRef: ViewDataBinding.PropertyChangedInverseListener? = null

    // Writes the sender name from the SNS share include back to the view model
    private val messageListener: ViewDataBinding.PropertyChangedInverseListener =
        object : ViewDataBinding.PropertyChangedInverseListener(23) {
            // Fires when includeLayoutLetter reports a change for the property id given to the
            // constructor. Writing senderName sets bit 0x1000 through its observer, and the next
            // pass calls setLabel with the same text. With no model or no senderName, the edit is
            // dropped.
            override fun onChange() {
                val snsShare = includeLayoutLetter.label
                val model = viewModel
                if (model != null) {
                    model.senderName?.value = snsShare
                }
            }
        }

    // Writes the sender phone from the SNS share include back to the view model
    private val letterListener: ViewDataBinding.PropertyChangedInverseListener =
        object : ViewDataBinding.PropertyChangedInverseListener(25) {
            // Same round trip as the name listener, but for subtitle. Writing senderPhone sets bit
            // 0x8, and the following pass calls setSubtitle with the value just written.
            override fun onChange() {
                val snsShare = includeLayoutLetter.subtitle
                val model = viewModel
                if (model != null) {
                    model.senderPhone?.value = snsShare
                }
            }
        }

    /**
     * Attached as the after-change hook in setTextWatcher during a full rebind, so it runs after
     * every edit of etSendMessage. Writing message sets bit 0x1, and the next pass sets the same
     * string back into the field.
     */
    private val etSendMSGandroidMc: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val sendMSGandroidText = TextViewBindingAdapter.getTextString(etSendMessage)
            val vm = viewModel
            if (vm != null) {
                val nonNull = vm.message
                if (nonNull != null) nonNull.value = sendMSGandroidText
            }
        }
    }

    /**
     * Dirty bits, one per source. 0x1 is message, 0x2 cardList, 0x4 title, 0x8 senderPhone, 0x10
     * shareType and 0x20 cardImage. 0x40 and 0x80 are the app bar and bottom includes. 0x100 is
     * termsText, 0x200 paymentType, 0x400 selectedGoods, 0x800 prepaidItems and 0x1000
     * senderName. 0x2000 means the view model was replaced, and 0x4000 means full invalidation. It
     * is read and written only under the lock on this.
     */
    var token: Long = -1L

    /**
     * Read from slot 11 in init instead of being passed to the base class. setItems fills it from
     * prepaidItems whenever bit 0x800 or a model swap or full invalidation is pending.
     */
    val listPrepaidItem: RecyclerView
    /**
     * Included share layout from slot 14. It receives label, subtitle and shareType from the view
     * model, and the two inverse listeners are attached to it.
     */
    val includeLayoutLetter: GiftShareBinding
    /**
     * Shows cardImage through loadClipRoundedImage when bit 0x20 is pending.
     */
    val mboundView5: ImageView
    val etSendMessage: EditText
    /**
     * Included payment layout from slot 15. It receives paymentType, and its three buttons map to
     * click ids 6, 7 and 8.
     */
    val includePayment: PaymentTypeBinding
    /**
     * Each listener carries the id passed at construction. Id 1 is the header's back button, ids 2
     * to 5 are the share include's buttons, ids 6 to 8 are the payment include's buttons, and id 9
     * is the toolbar.
     */
    val mCallback1: ClickListener
    val mCallback2: ClickListener
    val mCallback3: ClickListener
    val mCallback4: ClickListener
    val mCallback5: ClickListener
    val mCallback6: ClickListener
    val mCallback7: ClickListener
    val mCallback8: ClickListener
    val mCallback9: ClickListener

    /**
     * After mapping, the tag of each bound view is reset to null, and each included binding is
     * registered as contained so it is tied to this binding.
     */
    init {
        coordinator.tag = null
        photoView.tag = null
        setContainedBinding(toolbar)
        setContainedBinding(header)
        iconView.tag = null
        bottomSheet.tag = null
        recipientList.tag = null
        listPrepaidItem = bindings[11] as RecyclerView
        listPrepaidItem.tag = null
        includeLayoutLetter = bindings[14] as GiftShareBinding
        setContainedBinding(includeLayoutLetter)
        mboundView5 = bindings[5] as ImageView
        mboundView5.tag = null
        etSendMessage = bindings[7] as EditText
        etSendMessage.tag = null
        includePayment = bindings[15] as PaymentTypeBinding
        setContainedBinding(includePayment)
        emptyText.tag = null
        container.tag = null
        footer.tag = null
        titleView.tag = null
        messageView.tag = null
        // Storing this under R.id.dataBinding on the root lets data binding lookups on the root
        // view return this binding.
        root.setTag(R.id.dataBinding, this)
        // The ids must match the cases in onClick; the order of construction does not matter.
        mCallback1 = ClickListener(this, 1)
        mCallback9 = ClickListener(this, 9)
        mCallback5 = ClickListener(this, 5)
        mCallback2 = ClickListener(this, 2)
        mCallback6 = ClickListener(this, 6)
        mCallback3 = ClickListener(this, 3)
        mCallback7 = ClickListener(this, 7)
        mCallback8 = ClickListener(this, 8)
        mCallback4 = ClickListener(this, 4)
        // Sets bit 0x4000 and schedules a pass, so the first executeBindings attaches every
        // listener and pushes every value.
        invalidateAll()
    }

    /**
     * Only variable id 33, the view model, is handled. Any other id returns false and changes
     * nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (33 == variableId) {
            viewModel = variable as GiftSendViewModel?
            synchronized(this) { token = token or 0x2000L }
            // Tells observers of this binding that its view model property changed, before the
            // rebind runs.
            notifyPropertyChanged(33)
            requestRebind()
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Field id 0 is the whole-object change. No branch in executeBindings tests 0x80 or 0x40, so
     * these bits only make hasPendingBindings report true until the next pass clears token.
     */
    fun onChangeIncludeBottom(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                token = token or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * Reached through onFieldChange case 6; it follows the same rule as the bottom include but
     * sets bit 0x40.
     */
    fun onChangeIncludeAppBar(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                token = token or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Like every view model handler below, it sets its bit only for field id 0 and otherwise
     * returns false without marking anything.
     */
    fun onChangeViewModelCardImage(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                token = token or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x100 makes executeBindings read termsText and put it into emptyText.
     */
    fun onChangeViewModelMessageLength(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                token = token or 0x100L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelShareType(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                token = token or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSelectedGoods(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                token = token or 0x400L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2 re-reads cardList and refills recipientList.
     */
    fun onChangeViewModelCardList(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                token = token or 2L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSenderName(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                token = token or 0x1000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelPaymentType(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                token = token or 0x200L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 re-reads senderPhone and sets it as the share include's subtitle.
     */
    fun onChangeViewModelSenderPhone(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                token = token or 8L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelPrepaidItems(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                token = token or 0x800L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 re-reads toastMessages and passes it to header.setTitle.
     */
    fun onChangeViewModelTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                token = token or 4L
                return true
            }
        }
        return false
    }

    /**
     * Each case reads viewModel at click time, so swapping the model needs no rebinding of
     * listeners. With no model, a click does nothing.
     */
    override fun onClick(view: View?, sourceId: Int) {
        when (sourceId) {
            // Back button on the header.
            1 -> {
                val model = viewModel
                if (model != null) {
                    model.finishNavigator()
                }
            }
            // First share-include button; nothing happens if navigator is null.
            2 -> {
                val model = viewModel
                if (model != null) {
                    model.navigator?.clearForm()
                }
            }
            // Ids 3 to 5 each set a share type. That sets bit 0x10, and the next pass calls
            // setShareType on the share include.
            3 -> {
                val model = viewModel
                if (model != null) {
                    model.shareType.value = GiftShareType.KA_KAO
                }
            }
            4 -> {
                val model = viewModel
                if (model != null) {
                    model.shareType.value = GiftShareType.LINE
                }
            }
            5 -> {
                val model = viewModel
                if (model != null) {
                    model.shareType.value = GiftShareType.MMS
                }
            }
            // Ids 6 and 7 set paymentType. Bit 0x200 then updates includePayment and shows the
            // footer only for PREPAID.
            6 -> {
                val model = viewModel
                if (model != null) {
                    model.paymentType.value = PaymentType.CREDIT
                }
            }
            7 -> {
                val model = viewModel
                if (model != null) {
                    model.paymentType.value = PaymentType.KA_KAO
                }
            }
            // A PaymentNoneAction built on the current model is handed to the navigator's prepaid
            // check.
            8 -> {
                val model = viewModel
                if (model != null) {
                    model.navigator?.requestPrepaidCheck(PaymentNoneAction(model))
                }
            }
            9 -> { // send: message first, then payment type, then prepaid balance
                val model = viewModel
                if (model != null) {
                    val msg = model.message.value
                    // A null, empty or whitespace-only message shows GIFT_MESSAGE_EMPTY and skips
                    // every payment check.
                    if (msg == null || msg.isBlank()) {
                        model.navigator?.showPopup(PopupType.GIFT_MESSAGE_EMPTY)
                    } else {
                        // Any payment type other than NONE and PREPAID, including a null value,
                        // goes straight to validateAndSend.
                        when (model.paymentType.value) {
                            PaymentType.NONE -> model.navigator?.showPopup(PopupType.PAYMENT_TYPE_EMPTY)

                            PaymentType.PREPAID -> {
                                val goods = model.selectedGoods.value
                                val goodsPrice = goods?.goodsPrice
                                // goodsPrice is parsed from a string, and a null goodsPrice leaves
                                // price null.
                                val price: BigDecimal? = if (goodsPrice != null) BigDecimal(goodsPrice) else null
                                // Sums all card balances. With balances "3000" and "2000" the sum
                                // is 5000: a price of "6000" shows PREPAID_PAY_FAIL, while "5000"
                                // sends.
                                var prepaidSum = BigDecimal.valueOf(0L)
                                for (item in model.prepaidItems.value!!) {
                                    val cardBalance = (item as PrepaidSelectItem).prepaidHolder.value!!.cardBalance
                                    prepaidSum = prepaidSum.add(BigDecimal(cardBalance))
                                }
                                // compareTo ignores scale, so a price of 5000.00 and a sum of 5000
                                // compare equal and the gift is sent.
                                if (prepaidSum.compareTo(price) < 0) {
                                    model.navigator?.showPopup(PopupType.PREPAID_PAY_FAIL)
                                } else {
                                    model.validateAndSend()
                                }
                            }

                            else -> model.validateAndSend()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun executeBindings() {
        // The bits are read and cleared in one locked step. A change that arrives during the pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = token
            token = 0L
            flags
        }
        // With a null model every value stays null, and updateLiveDataRegistration with null drops
        // the previous observer.
        val model = viewModel
        var messageValue: String? = null
        var cardListValue: List<ListItem>? = null
        var titleValue: String? = null
        var senderPhoneValue: String? = null
        var shareTypeValue: GiftShareType? = null
        var cardImageValue: String? = null
        var paymentTypeValue: PaymentType? = null
        var goodsName: String? = null
        var senderNameValue: String? = null
        var prepaidItemsValue: List<ListItem>? = null
        var goodsImageUrl: String? = null
        var isPrepaid = false
        var goodsPriceText: String? = null
        var messageLengthValue: String? = null
        // 0x7f3f is the union of all value masks below: bits 0x1 to 0x20 and 0x100 to 0x4000,
        // without 0x40 and 0x80.
        if ((dirtyFlags and 0x7f3fL) != 0L) {
            // Each mask is the source's own bit plus 0x6000. For example, 0x6001 is 0x1, 0x2000
            // and 0x4000, so a model swap or full invalidation re-reads every source.
            if ((dirtyFlags and 0x6001L) != 0L) {
                val message = model?.message
                // The local id given here comes back as localFieldId in onFieldChange, and id n
                // sets bit 1 shl n. For example, id 10 for selectedGoods gives 0x400.
                updateLiveDataRegistration(0, message)
                messageValue = message?.value
            }
            if ((dirtyFlags and 0x6002L) != 0L) {
                val cardList = model?.cardList
                updateLiveDataRegistration(1, cardList)
                cardListValue = cardList?.value
            }
            if ((dirtyFlags and 0x6004L) != 0L) {
                val title = model?.toastMessages
                updateLiveDataRegistration(2, title)
                titleValue = title?.value
            }
            if ((dirtyFlags and 0x6008L) != 0L) {
                val senderPhone = model?.senderPhone
                updateLiveDataRegistration(3, senderPhone)
                senderPhoneValue = senderPhone?.value
            }
            if ((dirtyFlags and 0x6010L) != 0L) {
                val shareType = model?.shareType
                updateLiveDataRegistration(4, shareType)
                shareTypeValue = shareType?.value
            }
            if ((dirtyFlags and 0x6020L) != 0L) {
                val cardImage = model?.cardImage
                updateLiveDataRegistration(5, cardImage)
                cardImageValue = cardImage?.value
            }
            if ((dirtyFlags and 0x6100L) != 0L) {
                val messageLength = model?.termsText
                updateLiveDataRegistration(8, messageLength)
                messageLengthValue = messageLength?.value
            }
            if ((dirtyFlags and 0x6200L) != 0L) {
                val paymentType = model?.paymentType
                updateLiveDataRegistration(9, paymentType)
                paymentTypeValue = paymentType?.value
                // isPrepaid is computed only here. It is read only under the same 0x6200 mask, so
                // its default false never reaches a view.
                isPrepaid = paymentTypeValue == PaymentType.PREPAID
            }
            if ((dirtyFlags and 0x6400L) != 0L) {
                val selectedGoods = model?.selectedGoods
                updateLiveDataRegistration(10, selectedGoods)
                // With no selected goods, the name, image and price all stay null, and
                // formatWonIfNotBlank receives null.
                val goods: OrderGoods? = selectedGoods?.value
                var goodsGoodsPrice: String? = null
                if (goods != null) {
                    goodsGoodsPrice = goods.goodsPrice
                    goodsName = goods.goodsName
                    goodsImageUrl = goods.goodsImage
                }
                goodsPriceText = AppUtils.formatWonIfNotBlank(goodsGoodsPrice)
            }
            if ((dirtyFlags and 0x6800L) != 0L) {
                val prepaidItems = model?.prepaidItems
                updateLiveDataRegistration(11, prepaidItems)
                prepaidItemsValue = prepaidItems?.value
            }
            if ((dirtyFlags and 0x7000L) != 0L) {
                val senderName = model?.senderName
                updateLiveDataRegistration(12, senderName)
                senderNameValue = senderName?.value
            }
        }
        // The four views share bit 0x400, so a change of goods refreshes the photo, icon, price
        // text and name together.
        if ((dirtyFlags and 0x6400L) != 0L) {
            BindingUtils.loadRoundedImage128(photoView, goodsImageUrl)
            BindingUtils.loadClipRoundedImage(iconView, goodsImageUrl)
            TextViewBindingAdapter.setText(titleView, goodsPriceText)
            TextViewBindingAdapter.setText(messageView, goodsName)
        }
        // Click listeners, toolbar text, the input filter, the text watcher and the inverse
        // callbacks are attached only on a full invalidation. A model swap keeps them, because
        // onClick and the inverse listeners read viewModel when they run.
        val rebindAll = dirtyFlags and 0x4000L
        if (rebindAll != 0L) {
            toolbar.setClickListener(mCallback9)
            toolbar.setText(root.resources.getString(R.string.gifting))
            header.setBackClickListener(mCallback1)
            includeLayoutLetter.setFirstClickListener(mCallback2)
            includeLayoutLetter.setSecondClickListener(mCallback3)
            includeLayoutLetter.setThirdClickListener(mCallback4)
            includeLayoutLetter.setFourthClickListener(mCallback5)
            // After the first full pass the stored reference equals the listener, so later full
            // passes neither remove nor add it again.
            val oldMessageListener = messageListenerRef
            if (oldMessageListener !== messageListener) {
                if (oldMessageListener != null) {
                    includeLayoutLetter.removeOnPropertyChangedCallback(oldMessageListener)
                }
                includeLayoutLetter.addOnPropertyChangedCallback(messageListener)
            }
            val oldLetterListener = letterListenerRef
            if (oldLetterListener !== letterListener) {
                if (oldLetterListener != null) {
                    includeLayoutLetter.removeOnPropertyChangedCallback(oldLetterListener)
                }
                includeLayoutLetter.addOnPropertyChangedCallback(letterListener)
            }
            BindingUtils.setInputFilter(etSendMessage, TextFilterType.GIFT_EMOJI)
            // Only the after-change hook is supplied; the before-change and on-change slots are
            // null.
            TextViewBindingAdapter.setTextWatcher(etSendMessage, null, null, null, etSendMSGandroidMc)
            includePayment.setFirstClickListener(mCallback6)
            includePayment.setSecondClickListener(mCallback7)
            includePayment.setThirdClickListener(mCallback8)
        }
        if ((dirtyFlags and 0x6004L) != 0L) {
            header.setTitle(titleValue)
        }
        if ((dirtyFlags and 0x6002L) != 0L) {
            setItems(recipientList, cardListValue)
        }
        if ((dirtyFlags and 0x6800L) != 0L) {
            setItems(listPrepaidItem, prepaidItemsValue)
        }
        if ((dirtyFlags and 0x7000L) != 0L) {
            includeLayoutLetter.setLabel(senderNameValue)
        }
        if ((dirtyFlags and 0x6008L) != 0L) {
            includeLayoutLetter.setSubtitle(senderPhoneValue)
        }
        if ((dirtyFlags and 0x6010L) != 0L) {
            includeLayoutLetter.setShareType(shareTypeValue)
        }
        if ((dirtyFlags and 0x6020L) != 0L) {
            BindingUtils.loadClipRoundedImage(mboundView5, cardImageValue)
        }
        if ((dirtyFlags and 0x6001L) != 0L) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged. This ends
            // the loop in which an edit writes message and the pass writes it back.
            TextViewBindingAdapter.setText(etSendMessage, messageValue)
        }
        if ((dirtyFlags and 0x6200L) != 0L) {
            includePayment.setPaymentType(paymentTypeValue)
            // The footer is visible only when the payment type is PREPAID.
            footer.visibility = VisibilityUtils.toVisibility(isPrepaid)
        }
        if ((dirtyFlags and 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(emptyText, messageLengthValue)
        }
        // The references are stored after the callbacks are attached, so the identity checks above
        // skip them on the next full pass.
        if (rebindAll != 0L) {
            messageListenerRef = messageListener
            letterListenerRef = letterListener
        }
        // The included bindings run after this binding's setters, so they apply the values just
        // set in the same pass.
        executeBindingsOn(header)
        executeBindingsOn(includeLayoutLetter)
        executeBindingsOn(includePayment)
        executeBindingsOn(toolbar)
    }

    /**
     * Reports pending work if any bit of this binding is set, including 0x40 or 0x80, or if any
     * included binding has pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (token != 0L) {
                return true
            }
        }
        if (header.hasPendingBindings()) return true
        if (includeLayoutLetter.hasPendingBindings()) return true
        if (includePayment.hasPendingBindings()) return true
        if (toolbar.hasPendingBindings()) return true
        return false
    }

    /**
     * 16384 is 0x4000. It replaces rather than ORs into token because a full invalidation already
     * satisfies every mask. The includes are invalidated as well, and a pass is scheduled.
     */
    override fun invalidateAll() {
        synchronized(this) {
            token = 16384L
        }
        header.invalidateAll()
        includeLayoutLetter.invalidateAll()
        includePayment.invalidateAll()
        toolbar.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration. Returning true tells the base
     * class that a rebind is needed. Case 0, the message, sets bit 0x1 inline.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> {
            var handled = false
            if (fieldId == 0) {
                synchronized(this) {
                    token = token or 1L
                    handled = true
                }
            }
            handled
        }
        1 -> onChangeViewModelCardList(fieldId)
        2 -> onChangeViewModelTitle(fieldId)
        3 -> onChangeViewModelSenderPhone(fieldId)
        4 -> onChangeViewModelShareType(fieldId)
        5 -> onChangeViewModelCardImage(fieldId)
        6 -> onChangeIncludeAppBar(fieldId)
        7 -> onChangeIncludeBottom(fieldId)
        8 -> onChangeViewModelMessageLength(fieldId)
        9 -> onChangeViewModelPaymentType(fieldId)
        10 -> onChangeViewModelSelectedGoods(fieldId)
        11 -> onChangeViewModelPrepaidItems(fieldId)
        12 -> onChangeViewModelSenderName(fieldId)
        else -> false
    }

    /**
     * Passing the owner to every include lets their LiveData observers follow the same lifecycle
     * as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        header.setLifecycleOwner(lifecycleOwner)
        includeLayoutLetter.setLifecycleOwner(lifecycleOwner)
        includePayment.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        /**
         * Holds 27 slots, matching the count passed to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(27)
        private val sViewsWithIds: SparseIntArray

        init {
            // Includes under slot 0, the root, go into slots 13 and 16 with these layouts.
            sIncludes.setIncludes(
                0,
                arrayOf("include_appbar_scroll_title_black", "include_bottom_button_one"),
                intArrayOf(13, 16),
                intArrayOf(R.layout.include_appbar_scroll_title_black, R.layout.include_bottom_button_one)
            )
            // The share include under slot 4, a FrameLayout, is placed in slot 14.
            sIncludes.setIncludes(
                4,
                arrayOf("include_sns_share"),
                intArrayOf(14),
                intArrayOf(R.layout.include_sns_share)
            )
            // The payment include under slot 9, a FrameLayout, is placed in slot 15.
            sIncludes.setIncludes(
                9,
                arrayOf("include_payment"),
                intArrayOf(15),
                intArrayOf(R.layout.include_payment)
            )
            // Views that have ids but no binding expressions get slots 17 to 26. Neither
            // constructor reads those slots.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.send, 17)
            sViewsWithIds.put(R.id.layout_gift, 18)
            sViewsWithIds.put(R.id.send_type, 19)
            sViewsWithIds.put(R.id.line_type, 20)
            sViewsWithIds.put(R.id.send_message, 21)
            sViewsWithIds.put(R.id.layout_letter, 22)
            sViewsWithIds.put(R.id.line_letter, 23)
            sViewsWithIds.put(R.id.payment, 24)
            sViewsWithIds.put(R.id.line_payment, 25)
            sViewsWithIds.put(R.id.notice, 26)
        }
    }
}
