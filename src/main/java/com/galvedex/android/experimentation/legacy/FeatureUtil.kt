/*
 * Answers feature-flag questions by combining remote config values with A/B test treatments,
 * fetching the RemoteConfigManager and ABTestManager singletons on each read. Build flavor and
 * debuggability are stored once by initialize and read by later getters, so initialize must run
 * first or both flavor flags stay false. Most gates go through checkRemoteConfigAndABTest or its
 * list form. A trial passes when its current treatment matches, and the remote config key must
 * also be on unless the trial has an overridden treatment. A missing manager makes most checks
 * return false, though several getters choose their own fallback.
 */
package com.galvedex.android.experimentation.legacy

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment
import com.galvedex.android.util.RemoteConfigKeys
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment.ON
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment.ON_3DHOMES_SAVED_LIST
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment.ON_3DHOMES_TAG
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment.ON_BDP_CTA_UPDATE
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment.ON_BDP_CTA_UPDATE_NO_PHONE
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment.ON_PAGEVIEW_ZPIDS
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment.ON_SHOW_MESSAGING
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment.ON_SS_ALL_ON
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment.ON_SS_INLINE_PLUS_MODAL
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment.ON_SS_TOGGLE_ONLY
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment.ON_ZMA_NEW_LEGAL_TERMS
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial.ANDROID_BDP_CTA_UPDATE
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial.ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial.ANDROID_CTAP_FSHDP
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial.ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial.ANDROID_ILLUMINATE_JOURNEY_V0
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial.Android3DHomesTagOnMap
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial.Android3DHomesTagOnSavedList
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial.AndroidClickstreamSearchImpressions
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial.AndroidHarrietOnboarding
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial.AndroidInAppCovidVT
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial.AndroidOnboardingAddRentFilters
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial.AndroidSavedHomesPushUpsell
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial.AndroidStrongerPassword
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial.AndroidZMANewLegalTerms

object FeatureUtil {

    /**
     * Forwarded to ABTestManager.getOverriddenTreatment on every override lookup, and set only by
     * initialize.
     */
    private var IS_DEBUGGABLE = false
    /**
     * Readable from outside but written only by initialize; it stays false until then, which also
     * keeps isRentalsCoshoppingEnabled false.
     */
    var IS_RENTALS_APP = false
        private set
    private var IS_REAL_ESTATE_APP = false

    /**
     * Stores the three flags that later getters read, and calling it again overwrites them. If
     * both flavor flags were true, branching getters such as isZGAnalyticsEnabled and
     * isMortgageApiEnabled test the rentals flag first.
     */
    @JvmStatic
    fun initialize(isRentalsApp: Boolean, isRealEstateApp: Boolean, isDebuggable: Boolean) {
        IS_RENTALS_APP = isRentalsApp
        IS_REAL_ESTATE_APP = isRealEstateApp
        IS_DEBUGGABLE = isDebuggable
    }

    /**
     * Returns true while no remote config manager exists; otherwise it reads the key for the
     * current flavor. With neither flavor flag set it returns false.
     */
    @JvmStatic
    val isZGAnalyticsEnabled: Boolean
        get() {
            val remoteConfigManager = RemoteConfigManager.getInstance() ?: return true
            return if (IS_RENTALS_APP) {
                checkRemoteConfig(
                    RemoteConfigKeys.ZGANALYTICS_RENTALS_ENABLED,
                )
            } else if (IS_REAL_ESTATE_APP) {
                checkRemoteConfig(
                    RemoteConfigKeys.ZGANALYTICS_REAL_ESTATE_ENABLED,
                )
            } else false
        }

    // An overridden treatment skips the remote config gate.
    private fun checkRemoteConfigAndABTest(
        trial: ABTestTrial,
        onTreatment: ABTestTreatment,
        remoteConfigKey: RemoteConfigKeys?,
    ): Boolean {
        // Example: a trial overridden to ON with the key off returns true. Without an override,
        // treatment ON with the key off returns false.
        return if (getABTestOverriddenTreatment(trial) != null) {
            checkABTest(trial, onTreatment)
        } else {
            checkABTest(trial, onTreatment) && checkRemoteConfig(remoteConfigKey)
        }
    }

    /**
     * Same gate as checkRemoteConfigAndABTest, but the treatment may match any entry of
     * onTreatmentList. An empty list yields false in both branches.
     */
    private fun checkRemoteConfigAndABTestList(
        trial: ABTestTrial,
        onTreatmentList: List<ABTestTreatment>,
        remoteConfigKey: RemoteConfigKeys?,
    ): Boolean {
        return if (getABTestOverriddenTreatment(trial) != null) {
            checkABTestList(trial, onTreatmentList)
        } else {
            checkABTestList(trial, onTreatmentList) && checkRemoteConfig(remoteConfigKey)
        }
    }

