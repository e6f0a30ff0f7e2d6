/*
 * Exposes app-scoped onboarding dependencies, such as error reporting, property search, saved
 * searches and query understanding, through one component interface.
 */
package com.galvedex.android.re.ui.onboarding

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.re.ui.SaveSearchUtilInterface
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi

/**
 * Anvil merges this interface into the AppScope component, so each property getter hands out the
 * graph's binding for that type.
 */
@ContributesTo(AppScope::class)
interface OnboardingComponent {
    val errorReporter: ErrorReporter
    val propertySearchApiController: PropertySearchApiController
    val saveSearchUtil: SaveSearchUtilInterface
    val zgGraphQueryUnderstandingApi: ZGGraphQueryUnderstandingApi

}
