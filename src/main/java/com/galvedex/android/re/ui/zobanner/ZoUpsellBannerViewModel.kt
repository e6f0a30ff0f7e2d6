/*
 * Decides whether an upsell banner should be shown and publishes the answer through
 * shouldDisplayBanner. loadBannerDisplayState first checks a feature flag and a stored interaction
 * flag. If either one blocks, it posts false at once. Otherwise it gets the current place,
 * reverse-geocodes its coordinates on the dispatcher into a postal code, and sends that code to
 * the eligibility controller, whose response becomes the value. registerInteraction sets the
 * stored flag, so every later load is short-circuited.
 */
package com.galvedex.android.re.ui.zobanner

import android.location.Geocoder
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.data.ZPlace
import com.galvedex.android.maps.analytics.getSrpTrackingId
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZoUpsellBannerViewModel @JvmOverloads constructor(
    private val locationManager: ZillowLocationManager,
    private val geocoder: Geocoder,
    private val zoMarketEligibilityApiController: ZoMarketEligibilityApiController,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Gets false from the short-circuit path or the service's answer from the coroutine; stays
     * unchanged when location, geocoding or the service call fails.
     */
    private val _shouldDisplayBanner: MutableLiveData<Boolean> = MutableLiveData()
    val shouldDisplayBanner: LiveData<Boolean> = _shouldDisplayBanner

    /**
     * Resolves the current location's postal code and asks the market eligibility service
     * whether the banner should be shown.
     */
    fun loadBannerDisplayState() {
        if (shouldCheckZoMarketEligibility()) {
            locationManager.getCurrentLocationZPlace(object :
                ZillowLocationManager.CurrentZPlaceListener {
                override fun onGetCurrentZPlaceSuccess(place: ZPlace?) {
                    // A null place or missing coordinate ends the check silently, with nothing
                    // posted.
                    val lat = place?.zGeoPoint?.latitude ?: return
                    val long = place.zGeoPoint?.longitude ?: return
                    // Geocoding and the service call block, so they run on the injected dispatcher
                    // inside viewModelScope, which cancels them when the view model is cleared.
                    viewModelScope.launch(dispatcher) {
                        var postalCode: String?
                        try {
                            val addressList = geocoder.getFromLocation(
                                lat, long, //max results:
                                1
                            )
                            // Only one address is requested; a null or empty list or a missing
                            // postal code returns without posting.
                            postalCode = addressList?.firstOrNull()?.postalCode ?: return@launch
                        } catch (ioException: IOException) {
                            // Catch network or other I/O problems.
                            ZillowTelemetryUtil.logException(ioException)
                            return@launch
                        } catch (illegalArgumentException: IllegalArgumentException) {
                            // Catch invalid latitude or longitude values.
                            ZillowTelemetryUtil.logException(illegalArgumentException)
                            return@launch
                        }
                        // An error is only logged, and a null response without an error also posts
                        // nothing.
                        val result = zoMarketEligibilityApiController.fetchZoMarketEligibilityAsync(postalCode).await()
                        if (result.error != null) {
                            ZLog.error("Error received during ZoMarketEligibility call ${result.error}")
                        } else if (result.response != null) {
                            _shouldDisplayBanner.postValue(result.response)
                        }
                    }
                }
            })
        } else {
            // Uses setValue rather than postValue, so this path must be called on the main thread.
            _shouldDisplayBanner.value = false
        }
    }

    // Once the banner has user interaction, stop doing pre display checks.
    fun registerInteraction() {
        // After this, shouldCheckZoMarketEligibility returns false, so later loads post false
        // without any location lookup.
        PreferenceUtil.setBoolean(R.string.pref_key_has_interacted_with_zo_banner, true)
    }

    fun buildFullZoLandingPageUrl(): String {
        // The tracking id is URL-encoded into a single t query parameter on the base offers URL.
        return Uri.parse("https://www.homeoffers.example/offers/")
            .buildUpon()
            .appendQueryParameter(
                "t",
                getSrpTrackingId("_")
            )
            .build()
            .toString()
    }

    private fun shouldCheckZoMarketEligibility(): Boolean {
        return FeatureUtil.isZoBannerEnabled() && !hasInteractedWithBanner()
    }

    private fun hasInteractedWithBanner(): Boolean {
        return PreferenceUtil.getBoolean(R.string.pref_key_has_interacted_with_zo_banner, false)
    }

}
