/*
 * Converts a parsed home-lookup result into an ApiResponse. A non-null result becomes a success
 * holding a HomeInfoContainer, built by running each PropertyJson through HomeInfoMapper. A null
 * result becomes a RESPONSE_PARSE_ERROR failure.
 */
package com.galvedex.android.webservices.api.adapter.json;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi;
import com.galvedex.android.webservices.data.property.HomeLookupResultJson;
import com.galvedex.android.webservices.data.property.PropertyJson;
import com.galvedex.android.webservices.parser.mapper.HomeInfoMapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class HomeLookupApiAdapter implements IResponseAdapter<HomeLookupResultJson, HomeInfoContainer, HomeLookupApi.HomeLookupApiError> {

    @NotNull
    @Override
    public ApiResponse<HomeInfoContainer, HomeLookupApi.HomeLookupApiError> adapt(@Nullable HomeLookupResultJson jsonResult) {
        final ApiResponse<HomeInfoContainer, HomeLookupApi.HomeLookupApiError> response;
        if (jsonResult != null) {
            response = new ApiResponse<>(getHomeInfoContainer(jsonResult.getLookupResults()));
        } else {
            final HomeLookupApi.HomeLookupApiError error = HomeLookupApi.HomeLookupApiError.RESPONSE_PARSE_ERROR;
            // The failure carries status 200 rather than a code taken from the error enum, with no
            // message and no extra payload.
            final int code = 200;
            response = new ApiResponse<>(new ApiResponse.Error(error, code, null, null));
        }
        return response;
    }

    @NotNull
    private final HomeInfoContainer getHomeInfoContainer(@Nullable List<PropertyJson> lookupResults) {
        HomeInfoContainer homeInfoContainer = new HomeInfoContainer();
        // A null list yields an empty container, so a result without lookup entries still counts
        // as a success.
        if (lookupResults != null) {
            for (PropertyJson json : lookupResults) {
                // Entries are mapped and added one at a time in list order.
                HomeInfo homeInfo = HomeInfoMapper.INSTANCE.map(json);
                homeInfoContainer.addHome(homeInfo);
            }
        }
        return homeInfoContainer;
    }
}
