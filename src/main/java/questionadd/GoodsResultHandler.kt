/*
 * Turns a fragment result Bundle into a goods selection. It reads the Serializable under
 * "result_bundle" and passes it on only when it is a Goods, so a missing or other-typed value is
 * ignored.
 */
package questionadd

import android.os.Build
import android.os.Bundle
import com.weldetec.purpleorder.data.remote.response.Goods

class GoodsResultHandler(handler: SelectGoodsHandler) : (String, Bundle) -> Unit {
    private val onGoodsSelected: (Goods) -> Unit = handler

    override fun invoke(key: String, bundle: Bundle) {
        // API 33 and later use the typed getSerializable overload, and older versions fall back to
        // the deprecated untyped call.
        val goods = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("result_bundle", Goods::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("result_bundle")
        }

        if (goods is Goods) {
            onGoodsSelected(goods)
        }
    }
}
