/*
 * Binds the coupon history screen to a CouponHistoryViewModel. The header title, the history list
 * with its empty-state layout, and the period spinner's entries all come from LiveData on the view
 * model. Choosing a spinner period sets the view model's start date and reloads the history, and
 * the header menu click ends the screen through finishNavigator. setVariable and the change
 * callbacks set dirty bits, and executeBindings consumes them under the lock. The included header
 * binding is kept in step through invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindingsOn.
 */
package app.databinding;

import timber.log.Timber;
import callback.ClickListener;
import callback.ItemSelectedListener;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.RecentSortType;
import com.weldetec.purpleorder.ui.coupon.CouponHistoryViewModel;

import java.util.List;

public final class CouponHistoryBinding2 extends CouponHistoryBinding implements ClickListener.Listener, ItemSelectedListener.Listener {

    /**
     * Layout slot 0 includes the app bar title layout, which mapBindings places at binding index 4
     * as headerLayout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The line and message views are mapped to indices 5 and 6 so they fill the seven slots;
     * neither is bound.
     */
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = title, 2 = history items, 4 = header layout, 8 = sort names,
    // 16 = view model, 32 = initial bind.
    public long dirtyFlags = -1;
    public final ItemSelectedListener spinnerCallback;
    public final ClickListener mCallback7;
    public final ConstraintLayout rootLayout;

    static {
        String[] layoutNames = {"include_appbar_scroll_title_black"};
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        includes.setIncludes(0, layoutNames, new int[]{4}, new int[]{R.layout.include_appbar_scroll_title_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.message, 6);
    }

    public CouponHistoryBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private CouponHistoryBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] binding) {
        super(component, view, (CollapsingAppBarBinding) binding[4],
                (RecyclerView) binding[2],
                (AppCompatSpinner) binding[1]);
        if (this.headerLayout != null) {
            // Marks the header binding as contained in this one, so a rebind the header requests
            // is routed through this binding.
            setContainedBinding(this.headerLayout);
        }
        this.historyList.setTag(null);
        ((CoordinatorLayout) binding[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) binding[3];
        this.rootLayout.setTag(null);
        this.periodSpinner.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Spinner selections report source id 2 and the header menu click reports source id 1;
        // neither handler reads the id.
        this.spinnerCallback = new ItemSelectedListener(this, 2);
        this.mCallback7 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Only variable id 33 is accepted. Bit 16 lies in all three view-model masks (49, 50, 56),
        // so the title, list and spinner entries are all reread.
        if (33 == variableId) {
            this.viewModel = (CouponHistoryViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            this.notifyPropertyChanged(33);
            this.requestRebind();
            handled = true;
        }
        return handled;
    }

    public final boolean onChangeHeaderLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeCouponList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeSortNames(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        CouponHistoryViewModel _vm2 = (CouponHistoryViewModel) this.viewModel;
        boolean hasViewModel = _vm2 != null;
        if (hasViewModel) {
            // Menu click from the header; it is ignored when there is no view model.
            _vm2.finishNavigator();
        }
    }

    @Override
    public final void onItemSelected(int _id, int _position) {
        CouponHistoryViewModel _vm = (CouponHistoryViewModel) this.viewModel;
        boolean hasViewModel = _vm != null;
        if (hasViewModel) {
            Timber.i("select item >>> ");
            // The spinner position indexes RecentSortType's entries, so the spinner entries must
            // be in the same order, and a position past the last entry throws. The entry's recent
            // value becomes a month offset for the start date before the history is reloaded.
            int recent = ((RecentSortType) RecentSortType.getEntries().get(_position)).getRecent();
            _vm.setStartDate(AppUtils.getMonthOffsetDate(recent));
            _vm.loadHistory();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        boolean showEmpty = false;
        boolean showList = false;
        String title = null;
        List titles = null;
        // Bits are taken and cleared together under the lock, so changes made during this pass
        // schedule another.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        List _list = null;
        CouponHistoryViewModel _vm = (CouponHistoryViewModel) this.viewModel;
        // Mask 59 is every bit except 4. A header layout change alone rebinds nothing here and
        // reaches the header only through executeBindingsOn.
        long _historyItems = dirty & 59L;
        LiveData _title = null;
        InitialLiveData _data = null;
        InitialLiveData _sortNames = null;
        if (_historyItems != 0L) {
            // Mask 49 (title, view model, initial) rereads the title from the view model's
            // toastMessages LiveData, which is held in slot 0.
            if ((dirty & 49L) != 0L) {
                if (_vm != null) {
                    _title = _vm.toastMessages;
                }

                this.updateLiveDataRegistration(0, _title);
                if (_title != null) {
                    title = (String) _title.getValue();
                }
            }

            if ((dirty & 50L) != 0L) {
                if (_vm != null) {
                    _data = _vm.getHistoryItems();
                }

                this.updateLiveDataRegistration(1, _data);
                if (_data != null) {
                    _list = (List) _data.getValue();
                }

                // A missing list counts as size 0. For example, null or empty gives showList false
                // and showEmpty true, so the list hides and rootLayout shows, while three items
                // give the reverse.
                int _size = 0;
                if (_list != null) {
                    _size = _list.size();
                }

                showList = _size != 0;
                showEmpty = _size == 0;
            }

            // Mask 56 (sort names, view model, initial) reloads the spinner entries from
            // sortNames, which is held in slot 3.
            if ((dirty & 56L) != 0L) {
                if (_vm != null) {
                    _sortNames = _vm.sortNames;
                }

                this.updateLiveDataRegistration(3, _sortNames);
                if (_sortNames != null) {
                    titles = (List) _sortNames.getValue();
                }
            }
        }

        // Listeners are attached only on the initial bind or after invalidateAll, because bit 32
        // is set nowhere else.
        if ((dirty & 32L) != 0L) {
            this.headerLayout.setMenuClickListener(this.mCallback7);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.periodSpinner, this.spinnerCallback, null, null);
        }

        if ((dirty & 49L) != 0L) {
            this.headerLayout.setTitle(title);
        }

        if ((dirty & 50L) != 0L) {
            this.historyList.setVisibility(VisibilityUtils.toVisibility(showList));
            RecyclerUiUtils.setItems(this.historyList, _list);
            this.rootLayout.setVisibility(VisibilityUtils.toVisibility(showEmpty));
        }

        if ((dirty & 56L) != 0L) {
            AbsSpinnerBindingAdapter.setEntries(this.periodSpinner, titles);
        }

        // Runs the header's own pending bindings after its title has been set in this pass.
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the header also counts, so a caller waiting for this binding to settle
        // also waits for the header.
        if (((ViewDataBinding) this.headerLayout).hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies in every mask, so setting only it redoes every view. The header is
            // invalidated too, because its views are not covered by these bits.
            this.dirtyFlags = 32L;
        }
        headerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the title LiveData; slots 1 to 3 go to the list, header and sort-names
            // handlers. Only fieldId 0 is acted on.
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                return this.onChangeCouponList(fieldId);
            case 2:
                return this.onChangeHeaderLayout(fieldId);
            case 3:
                return this.onChangeSortNames(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The header gets the same lifecycle owner, so its LiveData bindings observe under the
        // same lifecycle as this one.
        this.headerLayout.setLifecycleOwner(owner);
    }
}
