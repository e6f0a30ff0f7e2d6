/*
 * Parses an optional JSON contact-form configuration once, on first use, and exposes values read
 * from it through null-safe property chains. When any level is missing these fall back to an empty
 * string, false, 0 or null. Every getter and the request builder read the same cached config, so a
 * null or malformed JSON yields defaults everywhere instead of failing. getLeadSubmissionRequest
 * combines those values with the user's input into a LeadSubmissionRequest. The
 * isZhlCheckboxDisplayed flag decides which financing field is filled and which checkbox label is
 * shown.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.api.contact.LeadSubmissionApi.LeadSubmissionAuthentication
import com.galvedex.android.webservices.api.contact.LeadSubmissionApi.LeadSubmissionImpression
import com.galvedex.android.webservices.api.contact.LeadSubmissionApi.LeadSubmissionProperty
import com.galvedex.android.webservices.api.contact.LeadSubmissionApi.LeadSubmissionRecipient
import com.galvedex.android.webservices.api.contact.LeadSubmissionApi.LeadSubmissionRequest
import com.galvedex.android.webservices.api.contact.LeadSubmissionApi.LeadSubmissionSender

class ContactFormParser(
    contactConfigJson: String?
) {
    /**
     * Parsing runs on first access and its result is kept for later reads. runCatching turns a
     * parse exception into null, so bad JSON behaves like missing JSON and is not retried.
     */
    private val contactFormConfig: ContactFormConfig? by lazy {
        contactConfigJson?.let {
            runCatching {
                Moshi.Builder().build().adapter(ContactFormConfig::class.java).fromJson(contactConfigJson)
            }.getOrNull()
        }
    }

    val zpid: Int?
        get() = contactFormConfig?.payload?.state?.props?.property?.zpid

    /**
     * The empty-string fallback lets the non-null authentication fields of the request always be
     * filled.
     */
    val adsDisplayRequestId: String
        get() = contactFormConfig?.payload?.state?.props?.property?.renderData?.data?.authentication?.adsDisplayRequestId ?: ""

    val hmac: String
        get() = contactFormConfig?.payload?.state?.props?.property?.renderData?.data?.authentication?.hmac ?: ""

    val variant: String
        get() = contactFormConfig?.payload?.state?.props?.property?.renderData?.data?.variant ?: ""

    val impressionId: String
        get() = contactFormConfig?.payload?.state?.props?.property?.renderData?.data?.impressionId ?: ""

    /**
     * Only an explicit true counts; a missing listingSubType or a null flag gives false.
     */
    val isFsbo: Boolean
        get() = contactFormConfig?.payload?.state?.props?.property?.listingSubType?.isForSaleByOwner == true

    val contactFormTitle: String? get() =
        contactFormConfig
            ?.payload
            ?.state
            ?.props
            ?.property
            ?.renderData
            ?.data
            ?.title

    val prefilledMessage: String? get() =
        contactFormConfig
            ?.payload
            ?.state
            ?.props
            ?.property
            ?.renderData
            ?.data
            ?.textArea
            ?.message

    val prefilledEmail: String?
    get() = contactFormConfig?.payload?.state?.props?.viewer?.email

    val isUsingZhlCheckbox: Boolean get() =
        contactFormConfig
            ?.payload
            ?.state
            ?.props
            ?.property
            ?.renderData
            ?.data
            ?.isZhlCheckboxDisplayed == true

    /**
     * The label source follows isUsingZhlCheckbox: when true it is the ZHL preapproval checkbox
     * label, otherwise the lender preapproval label. The result is null if the chosen branch is
     * absent.
     */
    val financingCheckboxLabel: String? get() =
        contactFormConfig
            ?.payload
            ?.state
            ?.props
            ?.property
            ?.renderData
            ?.data
            ?.let { data ->
                if (isUsingZhlCheckbox) {
                    data.zhlPreapprovalCheckbox?.label
                } else {
                    data.lenderDetails?.preapprovalData?.label
                }
            }

    /**
     * Reads the same flag as isUsingZhlCheckbox, so the two properties always agree.
     */
    val agentTransferInd: Boolean get() =
        contactFormConfig
            ?.payload
            ?.state
            ?.props
            ?.property
            ?.renderData
            ?.data
            ?.isZhlCheckboxDisplayed == true

    val zipCode: String? get() =
        contactFormConfig
            ?.payload
            ?.state
            ?.props
            ?.property
            ?.address
            ?.zipcode

    val price: Int? get() =
        contactFormConfig
            ?.payload
            ?.state
            ?.props
            ?.property
            ?.price

    val homeType: String? get() =
        contactFormConfig
            ?.payload
            ?.state
            ?.props
            ?.property
            ?.homeType

    /**
     * Returns true when the listing is tour-eligible or the ZHL checkbox is displayed. A null
     * anywhere in either chain counts as false.
     */
    fun shouldShowAbadIfNotShown(): Boolean {
        val isTourEligible = contactFormConfig
            ?.payload
            ?.state
            ?.props
            ?.property
            ?.renderData
            ?.data
            ?.listing
            ?.oneAdvisorData
            ?.isTourEligible == true
        return isTourEligible || isUsingZhlCheckbox
    }

    /**
     * Same source as variant, but returns null rather than an empty string when missing.
     */
    val contactFormVariant: String?
        get() = contactFormConfig?.payload?.state?.props?.property?.renderData?.data?.variant

    val contactFormId: String?
        get() = contactFormConfig?.payload?.state?.props?.property?.renderData?.data?.impressionId

    /**
     * getWantsFinancing and getWantsFinancingWithZHL are complementary: exactly one returns the
     * selection and the other returns null. For example, with the ZHL checkbox shown and the box
     * ticked, this returns null and getWantsFinancingWithZHL returns true.
     */
    fun getWantsFinancing(isFinancingSelected: Boolean): Boolean? {
        return if (!isUsingZhlCheckbox) isFinancingSelected else null
    }

    fun getWantsFinancingWithZHL(isFinancingSelected: Boolean): Boolean? {
        return if (isUsingZhlCheckbox) isFinancingSelected else null
    }

    fun getLeadSubmissionRequest(
        isRealEstateApp: Boolean,
        isRentalsApp: Boolean,
        baseUrl: String,
        emailAddress: String,
        messageText: String,
        phoneNumber: String,
        isFinancingSelected: Boolean,
        isTourUpgradeEligible: Boolean
    ): LeadSubmissionRequest {
        // The property node and its hidden fields are read once and reused for every field of the
        // request.
        val property = contactFormConfig?.payload?.state?.props?.property
        val hiddenFields = property?.renderData?.data?.hiddenFields

        return LeadSubmissionRequest(
            authentication = LeadSubmissionAuthentication(
                adsDisplayRequestId = property?.renderData?.data?.authentication?.adsDisplayRequestId ?: "",
                hmac = property?.renderData?.data?.authentication?.hmac ?: ""
            ),
            impression = LeadSubmissionImpression(
                variant = property?.renderData?.data?.variant ?: "",
                experienceName = getExperienceName(isRealEstateApp, isRentalsApp),
                impressionId = property?.renderData?.data?.impressionId ?: ""
            ),
            leadId = leadId ?: "",
            property = LeadSubmissionProperty(
                address = property?.address?.streetAddress ?: "",
                city = property?.address?.city ?: "",
                hdpUrl = baseUrl + (property?.hdpUrlPath ?: ""),
                zpid = property?.zpid ?: 0,
                type = if (isFsbo) "ForSaleByOwner" else "ForSaleByAgent"
            ),
            recipient = LeadSubmissionRecipient(
                type = "advertising",
                agentId = false
            ),
            sender = LeadSubmissionSender(
                consumerId = hiddenFields?.let { getHiddenValueStringByKey(it, "consumerId") },
                email = emailAddress,
                message = messageText,
                phone = phoneNumber,
                wantsFinancing = getWantsFinancing(isFinancingSelected),
                wantsFinancingWithZHL = getWantsFinancingWithZHL(isFinancingSelected),
                tourUpgrade = if (isTourUpgradeEligible) "tour_upgrade" else null,
                isTourUpgrade = if (isTourUpgradeEligible) true else null,
                wantsLowDownPaymentTransfer = if (isUsingZhlCheckbox) true else null
            )
        )
    }

    /**
     * Returns the value of the first field whose name equals key, so later duplicates are ignored;
     * returns null when none matches.
     */
    private fun getHiddenValueStringByKey(hiddenFields: List<ContactFormHiddenField>, key: String): String? {
        return hiddenFields.find { it.name == key }?.value
    }

    /**
     * If both flags are true, the real-estate name wins because it is checked first. If neither is
     * true, the name is empty.
     */
    fun getExperienceName(isRealEstateApp: Boolean, isRentalsApp: Boolean): String {
        return when {
            isRealEstateApp -> REALESTATE_ANDROID_PHONE_EXPERIENCE_NAME
            isRentalsApp -> RENTALS_ANDROID_PHONE_EXPERIENCE_NAME
            else -> ""
        }
    }

    /**
     * The lead id is the hidden field named "submitId". getLeadSubmissionRequest substitutes an
     * empty string when it is absent.
     */
    val leadId: String?
        get() = contactFormConfig?.payload?.state?.props?.property?.renderData?.data?.hiddenFields?.let {
            getHiddenValueStringByKey(it, "submitId")
        }

    /**
     * These names are sent as experienceName in the impression block of the submission request.
     */
    private companion object {
        const val REALESTATE_ANDROID_PHONE_EXPERIENCE_NAME = "RE_Android_Phone_App"
        const val RENTALS_ANDROID_PHONE_EXPERIENCE_NAME = "Rentals_Android_Phone_App"
    }
}
