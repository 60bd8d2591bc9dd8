/*
 * Drives a promotion screen from a PromotionViewModel. Its promotions LiveData fills the pager and
 * rebuilds one tab per promotion, and the tab row is shown only when there is more than one
 * promotion. Both buttons finish the screen, and one of them first asks the view model's user to
 * hide promotions. setVariable and onFieldChange set dirty bits, and executeBindings takes them
 * under the lock and rebinds everything within the single mask 7.
 */
package app.databinding;

import callback.ClickListener;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.codec.VisibilityUtils;
import app.common.RecyclerUiUtils;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.notice.PromotionViewModel;
import com.google.android.material.tabs.TabLayout;
import promotion.PromotionNavigator;
import ui.base.BaseNavigator;
import ui.base.BaseViewModel;

import java.util.List;

public final class PromotionBinding2 extends PromotionBinding implements ClickListener.Listener {

    // Dirty bits: 1 = promotions, 2 = view model, 4 = initial bind.
    public long dirtyFlags = -1;
    public final ClickListener mCallback8;
    public final ClickListener mCallback9;
    public final AppCompatButton nextButton;
    public final AppCompatButton prevButton;

    public PromotionBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, null));
    }

    private PromotionBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Binding indices: 0 is the coordinator, 1 the pager, 2 the tabs, and 3 and 4 the two
        // buttons.
        super(component, view, (CoordinatorLayout) bindings[0], (ViewPager2) bindings[1], (TabLayout) bindings[2]);
        this.coordinator.setTag(null);
        this.prevButton = (AppCompatButton) bindings[3];
        this.prevButton.setTag(null);
        this.nextButton = (AppCompatButton) bindings[4];
        this.nextButton.setTag(null);
        this.pager.setTag(null);
        this.tabs.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // executeBindings attaches id 1 to prevButton and id 2 to nextButton, and onClick branches
        // on these ids.
        this.mCallback8 = new ClickListener(this, 1);
        this.mCallback9 = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Only variable id 33 is accepted. Bit 2 falls inside mask 7, so a new view model has its
        // promotions reloaded.
        if (33 == variableId) {
            this.viewModel = (PromotionViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(33);
            this.requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        boolean hasViewModel;

        BaseViewModel baseViewModel = null;
        PromotionViewModel promotionViewModel = null;
        // Id 2 (nextButton) calls finishNavigator. Id 1 (prevButton) hides promotions for the
        // user, then finishes the screen through the navigator if one is set. Without a view
        // model, neither does anything.
        if (sourceId != 1) {
            if (sourceId == 2) {
                baseViewModel = this.viewModel;
                hasViewModel = false;
                if (baseViewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    baseViewModel.finishNavigator();
                }
            }

        } else {
            promotionViewModel = (PromotionViewModel) this.viewModel;
            hasViewModel = false;
            if (promotionViewModel != null) {
                hasViewModel = true;
            }

            if (hasViewModel) {
                promotionViewModel.user.hidePromotion();
                BaseNavigator navigator = (PromotionNavigator) promotionViewModel.getNavigator();
                if (navigator != null) {
                    navigator.finishScreen();
                }
            }

        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        List promotions = null;
        boolean showTabs;

        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PromotionViewModel _vm = (PromotionViewModel) this.viewModel;
        // Mask 7 spans every bit, so any change reloads the list and rebuilds both the pager and
        // the tabs.
        long _promotions = dirty & 7L;
        LiveData _data = null;
        if (_promotions != 0L) {
            if (_vm != null) {
                _data = _vm.getPromotions();
            }

            this.updateLiveDataRegistration(0, _data);
            if (_data != null) {
                promotions = (List) _data.getValue();
            }

            // Tabs show only for two or more promotions. A null list or a single promotion counts
            // as 1 or fewer and hides them, while three promotions show them.
            int count = promotions != null ? promotions.size() : 0;
            showTabs = true;
            if (count <= 1) {
                showTabs = false;
            }
        } else {
            showTabs = false;
        }

        // Button listeners are attached only when bit 4 is present, and only invalidateAll sets
        // that bit.
        if ((dirty & 4L) != 0L) {
            this.prevButton.setOnClickListener(this.mCallback8);
            this.nextButton.setOnClickListener(this.mCallback9);
        }

        if (_promotions != 0L) {
            RecyclerUiUtils.setInfinitePagerItems(this.pager, promotions);
            this.tabs.setVisibility(VisibilityUtils.toVisibility(showTabs));
            TabLayout tabLayout = this.tabs;
            // Old tabs are cleared first so repeated passes do not stack new tabs on old ones; the
            // tab count then equals the list size.
            tabLayout.removeAllTabs();
            int size = promotions != null ? promotions.size() : 0;
            // One tab per promotion page.
            for (int i = 0; i < size; i++) {
                tabLayout.addTab(tabLayout.newTab());
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the promotions LiveData, with fieldId 0 marks anything dirty.
        if (localFieldId != 0) {
            return false;
        } else {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
    }
}
