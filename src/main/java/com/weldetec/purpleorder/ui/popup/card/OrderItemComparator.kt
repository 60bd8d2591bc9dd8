package com.weldetec.purpleorder.ui.popup.card

import app.item.PrepaidItem
import app.touch.ListItem

/**
 * Orders the selected cards of the payment sheet by the use order each one shows ("1" before "2"),
 * so the card that pays first is handed over first.
 */
class OrderItemComparator : Comparator<ListItem> {
    override fun compare(first: ListItem, second: ListItem): Int =
        (first as PrepaidItem).input.value.compareTo((second as PrepaidItem).input.value)
}
