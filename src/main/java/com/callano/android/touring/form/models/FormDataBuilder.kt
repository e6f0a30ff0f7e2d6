/*
 * buildLeadSubmitFormData is the entry point. It copies the form's texts across and uses the other
 * public builders for the parts that need a choice; those builders can also be called on their
 * own. Input fields and text attributes of an unrecognised kind are dropped rather than failing
 * the whole form. The financing checkbox is never null, because a NONE-type one is returned when
 * the form has none. The consent checkbox and the tcpa disclosure are null when absent.
 */
package com.callano.android.touring.form.models

import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.CheckboxData.TcpaCheckboxData
import com.galvedex.android.touring.models.DisclosureData
import com.galvedex.android.touring.models.FinanceCheckboxSource
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.TcpaDisclosureData
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import com.galvedex.android.touring.models.form.ContactFormTextAttributeData
import com.galvedex.android.touring.models.form.CtaButtonData
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.touring.models.form.LeadSubmitFormInputFieldData
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContactFormInputType
import com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckboxType
import javax.inject.Inject

/**
 * Builds a lead form from the submit flow the server sends with the contact form data: its texts,
 * the contact fields (with a known format only), the financing and consent checkboxes and the
 * consent disclosure with its links.
 */
class FormDataBuilder @Inject constructor() {

    fun buildLeadSubmitFormData(form: PropertyLeadSubmitFormFragment): LeadSubmitFormData {
        // This disclaimer, on the form itself, feeds disclaimerText and disclaimerAttributes. The
        // tcpa block further down reads form.tcpa's own disclaimer, and both can be set together.
        val disclaimer = form.telephoneConsumerProtectionActDisclaimer
        // For the CTA, url is set only when the action is a launch-URL action, and contentUrl is
        // always null.
        return LeadSubmitFormData(
            title = form.title,
            heading = form.heading,
            subheading = form.subheading,
            headingIcon = form.headingIcon,
            submitButtonText = form.buttonText,
            disclosureText = form.disclosure,
            disclaimerText = disclaimer?.text,
            disclaimerAttributes = disclaimer?.textAttributes.orEmpty()
                .mapNotNull { buildTextAttribute(it.textAttributesFragment) },
            inputFields = form.inputFields.mapNotNull { buildInputField(it) },
            financingCheckboxData = buildFinancingCheckboxData(form),
            tcpaCheckboxData = buildTcpaCheckboxData(form),
            ctaButton = CtaButtonData(
                text = form.cta.label,
                url = form.cta.action?.onLaunchUrlCTAAction?.url,
                content = form.cta.helpText,
                contentUrl = null
            ),
            tcpa = form.tcpa?.telephoneConsumerProtectionActDisclaimer?.let { tcpaDisclaimer ->
                TcpaDisclosureData(
                    DisclosureData(
                        message = tcpaDisclaimer.text,
                        disclosureLinks = tcpaDisclaimer.textAttributes.orEmpty()
                            .mapNotNull { buildTextAttribute(it.textAttributesFragment) }
                    )
                )
            }
        )
    }

    /**
     * The link case is tried first. An attribute that is neither a link nor a tooltip gives null,
     * and the callers above drop it with mapNotNull. Token indices are copied unchanged, so a link
     * over characters 5 to 12 of the disclaimer keeps 5 and 12.
     */
    fun buildTextAttribute(attribute: TextAttributesFragment): ContactFormTextAttributeData? =
        attribute.onTourViewModuleTextLinkAttribute?.let {
            ContactFormTextAttributeData.ContactFormTextLinkAttribute(it.tokenStartIndex, it.tokenEndIndex, it.url)
        } ?: attribute.onTourViewModuleTextTooltipAttribute?.let {
            ContactFormTextAttributeData.ContactFormTextTooltipAttribute(it.tokenStartIndex, it.tokenEndIndex, it.tooltipText)
        }

