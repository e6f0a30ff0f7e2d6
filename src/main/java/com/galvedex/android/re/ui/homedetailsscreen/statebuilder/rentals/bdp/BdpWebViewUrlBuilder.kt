/*
 * Builds the address a web view loads for a building page, or an empty string when the building
 * has neither a native-apps path nor a usable lot id. buildUrl picks the path, appends fixed query
 * flags and the installation id, asks BdpNativeTreatmentUseCase for a treatment, and ends with a
 * displayedOnNative value that getSeparatedCommaParameter cuts from the ordered companion list.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNativeTreatmentUseCase
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost

@StabilityInferred(parameters = 0)
class BdpWebViewUrlBuilder(
    private val installationIdProvider: InstallationIdProvider,
    private val webHost: WebHost,
    private val bdpNativeTreatmentUseCase: BdpNativeTreatmentUseCase
) {
    suspend fun buildUrl(domain: BuildingDomain?): String {
        val baseUrl = webHost.uri

        // A missing lot id or one that is not a whole number, such as "abc", becomes -1, so it
        // fails the check below just as 0 does.
        val listingId = domain?.lotId?.toLongOrNull() ?: -1L
        // A non-blank nativeAppsUrl wins over the lot id and is joined straight onto the host with
        // no separator added.
        var webUrl = if (!domain?.nativeAppsUrl.isNullOrBlank()) {
            //take nativeAppsUrl as is
            String.format("%s%s", baseUrl, domain?.nativeAppsUrl)
        } else {
            if (listingId != 0L && listingId != -1L) {
                String.format("%s/building-apps/${String.format("lot_%s", listingId)}", baseUrl)
            } else {
                ZLog.error("Building URL is empty")
                return ""
            }
        }

        if (webUrl.isNotEmpty()) {
            // The query starts with '?' here, so every later flag is joined with '&'; the device
            // id is left out when the installation id is empty.
            webUrl += "?apps3dToursEnabled=true"
            val installationId = installationIdProvider.getInstallationId()
            if (installationId.isNotEmpty()) {
                webUrl += "&deviceId=$installationId"
            }
            webUrl += "&showRoomTab=true"
        }

        val isGreyStarProperty = domain?.isGreystar == true
        val isCondoProperty = domain?.isCondo == true
        val bdpNativeTreatment = bdpNativeTreatmentUseCase.getCurrentNativeTreatment(isGreyStarProperty, isCondoProperty)

        // Offline buildings and those with the low-tier flag get the unit-picker name, whatever
        // treatment the use case returned.
        val webView = if (domain?.isOfflineProperty == true || domain?.hasLowTierTreatment == true) {
            BdpNativeTreatmentUseCase.BdpNativeTreatment.UNIT_PICKER.urlParamName
        } else {
            bdpNativeTreatment.urlParamName
        }

        webUrl = "$webUrl&displayedOnNative=${getSeparatedCommaParameter(webView)}"
        ZLog.info("Building URL: $webUrl")

        return webUrl
    }

    // Returns every native component up to and including the given one, comma-separated
    private fun getSeparatedCommaParameter(component: String): String {
        val trimmedList = nativeComponentList
        val indexOfSelectedElement = nativeComponentList.indexOf(component)

        // An unknown name yields an empty value, so the address then ends in displayedOnNative=
        // with nothing after it.
        if (indexOfSelectedElement == -1) {
            return ""
        }

        return trimmedList.subList(0, indexOfSelectedElement + 1).joinToString(",")
    }

    private companion object {
        /**
         * Order matters: a name selects itself and every entry above it, so OfflineBuildingSummary
         * gives SpecialOffers,UnitsTable,OfflineBuildingSummary, and moving an entry changes the
         * value for the names below it.
         */
        private val nativeComponentList = listOf(
            "SpecialOffers"
            , "UnitsTable"
            , "OfflineBuildingSummary"
            , "OfflineUnitTypes"
            , "EngrainMap"
            , "ListingExpirationBanner"
            , "HousingConnector"
            , "ListingCriteriaCard"
            , "Overview"
            , "FactsAndFeatures"
            , "CostOfRentingSummary"
            , "Policies"
            , "Reviews"
            , "VaLoanStatus"
            , "NearbySchools"
            , "Commute"
            , "Neighborhood"
            , "LocalLegalProtection"
            , "NearbyComp"
            , "InlineContactForm"
            , "FAQ"
            , "MlsInfo"
        )

    }

}
