package app.prepaid

/**
 * Accepts a yes/no result where neither answer leads to any action.
 */
class BooleanIgnoreLambda : (Boolean) -> Unit {
    override fun invoke(isConfirmed: Boolean) {
        // result is ignored
    }
}
