/*
 * Wraps ZgIvApi for phone-code and identity-verification requests: each method builds a request
 * body from plain arguments, passes the caller's loginMemento with it, and runs the request with
 * execute(). The class holds no state beyond the api and enforces no order between sending a code,
 * confirming it and verifying identity.
 */
package com.callano.android.lib.repo

import com.callano.android.lib.api.ZgIvApi
import com.callano.android.lib.api.models.ZgIvAddressData
import com.callano.android.lib.api.models.ZgIvGetVerifiedIdentityResponse
import com.callano.android.lib.api.models.ZgIvNameData
import com.callano.android.lib.api.models.ZgIvPatchVerifyCodeRequestBody
import com.callano.android.lib.api.models.ZgIvPhoneNumberData
import com.callano.android.lib.api.models.ZgIvPostCodeToPhoneRequestBody
import com.callano.android.lib.api.models.ZgIvPostVerifyIdentityRequestBody
import com.callano.android.lib.api.models.ZgIvPostVerifyIdentityResponse

class ZgIvRepo(private val zgIvApi: ZgIvApi) {

    suspend fun postVerificationCodeToPhone(phoneNumber: String, loginMemento : String) {
        // Whatever execute() returns is dropped, so the caller gets no result here.
        zgIvApi.postVerificationCodeToPhone(ZgIvPostCodeToPhoneRequestBody(phoneNumber), loginMemento).execute()
    }

    suspend fun confirmVerificationCode(verificationCode: String, phoneNumber: String, loginMemento : String) {
        // The phone number is sent again, wrapped in ZgIvPhoneNumberData, together with the code.
        zgIvApi.patchVerificationCode(ZgIvPatchVerifyCodeRequestBody(verificationCode, ZgIvPhoneNumberData(phoneNumber)), loginMemento).execute()
    }

    suspend fun postVerifyIdentity(email: String, nameData: ZgIvNameData, phoneNumberData: ZgIvPhoneNumberData, addressData: ZgIvAddressData, loginMemento : String): ZgIvPostVerifyIdentityResponse {
        // The body's first argument is always true, and email goes last, after the address data.
        return zgIvApi.postVerifyIdentity(ZgIvPostVerifyIdentityRequestBody(true, nameData, phoneNumberData, addressData, email), loginMemento).execute()
    }

    suspend fun getIdentityVerificationStatus(loginMemento: String): ZgIvGetVerifiedIdentityResponse {
        return zgIvApi.getIdentityVerificationStatus(loginMemento).execute()
    }

}
