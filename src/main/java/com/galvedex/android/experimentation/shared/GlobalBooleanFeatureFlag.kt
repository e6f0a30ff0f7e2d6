package com.galvedex.android.experimentation.shared

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * trialName is the remote key looked up for each entry; it must match the server name exactly,
 * case included.
 */
@Deprecated("Global feature flags are deprecated")
internal enum class GlobalBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_NATIVE_HOME_VALUE_HISTORY("zillow_android_seller_native_home_value_history"),

    ANDROID_NATIVE_SELLER_OAUTH("zillow_android_seller_oauth_feat"),

    /**
     * To be used as the flag to control showing dynamic checkboxes in tour bottom sheet or flowing to the original one
     */
    ANDROID_TOUR_DYNAMIC_CHECKBOXES("zillow_android_tour_dynamic_checkboxes"),

    ANDROID_CONTACT_AGENT_FORM_UNIFICATION("zillow_android_contact_agent_form_unification"),

    // To be used as the flag to control showing the native contact form or flowing to the original one
    ANDROID_NATIVE_CONTACT_FORM("android_native_contact_form"),

    ANDROID_NATIVE_TOUR_FORM_ENABLED("android_native_tour_form_enabled"),

    // Inline unified tour form
    ANDROID_TOUR_INLINE_UNIFICATION_ENABLED("ANDROID_TOUR_INLINE_UNIFICATION_ENABLED"),

    // Inline unified contact form
    ANDROID_CONTACT_AGENT_INLINE_UNIFICATION_ENABLED("ANDROID_CONTACT_AGENT_INLINE_UNIFICATION_ENABLED"),

    ANDROID_NSF_QUESTIONNAIRE_ENABLED("ANDROID_NSF_QUESTIONNAIRE_ENABLED"),

    ANDROID_PROPERTY_TAGS_TO_PSG("zillow_android_property_tags_to_psg"),
    /**
     * Also upper case; the key string, not the enum name, is what the lookup uses.
     */
    ANDROID_ENABLE_HIGH_VALUE_FLOW_AFTER_PX_BLOCK("ANDROID_ENABLE_HIGH_VALUE_FLOW_AFTER_PX_BLOCK"),

    ANDROID_PROPERTY_SAVE_V2("ANDROID_PROPERTY_SAVE_V2"),

    // To be used as the flag to control showing the showcase native seller form
    // or flowing to the original flow
    ANDROID_SHOWCASE_NATIVE_SELLER_FORM("zillow_android_showcase_native_seller_form"),

    ANDROID_OAUTH_LOGIN("ANDROID_OAUTH_LOGIN"),

    ANDROID_HOME_LOANS_TAB_OAUTH("ANDROID_HOME_LOANS_TAB_OAUTH"),

    ANDROID_CLICKSTREAM_SCHEMALESS_API("ANDROID_CLICKSTREAM_SCHEMALESS_API"),

    // ZHDP Full screen photos, use coil
    ANDROID_ZHDP_FULLSCREEN_PHOTOS_USE_COIL("android_zhdp_fullscreen_photos_use_coil"),

    ANDROID_FSHDP_ZHDP_KILL_SWITCH("android_fshdp_zhdp_kill_switch"),

    ANDROID_RENTAL_APPLICATIONS_PUSH_TOGGLE("zillow_android_rental_applications_push_toggle"),

    /**
     * Shows Property Conditions on ZHDP
     */
    ANDROID_RACHEL_PROPERTY_CONDITIONS("zillow_android_rachel_property_conditions"),

    ANDROID_GA_SUNSET("ANDROID_GA_SUNSET"),
    /**
     * Last entry ends with a semicolon, which Kotlin needs only if members follow; adding entries
     * goes before it.
     */
    ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS_ENABLE_HIGH_VALUE_FLOWS(
        "zillow_android_rachel_native_applications_enable_high_value_flows"
    );
}
