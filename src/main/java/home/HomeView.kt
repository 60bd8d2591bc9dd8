package home

import ui.base.BaseNavigator

/**
 * Navigator of the more tab (MoreFragment): each entry opens one screen, tab or outside page.
 */
interface HomeView : BaseNavigator {
    fun openMember()

    fun openMemberDetail()

    fun openStore()

    fun openProducts()

    fun openOrder()

    fun openStampHistory()

    fun openGift()

    fun openReceipt()

    fun openPaymentWeb()

    fun openCoupon()

    fun openCard()

    fun openKbCard()

    fun openPet()

    fun openGroup()

    fun openTerms()

    fun openQuestion()

    fun openFaq()

    fun openNotice()

    fun openStoreReview()

    fun openHomepage()

    fun openFacebook()

    fun openInstagram()
}
