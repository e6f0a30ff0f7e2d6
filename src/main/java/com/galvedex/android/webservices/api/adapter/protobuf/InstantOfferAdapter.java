/*
 * Turns a protobuf instant-offer result into an ApiResponse. A zero response code yields data
 * wrapping the offer URL. Any other code yields an error mapped through
 * InstantOfferApiError.getErrorByCode, which turns unknown codes into SERVER_ERROR.
 */
package com.galvedex.android.webservices.api.adapter.protobuf;

import com.galvedex.android.data.InstantOfferData;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.InstantOffer.InstantOfferApiError;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.mobile.webservices.InstantOffers;

public class InstantOfferAdapter implements IResponseAdapter<InstantOffers.InstantOfferResult, InstantOfferData, InstantOfferApiError> {
    @Override
    public ApiResponse<InstantOfferData, InstantOfferApiError> adapt(InstantOffers.InstantOfferResult result) {
        ApiResponse<InstantOfferData, InstantOfferApiError> tempResponse;

        if (result.getResponseCode() ==  0) {
            InstantOfferData data = new InstantOfferData(result.getInstantOffer().getInstantOfferUrl());
            tempResponse = new ApiResponse<>(data);
        } else {
            // For example, code 5704 maps to ZILLOW_INVALID_LOCATION and code 42 to SERVER_ERROR.
            // The second argument is always 200 here, whatever the service code, and the server's
            // message is passed along.
            ApiResponse.Error<InstantOfferApiError> error =
                    new ApiResponse.Error<>(
                            InstantOfferApiError.getErrorByCode(result.getResponseCode()),
                            200,
                            result.getResponseMessage(),
                            null);

            tempResponse = new ApiResponse<>(error);
        }

        return tempResponse;
    }
}
