/*
 * Wraps a questionnaire-eligibility result into an ApiResponse. On success it pairs the
 * eligibility flag with the questionnaire URL. A null result becomes a SERVER_ERROR failure
 * carrying that error's code.
 */
package com.galvedex.android.webservices.api.adapter.json;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.android.webservices.api.zoquestionnaire.ZoQuestionnaireEligibilityApi;
import com.galvedex.android.webservices.data.ZoQuestionnaireEligibility;
import com.galvedex.android.webservices.retrofit.zoquestionnaire.ZoQuestionnaireEligibilityApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZoQuestionnaireEligibilityAdapter implements IResponseAdapter<ZoQuestionnaireEligibilityApiResult, ZoQuestionnaireEligibility, ZoQuestionnaireEligibilityApi.ZoQuestionnaireEligibilityApiError> {

    @Override
    @NotNull
    public ApiResponse<ZoQuestionnaireEligibility, ZoQuestionnaireEligibilityApi.ZoQuestionnaireEligibilityApiError> adapt(@Nullable ZoQuestionnaireEligibilityApiResult zoQuestionnaireEligibilityApiResult) {
        final ApiResponse<ZoQuestionnaireEligibility, ZoQuestionnaireEligibilityApi.ZoQuestionnaireEligibilityApiError> response;
        if (zoQuestionnaireEligibilityApiResult != null) {
            // The raw payload is logged before mapping, so the log shows what arrived even if
            // mapping then throws.
            ZLog.debug(zoQuestionnaireEligibilityApiResult);
            // Both values come from the one payload: the flag directly, and the URL from its
            // nested result object.
            response = new ApiResponse<>(new ZoQuestionnaireEligibility(zoQuestionnaireEligibilityApiResult.isEligible(), zoQuestionnaireEligibilityApiResult.getResult().getQuestionnaireUrl()));
        } else {
            final ZoQuestionnaireEligibilityApi.ZoQuestionnaireEligibilityApiError error = ZoQuestionnaireEligibilityApi.ZoQuestionnaireEligibilityApiError.SERVER_ERROR;
            // The code comes from the error enum, so callers can tell this case apart by its code.
            final int code = error.getErrorCode();
            response = new ApiResponse<>(new ApiResponse.Error(error, code, "Null response from server", null));
        }
        return response;
    }
}
