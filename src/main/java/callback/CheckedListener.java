package callback;

import android.widget.CompoundButton;

/**
 * A compound button's checked-change listener that a binding builds: it passes the new state on
 * to the binding together with the id the binding gave the button.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public CheckedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mListener.onCheckedChanged(mSourceId, isChecked);
    }

    public interface Listener {
        void onCheckedChanged(int sourceId, boolean isChecked);
    }
}
