package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.gift.GiftHistoryViewModel;

/**
 * Gift history screen binding. toolbar is a nested CollapsingAppBarBinding.
 */
public abstract class GiftHistoryBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public GiftHistoryBinding(Object bindingComponent, View view, CollapsingAppBarBinding toolbar, AppCompatSpinner periodSpinner) {
        // 4 observable local fields.
        super(bindingComponent, view, 4);
        this.toolbar = toolbar;
        this.periodSpinner = periodSpinner;
    }
    public final CollapsingAppBarBinding toolbar;

    public final AppCompatSpinner periodSpinner;

    public GiftHistoryViewModel viewModel;

}
