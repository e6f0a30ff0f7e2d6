/*
 * Builds the questionnaire API on the shared base class and creates a Retrofit service from an
 * interface that declares no methods. As a result, the class sends no requests of its own. Its one
 * working member is getError, which maps numeric codes to the questionnaire error type.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.webservices.api.zillowofferquestionnaireapi.ZillowOfferQuestionnaireApi
import com.galvedex.android.webservices.data.ShouldQueue
import retrofit2.Retrofit

 class RetrofitZillowOfferQuestionnaireApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :
        PXRetrofitApi<ZillowOfferQuestionnaireApi.ZillowOfferQuestionnaireApiError>(shouldQueue),
        ZillowOfferQuestionnaireApi {

    private val mRetrofit: Retrofit
    private var mService: ZillowOfferQuestionnaireService

    init {
        mRetrofit = retrofit;
        mService = retrofit.create(ZillowOfferQuestionnaireService::class.java);
    }


    /**
     * Looks up the error by its numeric code using getErrorByCode.
     */
    override fun getError(code: Int): ZillowOfferQuestionnaireApi.ZillowOfferQuestionnaireApiError {
        return ZillowOfferQuestionnaireApi.ZillowOfferQuestionnaireApiError.getErrorByCode(code)
    }

    /**
     * Retrofit can build a proxy for this empty interface, but it has no methods to call.
     */
    interface ZillowOfferQuestionnaireService {
}

}
