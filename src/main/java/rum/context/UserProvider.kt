package rum.context

/** Supplies per-action measurements. */
interface UserProvider {
    val loadingTime: Long?
}
