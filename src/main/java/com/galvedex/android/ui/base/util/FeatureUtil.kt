/*
 * Decides, for each app feature or experiment, whether it is on or which variant to show. It reads
 * three app-wide flags, remote config values, A/B trial treatments and, for a few features, split
 * flags. initialize stores the app kind and the debuggable flag that later reads depend on, and
 * those flags stay false until it runs. Many boolean gates go through checkRemoteConfigAndABTest:
 * the user's treatment must match, and the remote key must be on unless the trial has an
 * overridden treatment. Variant getters map a treatment onto a local enum and fall back to a
 * control value when gated off or when a manager is missing; nothing is cached, so each read asks
 * the managers again.
 */
package com.galvedex.android.ui.base.util

import com.galvedex.android.util.ABTestManager
import com.galvedex.android.util.ABTestManager.ABTestTreatment
import com.galvedex.android.util.ABTestManager.ABTestTrial
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.RemoteConfigKeys
import com.galvedex.android.util.RemoteConfigManager
import com.galvedex.android.util.SplitKey
import com.galvedex.android.util.appInfo
import com.galvedex.android.util.split.ZGFeatureFlagManager
import java.time.LocalDate

/**
 * Holds no state besides the three flags below. Every getter and function recomputes its answer on
 * each call, so two reads can differ if remote config values or trial assignments change between
 * them.
 */
object FeatureUtil {

    /**
     * Publicly writable and set by initialize. Gates such as isZGAnalyticsEnabled,
     * savedHomesListVersion, isMortgageApiEnabled and isBringRentalsHomeEnabled read it live on
     * every call, so it counts as false until initialize runs.
     */
    var IS_RENTALS_APP = false
    /**
     * Read live by gates that apply only to the real estate app, such as isEconsentEnabled,
     * isSelfTourSafetyEnabled and isNearbyOpenHousesEnabled. It is false until initialize sets it.
     */
    var IS_REAL_ESTATE_APP = false
    /**
     * Passed to getOverriddenTreatment on every override lookup, so its value affects which trials
     * can skip their remote config key.
     */
    var IS_DEBUGGABLE = false

    /**
     * Overwrites all three flags on each call, so a second call replaces the earlier values rather
     * than adding to them. Any gate read before the first call sees all three as false.
     */
    @JvmStatic
    fun initialize(isRentalsApp: Boolean, isRealEstateApp: Boolean, isDebuggable: Boolean) {
        IS_RENTALS_APP = isRentalsApp
        IS_REAL_ESTATE_APP = isRealEstateApp
        IS_DEBUGGABLE = isDebuggable
    }

    /**
     * The second wording of the onboarding V3 login screens. This version has no trial or remote
     * config key that turns it on, so the screens keep their first wording.
     */
    @JvmStatic
    fun isOnboardingV3CopyChangesEnabled(): Boolean = false

    /**
     * The map's dots-and-pills markers (dots when zoomed out, price pills from zoom 11) and the
     * home-recommendation glow, the photo-preview card pager, the list-card updates and the wow
     * card. These trials have no remote config key in this version, so the map keeps its price
     * pins and first cards.
     */
    @JvmStatic
    fun isNewMapDotAndPillEnabled(): Boolean = false

    @JvmStatic
    fun isAndroidWowMapDotsOnForHomeRecs(): Boolean = false

    @JvmStatic
    fun isAndroidPhotoPreviewEnabled(): Boolean = false

    @JvmStatic
    fun isAndroidListCardUpdatesEnabled(): Boolean = false

    @JvmStatic
    fun isAndroidWowCardEnabled(): Boolean = false

