/*
 * Row for one contact list result in the item_question_list layout. It holds the result, its
 * status mapped to a ContactStatusType and the caller's MoveEvent stream.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.ContactListResult
import com.weldetec.purpleorder.data.type.ContactStatusType

class ContactItem(
    @JvmField val contact: ContactListResult,
    @JvmField val events: MutableLiveData<MoveEvent>,
) : BaseObservable(), ListItem {

    override val layoutId = R.layout.item_question_list
    override val spanCount = 0

    @JvmField val contactHolder = MutableInitialLiveData(contact)
    /**
     * Mapped once at construction, so later changes to contact.status are not reflected here.
     */
    @JvmField val statusHolder = MutableInitialLiveData(ContactStatusType.toType(contact.status))

}
