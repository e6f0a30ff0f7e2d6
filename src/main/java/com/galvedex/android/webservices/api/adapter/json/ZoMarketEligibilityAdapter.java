/*
 * Reduces a market-eligibility payload to a single Boolean inside an ApiResponse. A null payload,
 * server errors or missing data give SERVER_ERROR. Data without a usable zipcode flag gives
 * RESPONSE_PARSE_ERROR. Otherwise the flag's value is the success result.
 */
package com.galvedex.android.webservices.api.adapter.json;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.android.webservices.api.zomarketeligibility.ZoMarketEligibilityApi;
import com.galvedex.android.webservices.retrofit.zomarketeligibility.ZoMarketEligibilityResults;
import com.galvedex.android.webservices.retrofit.zomarketeligibility.ZoMarketIsEligible;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZoMarketEligibilityAdapter implements IResponseAdapter<ZoMarketEligibilityResults, Boolean, ZoMarketEligibilityApi.ZoMarketEligibilityApiError> {

    @Override
    @NotNull
    public ApiResponse<Boolean, ZoMarketEligibilityApi.ZoMarketEligibilityApiError> adapt(@Nullable ZoMarketEligibilityResults jsonResults) {

        final ApiResponse<Boolean, ZoMarketEligibilityApi.ZoMarketEligibilityApiError> response;

        if (jsonResults != null) {
            ZLog.debug(jsonResults);
            if (jsonResults.getErrors() != null || jsonResults.getData() == null) {
                final ZoMarketEligibilityApi.ZoMarketEligibilityApiError error = ZoMarketEligibilityApi.ZoMarketEligibilityApiError.SERVER_ERROR;
                // When the server sent errors they are attached to the failure; otherwise the
                // failure only explains that data was absent.
                if (jsonResults.getErrors() != null) {
                    return new ApiResponse<>(new ApiResponse.Error(error, error.getErrorCode(), "Error returned from server", jsonResults.getErrors()));
                }
                return new ApiResponse<>(new ApiResponse.Error(error, error.getErrorCode(), "No data found in response from server", null));
            } else {
                boolean isZoMarketEligible;
                ZoMarketIsEligible zoMarketIsEligible = jsonResults.getData().getZoMarketIsEligible();
                // Both the wrapper and its flag must be non-null, so booleanValue never unboxes
                // null. A missing flag is an error rather than false.
                if (zoMarketIsEligible != null && zoMarketIsEligible.isZipcodeInZOActiveMarket() != null) {
                    isZoMarketEligible = zoMarketIsEligible.isZipcodeInZOActiveMarket().booleanValue();

                } else {
                    // Returns early, so the response variable is assigned only on success or for a
                    // null payload.
                    final ZoMarketEligibilityApi.ZoMarketEligibilityApiError error = ZoMarketEligibilityApi.ZoMarketEligibilityApiError.RESPONSE_PARSE_ERROR;
                    return new ApiResponse<>(new ApiResponse.Error(error, error.getErrorCode(), "No results found for isZipcodeInZOActiveMarket attribute", null));
                }
                // Example: a flag of true yields a success holding Boolean.TRUE.
                response = new ApiResponse<>(isZoMarketEligible);
            }
        } else {
            final ZoMarketEligibilityApi.ZoMarketEligibilityApiError error = ZoMarketEligibilityApi.ZoMarketEligibilityApiError.SERVER_ERROR;
            final int code = error.getErrorCode();
            // Uses the error's own code rather than a fixed status.
            response = new ApiResponse<>(new ApiResponse.Error(error, code, "Null response from server", null));
        }
        return response;
    }
}
