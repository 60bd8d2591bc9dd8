/*
 * Wraps the move from the favorites add screen to the favorites detail screen as a no-argument
 * function. When invoked, it casts the stored Serializable to Goods, which throws if it is
 * anything else, and passes it to navigateWithData.
 */
package com.weldetec.purpleorder.ui.favorites

import androidx.navigation.fragment.findNavController
import app.common.AppUtils
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Goods
import java.io.Serializable

class FavoritesDetailNavigation(private val fragment: FavoritesAddFragment, private val goods: Serializable) :
    () -> Unit {

    override fun invoke() {
        val data = goods as Goods
        with(AppUtils) {
            fragment.findNavController().navigateWithData(R.id.moveFavoritesAddToFavoritesDetail, data)
        }
    }

}
