/*
 * Holds a contact agent form repository, a tour object and tour telemetry for the contact agent
 * form, with no logic of its own. The repository and telemetry are public, while the tour object
 * is private. Anvil contributes it into the ViewModel multibinding only within
 * ContactAgentFormAnvilScope.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesMultibinding
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.contactagent.di.ContactAgentFormAnvilScope
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

/**
 * ViewModel to hold the state of the ContactAgentForm
 */
@ContributesMultibinding(
    boundType = ViewModel::class,
    scope = ContactAgentFormAnvilScope::class
)
@StabilityInferred(parameters = 0)
class ContactAgentFormViewModel(
    val repo: ZgFormContactAgentRepo,
    private val zgTour: ZgTour,
    val tourTelemetry: ZgTourTelemetryContract
) : ViewModel()
