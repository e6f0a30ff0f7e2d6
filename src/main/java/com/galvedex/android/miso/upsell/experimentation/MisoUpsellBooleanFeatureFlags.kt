/*
 * Lists the boolean feature flags for seller upsell and questionnaire features, and each constant
 * passes its trial name to BooleanFeatureFlag.
 */
package com.galvedex.android.miso.upsell.experimentation

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class MisoUpsellBooleanFeatureFlags(
    override val trialName: String
) : BooleanFeatureFlag {

    SELLER_OMP_MIGRATION_EXP("android_seller_omp_migration_exp"),

    SELLER_MISO_UPSELL_FEAT("android_seller_miso_upsell_feat"),

    SELLER_MISO_SHOWCASE_UPSELL_FEAT("android_seller_miso_showcase_upsell_feat"),

    /**
     * This trial name does not use the android_seller_ prefix that the other constants share.
     */
    SELLER_MISO_REENTRY("zillow_android_seller_dashboard_re_entry"),

    SELLER_NATIVE_QUESTIONNAIRE_EXP("android_seller_native_questionnaire_exp"),

    SELLER_MISO_NATIVE_PL("android_seller_native_pl_shc_questionnaire_feat")

}