    /**
     * Yields false when RemoteConfigManager.getInstance() returns null; otherwise it gives what
     * getConfigBoolean reports for the key, which may be a null key.
     */
    private fun checkRemoteConfig(remoteConfigKey: RemoteConfigKeys?): Boolean {
        val remoteConfigManager = RemoteConfigManager.getInstance()
        return remoteConfigManager?.getConfigBoolean(remoteConfigKey) ?: false
    }

    /**
     * Exact match against the current treatment; a missing ABTestManager gives a null treatment,
     * so this returns false.
     */
    private fun checkABTest(
        trial: ABTestTrial,
        onTreatment: ABTestTreatment,
    ): Boolean {
        return if (getABTestTreatment(trial) == onTreatment) {
            true
        } else false
    }

    private fun checkABTestList(
        trial: ABTestTrial,
        onTreatmentList: List<ABTestTreatment>,
    ): Boolean {
        // Re-reads the treatment for each candidate and stops at the first match. For example,
        // treatment ON_SS_TOGGLE_ONLY against ON_SS_ALL_ON and ON_SS_TOGGLE_ONLY returns true on
        // the second pass.
        for (abTestTreatment in onTreatmentList) {
            if (getABTestTreatment(trial) == abTestTreatment) {
                return true
            }
        }
        return false
    }

    /**
     * Null when ABTestManager has no instance; the callers treat null as matching no treatment.
     */
    private fun getABTestTreatment(trial: ABTestTrial): ABTestTreatment? {
        val abTestManager = ABTestManager.getInstance()
        return abTestManager?.getTreatment(trial)
    }

    /**
     * Null when ABTestManager has no instance or when the manager reports no override; a non-null
     * result is what lets the combined gates ignore remote config.
     */
    private fun getABTestOverriddenTreatment(trial: ABTestTrial): ABTestTreatment? {
        val abTestManager = ABTestManager.getInstance()
        return if (abTestManager != null) {
            abTestManager.getOverriddenTreatment(trial, IS_DEBUGGABLE)
        } else {
            null
        }
    }

    @JvmStatic
    val isAndroidDarkModeEnabled: Boolean
        get() = checkRemoteConfig(
            RemoteConfigKeys.ANDROID_DARK_MODE_ENABLED,
        )

    /**
     * True for the ALL_ON and TOGGLE_ONLY treatments. isPushUpsellModalEnabled uses the same trial
     * and key but swaps TOGGLE_ONLY for INLINE_PLUS_MODAL, so ON_SS_ALL_ON turns both on.
     */
    @JvmStatic
    val isPushUpsellSaveViewEnabled: Boolean
        get() {
            val treatmentList = listOf(
                ON_SS_ALL_ON,
                ON_SS_TOGGLE_ONLY,
            )
            return checkRemoteConfigAndABTestList(
                AndroidSavedHomesPushUpsell,
                treatmentList,
                RemoteConfigKeys.ANDROID_SAVED_HOMES_PUSH_UPSELL,
            )
        }

    @JvmStatic
    val isPushUpsellModalEnabled: Boolean
        get() {
            val treatmentList = listOf(
                ON_SS_ALL_ON,
                ON_SS_INLINE_PLUS_MODAL,
            )
            return checkRemoteConfigAndABTestList(
                AndroidSavedHomesPushUpsell,
                treatmentList,
                RemoteConfigKeys.ANDROID_SAVED_HOMES_PUSH_UPSELL,
            )
        }

    @JvmStatic
    val isFloorplansEnabled: Boolean
        get() = checkRemoteConfig(
            RemoteConfigKeys.ANDROID_FLOORPLANS_ENABLED,
        )

