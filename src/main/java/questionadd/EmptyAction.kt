package questionadd

/**
 * Shared no-op action, used when nothing should happen.
 */
object EmptyAction: () -> Unit {
    override fun invoke() {
        //do nothing
    }
}
