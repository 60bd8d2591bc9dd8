/*
 * Groups the options of one category from a remote response.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class OptionCategory(
    val optionCategoryCode: String,
    var optionCategoryName: String,
    val optionCategoryGroup: String,
    val isCompulsory: String, // 필수 여부
    val optionCategoryType: String?,
    val optionList: MutableList<Option>
) : Serializable {
    override fun hashCode(): Int {
        // Returns Any's identity hash rather than one built from the properties.
        return super.hashCode()
    }
}
