package com.galvedex.android.forsalehdp.data.experimentation

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Each entry's trialName is the key passed to the flag service, so it must match the remote trial
 * exactly, including case. Some keys are upper case and some lower, and several differ from the
 * entry name, such as the personal payment and chip entries. Renaming an entry is safe, but
 * changing its string points it at another trial.
 */
enum class ForSaleHdpBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    /** Kill switch for the paid New Construction migration to the Zillow HDP */
    ANDROID_FSHDP_NC_ZHDP_MIGRATION("ANDROID_FSHDP_NC_ZHDP_MIGRATION"),

    /** Integrate FSHDP with Contact modules*/
    ANDROID_FSHDP_CONTACT_MODULES("ANDROID_FSHDP_CONTACT_MODULES"),

    /** Use Compose to render Non-IMX gallery */
    ANDROID_FSHDP_COMPOSE_NON_IMX_GALLERY("android_fshdp_compose_non_imx_gallery"),

    /** Use MPP to render Non-IMX gallery */
    ANDROID_FSHDP_MPP_NON_IMX_GALLERY("android_fshdp_mpp_non_imx_gallery"),

    /** Kill Switch for the Personal Payment experiment*/
    ANDROID_ZALI_PERSONAL_PAYMENT_KILL_SWITCH("ANDROID_ZALI_PERSONAL_PAYMENT_SPOKE"),

    /** Personalized Pathways exp */
    ANDROID_PERSONALIZED_PATHWAYS_HIGH_INTENT_CTA("android_personalized_pathways_high_intent_cta"),

    /** Kill switch for GDP Migration Token Conversion */
    ANDROID_HDP_MORTGAGE_GDP_MIGRATION_TOKEN_CONVERSION_KILL_SWITCH("ANDROID_HDP_MORTGAGE_GDP_MIGRATION_TOKEN_CONVERSION"),

    /** Kill Switch for the personalized chip cta */
    ANDROID_PATHFINDERS_PERSONALIZED_CHIP_CTA_KILL_SWITCH("ANDROID_HDP_CHIP_PERSONALIZATION"),

    /** Personalized Chip CTA Treatment */
    ANDROID_PATHFINDERS_PERSONALIZED_CHIP_CTA_EXPERIMENT("ANDROID_HDP_CHIP_PERSONALIZATION_EXP"),

    /** FSHDP Climate Data Hub */
    ANDROID_FSHDP_CLIMATE_DATA_HUB("android_fshdp_hub_and_spoke_climate_data"),

    /** Buyability 1.5 */
    ANDROID_FSHDP_BUYABILITY_1_5("android_fshdp_buyability_1_5"),

    /** HDP media gallery photo cta */
    ANDROID_PHOTO_GALLERY_CTA("ANDROID_PHOTO_GALLERY_CTA"),
}
