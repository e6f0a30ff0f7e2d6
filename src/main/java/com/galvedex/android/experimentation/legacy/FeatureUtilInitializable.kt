/*
 * Pushes the build flavor and debug flag into FeatureUtil as a side effect of construction, and is
 * contributed to the app-scope multibinding of EagerlyInitialized.
 */
package com.galvedex.android.experimentation.legacy

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.initialization.EagerlyInitialized

@ContributesMultibinding(AppScope::class)
class FeatureUtilInitializable(
    buildInfo: BuildInfo,
    isDebugging: Boolean,
) : EagerlyInitialized {
    /**
     * At most one flavor flag is true because both compare the same buildInfo.app; for example,
     * RENTALS sets rentals true and real estate false.
     */
    init {
        FeatureUtil.initialize(
            isRentalsApp = buildInfo.app == App.RENTALS,
            isRealEstateApp = buildInfo.app == App.REAL_ESTATE,
            isDebuggable = isDebugging,
        )
    }
}
