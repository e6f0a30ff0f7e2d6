package com.galvedex.android.touring.models.leadsubmission

import android.os.Parcelable
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import kotlinx.parcelize.Parcelize

/**
 * One lead as it is sent: who sends it (session cookies, typed contact data), for which home, how
 * the form was shown, and the tour times asked for.
 */
@Parcelize
data class ZgFormLeadSubmissionData(
    val zpid: Int,
    val zuid: String?,
    val loginMemento: String?,
    val ssid: String?,
    val sid: String?,
    val leadInfoData: ZgFormLeadInfoData,
    val impressionData: ZgTourContactFormImpressionData,
    val contactFormSubmissionData: ZgFormContactFormSubmissionData,
    val propertyData: ZgFormPropertyData,
    val isTouringLead: Boolean,
    val domainUrl: String?,
    val webHostUrl: String?,
    val tourTime: String? = null,
    val tourTimes: List<String>? = null,
    val chosenTourDate: String? = null,
    val chosenTourDateTimes: List<String>? = null,
    val isWantingVirtualTour: Boolean? = null,
    val wantsOtherAgent: Boolean? = null,
    val bethId: String? = null,
    val qualifyingQuestions: ZgFormQualifyingQuestionsData? = null,
    val delayData: ZgFormDelayData? = null,
    val agentDetailedInfo: ZgFormAgentInfo? = null,
    val sessionData: String? = null,
    val videoWorkflowData: String? = null,
    val questionnaireData: String? = null,
    val tourUpgradeData: String? = null,
    val shouldStartTouring: Boolean = false,
) : Parcelable {

    val agentInfo: ZgFormAgentInfo?
        get() = agentDetailedInfo
}

/**
 * The lead's id and the ad request it answers, with the signature the server checks.
 */
@Parcelize
data class ZgFormLeadInfoData(
    val leadId: String?,
    val adsDisplayRequestId: String?,
    val hmac: String?,
) : Parcelable

/**
 * Whether the lead waits before it is delivered, and why.
 */
@Parcelize
data class ZgFormDelayData(
    val isDelay: Boolean,
    val delayReason: String?,
) : Parcelable

@Parcelize
data class ZgFormQualifyingQuestionsData(
    val timelineToBuy: String?,
    val hasAgent: Boolean?,
    val isBethAvailable: Boolean?,
) : Parcelable
