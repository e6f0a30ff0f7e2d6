/*
 * Builds and loads one native Google ad for the home search list, using targeting parameters taken
 * from a server response. updateAdParams caches the server's key-value pairs, the map centre, the
 * zip code count and the ad unit. setupDFPAd later chooses an ad area and unit, copies the cached
 * pairs, adds local ones through AdUtility and loads the request into a new DFPAdBase, whose load
 * callbacks go to the caller's listener. That DFPAdBase is held until cleanUp clears it, and
 * validAdCreated reports whether one is held. The advertising ID is read from the injected
 * analytics interface first, then from Google Play Services.
 */
package com.galvedex.android.feature.ads

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.feature.ads.util.AdUtility
import com.galvedex.android.ui.base.ads.DFPAdBase
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.ui.UiUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import com.galvedex.mobile.webservices.Ads
import dagger.Lazy
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Anvil binds this class into AppScope, so callers reach it through AdManagerInterface; all state
 * is per instance except the impression counter in the companion object.
 */
@ContributesBinding(AppScope::class)
class AdManager(
    private val application: Application,
    private val buildInfo: BuildInfo,
    private val loginManagerInterface: Lazy<LoginManagerInterface>,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val adjustInterface : ZillowAnalyticsInterface.AdjustInterface

) : AdManagerInterface {

    private var dfpAdBase: DFPAdBase? = null
    /**
     * Stays 0 until updateAdParams runs, which makes both zip code thresholds below true.
     */
    private var zipCodeCount = 0
    /**
     * Null when the server sent no info or no pairs; getPublisherAdRequest then returns null and
     * setupDFPAd returns false.
     */
    private var adParams: MutableMap<String, String>? = null

    private var adManagerListener: DFPAdManagerListener? = null

    /**
     * Empty means the server gave no unit, and setupDFPAd then fills it from a string resource;
     * once filled, later calls see it as non-empty and pick a tab area.
     */
    private var adUnit4: String = ""

    override fun updateAdParams(adInfo: Ads.MobileAdInfo, zipCodeCount: Int, mapCenter: ZGeoPoint) {
        this.zipCodeCount = zipCodeCount

        ZLog.debug("Updated ad params with zip code count : $zipCodeCount")

        // Replaces the whole map, so a null result drops earlier pairs and skips the mlat and
        // mlong entries below.
        adParams = getParamMapFromServerResponse(adInfo)

        val paramsMap = adParams
        if (paramsMap != null) {
            ZLog.debug("ad params latitude ${mapCenter.latitude} longitude ${mapCenter.longitude}")
            paramsMap["mlat"] = mapCenter.latitude.toString()
            paramsMap["mlong"] = mapCenter.longitude.toString()
        }
        // Stored whether or not a parameter map could be built.
        adUnit4 = adInfo.adUnit
    }

    private fun getParamMapFromServerResponse(adInfo: Ads.MobileAdInfo?): MutableMap<String, String>? {
        if (adInfo == null) {
            ZLog.debug("Ad info is null, cannot prepare ad-param map")
            return null
        }

        val params = adInfo.adParamsList

        // Treats a null list and an empty list alike.
        if (params.isNullOrEmpty()) {
            ZLog.debug("Ad param is empty, cannot prepare ad-param map")
            return null
        }

        val paramsMap: MutableMap<String, String> = HashMap()
        for (param in params) {
            val key = param.key
            val value = param.value
            // For duplicate keys the last value wins.
            paramsMap[key] = value
        }

        return paramsMap
    }

    private fun isEverestAgentNavAds(): Boolean {
        // For example, a large tablet with 10 zip codes gives true and one with 11 gives false.
        return UiUtil.isLargeTablet(application) && zipCodeCount <= 10
    }

    private fun isNativeAgentNavAds(): Boolean {
        val isNativeAgentNavAds = zipCodeCount <= 2
        ZLog.debug("Native Agent nav ad : $isNativeAgentNavAds")
        return isNativeAgentNavAds
    }

    private fun getPublisherAdRequest(): PublisherAdRequest? {
        // A copy, so the local params set below are not kept in the cached map for later requests.
        val adParams = adParams?.toMutableMap()
        // An empty copy counts as missing, and the impression counter is then not increased.
        return if (adParams.isNullOrEmpty()) {
            ZLog.warn("Neither Ad params nor appVersion cannot be null.")
            null
        } else {
            // Increased before the local params are set, so the first request in the process
            // carries sequence 1.
            incrementPIS()

            AdUtility.setupLocalAdParams(
                    adParams, false, pageImpressionSequence, isEverestAgentNavAds(),
                    isNativeAgentNavAds(),
                    buildInfo.isDebuggable,
                    loginManagerInterface.get(),
                    buildInfo.versionName)
            createAdRequest(adParams)
        }
    }

    @SuppressLint("VisibleForTests")
    private fun createAdRequest(adParams: Map<String, String>): PublisherAdRequest {
        ZLog.debug("Publisher Ad Request : ")
        ZLog.debug(adParams)
        val args = Bundle()
        val keys = adParams.keys
        for (key in keys) {
            args.putString(key, adParams[key])
        }

        // The bundle is attached as network extras for AdMobAdapter, which is how the key-value
        // pairs travel with the request.
        return PublisherAdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, args)
            .build()
    }

    override fun getAndroidAdvertisingId(): String? {
        var advertisingId: String?
        advertisingId = adjustInterface.advertisementId()
        // The analytics interface's ID is preferred; Play Services is asked only when it returns
        // null.
        if (advertisingId != null) {
            return advertisingId
        }
        try {
            // A blocking call; on the main thread it throws IllegalStateException, which is caught
            // below, so main-thread callers should use getAndroidAdvertisingIdInBackground.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application)

            advertisingId = adInfo.id

            if (advertisingId != null) {
                // Advertising IDs are normally in GUID-format; this drops the dashes
                advertisingId = advertisingId.replace("-", "")

                ZLog.verbose("advertisingId = $advertisingId")

                return advertisingId
            }
        } catch (e: IOException) {
            ZLog.warn(
                    "Unrecoverable error getting Android advertising ID from Google Play Services: $e")
        } catch (e: GooglePlayServicesRepairableException) {
            ZLog.warn(
                    "Recoverable error getting Android advertising ID from Google Play" + " " +
                            "Services: $e")
        } catch (e: GooglePlayServicesNotAvailableException) {
            ZLog.warn(
                    "Cannot get Android advertising ID; Google Play Services not available: $e")
        } catch (e: NullPointerException) {
            ZLog.warn("Cannot get Android advertising ID; Ad info is null: $e")
        } catch (e: IllegalStateException) {
            ZLog.warn("Cannot get Android advertising ID; Ad info was not returned synchronously:" +
                    " $e")
        }

        // Every caught failure and a null ID from Play Services end here.
        return null
    }

    override fun getAndroidAdvertisingIdInBackground(advertisingIdCallback: AdManagerInterface.AdvertisingIdCallback) {
        // A fresh single-thread executor per call; shutdown lets the queued task finish and then
        // ends the thread, and the callback runs on that worker thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            advertisingIdCallback.onAdvertisingIdRetrieved(getAndroidAdvertisingId())
        }
        executor.shutdown()
    }

    override fun getPublisherAdView(): View? {
        return dfpAdBase?.publisherAdView
    }

    @SuppressLint("VisibleForTests")
    override fun setupDFPAd(context: Context, homeSearchFilter: HomeSearchFilter,
                            adManagerListener: AdManagerInterface.AdManagerListener,
                            isTab1: Boolean): Boolean {
        // Kept only when no server unit exists, since the else branch then supplies a local unit.
        var adArea = AdArea.AD_AREA_HOME_LIST_NATIVE_AD

        // If we don't find any ad from server response, use local ad units
        if (adUnit4.isNotEmpty()) {
            // For example, tab 2 with for-sale homes included gives TAB_2, while tab 2 with them
            // excluded gives TAB_1.
            adArea = if (isTab1 || !homeSearchFilter.isIncludeForSale) {
                AdArea.AD_AREA_HOME_LIST_NATIVE_AD_TAB_1
            } else {
                AdArea.AD_AREA_HOME_LIST_NATIVE_AD_TAB_2
            }
        } else {
            adUnit4 = context.getString(R.string.native_dfp_integrated_ad_unit_cardview)
        }


        val adUnit = AdUtility.createAdUnit(getNativeDFPAdBaseAdUnitId(context), adUnit4, adArea,
                homeSearchFilter)

        ZLog.debug("Native ad unit $adUnit")

        // Stored in a field so cleanUp can drop it; the wrapper forwards load results to the
        // caller.
        this.adManagerListener = DFPAdManagerListener(adManagerListener)

        val dfpAdBase = DFPAdBase.DFPAdBaseBuilder().setAdUnit(adUnit)
                .setAdSizes(*arrayOf(AdSize.FLUID))
                .setContext(context.applicationContext)
                .build()

        // Built after the DFPAdBase; when it is null the new base is discarded and the field keeps
        // its previous value.
        val adRequest = getPublisherAdRequest()

        return if (adRequest != null) {
            // The non-null assertion holds because the field was set a few lines above.
            dfpAdBase.loadRequest(adRequest, this.adManagerListener!!)

            this.dfpAdBase = dfpAdBase
            true
        } else {
            false
        }
    }

    override fun cleanUp() {
        // Lets the base release its view before both references are cleared, after which
        // validAdCreated returns false.
        dfpAdBase?.cleanUp()
        adManagerListener = null
        dfpAdBase = null
    }

    override fun validAdCreated(): Boolean {
        return dfpAdBase != null
    }

    private fun getNativeDFPAdBaseAdUnitId(context: Context): String {
        return if (UiUtil.isLargeTablet(context)) {
            context.getString(R.string.native_dfp_integrated_base_ad_unit_id_large_tablet)
        } else {
            context.getString(R.string.native_dfp_integrated_base_ad_unit_id_phone)
        }
    }

    override fun initMobileAds(context: Context) {
        // A new scope on the io dispatcher per call, so initialization runs off the caller's
        // thread and nothing here cancels it.
        CoroutineScope(dispatcherProvider.io).launch {
            MobileAds.initialize(context)
        }
    }

    override fun openDebugMenu(context: Context) {
        // Uses the same base unit ID that setupDFPAd builds its ad unit from.
        MobileAds.openDebugMenu(context, getNativeDFPAdBaseAdUnitId(context))
    }

    /**
     * Passed as adArea to AdUtility.createAdUnit; each area carries its own page type string.
     */
    enum class AdArea(val pageType: String) {
        AD_AREA_HOME_LIST_NATIVE_AD("Search_Results"),
        AD_AREA_HOME_LIST_NATIVE_AD_TAB_1("Search_Results_1"),
        AD_AREA_HOME_LIST_NATIVE_AD_TAB_2("Search_Results_2"),
    }

    /**
     * Takes a nullable listener, so each callback is skipped when it is null.
     */
    private class DFPAdManagerListener(
        private val managerListener: AdManagerInterface.AdManagerListener?
    ) : DFPAdBase.DFPAdListener {

        override fun onDFPAdLoaded() {
            managerListener?.onAdLoaded()
        }

        override fun onDFPAdFailedToLoad() {
            managerListener?.onAdLoadFailed()
        }
    }

    companion object {
        /**
         * Lives in the companion object, so every instance shares it and it resets only when the
         * process restarts.
         */
        private var pageImpressionSequence = 0
        private fun incrementPIS() {
            pageImpressionSequence++
        }
    }
}
