package store

/**
 * Navigator of the store notice dialog (StoreDialog).
 */
interface StoreDialogCallback {
    fun showStoreNotice(message: String)
    fun onCancelClick()
    fun close()
}
