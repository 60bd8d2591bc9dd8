package goods

/**
 * One goods line of a SalesCheck request, with the options chosen for it.
 */
data class CheckItem(
    val goodsCode: String,
    val goodsName: String,
    val checkOptionList: List<OptionCheckItem>
)

data class OptionCheckItem(
    val optionCode: String,
    val optionName: String
)
