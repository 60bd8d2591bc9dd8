/*
 * Binds a HomeViewModel to the home screen. setViewModel and the two observed LiveData sources
 * each set a dirty bit, and executeBindings reads those bits to pick which views to refresh. The
 * loading LiveData hides the product view while it holds true, and the main result LiveData drives
 * the review layout's visibility through the member's isAurora value. Four small handler objects,
 * cached in fields and reused across rebinds, carry the current view model and run when their
 * layouts are clicked. Three of them open a card screen for a regular member or the login screen
 * otherwise. The LiveData slots 0 and 1 registered in executeBindings are the local field ids that
 * onFieldChange dispatches on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ui.base.BaseNavigator;
import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import com.weldetec.purpleorder.BR;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.MainResult;
import com.weldetec.purpleorder.data.remote.response.Member;
import com.weldetec.purpleorder.ui.main.home.HomeViewModel;
import app.home.HomeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeBinding6 extends HomeBinding5 {

    /**
     * Maps the four layout ids to binding slots 6 to 9 of the 10-slot array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.content, 6);
        viewIds.put(R.id.purplecard, 7);
        viewIds.put(R.id.purplepet, 8);
        viewIds.put(R.id.bottomPet, 9);
    }

    /**
     * Handlers are created on the first bind with a view model and kept, so later rebinds only
     * swap their viewModel field instead of allocating new listeners.
     */
    public HomeBinding6.ReviewClickHandler reviewListener;
    public HomeBinding6.CardClickHandler cardListener;
    public HomeBinding6.PetClickHandler petListener;
    public HomeBinding6.BottomClickHandler bottomListener;
    /**
     * Bits: 0x1 loading LiveData changed, 0x2 main result LiveData changed, 0x4 new view model,
     * 0x8 full refresh from invalidateAll; 0x10 and 0x20 are added only to the local copy while
     * binding.
     */
    public long dirtyFlags = -1L;
    public final View product;
    public final LinearLayout purpleCardLayout;
    public final LinearLayout purplePetLayout;
    public final LinearLayout bottomPetLayout;
    public final LinearLayout reviewLayout;

    public HomeBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private HomeBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.product = (View) bindings[1];
        this.product.setTag((Object) null);
        this.purpleCardLayout = (LinearLayout) bindings[2];
        this.purpleCardLayout.setTag((Object) null);
        this.purplePetLayout = (LinearLayout) bindings[3];
        this.purplePetLayout.setTag((Object) null);
        this.bottomPetLayout = (LinearLayout) bindings[4];
        this.bottomPetLayout.setTag((Object) null);
        this.reviewLayout = (LinearLayout) bindings[5];
        this.reviewLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 33, the view model, is accepted; any other id returns false.
        switch (variableId) {
            case 33:
                setViewModel((HomeViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 is the loading
        // LiveData, 1 the main result LiveData. Returning true reports that the change was
        // recorded.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsLoading(object, fieldId);
            }
            case 1: {
                return onChangeViewModelUserMainResult(fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(Object viewModelIsLoading, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1; other field ids are ignored.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelUserMainResult(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new view model refreshes the handlers and
        // re-subscribes both LiveData sources.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits under the lock so updates arriving during binding are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        int productVisibility = 0;
        boolean viewModelUserMainResultMemberIsAuroraApp0 = false;
        ReviewClickHandler reviewHandler = null;
        CardClickHandler cardHandler = null;
        PetClickHandler petHandler = null;
        BottomClickHandler bottomHandler = null;

        // 0xf covers every external bit; when none is set the locals keep their defaults and none
        // of the view blocks below run.
        if ((dirtyFlags & 0xfL) != 0) {

            // With a null view model the handlers stay null, so the four layouts get a null click
            // action under mask 0xc.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                reviewHandler = this.reviewListener;
                if (reviewHandler == null) {
                    reviewHandler = new ReviewClickHandler();
                    this.reviewListener = reviewHandler;
                }
                reviewHandler.viewModel = viewModel;

                cardHandler = this.cardListener;
                if (cardHandler == null) {
                    cardHandler = new CardClickHandler();
                    this.cardListener = cardHandler;
                }
                cardHandler.viewModel = viewModel;

                petHandler = this.petListener;
                if (petHandler == null) {
                    petHandler = new PetClickHandler();
                    this.petListener = petHandler;
                }
                petHandler.viewModel = viewModel;

                bottomHandler = this.bottomListener;
                if (bottomHandler == null) {
                    bottomHandler = new BottomClickHandler();
                    this.bottomListener = bottomHandler;
                }
                bottomHandler.viewModel = viewModel;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.loading;
                }
                // Registers the current loading LiveData in slot 0 in place of whatever was
                // observed before, so its later changes arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read viewModel.isLoading.getValue()
                boolean viewModelIsLoadingJavaLangFalse0 = ViewDataBinding.safeUnbox(
                        viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // safeUnbox turns a null LiveData or a null value into false, so the product view
                // stays visible unless loading is exactly true.
                if (viewModelIsLoadingJavaLangFalse0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }

                // read viewModel.isLoading.getValue() ? View.GONE : View.VISIBLE
                productVisibility = ((viewModelIsLoadingJavaLangFalse0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<MainResult> viewModelUserMainResult = null;
                if (viewModel != null) {
                    // read viewModel.user.getMainResultLiveData()
                    viewModelUserMainResult = viewModel.user.getMainResultLiveData();
                }
                // Slot 1 follows the main result LiveData of the view model's user; a change there
                // marks bit 0x2 and reruns only this branch and the review visibility.
                updateLiveDataRegistration(1, viewModelUserMainResult);

                MainResult mainResult = null;
                if (viewModelUserMainResult != null) {
                    // read viewModel.user.getMainResultLiveData().getValue()
                    mainResult = viewModelUserMainResult.getValue();
                }

                // Each step tolerates null: no LiveData, no value or no member all lead to a null
                // isAurora string passed to AppUtils.isYes.
                Member viewModelUserMainResultMember = null;
                if (mainResult != null) {
                    // read viewModel.user.getMainResultLiveData().getValue().getMember()
                    viewModelUserMainResultMember = mainResult.getMember();
                }

                String viewModelUserMainResultMemberIsAurora = viewModelUserMainResultMember != null
                        ? viewModelUserMainResultMember.isAurora() : null;

                // The review layout's visibility is whatever AppUtils.isYes returns for that
                // string.
                viewModelUserMainResultMemberIsAuroraApp0 = AppUtils.isYes(viewModelUserMainResultMemberIsAurora);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.product.setVisibility(productVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each layout gets the cached handler built above, or null when no view model was set.
            BindingUtils.setOnClickAction(this.purpleCardLayout, cardHandler);
            BindingUtils.setOnClickAction(this.purplePetLayout, petHandler);
            BindingUtils.setOnClickAction(this.bottomPetLayout, bottomHandler);
            BindingUtils.setOnClickAction(this.reviewLayout, reviewHandler);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.reviewLayout.setVisibility(VisibilityUtils.toVisibility(viewModelUserMainResultMemberIsAuroraApp0));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x8, which is in every view mask (0xc, 0xd, 0xe), so the next pass
            // refreshes all views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reads the viewModel that executeBindings sets before the handler is attached. Nothing
     * happens while the navigator is null.
     * Its entry shows only to a special-edition member (Member.isAurora): it opens that sheet.
     */
    public static final class ReviewClickHandler implements Function0<Unit> {
        public HomeViewModel viewModel;

        @Override
        public Unit invoke() {
            HomeView navigator = viewModel.getNavigator();
            if (navigator != null) {
                navigator.requestAuroraPrepaidCard();
            }
            return null;
        }
    }

    /**
     * On click, asks for the purple card when the user's regular status LiveData holds true and
     * opens login otherwise; either step is skipped while the navigator is null. It expects
     * viewModel to be set by executeBindings and the status LiveData to hold a value, since that
     * value is unboxed directly.
     */
    public static final class CardClickHandler implements Function0<Unit> {
        public HomeViewModel viewModel;

        @Override
        public Unit invoke() {
            HomeViewModel viewModel = this.viewModel;
            Boolean loggedIn = viewModel.user.getRegularStatusLiveData().getValue();
            if (loggedIn) {
                HomeView navigator = viewModel.getNavigator();
                if (navigator != null) {
                    navigator.requestPurpleCard();
                }
            } else {
                BaseNavigator navigator = viewModel.getNavigator();
                if (navigator != null) {
                    navigator.navigateToLogin(null);
                }
            }
            return null;
        }
    }

    /**
     * Same flow as CardClickHandler, but a regular member is sent to the prepaid card request.
     */
    public static final class PetClickHandler implements Function0<Unit> {
        public HomeViewModel viewModel;

        @Override
        public Unit invoke() {
            HomeViewModel viewModel = this.viewModel;
            Boolean loggedIn = viewModel.user.getRegularStatusLiveData().getValue();
            if (loggedIn) {
                HomeView navigator = viewModel.getNavigator();
                if (navigator != null) {
                    navigator.requestPrepaidCard();
                }
            } else {
                BaseNavigator navigator = viewModel.getNavigator();
                if (navigator != null) {
                    navigator.navigateToLogin(null);
                }
            }
            return null;
        }
    }

    /**
     * Same flow again; a regular member is shown the membership card.
     */
    public static final class BottomClickHandler implements Function0<Unit> {
        public HomeViewModel viewModel;

        @Override
        public Unit invoke() {
            HomeViewModel viewModel = this.viewModel;
            Boolean loggedIn = viewModel.user.getRegularStatusLiveData().getValue();
            if (loggedIn) {
                HomeView navigator = viewModel.getNavigator();
                if (navigator != null) {
                    navigator.showMembershipCard();
                }
            } else {
                BaseNavigator navigator = viewModel.getNavigator();
                if (navigator != null) {
                    navigator.navigateToLogin(null);
                }
            }
            return null;
        }
    }
}
