/*
 * Declares the off-market details page's boolean feature flags, each bound to the trial name that
 * reads its value.
 */
package com.galvedex.android.off.market.hdp.android.pub

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class OffMarketFeatureFlags(override val trialName: String) : BooleanFeatureFlag {
    GDP_MIGRATION("android_seller_omhdp_gdp_migration_feat"),
}
