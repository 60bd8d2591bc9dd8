/*
 * Typed base for a coupon option row holding two views and a container; the subclass decides how
 * many observable slots ViewDataBinding reserves.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCouponOptionBinding extends ViewDataBinding {

  public BaseCouponOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstView, View secondView, ViewGroup container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.container = container;
  }

  /**
   * Untyped and with no setter here, so any value is assigned from outside this class.
   */
  public Object handler;

  public final View firstView;

  public final View secondView;

  public final ViewGroup container;
}
