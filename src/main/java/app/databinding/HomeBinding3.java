/*
 * Abstract binding base that holds eight view references (four images, a banner container, a label
 * and two buttons) and the HomeViewModel the concrete subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.main.home.HomeViewModel;

public abstract class HomeBinding3 extends ViewDataBinding {

	public HomeBinding3(Object bindingComponent, View root, android.widget.ImageView icon1, android.widget.ImageView icon2, android.widget.ImageView icon3, androidx.constraintlayout.widget.ConstraintLayout banner, android.widget.ImageView icon4, android.widget.TextView label, androidx.appcompat.widget.AppCompatButton button1, androidx.appcompat.widget.AppCompatButton button2) {
		// Reserves two observable slots for the concrete subclass's registrations.
		super(bindingComponent, root, 2);
		this.icon1 = icon1;
		this.icon2 = icon2;
		this.icon3 = icon3;
		this.banner = banner;
		this.icon4 = icon4;
		this.label = label;
		this.button1 = button1;
		this.button2 = button2;
	}

	/**
	 * Declared abstract so callers can set the view model without knowing the concrete binding
	 * class.
	 */
	public abstract void setViewModel(HomeViewModel viewModel);

	public final ConstraintLayout banner;
	public final AppCompatButton button1;
	public final TextView label;
	public final ImageView icon1;
	public final ImageView icon3;
	public final ImageView icon2;
	public final ImageView icon4;
	public final AppCompatButton button2;
	public HomeViewModel viewModel;
}
