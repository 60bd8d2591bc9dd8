/*
 * Abstract binding for the member detail layout. It holds final references to its text views, the
 * save and delete buttons, the root CoordinatorLayout and the collapsing app bar's nested binding,
 * plus the member detail view model variable. inflate() creates the concrete subclass from
 * fragment_member_detail.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.members.MemberDetailViewModel;

public abstract class MemberDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * The view model variable, null until one is assigned.
     */
    public MemberDetailViewModel mViewModel;
    public final TextView mTitleText;
    public final CoordinatorLayout mRoot;
    public final TextView mPhoneText;
    public final TextView mNameText;
    public final CollapsingAppBarBinding mToolbar;
    public final AppCompatButton mSaveButton;
    public final AppCompatButton mDeleteButton;
    public final TextView mBirthText;
    public final TextView mGenderText;
    public final TextView mMemoText;

    static {
        DEFAULT_VALUE = 0;
    }

    public MemberDetailBinding(Object component, View view, TextView titleText, CoordinatorLayout root,
            TextView phoneText, TextView nameText, CollapsingAppBarBinding toolbar, AppCompatButton saveButton,
            AppCompatButton deleteButton, TextView birthText, TextView genderText, TextView memoText) {
        // Thirteen local observable slots are reserved; the view fields below are final and
        // assigned once here.
        super(component, view, 13);
        this.mRoot = root;
        this.mTitleText = titleText;
        this.mPhoneText = phoneText;
        this.mNameText = nameText;
        this.mToolbar = toolbar;
        this.mSaveButton = saveButton;
        mDeleteButton = deleteButton;
        mBirthText = birthText;
        mGenderText = genderText;
        mMemoText = memoText;
    }

    /** Inflates fragment_member_detail and binds it; the mapper builds the concrete binding. */
    public static MemberDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_member_detail, root, attachToRoot, null);
    }
}
