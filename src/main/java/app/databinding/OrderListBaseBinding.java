/*
 * Holds typed references to the views of an order list item plus a FavoritesCartItem slot, for a
 * concrete binding subclass to supply and bind; the constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.item.FavoritesCartItem;

public abstract class OrderListBaseBinding extends ViewDataBinding {
	
	public final TextView beanCountText;
	public final ImageView closeButton;
	public final ImageView iconView;
	public final ImageView lineTopView;
	public final TextView nameText;
	public final TextView orderNameText;
	public final TextView priceText;
	public final TextView recordTimeText;
	public final RecyclerView recyclerView;
	public final TextView storeNameText;
	public final TextView titleText;
	/**
	 * Not assigned in this class, so it stays null until set elsewhere.
	 */
	public FavoritesCartItem viewModel;
	
	public OrderListBaseBinding(Object bindingComponent, View view,
		TextView beanCountText, ImageView closeButton, ImageView iconView, ImageView lineTopView,
		RecyclerView recyclerView, TextView nameText, TextView orderNameText, TextView priceText,
		TextView recordTimeText, TextView storeNameText, TextView titleText) {
		// 7 local observer slots are reserved, so a subclass may register observables in slots 0
		// to 6.
		super(bindingComponent, view, 7);
		// Parameters are stored by name, so a subclass must pass views in the constructor's
		// parameter order, which differs from the field order above.
		this.beanCountText = beanCountText;
		this.closeButton = closeButton;
		this.iconView = iconView;
		this.lineTopView = lineTopView;
		this.recyclerView = recyclerView;
		this.nameText = nameText;
		this.orderNameText = orderNameText;
		this.priceText = priceText;
		this.recordTimeText = recordTimeText;
		this.storeNameText = storeNameText;
		this.titleText = titleText;
		}
}
