package com.weldetec.purpleorder.ui.members.certification

// Request bodies of the checks that follow a phone certification (PurpleOrderApi).

data class PostJoinCheckRequest(val phoneNumber: String)

data class GetValidationPhoneNumberRequest(val phoneNumber: String)

data class PutAuthCheckLoginDirectRequest(val id: String?, val password: String?)
