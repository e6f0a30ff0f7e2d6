/*
 * Models the lead submission body as nested data classes. The body holds one authentication,
 * impression, property, recipient and sender part. The sender may carry qualifying questions, a
 * list of requested tours and a financing checkbox. Only a few fields are non-null: the property's
 * street address, home status, property id, URL and zpid, the recipient's type and agent flag, and
 * both fields of a requested tour or financing checkbox.
 */
package com.galvedex.android.touring.models.leadrequest

/**
 * The body of the lead submission request, sent as JSON.
 */
data class LeadRequestBodyData(
    val authentication: LeadRequestAuthenticationData,
    val impression: LeadRequestImpressionData,
    val leadId: String?,
    val property: LeadRequestPropertyData,
    val recipient: LeadRequestRecipientData,
    val sender: LeadRequestSenderData,
)

/**
 * The ad request id and HMAC that sign the lead; either may be null.
 */
data class LeadRequestAuthenticationData(
    val adsDisplayRequestId: String?,
    val hmac: String?,
)

/**
 * Where and how the form was shown, passed on as plain strings and an optional position.
 */
data class LeadRequestImpressionData(
    val agentPosition: Int?,
    val contactFormLocation: String?,
    val contactFormVariant: String?,
    val contactSubType: String?,
    val leadFlowName: String?,
    val impressionId: String?,
    val adSource: String?,
    val tourType: String?,
    val productType: String?,
)

/**
 * Bathrooms, bedrooms and sqft are carried as strings here, while price and zpid stay integers.
 */
data class LeadRequestPropertyData(
    val streetAddress: String,
    val bathrooms: String?,
    val bedrooms: String?,
    val city: String?,
    val highResImageUrl: String?,
    val homeStatus: String,
    val propertyId: String,
    val listingType: String?,
    val mlsId: String?,
    val ouid: String?,
    val price: Int?,
    val propertyType: String?,
    val sqft: String?,
    val state: String?,
    val timezone: String?,
    val zillowUrl: String,
    val zestimate: Int?,
    val zipcode: String?,
    val zpid: Int,
)

/**
 * The recipientType and isAgentSelected fields must always be given; the agent ids and email may
 * be null.
 */
data class LeadRequestRecipientData(
    val encodedAgentZuid: String?,
    val agentId: String?,
    val recipientType: String,
    val isAgentSelected: Boolean,
    val emailAddress: String?,
)

/**
 * tourTime holds a single time, while requestedTours can list several date and time pairs.
 */
data class LeadRequestSenderData(
    val bethId: String?,
    val comments: String?,
    val delayReason: String?,
    val email: String?,
    val financingType: String?,
    val isDelay: Boolean?,
    val message: String?,
    val name: String?,
    val phone: String?,
    val isWantingVirtualTour: Boolean?,
    val qualifyingQuestions: LeadRequestQualifyingQuestionsData?,
    val tourTime: String?,
    val requestedTours: List<LeadRequestRequestedTourData>?,
    val wantsOtherAgent: Boolean?,
    val financingCheckbox: LeadRequestFinancingCheckboxData?,
)

data class LeadRequestQualifyingQuestionsData(
    val timelineToBuy: String?,
    val hasAgent: Boolean?,
    val isBethAvailable: Boolean?,
)

/** One tour time asked for: its date (yyyy-MM-dd) and time (HH:mm). */
data class LeadRequestRequestedTourData(
    val atDate: String,
    val atTime: String,
)

/**
 * Sends the user's answer under the given lead field name.
 */
data class LeadRequestFinancingCheckboxData(
    val leadFieldName: String,
    val hasUserCheckedCheckbox: Boolean,
)
