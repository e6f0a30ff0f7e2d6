package com.callano.android.touring.form.di

import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the inline form modules of a home's page share: whether the ready-to-talk footer shows, and
 * the title the contact agent confirmation takes once a lead is sent (null until then), and the
 * last standard tour request sent from an inline form.
 */
@Singleton
class InlineModuleRepo @Inject constructor() {

    val isReadyToTalkVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)

    val contactAgentConfirmationTitle: MutableStateFlow<String?> = MutableStateFlow(null)

    val standardTourConfirmationData: MutableStateFlow<ZgFormLeadSubmissionData?> = MutableStateFlow(null)

    fun updateStandardTourConfirmationData(leadSubmissionData: ZgFormLeadSubmissionData) {
        standardTourConfirmationData.value = leadSubmissionData
    }
}
