/*
 * Anvil merges this interface into the app-scoped component, exposing the feedback view model
 * factory.
 */
package com.galvedex.android.tourfeedback.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
interface TourFeedbackInjector {
    val tourFeedbackViewModelFactory: TourFeedbackViewModelFactory
}