    @JvmStatic
    val isNamePersonalizationOnboardingEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ANDROID_NAME_PERSONALIZATION_ONBOARDING,
            ON,
            RemoteConfigKeys.ANDROID_NAME_PERSONALIZATION_ONBOARDING_ENABLED,
        )

    @JvmStatic
    val is3DHomesTagOnMap: Boolean
        get() = checkRemoteConfigAndABTest(
            Android3DHomesTagOnMap,
            ON_3DHOMES_TAG,
            RemoteConfigKeys.ANDROID_3D_HOMES_TAG_ON_MAP,
        )

    @JvmStatic
    val is3DHomesTagOnSavedHomesList: Boolean
        get() = checkRemoteConfigAndABTest(
            Android3DHomesTagOnSavedList,
            ON_3DHOMES_SAVED_LIST,
            RemoteConfigKeys.ANDROID_3D_HOMES_TAG_ON_SAVED_LIST,
        )

    /**
     * && binds before ||, so each flavor is checked only against its own key. With neither flavor
     * flag set, the result is false without reading remote config.
     */
    @JvmStatic
    val isInAppUpdateEnable: Boolean
        get() = IS_REAL_ESTATE_APP && checkRemoteConfig(
            RemoteConfigKeys.ANDROID_RE_IN_APP_UPDATE,
        ) ||
            IS_RENTALS_APP && checkRemoteConfig(
                RemoteConfigKeys.ANDROID_RENTAL_IN_APP_UPDATE,
            )

    @JvmStatic
    val isInAppCovidVTEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            AndroidInAppCovidVT,
            ON_SHOW_MESSAGING,
            RemoteConfigKeys.ANDROID_VERMONT_MESSAGING_COVID_ENABLED,
        )

    @JvmStatic
    val isRentalAmenitiesInOnboardingEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            AndroidOnboardingAddRentFilters,
            ON,
            RemoteConfigKeys.ANDROID_RENTAL_AMENITIES_ONBOARDING,
        )

    @JvmStatic
    val isHarrietOnboardingEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            AndroidHarrietOnboarding,
            ON,
            RemoteConfigKeys.ANDROID_HARRIET_ONBOARDING,
        )

    @JvmStatic
    val isStrongerPasswordEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            AndroidStrongerPassword,
            ON,
            RemoteConfigKeys.ANDROID_STRONGER_PASSWORD,
        )

    @JvmStatic
    val isClickStreamEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            AndroidClickstreamSearchImpressions,
            ON_PAGEVIEW_ZPIDS,
            RemoteConfigKeys.ANDROID_SEARCH_RESULT_ZPIDS,
        )

    /**
     * Only the rentals flavor consults remote config; every other build gets true, including one
     * where initialize has not run.
     */
    @JvmStatic
    val isMortgageApiEnabled: Boolean
        get() = if (IS_RENTALS_APP) {
            checkRemoteConfig(
                RemoteConfigKeys.ANDROID_MORTGAGE_API,
            )
        } else {
            true
        }

    @JvmStatic
    val isAndroidZOHdpBrandBoostEnabled: Boolean
        get() = checkRemoteConfig(
            RemoteConfigKeys.ANDROID_ZO_HDP_BRAND_BOOST,
        )

    /**
     * Counts as enabled when the configured expiration in hours is positive. For example, 24 gives
     * true, while 0, a negative value or a missing manager gives false.
     */
    @JvmStatic
    val isRegionDataCacheEnabled: Boolean
        get() = (
            RemoteConfigManager.getInstance()?.getConfigLong(
                RemoteConfigKeys.ANDROID_REGION_CACHE_EXPIRATION_HOURS,
            ) ?: 0L
            ) > 0

    /**
     * Falls back to BOTTOM_MIDDLE when ABTestManager has no instance. Otherwise getTreatment must
     * return non-null here, since the !! throws on null.
     */
    @JvmStatic
    val onboardingSkipPlacement: OnboardingSkipPlacement
        get() {
            val abTestManager = ABTestManager.getInstance() ?: return OnboardingSkipPlacement.BOTTOM_MIDDLE
            val treatment = abTestManager.getTreatment(ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT)
            return OnboardingSkipPlacement.getVersionFromTreatment(treatment!!)
        }

    @JvmStatic
    val isZMANewLegalTermsEnable: Boolean
        get() = checkRemoteConfigAndABTest(
            AndroidZMANewLegalTerms,
            ON_ZMA_NEW_LEGAL_TERMS,
            RemoteConfigKeys.ANDROID_ZMA_NEW_LEGAL_TERMS,
        )

    @JvmStatic
    val isSideBySideComparisonEnabled: Boolean
        get() = checkRemoteConfig(
            RemoteConfigKeys.ANDROID_SIDE_BY_SIDE_ENABLED,
        )

    @JvmStatic
    fun shouldPrioritizeDeepLinksOverOnboarding(): Boolean = checkRemoteConfigAndABTest(
        ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING,
        ON,
        RemoteConfigKeys.ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING,
    )

    /**
     * Requires both the discovery key and the comparison key, so turning off side-by-side
     * comparison also turns off discovery.
     */
    @JvmStatic
    fun isSideBySideDiscoveryEnabled(): Boolean =
        checkRemoteConfig(RemoteConfigKeys.ANDROID_SIDE_BY_SIDE_DISCOVERY_ENABLED) && isSideBySideComparisonEnabled

    /**
     * Follows the build flavor alone, with no remote config or trial involved.
     */
    @JvmStatic
    val isRentalsCoshoppingEnabled: Boolean
        get() = IS_RENTALS_APP

    /**
     * A missing manager yields 0.
     */
    @JvmStatic
    val updatesTabCollectionMinHomes: Long
        get() {
            val remoteConfigManager = RemoteConfigManager.getInstance()
            return remoteConfigManager?.getConfigLong(
                RemoteConfigKeys.ANDROID_UPDATE_TAB_COLLECTIONS_MIN_HOMES,
            ) ?: 0L
        }

    /**
     * Unlike most getters here, a missing manager yields the key's own defaultValue, which must
     * hold a Long or the cast throws ClassCastException.
     */
    @JvmStatic
    fun getMaximumZpidsPerLookup(): Long {
        val remoteConfigManager = RemoteConfigManager.getInstance()
        return remoteConfigManager?.getConfigLong(
            RemoteConfigKeys.ANDROID_MAXIMUM_ZPIDS_PER_LOOKUP,
        ) ?: RemoteConfigKeys.ANDROID_MAXIMUM_ZPIDS_PER_LOOKUP.defaultValue as Long
    }

    /**
     * Defaults to true, not false, when the manager is missing; isCollectionsHeroImageEnabled
     * follows the same rule for its own key.
     */
    @JvmStatic
    val isRentalsCollectionsEnabled: Boolean
        get() {
            val remoteConfigManager = RemoteConfigManager.getInstance()
            return remoteConfigManager?.getConfigBoolean(
                RemoteConfigKeys.ANDROID_UPDATE_TAB_RENTALS_COLLECTIONS,
            ) ?: true
        }

    @JvmStatic
    fun isCollectionsHeroImageEnabled(): Boolean {
        val remoteConfigManager = RemoteConfigManager.getInstance()
        return remoteConfigManager?.getConfigBoolean(
            RemoteConfigKeys.ANDROID_UPDATE_TAB_HERO_IMAGE,
        ) ?: true
    }

    val isClaimHomeManagerRefactorPhase3Enabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3,
            ON,
            RemoteConfigKeys.ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3,
        )

    val isIlluminateJourneyPlanUpdatesTabEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ANDROID_ILLUMINATE_JOURNEY_V0,
            ON,
            RemoteConfigKeys.ANDROID_ILLUMINATE_JOURNEY_PLAN_UPDATES_TAB_ENABLED,
        )

    @JvmStatic
    val isCtapFshdpEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ANDROID_CTAP_FSHDP,
            ON,
            RemoteConfigKeys.ANDROID_CTAP_FSHDP,
        )

    @JvmStatic
    val isPassiveAuthForRentalApplicationsEnabled: Boolean
        get() = checkRemoteConfig(
            RemoteConfigKeys.ANDROID_PASSIVE_AUTH_FOR_RENTER_APPLICATIONS_ENABLED,
        )

    /**
     * Values returned by onboardingSkipPlacement.
     */
    enum class OnboardingSkipPlacement {
        BOTTOM_MIDDLE,
        TOP_RIGHT,
        GONE;

        companion object {
            /**
             * Only the TOP_RIGHT and GONE treatments map to their namesakes; any other treatment,
             * ON included, falls to BOTTOM_MIDDLE.
             */
            fun getVersionFromTreatment(treatment: ABTestTreatment): OnboardingSkipPlacement = when (treatment) {
                ABTestTreatment.TOP_RIGHT -> TOP_RIGHT
                ABTestTreatment.GONE -> GONE

                else -> BOTTOM_MIDDLE
            }
        }
    }

    val bdpCtaVariant: BdpCtaVersion
        get() {
            val bdpUpdateTrial = ANDROID_BDP_CTA_UPDATE
            // CONTROL_OFF is forced only when the trial has no override and the remote config key
            // is off, so an override bypasses the key entirely.
            val isControlOrRemoteConfigOff: Boolean =
                getABTestOverriddenTreatment(bdpUpdateTrial) == null && !checkRemoteConfig(
                    RemoteConfigKeys.ANDROID_BDP_CTA_UPDATE,
                )
            return if (isControlOrRemoteConfigOff) {
                BdpCtaVersion.CONTROL_OFF
            } else {
                // Example: with the key on and treatment ON_BDP_CTA_UPDATE the result is ON_CTA,
                // while a null or unrelated treatment gives CONTROL_OFF.
                when (getABTestTreatment(bdpUpdateTrial)) {
                    ON_BDP_CTA_UPDATE -> {
                        BdpCtaVersion.ON_CTA
                    }

                    ON_BDP_CTA_UPDATE_NO_PHONE -> {
                        BdpCtaVersion.ON_CTA_NO_PHONE
                    }

                    else -> {
                        BdpCtaVersion.CONTROL_OFF
                    }
                }
            }
        }

    /**
     * CONTROL_OFF stands both for a closed gate and for a treatment that matches neither CTA
     * variant.
     */
    enum class BdpCtaVersion {
        CONTROL_OFF,
        ON_CTA,
        ON_CTA_NO_PHONE
    }
}
