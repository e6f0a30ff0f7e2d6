/*
 * Sends the home-recommendations request through Retrofit. A nested service interface declares the
 * GET endpoint and its four query parameters, and the constructor builds that service once from
 * the supplied Retrofit instance. Each retrieval fills the query from the input and passes the
 * resulting Call, the callback and the adapter to the inherited enqueue method, tagged
 * "HomeRecommendations". Numeric error codes reach getError and are mapped to
 * HomeRecommendationsApiError values.
 */
package com.galvedex.android.webservices.retrofit.homerecommendations;

import com.galvedex.android.webservices.api.adapter.protobuf.HomeRecommendationsAdapter;
import com.galvedex.android.webservices.api.homerecs.HomeRecommendationsApi;
import com.galvedex.android.webservices.api.homerecs.HomeRecommendationsApiError;
import com.galvedex.android.webservices.data.ShouldQueue;
import com.galvedex.android.webservices.retrofit.PXRetrofitApi;
import com.galvedex.mobile.webservices.HomeRecommendations;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class RetrofitHomeRecommendationsApi extends PXRetrofitApi<HomeRecommendationsApiError> implements HomeRecommendationsApi {

    interface HomeRecommendationsService {

        @GET("/web-services/HomeRecommendations")
        Call<HomeRecommendations.Results> retrieveHomeRecommendations(@Query("v") String apiVersion,
                                                                      @Query("act") String act,
                                                                      @Query("context") String context,
                                                                      @Query("count") int count);
    }

    private final Retrofit mRetrofit;
    private final HomeRecommendationsService mService;

    public RetrofitHomeRecommendationsApi(Retrofit retrofit, ShouldQueue shouldQueue) {
        super(shouldQueue);
        mRetrofit = retrofit;
        // Retrofit generates the service implementation from the annotated interface here, so all
        // later requests on this instance reuse it.
        mService = mRetrofit.create(HomeRecommendationsService.class);
    }

    @Override
    public void retrieveHomeRecommendations(HomeRecommendationsInput input,
                                            HomeRecommendationsAdapter adapter,
                                            IHomeRecommendationsApiCallback callback) {
        // The version parameter is always "0". act and context are sent as the strings their input
        // objects return, and count is sent unchanged.
        Call<HomeRecommendations.Results> call = mService.retrieveHomeRecommendations("0",
                                                                                     input.act.getAction(),
                                                                                     input.context.getContext(),
                                                                                     input.count);
        enqueue("HomeRecommendations", input, call, callback, adapter);
    }

    @Override
    protected HomeRecommendationsApiError getError(int zillowErrorCode) {
        return HomeRecommendationsApiError.getErrorByCode(zillowErrorCode);
    }
}
