/*
 * Holds one analytics Boolean feature flag, built from its name string and false.
 */
package com.galvedex.android.ui.base.experimentation

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

object AnalyticsFeatureFlags {
    /**
     * Exposed to Java as a static field, with no getter.
     */
    @JvmField
    public val SCHEMALESS_API_MIGRATION_FLAG: BooleanFeatureFlag = BooleanFeatureFlag(
        "ANDROID_SCHEMALESS_API_MIGRATION", false
    )
}
