/*
 * Binds a notice popup image. The bound NoticePopupItem supplies a LiveData of the notice, whose
 * image URL Glide loads into the view, and a tap on the image reports a notice move through the
 * item's closeEvent. The item is observed in slot 0 and its notice LiveData in slot 1. Both change
 * callbacks only set dirty bits, and executeBindings redoes the work. The item is kept in the
 * inherited guideline field, and both onClick and executeBindings read it from there.
 */
package app.databinding;

import callback.ClickListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.NoticePopupItem;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Notice;
import com.weldetec.purpleorder.data.type.MoveType;

public final class NoticeImageBinding extends ConstraintBinding implements ClickListener.Listener {

    /**
     * Carries id 1; onClick ignores the id because this layout has one click target.
     */
    public final ClickListener noticeClickHandler;
    // Bit 0: item, bit 1: notice, bit 2: full rebind.
    public long dirtyFlags = -1L;
    public final ImageView noticeImage;

    public NoticeImageBinding(DataBindingComponent bindingComponent, View root) {
        // The layout maps 2 views and has no untagged views, so no index table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private NoticeImageBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(2, root, bindingComponent);
        ((FrameLayout) os[0]).setTag(null);
        ImageView imageView = (ImageView) os[1];
        this.noticeImage = imageView;
        imageView.setTag(null);
        // Tagging the root with this binding lets the data-binding library find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        this.noticeClickHandler = new ClickListener(this, 1);
        // Leaves only bit 2 set, which mask 7 covers, so the first pass attaches the listener and
        // loads the image.
        invalidateAll();
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 18 is the only variable id accepted; any other id returns false.
        if (18 != variableId) {
            return false;
        }
        NoticePopupItem item = (NoticePopupItem) value;
        // Observing the item itself in slot 0 means that a change to the item sets bit 0 through
        // onFieldChange.
        updateRegistration(0, item);
        this.guideline = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    /**
     * Change callback for the notice LiveData: only field id 0 counts, and it sets bit 1.
     */
    public final boolean onChangeNotice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View v, int viewId) {
        NoticePopupItem item = (NoticePopupItem) this.guideline;
        // Without an item, or without its closeEvent LiveData, a tap posts nothing.
        if ((item == null ? null : 1) != null) {
            androidx.lifecycle.MutableLiveData<MoveEvent> events = item.closeEvent;
            if (events != null) {
                // The move event carries item.notice, and IdleEvent then replaces it, so observers
                // that register later see the idle value instead of replaying the move.
                events.setValue(new MoveEvent.DataEvent(MoveType.NOTICE, item.notice, null));
                events.setValue(MoveEvent.IdleEvent.instance);
            }
        }
    }


    @Override
    public final void executeBindings() {
        String noticeImageUrl;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NoticePopupItem item = (NoticePopupItem) this.guideline;
        // Any of bits 0 to 2 reads the notice again: a new item, a changed notice or a full
        // rebind. The LiveData is registered again each time so that slot 1 follows the current
        // item.
        if ((7 & dirtyFlags) != 0) {
            InitialLiveData noticeState = item != null ? item.getNoticeData() : null;
            updateLiveDataRegistration(1, noticeState);
            Notice notice = noticeState != null ? (Notice) noticeState.getValue() : null;
            if (notice != null) {
                noticeImageUrl = notice.getNoticeImage();
            } else {
                noticeImageUrl = null;
            }
        } else {
            noticeImageUrl = null;
        }
        if ((dirtyFlags & 4L) != 0) {
            // The click listener never changes, so it is attached only on a full rebind.
            this.noticeImage.setOnClickListener(this.noticeClickHandler);
        }
        if ((dirtyFlags & 7L) != 0) {
            ImageView imageView = this.noticeImage;
            // With no URL the view keeps whatever image it last showed; Glide is asked to load
            // only a non-null URL.
            if (noticeImageUrl != null) {
                com.bumptech.glide.Glide.with(imageView.getContext()).load(noticeImageUrl).into(imageView);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bit 2 after construction, means a pass is still pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; mask 7 includes it, so every view is refreshed.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Slot 0 is the item (bit 0) and slot 1 is the notice LiveData (bit 1, through
        // onChangeNotice); any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableInitialLiveData noticeState = (MutableInitialLiveData) obj;
            return onChangeNotice(fieldId);
        }
        NoticePopupItem item = (NoticePopupItem) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