    /**
     * A plain remote config switch with no trial. It is false while no RemoteConfigManager exists.
     */
    @JvmStatic
    val isZODatadogEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.ANDROID_ZO_DATADOG_LOGGING)

    /**
     * The treatment must be ON and HOME_RECS_MAP_ENABLED must be on. An overridden treatment for
     * AndroidHomeRecommendations drops the key check.
     */
    @JvmStatic
    fun shouldShowHomeRecsOnMap(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.AndroidHomeRecommendations,
            ABTestTreatment.ON,
            RemoteConfigKeys.HOME_RECS_MAP_ENABLED
        )

    /**
     * Matches the trial-specific CANADAV0_ON treatment rather than the generic ON, so a user in ON
     * for this trial does not count.
     */
    @JvmStatic
    val isAndroidCanadaV0Enabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidCanadaV0,
            ABTestTreatment.CANADAV0_ON,
            RemoteConfigKeys.CANADAV0_ENABLED
        )

    @JvmStatic
    val isAndroidProfileV0Enabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidProfileV0,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_PROFILE_V0
        )

    @JvmStatic
    val isZGAnalyticsEnabled: Boolean
        get() = when {
            // Checked first, and unlike checkRemoteConfig, a missing manager makes analytics true
            // here without reading either app flag.
            RemoteConfigManager.getInstance() == null -> true
            // With a manager, the rentals branch wins if both app flags are set, because when
            // takes the first true branch. An app with neither flag falls to false.
            IS_RENTALS_APP -> checkRemoteConfig(RemoteConfigKeys.ZGANALYTICS_RENTALS_ENABLED)
            IS_REAL_ESTATE_APP -> checkRemoteConfig(RemoteConfigKeys.ZGANALYTICS_REAL_ESTATE_ENABLED)
            else -> false
        }

    @JvmStatic
    val isReuseMapMarkersEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.REUSE_MAP_MARKERS_ENABLED)

    /**
     * Chosen only from the app flag, never from a trial: rentals gets TAGS_ON_LIST and every other
     * app gets TAGS_ON_COMBINED_LIST, including before initialize runs.
     */
    @JvmStatic
    val savedHomesListVersion: SavedHomesListVersion
        get() = if (IS_RENTALS_APP) SavedHomesListVersion.TAGS_ON_LIST else SavedHomesListVersion.TAGS_ON_COMBINED_LIST

    enum class SavedHomesListVersion {
        TAGS_ON_LIST, TAGS_ON_COMBINED_LIST;

        companion object {
            /**
             * Only ON_TAGS_COMBINED_LIST gives the combined list, and any other treatment gives
             * TAGS_ON_LIST. The savedHomesListVersion getter above does not call this.
             */
            fun getVersionFromTreatment(treatment: ABTestTreatment): SavedHomesListVersion {
                return when (treatment) {
                    ABTestTreatment.ON_TAGS_COMBINED_LIST -> TAGS_ON_COMBINED_LIST
                    else -> TAGS_ON_LIST
                }
            }
        }
    }

    /**
     * Matches PERF_MONITORING_ON on AndroidFirebasePerfMonitoring and needs its key on, unless an
     * override exists.
     */
    @JvmStatic
    val isFirebasePerformanceMonitoringEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidFirebasePerfMonitoring,
            ABTestTreatment.PERF_MONITORING_ON,
            RemoteConfigKeys.FIREBASE_PERF_MONITORING_ENABLED
        )

    /**
     * Shares trial AndroidInstantOfferForOffMarket with isOffMarketPausedUpsellAvailable, but each
     * has its own key. A user holds one treatment, so for a given treatment at most one of the two
     * upsells matches.
     */
    @JvmStatic
    val isOffMarketCashOfferUpsellAvailable: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidInstantOfferForOffMarket,
            ABTestTreatment.INSTOFFER_OFFMARKET_CASH_OFFER,
            RemoteConfigKeys.OFF_MARKET_CASH_OFFER_UPSELL_ENABLED
        )

    /**
     * True only for the COVID treatment of the shared off-market trial, gated by its own
     * paused-upsell key.
     */
    @JvmStatic
    val isOffMarketPausedUpsellAvailable: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidInstantOfferForOffMarket,
            ABTestTreatment.COVID,
            RemoteConfigKeys.OFF_MARKET_PAUSED_UPSELL_ENABLED
        )

    // An overridden A/B test treatment bypasses the remote config gate.
    private fun checkRemoteConfigAndABTest(
        abTest: ABTestTrial,
        comparedTreatment: ABTestTreatment,
        remoteConfigKey: RemoteConfigKeys
    ): Boolean {
        // The override serves only as a presence test, and the match itself still goes through
        // getTreatment. Example: with an override, treatment ON and the key off, the result is
        // true; with no override, treatment ON and the key off, the result is false. When the
        // treatment does not match, && short-circuits and the remote key is never read.
        val overriddenTreatment = getABTestOverriddenTreatment(abTest)
        return if (overriddenTreatment != null) {
            checkABTest(abTest, comparedTreatment)
        } else checkABTest(
            abTest,
            comparedTreatment
        ) && checkRemoteConfig(remoteConfigKey)
    }

    /**
     * Uses the same override rule as checkRemoteConfigAndABTest, but matches when the treatment
     * equals any entry of the list. An empty list always gives false, even with an override.
     */
    private fun checkRemoteConfigAndABTestList(
        abTest: ABTestTrial,
        comparedTreatmentList: List<ABTestTreatment>,
        remoteConfigKey: RemoteConfigKeys
    ): Boolean {
        val overriddenTreatment = getABTestOverriddenTreatment(abTest)
        return if (overriddenTreatment != null) {
            checkABTestList(abTest, comparedTreatmentList)
        } else checkABTestList(
            abTest,
            comparedTreatmentList
        ) && checkRemoteConfig(remoteConfigKey)
    }

    // Enabled when the remote config is on and the trial is not in the given (off) treatment.
    private fun checkRemoteConfigOnAndABTestIsNotSetToTreatment(
        abTest: ABTestTrial,
        comparedTreatment: ABTestTreatment,
        remoteConfigKey: RemoteConfigKeys
    ): Boolean {
        // With no A/B manager there is no override and no treatment, so the not-equal test passes
        // and the result equals the remote key alone. With an override, the key is skipped, and
        // any treatment other than comparedTreatment, null included, gives true.
        val overriddenTreatment = getABTestOverriddenTreatment(abTest)
        return if (overriddenTreatment != null) {
            !checkABTest(abTest, comparedTreatment)
        } else !checkABTest(
            abTest,
            comparedTreatment
        ) && checkRemoteConfig(remoteConfigKey)
    }

    /**
     * A missing RemoteConfigManager reads as off, so every gate built on this stays false until
     * the manager exists. isZGAnalyticsEnabled, isRentalsCollectionsEnabled and
     * isCollectionsHeroImageEnabled default to true instead.
     */
    private fun checkRemoteConfig(remoteConfigKey: RemoteConfigKeys): Boolean {
        val instance: RemoteConfigManager? = RemoteConfigManager.getInstance()
        return instance?.getConfigBoolean(remoteConfigKey) ?: false
    }

    private fun checkSplitConfig(splitKey: SplitKey): Boolean {
        // Asks ZGFeatureFlagManager about the split key's trialName and passes appInfo along.
        // Neither remote config nor the A/B manager is consulted.
        return ZGFeatureFlagManager.getTreatmentAsBoolean(splitKey.trialName, appInfo)
    }

    /**
     * comparedTreatment is non-null, so a null treatment (no manager) never matches and the check
     * is false.
     */
    private fun checkABTest(abTest: ABTestTrial, comparedTreatment: ABTestTreatment): Boolean {
        val treatment = getABTestTreatment(abTest)
        return treatment == comparedTreatment
    }

    private fun checkABTestList(
        abTest: ABTestTrial,
        comparedTreatmentList: List<ABTestTreatment>
    ): Boolean {
        // Returns on the first match, so list order affects only how early the loop stops, never
        // the result. An empty list ends in false.
        for (comparedTreatment in comparedTreatmentList) {
            val treatment: ABTestTreatment? = getABTestTreatment(abTest)
            if (treatment == comparedTreatment) {
                return true
            }
        }
        return false
    }

    private fun getABTestTreatment(abTest: ABTestTrial): ABTestTreatment? {
        val instance: ABTestManager? = ABTestManager.getInstance()
        // Null while no ABTestManager instance exists, which makes every treatment match in this
        // object fail.
        return if (instance != null) instance.getTreatment(abTest) else null
    }

    private fun getABTestOverriddenTreatment(abTest: ABTestTrial): ABTestTreatment? {
        val instance: ABTestManager? = ABTestManager.getInstance()
        // Null either when no manager exists or when the manager returns no override for this
        // trial given IS_DEBUGGABLE.
        return if (instance != null) instance.getOverriddenTreatment(
            abTest,
            IS_DEBUGGABLE
        ) else null
    }

    /**
     * Matches ON_CONTINGENT_V2 on AndroidContingentV2 behind CONTINGENT_V2_ENABLED.
     */
    @JvmStatic
    val isAndroidContingentV2Enabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidContingentV2,
            ABTestTreatment.ON_CONTINGENT_V2,
            RemoteConfigKeys.CONTINGENT_V2_ENABLED
        )

    /**
     * A plain remote config switch for the filter, off without a manager.
     */
    @JvmStatic
    val isMultiFamilyEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.MULTIFAMILY_FILTER_ENABLED)

    @JvmStatic
    val isACFilterEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.AC_FILTER_ENABLED)

    /**
     * The trial's generic ON treatment plus the home access identity verification key enable this.
     */
    @JvmStatic
    val isTINIdentityVerificationEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidZOHomeAccessVerification,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_ZO_HOME_ACCESS_IDENTITY_VERIFICATION
        )

    /**
     * Matches ON_SHOW_SAVE_SEARCH_UPSELL and needs SAVE_SEARCH_UPSELL_ENABLED, unless an override
     * exists.
     */
    @JvmStatic
    val isSaveSearchUpsellEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidSaveSearchUpsell,
            ABTestTreatment.ON_SHOW_SAVE_SEARCH_UPSELL,
            RemoteConfigKeys.SAVE_SEARCH_UPSELL_ENABLED
        )

    @JvmStatic
    val isAndroidDarkModeEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.ANDROID_DARK_MODE_ENABLED)

    @JvmStatic
    val isPushUpsellSaveViewEnabled: Boolean
        get() {
            // The three push upsell gates share this trial and key. ON_SS_ALL_ON enables all
            // three. ON_SS_TOGGLE_ONLY enables only this save view gate. ON_SS_INLINE_ONLY enables
            // only the inline gate. ON_SS_INLINE_PLUS_MODAL enables the inline and modal gates.
            val treatments = listOf(ABTestTreatment.ON_SS_ALL_ON, ABTestTreatment.ON_SS_TOGGLE_ONLY)
            return checkRemoteConfigAndABTestList(
                ABTestTrial.AndroidSavedHomesPushUpsell,
                treatments,
                RemoteConfigKeys.ANDROID_SAVED_HOMES_PUSH_UPSELL
            )
        }

    @JvmStatic
    val isPushUpsellInlineEnabled: Boolean
        get() {
            // ON_SS_TOGGLE_ONLY is absent, so users in that treatment get the save view upsell but
            // not the inline one.
            val targetTreatments = listOf(
                ABTestTreatment.ON_SS_ALL_ON,
                ABTestTreatment.ON_SS_INLINE_ONLY,
                ABTestTreatment.ON_SS_INLINE_PLUS_MODAL
            )
            return checkRemoteConfigAndABTestList(
                ABTestTrial.AndroidSavedHomesPushUpsell,
                targetTreatments,
                RemoteConfigKeys.ANDROID_SAVED_HOMES_PUSH_UPSELL
            )
        }

    @JvmStatic
    val isPushUpsellModalEnabled: Boolean
        get() {
            // The modal needs ALL_ON or INLINE_PLUS_MODAL, so every user who gets the modal also
            // gets the inline upsell.
            val targetTreatments = listOf(
                ABTestTreatment.ON_SS_ALL_ON,
                ABTestTreatment.ON_SS_INLINE_PLUS_MODAL
            )
            return checkRemoteConfigAndABTestList(
                ABTestTrial.AndroidSavedHomesPushUpsell,
                targetTreatments,
                RemoteConfigKeys.ANDROID_SAVED_HOMES_PUSH_UPSELL
            )
        }

    /**
     * The app flag is checked first and short-circuits, so other apps get false without touching
     * either manager, even when an override exists. The matched treatment is CONTROL_ON, not ON.
     */
    @JvmStatic
    val isEconsentEnabled: Boolean
        get() = IS_REAL_ESTATE_APP && checkRemoteConfigAndABTest(
            ABTestTrial.AndroidZGEconsent,
            ABTestTreatment.CONTROL_ON,
            RemoteConfigKeys.ANDROID_ECONSENT_ENABLED
        )

    val omhdpEstSalesPriceVariant: OmhdpEstSalesPriceVariant
        get() {
            val abTestTrial = ABTestTrial.ANDROID_OMHDP_ESTSALEPRICE
            val overriddenTreatment = getABTestOverriddenTreatment(abTestTrial)
            if (overriddenTreatment != null || checkRemoteConfig(RemoteConfigKeys.ANDROID_OMHDP_ESTSALEPRICE_UPSELL)) {
                return when (getABTestTreatment(abTestTrial)) {
                    ABTestTreatment.ON_ESTSALEPRICE -> OmhdpEstSalesPriceVariant.ON_EST_SALE_PRICE
                    else -> OmhdpEstSalesPriceVariant.CONTROL_OFF
                }
            }
            return OmhdpEstSalesPriceVariant.CONTROL_OFF
        }

    enum class OmhdpEstSalesPriceVariant {
        CONTROL_OFF,
        ON_EST_SALE_PRICE
    }

    /**
     * Reads the same key that gates hdpRelevantCtaVariant but ignores the trial and overrides. It
     * can therefore be true while the variant is still CONTROL.
     */
    val isHdpRelevantCtaRemoteConfigEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.ANDROID_HDP_RELEVANT_CTA_ENABLED)

    val hdpRelevantCtaVariant: HdpRelevantCtaVariant
        get() {
            val abTestTrial = ABTestTrial.ANDROID_HDP_RELEVANT_CTA
            val overriddenTreatment = getABTestOverriddenTreatment(abTestTrial)
            // The key is read only when no override exists, because || stops at the first true
            // operand.
            if (overriddenTreatment != null || checkRemoteConfig(
                    RemoteConfigKeys.ANDROID_HDP_RELEVANT_CTA_ENABLED
                )
            ) {
                // Each listed treatment maps to the constant of the same name. Any other
                // treatment, null included, gives CONTROL, just as a closed gate does.
                return when (getABTestTreatment(abTestTrial)) {
                    ABTestTreatment.CONTROL -> HdpRelevantCtaVariant.CONTROL
                    ABTestTreatment.RELEVANT_PREQUALIFIED_1 -> HdpRelevantCtaVariant.RELEVANT_PREQUALIFIED_1
                    ABTestTreatment.RELEVANT_PREQUALIFIED_2 -> HdpRelevantCtaVariant.RELEVANT_PREQUALIFIED_2
                    ABTestTreatment.RELEVANT_TOUR_1 -> HdpRelevantCtaVariant.RELEVANT_TOUR_1
                    ABTestTreatment.RELEVANT_TOUR_2 -> HdpRelevantCtaVariant.RELEVANT_TOUR_2
                    ABTestTreatment.RELEVANT_CONTACT_AGENT_1 -> HdpRelevantCtaVariant.RELEVANT_CONTACT_AGENT_1
                    ABTestTreatment.RELEVANT_CONTACT_AGENT_2 -> HdpRelevantCtaVariant.RELEVANT_CONTACT_AGENT_2
                    else -> HdpRelevantCtaVariant.CONTROL
                }
            }
            return HdpRelevantCtaVariant.CONTROL
        }

    enum class HdpRelevantCtaVariant {
        CONTROL,
        RELEVANT_PREQUALIFIED_1,
        RELEVANT_PREQUALIFIED_2,
        RELEVANT_TOUR_1,
        RELEVANT_TOUR_2,
        RELEVANT_CONTACT_AGENT_1,
        RELEVANT_CONTACT_AGENT_2
    }

    /**
     * Needs two gates in turn: an override or this key, and then isOmhdpZhdpFrameworkEnabled with
     * its own trial and key. Example: key on, treatment ON_M2 and framework off gives CONTROL_OFF;
     * with the framework on it gives ON_M2.
     */
    val omhdpNativeHomeValueVariant: OmhdpNativeHomeValueVariant
        get() {
            val abTestTrial = ABTestTrial.ANDROID_OMHDP_NATIVE_HOMEVALUE
            val overriddenTreatment = getABTestOverriddenTreatment(abTestTrial)
            if (overriddenTreatment != null || checkRemoteConfig(RemoteConfigKeys.ANDROID_OMHDP_NATIVE_HOMEVALUE)) {
                // The framework check runs before this trial's treatment is read, so a closed
                // framework hides both M1 and M2.
                return if (!isOmhdpZhdpFrameworkEnabled) {
                    OmhdpNativeHomeValueVariant.CONTROL_OFF
                } else when (getABTestTreatment(abTestTrial)) {
                    ABTestTreatment.ON_M1 -> OmhdpNativeHomeValueVariant.ON_M1
                    ABTestTreatment.ON_M2 -> OmhdpNativeHomeValueVariant.ON_M2
                    else -> OmhdpNativeHomeValueVariant.CONTROL_OFF
                }
            }
            return OmhdpNativeHomeValueVariant.CONTROL_OFF
        }

    enum class OmhdpNativeHomeValueVariant {
        CONTROL_OFF,
        ON_M1,
        ON_M2
    }

    /**
     * Depends only on the app flag, with no trial or key.
     */
    @JvmStatic
    val isNearbyOpenHousesEnabled: Boolean
        get() = IS_REAL_ESTATE_APP

    /**
     * Reads the trial only, with no remote config key and no override handling. It is on exactly
     * when the treatment is ON_TOGGLE.
     */
    @JvmStatic
    val isTourItNowToggleOn: Boolean
        get() = checkABTest(ABTestTrial.AndroidTouringV1Toggle, ABTestTreatment.ON_TOGGLE)

    /**
     * Uses trial AndroidSRPTest in ON behind ANDROID_SRP_TEST.
     */
    @JvmStatic
    val isSingleListingSelectEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidSRPTest,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_SRP_TEST
        )

    @JvmStatic
    val isFloorplansEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.ANDROID_FLOORPLANS_ENABLED)

    @JvmStatic
    val isHideMMMEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.ANDROID_HIDE_MMM_FILTER_ENABLED)

    /**
     * A plain remote config switch, off while no manager exists.
     */
    @JvmStatic
    val isKingFisherFiltersEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.ANDROID_KINGFISHER_FILTERS)

    @JvmStatic
    val isZOZillowOwnedFilter: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidZOZillowOwnedFilter,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_ZO_ZILLOW_OWNED_FILTER
        )

    /**
     * A plain key check. It is a function rather than a property, so Java callers invoke it
     * directly.
     */
    @JvmStatic
    fun isAmenitiesOptionsMenuEnabled(): Boolean =
        checkRemoteConfig(RemoteConfigKeys.ANDROID_AMENITIES_OPTIONS_MENU_ENABLED)

    @JvmStatic
    val isZOHomeAccessSafeModeEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.ANDROID_ZO_HOME_ACCESS_SAFE_MODE)

    @JvmStatic
    fun isPropertyTagEnabled(): Boolean = checkRemoteConfig(RemoteConfigKeys.ANDROID_PROPERTY_TAGS)

    /**
     * Matches ON_GEOFENCING and needs ANDROID_GEOFENCING_ENABLED, unless an override exists.
     */
    @JvmStatic
    fun isGeofencingEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.AndroidGeofence,
            ABTestTreatment.ON_GEOFENCING,
            RemoteConfigKeys.ANDROID_GEOFENCING_ENABLED
        )

    @JvmStatic
    val isZOHomeAccessPostTourEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.ANDROID_ZO_HOME_ACCESS_POST_TOUR)

    @JvmStatic
    val isNamePersonalizationOnboardingEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_NAME_PERSONALIZATION_ONBOARDING_ENABLED
        )

    /**
     * Matches ON_WHATS_NEW_3D behind ANDROID_WHATS_NEW_3D_HOMES.
     */
    @JvmStatic
    val isWhatsNew3DHomesEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidWhatsNew3DHomes,
            ABTestTreatment.ON_WHATS_NEW_3D,
            RemoteConfigKeys.ANDROID_WHATS_NEW_3D_HOMES
        )

    /**
     * Uses its own trial and key, separate from the saved-list 3D tag gate further down.
     */
    @JvmStatic
    val is3DHomesTagOnMap: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.Android3DHomesTagOnMap,
            ABTestTreatment.ON_3DHOMES_TAG,
            RemoteConfigKeys.ANDROID_3D_HOMES_TAG_ON_MAP
        )

    /** Whether the map search shows the smart toggle and its DQ variants. */
    @JvmStatic
    fun isFeatureDQEnabled(): Boolean = checkRemoteConfig(RemoteConfigKeys.ANDROID_FEATURE_DQ)

    /** Whether the map search may show the Zillow Offers upsell banner in eligible markets. */
    @JvmStatic
    fun isZoBannerEnabled(): Boolean = checkRemoteConfig(RemoteConfigKeys.ANDROID_ZO_UPSELL_BANNER)

    /** Whether a tapped map spot is looked up through the home lookup v3 service. */
    @JvmStatic
    fun isHomeLookupApiV3Enabled(): Boolean = checkRemoteConfig(RemoteConfigKeys.ANDROID_HOME_LOOKUP_API_V3)

    /** Whether search offers the 3D tours filter, which also names the card badge "3D Tour". */
    @JvmStatic
    fun is3DToursFilterEnabled(): Boolean = checkRemoteConfig(RemoteConfigKeys.ANDROID_3D_TOURS_FILTER)

    /**
     * Matches ON_3DHOMES_SAVED_LIST, independent of the map tag trial above.
     */
    @JvmStatic
    val is3DHomesTagOnSavedHomesList: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.Android3DHomesTagOnSavedList,
            ABTestTreatment.ON_3DHOMES_SAVED_LIST,
            RemoteConfigKeys.ANDROID_3D_HOMES_TAG_ON_SAVED_LIST
        )

    /**
     * Reads the trial only, with no key and no override handling; it is off whenever no A/B
     * manager exists.
     */
    @JvmStatic
    val isForgotPasswordApiV2Enabled: Boolean
        get() = checkABTest(
            ABTestTrial.AndroidForgotPasswordApiV2,
            ABTestTreatment.ON_FORGOT_PASSWORD_API_V2
        )

    /**
     * Each app flag pairs with its own key. An app with both flags set is on if either key is on,
     * and one with neither flag is off.
     */
    @JvmStatic
    val isInAppUpdateEnable: Boolean
        get() {
            return (IS_REAL_ESTATE_APP && checkRemoteConfig(RemoteConfigKeys.ANDROID_RE_IN_APP_UPDATE)) ||
                    (IS_RENTALS_APP && checkRemoteConfig(RemoteConfigKeys.ANDROID_RENTAL_IN_APP_UPDATE))
        }

    /**
     * Matches ON_SHOW_MESSAGING behind the messaging key.
     */
    @JvmStatic
    val isInAppCovidVTEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidInAppCovidVT,
            ABTestTreatment.ON_SHOW_MESSAGING,
            RemoteConfigKeys.ANDROID_VERMONT_MESSAGING_COVID_ENABLED
        )

    /**
     * True for every treatment other than CONTROL, null included when the key is on. ALL_WEBVIEW
     * and the two native header treatments therefore also make this true, alongside their own
     * gates below.
     */
    @JvmStatic
    val isNativeOwnerViewEnabled: Boolean
        get() = checkRemoteConfigOnAndABTestIsNotSetToTreatment(
            ABTestTrial.AndroidNativeOwnerView,
            ABTestTreatment.CONTROL,
            RemoteConfigKeys.ANDROID_ALLOW_NATIVE_OWNER_VIEW
        )

    /**
     * This and the next two gates share trial AndroidNativeOwnerView and one key. A single
     * treatment matches at most one of the three.
     */
    @JvmStatic
    val isOwnerViewAllWebContentEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidNativeOwnerView,
            ABTestTreatment.ALL_WEBVIEW,
            RemoteConfigKeys.ANDROID_ALLOW_NATIVE_OWNER_VIEW
        )

    /**
     * Matches NATIVE_HEADER_WEBVIEW_UPSELL under the shared owner view key.
     */
    @JvmStatic
    val isOwnerViewNativeHeaderEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidNativeOwnerView,
            ABTestTreatment.NATIVE_HEADER_WEBVIEW_UPSELL,
            RemoteConfigKeys.ANDROID_ALLOW_NATIVE_OWNER_VIEW
        )

    /**
     * Matches NATIVE_HEADER_NATIVE_UPSELL under the shared owner view key.
     */
    @JvmStatic
    val isOwnerViewNativeHeaderAndUpsellEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidNativeOwnerView,
            ABTestTreatment.NATIVE_HEADER_NATIVE_UPSELL,
            RemoteConfigKeys.ANDROID_ALLOW_NATIVE_OWNER_VIEW
        )

    @JvmStatic
    val isZOStartAnOfferEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.ANDROID_ZO_START_AN_OFFER)

    @JvmStatic
    val isRentalAmenitiesInOnboardingEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidOnboardingAddRentFilters,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_RENTAL_AMENITIES_ONBOARDING
        )

    /**
     * Uses the generic ON treatment behind ANDROID_HARRIET_ONBOARDING.
     */
    @JvmStatic
    val isHarrietOnboardingEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidHarrietOnboarding,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_HARRIET_ONBOARDING
        )

    /**
     * Real estate app only. The key is not read for other apps, because && short-circuits.
     */
    @JvmStatic
    val isSelfTourSafetyEnabled: Boolean
        get() = IS_REAL_ESTATE_APP && checkRemoteConfig(RemoteConfigKeys.ANDROID_ZO_ACTIVE_TOUR)

    @JvmStatic
    val isStrongerPasswordEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidStrongerPassword,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_STRONGER_PASSWORD
        )

    /**
     * Matches ON_NYDOS behind ANDROID_NYDOS.
     */
    @JvmStatic
    val isAndroidNYDOSEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidNYDOS,
            ABTestTreatment.ON_NYDOS,
            RemoteConfigKeys.ANDROID_NYDOS
        )

    @JvmStatic
    val isAgentAudienceTargetingEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_AGENT_AUDIENCE_TARGETING,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_AGENT_AUDIENCE_TARGETING
        )

    @JvmStatic
    val isConnectWithAgentPhase2Enabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_CONNECT_WITH_AGENT_PHASE_2,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_CONNECT_WITH_AGENT_PHASE_2
        )

    @JvmStatic
    val isUpdatesTabZgmiCtaEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_UPDATES_TAB_ZGMI_CTA,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_UPDATES_TAB_ZGMI_CTA
        )

    /**
     * Also true whenever the V2 gate is true, so both ON and ON_V2 enable the base CTA. Only
     * isUpdatesTabZhlCtaV2Enabled tells them apart, and both read the same trial and key.
     */
    @JvmStatic
    val isUpdatesTabZhlCtaEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_UPDATES_TAB_ZHL_CTA,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_UPDATES_TAB_ZHL_CTA,
        ) || isUpdatesTabZhlCtaV2Enabled

    /**
     * Matches ON_V2 only, so a user in plain ON gets the base CTA without the V2 one.
     */
    @JvmStatic
    val isUpdatesTabZhlCtaV2Enabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_UPDATES_TAB_ZHL_CTA,
            ABTestTreatment.ON_V2,
            RemoteConfigKeys.ANDROID_UPDATES_TAB_ZHL_CTA,
        )

    @JvmStatic
    val isHomeRecCardShowAttributionEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.ANDROID_HOME_REC_CARD_SHOW_ATTRIBUTION)

    /**
     * Matches ON_BEDROOM_FILTER_CHANGE behind ANDROID_BEDROOM_FILTER_CHANGE.
     */
    @JvmStatic
    fun shouldUseNewBedroomBehavior(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.AndroidBedroomFilterChanges,
            ABTestTreatment.ON_BEDROOM_FILTER_CHANGE,
            RemoteConfigKeys.ANDROID_BEDROOM_FILTER_CHANGE
        )

    @JvmStatic
    fun shouldRemoveLowDataFiltersEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.AndroidRemoveLowDataFilters,
            ABTestTreatment.ON_REMOVE_LOW_DATA_FILTERS,
            RemoteConfigKeys.ANDROID_REMOVE_LOW_DATA_FILTERS
        )

    /**
     * Matches ON_PAGEVIEW_ZPIDS behind ANDROID_SEARCH_RESULT_ZPIDS.
     */
    @JvmStatic
    val isClickStreamEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidClickstreamSearchImpressions,
            ABTestTreatment.ON_PAGEVIEW_ZPIDS,
            RemoteConfigKeys.ANDROID_SEARCH_RESULT_ZPIDS
        )

    /**
     * Only the rentals app consults the key. Every other app gets true, including before
     * initialize has set the flag.
     */
    @JvmStatic
    val isMortgageApiEnabled: Boolean
        get() = if (IS_RENTALS_APP) {
            checkRemoteConfig(RemoteConfigKeys.ANDROID_MORTGAGE_API)
        } else true

    @JvmStatic
    val isAndroidZOHdpBrandBoostEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.ANDROID_ZO_HDP_BRAND_BOOST)

    /**
     * Returns a rate from remote config only for users in ON_DD_RUM; everyone else, and everyone
     * while no manager exists, gets 0.0. There is no override handling or key gate, and the stored
     * value is passed through without clamping. Example: treatment ON_DD_RUM with a stored 0.25
     * returns 0.25.
     */
    @JvmStatic
    fun datadogSampleRumSession(): Double {
        val shown = checkABTest(
            ABTestTrial.AndroidRealUserMonitoringDatadog,
            ABTestTreatment.ON_DD_RUM
        )
        return if (shown) {
            RemoteConfigManager.getInstance()?.getConfigDouble(
                RemoteConfigKeys.ANDROID_DATADOG_RUM_SESSION_RATE
            ) ?: 0.0
        } else 0.0
    }

    @JvmStatic
    fun isZOSelfTourDisabledFeatureEnabled(): Boolean =
        checkRemoteConfig(RemoteConfigKeys.ANDROID_ZO_SELF_TOUR_DISABLED_FEATURE)

    @JvmStatic
    fun isAbadViewerTourItNowEnabled(): Boolean =
        checkRemoteConfig(RemoteConfigKeys.ANDROID_TIN_ABAD_ENABLED)

    @JvmStatic
    fun isMultiRegionWhatsNewModalEnabled(): Boolean =
        checkRemoteConfig(RemoteConfigKeys.ANDROID_MULTIREGION_WHATS_NEW_MODAL)

    @JvmStatic
    fun isRegionDataCacheEnabled(): Boolean {
        // A value of 0 or less, or no manager, means the cache is off.
        val expirationHours = RemoteConfigManager.getInstance()
            ?.getConfigLong(RemoteConfigKeys.ANDROID_REGION_CACHE_EXPIRATION_HOURS) ?: 0L
        return expirationHours > 0L
    }

    /**
     * A plain remote config switch, off without a manager.
     */
    @JvmStatic
    fun isZGGraphRegionQueryEnabled(): Boolean {
        return checkRemoteConfig(RemoteConfigKeys.ANDROID_ZGGRAPH_REGION_QUERY_ENABLED)
    }

    /**
     * Has no remote config gate: with an A/B manager, the treatment alone picks the placement.
     * Without a manager the result is BOTTOM_MIDDLE.
     */
    @JvmStatic
    val onboardingSkipPlacement: OnboardingSkipPlacement
        get() {
            val instance = ABTestManager.getInstance() ?: return OnboardingSkipPlacement.BOTTOM_MIDDLE
            val treatment = instance.getTreatment(ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT)
            return OnboardingSkipPlacement.getVersionFromTreatment(treatment)
        }

    enum class OnboardingSkipPlacement {
        BOTTOM_MIDDLE, TOP_RIGHT, GONE;

        companion object {
            /**
             * TOP_RIGHT and GONE map by name, and any other treatment gives BOTTOM_MIDDLE.
             */
            fun getVersionFromTreatment(treatment: ABTestTreatment): OnboardingSkipPlacement {
                return when (treatment) {
                    ABTestTreatment.TOP_RIGHT -> TOP_RIGHT

                    ABTestTreatment.GONE -> GONE

                    else -> BOTTOM_MIDDLE
                }
            }
        }
    }

    /**
     * Matches ON_ZMA_NEW_LEGAL_TERMS behind ANDROID_ZMA_NEW_LEGAL_TERMS.
     */
    @JvmStatic
    val isZMANewLegalTermsEnable: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidZMANewLegalTerms,
            ABTestTreatment.ON_ZMA_NEW_LEGAL_TERMS,
            RemoteConfigKeys.ANDROID_ZMA_NEW_LEGAL_TERMS
        )

    @JvmStatic
    fun isSideBySideEnabled(): Boolean = checkRemoteConfigAndABTest(
        ABTestTrial.AndroidSideBySide,
        ABTestTreatment.ON,
        RemoteConfigKeys.ANDROID_SIDE_BY_SIDE_ENABLED
    )

    /**
     * The key is read like every other gate key: when no override exists, its true value together
     * with treatment ON shows the menu item.
     */
    @JvmStatic
    val isOffersAndClosingsMenuItemEnabled: Boolean
        get() {
            return checkRemoteConfigAndABTest(
                ABTestTrial.ANDROID_ZO_OFFERS_AND_CLOSINGS,
                ABTestTreatment.ON,
                RemoteConfigKeys.ANDROID_ZO_MORE_MENU_OFFERS_AND_CLOSINGS_DISABLED,
            )
        }

    /**
     * A plain key check, off without a manager.
     */
    @JvmStatic
    fun isNewMapRendererEnabled(): Boolean =
        checkRemoteConfig(RemoteConfigKeys.ANDROID_NEW_MAP_RENDERER)

    enum class YourHomeTabVariant {
        CONTROL_OFF, ON_A, ON_B
    }

    /**
     * Uses the same gate as the other variant getters: an override or the key lets ON_A and ON_B
     * through. Everything else, and a closed gate, gives CONTROL_OFF.
     */
    val yourHomeVariant: YourHomeTabVariant
        get() {
            val abTestTrial = ABTestTrial.ANDROID_YOUR_HOME_UPDATE2
            val overriddenTreatment = getABTestOverriddenTreatment(abTestTrial)
            if (overriddenTreatment != null || checkRemoteConfig(RemoteConfigKeys.ANDROID_YOUR_HOME_UPDATE2)) {
                return when (getABTestTreatment(abTestTrial)) {
                    ABTestTreatment.ON_A -> YourHomeTabVariant.ON_A
                    ABTestTreatment.ON_B -> YourHomeTabVariant.ON_B
                    else -> YourHomeTabVariant.CONTROL_OFF
                }
            }
            return YourHomeTabVariant.CONTROL_OFF
        }

    /**
     * Uses the generic ON treatment and its key, unless an override exists.
     */
    @JvmStatic
    fun shouldPrioritizeDeepLinksOverOnboarding(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING
        )

    @JvmStatic
    val isOmhdpRefiUpsellEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_OMHDP_REFI_UPSELL,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_OMHDP_REFI_UPSELL
        )

    val isOmhdpMisoUpsellEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_OMHDP_MISO_UPSELL,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_OMHDP_MISO_UPSELL
        )

    /**
     * Also serves as the second gate inside omhdpNativeHomeValueVariant, so switching it off hides
     * the M1 and M2 home value variants too.
     */
    @JvmStatic
    val isOmhdpZhdpFrameworkEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_OMHDP_ZHDP_FRAMEWORK,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_OMHDP_ZHDP_FRAMEWORK
        )

    @JvmStatic
    val isFshdpZhdpFrameworkEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_FSHDP_ZHDP_FRAMEWORK,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_FSHDP_ZHDP_FRAMEWORK
        )

    @JvmStatic
    val isAndroidZGLinksEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_ZG_LINKS_ENABLED,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_ZG_LINKS_ENABLED
        )

    @JvmStatic
    val isSideBySideDiscoveryEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.AndroidSideBySideDiscovery,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_SIDE_BY_SIDE_DISCOVERY_ENABLED
        )

    @JvmStatic
    val isNativeNcIvEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.ANDROID_NATIVE_NC_IV_ENABLED)

    @JvmStatic
    val isPsgViewedStateEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_PSG_VIEWED_STATE,
            ABTestTreatment.ON_PSG_VIEWED_STATE,
            RemoteConfigKeys.ANDROID_PSG_VIEWED_STATE_ENABLED
        )

    val isForRentalDefaultSortEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_FRDefaultSort,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_FRDefaultSort
        )

    /**
     * Also true whenever the recommendation gate is true, so both ON_CATEGORIZATION and
     * ON_CATEGORIZATION_RECOMMENDATION enable categorization under the one shared key.
     */
    @JvmStatic
    val isAutocompleteCategorizationEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_CONSTELLATION_CATEGORIZATION,
            ABTestTreatment.ON_CATEGORIZATION,
            RemoteConfigKeys.ANDROID_CONSTELLATION_CATEGORIZATION
        ) || isAutocompleteCategorizationWithRecommendationEnabled

    @JvmStatic
    val isAutocompleteCategorizationWithRecommendationEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_CONSTELLATION_CATEGORIZATION,
            ABTestTreatment.ON_CATEGORIZATION_RECOMMENDATION,
            RemoteConfigKeys.ANDROID_CONSTELLATION_CATEGORIZATION
        )

    /**
     * Matches the NO_TOGGLE treatment, so true here means the toggle is absent.
     */
    val isNoSRPToggleEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_NO_SRPTOGGLE,
            ABTestTreatment.NO_TOGGLE,
            RemoteConfigKeys.ANDROID_NO_SRPTOGGLE
        )

    @JvmStatic
    val isConstellationPriceRangeFiltersEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_CONSTELLATION_PR_UPDATE,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_CONSTELLATION_PR_UPDATE
        )

    @JvmStatic
    val isConstellationSearchHereEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_CONSTELLATION_SH_UPDATE,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_CONSTELLATION_SH_UPDATE
        )

    /**
     * Uses trial android_constellation_ss_update_1 with key _SS_UPDATE_1. The pre-click gate below
     * uses the _2 trial and key, and the two are independent.
     */
    @JvmStatic
    fun isConstellationSavedSearchPostClickEnabled(): Boolean = checkRemoteConfigAndABTest(
        ABTestTrial.android_constellation_ss_update_1,
        ABTestTreatment.ON,
        RemoteConfigKeys.ANDROID_CONSTELLATION_SS_UPDATE_1
    )

    @JvmStatic
    fun isConstellationSavedSearchPreClickEnabled(): Boolean = checkRemoteConfigAndABTest(
        ABTestTrial.android_constellation_ss_update_2,
        ABTestTreatment.ON,
        RemoteConfigKeys.ANDROID_CONSTELLATION_SS_UPDATE_2
    )

    @JvmStatic
    fun isNativeTourFormEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_NATIVE_TOUR_FORM,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_NATIVE_TOUR_FORM_ENABLED
        )

    /**
     * A plain key check, separate from the native tour form trial above.
     */
    @JvmStatic
    val isInstantBookTourFormEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.ANDROID_NATIVE_INSTANT_BOOK_TOUR_FORM_ENABLED)

    @JvmStatic
    val isTouringDirectConnectEnabled: Boolean
        get() = checkRemoteConfig(RemoteConfigKeys.ANDROID_NATIVE_TOURING_DIRECT_CONNECT_ENABLED)

    @JvmStatic
    fun isGuidedSearchEnabled(): Boolean {
        return checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_GUIDED_SEARCH,
            ABTestTreatment.ON, RemoteConfigKeys.ANDROID_GUIDED_SEARCH
        )
    }

    /**
     * Off only for treatment CONTROL_OFF or a closed key. With no treatment and the key on, the
     * result is true; with an override, the key is skipped.
     */
    @JvmStatic
    val isWebViewCdpLinkEnabled: Boolean
        get() = checkRemoteConfigOnAndABTestIsNotSetToTreatment(
            ABTestTrial.AndroidCdpMapDot,
            ABTestTreatment.CONTROL_OFF,
            RemoteConfigKeys.ANDROID_CDP_MAP_DOT
        )

    @JvmStatic
    val isZGGraphAutocompleteEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_ZGGRAPH_AUTOCOMPLETE,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_ZGGRAPH_AUTOCOMPLETE_ENABLED
        )

    @JvmStatic
    val isZGGraphQueryUnderstandingEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_ZGGRAPH_QUERY_UNDERSTANDING,
            ABTestTreatment.ON_ZGGRAPH_QUERY_UNDERSTANDING,
            RemoteConfigKeys.ANDROID_ZGGRAPH_QUERY_UNDERSTANDING_ENABLED
        )
    enum class HdpTourCtaV2Variant {
        CONTROL,
        TOUR_CTA_LEFT,
        TOUR_CTA_RIGHT,
        EMBEDDED_TOUR_CTA_LEFT,
        EMBEDDED_TOUR_CTA_RIGHT
    }

    /**
     * Unlike the other variant getters, an override does not skip the key here. With the key off
     * the result is CONTROL, even for an overridden treatment.
     */
    val hdpTourCtaV2Variant: HdpTourCtaV2Variant
        get() {
            if (!checkRemoteConfig(RemoteConfigKeys.ANDROID_HDP_TOUR_CTA_V2)) {
                return HdpTourCtaV2Variant.CONTROL
            }
            // Listed treatments map by name, and any other treatment, null included, gives
            // CONTROL.
            return when (getABTestTreatment(ABTestTrial.ANDROID_HDP_TOUR_CTA_V2)) {
                ABTestTreatment.TOUR_CTA_LEFT -> HdpTourCtaV2Variant.TOUR_CTA_LEFT
                ABTestTreatment.TOUR_CTA_RIGHT -> HdpTourCtaV2Variant.TOUR_CTA_RIGHT
                ABTestTreatment.EMBEDDED_TOUR_CTA_LEFT -> HdpTourCtaV2Variant.EMBEDDED_TOUR_CTA_LEFT
                ABTestTreatment.EMBEDDED_TOUR_CTA_RIGHT -> HdpTourCtaV2Variant.EMBEDDED_TOUR_CTA_RIGHT
                else -> HdpTourCtaV2Variant.CONTROL
            }
        }

    // A feature counts as new for [days] days after it was first seen enabled;
    // that first day (epoch day) is stored under [prefName] and cleared once the feature turns off.
    fun isFeatureNew(
        isFeatureEnabled: Boolean,
        prefName: String,
        days: Int
    ): Boolean {
        // Today in the device's default time zone, as a count of days, compared with the stored
        // day by plain subtraction.
        val currentDate = LocalDate.now().toEpochDay()
        // 0 means no first-enabled day is stored, and any positive value is the day the feature
        // was first seen enabled.
        val featureEnabledDate = PreferenceUtil.getLong(prefName, 0L)
        // Example for the else branch: with 19000 stored, today 19004 and days 7, 4 < 7 gives new;
        // on 19007, 7 < 7 gives not new. The else branch also runs when nothing is stored and the
        // feature is off, and then the result is false.
        val isNew = when {
            // The feature was on and is now off, so the stored day is cleared and a later
            // re-enable starts a fresh window. isNew is true here, but the final check turns the
            // result false.
            featureEnabledDate > 0L && !isFeatureEnabled -> {
                PreferenceUtil.setLong(prefName, 0L)
                true
            }
            // The first enabled read stores today and reports new whatever days is, even 0.
            featureEnabledDate == 0L && isFeatureEnabled -> {
                PreferenceUtil.setLong(prefName, currentDate)
                true
            }
            else -> currentDate - featureEnabledDate < days
        }
        // Only an enabled feature can be new, so every disabled call returns false.
        return isFeatureEnabled && isNew
    }

    @JvmStatic
    val isAndroidPropertyCardV2Enabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_PROPERTY_CARD_V2,
            ABTestTreatment.ON_PROPERTY_CARD_V2,
            RemoteConfigKeys.ANDROID_PROPERTY_CARD_V2,
        )

    /**
     * Uses the generic ON treatment behind ANDROID_COMMUTE_FILTER_MVP_ENABLED.
     */
    @JvmStatic
    fun isCommuteFilterMvpEnabled(): Boolean = checkRemoteConfigAndABTest(
        ABTestTrial.ANDROID_COMMUTE_FILTER_MVP,
        ABTestTreatment.ON,
        RemoteConfigKeys.ANDROID_COMMUTE_FILTER_MVP_ENABLED,
    )

    /**
     * The preference name is the trial's enum name, so callers passing the same name would share
     * one stored day. The window comes from remote config as a Long narrowed to Int. A missing
     * manager gives 0 days, so only the call that stores the date returns true.
     */
    @JvmStatic
    fun isCommuteFilterMvpNew() =
        isFeatureNew(
            isCommuteFilterMvpEnabled(),
            ABTestTrial.ANDROID_COMMUTE_FILTER_MVP.name,
            RemoteConfigManager.getInstance()?.getConfigLong(RemoteConfigKeys.ANDROID_COMMUTE_FILTER_MVP_NEW_DAYS)
                ?.toInt() ?: 0,
        )

    @JvmStatic
    val isBdpInstantTourSchedulingEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_BDP_INSTANT_TOUR_SCHEDULING,
            ABTestTreatment.ON_ANDROID_BDP_INSTANT_TOUR_SCHEDULING,
            RemoteConfigKeys.ANDROID_BDP_INSTANT_TOUR_SCHEDULING_ENABLED
        )

    /**
     * A plain key check, off without a manager.
     */
    @JvmStatic
    fun isHighValueFlowsEnabled(): Boolean =
        checkRemoteConfig(RemoteConfigKeys.ANDROID_HIGH_VALUE_FLOWS_ENABLED)

    // The older saved searches list (SavedSearchesFragment) asks for three Updates tab experiments that have no trial
    // or remote-config key in this app: they stay off, as every trial does without its key.
    @JvmStatic
    fun isUpdatesTabHorizontalSavedSearchesEnabled(): Boolean = false

    @JvmStatic
    fun isUpdatesTabPersonalizedCollectionsEnabled(): Boolean = false

    @JvmStatic
    fun isHomeUpdateTabPersonalizationEnabled(): Boolean = false

    // The older saved homes list's co-shopping module and upsell: their trials' on treatments.
    @JvmStatic
    fun isCoshoppingEnabled(): Boolean = checkABTest(ABTestTrial.AndroidCoshoppingV1, ABTestTreatment.COSHOPPING_ON)

    /**
     * Reads the trial only, with no key or override handling; it is true exactly for UPSELLS_ON.
     */
    @JvmStatic
    fun isCoshoppingUpsellsEnabled(): Boolean = checkABTest(ABTestTrial.AndroidCoshoppingUpsellsV1, ABTestTreatment.UPSELLS_ON)

    /**
     * Uses the generic ON treatment behind ANDROID_COMPOSE_UPDATES_TAB_ENABLED.
     */
    @JvmStatic
    fun isAndroidComposeUpdatesTabEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_COMPOSE_UPDATES_TAB,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_COMPOSE_UPDATES_TAB_ENABLED
        )

    @JvmStatic
    fun isAndroidComposeHomesListEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_COMPOSE_HOMES_LIST,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_COMPOSE_HOMES_LIST_ENABLED
        )

    @JvmStatic
    fun isConnectorHomes2022Enabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_CONNECTOR_HOMES,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_CONNECTOR_HOMES_ENABLED
        )

    fun isFilterHierarchyRedesignEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_FILTER_HIERARCHY,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_FILTER_HIERARCHY
        )

    @JvmStatic
    fun isClickstreamV2Enabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_CLICKSTREAM_V2,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_CLICKSTREAM_V2
        )

    /**
     * Reads only the remote config key. checkSplitConfig does not consult it, so the split-based
     * gates in this object do not depend on it.
     */
    @JvmStatic
    fun isSplitIoEnabled(): Boolean =
        checkRemoteConfig(RemoteConfigKeys.ANDROID_SPLIT_IO)

    /**
     * This gate also feeds isMonthlyCostFilterNew below.
     */
    @JvmStatic
    fun isMonthlyCostFilterEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_MONTHLY_COST_FILTER_MVP,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_MONTHLY_COST_FILTER_MVP_ENABLED
        )

    @JvmStatic
    fun isPhotoCarouselEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_PHOTO_CAROUSEL,
            ABTestTreatment.ON_PHOTO_CAROUSEL,
            RemoteConfigKeys.ANDROID_PHOTO_CAROUSEL_ENABLED
        )

    /**
     * Same scheme as isCommuteFilterMvpNew, but with this trial's name as the preference and its
     * own day count, so the two windows never share stored state.
     */
    @JvmStatic
    fun isMonthlyCostFilterNew(): Boolean =
        isFeatureNew(
            isMonthlyCostFilterEnabled(),
            ABTestTrial.ANDROID_MONTHLY_COST_FILTER_MVP.name,
            RemoteConfigManager.getInstance()
                ?.getConfigLong(RemoteConfigKeys.ANDROID_MONTHLY_COST_FILTER_MVP_NEW_DAYS)
                ?.toInt() ?: 0,
        )

    @JvmStatic
    fun isPublicViewToggleEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_PUBLIC_VIEW_TOGGLE,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_PUBLIC_VIEW_TOGGLE
        )

    fun isNativeContactFormEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_NATIVE_CONTACT_FORM,
            ABTestTreatment.NATIVE_FORM,
            RemoteConfigKeys.ANDROID_NATIVE_CONTACT_FORM
        )

    /**
     * An override or the key lets VARIANT_A and VARIANT_B through. Anything else, and a closed
     * gate, gives CONTROL.
     */
    @JvmStatic
    fun getStandardTourFormSliceBFollowupVariant(): StandardTourFormSliceBFollowupVariant {
        val abTestTrial = ABTestTrial.ANDROID_NATIVE_STANDARD_TOUR_FORM_SLICE_B_FOLLOWUP
        val overriddenTreatment = getABTestOverriddenTreatment(abTestTrial)
        if (overriddenTreatment != null || checkRemoteConfig(
                RemoteConfigKeys.ANDROID_NATIVE_STANDARD_TOUR_FORM_SLICE_B_FOLLOWUP_ENABLED
            )
        ) {
            return when (getABTestTreatment(abTestTrial)) {
                ABTestTreatment.VARIANT_A -> StandardTourFormSliceBFollowupVariant.VARIANT_A
                ABTestTreatment.VARIANT_B -> StandardTourFormSliceBFollowupVariant.VARIANT_B
                else -> StandardTourFormSliceBFollowupVariant.CONTROL
            }
        }
        return StandardTourFormSliceBFollowupVariant.CONTROL
    }

    enum class StandardTourFormSliceBFollowupVariant {
        CONTROL, VARIANT_A, VARIANT_B
    }

    /**
     * Same gate and mapping as the standard tour form getter above, but with its own trial and
     * key.
     */
    @JvmStatic
    fun getIbTourFormSliceBFollowupVariant(): IbTourFormSliceBFollowupVariant {
        val abTestTrial = ABTestTrial.ANDROID_NATIVE_IB_TOUR_FORM_SLICE_B_FOLLOWUP
        val overriddenTreatment = getABTestOverriddenTreatment(abTestTrial)
        if (overriddenTreatment != null || checkRemoteConfig(
                RemoteConfigKeys.ANDROID_NATIVE_IB_TOUR_FORM_SLICE_B_FOLLOWUP_ENABLED
            )
        ) {
            return when (getABTestTreatment(abTestTrial)) {
                ABTestTreatment.VARIANT_A -> IbTourFormSliceBFollowupVariant.VARIANT_A
                ABTestTreatment.VARIANT_B -> IbTourFormSliceBFollowupVariant.VARIANT_B
                else -> IbTourFormSliceBFollowupVariant.CONTROL
            }
        }
        return IbTourFormSliceBFollowupVariant.CONTROL
    }

    enum class IbTourFormSliceBFollowupVariant {
        CONTROL, VARIANT_A, VARIANT_B
    }

    /**
     * 0 while no manager exists.
     */
    @JvmStatic
    val updatesTabCollectionMinHomes: Long
        get() = RemoteConfigManager.getInstance()
            ?.getConfigLong(RemoteConfigKeys.ANDROID_UPDATE_TAB_COLLECTIONS_MIN_HOMES) ?: 0L

    /**
     * Without a manager, falls back to the key's own defaultValue, which must be a Long for the
     * cast to succeed.
     */
    @JvmStatic
    val maximumZpidsPerLookup: Long
        get() = RemoteConfigManager.getInstance()
            ?.getConfigLong(RemoteConfigKeys.ANDROID_MAXIMUM_ZPIDS_PER_LOOKUP)
            ?: RemoteConfigKeys.ANDROID_MAXIMUM_ZPIDS_PER_LOOKUP.defaultValue as Long

    /**
     * Defaults to true while no manager exists, unlike the gates built on checkRemoteConfig.
     */
    @JvmStatic
    val isRentalsCollectionsEnabled: Boolean
        get() = RemoteConfigManager.getInstance()
            ?.getConfigBoolean(RemoteConfigKeys.ANDROID_UPDATE_TAB_RENTALS_COLLECTIONS) ?: true

    /**
     * Also defaults to true while no manager exists.
     */
    @JvmStatic
    val isCollectionsHeroImageEnabled: Boolean
        get() = RemoteConfigManager.getInstance()
            ?.getConfigBoolean(RemoteConfigKeys.ANDROID_UPDATE_TAB_HERO_IMAGE) ?: true

    fun isSavedHomeTourCtaEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_SH_TOUR_CTA,
            ABTestTreatment.SH_TOUR_CTA,
            RemoteConfigKeys.ANDROID_SH_TOUR_CTA
        )

    fun isClaimHomeManagerRefactorPhase3Enabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3
        )

    /**
     * Matches ON_FILTER_RENT_ZILLOW_APPLICATION behind its key.
     */
    @JvmStatic
    fun isFilterRentZillowApplicationEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_FILTER_RENT_ZILLOW_APPLICATION,
            ABTestTreatment.ON_FILTER_RENT_ZILLOW_APPLICATION,
            RemoteConfigKeys.ANDROID_FILTER_RENT_ZILLOW_APPLICATION
        )

    /**
     * The V1 gate. The V2 and V3 applications use a separate trial and key further down.
     */
    @JvmStatic
    fun isNativeRentalApplicationsV1Enabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_NATIVE_APPLICATIONS_V1,
            ABTestTreatment.ON_NATIVE_APPLICATIONS_V1,
            RemoteConfigKeys.ANDROID_NATIVE_APPLICATIONS_V1_ENABLED
        )

    @JvmStatic
    fun isPushOptInEnabled(): Boolean = checkRemoteConfig(RemoteConfigKeys.ANDROID_PUSH_OPT_IN_MVP)

    fun isIlluminateJourneyPlanUpdatesTabEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_ILLUMINATE_JOURNEY_V0,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_ILLUMINATE_JOURNEY_PLAN_UPDATES_TAB_ENABLED,
        )

    val isAndroidHiddenHomesPropertyCardsEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_HIDDEN_HOMES_PROPERTY_CARDS,
            ABTestTreatment.ON_HIDDEN_HOMES_PROPERTY_CARDS,
            RemoteConfigKeys.ANDROID_HIDDEN_HOMES_PROPERTY_CARD_ENABLED,
        )

    @JvmStatic
    val isBdpSaveEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_BDP_SAVE,
            ABTestTreatment.ON_BDP_SAVE,
            RemoteConfigKeys.ANDROID_BDP_SAVE,
        )

    /**
     * Decided only by the split flag, with no remote config key or A/B trial.
     */
    @JvmStatic
    val isSentryEnabled: Boolean
        get() = checkSplitConfig(SplitKey.ANDROID_SENTRY)

    @JvmStatic
    fun isHdpRedirectToBdpEnabled(): Boolean {
        // Either source enables it. A true split flag returns at once without reading the trial or
        // key; otherwise the standard gate decides.
        return checkSplitConfig(SplitKey.ANDROID_RE_HDP_REDIRECT) ||
                checkRemoteConfigAndABTest(
                    ABTestTrial.ANDROID_RE_HDP_REDIRECT,
                    ABTestTreatment.ON_ANDROID_RE_HDP_REDIRECT,
                    RemoteConfigKeys.ANDROID_RE_HDP_REDIRECT,
                )
    }

    /**
     * Matches ON_PILOT_V1 on ANDROID_SEMANTIC_SEARCH behind the key of the same name.
     */
    @JvmStatic
    val isNLSEnabled: Boolean
        get() = checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_SEMANTIC_SEARCH,
            ABTestTreatment.ON_PILOT_V1,
            RemoteConfigKeys.ANDROID_SEMANTIC_SEARCH,
        )

    @JvmStatic
    fun isFSHDPShowcaseEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_FSHDP_SHOWCASE,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_FSHDP_SHOWCASE,
        )

    @JvmStatic
    fun isSellerSplitTestEnabled(): Boolean = checkSplitConfig(SplitKey.ANDROID_SELLER_TEST)

    /**
     * The split flag and the remote config flag for tour upgrades are separate functions, and
     * nothing in this object combines them.
     */
    @JvmStatic
    fun isTourUpgradesSplitFlagEnabled(): Boolean = checkSplitConfig(SplitKey.ANDROID_TOUR_UPGRADES_TEST)

    @JvmStatic
    fun isTourUpgradesRcFlagEnabled(): Boolean = checkRemoteConfig(RemoteConfigKeys.ANDROID_NATIVE_TOUR_UPGRADES_ENABLED)

    /**
     * Each constant carries a treatmentId string, but getHdpInsightsVersion maps by enum constant
     * and never reads these strings.
     */
    enum class HdpInsightsVersion(val treatmentId: String) {
        MODEL_0("model_0"),
        MODEL_1("model_1"),
        MODEL_2("model_2"),
        MODEL_3("model_3"),
    }
    /**
     * Reads the trial only, with no key or override handling. The treatment numbers sit one ahead
     * of the model numbers: VERSION_2 gives MODEL_1, VERSION_3 gives MODEL_2 and VERSION_4 gives
     * MODEL_3. Anything else, including no manager, gives MODEL_0.
     */
    fun getHdpInsightsVersion(): HdpInsightsVersion {
        return when (getABTestTreatment(ABTestTrial.ANDROID_HDP_INSIGHTS_VERSION)) {
            ABTestTreatment.VERSION_2 -> HdpInsightsVersion.MODEL_1
            ABTestTreatment.VERSION_3 -> HdpInsightsVersion.MODEL_2
            ABTestTreatment.VERSION_4 -> HdpInsightsVersion.MODEL_3
            else -> HdpInsightsVersion.MODEL_0
        }
    }

    /**
     * Matches ON_SRP_ZILLOW_APPLICATIONS_BADGE behind its key.
     */
    @JvmStatic
    fun isSRPZillowApplicationsEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_SRP_ZILLOW_APPLICATIONS_BADGE,
            ABTestTreatment.ON_SRP_ZILLOW_APPLICATIONS_BADGE,
            RemoteConfigKeys.ANDROID_SRP_ZILLOW_APPLICATIONS_BADGE
        )

    @JvmStatic
    fun isUsingYourZillowHomeLoansTabs(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_YOUR_ZILLOW_HOME_LOANS,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_YOUR_ZILLOW_HOME_LOANS,
        )

    /**
     * The A/B gate runs first, so both managers are read even in the rentals app, which then
     * always gets false.
     */
    @JvmStatic
    fun isBringRentalsHomeEnabled() =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_BRING_RENTALS_HOME,
            ABTestTreatment.ON_BRING_RENTALS_HOME,
            RemoteConfigKeys.ANDROID_BRING_RENTALS_HOME,
        ) && !IS_RENTALS_APP

    /**
     * A separate trial and key from the V1 applications gate, so the two can differ for one user.
     */
    @JvmStatic
    fun isNativeRentalApplicationsV2AndV3Enabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_NATIVE_APPLICATIONS_V2_AND_V3,
            ABTestTreatment.ON_NATIVE_APPLICATIONS_V2_AND_V3,
            RemoteConfigKeys.ANDROID_NATIVE_APPLICATIONS_V2_AND_V3_ENABLED,
        )

    /**
     * Uses the generic ON treatment. The standard-tour gate below has its own trial and key.
     */
    @JvmStatic
    fun isIbContactUnificationEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_RTT_CONTACT_UNIFICATION,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_RTT_CONTACT_UNIFICATION,
        )

    @JvmStatic
    fun isStandardContactUnificationEnabled(): Boolean =
        checkRemoteConfigAndABTest(
            ABTestTrial.ANDROID_STANDARD_TOURS_CONTACT_UNIFICATION,
            ABTestTreatment.ON,
            RemoteConfigKeys.ANDROID_STANDARD_TOURS_CONTACT_UNIFICATION,
        )

    /**
     * Home recommendations through the current recommendations API; this version holds no older
     * client to fall back to, so it is always on.
     */
    @JvmStatic
    fun isNewHomeRecommendationsApiEnabled(): Boolean = true
}
