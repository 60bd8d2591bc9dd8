/*
 * sdkCore, dataWriter and navigation are declared without val, so the class keeps none of them;
 * its only instance state is a private map from names to integers.
 */
package rum.feature

import barcode.NavigationUtil
import rum.context.DataWriter
import sdk.SdkCore

class RumFeature (
    sdkCore: SdkCore,
    dataWriter: DataWriter,
    navigation: NavigationUtil
) {
    companion object {

        init {
            setOf(
                "view",
                "action",
                "resource",
                "long_task",
                "error",
                "rum"
            )
        }
    }

    private val features: MutableMap<String,Int> = mutableMapOf<String,Int>()
}
