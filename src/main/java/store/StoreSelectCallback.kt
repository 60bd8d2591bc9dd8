package store

/**
 * Navigator of the store picker sheet (BottomSelectStoreDialog).
 */
interface StoreSelectCallback {
    fun onCancelClick()
    fun close()
}
