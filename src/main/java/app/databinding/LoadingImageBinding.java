/*
 * Shows a fixed loading drawable in one ImageView through a data binding that has no variables.
 * The constructor takes the image from slot 1 and the root layout from slot 0 of the mapped view
 * array, then tags the root with this binding. It then calls invalidateAll, which sets the single
 * dirty bit, so the next executeBindings pass starts the Glide load into the image.
 */
package app.databinding;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.weldetec.purpleorder.R;


import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LoadingImageBinding extends ImageOnlyBinding {
	/**
	 * Starts with every bit set. The constructor's invalidateAll call replaces this with bit 0x1,
	 * the only bit executeBindings checks.
	 */
	public long dirtyFlags = -1L;

	public LoadingImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
	}

	private LoadingImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
								@NonNull Object[] bindings) {
		super(bindingComponent, root, ((ImageView) bindings[1]));
		this.image.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		// There are no variables here, so any id is reported as accepted and the value is not
		// stored.
		return true;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a flag set while the load is
			// being started stays set for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		if ((dirtyFlags & 1L) != 0L) {
			ImageView imageView = this.image;
			Boolean loading = Boolean.TRUE;
			if (loading != null) {
				// Glide keys a resource id by the app version and the night-mode bits itself.
				Glide.with(imageView.getContext()).load(R.drawable.loading).into(imageView);
			}
		}
	}

	/**
	 * @return <code>true</code> if any field has been invalidated, indicating that
	 * a call to {@link #executeBindings()} is pending.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Invalidates all binding expressions and requests a new rebind to refresh UI.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, so afterwards bit 0x1 is the whole pending set.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is registered for observation, so a field change never marks this binding dirty.
		return false;
	}
}
