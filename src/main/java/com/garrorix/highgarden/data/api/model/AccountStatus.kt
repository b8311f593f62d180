/*
 * Holds account fields that Gson reads from snake_case JSON keys into nullable properties, so any
 * missing key leaves its property null.
 */
package com.garrorix.highgarden.data.api.model

import com.google.gson.annotations.SerializedName

data class AccountStatus(
    @SerializedName("mobile_phone") var mobilePhone: String?,
    @SerializedName("password") var password: String?,
    @SerializedName("email") var email: String?,
    @SerializedName("mobile_phone_md5") var mobilePhoneMd5: String?,
    @SerializedName("custom_invitation_code") var invitationCode: String?
)
