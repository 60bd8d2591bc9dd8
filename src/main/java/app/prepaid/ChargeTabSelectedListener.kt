/*
 * Keeps the charge view model in step with the selected tab. Each selection sets the charge type
 * and resets the payment type to NONE; unselect and reselect do nothing.
 */
package app.prepaid

import com.weldetec.purpleorder.data.type.ChargeType
import com.weldetec.purpleorder.data.type.PaymentType
import com.weldetec.purpleorder.ui.prepaid.PrepaidChargeViewModel
import com.google.android.material.tabs.TabLayout

class ChargeTabSelectedListener(private val viewModel: PrepaidChargeViewModel) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or tag becomes the text "null" here, and when no ChargeType value matches,
        // the charge type is set to null.
        viewModel.chargeType.value = ChargeType.entries.firstOrNull { it.value == tab?.tag.toString() }
        viewModel.paymentType.value = PaymentType.NONE
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
