package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.InitialLiveData
import app.common.RecyclerUiUtils
import app.item.PrepaidItem
import callback.ClickListener
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.ui.popup.card.BottomOrderPrepaidDialogViewModel
import com.weldetec.purpleorder.ui.popup.card.OrderItemComparator
import com.weldetec.purpleorder.ui.popup.card.PrepaidDialogListener

class BottomOrderPrepaidDialogBinding private constructor(component: DataBindingComponent, view: View,
        bindings: Array<Any?>) :
        PrepaidOrderDialogBinding(component, view, bindings[2] as RecyclerView),
        ClickListener.Listener {
    // bit 0: orderItems changed, bit 1: view model changed, bit 2: initial binding
    var mDirtyFlags = -1L
    val mCloseButton: AppCompatImageButton
    val mConfirmButton: AppCompatButton

    val mCloseClickListener: ClickListener
    val mConfirmClickListener: ClickListener

    constructor(component: DataBindingComponent, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds))

    override fun onClick(view: View, sourceId: Int) {
        // Id 1 is the close button and id 2 is the confirm button, matching the listeners created
        // in init.
        if (sourceId != 1) {
            if (sourceId == 2) {
                val viewModel = this.viewModel
                viewModel ?: return
                // Confirm sends only the selected items' holders, sorted by OrderItemComparator. A
                // null orderItems value or selected value throws here.
                viewModel.orderItems.value!!.filter {
                    (it as PrepaidItem).selected.value!!
                }.sortedWith(OrderItemComparator()).map {
                    (it as PrepaidItem).prepaidHolder.value
                }.let {
                    (viewModel.navigator as PrepaidDialogListener?)?.onCardsSelected(it)
                }
            }
        } else {
            val viewModel = this.viewModel
            viewModel ?: return
            (viewModel.navigator as PrepaidDialogListener?)?.close()
        }
    }

    override fun executeBindings() {
        // Take and clear the flags under the lock, so a change flagged while this pass runs is
        // kept for the next pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        // Mask 7 covers every bit, so any change re-registers the observer on the current view
        // model's orderItems and rereads its value.
        val orderItemsGetValue = if ((dirtyFlags and 7L) != 0L) {
            val orderItems = viewModel?.orderItems
            updateLiveDataRegistration(0, orderItems)
            orderItems?.value
        } else {
            null
        }
        if ((dirtyFlags and 4L) != 0L) {
            mCloseButton.setOnClickListener(mCloseClickListener)
            mConfirmButton.setOnClickListener(mConfirmClickListener)
        }
        if ((dirtyFlags and 7L) != 0L) {
            RecyclerUiUtils.setItems(recyclerView, orderItemsGetValue)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only bit 2 is set, but the mask 7 checks also match it, so a full rebind reloads the
            // items too.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) {
        mDirtyFlags != 0L
    }

    override fun setVariable(variableId: Int, byRef: Any?): Boolean {
        var variableSet = true
        // 33 is the id of the viewModel variable. Any other id returns false.
        if (33 == variableId) {
            viewModel = byRef as BottomOrderPrepaidDialogViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(33)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, variableAsObservable: Any?, fieldId: Int): Boolean {
        // Slot 0 is the only registered observable (orderItems), so other slots are ignored.
        if (localFieldId != 0) {
            return false
        }
        variableAsObservable as InitialLiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    companion object {
        val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.layoutBottom, 4)
            sViewsWithIds.put(R.id.bottomView, 5)
            sViewsWithIds.put(R.id.close, 6)
            sViewsWithIds.put(R.id.icon, 7)
            sViewsWithIds.put(R.id.title, 8)
        }
    }

    init {
        (bindings[0] as CoordinatorLayout).tag = null
        mCloseButton = bindings[1] as AppCompatImageButton
        mCloseButton.tag = null
        mConfirmButton = bindings[3] as AppCompatButton
        mConfirmButton.tag = null
        recyclerView.tag = null
        view.setTag(R.id.dataBinding, this)
        mCloseClickListener = ClickListener(this, 1)
        mConfirmClickListener = ClickListener(this, 2)
        // This runs last, after the listeners exist, so the first pass can attach them.
        invalidateAll()
    }
}
