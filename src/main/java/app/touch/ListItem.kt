package app.touch

/**
 * An item of the app's data-bound lists. The list adapters and addItemViews inflate layoutId and
 * bind the item itself as binding variable 18; the other values default to 0 where an item does
 * not set them.
 */
interface ListItem {
    val layoutId: Int
    val itemType: Int get() = 0
    val variableId: Int get() = 0
    val viewType: Int get() = 0
    val spanCount: Int get() = 0
}
