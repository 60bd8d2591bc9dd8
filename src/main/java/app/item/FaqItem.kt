package app.item

import android.os.Handler
import android.os.Looper
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Faq

class FaqItem(
    @JvmField val faq: Faq,
    @JvmField val events: MutableLiveData<MoveEvent>
) : BaseObservable(), ListItem {

    override val layoutId = R.layout.item_faq
    override val spanCount = 0

    /**
     * Starts collapsed. Nothing in this class toggles it.
     */
    @JvmField val isExpanded = MutableInitialLiveData(false)
    val faqHolder = MutableInitialLiveData(faq)

    /**
     * Redraws the row (its answer and bold title) for the state just set with postValue: the redraw
     * is posted behind that value, so it reads the new one (the row has no lifecycle owner to
     * observe it).
     */
    fun turnChevron() {
        Handler(Looper.getMainLooper()).post(::notifyChange)
    }
}
