package callback;

import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

/**
 * A spinner's item-selected listener that a binding builds: it passes the selected position on to
 * the binding together with the id the binding gave the spinner.
 */
public final class ItemSelectedListener implements AdapterViewBindingAdapter.OnItemSelected {
    final Listener mListener;
    final int mSourceId;

    public ItemSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
        mListener.onItemSelected(mSourceId, position);
    }

    public interface Listener {
        void onItemSelected(int sourceId, int position);
    }
}
