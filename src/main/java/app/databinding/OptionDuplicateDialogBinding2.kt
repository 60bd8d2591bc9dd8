/*
 * Binds an option dialog to OptionDuplicateDialogViewModel: the title shows the category name, the
 * list shows optionsData, and two click listeners either close the dialog or confirm. Changes OR
 * bits into mDirtyFlags under the lock; executeBindings takes and clears them and updates only the
 * views whose mask matches. Listeners are attached on the pass carrying 0x8 from invalidateAll. On
 * confirm, the items flagged as duplicates are turned into their option holders and handed to the
 * navigator.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.OptionCategory
import com.weldetec.purpleorder.ui.popup.option.OptionDuplicateDialogViewModel

import callback.ClickListener
import app.common.setItems
import app.item.PersonalOptionDuplicateItem
import app.touch.ListItem

/**
 * The parent receives imageView, the list and the title from slots 1, 3 and 2, and this class is
 * the listener its ClickListeners call.
 */
class OptionDuplicateDialogBindingImpl private constructor(e1: androidx.databinding.DataBindingComponent, view: View, os: Array<Any?>) :
    OptionDuplicateDialogBinding(e1, view, os[1] as ImageView, os[3] as RecyclerView, os[2] as TextView),
    ClickListener.Listener {
    // Dirty bits: 0x1 optionsData, 0x2 categoryData, 0x4 viewModel, 0x8 listeners
    var mDirtyFlags: Long = -1L
    val confirmText: AppCompatButton
    val mCallback14: ClickListener
    val mCallback13: ClickListener

    /**
     * Replaces pending bits with 0x8. Both value masks include 0x8, so the first pass reads both
     * fields and attaches the listeners.
     */
    @Override
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    @Override
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) { return true }
            return false
        }
    }

    @Override
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only id 33 sets the view model. Bit 0x4 is in both value masks, so a new view model
        // makes the next pass re-read and re-register both LiveData fields.
        if (33 == variableId) {
            viewModel = variable as OptionDuplicateDialogViewModel?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
            notifyPropertyChanged(33)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Slot 0 is optionsData and slot 1 is categoryData, matching the registration indices in
     * executeBindings. Only fieldId 0 counts, and unknown slots return false.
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
                return onChangeViewModelCategoryData(fieldId)
            }
        }
        return false
    }

    fun onChangeViewModelCategoryData(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    @Override
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copied and cleared under the lock, so a change that arrives mid-pass is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelOptionsDataGetValue: List<ListItem>? = null
        var viewModelCategoryDataOptionCategoryName: String? = null
        val viewModel: OptionDuplicateDialogViewModel? = this.viewModel
        if (dirtyFlags and 0xfL != 0L) {
            // Example: if only categoryData changed, flags are 0x2; 0x2 & 0xd is 0, so the list is
            // left alone and only the title is set.
            if (dirtyFlags and 0xdL != 0L) {
                val viewModelOptionsData2 = viewModel?.optionsData
                updateLiveDataRegistration(0, viewModelOptionsData2)
                viewModelOptionsData2?.let {
                    viewModelOptionsDataGetValue = it.value
                }
            }
            if (dirtyFlags and 0xeL != 0L) {
                val viewModelCategoryData1 = viewModel?.categoryData
                updateLiveDataRegistration(1, viewModelCategoryData1)
                // A null view model, LiveData or category leaves the name null, so the title gets
                // null text.
                val viewModelCategoryDataGetValue: OptionCategory? = viewModelCategoryData1?.value
                viewModelCategoryDataGetValue?.let {
                    viewModelCategoryDataOptionCategoryName = it.optionCategoryName
                }
            }
        }
        if (dirtyFlags and 0x8L != 0L) {
            imageView.setOnClickListener(mCallback13)
            this.confirmText.setOnClickListener(mCallback14)
        }
        if (dirtyFlags and 0xdL != 0L) {
            setItems(recyclerView, viewModelOptionsDataGetValue)
        }
        if (dirtyFlags and 0xeL != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelCategoryDataOptionCategoryName)
        }
    }

    @Override
    override fun onClick(sourceView: View?, variableId: Int) {
        when (variableId) {
            1 -> {
                val viewModel = this.viewModel
                viewModel?.run {
                    navigator?.close()
                }
            }
            2 -> {
                val viewModel = this.viewModel
                viewModel?.run {
                    val copyOptions: List<ListItem>? = optionsData.value
                    // Every item is cast to PersonalOptionDuplicateItem, so the list must hold
                    // only that type. Items whose duplicate is true are mapped to their
                    // optionHolder value; for example, flags true, false, true pass two holders. A
                    // null list or navigator does nothing.
                    copyOptions?.let { options ->
                        navigator?.let { listener ->
                            listener.onOptionsConfirmed(options.filter {
                                (it as PersonalOptionDuplicateItem).duplicate.value
                            }.map {
                                (it as PersonalOptionDuplicateItem).optionHolder.value
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * mapBindings fills 6 slots with no included layouts; slot 5 is layoutBtn, which is found by
     * id only.
     */
    constructor(e1: androidx.databinding.DataBindingComponent, view: View) : this(e1, view, mapBindings(e1, view, 6, null, sViewsWithIds))
    init {
        imageView.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        confirmText = os[4] as AppCompatButton
        confirmText.setTag(null)
        recyclerView.setTag(null)
        titleText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // The numbers 2 for the confirm button and 1 for imageView are the values onClick switches
        // on. invalidateAll runs last so its first pass finds both listeners already set.
        mCallback14 = ClickListener(this, 2)
        mCallback13 = ClickListener(this, 1)
        invalidateAll()
    }
    public companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
                .apply {
                    put(R.id.layoutBtn, 5)
                }
        }
    }
}
