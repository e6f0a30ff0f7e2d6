/*
 * Builds the PropertyDomain behind the home details screen from a map item, and from a fetched
 * HomeDetailsData payload when one is given. The one-argument convertToDomain makes a base domain
 * from the map item alone. It resolves the screen variant and the hidden flag, and adds a
 * HomeDomain built by convertToHomeDomain. The full convertToDomain starts from that base and
 * reads the HomeDomain back out of its results map. It then overlays chip values, listing metrics,
 * floor plan, refinance estimate and detail fields, and finally rebuilds the results map with the
 * contact form, affordability estimate and home value chart parts. Chip elements become display
 * text through formattedDataFromChipElement and the smaller chip helpers.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.contactform.data.builder.DefaultLegacyContactFormRenderDataBuilder
import com.galvedex.android.hdp.datachip.data.builder.PriceChangeTypeAdapter
import com.galvedex.android.hdp.datachip.domain.PriceChangeInfo
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.framework.domain.zestimate.ZestimateInfo
import com.galvedex.android.hdp.homedetails.domain.ForSaleInfo
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.homedetails.domain.ListingInfo
import com.galvedex.android.hdp.homedetails.domain.ListingStatus
import com.galvedex.android.hdp.mediastream.domain.FloorPlan
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter
import com.galvedex.android.re.ui.homedetailsscreen.HomeValueChartDomain
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.homedetailsscreen.util.maybeOverrideListingSubType
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter
import com.galvedex.android.ui.base.mappable.home.HomeInfoMoreInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.formatters.CurrencyFormatter
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.webservices.hdp.core.ChipElement
import com.galvedex.android.webservices.hdp.core.HDPChipElementType
import com.galvedex.android.webservices.hdp.core.HdpChip
import com.galvedex.android.webservices.hdp.core.HomeDetailsData

/**
 * Bound into AppScope as the LegacyPropertyDomainBuilder implementation. The injected helpers
 * supply strings, the image resolution choice, the hidden-home lookup, price change mapping,
 * contact form conversion, currency formatting and the mortgage chip decisions.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(scope = AppScope::class)
class LegacyPropertyDomainBuilderImpl(
    private val application: Application,
    private val imageResolution: ImageResolution,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val priceChangeTypeAdapter: PriceChangeTypeAdapter,
    private val contactFormRenderDataBuilder: DefaultLegacyContactFormRenderDataBuilder,
    private val currencyFormatter: CurrencyFormatter,
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    private val hdpVariantConverter: HdpVariantConverter,
) : LegacyPropertyDomainBuilder {
    /**
     * Every HomeDomain overlay depends on the map item having produced a HomeDomain. For an item
     * that is not a HomeMapItem, updatedHomeDomain is null, and that null entry is passed to
     * asDomainResultsMap together with the other parts.
     */
    override fun convertToDomain(
        mappableItem: MappableItem,
        homeDetailsData: HomeDetailsData?,
        mortgage: String?,
        isCanadianProperty: Boolean,
        webViewUri: String?,
        tourType: String?,
    ): PropertyDomain {
        // The base domain is built first so that its variant and HomeDomain can be reused here.
        // Its results map is replaced entirely in the copy returned at the end.
        val initialPropertyDomain: PropertyDomain = convertToDomain(mappableItem)
        // Only a Success result yields a HomeDomain. Loading, Error or a missing key leave it
        // null, and each later initialHomeDomain?.copy then yields null as well.
        val initialHomeDomain =
            when (val result = initialPropertyDomain.domainPartResults[defaultIdentifier<HomeDomain>()]) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        val hdpVariant: HdpVariant = initialPropertyDomain.hdpVariant

        // The answer decides which URL each photo contributes when the image list is mapped
        // further down.
        val useHighResImages = imageResolution.useHighResImage(checkDeviceResolution = true, checkNetworkBandwidth = true)

        // A listing status exists only for the for-sale showcase variant, and only when the
        // metrics carry a time-on-site value. Missing view or save counts fall back to 0. Example:
        // time present, viewCount null, saveCount 12 gives ListingStatus(time, 0, 12).
        val listingStatus = if (hdpVariant == HdpVariant.ForSaleShowcaseHDP) {
            // Build the listing status from the home metrics.
            homeDetailsData?.homeMetrics?.timeOnZillow?.let { timeOnZillow ->
                ListingStatus(
                    timeOnZillow,
                    homeDetailsData?.homeMetrics?.viewCount ?: 0,
                    homeDetailsData?.homeMetrics?.saveCount ?: 0,
                )
            }
        } else {
            null
        }

        // A new listing status is merged into the existing listing and for-sale info by copy. When
        // either object is absent, a fresh one is created with defaults, so the status is kept
        // even without a base object. With no status, the base forSaleInfo passes through
        // unchanged.
        val forSaleInfo = if (listingStatus != null) {
            val listingInfo = initialHomeDomain?.forSaleInfo?.listingInfo?.copy(listingStatus = listingStatus)
                ?: ListingInfo(listingStatus = listingStatus)
            initialHomeDomain?.forSaleInfo?.copy(listingInfo = listingInfo) ?: ForSaleInfo(listingInfo = listingInfo)
        } else {
            initialHomeDomain?.forSaleInfo
        }

        // Both URLs are required. If only one of the preview or web view URLs is present, there is
        // no floor plan.
        val floorPlan = if (homeDetailsData?.floorPlanPreviewUrl != null && homeDetailsData.floorPlanWebviewUrl != null) {
            FloorPlan(
                previewImageUrl = homeDetailsData.floorPlanPreviewUrl,
                webViewUrl = homeDetailsData.floorPlanWebviewUrl,
            )
        } else {
            null
        }

        // Only priceData, saleStatusText, listingSubType, pricePerSquareFoot and homeDetailUri
        // fall back to base values. Fields such as floorPlan, rentZestimate, zestimate,
        // monthlyHoaFee and the tour fields come only from the detail data, so they overwrite the
        // base with null when that data is absent.
        val updatedHomeDomain = initialHomeDomain?.copy(
            forSaleInfo = forSaleInfo,
            floorPlan = floorPlan,
            priceData = formattedDataFromChipElement(homeDetailsData?.hdpChip?.mainPrice) ?: initialHomeDomain.priceData,
            priceChangeInfo = if (homeDetailsData?.hdpChip != null && homeDetailsData.hdpChip?.priceChange != null) {
                // The non-null assertions below rely on the check above. The formatted part can
                // still be null when the price change element has no full value, so this can pair
                // a null display value with a change type.
                PriceChangeInfo(
                    formattedDataFromChipElement(homeDetailsData.hdpChip!!.priceChange),
                    priceChangeTypeAdapter.fromLegacyElementType(homeDetailsData.hdpChip!!.priceChange!!.elementType),
                )
            } else {
                null
            },
            formattedAddress = formattedAddressFromHdpChip(homeDetailsData?.hdpChip),
            saleStatusText = saleStatusTextFromHdpChip(
                homeDetailsData?.hdpChip,
                (mappableItem as? HomeMapItem)?.customStatus,
            ) ?: initialHomeDomain.saleStatusText,
            listingSubType = initialHomeDomain.listingSubType.maybeOverrideListingSubType(homeDetailsData),
            rentZestimate = transformAdditionalFact(
                homeDetailsData?.hdpChip,
                HDPChipElementType.rentZestimate,
            ) {
                // Null when the rent zestimate element lacks a full value, because
                // formattedDataFromChipElement returns null in that case.
                formattedDataFromChipElement(it)
            },
            zestimate = transformAdditionalFact(
                homeDetailsData?.hdpChip,
                HDPChipElementType.zestimate,
            ) {
                formattedDataFromChipElement(it)
            },
            soldOnDate = transformAdditionalFact(
                homeDetailsData?.hdpChip,
                HDPChipElementType.soldOnDate,
            ) {
                // The sold date shows only the element's content description, used as the full
                // title.
                ResponsiveData(
                    fullTitle = it.contentDescription,
                )
            },
            taxAssessedValue = transformAdditionalFact(
                homeDetailsData?.hdpChip,
                HDPChipElementType.taxAssessed,
            ) {
                // The tax assessed value is kept as the raw content description string, not as
                // formatted data.
                it.contentDescription
            },
            monthlyHoaFee = homeDetailsData?.monthlyHoaFee,
            pricePerSquareFoot = initialHomeDomain.pricePerSquareFoot,
            lotSize = homeDetailsData?.lotAreaValue,
            lotSizeUnits = homeDetailsData?.lotAreaUnits,
            homeResoFacts = homeDetailsData?.homeResoFacts,
            homeInsights = homeDetailsData?.homeInsights,
            virtualTourUrl = homeDetailsData?.virtualTourURL,
            virtualTourIsLms = homeDetailsData?.virtualTourIsLms,
            imxData = homeDetailsData?.imxData,
            approvedThirdPartyTourUrl = homeDetailsData?.approvedThirdPartyTourUrl,
            isStandingOfferEligible = homeDetailsData?.isStandingOfferEligible,
            refiEstimate = refiEstimateFromDomain(
                initialPropertyDomain,
                mortgage,
                isCanadianProperty,
                homeDetailsData?.affordabilityEstimate,
            ),
            // Prefer the web view uri when given, otherwise keep the uri from the domain.
            homeDetailUri = webViewUri ?: initialHomeDomain.homeDetailUri,
        )

        // Each image entry picks its URL according to the resolution flag. Entries whose URL comes
        // back null are dropped, and missing data gives an empty list.
        val propertyImageURLList = homeDetailsData?.propertyImageURLList?.mapNotNull {
            it.getImageURL(useHighResImages)
        } ?: emptyList()

        // Keeps the base variant and flags. Replaces the tour type, description, photos, street
        // view, zestimate info, contact form JSON and the whole results map.
        return initialPropertyDomain.copy(
            tourType = tourType,
            propertyDescription = homeDetailsData?.description,
            photoUrls = propertyImageURLList,
            streetViewImageUrl = homeDetailsData?.streetViewImageUrl,
            zestimateInfo = ZestimateInfo(
                zestimate = homeDetailsData?.zestimate,
                zestimateMinus30 = homeDetailsData?.zestimateMinus30?.toInt(),
                zestimateHighPercent = homeDetailsData?.zestimateHighPercent?.toInt(),
                zestimateLowPercent = homeDetailsData?.zestimateLowPercent?.toInt(),
                livingAreaValue = homeDetailsData?.livingAreaValue?.toInt(),
                listingDataSource = homeDetailsData?.listingDataSource,
            ),
            contactFormRenderData =
                contactFormRenderDataBuilder.serializeToJson(homeDetailsData?.contactFormRenderData),
            domainPartResults = listOf<DomainPart?>(
                updatedHomeDomain,
                contactFormRenderDataBuilder.convertContactFormRenderData(homeDetailsData?.contactFormRenderData),
                homeDetailsData?.affordabilityEstimate,
                HomeValueChartDomain(homeDetailsData?.homeValueChartData),
            ).asDomainResultsMap(),
        )
    }

    /**
     * A refinance or payment chip is produced only for a non-Canadian property, on the off-market
     * or for-sale showcase variant, and only when a mortgage string is given. The mortgage string
     * acts as a gate even when the shown amount comes from the affordability estimate.
     */
    override fun refiEstimateFromDomain(
        initialPropertyDomain: PropertyDomain,
        mortgage: String?,
        isCanadianProperty: Boolean,
        affordabilityEstimate: AffordabilityEstimate?,
    ): FormattedData? {
        // Same extraction as in the full convertToDomain. Any result other than Success gives
        // null, which turns the chip flag below off.
        val initialHomeDomain =
            when (val result = initialPropertyDomain.domainPartResults[defaultIdentifier<HomeDomain>()]) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // The use case is asked only when the home has a sale status. Without a HomeDomain or a
        // sale status the flag is false, and the plain mortgage string is used.
        val isShowMortgageChipEnabled = initialHomeDomain?.saleStatus?.let {
            affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                it,
                initialHomeDomain.listingSubType,
            )
        } ?: false
        // Every other variant returns null, whatever the mortgage and country values are.
        val isValidHomeVariantForMortgageChipDisplay = initialPropertyDomain.hdpVariant == HdpVariant.OffMarketHDP ||
            initialPropertyDomain.hdpVariant == HdpVariant.ForSaleShowcaseHDP
        return if (
            !isCanadianProperty &&
            isValidHomeVariantForMortgageChipDisplay &&
            mortgage != null
        ) {
            // The price suffix is the per-month string in both branches. Only the value and the
            // label depend on the affordability flag.
            FormattedData(
                priceValue = ResponsiveData(
                    fullTitle = if (isShowMortgageChipEnabled) {
                        // The estimate's monthly amount is converted to Float and
                        // currency-formatted. If the use case gives no amount, the full title is
                        // null even though the chip is still built.
                        affordabilityEstimateBasedMortgageChipUseCase.getMonthlyPaymentAmount(affordabilityEstimate)
                            ?.toFloat()
                            ?.let {
                                currencyFormatter.getFormattedValue(it)
                            }
                    } else {
                        mortgage
                    },
                ),
                priceType = ResponsiveData(
                    fullTitle = if (isShowMortgageChipEnabled) {
                        affordabilityEstimateBasedMortgageChipUseCase.getMonthlyPaymentLabel(affordabilityEstimate)
                    } else {
                        // The label names a refinance payment for off-market homes and an
                        // estimated payment for the showcase variant, the only two variants that
                        // reach this point.
                        if (initialPropertyDomain.hdpVariant == HdpVariant.OffMarketHDP) {
                            application.getString(R.string.est_refi_payment_colon) // OffMarket
                        } else {
                            application.getString(R.string.est_payment_colon) // Showcase
                        }
                    },
                ),
                priceSuffix = ResponsiveData(
                    fullTitle = application.getString(com.galvedex.android.ui.R.string.suffix_per_month),
                ),
            )
        } else {
            null
        }
    }

    /**
     * Base build from the map item alone. For an item that is not a HomeMapItem, the hidden and
     * Canadian flags default to false and the results map is empty.
     */
    override fun convertToDomain(mappableItem: MappableItem): PropertyDomain {
        val hdpVariant = hdpVariantConverter.getFromMappableItem(mappableItem)
        // The hidden lookup uses the zpid narrowed to Int. It runs only for home items.
        val isHomeHiddenVal =
            (mappableItem as? HomeMapItem)?.zpid?.toInt()?.let { hiddenHomesInterface.isHomeHidden(it) } ?: false
        return PropertyDomain(
            hdpVariant = hdpVariant,
            isCanadianProperty = (mappableItem as? HomeMapItem)?.home?.isCanadianProperty() ?: false,
            isZillowOwned = mappableItem.isZillowOwned,
            isFavorite = mappableItem.isFavorite,
            isHidden = isHomeHiddenVal,
            isConfirmedOrVerifiedClaimed = mappableItem.isConfirmedOrVerifiedClaimed,
            isImageGeneratedPhoto = mappableItem.isImageGeneratedPhoto,
            satelliteUrl = mappableItem.satelliteViewURL,
            rentZestimate = (mappableItem as? HomeMapItem)?.home?.rentZestimate,
            domainPartResults = (mappableItem as? HomeMapItem)?.let {
                // The HomeDomain is the only part in this map. The full convertToDomain adds the
                // others later.
                listOf(convertToHomeDomain(it, hdpVariant)).asDomainResultsMap()
            } ?: emptyMap(),
        )
    }

    /**
     * Builds the list-level HomeDomain from the map item. For-sale info is filled only for the
     * showcase variant.
     */
    private fun convertToHomeDomain(
        homeMapItem: HomeMapItem,
        hdpVariant: HdpVariant,
    ): HomeDomain {
        val saleStatus = homeMapItem.saleStatusForHDP
        val priceData = createPriceData(homeMapItem)
        // The presence of value1, value2 and value3 gates the beds, baths and square-footage chips
        // respectively.
        val moreInfo: HomeInfoMoreInfo? = MappableItemFormatter.getMoreInfo(application, homeMapItem, false)
        val home: HomeInfo = homeMapItem.home
        // A location equal to DEFAULT_LOCATION is treated as unknown, so latitude and longitude
        // stay null instead of carrying placeholder coordinates.
        val nonDefaultLocation = homeMapItem.location != MappableItem.DEFAULT_LOCATION
        val homeDomainAddressInfo = AddressInfo(
            streetAddress1 = homeMapItem.streetAddress,
            latitude = if (nonDefaultLocation) homeMapItem.location.latitude else null,
            longitude = if (nonDefaultLocation) homeMapItem.location.longitude else null,
            city = homeMapItem.city,
            state = homeMapItem.stateCode,
            zipCode = homeMapItem.zipCode,
        )
        // The sale status text uses the custom status when it is non-empty. Otherwise it uses the
        // card's first line for the HDP card type.
        return HomeDomain(
            zpid = homeMapItem.zpid.toInt(),
            priceData = priceData,
            saleStatusText =
            ResponsiveData(
                fullTitle =
                (
                    homeMapItem.customStatus.takeIf { !it.isNullOrEmpty() }
                        ?: homeMapItem.getCardLine1Text(
                            application,
                            MappableItem.CardViewType.HDP,
                        )
                    ),
            ),
            address = homeDomainAddressInfo,
            saleStatus = saleStatus,
            homeType = homeMapItem.home.homeType,
            listingSubType = homeMapItem.home.listingSubType,
            forSaleInfo =
            if (hdpVariant == HdpVariant.ForSaleShowcaseHDP) createForSaleInfo(homeMapItem) else null,
            bedsData = if (moreInfo?.value1 != null) {
                // Plural suffixes appear only for a positive bedroom count. Example: 3 bedrooms
                // selects the plural form for quantity 3, while 0 or null gives no suffix.
                // priceChange carries description1, falling back to value1.
                FormattedData(
                    priceValue = ResponsiveData(
                        abbreviatedTitle = HomeFormat.getBedrooms(application, home),
                        fullTitle = HomeFormat.getBedrooms(application, home),
                    ),
                    priceSuffix = ResponsiveData(
                        abbreviatedTitle = home.bedrooms?.takeIf { it > 0 }?.let { bedroom ->
                            application.resources.getQuantityString(
                                R.plurals.hdp_beds_short_suffix,
                                bedroom,
                            )
                        },
                        fullTitle = home.bedrooms?.takeIf { it > 0 }?.let { bedroom ->
                            application.resources.getQuantityString(
                                R.plurals.hdp_beds_full_suffix,
                                bedroom,
                            )
                        },
                    ),
                    priceChange = moreInfo.description1 ?: moreInfo.value1,
                )
            } else {
                null
            },
            bathsData = if (moreInfo?.value2 != null) {
                // The short suffix is a fixed bath string with a leading space. The full suffix
                // maps exactly 1.0 to quantity 1 and any other positive value to 2. Example: 2.5
                // baths uses the plural form, and 1.0 uses the singular.
                FormattedData(
                    priceValue = ResponsiveData(
                        abbreviatedTitle = HomeFormat.getBathrooms(application, home),
                        fullTitle = HomeFormat.getBathrooms(application, home),
                    ),
                    priceSuffix = ResponsiveData(
                        abbreviatedTitle = " ${application.getString(com.galvedex.android.ui.base.R.string.homeinfocard_bath)}",
                        fullTitle = home.bathrooms?.takeIf { it > 0 }?.let { bathroom ->
                            application.resources.getQuantityString(
                                R.plurals.hdp_baths_full_suffix,
                                if (bathroom == 1.0f) 1 else 2,
                            )
                        },
                    ),
                    priceChange = moreInfo.description2 ?: moreInfo.value2,
                )
            } else {
                null
            },
            sqftData = if (moreInfo?.value3 != null) {
                // The square-footage chip uses the same unit string for both the short and the
                // full suffix. priceChange falls back from description3 to value3.
                FormattedData(
                    priceValue = ResponsiveData(
                        abbreviatedTitle = HomeFormat.getFinishedSqFt(application, home),
                        fullTitle = HomeFormat.getFinishedSqFt(application, home),
                    ),
                    priceSuffix = ResponsiveData(
                        abbreviatedTitle = application.getString(com.galvedex.android.ui.base.R.string.homes_filter_units_square_feet),
                        fullTitle = application.getString(com.galvedex.android.ui.base.R.string.homes_filter_units_square_feet),
                    ),
                    priceChange = moreInfo.description3 ?: moreInfo.value3,
                )
            } else {
                null
            },
            builtIn = home.yearBuilt,
            homeDetailUri = home.homeDetailsUri,
            pricePerSquareFoot = home.pricePerSquareFoot,
            canShowAddress = homeMapItem.canShowAddress(),
            isMappable = homeMapItem.isMappable,
            hasApprovedThirdPartyVirtualTour = home.media.hasApprovedThirdPartyVirtualTour,
            timeZone = homeMapItem.home.bestGuessTimeZone,
            openHouseInfo = home.openHouseInfo,
        )
    }

    /**
     * Only the first additional fact with the requested element type is used, and later duplicates
     * are ignored. The transformer runs only on a match, and its own null result passes through.
     */
    private fun <T> transformAdditionalFact(
        hdpChip: HdpChip?,
        elementType: HDPChipElementType,
        transformer: (ChipElement) -> T?,
    ): T? {
        return hdpChip?.additionalFacts?.firstOrNull { it.elementType == elementType }?.let(transformer)
    }

    private fun saleStatusTextFromHdpChip(
        hdpChip: HdpChip?,
        customStatus: String?,
    ): ResponsiveData? {
        // The short text comes from the chip. The full text prefers the map item's custom status
        // over the chip's full value.
        return hdpChip?.status?.let { ResponsiveData(it.abbreviatedValue, customStatus ?: it.fullValue) }
    }

    /**
     * Each location line prefers its abbreviated value and falls back to the full value when that
     * is null or empty. Lines whose chosen value is null are dropped. Example: abbreviated "" with
     * full "12 Oak Rd" gives "12 Oak Rd".
     */
    private fun formattedAddressFromHdpChip(hdpChip: HdpChip?): List<String> {
        return hdpChip?.location?.mapNotNull { responsiveString ->
            if (responsiveString?.abbreviatedValue.isNullOrEmpty()) {
                responsiveString?.fullValue
            } else {
                responsiveString?.abbreviatedValue
            }
        } ?: emptyList()
    }

    /**
     * Returns null when the element or its full value is missing. The prefix and suffix are
     * included only when their own full values exist. The element's content description is stored
     * in the priceChange field.
     */
    fun formattedDataFromChipElement(element: ChipElement?): FormattedData? {
        if (element == null || element.value.fullValue == null) {
            return null
        }
        return FormattedData(
            priceType = element.prefixLabel?.let { priceType ->
                priceType.fullValue?.let { fullValue ->
                    ResponsiveData(
                        priceType.abbreviatedValue,
                        fullValue,
                    )
                }
            },
            priceValue = ResponsiveData(
                element.value.abbreviatedValue,
                element.value.fullValue!!,
            ),
            priceSuffix = element.suffixLabel?.let { suffix ->
                suffix.fullValue?.let { fullValue ->
                    ResponsiveData(
                        suffix.abbreviatedValue,
                        fullValue,
                    )
                }
            },
            priceChange = element.contentDescription,
        )
    }

    /**
     * The price data uses the same string for the abbreviated and full titles. It returns null
     * when the formatter gives no price, even if a type or suffix exists.
     */
    private fun createPriceData(mappableItem: MappableItem): FormattedData? {
        val priceItem = MappableItemFormatter.getPriceItem(application, mappableItem)
        return if (priceItem.price != null) {
            FormattedData(
                priceValue = ResponsiveData(
                    abbreviatedTitle = priceItem.price,
                    fullTitle = priceItem.price,
                ),
                priceType = priceItem.priceType?.let { priceType ->
                    ResponsiveData(
                        abbreviatedTitle = priceType,
                        fullTitle = priceType,
                    )
                },
                priceSuffix = priceItem.priceSuffix?.let { priceSuffix ->
                    ResponsiveData(
                        abbreviatedTitle = priceSuffix,
                        fullTitle = priceSuffix,
                    )
                },
            )
        } else {
            null
        }
    }

    /**
     * Returns null only for a null item. The flags come straight from the home, and the caller
     * invokes this only for the showcase variant.
     */
    private fun createForSaleInfo(homeMapItem: HomeMapItem?): ForSaleInfo? {
        return homeMapItem?.let {
            ForSaleInfo(
                isForSaleByOwner = it.home.isFSBO(),
                isNewConstruction = it.home.isNewConstruction(),
                isPremierBuilder = it.home.isPremierBuilder,
                contingentListingType = it.home.contingentListingType,
                newConstructionType = it.home.newConstructionType,
            )
        }
    }
}
