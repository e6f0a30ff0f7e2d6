/*
 * Builds the property domain shown on off-market home screens by starting from a supplied domain,
 * or one derived from the legacy HomeMapItem, and layering backend query data on top. Home-level
 * prices and the refi estimate come from the legacy home, while zestimate info, media, IMX, home
 * value, chart, data chip, web view and upsell parts are converted from the query's module
 * fragments by the injected builders and merged through copyWith. updateModifiableStatus can later
 * swap favorite and tag state on an already built domain. Price text uses a US currency format
 * without cents.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

import android.app.Application

import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder
import com.galvedex.android.hdp.datachip.data.builder.DataChipDomainBuilder
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.getSuccess
import com.galvedex.android.hdp.framework.domain.zestimate.ZestimateInfo
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.refiestimate.data.builder.AffordabilityEstimateDomainBuilder
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketQuery
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homedetailsscreen.domain.webview.WebViewDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

import java.text.NumberFormat
import java.util.Locale

class OffMarketDomainBuilder(
    private val application: Application,
    private val mediaStreamDomainBuilder: MediaStreamDomainBuilder,
    private val dataChipDomainBuilder: DataChipDomainBuilder,
    private val homeValueChartDomainBuilder: HomeValueChartDomainBuilder,
    private val affordabilityEstimateDomainBuilder: AffordabilityEstimateDomainBuilder,
    private val offMarketHomeValueDomainBuilder: OffMarketHomeValueDomainBuilder,
    private val webViewDomainBuilder: WebViewDomainBuilder,
    private val mortgageDataUseCase: MortgageDataUseCase,
    private val legacyPropertyDomainBuilder: LegacyPropertyDomainBuilder,
    private val misoUpsellDomainBuilder: MisoUpsellDomainBuilder,
    private val imxDomainBuilder: ImxDomainBuilder,
) {

    /**
     * Converts a backend off market query to a property domain that may be used by off market screens
     *
     * @param propertyDomain if not null, it is used instead of the one built from the legacy property data
     * @param homeMapItem The legacy property data
     * @param offMarketProperty The latest data from the backend
     * @param overriddenWebViewUrl If there is a web view, this URL can override its loaded URL, if value is not null
     */
    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        offMarketProperty: HdpOffMarketQuery.Property,
        overriddenWebViewUrl: String?,
    ): PropertyDomain {
        // Null when the refi module or any nested fragment is absent; it is only used as an input
        // to the refi estimate below.
        val affordabilityEstimate = offMarketProperty.hdpRefiModuleFragment?.affordabilityEstimate
            ?.affordabilityEstimateFragment?.let(affordabilityEstimateDomainBuilder::convertToDomain)

        // Null when the query has no home value module, in which case getZestimateInfo yields a
        // ZestimateInfo whose fields are all null.
        val offMarketHomeValueDomain = offMarketProperty.hdpOffMarketHomeValueModuleFragment
            ?.let { offMarketHomeValueDomainBuilder.convertToDomain(it) }

        // A supplied domain takes priority, so the legacy builder runs only when propertyDomain is
        // null.
        val startingPropertyDomain = (propertyDomain
            ?: legacyPropertyDomainBuilder.convertToDomain(homeMapItem))

        // If the starting domain holds no successful HomeDomain part, this stays null and the copy
        // arguments, including the mortgage lookup, are never evaluated. Otherwise the mortgage
        // total payment is formatted by the mortgage data's own currencyFormatted.
        val startingHomeDomain = startingPropertyDomain.domainPartResults
            .getSuccess<HomeDomain>()
            ?.copy(
                zestimate = getFormattedZestimate(homeMapItem = homeMapItem),
                rentZestimate = getFormattedRentZestimate(homeMapItem = homeMapItem),
                refiEstimate = legacyPropertyDomainBuilder.refiEstimateFromDomain(
                    initialPropertyDomain = startingPropertyDomain,
                    mortgage = mortgageDataUseCase
                        .getMortgageData(homeMapItem.home)
                        .let { mortgageData -> mortgageData.currencyFormatted(mortgageData.totalPayment) },
                    isCanadianProperty = homeMapItem.home.isCanadianProperty(),
                    affordabilityEstimate = affordabilityEstimate,
                ),
            )

        // Fill out zestimate info from the off market home value data
        val zestimateInfo = getZestimateInfo(offMarketHomeValueDomain = offMarketHomeValueDomain)
        // The rent zestimate comes from the legacy home, not from the backend query, while
        // zestimateInfo reflects only the off-market home value module.
        val startingDataRefiOnlyPropertyDomain = startingPropertyDomain.copy(
            rentZestimate = homeMapItem.home.rentZestimate,
            zestimateInfo = zestimateInfo,
        )

        // Several parts passed here may be null: the home domain, the home value domain, the chart
        // and the web view part. The chart is built only when the same home value fragment exists,
        // and media stream conversion skips rich media image parsing.
        return startingDataRefiOnlyPropertyDomain.copyWith(
            startingHomeDomain,
            mediaStreamDomainBuilder.convertToDomain(
                homeMapItem = homeMapItem,
                mediaStreamModuleFragment = offMarketProperty.hdpMediaStreamModuleFragment,
                parseRichMediaImageDomain = false,
            ),
            imxDomainBuilder.convertToDomain(imx = offMarketProperty.hdpMediaStreamModuleFragment.imxFragment),
            offMarketHomeValueDomain,
            offMarketProperty.hdpOffMarketHomeValueModuleFragment?.let(homeValueChartDomainBuilder::convertToDomain),
            dataChipDomainBuilder.convertToDomain(dataChipModuleFragment = offMarketProperty.hdpDataChipModuleFragment),
            offMarketProperty.hdpWebViewModuleFragment?.let { hdpWebViewModuleFragment ->
                webViewDomainBuilder.convertToDomain(
                    data = hdpWebViewModuleFragment,
                    homeMapItem = homeMapItem,
                    overriddenWebViewUrl = overriddenWebViewUrl,
                )
            },
            misoUpsellDomainBuilder.convertToDomain(
                misoUpsellDataFragment = offMarketProperty.misoUpsellDataFragment
            ),
        )
    }

    /**
     * Returns null when no domain is given; otherwise it replaces the favorite flag and merges in
     * a UserTagsDomain carrying tags, which may be null.
     */
    fun updateModifiableStatus(
        propertyDomain: PropertyDomain?,
        isFavorite: Boolean,
        tags: List<String>?
    ): PropertyDomain? = propertyDomain?.copy(
        isFavorite = isFavorite,
        domainPartResults = propertyDomain.domainPartResults.copyWith(UserTagsDomain(tags = tags)),
    )

    /**
     * Returns null when the home has no zestimate; for example 350000 renders as "$350,000" with
     * the localized prefix as both titles.
     */
    fun getFormattedZestimate(homeMapItem: HomeMapItem): FormattedData? =
        homeMapItem.home.zestimate?.toInt()?.let { zestimate ->
            val label = application.getString(R.string.omhdp_zestimate_prefix)
            FormattedData(
                priceType = ResponsiveData(fullTitle = label, abbreviatedTitle = label),
                priceValue = ResponsiveData(abbreviatedTitle = getNumberFormat().format(zestimate)),
            )
        }

    /**
     * Same shape as the zestimate text plus a per-month suffix, so a rent zestimate of 2100 gives
     * "$2,100" followed by that suffix.
     */
    fun getFormattedRentZestimate(homeMapItem: HomeMapItem): FormattedData? =
        homeMapItem.home.rentZestimate?.toInt()?.let { rentZestimate ->
            val label = application.getString(R.string.omhdp_rent_zestimate_prefix)
            // The suffix string comes from the shared UI module's resources rather than this
            // module's R.
            val suffix = application.getString(com.galvedex.android.ui.R.string.suffix_per_month)
            FormattedData(
                priceType = ResponsiveData(fullTitle = label, abbreviatedTitle = label),
                priceValue = ResponsiveData(abbreviatedTitle = getNumberFormat().format(rentZestimate)),
                priceSuffix = ResponsiveData(abbreviatedTitle = suffix),
            )
        }

    /**
     * The string fields go through String.toInt, so a non-numeric value such as "12.5" throws
     * NumberFormatException, while livingAreaValue is truncated, so 1850.7 becomes 1850.
     */
    fun getZestimateInfo(offMarketHomeValueDomain: OffMarketHomeValueDomain?): ZestimateInfo =
        ZestimateInfo(
            zestimate = offMarketHomeValueDomain?.zestimate,
            zestimateMinus30 = offMarketHomeValueDomain?.zestimateMinus30?.toInt(),
            zestimateHighPercent = offMarketHomeValueDomain?.zestimateHighPercent?.toInt(),
            zestimateLowPercent = offMarketHomeValueDomain?.zestimateLowPercent?.toInt(),
            livingAreaValue = offMarketHomeValueDomain?.livingAreaValue?.toInt(),
            listingDataSource = offMarketHomeValueDomain?.listingDataSource
        )

    fun getNumberFormat(): NumberFormat =
        NumberFormat.getCurrencyInstance(Locale.US).apply {
            // Cents are dropped by rounding, so 1234.56 formats as "$1,235".
            maximumFractionDigits = 0
        }
}
