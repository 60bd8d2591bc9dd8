package navigator

/**
 * Navigator of the prepaid-card sheet (BottomPrepaidCardDialog).
 */
interface PrepaidCardNavigator {
    fun close()
    fun openAddCard()
    fun openTransfer()
    fun openCharge()
    fun openHistory()
}
