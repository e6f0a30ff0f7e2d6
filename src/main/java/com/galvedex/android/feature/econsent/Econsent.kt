/*
 * Builds one process-wide instance that owns an OkHttp and Retrofit stack for the `EconsentApi`,
 * and shares that API between `EconsentRepo` and `AbadRepo`. Every request gets an OAuth header
 * and an app-id header, and an OkHttp authenticator is built from the cookie retriever and the
 * shared token storage. `initialize` must run first, because the companion getters return null
 * until it does. `getAbadDocumentTextAndHasReadStatus` loads a local fallback document, asks for
 * the seen status when a `zuid` is given, and fetches the document. `getAbadViewerActivityIntent`
 * packs the result into an Intent, and analytics metadata travels as Gson JSON under one extra
 * key.
 */
package com.galvedex.android.feature.econsent

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.feature.econsent.abad.data.AbadAnalyticsMetadata
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.abad.viewer.AbadViewerActivity
import com.galvedex.android.feature.econsent.api.AbadDocumentAndSeenData
import com.galvedex.android.feature.econsent.api.AbadDocumentData
import com.galvedex.android.feature.econsent.api.AbadSeenData
import com.galvedex.android.feature.econsent.api.EconsentApi
import com.galvedex.android.feature.econsent.network.EconsentHeaderData
import com.galvedex.android.feature.econsent.network.EconsentNetworkInterceptor
import com.galvedex.android.feature.econsent.repo.AbadRepo
import com.galvedex.android.feature.econsent.repo.EconsentRepo
import com.galvedex.android.feature.econsent.util.loadLocalAbadFile
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.callano.android.gtacore.R
import com.callano.android.oauth.CookieRetriever
import com.callano.android.oauth.OAuthAuthenticator
import com.callano.android.oauth.OAuthHeaderInterceptor
import com.callano.android.oauth.OAuthTokensStorage

import okhttp3.Cookie
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The constructor is internal, so outside callers go through `initialize`. Apart from `isTest`,
 * the constructor parameters are used only inside `init` and are not kept as fields.
 */
