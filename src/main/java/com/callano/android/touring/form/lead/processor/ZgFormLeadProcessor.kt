/*
 * Turns one form lead submission into the nested request body used to submit a lead. The public
 * entry method splits the submission into authentication, impression, property, recipient and
 * sender sections, and each section is built by a private helper from its own slice of the data.
 * The formatter contract is delegated to a ZgTourDateTimeFormatter instance. The sender step
 * relies on that delegate's formats to split requested tour times into separate date and time
 * strings. The class declares no fields of its own.
 */
package com.callano.android.touring.form.lead.processor

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.form.ZgFormHomeStatusEnum
import com.galvedex.android.touring.models.form.ZgFormListingSubTypeData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadrequest.LeadRequestAuthenticationData
import com.galvedex.android.touring.models.leadrequest.LeadRequestBodyData
import com.galvedex.android.touring.models.leadrequest.LeadRequestFinancingCheckboxData
import com.galvedex.android.touring.models.leadrequest.LeadRequestImpressionData
import com.galvedex.android.touring.models.leadrequest.LeadRequestPropertyData
import com.galvedex.android.touring.models.leadrequest.LeadRequestQualifyingQuestionsData
import com.galvedex.android.touring.models.leadrequest.LeadRequestRecipientData
import com.galvedex.android.touring.models.leadrequest.LeadRequestRequestedTourData
import com.galvedex.android.touring.models.leadrequest.LeadRequestSenderData
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract

@StabilityInferred(parameters = 0)
class ZgFormLeadProcessor : ZgTourDateTimeFormatterContract by ZgTourDateTimeFormatter() {

    /**
     * The sections are passed by position, so their order must match the LeadRequestBodyData
     * constructor. The tour type is taken from the eligibility data only when isTouringLead is
     * true. Otherwise it is sent as null even if eligibility data exists.
     */
    fun getSubmitLeadRequestBodyData(data: ZgFormLeadSubmissionData): LeadRequestBodyData {
        return data.run {
            LeadRequestBodyData(
                getSubmissionAuthData(leadInfoData.adsDisplayRequestId, leadInfoData.hmac),
                getSubmissionImpressionData(
                    impressionData.contactFormVariant,
                    if (isTouringLead) propertyData.eligibilityData?.propertyTourTypeString else null,
                    impressionData.contactSubType,
                    impressionData.impressionId,
                    impressionData.experienceName,
                    impressionData.productType,
                    impressionData.contactFormLocation,
                    impressionData.agentPosition
                ),
                leadInfoData.leadId,
                getSubmissionPropertyData(propertyData, domainUrl),
                getRecipientData(impressionData.contactFormVariant, agentInfo),
                getSubmissionSenderData(this)
            )
        }
    }

    private fun getSubmissionAuthData(adsDisplayRequestId: String?, hmac: String?): LeadRequestAuthenticationData{
        return LeadRequestAuthenticationData(adsDisplayRequestId, hmac)
    }

    /**
     * The enum arguments are reduced to their value strings. The experience name is passed in as
     * leadFlowName and lands in that slot of the impression data. The seventh positional argument
     * is always null here.
     */
    private fun getSubmissionImpressionData(
        contactFormVariant: String?,
        tourType: String?,
        contactSubType: String?,
        impressionId: String?,
        leadFlowName: ZgFormLeadImpressionExperienceName,
        productType: String?,
        contactFormLocation: ContactFormLocation,
        agentPosition: Int?,
    ): LeadRequestImpressionData {
        return LeadRequestImpressionData(
            agentPosition,
            contactFormLocation.value,
            contactFormVariant,
            contactSubType,
            leadFlowName.value,
            impressionId,
            null,
            tourType,
            productType
        )
    }

    private fun getSubmissionPropertyData(
        propertyData: ZgFormPropertyData,
        domainUrl: String?
    ): LeadRequestPropertyData {
        return propertyData.run {
            // Prefer the ssid, fall back to the broker id
            val propertyId =
                ssid?.toString() ?: brokerId?.toString() ?: ""
            // This may be null, for example when the home status or subtype data is missing.
            val listingType = getListingType(listingSubTypeData, homeStatus, isPremierBuilder)
            // homeStatus is always sent as "Active". The model's homeStatus only influences
            // listingType. Numeric counts and sqft are sent as strings or null, and a missing
            // street address becomes an empty string.
            LeadRequestPropertyData(
                streetAddress = streetAddress ?: "",
                bathrooms = bathrooms?.toString(),
                bedrooms = bedrooms?.toString(),
                city = city,
                highResImageUrl = highResImageUrl,
                homeStatus = "Active",
                propertyId = propertyId,
                listingType = listingType,
                mlsId = mlsId,
                ouid = ouid,
                price = price,
                propertyType = propertyTypeDimension?.restSubmitValue,
                sqft = sqft?.toString(),
                state = state,
                timezone = timeZone,
                zillowUrl = domainUrl + (hdpUrlPath ?: ""),
                zestimate = zestimate,
                zipcode = zipcode,
                zpid = zpid
            )
        }
    }

    /**
     * Both agent variants require agentInfo. For example, variant "seller_agent" with a null
     * agentInfo falls through to the default advertising recipient. Any other variant string,
     * including null, does the same.
     */
    private fun getRecipientData(contactFormVariant: String?, agentInfo: ZgFormAgentInfo?): LeadRequestRecipientData {
        return when {
            agentInfo != null && contactFormVariant == "seller_agent" -> {
                getSellerAgentRecipientData(agentInfo.email)
            }
            agentInfo != null && contactFormVariant == "my_agent" -> {
                getMyAgentRecipientData(agentInfo)
            }
            else -> {
                getDefaultRecipientData()
            }
        }
    }

