/*
 * Binds the basket screen's views to a BasketViewModel and sends its clicks back into that view
 * model. setVariable, invalidateAll and the LiveData callbacks in onFieldChange each OR a bit into
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits, pushes only the affected values into the views, and then runs the included
 * emptyState binding. The constructor must map the views and create the four ClickListeners before
 * invalidateAll, because that first pass is the one that attaches them.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.basket.BasketViewModel

import ui.basket.DeleteClickAction
import callback.ClickListener
import app.codec.VisibilityUtils
import app.common.MutableInitialLiveData
import app.common.setItems
import app.item.BasketItem
import androidx.appcompat.content.res.AppCompatResources
import app.touch.ListItem

/**
 * The parent receives the mapped views from slots 9 and 5 of os. The class is also the
 * ClickListener.Listener, so the click listeners it creates call back into onClick below.
 */
class BasketBindingImpl private constructor(e1: androidx.databinding.DataBindingComponent, view: View, os: Array<Any?>) :
    BasketBinding(e1, view, os[9] as CollapsingAppBarBinding, os[5] as RecyclerView),
    ClickListener.Listener {
    // Dirty bits: 0x1 allChecked, 0x2 selectionCount, 0x4 basketItems, 0x8 toastMessages,
    // 0x10 emptyState, 0x20 viewModel, 0x40 listeners
    var mDirtyFlags: Long = -1L
    /**
     * content, checkoutLayout and emptyLayout are toggled together from the basket size: the first
     * two show when the list has items, and emptyLayout shows when it has none.
     */
    val content: ConstraintLayout
    val selectAll: LinearLayout
    /**
     * select has no click listener of its own; its background swaps between the checked and
     * unchecked checkbox drawables according to allChecked.
     */
    val select: View
    val delete: LinearLayout
    val emptyLayout: ConstraintLayout
    val checkoutLayout: ConstraintLayout
    val selectionCount: TextView
    /**
     * Kept as fields so the same listener instances are reattached on every pass that carries
     * 0x40.
     */
    val mCallback11: ClickListener
    val mCallback9: ClickListener
    val mCallback12: ClickListener
    val mCallback10: ClickListener

    /**
     * Replaces every pending bit with 0x40, which every mask in executeBindings includes. The next
     * pass therefore re-reads all four view-model LiveData fields and attaches the listeners, and
     * the included binding is invalidated as well.
     */
    @Override
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        emptyState.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included emptyState binding
     * still has work of its own.
     */
    @Override
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        if (emptyState.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Accepts only variable id 33, which stores the view model; any other id returns false. Bit
     * 0x20 makes the next pass re-read every field from the new view model and move the LiveData
     * observers onto it.
     */
    @Override
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (33 == variableId) {
            mViewModel = variable as BasketViewModel?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
            notifyPropertyChanged(33)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    @Override
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        emptyState.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Slots follow the order registered in j(): 0 allChecked, 1 selectionCount, 2 basketItems, 3
     * toastMessages, 4 emptyState. Only fieldId 0 marks a change; other field ids and unknown
     * slots return false.
     */
    @Override
    override fun onFieldChange(localFieldId: Int, localFieldObject: Any?, fieldId: Int): Boolean {
        var handled = false
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                        handled = true
                    }
                }
                return handled
            }
            1 -> {
                handled = onChangeViewModelSelectionCount(fieldId)
                return handled
            }
            2 -> {
                handled = onChangeViewModelBasketItems(fieldId)
                return handled
            }
            3 -> {
                handled = onChangeViewModelToastMessages(fieldId)
                return handled
            }
            4 -> {
                handled = onChangeIncludeTitle(fieldId)
                return handled
            }
            else -> return handled
        }
    }

    /**
     * Sets 0x10. No mask tested in executeBindings contains that bit, so this change only leads to
     * a pass whose sole effect is running the included binding at its end.
     */
    fun onChangeIncludeTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Each of these three handlers turns a value change in its LiveData slot into one dirty bit
     * and returns true; any other fieldId leaves the flags unchanged and returns false.
     */
    fun onChangeViewModelBasketItems(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSelectionCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelToastMessages(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    @Override
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared under the lock before any view work, so a change that
        // arrives during this pass sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelAllCheckedViewDrawableVar: Drawable? = null
        var viewModelSelectionCountGetValue: String? = null
        var viewModelBasketItemsIsEmpty = false
        var viewModelBasketItemsIsNotEmpty = false
        var viewModelBasketItemsGetValue: List<ListItem>? = null
        var viewModelToastMessagesGetValue: String? = null
        // Read once so every branch uses the same view model. If it is null, each LiveData lookup
        // is null, its registration is dropped, and the basket counts as empty.
        val viewModel: BasketViewModel? = this.mViewModel
        // 0x6f = 0x40|0x20|0xf: a reset, a new view model or any view-model field needs values
        // read again. A change to emptyState alone (0x10) skips all of this.
        if (dirtyFlags and 0x6fL != 0L) {
            // 0x61 means allChecked, the view model or a reset. Example: if only selectionCount
            // changed, flags are 0x2; 0x2 & 0x6f is non-zero, but only the 0x62 test passes, so
            // just the count text is rewritten.
            if (dirtyFlags and 0x61L != 0L) {
                val viewModelAllChecked = viewModel?.allChecked
                // Points slot 0's observer at the current view model's allChecked, so later
                // changes return through onFieldChange slot 0.
                updateLiveDataRegistration(0, viewModelAllChecked)
                // safeUnbox turns a missing value into false, so a null allChecked shows the
                // unchecked drawable.
                val viewModelAllCheckedBooleanVariable: Boolean = safeUnbox(viewModelAllChecked?.value)
                if (dirtyFlags and 0x61L != 0L) {
                    if (viewModelAllCheckedBooleanVariable) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                viewModelAllCheckedViewDrawableVar = AppCompatResources.getDrawable(select.context,
                    if (viewModelAllCheckedBooleanVariable) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
            }
            if (dirtyFlags and 0x62L != 0L) {
                val viewModelSelectionCount1 = viewModel?.selectionCount
                updateLiveDataRegistration(1, viewModelSelectionCount1)
                viewModelSelectionCount1?.let {
                    viewModelSelectionCountGetValue = it.value
                }
            }
            if (dirtyFlags and 0x64L != 0L) {
                val viewModelBasketItems3 = viewModel?.basketItems
                updateLiveDataRegistration(2, viewModelBasketItems3)
                viewModelBasketItems3?.let {
                    viewModelBasketItemsGetValue = it.value
                }
                // A null list counts as size 0. Example: 3 items make isNotEmpty true, so content
                // and checkoutLayout become visible and emptyLayout is hidden; 0 items or a null
                // list flip all three.
                val viewModelBasketItemsSize = viewModelBasketItemsGetValue?.size ?: 0
                viewModelBasketItemsIsEmpty = viewModelBasketItemsSize == 0
                viewModelBasketItemsIsNotEmpty = viewModelBasketItemsSize != 0
            }
            if (dirtyFlags and 0x68L != 0L) {
                val viewModelToastMessages2 = viewModel?.toastMessages
                updateLiveDataRegistration(3, viewModelToastMessages2)
                viewModelToastMessages2?.let {
                    viewModelToastMessagesGetValue = it.value
                }
            }
        }
        // Listeners are attached only on a pass carrying 0x40, which invalidateAll() sets from the
        // constructor.
        if (dirtyFlags and 0x40L != 0L) {
            emptyState.setBackClickListener(mCallback9)
            selectAll.setOnClickListener(mCallback10)
            delete.setOnClickListener(mCallback11)
            this.checkoutLayout.setOnClickListener(mCallback12)
        }
        if (dirtyFlags and 0x68L != 0L) {
            // The included binding's title comes from toastMessages, so it changes whenever that
            // LiveData does.
            emptyState.setTitle(viewModelToastMessagesGetValue)
        }
        if (dirtyFlags and 0x64L != 0L) {
            this.content.setVisibility(VisibilityUtils.toVisibility(viewModelBasketItemsIsNotEmpty))
            emptyLayout.setVisibility(VisibilityUtils.toVisibility(viewModelBasketItemsIsEmpty))
            this.checkoutLayout.setVisibility(VisibilityUtils.toVisibility(viewModelBasketItemsIsNotEmpty))
            // setItems receives the list exactly as read, which is null when the view model or its
            // value is missing.
            setItems(recycler, viewModelBasketItemsGetValue)
        }
        if (dirtyFlags and 0x61L != 0L) {
            select.setBackground(viewModelAllCheckedViewDrawableVar)
        }
        if (dirtyFlags and 0x62L != 0L) {
            TextViewBindingAdapter.setText(selectionCount, viewModelSelectionCountGetValue)
        }
        // Runs on every pass, after this binding's own views, so the included binding applies its
        // pending updates in the same pass.
        executeBindingsOn(emptyState)
    }

    /**
     * Dispatches on the number each ClickListener was built with. Every branch does nothing when
     * no view model is set.
     */
    @Override
    override fun onClick(sourceView: View?, variableId: Int) {
        when (variableId) {
            // The back click set on emptyState forwards to onBackClick.
            1 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.onBackClick()
                }
            }
            // Flips allChecked, copies the new value into each BasketItem's checked
            // state, then recounts. selectionCount stores the count as a decimal string; for
            // example, three checked items give "3".
            2 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    val allChecked = viewModel.allChecked
                    // Unchecking works the same way in reverse: with allChecked going from true to
                    // false, every BasketItem is cleared and selectionCount becomes "0".
                    allChecked.setValue(!allChecked.value)
                    val basketItems = viewModel.basketItems
                    for (item in basketItems.value) {
                        if (item is BasketItem) {
                            (item.checkedState as MutableInitialLiveData<Boolean>).setValue(allChecked.value)
                            item.refresh()
                        }
                    }
                    // Each item is cast to BasketItem here, so the list must hold only
                    // that type.
                    val checkedItems = basketItems.value.filter {
                        (it as BasketItem).checkedState.value
                    }
                    viewModel.selectionCount.setValue(checkedItems.size.toString())
                }
            }
            3 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // Parses selectionCount as a decimal integer. A count above 0 opens the delete
                    // popup with a DeleteClickAction holding this view model; otherwise the
                    // empty-selection popup is shown. A null navigator skips both.
                    if (Integer.parseInt(viewModel.selectionCount.value) > 0) {
                        viewModel.navigator?.showPopupWithAction(PopupType.BASKET_DELETE, DeleteClickAction(viewModel))
                    } else {
                        viewModel.navigator?.showPopup(PopupType.SELECT_PRODUCT_EMPTY)
                    }
                }
            }
            4 -> {
                val viewModel = this.mViewModel
                viewModel?.run {
                    onOrderClick()
                }
            }
        }
    }

    /**
     * There are 14 view slots: 0-8 carry bindings, 9 is the included layout placed inside root
     * slot 0, and 10-13 are views with ids that only need to be found.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(14)
            arrayOf<String>("include_appbar_scroll_title_black")
                .let {
                    val integerArray = intArrayOf(R.layout.include_appbar_scroll_title_black)
                    sIncludes.setIncludes(0, it, intArrayOf(9), integerArray)
                }
            sViewsWithIds = SparseIntArray()
                .apply {
                    put(R.id.select, 10)
                    put(R.id.guide_line, 11)
                    put(R.id.icon, 12)
                    put(R.id.bottom, 13)
                }
        }
    }

    /**
     * mapBindings walks the inflated view tree into 14 slots using the include and id tables; the
     * private constructor then reads them by index.
     */
    constructor(e1: androidx.databinding.DataBindingComponent, view: View) : this(e1, view, mapBindings(e1, view, 14, sIncludes, sViewsWithIds))
    init {
        setContainedBinding(emptyState)
        (os[0] as CoordinatorLayout).setTag(null)
        // Each view is read from its fixed slot and its layout tag is cleared, now that
        // mapBindings has used the tags to find it.
        content = os[1] as ConstraintLayout
        content.setTag(null)
        selectAll = os[2] as LinearLayout
        selectAll.setTag(null)
        select = os[3] as View
        select.setTag(null)
        delete = os[4] as LinearLayout
        delete.setTag(null)
        emptyLayout = os[6] as ConstraintLayout
        emptyLayout.setTag(null)
        this.checkoutLayout = os[7] as ConstraintLayout
        this.checkoutLayout.setTag(null)
        selectionCount = os[8] as TextView
        selectionCount.setTag(null)
        recycler.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this)
        // The second argument picks the onClick branch: 3 is delete, 1 is back, 4 is order and 2
        // is select all.
        mCallback11 = ClickListener(this, 3)
        mCallback9 = ClickListener(this, 1)
        mCallback12 = ClickListener(this, 4)
        mCallback10 = ClickListener(this, 2)
        // invalidateAll() runs last, after every field that j() reads has been assigned.
        invalidateAll()
    }
}
