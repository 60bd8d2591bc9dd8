package app.util3

/**
 * Flags shared by the orderings of this package; LongOrder reads them when it is initialized.
 */
object OrderFlags {
    val value: Int = 0
}
