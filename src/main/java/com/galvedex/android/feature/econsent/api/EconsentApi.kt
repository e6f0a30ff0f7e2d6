/*
 * Declares the Retrofit endpoints for reading and writing e-consent statuses and for the abad
 * document and its seen state, all as suspend functions that must run inside a coroutine. The zuid
 * path segment is filled from the uid or zuid argument.
 */
package com.galvedex.android.feature.econsent.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface EconsentApi {
    @PUT("/api/v1/econsent/consent/{zuid}")
    suspend fun putAllEconsentStatuses(@Path("zuid") uid: String?, @Body request: EConsentAllRequest): EConsentDataSettings

    @GET("/api/v1/econsent/consentAll/{zuid}")
    suspend fun getAllEconsentStatuses(@Path("zuid") uid: String?): EConsentData

    @PUT("/api/v1/econsent/consent/{productId}/{zuid}")
    suspend fun putEconsentStatusToProduct(@Path("zuid") uid: String?, @Path("productId") productId: String?, @Body body: EConsentToRequest?): EConsentDataSettings

    @PUT("/api/v1/abad/user/{zuid}")
    suspend fun putAbadSeenForProductForZuid(@Path("zuid") zuid: String?, @Body body: AbadSeenRequestBodyData?): AbadPutData

    @GET("/api/v1/abad/token/")
    suspend fun getAbadDocumentForProduct(@Query("productId") productId: String): AbadDocumentData

    @GET("/api/v1/abad/user/{zuid}")
    suspend fun getAbadSeenForProduct(@Path("zuid") zuid: String, @Query("productId") productId: String): AbadSeenData
}
