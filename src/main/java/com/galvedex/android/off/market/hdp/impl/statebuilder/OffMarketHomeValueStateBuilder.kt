/*
 * Builds the home value screen state from a property domain: the estimate itself, its 30-day
 * change, a low/high range, a per-square-foot price, a missing-facts flag and a set of webview
 * URLs. create is the entry point. It reads the estimate info and the home domain part from the
 * PropertyDomain and passes nullable values to private calculators, each of which returns null
 * when any input it needs is absent. The injected URL helper supplies the webview links, and the
 * feature flag manager feeds the final boolean together with whether home details data was passed.
 */
package com.galvedex.android.off.market.hdp.impl.statebuilder

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.zestimate.ZestimateInfo
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.off.market.hdp.android.pub.OffMarketFeatureFlags
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.HomeValueState
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.HomeValueWebviewUrlState
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.Zestimate30DayChangeState
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.ZestimateRangeState
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.ZestimateState
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.util.HomeValueWebviewUrlUtil
import com.galvedex.android.webservices.hdp.core.HomeDetailsData

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Holds no state beyond its two injected collaborators, so one instance can build state for any
 * number of domains.
 */
class OffMarketHomeValueStateBuilder @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val homeValueWebviewUrlUtil: HomeValueWebviewUrlUtil,
) {
    fun create(
        domain: PropertyDomain,
        homeDetailsData: HomeDetailsData?
    ): HomeValueState {
        // Looked up once and reused for the zpid and both per-home URLs. It is null unless the
        // home part has loaded successfully, and then the zpid passed on is null too.
        val homeDomain = domain.findDomainPart<HomeDomain>()
        // Arguments after the first are positional, so their order must match HomeValueState's
        // parameters. The last one is true only when no home details data was given and the
        // GDP_MIGRATION flag is off.
        return HomeValueState(
            ZestimateState(
                zestimate = domain.zestimateInfo?.zestimate,
                isIdxProperty = domain.zestimateInfo?.listingDataSource == "Phoenix",
                zpid = homeDomain?.zpid,
            ),
            createZestimate30DayChangeState(domain.zestimateInfo),
            createZestimateRangeState(domain.zestimateInfo),
            calculateZestimatePerSqft(domain.zestimateInfo?.zestimate, domain.zestimateInfo?.livingAreaValue),
            hasMissingFacts(domain),
            HomeValueWebviewUrlState(
                claimPropertyUrl = homeValueWebviewUrlUtil.constructClaimWebviewUrl(zpid = homeDomain?.zpid),
                zestimateUrl = homeValueWebviewUrlUtil.zestimateUrl,
                zestimateAccUrl = homeValueWebviewUrlUtil.zestimateAccUrl,
                updateHomeFactsUrl = homeValueWebviewUrlUtil.constructUpdateHomeFactsUrl(zpid = homeDomain?.zpid)
            ),
            homeDetailsData == null && !featureFlagManager.getFeatureFlagUnsafe(OffMarketFeatureFlags.GDP_MIGRATION)
        )
    }

    // Looks up the domain part of type T; null while loading, on error or when absent.
    private inline fun <reified T : DomainPart> PropertyDomain.findDomainPart(): T? =
        when (val result = domainPartResults[T::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

    /**
     * Returns true when any required fact is unknown. Beds or baths whose abbreviated title is
     * "--" count as unknown, as does a missing home type, living area or estimate. Every check
     * uses safe calls, so a null domain or an unloaded home part also gives true.
     */
    private fun hasMissingFacts(domain: PropertyDomain?): Boolean {
        val homeDomain = domain?.findDomainPart<HomeDomain>()
        // Homes not marked as new construction also need a year built
        return !(homeDomain?.homeType != null &&
            domain?.zestimateInfo?.livingAreaValue != null &&
            homeDomain.bathsData != null &&
            homeDomain.bathsData?.priceValue?.abbreviatedTitle != "--" &&
            homeDomain.bedsData != null &&
            homeDomain.bedsData?.priceValue?.abbreviatedTitle != "--" &&
            domain.zestimateInfo?.zestimate != null &&
            (homeDomain.forSaleInfo?.isNewConstruction == true || homeDomain.yearBuilt != null))
    }

    /**
     * Pairs an absolute change amount with a signed percentage, so the direction of the change is
     * carried only by the percentage.
     */
    private fun createZestimate30DayChangeState(zestimateInfo: ZestimateInfo?) = Zestimate30DayChangeState(
        calculateZestimateChange(
            zestimateInfo?.zestimate,
            zestimateInfo?.zestimateMinus30
        ),
        calculateZestimateChangePercentage(
            zestimateInfo?.zestimate,
            zestimateInfo?.zestimateMinus30
        )
    )

    /**
     * The bounds are computed independently, so one can be null while the other is set if only one
     * percent is present.
     */
    private fun createZestimateRangeState(zestimateInfo: ZestimateInfo?) = ZestimateRangeState(
        calculateZestimateLow(zestimateInfo?.zestimate, zestimateInfo?.zestimateLowPercent),
        calculateZestimateHigh(zestimateInfo?.zestimate, zestimateInfo?.zestimateHighPercent)
    )

    /**
     * Applies the low percent and rounds to the nearest thousand. For example, 350000 with 5 gives
     * 350000 - 17500 = 332500, and dividing by 1000 gives 332.5. roundToInt turns that into 333,
     * so the result is 333000.
     */
    private fun calculateZestimateLow(zestimate: Int?, zestimateLowPercent: Int?): Int? {
        return if (zestimate != null && zestimateLowPercent != null) {
            var zestimateLow = zestimate - (zestimate * (zestimateLowPercent.toDouble() / 100))
            zestimateLow /= 1000
            zestimateLow.roundToInt() * 1000
        } else {
            null
        }
    }

    /**
     * Uses the same thousand rounding as the low bound, in the other direction. For example,
     * 350000 with 6 gives 371000, then 371.0, then 371000.
     */
    private fun calculateZestimateHigh(zestimate: Int?, zestimateHighPercent: Int?): Int? {
        return if (zestimate != null && zestimateHighPercent != null) {
            var zestimateHigh = zestimate + (zestimate * (zestimateHighPercent.toDouble() / 100))
            zestimateHigh /= 1000
            zestimateHigh.roundToInt() * 1000
        } else {
            null
        }
    }

    private fun calculateZestimateChange(zestimate: Int?, zestimateMinus30: Int?) =
        if (zestimate != null && zestimateMinus30 != null) {
            // Absolute value, so 340000 now against 350000 then, and 360000 against 350000, both
            // give 10000.
            abs(zestimate - zestimateMinus30)
        } else {
            null
        }

    /**
     * Integer living area turns into double division; a zero area is rejected so the division
     * cannot produce infinity or NaN.
     */
    private fun calculateZestimatePerSqft(zestimate: Int?, livingArea: Int?): Int? {
        // For example, 350000 over 1400 square feet is 250.0, returned as 250.
        return if (zestimate != null && livingArea != null && livingArea != 0) {
            (zestimate.toDouble() / livingArea).roundToInt()
        } else {
            null
        }
    }

    private fun calculateZestimateChangePercentage(zestimate: Int?, zestimateMinus30: Int?): Double? {
        // Returns percentage up or down, rounded to 1 decimal place
        // e.g. 3.5 or -4.1
        // returns null if zestimate or zestimateMinus30 is null
        return if (zestimate != null && zestimateMinus30 != null && zestimateMinus30 != 0) {
            // The base is the value from 30 days ago. For example, 340000 now against 350000 then
            // gives 10000 / 350000 * 100 ≈ 2.857, which the next step negates to -2.857. A zero
            // older value also returns null, since it would divide by zero.
            var changePercent = (abs(zestimate - zestimateMinus30).toDouble() / zestimateMinus30) * 100
            if (zestimate < zestimateMinus30) {
                // zestimate went down, negate percent
                changePercent *= -1
            }
            // BigDecimal takes the exact binary value of the double, and HALF_UP rounds ties away
            // from zero, so -2.857 becomes -2.9.
            BigDecimal(changePercent)
                .setScale(1, RoundingMode.HALF_UP).toDouble()
        } else {
            null
        }
    }

    companion object
}
