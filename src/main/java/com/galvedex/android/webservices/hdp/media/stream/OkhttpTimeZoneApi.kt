/*
 * Provides the app-scoped TimeZoneApi binding on top of the shared OkhttpApi base, whose only
 * shown customization is turning numeric codes into TimeZoneApiError values.
 */
package com.galvedex.android.webservices.hdp.media.stream

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.hdp.media.stream.TimeZoneApi.TimeZoneApiError
import com.galvedex.android.webservices.okhttp.OkhttpApi
import okhttp3.OkHttpClient

@ContributesBinding(AppScope::class, boundType = TimeZoneApi::class)
class OkhttpTimeZoneApi(okHttpClient: OkHttpClient) : OkhttpApi<TimeZoneApiError>(okHttpClient), TimeZoneApi {
    /**
     * Codes that match no constant come back as SERVER_ERROR.
     */
    override fun getError(code: Int): TimeZoneApiError {
        return TimeZoneApiError.getErrorByCode(code)
    }

    companion object
}
