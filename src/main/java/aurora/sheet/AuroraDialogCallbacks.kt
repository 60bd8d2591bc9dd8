package aurora.sheet

/**
 * Each method is a separate dialog action taking no arguments.
 */
interface AuroraDialogCallbacks {
    fun onConfirm()
    fun onRetry()
    fun close()
    fun onAgree()
    fun onDismissRequested()
}
