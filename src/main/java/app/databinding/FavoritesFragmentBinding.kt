/*
 * Binds the favorites screen layout to a FavoritesViewModel: it wires seven click listeners, shows
 * the selection checkbox, toolbar title, the list or empty state, and drag-to-reorder on the
 * RecyclerView. Changes to the view model variable or to its observed LiveData set bits in
 * mDirtyFlags, and executeBindings later snapshots those bits and updates only the views that
 * depend on them. Clicks from every listener come back through onClick, keyed by the number each
 * ClickListener was created with, and act on the current view model. Three included layouts
 * (toolbar, next button, basket button) receive rebinds, invalidation and lifecycle owner
 * alongside this binding.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ui.base.NetworkExceptionHandler
import callback.ClickListener
import app.codec.VisibilityUtils
import app.common.ActionLambda
import app.common.AppUtils
import app.common.DragStartListener
import app.common.MutableInitialLiveData
import app.common.getOrCreateRecyclerAdapter
import androidx.lifecycle.viewModelScope
import app.favorites.actions.addBasketCoroutine
import app.favorites.actions.callbackDragCoroutine
import app.favorites.actions.DeleteFavoritesLauncher
import app.touch.ItemMoveCallback
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.favorites.FavoritesViewModel
import app.item.FavoritesCartItem
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The primary constructor takes the slot array built by mapBindings and passes slot 7 (toolbar
 * include) and slot 5 (RecyclerView) to FavoritesBinding. It implements ClickListener.Listener so
 * that each of its listeners calls back into onClick.
 */
class FavoritesFragmentBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FavoritesBinding(
        bindingComponent, root, bindings[7] as CollapsingAppBarBinding, bindings[5] as RecyclerView
    ), ClickListener.Listener {

    /**
     * Builds the 18-slot array from the root view using the include and id tables in the companion
     * object; slot numbers used in init must match those tables.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds))

    // views
    val nextButton: ActionBinding
    val basketButton: ClickableFrameBinding2
    val listLayout: ConstraintLayout
    val selectAllButton: LinearLayout
    val checkBox: View
    val deleteButton: LinearLayout
    val emptyLayout: ConstraintLayout

    // listeners
    val backListener: ClickListener
    val emptyButtonListener: ClickListener
    val selectAllListener: ClickListener
    val navigateBackListener: ClickListener
    val closeListener: ClickListener
    val deleteListener: ClickListener
    val orderListener: ClickListener

    /**
     * Starts with every bit set; the invalidateAll call at the end of init replaces this with 32,
     * the full-rebind bit.
     */
    var mDirtyFlags: Long = -1

    // Invoked when the list has been reordered by dragging
    class ClearFavoritesCallback : Function0<Unit> {
        /**
         * Must be assigned before invoke runs, because invoke dereferences it with !!;
         * executeBindings assigns it on each list rebind while a view model is present.
         */
        var viewModel: FavoritesViewModel? = null

        /**
         * Marks the view model as loading, then runs callbackDragCoroutine in viewModelScope, with
         * NetworkExceptionHandler handling failures.
         */
        override fun invoke() {
            val vm = this.viewModel!!
            Timber.d("callback")
            val scope = vm.viewModelScope
            AppUtils.setLoading(scope, vm)
            scope.launch(NetworkExceptionHandler(vm, false)) { callbackDragCoroutine(vm) }
        }
    }
    /**
     * Created once and reused on later rebinds, with only its viewModel replaced, so the adapter
     * keeps receiving the same callback object.
     */
    var dragCallback: ClearFavoritesCallback? = null
    /**
     * Cached so that only one ItemTouchHelper is ever attached to the RecyclerView across rebinds.
     */
    private var touchHelper: ItemTouchHelper? = null

    init {
        setContainedBinding(this.toolbar)
        (bindings[0] as CoordinatorLayout).setTag(null)
        this.nextButton = bindings[8] as ActionBinding
        setContainedBinding(this.nextButton)
        this.basketButton = bindings[9] as ClickableFrameBinding2
        setContainedBinding(this.basketButton)
        this.listLayout = bindings[1] as ConstraintLayout
        this.listLayout.setTag(null)
        this.selectAllButton = bindings[2] as LinearLayout
        this.selectAllButton.setTag(null)
        this.checkBox = bindings[3] as View
        this.checkBox.setTag(null)
        this.deleteButton = bindings[4] as LinearLayout
        this.deleteButton.setTag(null)
        this.emptyLayout = bindings[6] as ConstraintLayout
        this.emptyLayout.setTag(null)
        this.recyclerView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        this.backListener = ClickListener(this, 1)
        this.emptyButtonListener = ClickListener(this, 7)
        this.selectAllListener = ClickListener(this, 3)
        this.navigateBackListener = ClickListener(this, 5)
        this.closeListener = ClickListener(this, 2)
        this.deleteListener = ClickListener(this, 4)
        this.orderListener = ClickListener(this, 6)
        invalidateAll()
    }

    /**
     * Variable id 33 is the view model; setting it raises dirty bit 16, which lies inside every
     * data mask in executeBindings, so all data-driven views refresh. Other ids return false to
     * signal this binding does not own them.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // viewModel variable
        if (variableId == 33) {
            this.viewModel = variable as FavoritesViewModel?
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 16L }
            notifyPropertyChanged(33)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * These three handlers turn a change with property id 0 into a dirty bit (8, 4 or 2) and
     * return true so a rebind is scheduled; other ids return false and cause no rebind.
     */
    fun onChangeAppBar(id: Int): Boolean {
        if (id != 0) return false; synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 8L }; return true
    }
    fun onChangeItems(id: Int): Boolean {
        if (id != 0) return false; synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 4L }; return true
    }
    fun onChangeTitle(id: Int): Boolean {
        if (id != 0) return false; synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 2L }; return true
    }

    /**
     * Source is the number given to the ClickListener in init: 1 toolbar back, 2 toolbar menu, 3
     * select all, 4 delete, 5 next button, 6 basket primary, 7 basket secondary. Every branch does
     * nothing when no view model is set.
     */
    override fun onClick(sender: View, source: Int) {
        when (source) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigator?.navigateBack()
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.finishNavigator()
                }
            }
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val loading3 = viewModel.loading3
                    // Toggles the select-all state; for example, false becomes true. Because
                    // loading3 is observed in slot 0, this also sets dirty bit 1, so the checkbox
                    // drawable is redrawn.
                    loading3.value = !loading3.value!!
                    // Copies the new select-all value into every FavoritesCartItem and refreshes
                    // its selection; items of other types are skipped.
                    for (item in viewModel.itemList.value!!) {
                        if (item is FavoritesCartItem) {
                            (item.selected as MutableInitialLiveData<Boolean>).value = loading3.value
                            item.updateSelection()
                        }
                    }
                }
            }
            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // Every item is cast to FavoritesCartItem here, so the list must hold
                    // only that type.
                    val list = viewModel.itemList.value!!.filter { (it as FavoritesCartItem).selected.value!! }
                    // Opens a confirmation popup whose action is DeleteFavoritesLauncher when any
                    // item is selected; otherwise it shows the empty-selection popup.
                    if (list.size > 0) {
                        viewModel.navigator?.showPopupWithAction(PopupType.BASKET_DELETE, DeleteFavoritesLauncher(viewModel))
                    } else {
                        viewModel.navigator?.showPopup(PopupType.SELECT_PRODUCT_EMPTY)
                    }
                }
            }
            5 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigator?.navigateBack()
                }
            }
            6 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // Uses the same selection filter as the delete branch, so every item must also
                    // be a FavoritesCartItem here.
                    val list = viewModel.itemList.value!!.filter { (it as FavoritesCartItem).selected.value!! }
                    if (list.size > 0) {
                        val scope = viewModel.viewModelScope
                        AppUtils.setLoading(scope, viewModel)
                        // Marks the view model as loading before adding the selected items to the
                        // basket in viewModelScope.
                        scope.launch(NetworkExceptionHandler(viewModel, false)) { addBasketCoroutine(viewModel) }
                    } else {
                        viewModel.navigator?.showPopup(PopupType.SELECT_PRODUCT_EMPTY)
                    }
                }
            }
            7 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.validateOrder()
                }
            }
            else -> { }
        }
    }

    override fun executeBindings() {
        // Takes the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass.
        var dirtyFlags: Long; synchronized(this) { dirtyFlags = this.mDirtyFlags; this.mDirtyFlags = 0L }
        val viewModel = this.viewModel
        var drawable: Drawable? = null
        var nullCheck: ClearFavoritesCallback? = null
        var bulletsDepth = 0
        var list: List<ListItem>? = null
        var value2 = false
        var value3 = false
        var value: String? = null
        // Bits: 1 loading3, 2 toastMessages, 4 itemList, 16 view model, 32 full invalidation. 55
        // is the union of these, and the masks 49, 52 and 50 each combine 32 and 16 with one
        // LiveData bit.
        if (dirtyFlags and 55L != 0L) {
            val dirtyMask49 = dirtyFlags and 49L
            if (dirtyMask49 != 0L) {
                val loading3 = viewModel?.loading3
                // Registering loading3 in slot 0 makes later changes to its value arrive at
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, loading3)
                val checked = ViewDataBinding.safeUnbox(loading3?.value)
                if (dirtyMask49 != 0L) { dirtyFlags = if (checked) dirtyFlags or 128L else dirtyFlags or 64L }
                // Picks the checked or unchecked drawable from the unboxed select-all state.
                drawable = AppCompatResources.getDrawable(this.checkBox.context, if (checked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
            }
            if (dirtyFlags and 52L != 0L) {
                val itemList = if (viewModel != null) {
                    nullCheck = dragCallback
                    if (nullCheck == null) {
                        nullCheck = ClearFavoritesCallback()
                        dragCallback = nullCheck
                    }
                    // Points the reused callback at the current view model, so drags report to
                    // whichever model is bound now.
                    nullCheck.viewModel = viewModel
                    bulletsDepth = viewModel.dragImageId
                    viewModel.itemList
                } else {
                    null
                }
                updateLiveDataRegistration(2, itemList)
                list = itemList?.value
                // For example, 3 items give value3 true and value2 false, so the list is shown; an
                // empty or null list gives value2 true, so the empty layout is shown instead.
                val size = list?.size ?: 0
                value3 = size != 0
                value2 = size == 0
            }
            if (dirtyFlags and 50L != 0L) {
                val toastMessages = viewModel?.toastMessages
                updateLiveDataRegistration(1, toastMessages)
                // The toolbar title comes from toastMessages, observed in slot 1.
                value = toastMessages?.value
            }
        }
        // Listeners and the next button text never change, so they are set only on a full
        // invalidation (bit 32). A change to loading3 alone, which gives flags of 1, skips this
        // block.
        if (dirtyFlags and 32L != 0L) {
            toolbar.setBackClickListener(backListener); toolbar.setMenuClickListener(closeListener)
            nextButton.setClickHandler(navigateBackListener); nextButton.setTitle(root.resources.getString(R.string.my_menu_empty_button))
            basketButton.setPrimaryClickListener(orderListener); basketButton.setSecondaryClickListener(emptyButtonListener)
            selectAllButton.setOnClickListener(selectAllListener); deleteButton.setOnClickListener(deleteListener)
        }
        if (dirtyFlags and 50L != 0L) toolbar.setTitle(value)
        if (dirtyFlags and 52L != 0L) {
            nextButton.setSelected(value2); basketButton.setChecked(value3)
            listLayout.setVisibility(VisibilityUtils.toVisibility(value3)); emptyLayout.setVisibility(VisibilityUtils.toVisibility(value2))
            // binds the items and enables drag-and-drop reordering
            val rv = this.recyclerView
            // -2 is the WRAP_CONTENT value of ViewGroup.LayoutParams; fixed size is enabled only
            // when the height is not wrap content.
            if (rv.layoutParams.height != -2) rv.setHasFixedSize(true)
            val adapter = getOrCreateRecyclerAdapter(rv)
            adapter.items = list ?: emptyList()
            adapter.notifyDataSetChanged()
            // The first bind of the list attaches an ItemTouchHelper; every rebind hands it to the
            // adapter for drag starts.
            var itemTouchHelper = touchHelper
            if (itemTouchHelper == null) {
                itemTouchHelper = ItemTouchHelper(ItemMoveCallback(adapter))
                itemTouchHelper.attachToRecyclerView(rv)
                touchHelper = itemTouchHelper
            }
            // A new DragStartListener wraps the same cached helper on each list rebind.
            adapter.dragStartListener = DragStartListener(itemTouchHelper)
            adapter.dragImageId = bulletsDepth
            adapter.notifyDataSetChanged()
            adapter.dragCallback = ActionLambda(nullCheck!!)
        }
        // Runs for flags that include bit 1, 16 or 32, using the drawable picked above.
        if (dirtyFlags and 49L != 0L) checkBox.background = drawable
        // The included bindings are executed on every pass, whatever flags this binding had.
        executeBindingsOn(toolbar); executeBindingsOn(nextButton); executeBindingsOn(basketButton)
    }

    /**
     * Pending if this binding has any dirty bit or if any of the three included bindings has
     * pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (this.mDirtyFlags != 0L) return true }
        if (toolbar.hasPendingBindings()) return true; if (nextButton.hasPendingBindings()) return true
        return basketButton.hasPendingBindings()
    }

    override fun invalidateAll() {
        // Replaces the flags with the full-rebind bit rather than adding to them, then invalidates
        // the included bindings too.
        synchronized(this) { this.mDirtyFlags = 32L }
        toolbar.invalidateAll(); nextButton.invalidateAll(); basketButton.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot used in updateLiveDataRegistration: 0 loading3, 1 toastMessages, 2
     * itemList. Slot 0 is handled inline and sets bit 1.
     */
    override fun onFieldChange(localFieldId: Int, target: Any?, id: Int): Boolean = when (localFieldId) {
        0 -> {
            var changed = false
            if (id == 0) {
                synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 1L; changed = true }
            }
            changed
        }
        1 -> onChangeTitle(id)
        2 -> onChangeItems(id); 3 -> onChangeAppBar(id); else -> false
    }

    /**
     * Passes the owner to the included bindings so their LiveData observation follows the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
        nextButton.setLifecycleOwner(lifecycleOwner)
        basketButton.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        /**
         * The 18 slots must match the count given to mapBindings in the secondary constructor.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(18)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The three layouts included in root slot 0 fill slots 7, 8 and 9, which init reads as
            // the toolbar, nextButton and basketButton.
            sIncludes.setIncludes(
                0,
                arrayOf("include_appbar_scroll_title_black", "include_bottom_button_next", "include_bottom_button_basket"),
                intArrayOf(7, 8, 9),
                intArrayOf(R.layout.include_appbar_scroll_title_black, R.layout.include_bottom_button_next, R.layout.include_bottom_button_basket)
            )
            // Views found by id fill slots 10 to 17; init stores none of them in fields.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.select, 10)
            sViewsWithIds.put(R.id.empty_message, 11)
            sViewsWithIds.put(R.id.line_empty, 12)
            sViewsWithIds.put(R.id.empty_message_sub, 13)
            sViewsWithIds.put(R.id.icon_bean, 14)
            sViewsWithIds.put(R.id.coupon_message, 15)
            sViewsWithIds.put(R.id.icon_coupon, 16)
            sViewsWithIds.put(R.id.bean_message, 17)
        }
    }
}
