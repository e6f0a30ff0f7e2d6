/*
 * Builds fixed sample data for the tour contact form. Four input field definitions are put
 * together with financing and consent checkboxes, a CTA button and a disclosure into one
 * LeadSubmitFormData, which is then wrapped in ContactFormModuleData. Each sample refers only to
 * values declared above it. Everything except INPUT_FIELD_KEYS is private to this file.
 */
package com.galvedex.android.touring.submitflow.contactform

import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.DisclosureData
import com.galvedex.android.touring.models.FinanceCheckboxSource
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.TcpaDisclosureData
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import com.galvedex.android.touring.models.form.ContactFormTextAttributeData
import com.galvedex.android.touring.models.form.CtaButtonData
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.touring.models.form.LeadSubmitFormInputFieldData

/**
 * These keys are listed in the same order as the sample input fields. Each string equals the key
 * argument passed to the matching LeadSubmitFormInputFieldData below, so renaming a key means
 * changing both places.
 */
val INPUT_FIELD_KEYS =
    listOf(
        "name", "emailAddress",
        "phoneNumber", "message"
    )

/**
 * The arguments are positional and must keep the LeadSubmitFormInputFieldData constructor order.
 * This sample passes null in the third position, where the email and phone samples pass a regular
 * expression.
 */
private val SAMPLE_NAME_INPUT_FIELD = LeadSubmitFormInputFieldData(
    "Name", null, null,
    true, "name",
    ZgTourInputFormat.NAME, "Enter your name",
    null, false, "John Doe", 1, null
)

/**
 * The regular expression is written as a slash-delimited literal with a trailing i flag. Its
 * dollar signs are escaped so Kotlin does not read them as string templates. This is the only
 * sample with a non-null last argument.
 */
private val SAMPLE_EMAIL_INPUT_FIELD = LeadSubmitFormInputFieldData(
    "Email", null,
    "/^[a-z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#\$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-zA-Z]{2,63}\$/i",
    true, "emailAddress",
    ZgTourInputFormat.EMAIL, "Enter a valid email address",
    null, false, "john.doe@mail.example", 1,
    320
)

/**
 * The same phone message text appears in two positions, so a change to its wording must be made in
 * both.
 */
private val SAMPLE_PHONE_INPUT_FIELD = LeadSubmitFormInputFieldData(
    "Phone", null,
    "/^\\(?([2-9][0-8][0-9])\\)?[\\-. ]?([2-9][0-9]{2})[\\-. ]?([0-9]{4})(?: x(\\d{1,4}))?\$/",
    true, "phoneNumber",
    ZgTourInputFormat.PHONE, "Enter a valid US or Canadian phone number",
    "Enter a valid US or Canadian phone number",
    false, "555-555-0100", 1, null
)

/**
 * This is the only sample with its second argument set. Its fourth argument is false where the
 * other three samples pass true, and it passes 2 instead of 1 in the second-to-last position.
 */
private val SAMPLE_MESSAGE_INPUT_FIELD = LeadSubmitFormInputFieldData(
    "Message",
    "Add details or questions about what you’re looking for", null,
    false, "message",
    ZgTourInputFormat.MESSAGE, null,
    null, false,
    "I am interested in 123 Example St, Sample City, ST 00000.", 2, null
)

/**
 * Named and positional arguments are mixed here. Kotlin allows this only while every argument
 * stays in its declared position, so moving a named argument before a positional one would break
 * compilation. disclaimerText and the tcpa disclosure message hold identical text, so any edit to
 * one must be copied to the other. The disclosure links are not sorted by their first number.
 */
private val SAMPLE_LEAD_SUBMIT_FORM_DATA = LeadSubmitFormData(
    title = "Confirm your tour",
    heading = "How can we reach out to confirm the tour?",
    null,
    headingIcon = "PeopleTalkingSpotIllustration",
    submitButtonText = "Request tour",
    disclosureText = "Connect with a local buyer’s agent who advertises with Zillow.",
    disclaimerText = "By pressing Submit, you agree to our Terms of Use and that Zillow Group, its affiliates, and the real estate professional you select via the checkbox(es) above may contact you about your search, which may involve recurring calls/text messages sent using an automatic telephone dialing system or prerecorded/artificial voices. Consent is not a condition of purchasing any property, goods, or services. Message/data rates may apply. Messaging frequency varies. Zillow does not endorse any real estate professionals. We may share information about your recent and future site activity with your agent to help them understand what you’re looking for in a home. Visit our Privacy Portal for more information.",
    disclaimerAttributes = listOf(
        ContactFormTextAttributeData.ContactFormTextLinkAttribute(0, 5, "")
    ),
    inputFields = listOf(
        SAMPLE_NAME_INPUT_FIELD,
        SAMPLE_EMAIL_INPUT_FIELD,
        SAMPLE_PHONE_INPUT_FIELD,
        SAMPLE_MESSAGE_INPUT_FIELD
    ),
    financingCheckboxData = CheckboxData.FinancingCheckboxData(
        isCheckboxChecked = true,
        financeCheckboxType = FinanceType.ZHL,
        checkboxLabelText = "I want pre-approval information from Zillow Home Loans",
        financeCheckboxSource = FinanceCheckboxSource.GQL
    ),
    tcpaCheckboxData = CheckboxData.TcpaCheckboxData(
        isRequired = true,
        agentCheckboxText = "I agree to be contacted by Zillow and the real estate agent they match me with",
        zpaRequired = true, zpaRequiredError = "Check the required box to send your request",
        "", null
    ),
    ctaButton = CtaButtonData(
        text = "Submit", null, content = "Scroll to view key terms and conditions", null
    ),
    tcpa = TcpaDisclosureData(
        disclosureData = DisclosureData(
            message = "By pressing Submit, you agree to our Terms of Use and that Zillow Group, its affiliates, and the real estate professional you select via the checkbox(es) above may contact you about your search, which may involve recurring calls/text messages sent using an automatic telephone dialing system or prerecorded/artificial voices. Consent is not a condition of purchasing any property, goods, or services. Message/data rates may apply. Messaging frequency varies. Zillow does not endorse any real estate professionals. We may share information about your recent and future site activity with your agent to help them understand what you’re looking for in a home. Visit our Privacy Portal for more information.",
            disclosureLinks = listOf(
                ContactFormTextAttributeData.ContactFormTextTooltipAttribute(
                    97,
                    121,
                    "“Real estate professional” includes the real estate agents and brokers, mortgage lenders and loan officers, property managers, and other professionals you interact with through Zillow. Zillow Premier Agent is an advertising program that helps connect customers to local real estate professionals. Zillow Premier Agent partners are paid advertisers and are not affiliated with Zillow, Inc. brokerage or any of its affiliates."
                ),
                ContactFormTextAttributeData.ContactFormTextLinkAttribute(
                    37,
                    49,
                    "https://www.qa.site.example/z/corp/terms/"
                ),
                ContactFormTextAttributeData.ContactFormTextLinkAttribute(
                    667,
                    681,
                    "https://privacy.site.example/"
                )
            )
        )
    )
)

/**
 * Wraps the sample form, with null in the two remaining ContactFormModuleData positions.
 */
private val SAMPLE_CONTACT_FORM_MODULE_DATA = ContactFormModuleData(SAMPLE_LEAD_SUBMIT_FORM_DATA, null, null)
