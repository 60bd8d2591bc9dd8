/*
 * Binds one notice list row to a NoticeItem: the notice state LiveData supplies the image and
 * title, the message LiveData supplies the message text, and a tap on the row opens the notice
 * link through the item's callback. The item is kept in the inherited guideline field and observed
 * as registration 0, with the message and notice state LiveData as registrations 1 and 2. Each
 * change sets a bit in dirtyFlags, and executeBindings consumes the bits and updates only the
 * affected views.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.home.HomeView;
import app.item.NoticeItem;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Notice;

public final class NoticeItemBinding extends ConstraintBinding implements ClickListener.Listener {

    @Nullable
    public final ClickListener clickHandler;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * Bits: 1 = item replaced or changed, 2 = message LiveData, 4 = notice state LiveData, 8 =
     * full invalidation, which the constructor's invalidateAll sets alone.
     */
    public long dirtyFlags = -1L;

    public NoticeItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // The four mapped views are the row container, image, title and message, in the order the
        // private constructor reads them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private NoticeItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        super(3, view, bindingComponent);

        @Nullable final LinearLayout obj = (LinearLayout) objects[0];

        container = obj;
        obj.setTag(null);

        @Nullable final ImageView obj2 = (ImageView) objects[1];

        image = obj2;
        obj2.setTag(null);

        @Nullable final TextView obj3 = (TextView) objects[2];

        title = obj3;
        obj3.setTag(null);

        @Nullable final TextView obj4 = (TextView) objects[3];

        message = obj4;
        obj4.setTag(null);

        view.setTag(R.id.dataBinding, this);

        clickHandler = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object object, final int n2) {
        // n is the registration id: 2 is the notice state LiveData, 1 the message LiveData and 0
        // the NoticeItem itself; in each case only field id 0 counts as a change.
        switch (n) {
            case 2: {
                return onChangeNotice(n2);
            }
            case 1: {
                return onChangeTitleLiveData(n2);
            }
            case 0: {
                boolean b = false;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;

                        b = true;
                    }
                }
                return b;
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeNotice(final int n) {
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;

                return b;
            }
        }

        return false;
    }

    /**
     * Handles registration 1, which executeBindings ties to the message LiveData, so the bit it
     * sets refreshes the message text.
     */
    public final boolean onChangeTitleLiveData(final int n) {
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;

                return b;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = false;
        // Only variable id 18 is accepted. The item is registered as observable 0 before it is
        // stored, so later changes it reports come back through onFieldChange case 0 and set bit
        // 1.
        if (18 == n) {
            final NoticeItem item = (NoticeItem) o;
            updateRegistration(0, item);
            this.guideline = item;

            synchronized (this) {
                dirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(18);
            requestRebind();
            b = true;
        }

        return b;
    }

    @Override
    public void onClick(final View view, final int n) {
        // A null link or a null callback makes the tap a no-op.
        final NoticeItem root = (NoticeItem) this.guideline;

        if ((root != null ? 1 : 0) != 0) {
            final String noticeLink = root.notice.getNoticeLink();

            if (noticeLink != null) {
                final HomeView callback = root.callback;

                if (callback != null) {
                    callback.moveToWeb(noticeLink);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so changes arriving during this pass schedule a
            // new one rather than being lost.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }

        final NoticeItem root = (NoticeItem) this.guideline;
        String contentImage = null;
        String messageText;
        String noticeTitle;

        // 0xB is bits 1, 2 and 8 (message); 0xD is bits 1, 4 and 8 (image and title). Example: the
        // notice state emits a new Notice, flags = 4; 4 & 0xD is nonzero, so image and title are
        // read again, while 4 & 0xB is 0, so the message view keeps its text.
        if ((dirtyFlags & 0xFL) != 0L) {
            if ((dirtyFlags & 0xBL) != 0L) {
                LiveData data;
                if (root != null) {
                    data = root.getMessage();
                } else {
                    data = null;
                }

                updateLiveDataRegistration(1, data);

                if (data != null) {
                    messageText = (String) data.getValue();
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
            }

            if ((dirtyFlags & 0xDL) != 0L) {
                InitialLiveData noticeData;
                if (root != null) {
                    noticeData = root.getNoticeState();
                } else {
                    noticeData = null;
                }

                updateLiveDataRegistration(2, noticeData);

                Notice notice;
                if (noticeData != null) {
                    notice = (Notice) noticeData.getValue();
                } else {
                    notice = null;
                }

                // With no Notice, contentImage stays null, and both the image loader and the title
                // receive null.
                if (notice != null) {
                    contentImage = notice.getNoticeImage();

                    noticeTitle = notice.getNoticeTitle();
                } else {
                    noticeTitle = null;
                }
            } else {
                noticeTitle = null;
            }
        } else {
            noticeTitle = null;
            messageText = null;
        }

        // The row listener depends only on bit 8, so it is attached on the first pass after
        // invalidateAll and not on later data changes.
        if ((dirtyFlags & 0x8L) != 0L) {
            container.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            BindingUtils.loadRoundedImage160(image, contentImage);
            TextViewBindingAdapter.setText(title, noticeTitle);
        }
        if ((dirtyFlags & 0xBL) != 0L) {
            TextViewBindingAdapter.setText(message, messageText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }

        requestRebind();
    }
}
