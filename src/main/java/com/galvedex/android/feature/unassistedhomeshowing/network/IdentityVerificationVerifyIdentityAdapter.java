/*
 * Turns a verify-identity API response into a pair of a verification status and an optional error
 * category for the network delegate. It is a stateless singleton used through INSTANCE. Status and
 * error are derived independently, so a response that carries only an error still yields a status,
 * namely VERIFICATION_UNKNOWN.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network;

import com.galvedex.android.feature.unassistedhomeshowing.model.IdentityVerificationStatus;
import com.galvedex.android.feature.unassistedhomeshowing.network.IdentityVerificationNetworkDelegate.VerifyIdentityError;
import com.galvedex.android.feature.unassistedhomeshowing.network.model.IVVerifyIdentityResponse;
import com.galvedex.android.webservices.api.ApiResponse;

import kotlin.Pair;

import retrofit2.Response;

/**
 * Adapter turning verify-identity responses into a status and error pair.
 */
public final class IdentityVerificationVerifyIdentityAdapter {
    private IdentityVerificationVerifyIdentityAdapter() {
    }

    public final Pair<IdentityVerificationStatus, VerifyIdentityError> getStatusAndErrorForResponse(ApiResponse<Response<IVVerifyIdentityResponse>, IdentityVerificationApi.IdentityVerificationApiError> response) {
        VerifyIdentityError verifyIdentityError = null;

        if ((response != null ? response.getError() : null) != null) {
            VerifyIdentityError verifyIdentityErrorFallback = VerifyIdentityError.ERROR;
            ApiResponse.Error<IdentityVerificationApi.IdentityVerificationApiError> errorObj = response.getError();
            Integer httpErrorCode = errorObj != null ? errorObj.mHttpErrorCode : null;

            // A PRECONDITION_FAILED code maps to PHONE_VERIFICATION_REQUIRED; any other code, or a
            // null one, such as a 404, becomes the generic ERROR.
            verifyIdentityError = httpErrorCode != null && httpErrorCode == IdentityVerificationApi.IdentityVerificationApiError.PRECONDITION_FAILED.getMErrorCode() ?
                    VerifyIdentityError.PHONE_VERIFICATION_REQUIRED :
                    verifyIdentityErrorFallback;
        }

        // The body is read only when a wrapped Response exists; if there is no Response, this
        // stays null.
        IVVerifyIdentityResponse verifyIdResponse = (response != null ? response.getResponse() : null) != null
                ? response.getResponse().body()
                : null;
        // A missing body or a null status falls back to VERIFICATION_UNKNOWN, so the first element
        // of the returned pair is never null.
        IdentityVerificationStatus status = (verifyIdResponse != null ? verifyIdResponse.getStatus() : null) != null
                ? verifyIdResponse.getStatus()
                : IdentityVerificationStatus.VERIFICATION_UNKNOWN;
        return new kotlin.Pair<IdentityVerificationStatus, VerifyIdentityError>(status, verifyIdentityError);
    }

    public static final IdentityVerificationVerifyIdentityAdapter INSTANCE = new IdentityVerificationVerifyIdentityAdapter();
}
