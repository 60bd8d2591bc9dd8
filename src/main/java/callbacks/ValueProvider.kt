package callbacks

/** Holds a value of type V. */
interface ValueProvider<out V> {
    val value: V
}
