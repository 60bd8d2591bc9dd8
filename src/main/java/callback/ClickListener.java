package callback;

import android.view.View;

/**
 * A view's click listener that a binding builds for one clickable view: it passes the click on to
 * the binding together with the id the binding gave the view.
 */
public final class ClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(callbackArg_0, mSourceId);
    }

    public interface Listener {
        void onClick(View view, int sourceId);
    }
}
