/*
 * Requests an instant-offer result from the web service through Retrofit, with calls held back by
 * the parent class while its ShouldQueue says to queue. The constructor builds a service proxy
 * from InstantOfferService. getInstantOfferUrl builds one call from the input and passes it to
 * enqueue under the name "InstantOffer", together with the callback and adapter. getError maps
 * numeric error codes to InstantOfferApiError values.
 */
package com.galvedex.android.webservices.retrofit.instantoffer;

import com.galvedex.android.webservices.api.InstantOffer.InstantOfferApi;
import com.galvedex.android.webservices.api.InstantOffer.InstantOfferApiError;
import com.galvedex.android.webservices.api.adapter.protobuf.InstantOfferAdapter;
import com.galvedex.android.webservices.data.ShouldQueue;
import com.galvedex.android.webservices.retrofit.PXRetrofitApi;
import com.galvedex.mobile.webservices.InstantOffers;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit implementation for {@link InstantOfferApi}
 */
public class RetrofitInstantOfferApi extends PXRetrofitApi<InstantOfferApiError> implements InstantOfferApi {

    private final InstantOfferService mService;
    private final Retrofit mRetrofit;

    public RetrofitInstantOfferApi(Retrofit retrofit, ShouldQueue shouldQueue) {
        super(shouldQueue);
        mRetrofit = retrofit;
        // Retrofit.create builds an implementation of the interface from its annotations, once per
        // instance.
        mService = mRetrofit.create(InstantOfferService.class);
    }

    @Override
    public void getInstantOfferUrl(InstantOfferApiInput input, final InstantOfferAdapter adapter, final IInstantOfferApiCallback callback) {
        // The call is built now but only sent when the parent class passes it on, either at once
        // or after queuing ends.
        enqueue(
            "InstantOffer",
            input,
            mService.getInstantOfferUrl(
                input.action,
                input.latitude,
                input.longitude,
                input.version),
            callback,
            adapter);
    }

    @Override
    protected InstantOfferApiError getError(int code) {
        return InstantOfferApiError.getErrorByCode(code);
    }

    interface InstantOfferService {
        /**
         * action and version go in the URL query as act and v. latitude and longitude are sent as
         * lat and lng form fields in the POST body.
         */
        @FormUrlEncoded
        @POST("/web-services/InstantOffer")
        Call<InstantOffers.InstantOfferResult> getInstantOfferUrl(
            @Query("act") String action,
            @Field("lat") double latitude,
            @Field("lng") double longitude,
            @Query("v") int version
        );
    }
}
