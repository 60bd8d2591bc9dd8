/*
 * Lets a holder either cancel or close a dismissible element.
 */
package app.coupon.popup

interface Dismissible {
    fun cancel()

    fun close()
}
