/*
 * Turns listing data into display-ready text and images for a home details screen and publishes
 * them through MutableLiveData fields that the UI observes. processDetailsPriceAndAddressData
 * sends each additional-facts chip to the field for its element type and builds the refi payment
 * line, while renderSummaryData and updateSaleStatusIcon fill the status label and marker icon
 * from a MappableItem. maybeSetupPreApprovalLink and getHomeRefinanceInformation both ask the
 * affordability-estimate use case whether its link text and routing URL apply. addZestimateSpans
 * is the shared styling step: it bolds the text and shrinks and raises a registered sign.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MapContextType
import com.galvedex.android.ui.base.mappable.MapMarkerOption
import com.galvedex.android.ui.base.mappable.MapMarkerType
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.StringUtil
import com.galvedex.android.webservices.hdp.core.ChipElement
import com.galvedex.android.webservices.hdp.core.HDPChipElementType
import com.galvedex.android.webservices.hdp.core.HomeDetailsData

/**
 * getApplication supplies the context for resources; loginManager defaults to the LoginManager
 * singleton, so a caller can pass only the application and the use case.
 */
@Suppress("LongParameterList")
class NativeHomeDetailsViewModel(
    application: Application,
    private val loginManager: LoginManagerInterface = LoginManager.getInstance(),
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase
) : AndroidViewModel(application) {
    private val streetAddress = MutableLiveData<String>()
    /**
     * These fields are written with .value, which LiveData allows only on the main thread;
     * saleStatusIcon is the exception and is set with postValue.
     */
    val saleStatusString = MutableLiveData<String>()
    val saleStatusIcon = MutableLiveData<Bitmap>()
    /**
     * Stays unset for Canadian properties, because processDetailsPriceAndAddressData skips
     * building the price line for them.
     */
    val priceInfo = MutableLiveData<SpannableStringBuilder>()
    /**
     * Also serves as a guard: once this holds non-null text, maybeSetupPreApprovalLink returns
     * false without recomputing it.
     */
    val preApprovalLinkText = MutableLiveData<String>()
    val soldDate = MutableLiveData<String>()
    val taxAssessedValue = MutableLiveData<String>()
    val rentZestimate = MutableLiveData<SpannableStringBuilder>()
    val zestimate = MutableLiveData<SpannableStringBuilder>()

    /**
     * A missing prefix or suffix label becomes an empty string, so a chip with prefix "Rent " and
     * value "2,000" and no suffix yields "Rent 2,000" before styling.
     */
    private fun updateRentZestimate(rentZestimateChip: ChipElement) {
        val rentZestimatePrefix: String = rentZestimateChip.prefixLabel?.fullValue ?: ""
        val rentZestimateContent = rentZestimateChip.value.fullValue
        val rentZestimateSuffix: String = rentZestimateChip.suffixLabel?.fullValue ?: ""
        rentZestimate.value = addZestimateSpans("$rentZestimatePrefix$rentZestimateContent$rentZestimateSuffix")
    }

    /**
     * Uses the same concatenation as updateRentZestimate but writes to zestimate; the chip value
     * is read without a fallback, unlike the labels.
     */
    private fun updateZestimate(zestimateChip: ChipElement) {
        val zestimatePrefix: String = zestimateChip.prefixLabel?.fullValue ?: ""
        val zestimateContent = zestimateChip.value.fullValue
        val zestimateSuffix: String = zestimateChip.suffixLabel?.fullValue ?: ""
        zestimate.value = addZestimateSpans("$zestimatePrefix$zestimateContent$zestimateSuffix")
    }

    /**
     * If homeDetailsData, its chip or the facts list is null, chip handling is skipped but the
     * price line is still built. Chip types other than the four handled are ignored. A later chip
     * of the same type overwrites an earlier one. soldDate and taxAssessedValue take the chip's
     * contentDescription, not its value.
     */
    fun processDetailsPriceAndAddressData(homeDetailsData: HomeDetailsData?, mortgage: String, isCanadianProperty: Boolean) {
        homeDetailsData?.hdpChip?.additionalFacts?.forEach {
            when (it.elementType) {
                HDPChipElementType.rentZestimate -> updateRentZestimate(it)
                HDPChipElementType.zestimate -> updateZestimate(it)
                HDPChipElementType.soldOnDate -> soldDate.value = it.contentDescription
                HDPChipElementType.taxAssessed -> taxAssessedValue.value = it.contentDescription
                else -> {
                }
            }
        }

        // Only the label is bolded, from index 0 to the label's length. Example: if the label
        // resource reads "Est:" and mortgage is "1,200", the text is "Est: 1,200/mo" and the bold
        // span covers indices 0 to 4.
        if (!isCanadianProperty) {
            priceInfo.value = SpannableStringBuilder(
                String.format(
                    "%s %s%s",
                    getApplication<Application>().applicationContext?.getString(R.string.est_refi_payment_colon),
                    mortgage,
                    "/mo"
                )
            ).also { spannable ->
                spannable.setSpan(
                    /*what*/ StyleSpan(Typeface.BOLD),
                    /*start*/ 0,
                    /*end*/ getApplication<Application>().applicationContext?.getString(R.string.est_refi_payment_colon)?.length ?: 0,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Requires a HomeMapItem; any other MappableItem type throws ClassCastException at the cast
     * below.
     */
    fun renderSummaryData(mappableItem: MappableItem) {
        // update sale state icon
        updateSaleStatusIcon(mappableItem)
        // update sale state text label
        val customStatus = (mappableItem as HomeMapItem).customStatus
        // An empty custom status, as judged by StringUtil.isEmpty, falls back to the item's first
        // card line for the HDP card type; a non-empty one is shown unchanged.
        saleStatusString.value = if (StringUtil.isEmpty(customStatus)) {
            mappableItem.getCardLine1Text(getApplication<Application>().applicationContext, MappableItem.CardViewType.HDP)
        } else {
            customStatus
        }
    }

    /**
     * Uses postValue, so this can run off the main thread; the icon is drawn as a borderless dot
     * for the item's sale status in the HDP map context.
     */
    fun updateSaleStatusIcon(mappableItem: MappableItem) {
        saleStatusIcon.postValue(
            mappableItem.getMapMarkerBitmap(
                getApplication<Application>().applicationContext,
                MapMarkerOption(
                    MapMarkerType.BORDERLESS_DOT,
                    false,
                    false,
                    mappableItem.saleStatus,
                    MapContextType.HDP
                )
            )
        )
    }

    /**
     * Returns false only for a qualifying home whose link is left unchanged, either because the
     * affordability estimate is wanted but details are not loaded yet, or because text is already
     * set. Every other path returns true, including the rental and Canadian case, which clears the
     * link.
     */
    fun maybeSetupPreApprovalLink(context: Context, homeInfo: HomeInfo, homeDetailsData: HomeDetailsData?): Boolean {
        // Only non-rental, non-Canadian homes get a pre-approval link.
        if (homeInfo.saleStatus != SaleStatus.RENTAL && !homeInfo.isCanadianProperty()) {
            val showMortgageEstimate = affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                homeInfo.saleStatusForHDP, homeInfo.listingSubType
            )
            // Example: a first call with showMortgageEstimate true and null details returns false
            // and leaves the text null; a later call with details sets the text and returns true;
            // a third call returns false.
            if ((showMortgageEstimate && homeDetailsData == null) || preApprovalLinkText.value != null) {
                return false
            }

            // With the estimate, the use case builds the text from a possibly null
            // affordabilityEstimate. Otherwise, sold, recently sold and ZESTIMATE statuses get the
            // current-rates string, and all other statuses get the prequalified string.
            preApprovalLinkText.value = if (showMortgageEstimate) {
                affordabilityEstimateBasedMortgageChipUseCase.getCtaLinkText(homeDetailsData?.affordabilityEstimate)
            } else {
                val stringId: Int
                if (homeInfo.saleStatus == SaleStatus.RECENTLY_SOLD ||
                    homeInfo.saleStatus == SaleStatus.SOLD ||
                    homeInfo.saleStatus == SaleStatus.ZESTIMATE
                ) {
                    stringId = com.galvedex.android.ui.R.string.master_see_current_rates
                } else {
                    stringId = com.galvedex.android.ui.R.string.master_get_prequalified
                }
                context.getString(stringId)
            }

            return true
        } else {
            // Clearing the text also resets the guard, so a later call for a qualifying home can
            // set the text again.
            preApprovalLinkText.value = null
            return true
        }
    }

    /**
     * Gathers refinance info from the home's fields. The custom-vars map is cast to
     * Map<CustomVariable, String>, and because generic casts are not checked at runtime, its
     * entries pass through unchanged.
     */
    fun getHomeRefinanceInformation(
        homeMapItem: HomeMapItem,
        homeDetailsData: HomeDetailsData?,
        referralUrl: String?,
        stickyHdpCustomVars: Map<CustomVariable?, String?>?
    ): RefiLinkPreApprovalClickedUseCase.HomeRefinanceInformation {
        with(homeMapItem.home) {
            return RefiLinkPreApprovalClickedUseCase.HomeRefinanceInformation(
                price = price,
                saleStatus = saleStatusForHDP,
                zipCode = getZipCode(),
                homeType = homeType,
                analyticsMap = stickyHdpCustomVars as Map<CustomVariable, String>?,
                clickstreamPropertyInfo = PropertyInfo.getBlock(homeMapItem, homeDetailsData),
                referralUrl = referralUrl,
                routingUrl = if (affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                        saleStatusForHDP,
                        listingSubType
                    )
                ) {
                    affordabilityEstimateBasedMortgageChipUseCase.getRoutingUrl(homeDetailsData?.affordabilityEstimate)
                } else {
                    null
                }
            )
        }
    }

    fun addZestimateSpans(text: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        spannable.setSpan(
            /*what*/ StyleSpan(Typeface.BOLD),
            /*start*/ 0,
            /*end*/ text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val registeredLogoIndex = text.indexOf("\u00AE")
        if (registeredLogoIndex != -1) {
            spannable.setSpan(
                /*what*/ SuperscriptSpan(),
                /*start*/ registeredLogoIndex,
                /*end*/ registeredLogoIndex + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                /*what*/ AbsoluteSizeSpan(9, true),
                /*start*/ registeredLogoIndex,
                /*end*/ registeredLogoIndex + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * A null or non-positive rentZestimate shows the "none" string. Otherwise the result is the
     * long price plus the optional suffix plus the per-month string. That value fills the reserved
     * resource, and fromHtml strips its markup before styling.
     */
    fun getRentZestimateString(home: HomeInfo): SpannableStringBuilder {
        val context = getApplication<Application>().applicationContext
        var price = context.getString(com.galvedex.android.ui.base.R.string.master_none)
        val rentzestimate = home.rentZestimate ?: 0
        if (rentzestimate > 0) {
            price = HomeFormat.getLongPrice(context, rentzestimate, false, false)
            if (home.hasPriceSuffix()) {
                price += home.priceSuffix
            }
            price += context.getString(com.galvedex.android.ui.R.string.homeformat_per_month)
        }
        return addZestimateSpans(
            HtmlCompat.fromHtml(
                context.getString(
                    com.galvedex.android.ui.base.R.string.homeinfocard_rent_zestimate_reserved,
                    price
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
        )
    }

    /**
     * The viewer must be an LLP renter or a housing-connector user, and the data must be flagged
     * isHousingConnector. Elvis binds tighter than || and &&, so null details read as false, and
     * the whole result is then false.
     */
    fun isHousingConnector(detailsData: HomeDetailsData?): Boolean {
        val isIHC = detailsData?.viewer?.roles?.isLlpRenter ?: false || loginManager.isHousingConnectorUser()
        return isIHC && detailsData?.isHousingConnector ?: false
    }

    companion object
}
