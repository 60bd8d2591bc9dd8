/*
 * Abstract data-binding holder for a gift share layout: it keeps four LinearLayout references
 * fixed at construction and declares setters for four click listeners, a label, a subtitle and a
 * GiftShareType, leaving how they are applied to concrete subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.data.type.GiftShareType;

public abstract class GiftShareBinding extends ViewDataBinding {
    /**
     * The bound values are plain public fields; writing one directly runs none of the logic that
     * only the abstract setters below can supply.
     */
    public String label;

    public View.OnClickListener firstClickListener;

    public View.OnClickListener secondClickListener;

    public View.OnClickListener thirdClickListener;

    public View.OnClickListener fourthClickListener;

    public GiftShareType shareType;

    public String subtitle;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final LinearLayout fourthLayout;

  public GiftShareBinding(Object _bindingComponent, View _root,
        LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
        LinearLayout fourthLayout) {
    // No observable local fields are reserved, and the four layouts are final, so they cannot be
    // swapped after construction.
    super(_bindingComponent, _root, 0);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
  }

  public abstract void setFirstClickListener(View.OnClickListener firstClickListener);

  public abstract void setSecondClickListener(View.OnClickListener secondClickListener);

  public abstract void setThirdClickListener(View.OnClickListener thirdClickListener);

  public abstract void setFourthClickListener(View.OnClickListener fourthClickListener);

  public abstract void setLabel(String label);

  public abstract void setSubtitle(String subtitle);

  public abstract void setShareType(GiftShareType shareType);
}
