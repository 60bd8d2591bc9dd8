/*
 * Adapts a store-select handler to a plain no-argument callback that forwards each call.
 */
package questionadd

class InvokeCallback(
    handler: SelectStoreHandler,
): () -> Unit {
    private val callback: () -> Unit = handler

    override fun invoke() {
        callback()
    }
}
