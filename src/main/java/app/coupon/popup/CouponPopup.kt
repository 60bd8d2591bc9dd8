/*
 * Marks a coupon popup as a closeable state for the navigator.
 */
package app.coupon.popup

import navigator.CloseableState

interface CouponPopup : CloseableState
