/*
 * Supplies app-wide Dagger bindings that Anvil merges into the AppScope component, so consumers
 * get them by injecting the return types. Most providers create a value, hand back an existing
 * object, or delegate to a shared accessor. The interceptor list depends on the LazyInterceptor
 * binding, so both must stay in the graph together.
 */
package com.galvedex.android.re.ui.di

import com.datadog.android.DatadogEventListener
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.auth.pub.QueryParams
import com.zg.android.monitoring.LazyInterceptor
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.util.HomeLookupApiV3Util
import com.galvedex.android.re.ui.zobanner.ZoMarketEligibilityApiController
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.ZillowWebServiceClient
import dagger.Module
import dagger.Provides
import okhttp3.EventListener
import okhttp3.Interceptor

@ContributesTo(AppScope::class)
@Module
object REUILibraryApplicationModule {
    @Provides
    fun provideZgAuthDefaultQueryParams(reUIAnalyticsInterface: REUIAnalyticsInterface): QueryParams {
        // The query parameters are parsed from the analytics interface's auth0QueryParam string
        // each time this binding is requested.
        return QueryParams.fromString(reUIAnalyticsInterface.auth0QueryParam)
    }

    @Provides
    fun providesHomeLookupApiV3Util(): HomeLookupApiV3Util {
        return HomeLookupApiV3Util
    }

    /**
     * This is true only when the stored server environment starts with "QA", ignoring case, so
     * "qa-2" gives true. A missing preference defaults to "", and a null result from getString
     * falls back to false.
     */
    @Provides
    fun provideIsQA(): Boolean = PreferenceUtil.getString(R.string.pref_key_server_environment, "")
        ?.startsWith("QA", ignoreCase = true) ?: false

    @Provides
    fun provideEventListenerFactory(): EventListener.Factory {
        return DatadogEventListener.Factory()
    }

    /**
     * Without a scope annotation, Dagger calls this each time the type is requested, so each
     * request gets a new interceptor.
     */
    @Provides
    fun providesLazyInterceptor(): LazyInterceptor = LazyInterceptor()

    @Provides
    fun provideApplicationInterceptors(lazyInterceptor: LazyInterceptor): List<Interceptor> {
        // The list holds exactly one element, the interceptor Dagger passes in for this request.
        return listOf(lazyInterceptor)
    }

    @Provides
    fun provideZoMarketEligibilityApiController(zillowWebServiceClient: ZillowWebServiceClient): ZoMarketEligibilityApiController =
        ZoMarketEligibilityApiController.getInstance(zillowWebServiceClient)
}