    /**
     * This is the only recipient variant whose boolean flag is false. It carries no id or email.
     */
    private fun getDefaultRecipientData(): LeadRequestRecipientData {
        return LeadRequestRecipientData(
            null,
            null,
            "advertising",
            false,
            null
        )
    }

    /**
     * Only the agent's email is carried over. The id slot stays null even though agentInfo may
     * hold one.
     */
    private fun getSellerAgentRecipientData(emailAddress: String?): LeadRequestRecipientData {
        return LeadRequestRecipientData(
            null,
            null,
            "listing",
            true,
            emailAddress
        )
    }

    /**
     * This carries both the encoded agent id and the email, unlike the seller agent variant.
     */
    private fun getMyAgentRecipientData(agentInfo: ZgFormAgentInfo): LeadRequestRecipientData {
        return LeadRequestRecipientData(
            agentInfo.encodedAgentZuid,
            null,
            "my_agent",
            true,
            agentInfo.email
        )
    }

    @SuppressLint("KtCheckedException")
    private fun getSubmissionSenderData(leadSubmissionData: ZgFormLeadSubmissionData): LeadRequestSenderData {
        with(leadSubmissionData) {
            // Each tour time string is parsed once with the tour time input format, and the result
            // is re-formatted into a date part and a time part. A null tourTimes list yields null
            // rather than an empty list. Nothing here catches a failed parse, so any exception
            // from parse propagates out of getSubmitLeadRequestBodyData.
            val requestedTourData = tourTimes?.map {
                val date = serviceInputTourTimeFormat.parse(it)
                val atDate = serviceInputDateFormat.format(date)
                val atTime = serviceInputTimeFormat.format(date)
                LeadRequestRequestedTourData(atDate, atTime)
            }
            val financingCheckbox = contactFormSubmissionData.financingCheckboxData
            // A missing checkbox, a missing type or any other finance type gives no default name.
            val defaultLeadFieldName = when (financingCheckbox?.financeCheckboxType) {
                FinanceType.ZGMI -> "wantsFinancing"
                FinanceType.ZHL -> "wantsFinancingWithZHL"
                else -> null
            }
            // An explicit lead field name overrides the one derived from the finance type
            val leadRequestFinancingData = (financingCheckbox?.leadFieldName ?: defaultLeadFieldName)
                ?.let {
                    // Financing data exists only when some lead field name was found. The checked
                    // flag is true only for an explicit true, so a null isCheckboxChecked counts
                    // as unchecked.
                    LeadRequestFinancingCheckboxData(
                        leadFieldName = it,
                        hasUserCheckedCheckbox = financingCheckbox?.isCheckboxChecked == true
                    )
                }

            // Positional order must match the LeadRequestSenderData constructor. Both null slots
            // are always empty here. Delay reason and delay flag are null when delayData is
            // absent.
            return LeadRequestSenderData(
                bethId,
                null,
                delayData?.delayReason,
                contactFormSubmissionData.email,
                null,
                delayData?.isDelay,
                contactFormSubmissionData.message,
                contactFormSubmissionData.name,
                contactFormSubmissionData.phone,
                isWantingVirtualTour,
                qualifyingQuestions?.let {
                    // Qualifying questions are copied field by field only when present, otherwise
                    // the slot is null.
                    LeadRequestQualifyingQuestionsData(
                        it.timelineToBuy,
                        it.hasAgent,
                        it.isBethAvailable
                    )
                },
                tourTime,
                requestedTourData,
                wantsOtherAgent,
                leadRequestFinancingData
            )
        }
    }

    private fun getListingType(
        subTypes: ZgFormListingSubTypeData?,
        homeStatus: ZgFormHomeStatusEnum?,
        isPremierBuilder: Boolean
    ): String? {
        // If either the home status or the subtype data is null, the result is null even for a
        // for-sale home.
        return if (homeStatus != null && subTypes != null) {
            // Statuses not listed below also map to null.
            when (homeStatus) {
                ZgFormHomeStatusEnum.PENDING -> "Pending"
                ZgFormHomeStatusEnum.RECENTLY_SOLD -> "RecentlySold"
                // Pre-foreclosure and foreclosed homes share the "Foreclosed" label.
                ZgFormHomeStatusEnum.PRE_FORECLOSURE,
                ZgFormHomeStatusEnum.FORECLOSED -> "Foreclosed"
                // Sold homes are reported as "NotForSale", not as "RecentlySold".
                ZgFormHomeStatusEnum.SOLD,
                ZgFormHomeStatusEnum.OTHER -> "NotForSale"
                ZgFormHomeStatusEnum.FOR_SALE -> {
                    // The subtype flags are checked in this order and the first true flag wins.
                    // For example, a new home that is also bank owned yields "NewConstruction", or
                    // "NewConstructionBuilder" for a premier builder, never "Foreclosures". With
                    // no flag set the result is "ForSaleByAgent".
                    when {
                        subTypes.isNewHome -> {
                            if (isPremierBuilder) "NewConstructionBuilder" else "NewConstruction"
                        }
                        subTypes.isBankOwned -> "Foreclosures"
                        subTypes.isFsbo -> "ForSaleByOwner"
                        subTypes.isComingSoon -> "ComingSoon"
                        subTypes.isForAuction -> "Auction"
                        else -> "ForSaleByAgent"
                    }
                }
                else -> null
            }
        } else null
    }

}
