/*
 * Converts a protobuf home recommendations Results message into a list of app HomeRecommendation
 * objects and wraps it in an ApiResponse. Each home goes through HomeInfoMapper, its tracking map
 * is passed along, and the last two constructor values are left null. No path in adapt builds an
 * error response.
 */
package com.galvedex.android.webservices.api.adapter.protobuf;

import com.galvedex.android.data.HomeRecommendation;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.android.webservices.api.homerecs.HomeRecommendationsApi;
import com.galvedex.android.webservices.parser.mapper.HomeInfoMapper;
import com.galvedex.mobile.webservices.HomeRecommendations;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendationsAdapter implements IResponseAdapter<HomeRecommendations.Results, List<HomeRecommendation>, HomeRecommendationsApi.HomeRecommendationsApiError> {
    @Override
    public ApiResponse<List<HomeRecommendation>, HomeRecommendationsApi.HomeRecommendationsApiError> adapt(HomeRecommendations.Results data) {
        List<HomeRecommendation> result = new ArrayList<>();
        for (HomeRecommendations.HomeRecommendation homeRecommendation : data.getHomeRecommendationList()) {
            // Input order is kept, and a response with no recommendations yields an empty list
            // rather than null.
            result.add(new HomeRecommendation(HomeInfoMapper.INSTANCE.map(homeRecommendation.getHome()), homeRecommendation.getTrackingDataMap(), null, null));
        }
        return new ApiResponse<List<HomeRecommendation>, HomeRecommendationsApi.HomeRecommendationsApiError>(result);
    }
}