    /**
     * A field whose type the app doesn't know is left out.
     */
    fun buildInputField(field: PropertyLeadSubmitFormFragment.InputField): LeadSubmitFormInputFieldData? {
        // UNKNOWN__ is what the GraphQL client yields for an input type it doesn't know. It
        // returns null, which leaves the field out of inputFields.
        val format = when (field.inputType) {
            ContactFormInputType.EMAIL -> ZgTourInputFormat.EMAIL
            ContactFormInputType.MESSAGE -> ZgTourInputFormat.MESSAGE
            ContactFormInputType.NAME -> ZgTourInputFormat.NAME
            ContactFormInputType.PHONE_NUMBER -> ZgTourInputFormat.PHONE
            ContactFormInputType.UNKNOWN__ -> return null
        }
        // A field's value takes precedence, with defaultSubmitValue used only when value is null.
        // The server-side message is taken from field.error.
        return LeadSubmitFormInputFieldData(
            label = field.label,
            placeholder = field.placeholder,
            validationRegex = field.validationRegex,
            isRequired = field.isRequired,
            inputName = field.inputName,
            inputFormat = format,
            clientSideValidationErrorMessage = field.clientSideValidationErrorMessage,
            serverSideValidationErrorMessage = field.error?.message,
            isUserInputDisabled = field.isUserInputDisabled,
            value = field.value ?: field.defaultSubmitValue,
            numberOfLines = field.numberOfLines,
            maxCharacters = field.maxCharacters
        )
    }

    /**
     * The form's own financing checkbox, else one from its checkbox list; without either, a
     * hidden one (finance type NONE).
     */
    fun buildFinancingCheckboxData(form: PropertyLeadSubmitFormFragment): FinancingCheckboxData {
        // The dedicated financingCheckbox field wins. Both this branch and the next tag the
        // checkbox with source GQL.
        form.financingCheckbox?.let {
            return FinancingCheckboxData(
                isCheckboxChecked = it.isCheckedInitialState,
                financeCheckboxType = it.financingType.toFinanceType(),
                checkboxLabelText = it.label,
                financeCheckboxSource = FinanceCheckboxSource.GQL,
                leadFieldName = it.leadFieldName
            )
        }
        // Consulted only when the dedicated field is null; the first financing entry in the
        // checkbox list is used, and later ones are ignored.
        form.checkboxes.orEmpty().firstNotNullOfOrNull { it.onFinancingCheckbox }?.let {
            return FinancingCheckboxData(
                isCheckboxChecked = it.isCheckedInitialState,
                financeCheckboxType = it.financingType.toFinanceType(),
                checkboxLabelText = it.label,
                financeCheckboxSource = FinanceCheckboxSource.GQL,
                leadFieldName = it.leadFieldName
            )
        }
        // This fallback has no label, no leadFieldName, a null source and type NONE.
        // normalizeFinanceInfo treats such a form as showing no financing checkbox.
        return FinancingCheckboxData(
            isCheckboxChecked = false,
            financeCheckboxType = FinanceType.NONE,
            checkboxLabelText = null,
            financeCheckboxSource = null
        )
    }

    /**
     * The first TCPA entry in the checkbox list is used. Its isRequired sets both isRequired and
     * zpaRequired, and the lead field name comes from clickstreamInputName.
     */
    fun buildTcpaCheckboxData(form: PropertyLeadSubmitFormFragment): TcpaCheckboxData? =
        form.checkboxes.orEmpty().firstNotNullOfOrNull { it.onTCPACheckbox }?.let {
            TcpaCheckboxData(
                isRequired = it.isRequired,
                agentCheckboxText = it.label,
                zpaRequired = it.isRequired,
                zpaRequiredError = it.clientSideValidationErrorMessage,
                leadFieldName = it.clickstreamInputName,
                isChecked = it.isCheckedInitialState
            )
        }

    /**
     * Only ZHL and ZGMI keep a financing type. Any other value, including one unknown to the
     * client, becomes NONE, so the checkbox is still built but typed as NONE.
     */
    private fun FinancingCheckboxType.toFinanceType(): FinanceType =
        when (this) {
            FinancingCheckboxType.ZHL -> FinanceType.ZHL
            FinancingCheckboxType.ZGMI -> FinanceType.ZGMI
            else -> FinanceType.NONE
        }
}
