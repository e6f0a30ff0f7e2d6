/*
 * Exposes the view-model factory through the app-scoped dependency graph, so callers can build
 * PersonalizedPaymentViewModel with their own event handler.
 */
package com.galvedex.android.hdp.affordability.ui.impl.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
interface PersonalizedPaymentInjector {
    val personalizedPaymentViewModelFactory: PersonalizedPaymentViewModel.PersonalizedPaymentViewModelFactory
}
