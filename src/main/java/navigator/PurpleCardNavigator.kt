package navigator

/**
 * Navigator of the membership stamp-card sheet (BottomPurpleCardDialog).
 */
interface PurpleCardNavigator {
    fun close()
    fun openInfo()
    fun openStampHistory()
}
