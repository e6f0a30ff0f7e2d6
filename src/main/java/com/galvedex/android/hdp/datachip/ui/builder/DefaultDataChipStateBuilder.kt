package com.galvedex.android.hdp.datachip.ui.builder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.state.AdditionalFactsState
import com.galvedex.android.hdp.framework.ui.datachip.state.AddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.datachip.state.UnitInfoState
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.map.compose.state.CameraState
import com.galvedex.android.map.compose.state.MapCoordinates
import com.galvedex.android.map.compose.state.MapMarkerState
import com.galvedex.android.map.compose.state.MapState
import com.galvedex.android.ui.base.R
import javax.inject.Inject

/**
 * The parts of a details page's data chip that every kind of home shares: beds, baths and size,
 * the address line, the additional facts (sold date, Zestimate, tax assessment, Rent Zestimate) and
 * the small map of the home's location.
 */
class DefaultDataChipStateBuilder @Inject constructor() {

    fun isZillowOwned(domain: PropertyDomain): Boolean = domain.isZillowOwned

    fun createUnitInfoState(homeDomain: HomeDomain?): UnitInfoState =
        UnitInfoState(
            bedrooms = homeDomain?.bedsData?.toTextWithSuffix(),
            bathrooms = homeDomain?.bathsData?.toTextWithSuffix(),
            area = homeDomain?.sqftData?.toTextWithSuffix(),
        )

    /** The formatted address lines joined, else the street, city, state and zip; null when none is known. */
    fun createAddressState(formattedAddress: List<String>?, address: AddressInfo?): AddressState? {
        val line = formattedAddress?.takeIf { it.isNotEmpty() }?.joinToString(", ")
            ?: address?.let {
                listOfNotNull(it.streetAddress1, it.city, listOfNotNull(it.state, it.zipCode).joinToString(" ").ifEmpty { null })
                    .joinToString(", ")
            }
        return line?.takeIf { it.isNotBlank() }?.let { AddressState(it) }
    }

    /** "City, ST 12345" of [address], or null when it names none of them. */
    fun createCityStateZipText(address: AddressInfo): String? =
        listOfNotNull(address.city, listOfNotNull(address.state, address.zipCode).joinToString(" ").ifEmpty { null })
            .joinToString(", ").ifEmpty { null }

    /** The home's beds, baths and size on one line ("3 bd | 2 ba | 1,800 sqft"), or null when none is known. */
    fun createUnitInfoString(homeDomain: HomeDomain?): String? =
        createUnitInfoState(homeDomain).let { listOfNotNull(it.bedrooms, it.bathrooms, it.area) }
            .joinToString(" | ") { "${it.value.text} ${it.suffix}".trim() }.ifEmpty { null }

    fun createAdditionalFacts(homeDomain: HomeDomain?): AdditionalFactsState? {
        homeDomain ?: return null
        return AdditionalFactsState(
            soldDate = homeDomain.soldOnDate?.fullTitle,
            zestimate = homeDomain.zestimate?.toText(),
            taxAssessedValue = homeDomain.taxAssessedValue,
            rentZestimate = homeDomain.rentZestimate?.toText(),
        )
    }

    /** A map centred on the home with its marker; null without coordinates. */
    fun createMapImageState(domain: AddressInfo?): MapImageState? {
        val lat = domain?.latitude ?: return null
        val lng = domain.longitude ?: return null
        return MapImageState(
            mapState = MapState(
                cameraState = CameraState(MapCoordinates(lat, lng)),
                mapMarkers = listOf(
                    MapMarkerState(markerIcon = R.drawable.home_sale, description = domain.streetAddress1, mapCoordinates = MapCoordinates(lat, lng)),
                ),
            ),
        )
    }

    private fun FormattedData.toTextWithSuffix(): TextWithSuffix? =
        priceValue?.abbreviatedTitle?.let { TextWithSuffix(TextState(it), priceSuffix?.abbreviatedTitle.orEmpty()) }

    private fun FormattedData.toText(): String? =
        priceValue?.fullTitle?.let { value -> listOfNotNull(priceType?.fullTitle, value).joinToString(" ") }
}
