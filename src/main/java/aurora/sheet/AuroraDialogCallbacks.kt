package aurora.sheet

/**
 * Navigator of the special-edition sheet (BottomAuroraDialog): each method is one of its buttons.
 */
interface AuroraDialogCallbacks {
    fun moveToHistory()
    fun moveToTransfer()
    fun close()
    fun moveToAuroraWeb()
    fun moveToCharge()
}
