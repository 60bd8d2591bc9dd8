/*
 * Wraps a list of Purchase items as one data class value.
 */
package com.weldetec.purpleorder.data.type

import com.weldetec.purpleorder.data.remote.response.Purchase

data class LetterResult(val imageList: List<Purchase>)
