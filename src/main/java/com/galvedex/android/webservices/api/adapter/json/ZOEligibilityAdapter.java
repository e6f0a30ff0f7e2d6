/*
 * Turns a ZOEligibilityResults payload into an ApiResponse holding a ZOEligibilityDetail. A null
 * payload gives SERVER_ERROR, and a payload with errors or without data gives
 * RESPONSE_PARSE_ERROR. Otherwise the low and high percentages and the availability flag are
 * copied. Each is left null when any object on its path is missing.
 */
package com.galvedex.android.webservices.api.adapter.json;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.android.webservices.api.rtbp.ZOEligibilityApi;
import com.galvedex.android.webservices.data.ZOAvailability;
import com.galvedex.android.webservices.data.ZOEligibilityDetails;
import com.galvedex.android.webservices.data.ZOEligibilityResults;
import com.galvedex.android.webservices.retrofit.rtbp.ZOEligibilityDetail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZOEligibilityAdapter implements IResponseAdapter<ZOEligibilityResults, ZOEligibilityDetail, ZOEligibilityApi.ZOEligibilityApiError> {

    @Override
    @NotNull
    public ApiResponse<ZOEligibilityDetail, ZOEligibilityApi.ZOEligibilityApiError> adapt(@Nullable ZOEligibilityResults jsonResults) {
        if (jsonResults != null) {
            ZLog.debug(jsonResults);
            // Reported errors take precedence even when data is also present. Both cases use the
            // same message, and the server's errors are not passed on.
            if (jsonResults.getErrors() != null || jsonResults.getData() == null) {
                final ZOEligibilityApi.ZOEligibilityApiError error = ZOEligibilityApi.ZOEligibilityApiError.RESPONSE_PARSE_ERROR;
                return new ApiResponse<>(new ApiResponse.Error(error, error.getErrorCode(), "Empty response from server", null));
            } else {
                ZOEligibilityDetails details = jsonResults.getData().getZoEligiblityDetails();
                // Missing details do not fail the call; the result then holds null for all three
                // values.
                String zestimateLowPercent = details != null ? details.getZestimateLowPercent() : null;
                String zestimateHighPercent = details != null ? details.getZestimateHighPercent() : null;

                // Kept as a Boolean so that missing availability stays null instead of becoming
                // false.
                Boolean isPropertyAvailable = null;
                if (details != null) {
                    ZOAvailability availability = details.getZoAvailability();
                    if (availability != null) {
                        isPropertyAvailable = availability.getAvailable();
                    }

                }

                // Built only when the data object exists, whatever the nested fields contain.
                ZOEligibilityDetail zoEligibilityDetail = new ZOEligibilityDetail(zestimateLowPercent,
                                                                    zestimateHighPercent,
                                                                    isPropertyAvailable);

                return new ApiResponse<>(zoEligibilityDetail);
            }
        } else {
            // A null payload is reported as a server error, unlike the parse error used for
            // missing data.
            final ZOEligibilityApi.ZOEligibilityApiError error = ZOEligibilityApi.ZOEligibilityApiError.SERVER_ERROR;
            return new ApiResponse<>(new ApiResponse.Error(error, error.getErrorCode(), "Null response from server", null));
        }
    }
}