@StabilityInferred(parameters = 0)
class Econsent internal constructor(
    application: Application,
    abadHostUriProvider: UriProvider,
    oauthHostUriProvider: UriProvider,
    okHttpClient: OkHttpClient,
    appIdentity: Map<String, String>,
    cookieRetriever: CookieRetriever,
    private val isTest: Boolean,
    buildInfo: BuildInfo
){

    companion object {

        /**
         * Used only to turn analytics metadata into JSON and back for Intent and Bundle extras.
         */
        private val gson = GsonBuilder().create()

        /**
         * Null until `initialize` runs. Every getter below reads this field, so each returns null
         * (or false) before then.
         */
        var instance: Econsent? = null

        internal fun getEconsentRepo(): EconsentRepo? {
            return instance?.econsentRepo
        }

        fun getAbadRepo(): AbadRepo? {
            return instance?.abadRepo
        }

        internal fun getOauthTokens(): OAuthTokensStorage? {
            return instance?.oauthTokens
        }

        internal fun isTest(): Boolean {
            // Comparing with `== true` turns a missing instance into false.
            return instance?.isTest == true
        }

        /**
         * When the metadata is null nothing is written, so any value already stored under this key
         * stays in place.
         */
        internal fun Intent.putAbadAnalyticsMetadata(analyticsMetadata: AbadAnalyticsMetadata?) {
            if (analyticsMetadata != null) {
                val json = gson.toJson(analyticsMetadata)
                putExtra("BUNDLE_EXTRA_ABAD_ANALYTICS_METADATA", json)
            }
        }

        /**
         * Uses the same key as the Intent version, so `Intent.getAbadAnalyticsMetadata` finds the
         * value through the extras Bundle.
         */
        internal fun Bundle.putAbadAnalyticsMetadata(analyticsMetadata: AbadAnalyticsMetadata?) {
            if (analyticsMetadata != null) {
                val json = gson.toJson(analyticsMetadata)
                putString("BUNDLE_EXTRA_ABAD_ANALYTICS_METADATA", json)
            }
        }

        internal fun Intent.getAbadAnalyticsMetadata(): AbadAnalyticsMetadata? {
            // Returns null when the Intent has no extras.
            return this.extras?.getAbadAnalyticsMetadata()
        }

        internal fun Bundle.getAbadAnalyticsMetadata(): AbadAnalyticsMetadata? {
            // A missing key gives `getString` null, and Gson returns null for null input. Any
            // parse exception is also turned into null, so callers never see a throw.
            return try {
                gson.fromJson(getString("BUNDLE_EXTRA_ABAD_ANALYTICS_METADATA"), AbadAnalyticsMetadata::class.java)
            } catch (e: Exception) {
                null
            }
        }

        fun initialize(
            application: Application,
            abadHostUriProvider: UriProvider,
            oauthHostUriProvider: UriProvider,
            zillowWebClient: ZillowWebServiceClient,
            zillowCookieManager: ZillowCookieManager,
            appIdentity: Map<String,String>,
            isTest: Boolean,
            buildInfo: BuildInfo,
            okHttpClient: OkHttpClient
        ): Econsent {
            // When an instance already exists it is returned unchanged, and the arguments of this
            // later call are ignored.
            instance?.let {
                return it
            }
            return Econsent(
                application = application,
                abadHostUriProvider = abadHostUriProvider,
                oauthHostUriProvider = oauthHostUriProvider,
                okHttpClient = okHttpClient,
                appIdentity = appIdentity,
                cookieRetriever = object : CookieRetriever {
                    // This is a getter, so the cookies are read from the cookie manager each time
                    // they are asked for, not captured once at setup.
                    override val cookies: List<Cookie>
                        get() = zillowCookieManager.getWebCookies()
                },
                isTest = isTest,
                buildInfo = buildInfo
            ).also {
                instance = it
            }
        }

    }

    /**
     * The header interceptor and the authenticator get this same object, so tokens stored through
     * one are visible to the other.
     */
    private val oauthTokens = OAuthTokensStorage()

    private val econsentRepo: EconsentRepo

    private val abadRepo: AbadRepo

    init {
        // RENTALS builds send one app id, and every other app sends the other.
        val appName = if (buildInfo.app == App.RENTALS) "zillow.android.rentals" else "zillow.android.realestate"
        val econsentHeaderData = listOf(
            EconsentHeaderData(
                headerName = "x-app-id",
                headerValue = appName
            )
        )
        // The OAuth header interceptor is added before the app-id interceptor. The authenticator
        // is handed a separate plain client that has neither of these interceptors.
        val econsentApi = okHttpClient.newBuilder()
            .addInterceptor(OAuthHeaderInterceptor(oauthTokens))
            .addInterceptor(EconsentNetworkInterceptor(econsentHeaderData))
            .authenticator(OAuthAuthenticator(
                cookieRetriever = cookieRetriever,
                oAuthTokensStorageProvider = oauthTokens,
                appIdentity = appIdentity,
                context = application,
                oauthUrl = oauthHostUriProvider.getUri(),
                okHttpClient = OkHttpClient.Builder().build(),
                isDebug = isTest
            ))
            .build().let { client ->
                Retrofit.Builder()
                    .client(client)
                    .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
                    .baseUrl(abadHostUriProvider.getUri())
                    .build().create(EconsentApi::class.java)
            }
        // Both repos share one `EconsentApi` and therefore one HTTP client and one token store.
        this.econsentRepo = EconsentRepo(econsentApi)
        this.abadRepo = AbadRepo(econsentApi)
    }

    fun getAbadViewerActivityIntent(
        context: Context,
        abadData: AbadDocumentAndSeenData,
        productId: AbadProductId,
        zuid: String?,
        analyticsMetadata: AbadAnalyticsMetadata? = null
    ): Intent {
        // `zuid` may be null. The extra is still written under its key, and reading it back
        // returns null.
        val intent = Intent(context, AbadViewerActivity::class.java)
        intent.putExtra("BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY", abadData)
        intent.putExtra("BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY", productId)
        intent.putExtra("BUNDLE_EXTRA_ZUID_KEY", zuid)
        intent.putAbadAnalyticsMetadata(analyticsMetadata)
        return intent
    }

    suspend fun getAbadDocumentTextAndHasReadStatus(
        context: Context,
        productId: AbadProductId,
        zuid: String?
    ): AbadDocumentAndSeenData {
        // If no local file loads, test builds throw. Other builds fall back to a version-1
        // document whose text is the generic error message and whose token is null, and this
        // backup is passed to the repo.
        val localAbadData: AbadDocumentData = loadLocalAbadFile(
            productId = productId,
            context = context
        ) ?: if (isTest) throw IllegalStateException("Illegal state, cannot read local ABAD file")
        else AbadDocumentData(
            documentVersion = 1,
            text = context.getString(R.string.gta_core_error_generic_message),
            token = null
        )
        // Without a `zuid` no seen lookup is made and `hasSeenAbad` is false. With one, a null
        // seen result also counts as not read.
        return if (zuid == null) {
            abadRepo.getAbadDocumentForProduct(productId = productId, backupAbad = localAbadData, hasSeenAbad = false)
        } else {
            val abadSeenData: AbadSeenData? = abadRepo.getAbadSeenForProduct(zuid, productId)
            val hasUserRead = abadSeenData?.hasSeenAbad == true
            abadRepo.getAbadDocumentForProduct(productId = productId, backupAbad = localAbadData, hasSeenAbad = hasUserRead)
        }
    }

}
