/*
 * Abstract binding for the pet add-account layout. It holds the spinner, the name input, the form
 * layout, the photo and add images and six labels. It also holds nested bindings for the app bar
 * and the toolbar, plus the view model variable. inflate() creates the concrete subclass from
 * fragment_pet_add_account.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.pet.PetAddAccountViewModel;

public abstract class PetAddAccountBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PetAddAccountViewModel mViewModel;
    public final AppCompatSpinner mSpinner;
    public final TextView mTitleText;
    public final CoordinatorLayout mRoot;
    /**
     * Included layouts are held as their own bindings, so their views and variables are reached
     * through these fields.
     */
    public final ClickableFrameBinding mAppBar;
    public final ToolbarBinding mToolbar;
    public final EditText mNameInput;
    public final LinearLayout mFormLayout;
    public final ImageView mPhotoImage;
    public final ImageView mAddImage;
    public final TextView mLabelOne;
    public final TextView mLabelTwo;
    public final TextView mLabelThree;
    public final TextView mLabelFour;
    public final TextView mLabelFive;
    public final TextView mLabelSix;

    static {
        DEFAULT_VALUE = 0;
    }

    public PetAddAccountBinding(Object component, View view, AppCompatSpinner spinner, TextView titleText,
            CoordinatorLayout root, ClickableFrameBinding appBar, ToolbarBinding toolbar, EditText nameInput,
            LinearLayout formLayout, ImageView photoImage, ImageView addImage, TextView labelOne, TextView labelTwo,
            TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix) {
        // Twelve local observable slots are reserved; every view field is final and assigned once
        // here.
        super(component, view, 12);
        this.mRoot = root;
        this.mSpinner = spinner;
        this.mTitleText = titleText;
        this.mAppBar = appBar;
        this.mToolbar = toolbar;
        this.mNameInput = nameInput;
        mFormLayout = formLayout;
        mPhotoImage = photoImage;
        mAddImage = addImage;
        mLabelOne = labelOne;
        mLabelTwo = labelTwo;
        mLabelThree = labelThree;
        mLabelFour = labelFour;
        mLabelFive = labelFive;
        mLabelSix = labelSix;
    }

    /** Inflates fragment_pet_add_account and binds it; the mapper builds the concrete binding. */
    public static PetAddAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_pet_add_account, root, attachToRoot, null);
    }
}
