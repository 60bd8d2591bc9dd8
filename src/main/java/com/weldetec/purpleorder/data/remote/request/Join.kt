/*
 * Holds mutable sign-up request data where only the four terms-consent flags are non-null strings;
 * both secondary constructors set those flags and leave every other field null for callers to fill
 * afterwards.
 */
package com.weldetec.purpleorder.data.remote.request

import app.common.AppUtils

data class Join(
    var id : String?,
    var password : String?,
    var name : String?,
    var email : String?,
    var birth : String?,
    var gender : String?,
    var phoneNumber : String?,
    var isForeigner : String?,
    var ci : String?,
    var telecom : String?,
    var receiptType : String?,
    var receiptCode : String?,
    var receiptNumber : String?,
    var isTermsLocation : String,
    var isTermsMMS : String,
    var isTermsEmail : String,
    var isTermsPush : String,
    var personalCupType : String?
) {
    /**
     * All four consent flags default to "N", so an empty request starts out with every optional
     * term declined.
     */
    constructor() : this(null, null,null,null, null,null,null,null,null,null,null,null,null,"N","N","N","N",null)
    /**
     * Booleans pass through AppUtils.toYesNo so the flags keep the string form the primary
     * constructor expects.
     */
    constructor(
        isTermsLocation: Boolean,
        isTermsMMS: Boolean,
        isTermsEmail: Boolean,
        isTermsPush: Boolean,
    ) : this(null, null,null,null, null,null,null,null,null,null,null,null,null, AppUtils.toYesNo(isTermsLocation),AppUtils.toYesNo(isTermsMMS),AppUtils.toYesNo(isTermsEmail),AppUtils.toYesNo(isTermsPush),null)
}
