/*
 * Converts the API response of a verification-code confirmation into a pair of a success flag and
 * an error category for the network delegate. It is a stateless singleton used through INSTANCE,
 * and its one method reads nothing but the response passed in. The flag and the error are worked
 * out independently of each other.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network;

import com.galvedex.android.webservices.api.ApiResponse;

import kotlin.Pair;
import kotlin.Unit;

import retrofit2.Response;

public final class IdentityVerificationConfirmVerificationCodeAdapter {
    private IdentityVerificationConfirmVerificationCodeAdapter() {
    }

    public final Pair<Boolean, IdentityVerificationNetworkDelegate.ConfirmVerificationCodeStatusError> getCallResultAndErrorForResponse(
            ApiResponse<Response<Unit>, IdentityVerificationApi.IdentityVerificationApiError> response) {
        IdentityVerificationNetworkDelegate.ConfirmVerificationCodeStatusError confirmVerificationCodeStatusError;
        if ((response != null ? response.getError() : null) != null) {
            ApiResponse.Error<IdentityVerificationApi.IdentityVerificationApiError> verificationApiError = response.getError();
            Integer httpErrorCode = verificationApiError != null ? verificationApiError.mHttpErrorCode : null;

            // An HTTP code equal to UNAUTHORIZED's code maps to INCORRECT_CODE, and one equal to
            // NOT_FOUND's code maps to VERIFICATION_NOT_FOUND; any other code, or none, such as a
            // 500, falls to SERVER_ERROR.
            confirmVerificationCodeStatusError = httpErrorCode != null && httpErrorCode == IdentityVerificationApi.IdentityVerificationApiError.UNAUTHORIZED.getMErrorCode() ?
                    IdentityVerificationNetworkDelegate.ConfirmVerificationCodeStatusError.INCORRECT_CODE :
                    httpErrorCode != null && httpErrorCode == IdentityVerificationApi.IdentityVerificationApiError.NOT_FOUND.getMErrorCode() ?
                            IdentityVerificationNetworkDelegate.ConfirmVerificationCodeStatusError.VERIFICATION_NOT_FOUND :
                            IdentityVerificationNetworkDelegate.ConfirmVerificationCodeStatusError.SERVER_ERROR;

        } else {
            // With no error, or a null response, the error slot of the pair is null.
            confirmVerificationCodeStatusError = null;
        }
        // Success is judged apart from the error: it is true whenever a wrapped Response is
        // present, whatever its HTTP status.
        boolean success = (response != null ? response.getResponse() : null) != null;
        return new kotlin.Pair<Boolean, IdentityVerificationNetworkDelegate.ConfirmVerificationCodeStatusError>(success, confirmVerificationCodeStatusError);
    }

    public static final IdentityVerificationConfirmVerificationCodeAdapter INSTANCE = new IdentityVerificationConfirmVerificationCodeAdapter();
}
