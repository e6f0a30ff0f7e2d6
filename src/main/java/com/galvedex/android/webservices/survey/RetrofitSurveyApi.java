/*
 * Fetches the surveys the server offers: retrieveSurveys adds the handled-network-error header,
 * then sends GET /web-services/ValidSurveys with the input's version as query parameter v, and
 * enqueues it with the caller's SurveyAdapter and callback; getError maps a numeric code to a
 * SurveyApiError through getErrorByCode.
 */
package com.galvedex.android.webservices.survey;

import com.galvedex.android.webservices.data.ShouldQueue;
import com.galvedex.android.webservices.retrofit.PXRetrofitApi;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

/**
 * Retrofit implementation for {@link SurveyApi}
 */
public class RetrofitSurveyApi extends PXRetrofitApi<SurveyApiError> implements SurveyApi {

    /**
     * Created once in the constructor from the given Retrofit instance, and every survey request
     * is built through it.
     */
    private final SurveyService mService;

    public RetrofitSurveyApi(Retrofit retrofit, ShouldQueue shouldQueue) {
        super(shouldQueue);
        mService = retrofit.create(SurveyService.class);
    }

    @Override
    public void retrieveSurveys(SurveyApiInput input, SurveyAdapter adapter, ISurveyApiCallback callback) {
        Map<String, String> headers = new HashMap<>();
        // The surveys are fetched in the background: a network error reaches the callback (which
        // then offers no survey) instead of the app-wide handling.
        allowNetworkErrorToBeHandled(headers);
        enqueue("ValidSurveys", input, mService.getValidSurveys(headers, input.version), callback, adapter);
    }

    @Override
    protected SurveyApiError getError(int code) {
        return SurveyApiError.getErrorByCode(code);
    }

    /**
     * Retrofit builds this interface's implementation; the header map lets the header set by
     * allowNetworkErrorToBeHandled go out with the GET request.
     */
    interface SurveyService {
        @GET("/web-services/ValidSurveys")
        Call<SurveyResultJson> getValidSurveys(
            @HeaderMap Map<String, String> headers,
            @Query("v") int version
        );
    }
}
