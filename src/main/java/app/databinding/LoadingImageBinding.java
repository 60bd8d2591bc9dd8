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

import key.CacheKey;
import request.LoadOptions;
import signature.UiModeSignature;
import signature.VersionKey;
import signature.VersionSignatures;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shows a fixed loading drawable. There are no variables or observed fields, so u always returns
 * false.
 */
public final class LoadingImageBinding extends ImageOnlyBinding {
	public long dirtyFlags = -1L;

	public LoadingImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots: the root layout at 0 and the image at 1, with no id-only views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
	}

	private LoadingImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
								@NonNull Object[] bindings) {
		super(bindingComponent, root, ((ImageView) bindings[1]));
		this.imageView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Bit 1 is set only by invalidateAll, so the image loads once per full rebind.
		if ((dirtyFlags & 1L) != 0L) {
			ImageView imageView = this.imageView;
			Boolean loading = Boolean.TRUE;
			if (loading != null) {
				RequestManager requestManager = Glide.with(imageView.getContext());
				Integer resourceId = R.drawable.loading;
				RequestBuilder builder = new RequestBuilder<>(requestManager.p, requestManager, Drawable.class, requestManager.q);
				RequestBuilder loadBuilder = builder.load(resourceId);
				ConcurrentHashMap versionKeys = VersionSignatures.KEYS;
				Context context = builder.P;
				String packageName = context.getPackageName();
				ConcurrentHashMap keys = VersionSignatures.KEYS;
				// cache key per package, derived from the app's version code
				CacheKey key = (CacheKey) keys.get(packageName);
				if (key == null) {
					PackageInfo packageInfo;
					try {
						packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
					} catch (PackageManager.NameNotFoundException e) {
						Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
						packageInfo = null;
					}
					// If the package info cannot be read, a random UUID is used instead, giving a
					// key that matches no earlier cache entry.
					String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
							: UUID.randomUUID().toString();
					VersionKey versionKey = new VersionKey(version);
					// putIfAbsent keeps the first stored key when threads race, and the losing
					// thread adopts the winner's key.
					key = (CacheKey) keys.putIfAbsent(packageName, versionKey);
					if (key == null) {
						key = versionKey;
					}
				}
				// night mode bits of the ui mode
				int uiMode = context.getResources().getConfiguration().uiMode & 0x30;
				// Example: a uiMode of 0x21 (night, normal type) gives 0x20, while day mode gives
				// 0x10, so each theme caches its own copy.
				UiModeSignature signature = new UiModeSignature(uiMode, key);
				loadBuilder.x((LoadOptions) new LoadOptions().signature(signature)).into(imageView);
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
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
