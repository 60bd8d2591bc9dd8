/*
 * Abstract data-binding holder for the bottom dialog layout. Its constructor keeps each view it is
 * handed, in parameter order, in a final public field, and declares one local observable slot to
 * ViewDataBinding. The static inflate builds that layout through ViewDataBinding.inflateInternal
 * and returns the resulting binding. viewModel is a plain mutable field that callers assign
 * themselves, since no setter is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.popup.aurora.BottomAuroraDialogViewModel;

public abstract class BottomAuroraDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it.
     */
    public BottomAuroraDialogViewModel viewModel;

    public final LinearLayout rootLayout;

    public final LinearLayout titleLayout;

    public final LinearLayout buttonLayout;

    public final LinearLayout bottomLayout;

    public final LinearLayout dimLayout;

    public final RecyclerView recyclerView;

    public final View divider;

    public final LinearLayout emptyLayout;

    public final VideoView videoView;

    static {
        DEFAULT_FLAGS = 0;
    }

  public BottomAuroraDialogBinding(Object _bindingComponent, View _root,
        LinearLayout rootLayout, LinearLayout titleLayout, LinearLayout buttonLayout,
        LinearLayout bottomLayout, LinearLayout dimLayout, RecyclerView recyclerView, View divider,
        LinearLayout emptyLayout, VideoView videoView) {
    // The 1 is the local field count handed to ViewDataBinding, the number of observable slots the
    // concrete binding may register.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.buttonLayout = buttonLayout;
    this.bottomLayout = bottomLayout;
    this.dimLayout = dimLayout;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.videoView = videoView;
  }

    /** Inflates dialog_bottom_aurora and binds it; the mapper builds the concrete binding. */
    public static BottomAuroraDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_bottom_aurora, root, attachToRoot, null);
    }
}
