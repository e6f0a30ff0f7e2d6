package com.galvedex.android.auth.legacy.support

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * A minimal api for downgrading an access token to cookies.
 */
internal interface CookieDowngradeApi {
    /**
     * The audit id travels as a query parameter on a POST with no body; a non-2xx reply does not
     * throw but arrives in the Response.
     */
    @Suppress("TopLevelInternalDeclaration")
    @POST("/oauth/cookies")
    suspend fun downgradeAccessTokenToCookies(@Query("audit_id") auditId: String): Response<Unit>
}
